/*
 * Plugs the publish module into the module initializer framework. The constructor stores the
 * host's callbacks and info provider in static PublishConfig fields. getDependencies names six
 * required modules, and notifyInitResult copies app settings into PublishConfig. Since all values
 * live in static fields, the most recent constructor call and init call overwrite earlier ones.
 */
package com.ralsavex.publish.module;

import com.ralsavex.baselib.module.AppConfig;
import com.ralsavex.baselib.module.InitCallback;
import com.ralsavex.baselib.module.ModuleInitializer;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.module.interf.PublishHostCallbacks;
import com.ralsavex.publish.module.interf.PublishInfoProvider;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class PublishModuleInit implements ModuleInitializer {
    public PublishModuleInit(PublishHostCallbacks publishCallback, PublishInfoProvider publishInfoProvider) {
        PublishConfig.hostCallbacks = publishCallback;
        PublishConfig.infoProvider = publishInfoProvider;
    }

    @Override
    public String getName() {
        return "com.ralsavex.module.publish:core";
    }

    @Override
    public ArrayList<String> getOptionalDependencies() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getDependencies() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        ArrayList<String> depends = new ArrayList<>();
        depends.add("com.ralsavex.util:core");
        depends.add("com.ralsavex.netcontroller:core");
        depends.add("com.ralsavex.okhttpcontroller:core");
        depends.add("com.ralsavex.uilib:core");
        depends.add("com.ralsavex.basepage:core");
        depends.add("com.ralsavex.storage:core");

        return depends;
    }

    @Override
    public FutureTask<Boolean> notifyInitResult(AppConfig appConfig, InitCallback initCallback) {
        // A null config reports false and leaves the settings untouched. In both cases the result
        // is delivered synchronously before returning, and null is returned instead of a
        // FutureTask.
        if (appConfig == null) {
            setResult(initCallback, false);
        } else {
            PublishConfig.appId = appConfig.getAppId();
            PublishConfig.isDebug = appConfig.isDebug();
            PublishConfig.channel = appConfig.getChannel();
            PublishConfig.redirectUrl = appConfig.getRedirectUrl();
            PublishConfig.serverUrl = appConfig.getServerUrl();
            setResult(initCallback, true);
        }

        return null;
    }

    /**
     * A null initCallback is skipped, so the result is then not reported anywhere.
     */
    private void setResult(InitCallback initCallback, boolean result) {
        if (initCallback != null) {
            initCallback.onInitResult(result);
        }
    }
}
