/*
 * Application subclass whose attachBaseContext only forwards to the superclass, adding no setup.
 */
package com.ralsavex.util;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
    }
}
