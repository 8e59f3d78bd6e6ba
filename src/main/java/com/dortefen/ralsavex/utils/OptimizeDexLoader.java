/*
 * Copies a jar bundled in the app's assets into an "analytics" folder under the files directory.
 * It then loads the UserAction class from that jar with a DexClassLoader and calls its static
 * initUserAction and setLogAble methods by reflection. A SharedPreferences flag, keyed by channel
 * and a fixed version string, records the outcome of the copy, so the folder is wiped and the jar
 * recopied only when that flag is neither 0 nor 1. initialize does everything on the calling
 * thread, while initializeRx copies and loads on the Rx io scheduler and makes the reflective
 * calls on the main thread. Both methods share one started flag, so only the first call of either
 * does any work.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.log.Logger;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import rx.Observer;
import rx.Subscriber;

public final class OptimizeDexLoader {

    private static String TAG = OptimizeDexLoader.class.getSimpleName();

    private OptimizeDexLoader() {

    }

    /**
     * Set to true as soon as a call passes the context check, before any copying or loading, so a
     * later call returns at once even if the first one failed.
     */
    private static volatile boolean sIsInitialized = false;


    /**
     * 清空文件夹
     *
     * @param dir
     */
    private static void cleanDir(File dir) {

        // Removes everything inside dir recursively but keeps dir itself, so the target folder
        // still exists for the copy into it. A null, missing or empty folder is left alone.
        if (null == dir) {
            return;
        }

        if (!dir.exists()) {
            return;
        }

        try {

            File[] files = dir.listFiles();

            if (null == files) {
                return;
            }

            if (files.length == 0) {

                return;

            }

            // A subfolder's children are removed first because File.delete fails on a non-empty
            // directory. The results of delete are not checked.
            for (File file : files) {
                // 是文件夹里面有文件
                if (file.isDirectory()) {
                    // 此时不能直接删除文件夹.因为如果文件夹里面有东西,就算删除了文件夹是删除不掉的
                    cleanDir(file);
                }
                // 删除
                file.delete();
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Returns true when the asset is copied now or was copied before, and also when the asset
     * turns out to be absent on a fresh check. Returns false when an earlier check recorded it as
     * absent, or when the copy fails for another reason.
     */
    private static boolean copyAssets(Context context, String source, String dest, File baseDir) {

        InputStream is = null;
        FileOutputStream os = null;
        boolean result = false;
        Logger.d(TAG, "source = " + source + " , dest = " + dest);

        // Values stored under the key: 0 means copied, 1 means the asset was absent, and -1 or no
        // entry means a copy is still needed.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ralsavex.shareInfo", Context.MODE_PRIVATE);

        // 版本名称的值
        String versionName = "3005008";

        // For example, channel "abc" gives the key "ass_dex_abc_3005008". A new channel or version
        // string makes a fresh key that reads -1 and forces a recopy.
        String channelId = AppUtils.getChannel();

        // sp的key
        String specialSpKey = "ass_dex" + "_" + channelId + "_" + versionName;

        // 获取这个值
        int assDex = sharedPreferences.getInt(specialSpKey, -1);

        if (assDex == 0) {
            Logger.d(TAG, "已经拷贝了最新的了,不需要进行二次拷贝了");

            return true;

        } else if (assDex == 1) {

            Logger.d(TAG, "assets目录不存在文件而不需要拷贝");

            return false;

        } else {
            // 这里的情况: 1.有版本升级了,2.拷贝失败
            // 先清空
            cleanDir(baseDir);

            // The folder is wiped before copying so that files from an older jar do not remain,
            // including the optimized output that the Rx path keeps in baseDir.
            Logger.d(TAG, "有版本升级了,需要拷贝 或者 拷贝失败,需要在拷贝");

            try {
                // 读取流
                is = context.getAssets().open(source);

                // 置1 表示已经有文件存在了
                assDex = 1;

                // The output is opened only after the asset opened, so a missing asset still
                // leaves assDex at -1, and the FileNotFoundException handler relies on that value.
                os = new FileOutputStream(dest);

                byte[] buffer = new byte[16 * 1024];
                int length = is.read(buffer);

                while (length != -1) {
                    os.write(buffer, 0, length);
                    length = is.read(buffer);
                }
                os.flush();
                os.close();
                os = null;

                // 读取成功,进行赋值
                assDex = 0;

                // The flag is committed synchronously, and only after the whole file was flushed
                // and closed, so an interrupted copy is retried on the next call.
                boolean isCommit = sharedPreferences.edit().putInt(specialSpKey, assDex).commit();
                Logger.d(TAG, "Prefs commit " + assDex + " " + isCommit);

                result = true;
            } catch (FileNotFoundException e) {

                // Reached when the asset could not be opened. Storing 1 makes later calls return
                // false without touching the folder.
                if (assDex != 1) {

                    // assets里没有该文件, 置1 说明不拷贝也可以
                    assDex = 1;

                    boolean isCommit = sharedPreferences.edit().putInt(specialSpKey, assDex).commit();

                    Logger.d(TAG, "Prefs commit " + assDex + " " + isCommit);

                }

                e.printStackTrace();

                result = true;
            } catch (Exception e) {

                // Any other failure stores -1, so the next call wipes the folder and retries.
                assDex = -1;

                boolean isCommit = sharedPreferences.edit().putInt(specialSpKey, assDex).commit();

                Logger.d(TAG, "Prefs commit " + assDex + " " + isCommit);

                e.printStackTrace();
                result = false;
            } finally {
                // os is set to null after a normal close, so it is not closed a second time here.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
    }

    /**
     * Makes sure baseDir is a directory: it creates the directory if missing, or replaces a plain
     * file of that name with a directory.
     */
    private static void mkDirs(File baseDir) {
        try {
            if (baseDir != null) {
                // 目录不存在
                if (!baseDir.exists()) {
                    boolean mkdirs = baseDir.mkdirs();
                    Logger.d(TAG, "mkdirs " + mkdirs);
                } else if (baseDir.isFile()) {
                    // 存在文件
                    boolean delete = baseDir.delete();
                    boolean mkdirs = baseDir.mkdirs();
                    Logger.d(TAG, "delete " + delete + " , mkdirs " + mkdirs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the calling thread for the file copy and the class loading.
     */
    public static void initialize(Context context) {
        if (sIsInitialized) return;

        if (context == null) {
            Logger.e(TAG, "Context is null");
            return;
        }

        sIsInitialized = true;

        // The resulting layout is filesDir/analytics/analytics.jar, copied from the asset of the
        // same name.
        File baseDir = new File(context.getFilesDir(), "analytics");
        mkDirs(baseDir);
        String dex = new File(baseDir, "analytics.jar").getAbsolutePath();
        if (copyAssets(context, "analytics.jar", dex, baseDir)) {
            long start = System.currentTimeMillis();
            loadClass(context, dex);
            Logger.d(TAG, "load class time = " + (System.currentTimeMillis() - start));
        }
    }

    /**
     * Uses the files directory as the optimized-output folder and turns the class's logging on
     * with setLogAble(true, true). Exceptions are only printed.
     */
    private static void loadClass(Context context, String dex) {
        try {
            // The app's own class loader is the parent, and no native library path is given.
            DexClassLoader classLoader = new DexClassLoader(
                    dex,
                    context.getFilesDir().getAbsolutePath(),
                    null,
                    OptimizeDexLoader.class.getClassLoader());

            Class<?> userAction = classLoader.loadClass("com.tencent.beacon.event.UserAction");

            Method initUserAction = userAction.getMethod("initUserAction", Context.class);
            initUserAction.invoke(null, context);

            Method setLogAble = userAction.getMethod("setLogAble", boolean.class, boolean.class);
            setLogAble.invoke(null, true, true);

            Logger.d(TAG, "UserAction initUserAction");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initializeRx(final Context context) {

        if (sIsInitialized) return;

        if (context == null) {
            Logger.e(TAG, "Context is null");
            return;
        }

        sIsInitialized = true;

        rx.Observable.create(new rx.Observable.OnSubscribe<Class<?>>() {

            @Override
            public void call(Subscriber<? super Class<?>> subscriber) {
                File baseDir = new File(context.getFilesDir(), "analytics");
                mkDirs(baseDir);
                String dex = new File(baseDir, "analytics.jar").getAbsolutePath();
                if (copyAssets(context, "analytics.jar", dex, baseDir)) {
                    long start = System.currentTimeMillis();
                    // loadDexClass returns null on failure, and that null is still emitted.
                    // invokeMethod then fails inside its try block and only prints the error.
                    subscriber.onNext(loadDexClass(context, dex, baseDir.getAbsolutePath()));
                    Logger.d(TAG, "load class time = " + (System.currentTimeMillis() - start));
                }

                // onCompleted is signalled whether or not a class was emitted, including when
                // copyAssets returned false.
                subscriber.onCompleted();
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onCompleted() {
                        Logger.d(TAG, "initialize completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object aClass) {
                        invokeMethod(context, (Class<?>) aClass);
                    }
                });
    }

    /**
     * Runs on the main thread and passes false, false to setLogAble. Any reflection error is
     * caught and printed.
     */
    private static void invokeMethod(Context context, Class<?> aClass) {
        try {
            Method initUserAction = aClass.getMethod("initUserAction", Context.class);
            initUserAction.invoke(null, context);

            Method setLogAble = aClass.getMethod("setLogAble", boolean.class, boolean.class);
            // 不打印任何日志
            setLogAble.invoke(null, false, false);

            Logger.d(TAG, "UserAction initUserAction");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The optimized output goes into baseDir itself, which cleanDir empties on every recopy.
     * Catching Throwable means linkage errors also yield null.
     */
    private static Class<?> loadDexClass(Context context, String dex, String baseDir) {
        Class<?> klass = null;
        try {
            DexClassLoader classLoader = new DexClassLoader(
                    dex,
                    baseDir,
                    null,
                    OptimizeDexLoader.class.getClassLoader());

            klass = classLoader.loadClass("com.tencent.beacon.event.UserAction");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return klass;
    }
}
