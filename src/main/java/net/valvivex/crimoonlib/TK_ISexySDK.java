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

    void setRoleInfo(int serverId, String serverName, String bzoneId, String bzoneName, String playerId, String playerName, String playerSex, String playerVip, String playerLvl);

    void setNotifyCallBack(int version);

    /**
     * Most order fields arrive as strings; only the total price, item count and exchange rate are
     * typed numbers.
     */
    void purchase_item(String userId, String purchaseId, String propsId, String propsDesc, String count, String price, String orderId, String userName, String propsName, String extra,
                       String regionId, float totalPrice, int itemCount, float exchangeRate, String originEnv, String saveKey, String signString);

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
    void onActivityResult(Activity activity, int req, int result, Intent i);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    String getPackageChannelName();

    String getLoginUrlString(String channelId);

    void exit();

    void onStart(Activity activity);

    void onPause(Activity activity);

    void set_user_name(String userName);
}
