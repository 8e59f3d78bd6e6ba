/*
 * Loads service configuration into the mass database. isFileAvailable returns false, so loadFile
 * always reads services.json from the assets. parseStream reads the whole stream as UTF-8 and
 * parseJson takes its "service" array. ServiceInsertTask then replaces the stored services inside
 * one transaction. The file's "ver" becomes the local version, and it also becomes the network
 * version only when no usable network version is stored yet.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.category.db.DaoSession2;
import app.util.AppHelper;
import app.util.DaoSessions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceCacheLoader extends BaseCacheLoader<ServiceCacheLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ServiceCacheLoader() {
        localVersionKey = "MASS_SERVICES_DATA_VERSION_KEY_LOCAL";//本地服务配置版本号
        netVersionKey = "MASS_SERVICES_DATA_VERSION_KEY_NET";
        damageFlagKey = "SERVICES_FILE_IS_DAMAGE";
        fileName = "services.json";
        context = AppHelper.appContext;
        // The returned session is not kept; daoSession stays null here, and parseJson fetches the
        // session again when it needs it.
        DaoSessions.getMassDaoSession();
    }

    @Override
    public void parseStream(InputStream inputStream) throws Exception {
        if (PatchProxy.proxy(new Object[]{inputStream}, this, changeQuickRedirect, false, 29122, new Class[]{InputStream.class}, Void.TYPE).isSupported) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 16];
        int len;
        // The whole stream is buffered in memory before parsing; this method closes the input
        // stream it was given.
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        String content = baos.toString("UTF-8");
        inputStream.close();
        baos.close();
        parseJson(content);
    }

    @Override
    public boolean isFileAvailable(String parent, String fileName) {
        return false;
    }

    private void parseJson(String content) throws Exception {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 29123, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject jsonObject = new JSONObject(content);
        //入到规定的实体类里
        final JSONArray jsonArray = jsonObject.getJSONArray("service");
        // An empty array writes nothing and leaves both versions untouched.
        if (jsonArray != null && jsonArray.length() > 0) {
            final DaoSession2 daoSessionUtil = DaoSessions.getMassDaoSession();
            if (daoSessionUtil != null) {
                daoSessionUtil.runInTx(new ServiceInsertTask(this, daoSessionUtil, jsonArray));
            }
            // optString gives "" when "ver" is absent, and the length check below then skips
            // saving.
            String version = jsonObject.optString("ver");
            if (daoSessionUtil != null && version.length() > 0) {
                AppInfo info = new AppInfo();
                info.setKey("MASS_SERVICES_DATA_VERSION_KEY_LOCAL");
                info.setValue(version);
                AppInfoCache instance = AppInfoCache.getInstance();
                instance.save(info);
                String webVersion = instance.lookupValue("MASS_SERVICES_DATA_VERSION_KEY_NET");
                // Example: with a stored net version of "-1" and a file ver of "12", both keys
                // become "12". With a stored net version of "15", only the local key becomes "12",
                // so isVersionChanged keeps reporting a change.
                if (webVersion == null || webVersion.isEmpty() || "-1".equals(webVersion)) {
                    //网络版本号为空或为-1时，使用当前json的version
                    info.setKey("MASS_SERVICES_DATA_VERSION_KEY_NET");
                    instance.save(info);
                }
            }
        }
    }
}
