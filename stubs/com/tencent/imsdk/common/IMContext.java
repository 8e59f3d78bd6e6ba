// Stand-in for the Tencent IM SDK (com.tencent.imsdk.common, not served by any registry).
// Holds the application context given at init; it stays null here, since the stand-in SDK never
// initializes.
package com.tencent.imsdk.common;

import android.content.Context;

public class IMContext {

    private static final IMContext INSTANCE = new IMContext();

    private Context applicationContext;

    private IMContext() {
    }

    public static IMContext getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void init(Context context) {
        applicationContext = context != null ? context.getApplicationContext() : null;
    }
}
