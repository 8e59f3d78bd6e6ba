package com.ralsavex.baselib.module;

import java.util.concurrent.FutureTask;

/**
 * A LibraryModule whose start step is named notifyInitResult: it receives the app config and
 * reports its result to the callback. The app's own initializer is one too, and hands itself to
 * the bridge objects (cookie, url filter, login callbacks) it creates.
 */
public interface ModuleInitializer extends LibraryModule {

    FutureTask<Boolean> notifyInitResult(AppConfig appConfig, InitCallback callback);

    /**
     * Starting the module is the same as notifyInitResult.
     */
    @Override
    default FutureTask<Boolean> init(AppConfig appConfig, InitCallback callback) {
        return notifyInitResult(appConfig, callback);
    }
}
