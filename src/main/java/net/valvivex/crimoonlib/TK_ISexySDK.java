/*
 * Declares the operations a platform SDK adapter must provide: account actions (login, logout,
 * user center, exit), session state such as user name, token and login status, role reporting, a
 * purchase request, and a hook for each Android Activity lifecycle callback.
 */
package net.valvivex.crimoonlib;

import android.app.Activity;
import android.content.Intent;

public interface TK_ISexySDK {
    void game_logout();

    void setRoleInfo(int isCreateNew, String serverID, String serverName, String gameRoleName, String gameRoleID, String gameUserBalance, String vipLevel, String gameUserLevel, String partyName);

    void setNotifyCallBack(int funcId);

    /**
     * Most order fields arrive as strings; only the price, count and amount are typed numbers.
     */
    void purchase_item(String productName, String productDesc, String serverID, String serverName, String gameRoleName, String gameRoleID, String gameUserBalance, String vipLevel, String gameUserLevel, String productID,
                       String productOrderID, float price, int count, float amount, String quantifier, String callbackUrl, String extrasParams);

    void initSDK();

    void open_user_center();

    void login();

    void onCreate(Activity activity);

    void logout();

    String get_user_name();

    void game_login();

    void onNewIntent(Intent intent);

    void onStop(Activity activity);

    void set_token(String token);

    int get_platform();

    void onResume(Activity activity);

    boolean is_login();

    /**
     * Takes the Activity together with the request code, result code and data Intent that Android
     * delivered.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    String getPackageChannelName();

    String getLoginUrlString(String serverlist);

    void exit();

    void onStart(Activity activity);

    void onPause(Activity activity);

    void set_user_name(String userName);
}
