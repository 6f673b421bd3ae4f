package com.util;

import android.content.pm.ApplicationInfo;

public class DebugConfig {

    /**
     * True when the app is built debuggable.
     */
    public static boolean DEBUG() {
        return (ContextManager.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
