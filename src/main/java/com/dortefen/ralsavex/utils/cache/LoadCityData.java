/*
 * Rebuilds the area table from a bundled JSON file by streaming it with Gson's JsonReader. Each
 * province, prefecture city, county district and business circle becomes an AreaInfo row whose
 * type is one of the four constants below and whose parent code links it to the level above. The
 * base loader decides whether to run and supplies the stream and the DAO session. parserJson
 * clears the table, walks the nesting while three running codes carry parent links downward, and
 * writes rows in one transaction per province. It then reconciles the file's version with the
 * network version stored in the AppInfo table.
 */
package com.dortefen.ralsavex.utils.cache;

import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.AreaInfoDao;
import com.dortefen.ralsavex.utils.ParseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据缓存加载类。
 */
public final class LoadCityData extends LoadDate<LoadCityData> {
    /**
     * 本地存储城市数据版本的key值。
     */
    public static String DATA_VERSION_KEY_LOCAL = "CITY_DATA_VERSION_KEY_LOCAL";
    /**
     * 网络存储城市数据版本的key值。
     */
    public static String DATA_VERSION_KEY_NET = "CITY_DATA_VERSION_KEY_NET";

    /**
     * 城市文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    public static String FILE_IS_DAMAGE = "CITY_FILE_IS_DAMAGE";
    /**
     * 城市数据文件的名称。
     */
    public static String mCacheFileName = "cityjsonv2.json";

    /**
     * 省份类型
     */
    public static final int PROVINCE_TYPE = 0;

    /**
     * 地级市类型
     */
    public static final int CITY_TYPE = 1;

    /**
     * 县级市类型
     */
    public static final int DISTRICT_TYPE = 2;

