/*
 * Stand-in for the cocos2d-x engine's activity: no rendering, no GL surface, no Lua interpreter.
 * It keeps the running activity for getContext() and runs runOnGLThread's work later on the main
 * thread's Looper, as the engine's GL thread would.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;
    private final Handler mGLThreadHandler = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        mGLThreadHandler.post(runnable);
    }
}
