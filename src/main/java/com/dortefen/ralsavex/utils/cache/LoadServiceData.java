/*
 * Loads the services catalogue from a JSON stream into the local database and records its version.
 * parserJson reads the whole stream as UTF-8 text. It then hands the text to parseServiceDate,
 * which replaces the stored ServiceInfo rows inside one transaction and saves the "ver" value
 * through AppInfoDaoUtil. The constructor copies this class's static keys and cache file name into
 * the inherited LoadDate fields, so the base class works on the services entries.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadServiceData extends LoadDate<LoadServiceData> {
    public static String DATA_VERSION_KEY_LOCAL = "SERVICES_DATA_VERSION_KEY_LOCAL";
    public static String DATA_VERSION_KEY_NET = "SERVICES_DATA_VERSION_KEY_NET";
    public static String FILE_IS_DAMAGE = "SERVICES_FILE_IS_DAMAGE";
    public static String mCacheFileName = "services.json";

    /**
     * The inherited fields take the services-specific version keys, damage flag and cache file
     * name, so LoadDate reads and writes under these values.
     */
    public LoadServiceData() {
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    /**
     * Returns a fresh object on each call; no instance is shared between callers.
     */
    public static LoadServiceData getInstance() {
        return new LoadServiceData();
    }

    @Override
    protected void parserJson(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The stream is read in 16 KB chunks until read returns -1, so input of any length is
        // collected before decoding.
        byte[] buffer = new byte[1024 * 16];
        int length = inputStream.read(buffer);
        while (length != -1) {
            byteArrayOutputStream.write(buffer, 0, length);
            length = inputStream.read(buffer);
        }
        // Decoding runs once over the whole byte array, so a multi-byte UTF-8 character split
        // across two chunks still decodes correctly.
        final String jsonStr = byteArrayOutputStream.toString("UTF-8");
        byteArrayOutputStream.close();
        inputStream.close();
        parseServiceDate(jsonStr);
    }

    private void parseServiceDate(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);
        // getJSONArray throws when "service" is missing or not an array, which aborts the load
        // before anything is deleted or versioned.
        final JSONArray serviceArray = jsonObject.getJSONArray("service");
        if (serviceArray != null && serviceArray.length() > 0) {
            final DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                // runInTx wraps the delete and the inserts in one transaction, so an exception
                // inside rolls it back and the old rows stay.
                daoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        ServiceInfoDao serviceDao = daoSession.getServiceInfoDao();
                        // The table is cleared first so services dropped from the file disappear;
                        // the new list then stands as the whole set.
                        serviceDao.deleteAll();
                        int size = serviceArray.length();
                        List<ServiceInfo> serviceInfoList = new ArrayList<>(size);
                        JSONObject json;
                        for (int i = 0; i < size; i++) {
                            json = serviceArray.optJSONObject(i);
                            String serviceId = json.optString("serviceId");
                            // Entries without a serviceId are skipped, and missing text fields
                            // become empty strings through optString.
                            if (!TextUtils.isEmpty(serviceId)) {
                                ServiceInfo serviceInfo = new ServiceInfo(serviceId);
                                serviceInfo.setTitle(json.optString("title"));
                                serviceInfo.setLittleIcon(json.optString("littleIcon"));
                                serviceInfo.setServiceFilterName(json.optString("serviceFilterName"));
                                serviceInfo.setBuyerServiceName(json.optString("buyerServiceName"));
                                serviceInfo.setServiceIcon(json.optString("serviceIcon"));
                                serviceInfo.setSellerEnableServiceDesc(json.optString("sellerEnableServiceDesc"));
                                serviceInfo.setSellerDisableServiceDesc(json.optString("sellerDisableServiceDesc"));
                                serviceInfo.setDetailEntryText(json.optString("detailEntryText"));
                                JSONObject jsonObject = json.optJSONObject("sellerServiceDetail");
                                // Detail objects are stored as their JSON text; an absent or
                                // non-object value leaves the field unset.
                                if (jsonObject != null) {
                                    serviceInfo.setSellerServiceDetail(jsonObject.toString());
                                }
                                jsonObject = json.optJSONObject("buyerServiceDetail");
                                if (jsonObject != null) {
                                    serviceInfo.setBuyerServiceDetail(jsonObject.toString());
                                }
                                serviceInfoList.add(serviceInfo);
                            }
                        }
                        // Rows are inserted only when at least one entry passed the filter; if all
                        // were skipped, the table stays empty after deleteAll.
                        if (serviceInfoList.size() > 0) {
                            serviceDao.insertOrReplaceInTx(serviceInfoList);
                            serviceInfoList.clear();
                        }
                    }
                });
            }
            // This reads the top-level object, because the loop's jsonObject is a separate
            // variable. The version step also runs when no session was obtained.
            String ver = jsonObject.optString("ver");
            if (ver.length() > 0) {
                AppInfo appInfo = new AppInfo();
                appInfo.setKey(DATA_VERSION_KEY_LOCAL);
                appInfo.setValue(ver);
                AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
                appInfoDaoUtil.insertOrReplace(appInfo);
                String version = appInfoDaoUtil.queryValue(DATA_VERSION_KEY_NET);
                // The net key is filled only when it holds no real value yet. For example, with
                // file ver "7" and a stored net value of "-1", both keys become "7". With a stored
                // net value of "9", net stays "9" and only local becomes "7".
                if (version == null || version.isEmpty() || "-1".equals(version)) {
                    appInfo.setKey(DATA_VERSION_KEY_NET);
                    appInfoDaoUtil.insertOrReplace(appInfo);
                }
            }
        }
    }
}