    /**
     * 商业圈类型
     */
    public static final int BUSINESS_TYPE = 3;
    /**
     * 构造方法。
     */
    public LoadCityData() {
        // The unqualified names here are this class's static fields, which hide the inherited
        // instance fields of the same names, so super. is what routes the city-specific keys and
        // file name into the base loader; reassigning a static later does not change an instance
        // already built.
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    /**
     * 获取本类的实例对象。
     *
     * @return 新的实例对象。
     */
    public static LoadCityData getInstance() {
        // Each call builds a fresh loader, so no load state is shared between callers.
        return new LoadCityData();
    }


    /**
     * 解析城市的json文件。解析{@link #mCacheFileName}中的城市数据存入数据库，并记录版本号。
     *
     * @param stream  {@link #mCacheFileName}的输入流。
     */
    @Override
    protected void parserJson(InputStream stream) throws IOException {
        // A null stream means nothing to parse, and the table and version rows are left untouched.
        if (stream == null) {
            return;
        }

        long havetime = System.currentTimeMillis();

        // No charset is given to InputStreamReader, so the platform default is used to decode the
        // bytes.
        JsonReader reader = new JsonReader(new InputStreamReader(stream));
        // The table is emptied before any parsing, so if reading throws partway only the provinces
        // already flushed remain; the exception then reaches loadData, which deletes the cached
        // file.
        AreaInfoDao areaInfoDao = daoSession.getAreaInfoDao();

        //清空数据表中的所有城市数据。
        areaInfoDao.deleteAll();
        // Stays -1 when the file has no "ver" key, and that -1 is what gets compared and possibly
        // stored as the local version at the end.
        int lastDateId = -1;
        //省份信息
        long parentCode = 0;
        // Holds the id of the most recently read district, and business-circle rows take it as
        // their parent, so a district's id key must come before its "c" array.
        long code = 0;
        // Read when "c" is reached and reset at the start of each province. So "f" must come before
        // "c" in a province object, and a province without "f" has its children read as cities.
        boolean fPlus = false;//是否为三级地址
        // Rows are buffered here and flushed once per province, so each transaction holds one
        // province and all its descendants, and the buffer stays small however large the file is.
        List<AreaInfo> tempList = new ArrayList<>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The version is read as an int; any top-level key other than ver and province is
            // skipped with its value.
            if (name.equals("ver")) {//如果该数据为版本数据
                lastDateId = reader.nextInt();
            } else if (name.equals("province")) {//如果该数据为省份数据
                reader.beginArray();
                while (reader.hasNext()) {//每项为一个省份信息
                    //用于省份数据存放在数据库中
                    AreaInfo areaInfo = new AreaInfo();
                    // Province rows start as type 0 with parent 0; an "f": true key later switches
                    // the type to CITY_TYPE.
                    areaInfo.setType(PROVINCE_TYPE);
                    areaInfo.setParentCode(0L);
                    fPlus = false;

                    reader.beginObject();
                    while (reader.hasNext()) {
                        String property = reader.nextName();
                        if (property.equals("py")) {//拼音
                            areaInfo.setPinyin(reader.nextString());
                        } else if (property.equals("c")) {
                            reader.beginArray();
                            // With fPlus set, the province's children are read directly as
                            // districts, each parented to the province code already read;
                            // otherwise they are read as prefecture cities with their own nested
                            // districts.
                            if (fPlus) {
                                while (reader.hasNext()) {//每项为一个县区的信息
                                    //省份孩子
                                    AreaInfo areaInfoChild = new AreaInfo();
                                    areaInfoChild.setParentCode(parentCode);
                                    areaInfoChild.setType(DISTRICT_TYPE);
                                    //县区
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String propertyProperty = reader.nextName();
                                        if (propertyProperty.equals("c")) {
                                            reader.beginArray();
                                            //获取商业圈数据
                                            while (reader.hasNext()) {//每项为一个商业圈的信息
                                                //用于商业圈数据存放在数据库中
                                                AreaInfo areaInfoChildChild = new AreaInfo();
                                                areaInfoChildChild.setType(BUSINESS_TYPE);
                                                areaInfoChildChild.setParentCode(code);
                                                reader.beginObject();
                                                // A business circle is a one-entry object whose only
                                                // key is its name and whose value is its numeric
                                                // code, e.g. {"X": 9001} gives name X and code 9001.
                                                areaInfoChildChild.setName(reader.nextName());
                                                areaInfoChildChild.setCode(reader.nextLong());
                                                reader.endObject();
                                                // 存入集合
                                                tempList.add(areaInfoChildChild);
                                            }
                                            reader.endArray();

                                        } else if (propertyProperty.equals("i")) {
                                            // The "i" value is kept as text in reserve2.
                                            areaInfoChild.setReserve2(Long.toString(reader.nextLong()));
                                        } else { //县区id和名称
                                            // Any key not matched above is taken as the district
                                            // name, with its id as the value; recording the id in
                                            // code is what lets the business circles read later in
                                            // this object point at it.
                                            long chilId = reader.nextLong();
                                            code = chilId;
                                            areaInfoChild.setName(propertyProperty);
                                            areaInfoChild.setCode(chilId);
                                        }
                                    }
                                    reader.endObject();
                                    // The district row is buffered after its business circles, so
                                    // within a transaction children precede their parent.
                                    tempList.add(areaInfoChild);
                                }
                            } else { //省份下为地级市
                                // Starts at the province code and is replaced by each city's id as
                                // that id is read; districts use it as their parent, so a city's
                                // name key must precede its "c" array, or its districts take the
                                // previous city's code (the province's for the first city).
                                long cityCode = parentCode;
                                while (reader.hasNext()) {//每项为一个地级市的信息
                                    //省份孩子
                                    AreaInfo areaInfoChild = new AreaInfo();
                                    // Every city row points at parentCode, the province code read
                                    // before "c".
                                    areaInfoChild.setParentCode(parentCode);
                                    areaInfoChild.setType(CITY_TYPE);
                                    //地级市
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String propertyProperty = reader.nextName();
                                        if (propertyProperty.equals("py")) {
                                            areaInfoChild.setPinyin(reader.nextString());
                                        } else if (propertyProperty.equals("c")) {
                                            reader.beginArray();
                                            //获取县区数据
                                            while (reader.hasNext()) {//每项为一个县区的信息
                                                AreaInfo areaInfoChildChild = new AreaInfo();
                                                areaInfoChildChild.setParentCode(cityCode);
                                                areaInfoChildChild.setType(DISTRICT_TYPE);
                                                reader.beginObject();
                                                while (reader.hasNext()) {
                                                    String districtProperty = reader.nextName();
                                                    if (districtProperty.equals("c")) {
                                                        reader.beginArray();
                                                        //获取商业圈数据
                                                        while (reader.hasNext()) {//每项为一个商业圈的信息
                                                            AreaInfo businessInfo = new AreaInfo();
                                                            businessInfo.setType(BUSINESS_TYPE);
                                                            // Business circles here also take the last district
                                                            // id read, through code.
                                                            businessInfo.setParentCode(code);
                                                            reader.beginObject();
                                                            businessInfo.setName(reader.nextName());
                                                            businessInfo.setCode(reader.nextLong());
                                                            reader.endObject();
                                                            // 存入集合
                                                            tempList.add(businessInfo);
                                                        }
                                                        reader.endArray();
                                                    } else if (districtProperty.equals("i")) {
                                                        areaInfoChildChild.setReserve2(Long.toString(reader.nextLong()));
                                                    } else { //县区id和名称
                                                        long districtId = reader.nextLong();
                                                        code = districtId;
                                                        areaInfoChildChild.setName(districtProperty);
                                                        areaInfoChildChild.setCode(districtId);
                                                    }
                                                }
                                                reader.endObject();
                                                tempList.add(areaInfoChildChild);
                                            }
                                            reader.endArray();

                                        } else if (propertyProperty.equals("i")) {
                                            areaInfoChild.setReserve2(Long.toString(reader.nextLong()));
                                        } else { //地级市id和名称
                                            // Reading the city id also sets the parent for the
                                            // districts that follow in this city object.
                                            cityCode = reader.nextLong();
                                            areaInfoChild.setCode(cityCode);
                                            areaInfoChild.setName(propertyProperty);
                                        }

                                    }
                                    reader.endObject();
                                    tempList.add(areaInfoChild);
                                }
                                // After the cities, parentCode holds the last city's code until
                                // the next province's name key overwrites it.
                                parentCode = cityCode;
                            }
                            reader.endArray();
                        } else if (property.equals("f")) {//是否直接含有县区级数据
                            fPlus = reader.nextBoolean();
                            if (fPlus) {
                                areaInfo.setType(CITY_TYPE); //这个自己的type是1城市，但其下级，则存储数据库item的时候为2县区
                                // reserve1 is set to "1" only for provinces whose children are
                                // read as districts.
                                areaInfo.setReserve1("1");
                            }
                        } else if (property.equals("i")) {
                            areaInfo.setReserve2(Long.toString(reader.nextLong()));
                        } else {//省份id和名称
                            // Any unmatched key is the province name, with its code as the value;
                            // parentCode must be set here before "c" so the children point at it.
                            long temid = reader.nextLong();
                            parentCode = temid;
                            areaInfo.setCode(parentCode);
                            areaInfo.setName(property);
                        }
                    }
                    reader.endObject();
                    // 存入集合
                    tempList.add(areaInfo);
                    if (tempList.size() > 0) {
                        // 每个省份解析完后写入一次数据库
                        Log.d(TAG, "cityList size = " + tempList.size());
                        areaInfoDao.insertOrReplaceInTx(tempList);
                        tempList.clear();
                    }

                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        reader.close();

        if (tempList.size() > 0) {
            Log.d(TAG, "cityList size = " + tempList.size());
            areaInfoDao.insertOrReplaceInTx(tempList);
            tempList.clear();
        }
        long havetimeend = System.currentTimeMillis();
        // Elapsed parse-and-write time in milliseconds, used only for the log line.
        havetime = havetimeend - havetime;
        Log.d(TAG, "cityList total cost time = " + havetime);

        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
        String netData = appInfoDaoUtil.queryValue(DATA_VERSION_KEY_NET);
        // -1 is passed as the fallback value, the same as lastDateId's default.
        long netDataVer = ParseUtils.parseLong(netData, -1L);

        AppInfo appInfo = new AppInfo();
        // Example: network "12" with file ver 10 stores "12" under the local key and leaves the
        // network row unchanged. Network "8" with file ver 10 stores "10" under the local key,
        // then switches the key on the same AppInfo object and stores "10" under the network key
        // too. Either way, local and network end up equal, so mastLoadData sees no difference next
        // time.
        if (netDataVer > lastDateId) {//如果网络版本比文件中的版本新，则本地版本记为网络版本
            appInfo.setKey(DATA_VERSION_KEY_LOCAL);
            appInfo.setValue(netData);
        } else {
            //数据库中保存数据的版本号
            appInfo.setKey(DATA_VERSION_KEY_LOCAL);
            //将json文件中的版本号保存在数据表中。
            appInfo.setValue(Long.toString(lastDateId));
            //数据库中插入json文件的版本号
            appInfoDaoUtil.insertOrReplace(appInfo);
            //数据库中保存数据的版本号key
            appInfo.setKey(DATA_VERSION_KEY_NET);
        }
        //更新城市json文件的数据版本。
        appInfoDaoUtil.insertOrReplace(appInfo);
    }
}
