/*
 * One shared instance writes error messages to the Android log under a single tag.
 */
package com.norvevik.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "norvevik";
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }
}
