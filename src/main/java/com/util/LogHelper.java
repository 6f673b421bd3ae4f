/*
 * Writes an error-level message to the Android log.
 */
package com.util;

import android.util.Log;

public class LogHelper {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
