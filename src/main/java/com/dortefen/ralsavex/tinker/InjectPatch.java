/*
 * Loads patch dex files once per process and then installs MultiDex. All state is keyed to the
 * installed APK's modification time and zip CRC, kept in the "multidex.version" preferences: when
 * both match, the dex files in the private "patchs" directory are checked one by one against
 * stored per-file values and, only if all pass and the stored enable flag is true, handed to
 * SystemClassLoaderHelper.loader; when either differs, the preferences and the "patchs" and "dex"
 * directories are cleared. MultiDex.install runs last on both paths.
 */
package com.dortefen.ralsavex.tinker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.dortefen.ralsavex.tinker.multidex.MultiDex;
import com.dortefen.ralsavex.tinker.multidex.MultiDexExtractor;
import com.dortefen.ralsavex.tinker.multidex.TinkerZipUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 校验并注入补丁 dex，之后安装 MultiDex。
 */
public final class InjectPatch {

    public static final String TAG = InjectPatch.class.getSimpleName();
    /**
     * Set before any work starts and never reset, so a later call does nothing even when the first
     * one threw.
     */
    private static Boolean hasInstall = false;

    /**
     * 安装到系统中
     */
    public static void install(Context appContext) {
        synchronized (InjectPatch.class) {      //防止重复调用
            if (!hasInstall && appContext != null) {
                hasInstall = true;
                try {
                    final ApplicationInfo applicationInfo = MultiDex.getApplicationInfo(appContext);
                    File sourceFile;
                    if (applicationInfo != null) {
                        sourceFile = new File(applicationInfo.sourceDir);
                    } else {
                        sourceFile = new File(appContext.getPackageCodePath());
                    }
                    long timestamp = sourceFile.lastModified();
                    // -1 is the default read back for a missing "timestamp" key, so a real -1 is
                    // shifted to -2 to keep it from matching an empty store.
                    if (timestamp == -1L) {
                        timestamp -= 1;
                    }
                    //注入dex 的地方
                    File patcheDir = appContext.getDir("patchs", Context.MODE_PRIVATE);
                    // From API 11 on, multi-process mode makes the file re-read when another
                    // process changes it.
                    SharedPreferences multiDex = appContext.getSharedPreferences(
                            "multidex.version", android.os.Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
                    long crc;
                    File[] files = null;
                    boolean versionEnable = false;
                    crc = TinkerZipUtil.getZipCrcNoException(sourceFile);
                    Log.d(TAG, "timestamp = " + timestamp + " , crc = " + crc);
                    // A missing timestamp reads as -1, which the adjusted timestamp never equals,
                    // so an empty store always takes the reset branch.
                    if (multiDex.getLong("timestamp", -1L) == timestamp
                            && multiDex.getLong("crc", -1L) == crc) {
                        versionEnable = multiDex.getBoolean("p_version_enable", false);
                        Log.d(TAG, "version equals ！！！" + timestamp);
                        //Lazy load inject dex
                        files = patcheDir.listFiles(new FilenameFilter() {
                            // API 15 and up look for classes.dex, classes2.dex and so on up to one
                            // digit; older versions look for the same names ending in .zip.
                            private boolean api15 = Build.VERSION.SDK_INT > 14;

                            @Override
                            public boolean accept(File file, String s) {
                                if (api15) {
                                    return s != null && s.matches("classes\\d?\\.dex");
                                } else {
                                    return s != null && s.matches("classes\\d?\\.zip");
                                }
                            }
                        });

                    } else {
                        // After an APK change the stored values no longer apply, so the store is
                        // cleared and the injected and optimized dex files are deleted; files
                        // stays null, so nothing is injected on this run.
                        boolean reset = multiDex.edit().clear().commit();
                        Log.d(TAG, "版本升级，重置状态 ：" + reset);
                        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
                            MultiDexExtractor.putStoredApkInfo(appContext, timestamp, crc,
                                    3);
                        }
                        //清空 注入的dex 和 优化过的dex
                        delDir(patcheDir, false);
                        delDir(appContext.getDir("dex", Context.MODE_PRIVATE), false);
                    }
                    Log.d(TAG, "InjectPatch Thread id = " + Thread.currentThread().getId());

                    int fSize = files == null ? 0 : files.length;
                    List<File> needInjectFiles = null;
                    Log.i(TAG, "dir files " + fSize);

                    // Sorting by path puts classes.dex before classes2.dex, since '.' orders
                    // before digits, so index 0 lines up with the p_class_s_crc key.
                    if (versionEnable && fSize > 0 && crc > 0) {
                        //为 dex 排序
                        Arrays.sort(files);
                        needInjectFiles = new ArrayList<>(fSize);

                        for (int i = 0; i < fSize; i++) {
                            File file = files[i];
                            Log.i(TAG, file.getAbsolutePath());
                            long dexLength = file.length();
                            if (dexLength <= 0) {
                                needInjectFiles.clear();
                                break;
                            }
                            long zipCrcMode;

                            // Later files use numbered keys: index 1 reads p_class2_s_crc.
                            if (i == 0) {
                                zipCrcMode = multiDex.getLong("p_class_s_crc", -1L);
                            } else {
                                zipCrcMode = multiDex.getLong("p_class" + (i + 1) + "_s_crc", -1L);
                            }
                            StringBuilder info = new StringBuilder();
                            info.append("crc = ").append(zipCrcMode);
                            // The stored value is the file length XOR the APK crc, so XOR with crc
                            // recovers the expected length: stored 13 and crc 5 give 8, so the
                            // file must be 8 bytes.
                            long currentCrc = zipCrcMode ^ crc;
                            info.append(" , currentCrc = ").append(currentCrc);
                            info.append(" , dexLength = ").append(dexLength);
                            Log.i(TAG, info.toString());
                            if (currentCrc == dexLength) {
                                needInjectFiles.add(file);
                            } else {
                                // One empty or mismatched file empties the list, so either every
                                // file is injected or none is.
                                needInjectFiles.clear();
                                break;
                            }
                        }
                    }

                    if (versionEnable && needInjectFiles != null && needInjectFiles.size() > 0) {
                        Log.i(TAG, "start inject and reg , size " + needInjectFiles.size());
                        SystemClassLoaderHelper.loader(appContext.getClassLoader(), appContext.getDir("dex", Context.MODE_PRIVATE),
                                needInjectFiles, true);
                    }

                    // Runs after any injection, and also when nothing was injected.
                    MultiDex.install(appContext);
                    Log.i(TAG, "multidex install done");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends in a RuntimeException that propagates out of install.
                    throw new RuntimeException("InjectPatch failed");
                }
            }
        }
    }


    /**
     * Deletes the contents of dir but keeps dir itself when subDir is false; a nested directory is
     * removed only if it is already empty when reached, otherwise just its files and deeper
     * directories are processed.
     */
    private static void delDir(File dir, boolean subDir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        if (subDir && dir.listFiles().length == 0) {
            dir.delete();
            return;
        }
        File[] files = dir.listFiles();
        int length = files == null ? 0 : dir.listFiles().length;

        for (int i = 0; i < length; i++) {
            if (files[i].isDirectory()) {
                delDir(files[i], true);
            } else {
                files[i].delete();
            }
        }
    }


}
