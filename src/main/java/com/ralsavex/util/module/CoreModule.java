/*
 * Registers the core utilities as a LibraryModule under a fixed name with no required or optional
 * dependencies; its init hands the AppConfig to ZzUtils.init and reports success through the
 * InitCallback.
 */
package com.ralsavex.util.module;

import com.ralsavex.baselib.module.AppConfig;
import com.ralsavex.baselib.module.InitCallback;
import com.ralsavex.baselib.module.LibraryModule;
import com.ralsavex.util.ZzUtils;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class CoreModule implements LibraryModule {
    @Override
    public String getName() {
        return "com.ralsavex.util:core";
    }

    @Override
    public ArrayList<String> getDependencies() {
        // A new empty list on each call, so callers may modify it.
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getOptionalDependencies() {
        return new ArrayList<>();
    }

    @Override
    public FutureTask<Boolean> init(AppConfig appConfig, InitCallback callback) {
        // Initializes synchronously and always returns null rather than a FutureTask. A null
        // appConfig reports false and skips ZzUtils.init.
        if (appConfig == null) {
            reportResult(callback, false);
        } else {
            ZzUtils.init(appConfig);
            reportResult(callback, true);
        }
        return null;
    }

    /**
     * A null callback is allowed; the result is then simply dropped.
     */
    private void reportResult(InitCallback callback, boolean result) {
        if (callback != null) callback.onInitFinished(result);
    }
}
