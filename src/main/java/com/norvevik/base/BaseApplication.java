package com.norvevik.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for helpers that are called without one, such as ToastUtil.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until this runs; the application context outlives every activity.
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
