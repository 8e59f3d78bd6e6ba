/*
 * Loads a bundled data file whenever its version changes. loadData compares the locally stored
 * version with the network one; when a load is needed, it takes a stream from the cached copy in
 * the app files directory or from assets and hands it to the subclass's parserJson. loadData reads
 * mContext, mCacheFileName, FILE_IS_DAMAGE and both version keys, so these need values before it
 * is called. A preference flag under FILE_IS_DAMAGE records whether the last parse failed, and the
 * listener's loadComplete runs on every path, failures included, before any exception is rethrown.
 */
package com.ralsavex.storagelibrary.cache;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;
import com.ralsavex.storagelibrary.dao.DaoSession;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 加载本地缓存数据的工具基类, 结合回调使用 {@link ILoadData}, 不同模块继承本类, 返回不同的数据, 存储
 * 分别重写{@code loadDateVersion}, {@code parserJson}方法
 * 在使用前需要先调用{@code loadData} 方法
 *
 */

@Keep
public abstract class LoadDate<T extends LoadDate> {

    public static final String directoryName = "ZZCache";
    /**
     * Evaluated when the class is first loaded, so the registry's app util must already hold an
     * application context by then; this is the internal files directory.
     */
    public static final String mCacheFileDir = UtilRegistry.getAppUtil().getApplicationContext().getFilesDir().getAbsolutePath();

    /**
     * Simple name of the runtime subclass, not of LoadDate.
     */
    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public String FILE_IS_DAMAGE;
    public String DATA_VERSION_KEY_NET;
    public String DATA_VERSION_KEY_LOCAL;
    public String mCacheFileName;


    public DaoSession daoSession;

    public ILoadData mListener;


    /**
     * Gets an open stream over the whole file; the caller closes it afterwards, and if this
     * throws, loadData deletes the cached copy and sets the damage flag.
     */
    public abstract void parserJson(InputStream assetManager) throws Exception;


    /**
     * 自定义是否需要缓存database文件
     *
     * @param fileDir:  文件目录
     * @param fileName: 文件名
     * @return 是否需要缓存database文件
     */
    public boolean needCacheFile(String fileDir, String fileName) {
        ZLog.traceMessage("dir = " + fileDir + " , fileName = " + fileName);
        // Returning false makes every load read from assets and makes loadData remove the damage
        // flag instead of setting it.
        return true;
    }

