package com.util;

import android.content.Context;

/**
 * Holds the application context, registered once by the application at start.
 */
public class ContextManager {

    private static Context sAppContext;

    public static void setAppContext(Context context) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
