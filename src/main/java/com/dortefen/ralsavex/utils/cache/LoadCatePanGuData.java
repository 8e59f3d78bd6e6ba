/*
 * Keeps the local category database in step with the app build and with server data. When the app
 * version differs from the one stored in shared preferences, loadData replaces the database file
 * with the copy bundled in assets. Server JSON handed to parserJson or loadDiffData is streamed:
 * the respData object goes to CategoryJsonParser, whose item listener fills the version and
 * lastTimeStr fields. A respCode of "0" then writes those values to the ExtraInfo row read by
 * getLocalVersion and records the app version, so the next loadData skips the asset copy. Each
 * getInstance call builds a fresh object, so those fields start at "-1" on every use.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.pangucategory.ExtraInfo;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryJsonParser;
import com.dortefen.ralsavex.pangucategory.greendao.ExtraInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.PanguDbFileHelper;
import com.dortefen.ralsavex.request.ReportCateParamStatusRequest;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.utils.CrashReporter;
import com.dortefen.ralsavex.utils.DaoSessionProvider;
import com.dortefen.ralsavex.utils.StatReporter;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.util.PanGuCategoryDaoUtil;
import com.ralsavex.util.core.AppServices;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Desc: 盘古品牌类目加载类
 * APP版本变化时，从assets复制数据库文件覆盖本地数据库
 */
public class LoadCatePanGuData extends CacheDataLoader<LoadCatePanGuData> {

    /**
     * 本地数据库版本号key
     */
    private static String DATA_VERSION_KEY_LOCAL = "pangu_category_data_version";

    /**
     * Handed to the superclass as its network version key.
     */
    @Deprecated
    public static String DATA_VERSION_KEY_NET = "MASS_PANG_GUCATE_DATA_VERSION_KEY_NET_V2";

    /**
     * Handed to the superclass as its cache file name.
     */
    public static String mCacheFileName = "category_pangu.json";

    /**
     * Handed to the superclass as its file-damage key.
     */
    public static String FILE_IS_DAMAGE = "PANGU_CATEGORY_FILE_IS_DAMAGE";

    /**
     * 最近一次APP版本号的key
     */
    private static String appVersionKey = "app_version_pangucategory";

    private static String lastLocalKey = "pangu_cate_last_local_key";

    /**
     * Copies this class's static keys into the superclass fields of the same names, so superclass
     * code works with this loader's keys and file name.
     */
    private LoadCatePanGuData() {
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
        mContext = AppContextProvider.getContext();
    }

    /**
     * Returns a new object on every call rather than a shared one, so parse state in version and
     * lastTimeStr never carries over between callers.
     */
    public static LoadCatePanGuData getInstance() {
        return new LoadCatePanGuData();
    }

    @Nullable
    @Override
    String loadDateVersion() {
        return getLocalVersion();
    }

