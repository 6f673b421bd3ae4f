package com.util;

import android.content.Context;
import android.content.Intent;

public class ApplicationUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Starts the launcher activity of the given package; does nothing when it is not installed.
     */
    public static void startAppByPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
