/*
 * Older loader that reads a JSON object mapping each key to an array of strings and replaces the
 * whole CateService table with one row per array element. The stream is read completely with Gson
 * before the table is cleared, so a parse failure leaves the table untouched.
 */
package com.dortefen.ralsavex.utils.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class LoadCateServiceData extends LoadDate<LoadCateServiceData> {

    /**
     * Shadows the base fields of the same names; the constructor copies them up so the base uses
     * this loader's file and keys.
     */
    public static String mCacheFileName = "cateservices.json";
    public static String DATA_VERSION_KEY_LOCAL = "CATE_SERVICES_DATA_VERSION_KEY_LOCAL";
    public static String DATA_VERSION_KEY_NET = "CATE_SERVICES_DATA_VERSION_KEY_NET";
    public static String FILE_IS_DAMAGE = "CATE_SERVICES_FILE_IS_DAMAGE";

    public LoadCateServiceData() {
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    public static LoadCateServiceData getInstance() {
        LoadCateServiceData loadCateServiceData = new LoadCateServiceData();
        return loadCateServiceData;
    }

    @Override
    protected void parserJson(InputStream inputStream) throws Exception {
        // A null stream throws NullPointerException here, from the InputStreamReader constructor.
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
        Type type = new TypeToken<HashMap<String, String[]>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String[]> map = gson.fromJson(reader, type);
        reader.close();
        CateServiceDao cateServiceDao = daoSession.getCateServiceDao();
        List<CateService> cateServiceList = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : map.entrySet()) {
            String key = entry.getKey();
            String[] strings = entry.getValue();
            for (String v : strings) {
                // Each array element gets its own row built from the key, the element and null, so
                // "12": ["a","b"] yields two rows for "12".
                cateServiceList.add(new CateService(key, v, null));
            }
        }
        cateServiceDao.deleteAll();
        cateServiceDao.insertOrReplaceInTx(cateServiceList);
        // The local version is always recorded as "0"; the network key gets the same "0" only when
        // it is unset, empty or "-1", so an existing network version is kept.
        AppInfo appInfo = new AppInfo();
        appInfo.setKey(DATA_VERSION_KEY_LOCAL);
        appInfo.setValue("0");
        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
        appInfoDaoUtil.insertOrReplace(appInfo);
        String preVer = appInfoDaoUtil.queryValue(DATA_VERSION_KEY_NET);
        if (preVer == null || preVer.isEmpty() || "-1".equals(preVer)) {
            appInfo.setKey(DATA_VERSION_KEY_NET);
            appInfoDaoUtil.insertOrReplace(appInfo);
        }

    }

}
