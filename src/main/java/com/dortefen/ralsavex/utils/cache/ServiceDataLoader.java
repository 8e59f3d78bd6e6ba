/*
 * Loads the service catalogue. parse reads the whole stream into a UTF-8 string, parseJson takes
 * its "service" array, and ServiceInsertTask replaces the ServiceInfo table inside a transaction.
 * The file's "ver" then becomes the local version, and also the net version when none is recorded.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDataLoader extends BaseDataLoader<ServiceDataLoader> {
    /**
     * 本地服务数据版本
     */
    public static String servicesLocalVersionKey = "SERVICES_DATA_VERSION_KEY_LOCAL";
    public static String servicesNetVersionKey = "SERVICES_DATA_VERSION_KEY_NET";
    public static String servicesDamageFlagKey = "SERVICES_FILE_IS_DAMAGE";
    public static String servicesFileName = "services.json";

    public ServiceDataLoader() {
        localVersionKey = servicesLocalVersionKey;
        netVersionKey = servicesNetVersionKey;
        damageFlagKey = servicesDamageFlagKey;
        fileName = servicesFileName;
    }

    public static ServiceDataLoader create() {
        return new ServiceDataLoader();
    }


    @Override
    protected void parse(InputStream ism) throws IOException, JSONException {
        // 将变换为字符流, 一次性读取所有内容.
        InputStream inputStream = ism;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int count;
        count = inputStream.read(buffer);
        while (count != -1) {
            baos.write(buffer, 0, count);
            count = inputStream.read(buffer);
        }

        String ret = baos.toString("UTF-8");
        // Both streams are closed here because loadStream does not close the input.
        inputStream.close();
        baos.close();

        // 获取 json 构建数据结构
        parseJson(ret);
    }

    private void parseJson(String jsons) throws JSONException {
        JSONObject all = new JSONObject(jsons);
        // getJSONArray throws JSONException when "service" is absent or not an array, and
        // LoadRunnable handles that as a failed load.
        JSONArray servicesJson = all.getJSONArray("service");
        // An empty array changes neither the table nor the stored versions.
        if (servicesJson != null && servicesJson.length() > 0) {
            DaoSession session = DatabaseSessionManager.getSession(AppUtils.appContext);
            // With no session the rows stay as they were, yet the versions below are still saved.
            if (session != null) {
                session.runInTx(new ServiceInsertTask(this, session, servicesJson));
            }

            String ver = all.optString("ver");
            // optString gives an empty string for a missing "ver", so no version is written then.
            if (ver.length() > 0) {
                AppInfo appInfo = new AppInfo();
                appInfo.setKey(servicesLocalVersionKey);
                appInfo.setValue(ver);

                CacheManager cm = CacheManager.getInstance();
                cm.saveAppInfo(appInfo);

                String cur = cm.getString(servicesNetVersionKey);
                // Example: file "12" with net "-1" or empty stores "12" under both keys; with net
                // "15" only local changes, so isUpdateNeeded still sees 15 > 12.
                if (cur == null || cur.isEmpty() || "-1".equals(cur)) {
                    appInfo.setKey(servicesNetVersionKey);
                    cm.saveAppInfo(appInfo);
                }

            }
        }
    }
}
