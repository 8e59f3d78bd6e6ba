package com.ralsavex.baselib.module;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * A library that the app starts as a module. Its name identifies it to the others; a module is
 * started after the modules named in getDependencies (and, when present, getOptionalDependencies).
 * init returns a task when the module starts in the background, or null when it has finished; in
 * both cases it reports the result to the callback.
 */
public interface LibraryModule {

    String getName();

    ArrayList<String> getDependencies();

    ArrayList<String> getOptionalDependencies();

    FutureTask<Boolean> init(AppConfig appConfig, InitCallback callback);
}
