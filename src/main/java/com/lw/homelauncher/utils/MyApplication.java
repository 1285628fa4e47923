package com.lw.homelauncher.utils;

import android.app.Application;

/**
 * The launcher's application; keeps itself in a static field so that code without a Context
 * (the app database) can reach one.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate, and null before the application is created.
        instance = this;
    }
}
