package com.pririvia.driver.android.helper;

import android.util.Log;

/**
 * App-wide log shortcuts. Every message goes to logcat under one tag, so the app's own output can
 * be filtered with "tag:Driver".
 */
public class Logger {
    public static final String TAG = "Driver";

    private Logger() {
    }

    /**
     * Debug output. A null message is logged as the text "null".
     */
    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Info output. A null message is logged as the text "null".
     */
    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
