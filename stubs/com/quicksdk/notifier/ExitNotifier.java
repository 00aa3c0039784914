/* Stand-in for the QuickSDK sign-in and billing SDK: the notifier that TK_ISexySDK_SMQuick implements. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
