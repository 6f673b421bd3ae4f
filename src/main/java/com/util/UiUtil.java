/*
 * Posts work to the main thread through one Handler bound to the main looper, callable from any
 * thread.
 */
package com.util;

import android.os.Handler;
import android.os.Looper;

public class UiUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        // The delay counts from the moment of posting.
        sHandler.postDelayed(runnable, delayMillis);
    }
}
