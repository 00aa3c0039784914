/*
 * The app's start activity. It forwards each lifecycle callback to the SDK glue in
 * TK_SexySDK.instance, and the back key to its exit confirmation; the SDK calls themselves are
 * made by the game's Lua scripts.
 */
package net.valvivex.projecttk1s;

import android.content.Intent;
import android.os.Bundle;

import net.valvivex.crimoonlib.TK_SexySDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Projecttk extends Cocos2dxActivity {
    /**
     * The last activity created; onCreate sets it, and onDestroy here leaves it set.
     */
    public static Projecttk instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code run from the engine's setup onward already finds this
        // activity. The SDK glue hears of onCreate only after that setup.
        instance = this;
        super.onCreate(savedInstanceState);
        TK_SexySDK.instance.onCreate(this);
    }

    @Override
    protected void onStart() {
        // Each callback calls super first and the glue second, so the SDK sees events in the
        // activity's own order, as the lifecycle test checks.
        super.onStart();
        TK_SexySDK.instance.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        TK_SexySDK.instance.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TK_SexySDK.instance.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TK_SexySDK.instance.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TK_SexySDK.instance.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TK_SexySDK.instance.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TK_SexySDK.instance.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TK_SexySDK.instance.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never finishes the activity by
        // itself; the glue's exit confirmation decides whether to leave.
        TK_SexySDK.instance.exit();
    }
}
