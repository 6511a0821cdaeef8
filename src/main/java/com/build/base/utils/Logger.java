/*
 * Writes a message to the Android log at error level, under the tag Logger.
 */
package com.build.base.utils;

import android.util.Log;

public class Logger {

    public static void e(String msg) {
        Log.e("Logger", msg);
    }
}
