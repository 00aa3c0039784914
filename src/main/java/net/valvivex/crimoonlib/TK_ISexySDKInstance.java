/*
 * Hands TK_SexySDK the platform SDK adapter this build ships: the QuickSDK one.
 */
package net.valvivex.crimoonlib;

public class TK_ISexySDKInstance {
    public static TK_ISexySDK getInstance() {
        return new TK_ISexySDK_SMQuick();
    }
}