    /**
     * Treats a missing stored value as a change; for example, a stored "A" against a current "B"
     * returns true, and "A" against "A" returns false.
     */
    private boolean isAppVersionChanged() {
        String lastAppVersion = AppServices.getSpUtil().getString(appVersionKey, null);
        String currentAppVersion = AppServices.getAppUtil().getAppVersion();
        AppLogger.i("%s -- isNeedUpdateDataFromAssets > lastAppVersion = %s , currentAppVersion = %s", "PanguCategoryDaoLog", lastAppVersion, currentAppVersion);

        if (TextUtils.isEmpty(lastAppVersion) || !lastAppVersion.equals(currentAppVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public void loadData(LoadCompleteCallback callback) {
        if (!isAppVersionChanged()) {
            if (callback != null) {
                callback.loadComplete();
            }
            AppLogger.i("%s -> loadData 版本没变化，不用更新，结束", "PanguCategoryDaoLog");
            return;
        } else {
            AppLogger.i("%s -> loadData 版本变化，开始更新", "PanguCategoryDaoLog");
        }
        // The flag is true only when the asset copy finishes without an exception.
        boolean fileDamage = false;
        fileDamage = copyDatabaseFromAssets();
        // The app version is stored only after a successful copy, so a failed copy leaves the old
        // key in place and the next loadData tries the copy again.
        if (fileDamage) {
            AppServices.getSpUtil().setString(appVersionKey, AppServices.getAppUtil().getAppVersion());
        }
        AppLogger.i("%s -> loadData finally fileDamage:%b", "PanguCategoryDaoLog", fileDamage);
        if (callback != null) {
            callback.loadComplete();
        }
        // Both the caller's callback and the inherited loadCallback are notified; loadCallback is
        // cleared so it fires once. On the early return above only the caller's callback runs.
        if (loadCallback != null) {
            loadCallback.loadComplete();
            loadCallback = null;
        }
    }

    /**
     * 从assets读取db文件复制覆盖旧db
     */
    private boolean copyDatabaseFromAssets() {
        // Deletes any existing file, creates an empty one, then streams the bundled database into
        // it in 16 KB chunks.
        boolean fileDamage = false;
        File file = PanguDbFileHelper.getDatabaseFile(AppServices.getAppUtil().getApplicationContext());
        if (file.exists()) {
            AppLogger.i("%s -> copyDatabaseFromAssetsSys db文件删除:%b", "PanguCategoryDaoLog", AppServices.getIoUtil().deleteFile(file));
        }

        AppLogger.i("%s -> copyDatabaseFromAssetsSys db文件创建:%b", "PanguCategoryDaoLog", AppServices.getIoUtil().createFile(file));

        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = AppServices.getAppUtil().getApplicationContext().getAssets().open("zhuan_pangucategory.db");
            os = new FileOutputStream(file);
            byte[] buffer = new byte[16 * 1024];
            int length = -1;
            // The loop ends when read returns 0 or -1.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

            os.flush();
            fileDamage = true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.i(" %s -> loadData 更新数据异常", "PanguCategoryDaoLog", e);
            StatReporter.trace("LoadCatePanguData", "loadDatabaseFromAssetsException", "exception", e.toString());
            // The failure is wrapped in the nested exception type so the crash report carries a
            // category of its own.
            CrashReporter.report("PanguCategoryDBCopyFromAssets", new PanguCategoryDBCopyFromAsstesException(e));
        } finally {
            // Both streams are closed whether or not the copy failed; either may still be null if
            // opening failed.
            AppServices.getIoUtil().closeStream(is);
            AppServices.getIoUtil().closeStream(os);
        }
        return fileDamage;
    }


    /**
     * 解析服务端返回的类目数据，respCode为0时更新本地版本号并上报数据状态
     */
    public void loadDiffData(InputStream data, boolean increment) throws Exception {
        AppLogger.d("%s -> loadDiffData 开始更新 increment:%b", "PanguCategoryDaoLog", increment);

        if (data == null) {
            return;
        }
        // A streaming reader is used, so respData is passed to the parser without building the
        // whole document in memory.
        JsonReader jsonReader = new JsonReader(new InputStreamReader(data));

        boolean dataSuccess = false;

        // respData and respCode may come in either order. respData rows are handed to the parser
        // as soon as they are met, so dataSuccess only decides whether the version is stored and
        // reported.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            if ("respData".equals(key)) {
                // The listener receives the top-level keys inside respData other than the rows
                // themselves. It must consume or skip each value, or the reader falls out of step.
                new CategoryJsonParser(DaoSessionProvider.getPanguCategoryDaoSession()).parse(jsonReader, increment, new CategoryJsonParser.CategoryItemListener() {
                    @Override
                    public void onItem(String itemKey, JsonReader itemVal) {
                        try {
                            if ("version".equals(itemKey)) {
                                version = itemVal.nextString();
                            } else if ("lastTimeStr".equals(itemKey)) {
                                lastTimeStr = itemVal.nextString();
                            } else {
                                itemVal.skipValue();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.i("%s -> loadDiffData 解析数据异常", "PanguCategoryDaoLog", e);
                        }
                    }
                });
            } else if ("respCode".equals(key)) {
                String respCode = jsonReader.nextString();
                if ("0".equals(respCode)) {
                    dataSuccess = true;
                }

            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        jsonReader.close();

        AppLogger.d("%s -> loadDiffData 更新结束 dataSuccess:%b", "PanguCategoryDaoLog", dataSuccess);

        // If respCode is "0" but respData had no version or lastTimeStr, the defaults of "-1" are
        // what get stored and reported.
        if (dataSuccess) {
            updateProperties(version, lastTimeStr);

            reportParamStatus(version);
        }
    }

    /**
     * Filled by the listener during parsing and read after the object is closed, so they only hold
     * meaningful values once loadDiffData has walked the whole response.
     */
    private String version = "-1", lastTimeStr = "-1";

    /**
     * Sends the version with a status for each of the seven data groups. Only onFail records
     * anything, a stat with the response code, message and version; success and error are ignored.
     */
    private void reportParamStatus(String localVersion) {
        ReportCateParamStatusRequest userRequest = com.ralsavex.netcontroller.entity.RequestBuilder.getInstance().create(ReportCateParamStatusRequest.class);
        userRequest.version(localVersion).category(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.category)).brand(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.brand)).series(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.series)).model(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.model)).param(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.param)).paramTemplate(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.paramTemplate)).paramValue(PanGuCategoryDaoUtil.getInstance().getDataStatus(PanGuCategoryDaoUtil.PanguCate.paramValue)).sendWithType(new com.ralsavex.netcontroller.interfaces.Cancellable.CancellableFactory().create(AppConfig.DEBUG, "ReportCateParamStatusRequest"), new IReqWithEntityCaller<Void>() {
            @Override
            public void onSuccess(@Nullable Void entity, RequestTask requestEntity) {
            }

            @Override
            public void onError(ReqError error, RequestTask requestEntity) {

            }

            @Override
            public void onFail(HttpResponse2 reqFail, RequestTask requestEntity) {
                if (reqFail != null) {
                    StatReporter.traceWithParams("panguCategory", "cateParamStatusCheck", "respCode", String.valueOf(reqFail.respCode), "errMsg", reqFail.respMsg, "version", localVersion);
                }
            }
        });
    }

    /**
     * Stores nothing when either value is null or empty. Otherwise it writes the ExtraInfo row
     * under the local version key, then records the current app version so the next loadData skips
     * the asset copy.
     */
    private void updateProperties(String version, String lastUpdateTime) {
        AppLogger.d("%s -> updateProperties 更新版本号 version:%s lastUpdateTime:%s", "PanguCategoryDaoLog", version, lastUpdateTime);

        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(lastUpdateTime)) {
            return;
        }
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setKey(DATA_VERSION_KEY_LOCAL);
        extraInfo.setLastUpdateTime(lastUpdateTime);
        extraInfo.setVersion(version);
        ExtraInfoDao.getInstance(DaoSessionProvider.getPanguCategoryDaoSession()).insertOrReplace(extraInfo);

        String appVersion = AppServices.getAppUtil().getAppVersion();
        AppServices.getSpUtil().setString(appVersionKey, appVersion);
    }

    /**
     * 获取本地版本
     */
    @NonNull
    public static String getLocalVersion() {
        // Reads the version from the ExtraInfo row in the category database, not from shared
        // preferences.
        ExtraInfo extraInfo = ExtraInfoDao.getInstance(DaoSessionProvider.getPanguCategoryDaoSession()).queryByKey(DATA_VERSION_KEY_LOCAL);
        String version = extraInfo == null ? null : extraInfo.getVersion();
        AppLogger.d("%s -- getLocalVersion  version = %s, isDebug = %s", "PanguCategoryDaoLog", version, AppConfig.DEBUG);
        // A missing row or a null version both come back as an empty string, matching the @NonNull
        // contract.
        return version == null ? "" : version;
    }

    /**
     * Removes only the stored app version, not the ExtraInfo row, so the next loadData treats the
     * build as changed and copies the assets again.
     */
    public static void clearLocalVersion() {
        AppServices.getSpUtil().remove(appVersionKey);
    }

    public String getDataVersion() {
        return getLocalVersion();
    }

    @Override
    public boolean mastLoadData() {
        String version = getLocalVersion();
        if (TextUtils.isEmpty(version) || "null".equalsIgnoreCase(version)) {
            return true;
        }
        return false;
    }

    @Override
    public void parserJson(InputStream myFileIs) throws Exception {
        // A full file load is always parsed as non-incremental.
        loadDiffData(myFileIs, false);
    }

    @Override
    public boolean needCacheFile(String onGoingCategoryDaoVersion, String appMiniVersionServerLocal) {
        // Always false, so this loader never asks for a cached copy of the JSON file.
        return false;
    }

    /**
     * Wraps failures of the asset database copy so they are sent to the crash reporter under their
     * own type.
     */
    public static class PanguCategoryDBCopyFromAsstesException extends RuntimeException {
        public PanguCategoryDBCopyFromAsstesException(String detailMessage) {
            super(detailMessage);
        }

        public PanguCategoryDBCopyFromAsstesException(Throwable throwable) {
            super(throwable);
        }

        public PanguCategoryDBCopyFromAsstesException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }
}
