/*
 * Sends error messages with their throwable to Logcat while the static enabled flag is true.
 */
package com.dravilor.util;

import android.util.Log;

public class Logger {

    public static boolean enabled = true;

    public static void logError(String tag, String message, Throwable e) {
        if (enabled) {
            Log.e(tag, message, e);
        }
    }
}
