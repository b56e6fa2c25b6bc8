/*
 * Reads the running app's version name and code from PackageManager for its own package name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, as the manifest declares it.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static long getVersionCode(Context context) {
        // versionCode is an int here and is widened to long.
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
