/*
 * Stand-in for the cocos2d-x engine's Lua bridge. There is no Lua here: each call writes the Lua
 * function id and the string to Android's log under TAG.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "luaFunctionId=" + luaFunctionId + " value=" + value);
        return 0;
    }
}
