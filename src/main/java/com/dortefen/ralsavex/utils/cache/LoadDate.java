/*
 * Shared loader for bundled JSON caches. loadData compares the local and network version strings
 * kept in the AppInfo table, and only when they call for it opens a stream and hands it to the
 * subclass's parserJson. Afterwards it records in SharedPreferences whether parsing failed and
 * notifies the listener. The stream comes from a copy of the asset in mCacheFileDir, which is made
 * from the asset on first use, or straight from the assets when external storage is not mounted.
 * Subclasses must fill the four key and file-name fields in their constructors before loadData
 * runs, since every step reads them.
 */
package com.dortefen.ralsavex.utils.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LoadDate<T extends LoadDate> {
    public static final String directoryName = "ZZCache";
    /**
     * Computed once when the class loads: the app's files directory if AppUtils.context is already
     * set, otherwise a fixed path, which is the only place directoryName is used.
     */
    public static String mCacheFileDir;

    static {
        if (AppUtils.context == null) {
            mCacheFileDir = File.separator + "data" + File.separator + "data"
                    + File.separator + "com.dortefen.ralsavex"
                    + File.separator + "files"
                    + File.separator + directoryName;
        } else {
            mCacheFileDir = AppUtils.context.getFilesDir().getAbsolutePath();
        }
    }
    /**
     * 存储本地数据版本key值。
     */
    protected String DATA_VERSION_KEY_LOCAL;
    /**
     * 保存网络版本号键值
     */
    protected String DATA_VERSION_KEY_NET;
    /**
     * 数据文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    protected String FILE_IS_DAMAGE;
    /**
     * 应用的上下文对象。
     */
    protected Context mContext;
    /**
     * 数据库操作对象。
     */
    protected DaoSession daoSession;
    /**
     * 缓存数据文件的名称。
     */
    protected String mCacheFileName;
    /**
     * 加载完数据的接口回调对象。
     */
    protected ILoadData mListener;

    /**
     * getClass() resolves to the runtime subclass, so log lines carry names such as LoadCityData.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Context and DaoSession are captured here, before the subclass constructor sets the keys.
     */
    public LoadDate() {
        mContext = AppUtils.context;
        daoSession = DaoSessionUtil.getDaoSessionUtil(mContext);
    }


    /**
     * 将键值为DATA_VERSION_KEY_LOCAL的版本号返回。
     */
    private String loadDateVersion() {
        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();

        // Returns the stored string as is; a null result here makes mastLoadData load.
        AppInfo appInfo = appInfoDaoUtil.queryUnique(DATA_VERSION_KEY_LOCAL);
        if (appInfo != null) {
            return appInfo.getValue();
        }
        return null;
    }

    /**
     * <p>判断是否需要加载数据。</p>
     * 本地版本号与网络版本号不一致时,可以直接进行数据更新。
     *
     * @return 如果需要加载数据，则返回true，否则返回false。
     */
    private boolean mastLoadData() {
        //获取本地数据之前保存的data版本
        String localVersion = loadDateVersion();
        //获取最新的data版本
        String netVersion = loadNetDateVersion();
        Logger.d(TAG, getClass().getSimpleName() + "-> Local = " + localVersion + " , Net = " + netVersion);

        // Example: a local version of null or "" loads; local "5" with net "6" loads; local "5"
        // with net null keeps the existing data.
        return TextUtils.isEmpty(localVersion)//之前没有版本信息，必须加载
                || (!TextUtils.isEmpty(netVersion) && !localVersion.equals(netVersion));//本地版本与网络版本不一致
    }

    private void formatDate() throws Exception {
        InputStream inputStream = null;
        //对应文件
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {//存储卡存在
            //文件所存储sd卡中
            File file = new File(mCacheFileDir, mCacheFileName);
            // The boolean result of the copy is not checked, and the stream is opened from the
            // assets in either case, so a failed copy still parses and the missing file triggers
            // another copy next time.
            if (!file.exists()) {//文件没有存在，则从assets拷贝一份
                copyCacheToSDCard(file);
                //拷贝以后，读取assets文件
                inputStream = mContext.getAssets().open(mCacheFileName);
            } else { //如果文件已经存在，就不要在读取assets目录了
                //获取json文件的标识位，如果损坏了就不要在解析了
                if (SharedPreferenceUtils.getInstance().getBoolean(FILE_IS_DAMAGE, false)) {
                    // Returning here parses nothing, and loadData then counts the call as a
                    // success and stores false for the damage flag.
                    return;
                }

                inputStream = new FileInputStream(file);
            }
        } else {//如果不存在，则读asset目录下的文件
            inputStream = mContext.getAssets().open(mCacheFileName);
        }

        // Closed here as well, since only some parsers close it; a second close does nothing.
        try {
            parserJson(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * 判断是否需要加载数据，如果需要则解析数据文件并更新数据库，完成后回调接口。
     *
     * @param listener 接口回调对象。
     */
    public void loadData(ILoadData listener) {
        //是否需要加载
        if (!mastLoadData()) {
            // When no load is needed, the listener is called directly and never stored in
            // mListener.
            if (listener != null) {
                listener.loadComplete();
            }
            return;
        }
        //接口对象
        mListener = listener;
        // Stays true unless formatDate returns normally, so the finally block records failure for
        // any exception.
        boolean parserFail = true;

        try {
            //解析更新数据库
            formatDate();
            parserFail = false;
        } catch (final Exception e) {
            //删除本地文件
            File file = new File(mCacheFileDir, mCacheFileName);
            // Deleting the copy makes the next formatDate copy the asset again instead of reading
            // the failed file.
            if (file.exists()) {
                file.delete();
            }
            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", System.currentTimeMillis());
            AndroidUtil.postCatchException("database", e.toString());
            // 报错
            throw new RuntimeException(e);
        } finally {

            //无论解析json文件失败还是成功，都需要表明是否解析的是损坏后的json了
            SharedPreferenceUtils.getInstance().setBoolean(FILE_IS_DAMAGE, parserFail);

            if (mListener != null) {
                mListener.loadComplete();
                // Cleared so the loader does not keep the callback after notifying it.
                mListener = null;
            }
        }
    }

    //获取最新的网络版本
    protected String loadNetDateVersion() {
        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();

        // Protected and overridable; this version reads the network key from the same AppInfo
        // table.
        AppInfo appInfo = appInfoDaoUtil.queryUnique(DATA_VERSION_KEY_NET);
        if (appInfo != null) {
            return appInfo.getValue();
        }

        return null;
    }

    /**
     * 将assets文件下的mCacheFileName这个文件保存在SDCard中。
     *
     * @param desFile 目标文件对象。是保存在SD卡中的文件。
     * @return true为保存成功, 否则为false。
     */
    protected boolean copyCacheToSDCard(File desFile) throws IOException {
        // Short-circuit: createNewFile runs only when the file is missing, and a failed creation
        // returns false without opening any stream.
        if (desFile != null && (desFile.exists() || desFile.createNewFile())) {
            //输入流对象。
            InputStream is = mContext.getAssets().open(mCacheFileName);
            //输出流对象。
            FileOutputStream fos = new FileOutputStream(desFile);
            if (is != null) {
                // Copies in 16 KiB chunks; read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024 * 16];
                int read;
                try {
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }

                    fos.flush();
                } catch (IOException e) {
                    // The partial file is deleted so that formatDate's exists check does not later
                    // take it for a complete copy.
                    e.printStackTrace();
                    //删除该文件
                    desFile.delete();
                    //拷贝失败
                    return false;
                } finally {
                    try {
                        //输入流关闭。
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        //输出流关闭。
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                //拷贝成功
                return true;
            }
        }
        //拷贝失败
        return false;
    }

    /**
     * Implementations receive a non-null stream from formatDate; any exception they throw reaches
     * loadData, which deletes the cached file and sets the damage flag.
     */
    protected abstract void parserJson(InputStream input) throws Exception;
}
