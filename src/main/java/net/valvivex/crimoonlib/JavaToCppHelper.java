/*
 * Device and app facts for the login URL: the Android id and the app's versionName.
 */
package net.valvivex.crimoonlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import net.valvivex.projecttk1s.Projecttk;

public class JavaToCppHelper {
    public static String getDevID() {
        return Settings.Secure.getString(Projecttk.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion() {
        Context context = Projecttk.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
