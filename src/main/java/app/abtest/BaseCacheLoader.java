/*
 * Runs a versioned, file-backed data load that subclasses finish by parsing a stream. loadData
 * compares the local and network version strings stored in AppInfoCache under the subclass's keys.
 * Only when they differ does it call loadFile, which takes a stream from the cache directory or
 * from the bundled assets and passes it to the subclass's parseStream. After each attempt the
 * damage flag in PreferenceStore is updated and the listener is notified, even when parsing
 * throws. Subclass constructors must set fileName, the three keys and context first; the static
 * helpers build and send the OkHttp request that fetches new data.
 */
package app.abtest;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.ILoadData;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.DaoSession;

import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.FileUtil2;
import app.util.PreferenceStore;
import app.util.text.StringUtils2;
import app.log.ZLog;
import common2.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCacheLoader<T extends BaseCacheLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Prefix for every log line, so each subclass logs under its own simple class name.
     */
    public String tag = getClass().getSimpleName();
    /**
     * Shared by every loader and fixed once, when the class is initialised.
     */
    public static String cacheDir;
    public DaoSession daoSession;
    /**
     * Keys into AppInfoCache for the version last applied and the version last announced; a
     * subclass constructor must set both, and damageFlagKey, before loadData runs.
     */
    public String localVersionKey;
    public String netVersionKey;
    public String damageFlagKey;
    /**
     * The same name is looked up both in cacheDir and in the assets.
     */
    public String fileName;
    /**
     * Held only for the length of one loadData run and cleared once its callback has fired.
     */
    public ILoadData loadListener;
    public Context context;

    static {
        // With no application context available yet, a fixed path is built from separator and
        // directory segments instead of asking a context for its files directory.
        if (AppHelper.appContext == null) {
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, File.separator, "data", File.separator, "data");
            StringUtils2.appendFourStrings(builder, File.separator, "com.dortefen.ralsavex", File.separator, "files");
            cacheDir = StringUtils2.appendTwoStringsBuild(builder, File.separator, "ZZCache");
        } else {
            cacheDir = AppHelper.appContext.getFilesDir().getAbsolutePath();
        }
    }

    /**
     * 加载相关数据
     */
    public void loadData(ILoadData listener) {
        // When a hot patch provides this method, PatchProxy runs it and the body below is skipped.
        // Every method in these loaders starts with the same guard, each with its own number.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 29106, new Class[]{ILoadData.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("%s -> loadData start", tag);
        // Version unchanged: the listener is called at once and loadListener is left untouched, so
        // no file is read.
        if (!isVersionChanged()) {
            if (listener != null) {
                listener.loadComplete();
            }
            ZLog.traceFormat("%s -> loadData 版本没变化，不用更新，结束", tag);
            return;
        }
        ZLog.traceFormat("%s -> loadData 版本变化，开始更新", tag);
        loadListener = listener;
        // 只有loadFile()正常返回才视为文件未损坏
        boolean fileDamage = true;
        try {
            loadFile();
            fileDamage = false;
        } catch (Exception e) {
            // Deleting the cached copy means the next run finds no file in cacheDir and copies it
            // again from the assets.
            File file = new File(cacheDir, fileName);
            if (file.exists()) {
                file.delete();
            }
            AppUtil2.reportCatchException("database", e.toString());
            ZLog.infoError(tag + " -> loadData 更新数据异常", e);
            // The finally block still runs first, so the flag is written and the listener fires
            // before the caller sees this unchecked exception.
            throw new RuntimeException(e);
        } finally {
            ZLog.traceFormat("%s -> loadData finally fileDamage:%b", tag, fileDamage);
            // The flag is kept only where isFileAvailable reports the cached file as usable. A
            // subclass that returns false there gets the key removed instead. A file already
            // flagged as damaged makes loadFile return without parsing; that normal return leaves
            // fileDamage false, so false is stored here.
            if (isFileAvailable(cacheDir, fileName)) {
                PreferenceStore.instance.setBoolean(damageFlagKey, fileDamage);
            } else if (PreferenceStore.instance.containsKey(damageFlagKey)) {
                PreferenceStore.instance.remove(damageFlagKey);
            }
            if (loadListener != null) {
                loadListener.loadComplete();
                // Cleared so the listener is not kept alive after this run.
                loadListener = null;
            }
        }
    }

    /**
     * 解析数据
     */
    public abstract void parseStream(InputStream inputStream) throws Exception;

    /**
     * 从缓存目录或assets读取文件并解析
     */
    public final void loadFile() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String dir = cacheDir;
        InputStream inputStream = null;
        // The cached copy is used only if the subclass reports it available and external storage
        // is mounted; otherwise the bundled asset is read directly.
        if (isFileAvailable(dir, fileName) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //externalStorage可用
            FileInputStream fileInputStream = null;
            File file = new File(dir, fileName);
            if (file.exists()) {//判断dir/fileName是否存在
                boolean isDamage = PreferenceStore.instance.getBoolean(damageFlagKey, false);
                // A damaged file is skipped entirely: parseStream is not called and nothing falls
                // back to the assets.
                if (isDamage) {//文件已标记损坏时不加载
                    return;
                }
                fileInputStream = new FileInputStream(file);
                inputStream = fileInputStream;
            } else {
                // The copy result is ignored. The stream comes from the assets either way, so this
                // run still parses even if the copy fails.
                copyFileOnDataCache(file);
                inputStream = context.getAssets().open(fileName);
            }
        } else {
            //从assets读取
            inputStream = context.getAssets().open(fileName);
        }
        // parseStream takes over the stream; loadFile never closes it.
        parseStream(inputStream);
    }

    private boolean copyFileOnDataCache(File file) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 29111, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Proceeds if the file already exists or could be created; an existing file is overwritten
        // from its start.
        if (file.exists() || file.createNewFile()) {
            InputStream tempIS = context.getAssets().open(fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                int len = -1;
                // Copies in 16 KiB chunks until read returns -1.
                byte[] buf = new byte[1024 * 16];
                while ((len = tempIS.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtil2.closeQuietly(tempIS);
                FileUtil2.closeQuietly(fos);
            }
            // Reached only after the catch, so a partly written file is removed and false is
            // returned.
            file.delete();
        }
        return false;
    }

    public boolean isVersionChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29105, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String versionLocal = getLocalVersion();
        String versionNet = getNetVersion();
        DebugLog.info(tag, getClass().getSimpleName() + "-> Local = " + versionLocal + " , Net = " + versionNet);
        // Changed when there is no local version, or when a network version exists and differs.
        // For example, local null gives true, local "3" with net "4" gives true, and local "3"
        // with net null gives false.
        if (TextUtils.isEmpty(versionLocal)
                || (!TextUtils.isEmpty(versionNet) && !versionLocal.equals(versionNet))) {
            return true;
        }
        return false;
    }

    @Nullable
    public String getLocalVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29109, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null when AppInfoCache holds no row for the key, which isVersionChanged treats as
        // changed.
        AppInfo localVersion = AppInfoCache.getInstance().queryByKey(localVersionKey);
        if (localVersion != null) {
            return localVersion.getValue();
        }
        return null;
    }

    @Nullable
    public String getNetVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29110, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        AppInfo infoNet = AppInfoCache.getInstance().queryByKey(netVersionKey);
        if (infoNet != null) {
            return infoNet.getValue();
        }
        return null;
    }

    public boolean isFileAvailable(String parent, String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, fileName}, this, changeQuickRedirect, false, 29108, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ZLog.traceMessage("dir = " + parent + " , fileName = " + fileName);
        // The base version logs and always reports the file usable; subclasses override this to
        // force reading from the assets.
        return true;
    }

    public static Response fetchWithVersion(String netVersion, String localVersion, String fetchUrl) throws Exception {
        // localVersion is handed to the patch proxy as null and takes no part in the request.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{netVersion, null, fetchUrl}, null, changeQuickRedirect, true, 29115, new Class[]{String.class, String.class, String.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        // localVersion 不参与请求，lastUpdateTime 始终不发送
        Map<String, String> params = null;
        // Parameters are built only when netVersion is non-empty; otherwise postRequest gets null
        // and sends a bodyless request.
        if (!TextUtils.isEmpty(netVersion) || !TextUtils.isEmpty(null)) {
            params = new HashMap<>();
            if (!TextUtils.isEmpty(netVersion)) {
                params.put("ver", netVersion);
            }
            if (!TextUtils.isEmpty(null)) {
                params.put("lastUpdateTime", null);
            }
        }
        return postRequest(params, fetchUrl);
    }

    public static Response postRequest(Map<String, String> params, String fetchUrl) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params, fetchUrl}, null, changeQuickRedirect, true, 29112, new Class[]{Map.class, String.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        OkHttpClient client = OkHttpClientFactory.getOkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // LoginInfo headers are copied first; header() replaces any earlier value with the same
        // name.
        Map<String, String> headers = LoginInfo.getHeaders();
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Stays true when params is null or empty. The request then gets no body and keeps
        // OkHttp's default GET method.
        boolean isEmpty = true;
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
                isEmpty = false;
            }
        }
        if (!isEmpty) {
            requestBuilder.post(builder.build());
        }
        requestBuilder.url(fetchUrl);
        // Synchronous call: it blocks the calling thread and throws IOException on network
        // failure. The caller owns the returned Response and must close it.
        return client.newCall(requestBuilder.build()).execute();
    }
}
