package com.zaltavel.component.antifraud.core;

import android.content.Context;

/**
 * Holds the application context of the anti-fraud component; null until {@link #init} is called.
 */
public final class AntiFraudContext {

    private static volatile Context sContext;

    private AntiFraudContext() {
    }

    /** Keeps the application context of the given context, so no activity is leaked. */
    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }
}
