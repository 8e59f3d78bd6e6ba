/*
 * Describes the UI library to the module loader, giving its name and three required modules. init
 * stores the server URL, initializes Fresco with the application context and pipeline config, sets
 * up pull-to-refresh, and then reports success to the callback. Every path returns null instead of
 * a FutureTask, so all the work finishes within the call.
 */
package com.ralsavex.uilib.module;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralsavex.baselib.module.AppConfig;
import com.ralsavex.baselib.module.LibraryModule;
import com.ralsavex.baselib.module.InitCallback;
import com.ralsavex.uilib.GlobalConfig;
import com.ralsavex.uilib.image.FrescoConfig;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshConfig;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class UiLibModule implements LibraryModule {
    @Override
    public String getName() {
        return "com.ralsavex.uilib:core";
    }

    @Override
    public ArrayList<String> getOptionalDependencies() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getDependencies() {
        ArrayList<String> deps = new ArrayList<>();
        deps.add("com.ralsavex.util:core");
        deps.add("com.ralsavex.netcontroller:core");
        deps.add("com.ralsavex.okhttpcontroller:core");
        return deps;
    }

    @Override
    public FutureTask<Boolean> init(AppConfig appConfig, InitCallback callback) {

        // A null config reports failure and skips all setup.
        if (appConfig == null) {
            notifyResult(callback, false);
            return null;
        }

        GlobalConfig.serverUrl = appConfig.getServerUrl();

        // Fresco is started here with the context from ServiceRegistry, so that registry must
        // already hold app info.
        Fresco.initialize(ServiceRegistry.getAppInfo().getApplicationContext(), FrescoConfig.getPipelineConfig());
        PullToRefreshConfig.init();

        notifyResult(callback, true);
        return null;
    }

    /**
     * A null callback is allowed, and the result is then dropped.
     */
    private void notifyResult(InitCallback callback, boolean isSuccess) {
        if (callback != null) {
            callback.onInitFinished(isSuccess);
        }
    }
}
