/*
 * The README's start example (mvn -B test -Dtest=StartExample): Robolectric plays Android and
 * launches Projecttk; this class plays the game's Lua scripts. The log, with the strings that
 * reach Lua under the Cocos2dxLuaJavaBridge tag, goes to standard output.
 */
package net.valvivex.projecttk1s;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import net.valvivex.crimoonlib.TK_SexySDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(Projecttk.class).setup();

        TK_SexySDK.setNotifyCallBack(1);
        TK_SexySDK.initSDK();
        shadowOf(Looper.getMainLooper()).idle();

        TK_SexySDK.login();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog accountDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(accountDialog).getView()).setText("player1");
        accountDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TK_SexySDK.purchase_item("Gems", "60 gems", "1", "Server 1", "Hero", "r1", "0", "0", "1",
                "gems60", "order-1", 6f, 1, 6f, "gem", "", "");
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("getLoginUrlString: " + TK_SexySDK.getLoginUrlString("serverlist"));
    }
}