    /**
     * 外部存储去验证,如果不存在或者不可用,去assets中读取
     */
    private void formatDate() throws Exception {
        InputStream is = null;
        if (needCacheFile(mCacheFileDir, mCacheFileName)) {
            // 判断外部存储器是否可用，不可用则从assets读取数据
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File file = new File(mCacheFileDir, mCacheFileName);
                if (file.exists()) {
                    // 文件已标记为损坏时不解析
                    if (UtilRegistry.prefs.getBoolean(FILE_IS_DAMAGE, false)) {
                        // Skips parsing entirely; loadData still treats this as success, sets the
                        // flag back to false and calls loadComplete, so the next load reads the
                        // file again.
                        return;
                    }
                    is = new FileInputStream(file);
                } else {
                    // First run: the asset is copied into the cache for later loads, but this run
                    // parses the asset directly, whatever the copy returns.
                    copyCacheToSDCard(file);
                    is = mContext.getAssets().open(mCacheFileName);
                }
            } else {
                is = mContext.getAssets().open(mCacheFileName);
            }
        } else {
            is = mContext.getAssets().open(mCacheFileName);
        }
        // The stream is closed whether parsing succeeds or throws.
        try {
            parserJson(is);
        } finally {
            UtilRegistry.getFileUtil().closeStream(is);
        }
    }

    /**
     * 拷贝数据到sd卡中
     *
     * @param file 目标文件
     * @return 是否拷贝成功
     */
    private boolean copyCacheToSDCard(File file) throws IOException {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            if (!file.createNewFile()) {
                return false;
            }
        }

        AssetManager assetManager = mContext.getAssets();
        InputStream is = assetManager.open(mCacheFileName);
        FileOutputStream fos = new FileOutputStream(file);
        if (is == null) {
            return false;
        }
        // Copies in 16 KiB chunks until read returns -1; on an IOException the partial file is
        // deleted, so a later run does not take a truncated copy as the cache.
        byte[] buff = new byte[16 * 1024];
        try {
            int count = is.read(buff);
            while (count != -1) {
                fos.write(buff, 0, count);
                count = is.read(buff);
            }
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            UtilRegistry.getFileUtil().closeStream(is);
            UtilRegistry.getFileUtil().closeStream(fos);
        }

        return false;
    }

    /**
     * @return 获取加载数据版本, 返回null, 说明没有数据, 获取网络数据
     */
    @Nullable
    public String loadDateVersion() {
        AppInfo info = AppInfoDaoUtil.getInstance().queryUnique(DATA_VERSION_KEY_LOCAL);
        if (info != null) {
            return info.getValue();
        }
        return null;
    }

    /**
     * @return 获取网络数据版本
     */
    @Nullable
    private String loadNetDateVersion() {
        AppInfo info = AppInfoDaoUtil.getInstance().queryUnique(DATA_VERSION_KEY_NET);
        if (info != null) {
            return info.getValue();
        }
        return null;
    }

    /**
     * 是否需要加载数据
     */
    public boolean mastLoadData() {
        String oldVerson = loadDateVersion();
        String newVersion = loadNetDateVersion();
        // Load when no local version exists, or when a network version exists and differs: local
        // null gives true; local 3 with net 4 gives true; local 3 with net null or 3 gives false.
        return TextUtils.isEmpty(oldVerson) || (!TextUtils.isEmpty(newVersion) && !oldVerson.equals(newVersion));
    }

    public void loadData(ILoadData listener) {
        // An up-to-date version still notifies the listener, without storing it in mListener.
        if (!mastLoadData()) {
            //如果数据完整, 直接返回
            if (listener != null)
                listener.loadComplete();
            return;
        }
        mListener = listener;
        try {
            try {
                formatDate();
            } catch (Exception e) {
                // Any failure to open or parse deletes the cached copy, so the next load copies it
                // again from assets; the error is reported under database and rethrown wrapped.
                File file = new File(mCacheFileDir, mCacheFileName);
                if (file.exists()) {
                    boolean result = file.delete();
                    ZLog.traceMessage(file + " delete" + result);
                }
                UtilRegistry.getAndroidUtil().postCatchException("database", e.toString());
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            // Also catches Errors thrown while parsing; the damage flag is set only when caching
            // is on and cleared otherwise, and the listener is notified and released before the
            // throwable reaches the caller.
            ZLog.traceMessage("set " + FILE_IS_DAMAGE + " " + true);
            if (needCacheFile(mCacheFileDir, mCacheFileName)) {
                UtilRegistry.prefs.setBoolean(FILE_IS_DAMAGE, true);
            } else {
                if (UtilRegistry.prefs.containKey(FILE_IS_DAMAGE)) {
                    UtilRegistry.prefs.remove(FILE_IS_DAMAGE);
                }
            }

            if (mListener != null) {
                mListener.loadComplete();
                mListener = null;
            }
            throw t;
        }
        // Success path: clear the damage flag, or remove it when caching is off, then notify the
        // listener and drop it so it is not held between loads.
        ZLog.traceMessage("set " + FILE_IS_DAMAGE + " " + false);
        if (needCacheFile(mCacheFileDir, mCacheFileName)) {
            UtilRegistry.prefs.setBoolean(FILE_IS_DAMAGE, false);
        } else {
            if (UtilRegistry.prefs.containKey(FILE_IS_DAMAGE)) {
                UtilRegistry.prefs.remove(FILE_IS_DAMAGE);
            }
        }
        if (mListener != null) {
            mListener.loadComplete();
            mListener = null;
        }
    }
}
