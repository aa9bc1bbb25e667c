/*
 * Writes a debug-level logcat line under the given tag.
 */
package com.weltaria.common.utils;

import android.util.Log;

public class LogHelper {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
