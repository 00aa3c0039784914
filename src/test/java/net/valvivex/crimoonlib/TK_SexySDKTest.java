/*
 * Drives Projecttk and the QuickSDK adapter under Robolectric the way the game's Lua scripts
 * would. Each test calls TK_SexySDK's static entry points, runs the main looper, then reads back
 * what the stub SDK and the stub Lua bridge wrote to the log. Before each test a fresh adapter is
 * installed, the activity is built so its lifecycle calls land on that adapter, and the Lua
 * function id is set to 7. After each test the two system properties read by the Extend stub are
 * cleared, so channel settings do not leak into the next test. Results are checked as ordered
 * lists of log messages, so both content and order are asserted.
 */
package net.valvivex.crimoonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.EditText;

import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;

import net.valvivex.projecttk1s.Projecttk;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TK_SexySDKTest {
    /**
     * The Lua function id handed to setNotifyCallBack; luaString builds the exact line the bridge
     * stub logs for it, e.g. luaFunctionId=7 value=login_success.
     */
    private static final int LUA_FUNCTION = 7;
    private ActivityController<Projecttk> controller;
    private Projecttk activity;

    @Before
    public void startApp() {
        // Installed before buildActivity so the activity's onCreate and later callbacks reach this
        // adapter, and no login or notify state carries over from an earlier test.
        TK_SexySDK.instance = TK_ISexySDKInstance.getInstance();
        controller = Robolectric.buildActivity(Projecttk.class).setup();
        activity = controller.get();
        TK_SexySDK.setNotifyCallBack(LUA_FUNCTION);
    }

    @After
    public void clearSettings() {
        System.clearProperty("quicksdk.channelType");
        System.clearProperty("quicksdk.ChannelID");
    }

    /**
     * Work posted to the main looper, such as runOnGLThread's in the engine stub, runs only here,
     * so the tests call this before reading the log.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages come back in logging order, which lets the assertions check sequence as well as
     * content.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> lua() {
        return log(Cocos2dxLuaJavaBridge.TAG);
    }

    private static String luaString(String value) {
        return "luaFunctionId=" + LUA_FUNCTION + " value=" + value;
    }

    private static void initSDK() {
        TK_SexySDK.initSDK();
        idle();
    }

    private static AlertDialog loginDialog() {
        TK_SexySDK.login();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void login(String account) {
        AlertDialog dialog = loginDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startForwardsLifecycleAndInitsThroughHandler() {
        // setup() already ran create, start and resume; this chain adds pause, stop, restart,
        // start and resume, which is why onStart and onResume appear twice before onNewIntent.
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("again"));
        shadowOf(activity).callOnActivityResult(3, 4, null);
        controller.pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        // Only the first word of each line is kept, since the rest holds the activity's, intent's
        // or codes' text.
        for (String message : log(Sdk.TAG)) {
            calls.add(message.split(" ")[0]);
        }
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"), calls);

        // Init does not finish inline: nothing is logged under init test until the looper runs,
        // unlike channel type 32 below.
        TK_SexySDK.initSDK();
        assertEquals(List.of(), log("init test"));
        idle();
        assertEquals(List.of("init success"), log("init test"));
    }

    @Test
    public void channel32InitsAtOnce() {
        // With channel type 32 the success line is there without idle(), so init for this channel
        // runs at once.
        System.setProperty("quicksdk.channelType", "32");
        TK_SexySDK.initSDK();
        assertEquals(List.of("init success"), log("init test"));
    }

    @Test
    public void loginChangeUserAndSameUser() {
        initSDK();
        login("alice");
        assertEquals(List.of(luaString("login_success")), lua());
        assertTrue(TK_SexySDK.is_login());
        assertEquals("alice", TK_SexySDK.get_user_name());

        // Signing in as a different account sends change_user; repeating the same account sends no
        // further string, so the list ends at two entries.
        login("bob");
        login("bob");
        assertEquals(List.of(luaString("login_success"), luaString("change_user")), lua());
        assertEquals("bob", TK_SexySDK.get_user_name());
    }

    @Test
    public void loginCancelSendsNothingAndEmptyAccountFails() {
        initSDK();
        // Cancel sends nothing to Lua, while OK with an empty field makes the User stub report
        // failure, which reaches Lua as login_failed.
        loginDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of(), lua());

        login("");
        assertEquals(List.of(luaString("login_failed")), lua());
        assertFalse(TK_SexySDK.is_login());
    }

    @Test
    public void logout() {
        initSDK();
        login("alice");
        TK_SexySDK.logout();
        idle();
        assertEquals(List.of(luaString("login_success"), luaString("logout_success")), lua());
        assertFalse(TK_SexySDK.is_login());
    }

    @Test
    public void purchaseReachesSdkAndEachPayOutcomeReachesLua() {
        initSDK();
        // Argument order, as the asserted line maps it: goods name and description, server id and
        // name, role name and id, balance 100, vip level 3, user level 42, goods id, cp order id,
        // price, count, amount, quantifier, callback URL, extras.
        TK_SexySDK.purchase_item("Gems", "60 gems", "s1", "Server 1", "Hero", "r9", "100", "3", "42",
                "gems60", "cp-1", 0.99f, 2, 1.98f, "gem", "https://example.com/pay", "extra");
        idle();
        String order = log(Sdk.TAG).get(log(Sdk.TAG).size() - 1);
        // The prefix check leaves whatever follows partyName= unchecked. price=0.99 also pins the
        // float conversion, since a plain widening of 0.99f would print 0.9900000095367432.
        assertTrue(order, order.startsWith("pay cpOrderID=cp-1 goodsName=Gems goodsDesc=60 gems goodsID=gems60"
                + " count=2 price=0.99 amount=1.98 quantifier=gem callbackUrl=https://example.com/pay extrasParams=extra"
                + " role: serverID=s1 serverName=Server 1 gameRoleName=Hero gameRoleID=r9 gameUserLevel=42 vipLevel=3"
                + " gameBalance=100 partyName="));
        // The Payment stub answers every order with onFailed, so recharge_failed arrives before
        // the two outcomes fired by hand below.
        assertEquals(List.of(luaString("recharge_failed")), lua());

        QuickSDK.getInstance().getPayNotifier().onSuccess("sdk-1", "cp-1", "extra");
        QuickSDK.getInstance().getPayNotifier().onCancel("cp-1");
        idle();
        assertEquals(List.of(luaString("recharge_failed"), luaString("recharge_success"), luaString("recharge_cancel")), lua());
    }

    @Test
    public void setRoleInfoIsNewOnlyFor1() {
        // Type 1 marks a new role (isCreateRole=true) and type 2 does not; the other arguments
        // show up in GameRoleInfo's toString order. No initSDK is needed for this call.
        TK_SexySDK.setRoleInfo(1, "s1", "Server 1", "Hero", "r9", "100", "3", "42", "Guild");
        TK_SexySDK.setRoleInfo(2, "s1", "Server 1", "Hero", "r9", "100", "3", "42", "Guild");
        String role = "setGameRoleInfo serverID=s1 serverName=Server 1 gameRoleName=Hero gameRoleID=r9 gameUserLevel=42"
                + " vipLevel=3 gameBalance=100 partyName=Guild isCreateRole=";
        List<String> sdk = log(Sdk.TAG);
        assertEquals(List.of(role + "true", role + "false"), sdk.subList(sdk.size() - 2, sdk.size()));
    }

    @Test
    public void platformIs9999ForChannelType0() {
        // With the default channel type 0 the platform reads 9999; another type, such as 5, is
        // returned as it stands.
        assertEquals(9999, TK_SexySDK.get_platform());
        System.setProperty("quicksdk.channelType", "5");
        assertEquals(5, TK_SexySDK.get_platform());
    }

    @Test
    public void loginUrlCarriesUserDeviceVersionAndChannel() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        initSDK();
        login("alice");
        String url = TK_SexySDK.getLoginUrlString("serverlist");
        // matches() needs the whole string to fit. uid is the signed-in account, access_code is
        // the 36-character UUID token issued by the User stub, devid is the ANDROID_ID set above,
        // and channel_type is the Extend default 0. The serverlist argument leaves no trace in the
        // result.
        assertTrue(url, url.matches("login_sdkA\\?uid=alice&access_code=[0-9a-f-]{36}&devid=dev42&version=1\\.0&channel_type=0"));
    }

    @Test
    public void packageChannelNameIsNoneWhenUnsetOrEmpty() {
        // An unset ChannelID and an empty one both give none; any other value is returned
        // unchanged.
        assertEquals("none", TK_SexySDK.getPackageChannelName());
        System.setProperty("quicksdk.ChannelID", "");
        assertEquals("none", TK_SexySDK.getPackageChannelName());
        System.setProperty("quicksdk.ChannelID", "qq");
        assertEquals("qq", TK_SexySDK.getPackageChannelName());
    }

    @Test
    public void noLuaStringWithoutPositiveFunctionId() {
        // A fresh glue has no Lua function id yet; startApp's id went to the one it replaces.
        TK_SexySDK.instance = TK_ISexySDKInstance.getInstance();
        initSDK();
        login("alice");
        // Ids 0 and -1, like the unset id, send nothing to Lua, yet login and logout still take
        // effect, as the final is_login check shows.
        TK_SexySDK.setNotifyCallBack(0);
        TK_SexySDK.logout();
        idle();
        TK_SexySDK.setNotifyCallBack(-1);
        login("bob");
        assertEquals(List.of(), lua());
        assertTrue(TK_SexySDK.is_login());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        initSDK();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the text of the exit confirmation is checked; the dialog comes from the adapter's
        // exit(), reached through onBackPressed.
        assertEquals("确认退出游戏吗？", shadowOf(dialog).getMessage().toString());
        // Cancel leaves the activity running and the process alive.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        activity.onBackPressed();
        // Confirming starts the home screen, finishes the activity and kills this process, as the
        // three checks below show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
