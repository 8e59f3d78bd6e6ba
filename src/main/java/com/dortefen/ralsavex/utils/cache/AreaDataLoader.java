/*
 * Rebuilds the area table from the area JSON that BaseDataLoader.loadStream opens, then records
 * which data version is now stored. parse streams the file with Gson's JsonReader and first
 * deletes every AreaInfo row. It then inserts a three-level tree: provinces (type 1, parent 0),
 * cities (type 2, parent is the province code) and sites (type 3, parent is the city code). Parent
 * codes come from running variables, so the tree is only right when, inside each object, the
 * name-to-code pair comes before its "c" array.
 */
package com.dortefen.ralsavex.utils.cache;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.AreaInfoDao;
import com.dortefen.ralsavex.utils.LongParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 数据加载帮助类，一次性会读取整个地区的数据节点
 *
 */
public final class AreaDataLoader extends BaseDataLoader<AreaDataLoader> {

    /**
     * 本地地区数据版本
     */
    public static String areaLocalVersionKey = "AREA_DATA_VERSION_KEY_LOCAL";

    /**
     * 线上版本tag
     */
    public static String areaNetVersionKey = "AREA_DATA_VERSION_KEY_NET";

    /**
     * 地区数据文件损坏tag
     */
    public static String areaDamageFlagKey = "AREA_FILE_IS_DAMAGE";

    /**
     * 地区数据名称
     */
    public static String cityJsonFileName = "cityjson.json";

    public AreaDataLoader() {
        localVersionKey = areaLocalVersionKey;
        netVersionKey = areaNetVersionKey;
        damageFlagKey = areaDamageFlagKey;
        fileName = AreaDataLoader.cityJsonFileName;
    }

    public static AreaDataLoader create() {
        return new AreaDataLoader();
    }

    @Override
    protected void parse(InputStream ism) throws IOException {
        // A null stream ends the load with the table and stored versions unchanged.
        if (ism == null)
            return;

        // No charset is passed to InputStreamReader, so bytes are decoded with the platform
        // default charset.
        JsonReader jsonReader = new JsonReader(new InputStreamReader(ism));
        final AreaInfoDao areaInfoDao = daoSession.getAreaInfoDao();
        // Deleting first makes the file fully replace the table; BaseDataLoader.update runs this
        // inside a DAO transaction.
        areaInfoDao.deleteAll();
        jsonReader.beginObject();                      //读根节点{
        // These hold the codes of the latest province and city read; each new city or site takes
        // the value current when it is created, so key order in the JSON decides its parent.
        long city_code = 0, area_code = 0;
        // Stays -1 when the root has no "ver" key, and that -1 then flows into the version
        // bookkeeping below.
        int version = -1;
        while (jsonReader.hasNext()) {
            final String cur_root = jsonReader.nextName();
            if (cur_root.equals("ver")) {
                version = jsonReader.nextInt();
            } else if (cur_root.equals("city")) {
                jsonReader.beginArray();               //读city数组[
                while (jsonReader.hasNext()) {
                    //桶类，省级节点
                    AreaInfo dataCity = new AreaInfo();
                    dataCity.setType(1);                                // 1表示省级城市
                    dataCity.setParentCode(0L);                         // 无父节点
                    jsonReader.beginObject();          //读city下属元素{
                    while (jsonReader.hasNext()) {
                        String cur_city = jsonReader.nextName();
                        if (cur_city.equals("py")) {
                            String py = jsonReader.nextString();
                            dataCity.setPinyin(py);
                        } else if (cur_city.equals("c")) {
                            //桶类，市级节点
                            AreaInfo dataArea = new AreaInfo();
                            dataArea.setType(2);                        // 2表示市级城市
                            dataArea.setParentCode(city_code);          // 设置父节点
                            jsonReader.beginArray();       //读area数组[
                            while (jsonReader.hasNext()) {
                                jsonReader.beginObject();  //读area数组下元素{
                                while (jsonReader.hasNext()) {
                                    String cur_area = jsonReader.nextName();
                                    if (cur_area.equals("c")) {
                                        jsonReader.beginArray();   //读area下站点数组[
                                        while (jsonReader.hasNext()) {
                                            //桶类，站点节点
                                            AreaInfo dataSite = new AreaInfo();
                                            dataSite.setType(3);                // 3表示站点
                                            dataSite.setParentCode(area_code);  // 设置父节点
                                            jsonReader.beginObject();   //读站点{
                                            // Each site is an object with exactly one name-to-code
                                            // pair, e.g. {"X": 1001}; a second key makes endObject
                                            // throw.
                                            String site_name = jsonReader.nextName();
                                            long site_code = jsonReader.nextLong();
                                            jsonReader.endObject();          //读站点完毕 }
                                            dataSite.setName(site_name);
                                            dataSite.setCode(site_code);
                                            areaInfoDao.insertOrReplace(dataSite);
                                        }
                                        jsonReader.endArray();    //读area下站点数组完毕]
                                    } else {
                                        // Any key other than "c" is the city name with its numeric
                                        // code, which becomes the parent code for sites read after
                                        // it.
                                        String area_name = cur_area;
                                        area_code = jsonReader.nextLong();
                                        dataArea.setName(area_name);
                                        dataArea.setCode(area_code);
                                    }
                                }
                                jsonReader.endObject();  //读area数组完毕}
                                areaInfoDao.insertOrReplace(dataArea);
                            }
                            jsonReader.endArray();        //读area数组完毕]
                        } else {
                            // Any key other than "py" and "c" is the province name; its code
                            // becomes the parent for cities read after it.
                            String city_name = cur_city;
                            city_code = jsonReader.nextLong();
                            dataCity.setName(city_name);
                            dataCity.setCode(city_code);
                        }
                    }
                    jsonReader.endObject();          //读city下属元素完毕}
                    // The province is inserted only after its whole object is read, so its name,
                    // code and pinyin are set; its cities and sites were inserted earlier.
                    areaInfoDao.insertOrReplace(dataCity);
                }
                jsonReader.endArray();                 //读city数组完毕]
            } else {
                // Unknown root keys are skipped, while unknown keys deeper down are read as names.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();     // 根节点
        jsonReader.close();

        CacheManager cacheManager = CacheManager.getInstance();
        String result = cacheManager.getString(areaNetVersionKey);
        long netVer = LongParser.parseLong(result, -1L);

        AppInfo appInfo = new AppInfo();
        // Example: file ver 5 with net 7 stores "7" as local, so the next isUpdateNeeded sees 7
        // against 7 and skips reloading; with net 3 or none, both keys get "5".
        if (netVer > version) {
            appInfo.setKey(areaLocalVersionKey);                // 更改本地版本
            appInfo.setValue(result);

        } else {
            appInfo.setKey(areaLocalVersionKey);                // 更改本地版本
            appInfo.setValue(String.valueOf(version));
            cacheManager.saveAppInfo(appInfo);

            // The same object with its key switched, so the final save writes the file version
            // under the net key too.
            appInfo.setKey(areaNetVersionKey);                  // 更改本地网络版本
        }

        cacheManager.saveAppInfo(appInfo);
    }
}
