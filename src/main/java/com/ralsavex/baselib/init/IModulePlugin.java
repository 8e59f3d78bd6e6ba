package com.ralsavex.baselib.init;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import app.init.InitParams;

/**
 * A module that takes part in the app's start: it names itself and the plugins that must finish
 * before it on the main and the background thread, and inits with the shared params. A task it
 * returns from init is run afterwards on the background thread.
 */
public interface IModulePlugin {

    String getName();

    ArrayList<String> getBgThreadInitPluginDependency();

    ArrayList<String> getMainThreadInitPluginDependency();

    FutureTask<Boolean> init(InitParams initParams, IInitResultCaller caller);

    void destroy();
}
