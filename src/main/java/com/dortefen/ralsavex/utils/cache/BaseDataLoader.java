/*
 * Shared flow for loaders that fill database tables from a JSON file shipped in assets and copied
 * to external storage. update asks isUpdateNeeded, which compares local and net version numbers
 * from CacheManager. It then either calls the callback at once or runs a LoadRunnable inside a DAO
 * transaction; that runnable calls loadStream, which picks the stream and hands it to the
 * subclass's parse. Subclasses must set the key and file-name fields in their constructors before
 * update is called.
 */
package com.dortefen.ralsavex.utils.cache;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.LongParser;
import com.dortefen.ralsavex.utils.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

/**
 * 数据加载帮助类
 *
 *
 */
public abstract class BaseDataLoader<T extends BaseDataLoader> {

    protected String tag = this.getClass().getSimpleName() ;
    
    /**
     * Read when the loader is constructed, so AppUtils.appContext must already be set by then.
     */
    protected Context context = AppUtils.appContext;
    protected DaoSession daoSession = DatabaseSessionManager.getSession(context);
    protected LoadCallback callback;

    /**
     * 本地版本tag
     */
    protected String localVersionKey;

    /**
     * 线上版本tag
     */
    protected String netVersionKey;

    /**
     * 数据文件损坏tag
     */
    protected String damageFlagKey;

    /**
     * 数据文件名称
     */
    protected String fileName;

    protected boolean isUpdateNeeded() {
        long localVersion = getLocalVersion();
        // -1 means no usable local version, so a load runs even without external storage.
        if ( localVersion == -1 ) {
            return true;
        }  else  if ( ! Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        long netVersion = getNetVersion();
        Log.i("version", getClass().getSimpleName()+"-> " + "Local = " + localVersion + " , Net = " + netVersion);
        return netVersion > localVersion ;
    }

    public void update(LoadCallback callback) {
        final boolean needUpdate = isUpdateNeeded();
        if (! needUpdate) {
            // On this path the callback runs on the caller's thread before update returns.
            if (callback != null)
                callback.onComplete();
        }  else {
            this.callback = callback;
            try {
                // Exceptions from the load, including the RuntimeException LoadRunnable rethrows,
                // are caught and printed here, so none reaches the caller.
                daoSession.runInTx(new LoadRunnable(this));
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void loadStream() throws IOException, JSONException {
        InputStream ism;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ) {
            File cache = new File(context.getExternalFilesDir("ZZCache"), fileName);
            if ( ! cache.exists() ) {   // 文件不存在，从assets目录导入
                // The copy serves later runs, while this run parses the asset itself; the boolean
                // result is ignored.
                copyAssetToFile(cache);
                ism = context.getAssets().open( fileName);
            }  else {                   // 文件存在，判断文件是否损坏
                PreferenceHelper sp = PreferenceHelper.getInstance();
                boolean isDamage = sp.getBoolean(damageFlagKey, false);
                // A file flagged as damaged is not parsed, and LoadRunnable treats this early
                // return as a successful load.
                if (isDamage) {
                    return;
                }
                ism = new FileInputStream(cache);
            }
        }  else {
            ism = context.getAssets().open( fileName);
        }
        parse(ism);
    }

    protected abstract void parse(InputStream ism) throws IOException, JSONException;

    protected long getLocalVersion() {
        AppInfo appInfo = CacheManager.getInstance().getAppInfo(localVersionKey);
        // Gives -1 when no record exists; -1 is also the fallback passed to LongParser.
        return appInfo !=  null ? LongParser.parseLong(appInfo.getValue(),-1L) : -1;
    }

    protected long getNetVersion() {
        AppInfo appInfo = CacheManager.getInstance().getAppInfo(netVersionKey);
        return appInfo != null ?  LongParser.parseLong(appInfo.getValue(), -1L) : -1;
    }

    protected boolean copyAssetToFile(File file) throws IOException {
        if ( file == null || !file.exists() && !file.createNewFile()) {
            return false;
        }

        AssetManager assetm = context.getAssets();
        InputStream isr = assetm.open( fileName);
        FileOutputStream fos = new FileOutputStream(file);
        if ( isr != null) {
            // Copies in 16 KiB chunks until read returns -1.
            byte[] buff = new byte[16384];
            try {
                int cnt = isr.read(buff);
                while (cnt != -1) {
                    fos.write(buff, 0, cnt);
                    cnt = isr.read(buff);
                }
                fos.flush();
            }  catch (IOException e) {
                e.printStackTrace();
                // The partly written file is deleted, so a later loadStream finds no file and
                // copies it again instead of reading a truncated one.
                file.delete();
                return false;
            }  finally {
                try {
                    isr.close();
                }  catch (IOException e) {
                    e.printStackTrace();
                }
                try{
                    fos.close();
                }  catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        return false;
    }
}
