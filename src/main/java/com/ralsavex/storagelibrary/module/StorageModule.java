/*
 * Registers the storage library as a LibraryModule under a fixed name and declares its two
 * required modules. Its init only stores the application Context in AppContextHolder for later
 * use.
 */
package com.ralsavex.storagelibrary.module;

import com.ralsavex.baselib.module.AppConfig;
import com.ralsavex.baselib.module.InitCallback;
import com.ralsavex.baselib.module.LibraryModule;
import com.ralsavex.storagelibrary.AppContextHolder;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class StorageModule implements LibraryModule {
    @Override
    public String getName() {
        return "com.ralsavex.storage:core";
    }

    @Override
    public ArrayList<String> getDependencies() {
        ArrayList<String> strArr = new ArrayList<>();
        // These strings name the modules this one depends on. They use the same "…:core" form as
        // the name returned by getName.
        strArr.add("com.ralsavex.util:core");
        strArr.add("com.ralsavex.base:core");

        return strArr;
    }

    @Override
    public ArrayList<String> getOptionalDependencies() {
        return new ArrayList<>();
    }

    @Override
    public FutureTask<Boolean> init(AppConfig config, InitCallback config2) {
        // This is the only place shown that sets AppContextHolder.context. The method returns null
        // rather than a FutureTask, so there is no task to wait on.
        AppContextHolder.context = config.getContext();
        return null;
    }
}
