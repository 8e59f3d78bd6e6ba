package com.dortefen.ralsavex.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base class for loaders that fill a local store from a bundled data file when the local data
 * version is missing or differs from the net version. Subclasses set the key and file-name fields
 * in their constructors, and may replace the version check (loadDateVersion, mastLoadData,
 * needCacheFile) or the whole of loadData.
 */
public abstract class CacheDataLoader<T extends CacheDataLoader> {

    /**
     * Key of the local data version.
     */
    protected String DATA_VERSION_KEY_LOCAL;
    /**
     * Key of the latest data version known from the net.
     */
    protected String DATA_VERSION_KEY_NET;
    /**
     * Key of the flag that marks the cached data file as damaged (its last parse failed).
     */
    protected String FILE_IS_DAMAGE;
    /**
     * Name of the bundled data file (in the assets, and of its copy in the files directory).
     */
    protected String mCacheFileName;
    protected Context mContext;
    /**
     * Callback of the load in progress; called once when it ends, then cleared.
     */
    protected LoadCompleteCallback loadCallback;

    protected String TAG = getClass().getSimpleName();

    public CacheDataLoader() {
        mContext = AppContextProvider.getContext();
    }

    /**
     * The local data version, or null when none is stored.
     */
    String loadDateVersion() {
        AppInfo appInfo = AppInfoDaoUtil.getInstance().queryUnique(DATA_VERSION_KEY_LOCAL);
        return appInfo == null ? null : appInfo.getValue();
    }

    /**
     * The latest data version known from the net, or null when none is stored.
     */
    protected String loadNetDateVersion() {
        AppInfo appInfo = AppInfoDaoUtil.getInstance().queryUnique(DATA_VERSION_KEY_NET);
        return appInfo == null ? null : appInfo.getValue();
    }

    /**
     * True when there is no local version yet, or when a net version is known and differs from
     * it (compared as text).
     */
    public boolean mastLoadData() {
        String localVersion = loadDateVersion();
        String netVersion = loadNetDateVersion();
        Logger.d(TAG, TAG + "-> Local = " + localVersion + " , Net = " + netVersion);
        return TextUtils.isEmpty(localVersion)
                || (!TextUtils.isEmpty(netVersion) && !localVersion.equals(netVersion));
    }

    /**
     * Whether the bundled file is first copied to the files directory and read from there, so
     * that a later load can use the copy. By default it is.
     */
    public boolean needCacheFile(String localVersion, String netVersion) {
        return true;
    }

    /**
     * Loads the data when mastLoadData says so, then calls the callback. With nothing to load the
     * callback is called at once. A failed parse deletes the copied file, marks the file damaged
     * and is rethrown as a RuntimeException after the callback has run.
     */
    public void loadData(LoadCompleteCallback callback) {
        if (!mastLoadData()) {
            if (callback != null) {
                callback.loadComplete();
            }
            return;
        }
        loadCallback = callback;
        boolean parserFail = true;
        try {
            readDataFile();
            parserFail = false;
        } catch (Exception e) {
            File file = getCacheFile();
            if (file.exists()) {
                file.delete();
            }
            throw new RuntimeException(e);
        } finally {
            SharedPreferenceUtils.getInstance().setBoolean(FILE_IS_DAMAGE, parserFail);
            if (loadCallback != null) {
                loadCallback.loadComplete();
                loadCallback = null;
            }
        }
    }

    private File getCacheFile() {
        return new File(mContext.getFilesDir(), mCacheFileName);
    }

    /**
     * Parses the copy in the files directory when there is one (unless it is marked damaged),
     * else the bundled file, copying it first when needCacheFile says so.
     */
    private void readDataFile() throws Exception {
        InputStream inputStream;
        if (needCacheFile(loadDateVersion(), loadNetDateVersion())) {
            File file = getCacheFile();
            if (file.exists()) {
                if (SharedPreferenceUtils.getInstance().getBoolean(FILE_IS_DAMAGE, false)) {
                    return;
                }
                inputStream = new FileInputStream(file);
            } else {
                copyCacheFile(file);
                inputStream = mContext.getAssets().open(mCacheFileName);
            }
        } else {
            inputStream = mContext.getAssets().open(mCacheFileName);
        }
        try {
            parserJson(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies the bundled file to desFile; false (and no partial file left) when the copy fails.
     */
    protected boolean copyCacheFile(File desFile) throws IOException {
        InputStream is = mContext.getAssets().open(mCacheFileName);
        FileOutputStream fos = new FileOutputStream(desFile);
        try {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            desFile.delete();
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads the data file into the local store.
     */
    protected abstract void parserJson(InputStream input) throws Exception;
}
