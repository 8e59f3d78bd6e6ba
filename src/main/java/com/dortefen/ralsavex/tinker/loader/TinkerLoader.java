/*
 * Called by reflection from TinkerApplication.loadTinker; it installs the patch through
 * InjectPatch.install and ignores the flags.
 */
package com.dortefen.ralsavex.tinker.loader;

import android.app.Application;
import android.content.Intent;

import com.dortefen.ralsavex.tinker.InjectPatch;
import com.dortefen.ralsavex.tinker.multidex.MultiDex;
import com.dortefen.ralsavex.tinker.multidex.MultiDexExtractor;
import com.dortefen.ralsavex.tinker.safe.ZZExceptionHandler;

/**
 * 安装补丁包的加载器
 */

public class TinkerLoader implements ITinkerLoader {

    @Override
    public Intent onHandleLoad(Application app, int tinkerFlags, boolean tinkerLoadVerifyFlag) {
        // Prints the three Class objects to standard output.
        System.out.println(MultiDex.class + " - " + MultiDexExtractor.class + " - " + ZZExceptionHandler.class);
        InjectPatch.install(app);
        // TinkerApplication stores this null as its result Intent.
        return null;
    }
}
