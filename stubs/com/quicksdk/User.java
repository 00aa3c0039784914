/*
 * Stand-in for the QuickSDK sign-in and billing SDK's account service: no server; login asks for
 * an account name in a plain dialog and signs it in with a fresh random token.
 */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private String signedInUid;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        LoginNotifier notifier = QuickSDK.getInstance().getLoginNotifier();
        if (!Sdk.getInstance().isInitialized()) {
            notifier.onFailed("SDK not initialized", "");
            return;
        }
        EditText account = new EditText(activity);
        account.setHint("account");
        new AlertDialog.Builder(activity)
                .setTitle("QuickSDK login")
                .setView(account)
                .setPositiveButton("OK", (dialog, which) -> {
                    String uid = account.getText().toString();
                    if (uid.isEmpty()) {
                        notifier.onFailed("empty account", "");
                        return;
                    }
                    signedInUid = uid;
                    notifier.onSuccess(new UserInfo(uid, UUID.randomUUID().toString()));
                })
                .setNegativeButton("Cancel", (dialog, which) -> notifier.onCancel())
                .show();
    }

    public void logout(Activity activity) {
        LogoutNotifier notifier = QuickSDK.getInstance().getLogoutNotifier();
        if (signedInUid == null) {
            notifier.onFailed("no user signed in", "");
            return;
        }
        signedInUid = null;
        notifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.d(Sdk.TAG, "setGameRoleInfo " + gameRoleInfo + " isCreateRole=" + isCreateRole);
    }
}
