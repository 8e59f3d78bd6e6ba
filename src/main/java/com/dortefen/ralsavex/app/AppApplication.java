/*
 * Application entry that hands a lifecycle class and a loader class, both named by string, to
 * TinkerApplication, and returns an override Resources object from getResources when one is set.
 */
package com.dortefen.ralsavex.app;

import android.content.res.Resources;

import com.dortefen.ralsavex.tinker.app.TinkerApplication;

public class AppApplication extends TinkerApplication {

    public AppApplication() {
        super(3,
                "com.dortefen.ralsavex.app.ZZApplicationLifeCycle",
                "com.dortefen.ralsavex.tinker.loader.TinkerLoader");
    }

    @Override
    public Resources getResources() {
        Resources res = null;
        if (overrideResources == null) {
            res = super.getResources();
        } else {
            res = overrideResources;

        }
        return res;
    }

    private static Resources overrideResources = null;
}
