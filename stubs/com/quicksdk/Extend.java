/*
 * Stand-in for the QuickSDK sign-in and billing SDK's channel settings, read from Java system
 * properties: quicksdk.channelType (default 0) and quicksdk.KEY for each extras key.
 */
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }

    public String getExtrasConfig(String key) {
        return System.getProperty("quicksdk." + key);
    }
}
