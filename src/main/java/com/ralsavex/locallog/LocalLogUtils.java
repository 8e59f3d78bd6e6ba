/*
 * Static helpers for the local-log package. They parse JSON through one shared Gson instance,
 * check network state through the context held by LogManager.instance, and delete files and
 * directories. Every helper catches its own exceptions and reports failure through its result
 * (null or false) or by doing nothing, so callers never see a thrown error.
 */
package com.ralsavex.locallog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortefen.ralsavex.l.log.core.Logger;
import app.log.compress.LogManager;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

/**
 * Desc: 工具类
 */
class LocalLogUtils {
    /**
     * Gson keeps no per-call state, so one instance is reused for every parse.
     */
    private static final Gson gson = new Gson();

    /**
     * 将json字符串通过{@link Gson}解析成实体
     *
     * @param json json字符串
     * @return 对应所需解析实体
     */
    public static <T> T fromJson(String json, Type type) {
        T clazz = null;
        // A malformed string or a type mismatch is logged as a warning and yields null instead of
        // an exception.
        try {
            clazz = gson.fromJson(json, type);
        } catch (Exception e) {
            Logger.warn(e.toString());
        }
        return clazz;
    }

    /**
     * 判断是否是wifi网络
     *
     * @return true表示是wifi网络，false表示不是wifi网络
     */
    public static boolean isWifiConnected() {
        // Without a LogManager or its context no system service can be reached, so the answer is
        // false.
        if (LogManager.instance == null || LogManager.instance.context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetInfo = null;
        boolean isWifiConnect = false;
        // If the service lookup throws, activeNetInfo stays null and the check below yields false.
        try {
            connectivityManager = (ConnectivityManager) LogManager.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Only an active network of type TYPE_WIFI counts; a mobile network or no network gives
        // false.
        if (activeNetInfo != null && ConnectivityManager.TYPE_WIFI == activeNetInfo.getType()) {
            isWifiConnect = true;
        }
        return isWifiConnect;
    }

    /**
     * 判断网络是否可用
     *
     * @return true表示可用，false表示不可用
     */
    public static boolean isNetworkAvailable() {
        if (LogManager.instance == null || LogManager.instance.context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetInfo = null;
        boolean isWifiConnect = false;
        try {
            connectivityManager = (ConnectivityManager) LogManager.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // With an active network the result is its isAvailable flag; with none, the still-false
        // local is returned.
        if (activeNetInfo != null) {
            return activeNetInfo.isAvailable();
        }
        return isWifiConnect;
    }

    /**
     * 删除文件（仅对文件有效）
     *
     * @param file 需要删除的文件
     * @return 删除结果
     */
    static boolean deleteFile(File file) {
        Logger.debug("locallog -> deleteFile.file = " + file);
        if (file == null) {
            return false;
        }
        try {
            // Directories and missing paths are not removed and fall through to false; a thrown
            // error such as a SecurityException is logged and also gives false.
            if (file.isFile() && file.exists()) {
                return file.delete();
            }
        } catch (Exception e) {
            Logger.warnThrowable("locallog -> deleteFile error:", e);
        }
        return false;
    }

    /**
     * 删除目录（可以是空目录也可以是非空目录）
     *
     * @param file 需要删除的目录
     */
    static void deleteDirectory(File file) {
        // Deletes depth-first: child directories are emptied by recursion, plain files are deleted
        // directly, and only then is the directory itself removed. Any exception is printed and
        // ends the walk, leaving whatever remains on disk.
        try {
            if (file != null && file.exists() && file.isDirectory()) {
                String[] dirs = file.list();
                if (dirs != null && dirs.length > 0) {
                    File[] files = file.listFiles();
                    int count = file.listFiles().length;
                    for (int i = 0; i < count; i++) {
                        if (files[i].isDirectory()) {
                            deleteDirectory(files[i]);// 递归调用
                        } else {
                            files[i].delete();// 文件删除
                        }
                    }

                } else {
                    file.delete();// 空目录删除
                }

                // The directory is removed only when its listing is now empty, so if any child
                // could not be deleted the directory stays in place without error.
                if (file.listFiles() != null && file.listFiles().length == 0) {
                    file.delete();// 目录删除
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
