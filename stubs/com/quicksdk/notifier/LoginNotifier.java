/* Stand-in for the QuickSDK sign-in and billing SDK: the notifier that TK_ISexySDK_SMQuick implements. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String msg, String trace);
}
