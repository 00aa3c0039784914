/* Stand-in for the QuickSDK sign-in and billing SDK: the notifier that TK_ISexySDK_SMQuick implements. */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String msg, String trace);
}
