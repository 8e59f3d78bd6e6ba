/*
 * Rebuilds the search brand and search parameter tables from a JSON string whose respData object
 * holds "brand", "params" and "ver" entries. The public String overload drives the parse and hands
 * the same JsonReader to dispatchBrand and dispatchParams. Each of these consumes exactly one
 * array value and leaves the reader at the next key, so the entries may come in any order. Each
 * dispatcher empties its two tables first, buffers rows in lists and writes them in batched
 * transactions. The ver value is stored under the network version key that the base loader
 * compares against the local one.
 */
package com.dortefen.ralsavex.utils.cache;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateBrand;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfoDao;
import com.dortefen.ralsavex.dao.ZenneNexBrandDao;
import com.dortefen.ralsavex.dao.SearchParamsInfoDao;
import com.dortefen.ralsavex.dao.SearchValuesInfoDao;
import com.dortefen.ralsavex.dao.ValuesInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索参数数据缓存加载类。
 */
public class LoadSearchParamsData extends LoadDate<LoadSearchParamsData> {
    /**
     * 本地存储版本ID
     */
    public static String DATA_VERSION_KEY_LOCAL = "SEARCH_PARAMS_DATA_VERSION_KEY_LOCAL";
    /**
     * 网络存储版本ID
     */
    public static String DATA_VERSION_KEY_NET = "SEARCH_PARAMS_DATA_VERSION_KEY_NET";
    /**
     * 数据文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    public static String FILE_IS_DAMAGE = "SEARCH_PARAMS_FILE_IS_DAMAGE";

    public static String mCacheFileName = "search_params.json";

    /**
     * 构造方法。
     */
    public LoadSearchParamsData() {
        // super. reaches the inherited instance fields, which the same-named statics above hide.
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    /**
     * 返回实例对象.
     *
     * @return 新的实例
     */
    public static LoadSearchParamsData getInstance() {
        // A new loader on each call, holding its own DaoSession reference from the base
        // constructor.
        return new LoadSearchParamsData();
    }

    @Override
    protected void parserJson(InputStream input) throws Exception {
    }



    /**
     * 向内存数据库插入品牌信息
     */
    private void dispatchBrand(JsonReader jsonReader) throws IOException {
        // Both tables are wiped before the array is read, so a parse error partway leaves only the
        // rows already inserted.
        ZenneNexBrandDao cateBrandDao = daoSession.getZenneNexBrandDao();
        SearchBrandInfoDao brandDao = daoSession.getSearchBrandInfoDao();


        //之前所有数据全部清空，重新写入品牌信息
        cateBrandDao.deleteAll();
        brandDao.deleteAll();

        List<BrandInfo> areaList = new ArrayList<>();
        List<CateBrand> cateBrands = new ArrayList<>();

        jsonReader.beginArray();
        while (jsonReader.hasNext()) {

            CateBrand cateBrand = new CateBrand();
            // isSearchable defaults to 1 and is overwritten only when the key is present.
            cateBrand.setIsSearchable(1); //默认1

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("brandCateId".equals(name)) {
                    cateBrand.setCateId(jsonReader.nextString());
                } else if ("brandTitle".equals(name)) {
                    cateBrand.setBrandTitle(jsonReader.nextString());
                } else if ("brandList".equals(name)) {
                    // value 为数组类型
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        BrandInfo brandInfo = new BrandInfo();
                        while (jsonReader.hasNext()) {
                            String brandName = jsonReader.nextName();
                            if ("brandEnName".equals(brandName)) {
                                brandInfo.setBrandEnName(jsonReader.nextString());
                            } else if ("brandId".equals(brandName)) {
                                // The category id is copied from the enclosing object at this
                                // moment, so brandCateId must precede brandList in that object;
                                // otherwise these brands get whatever cateId the CateBrand holds
                                // so far.
                                brandInfo.setCateId(cateBrand.getCateId());//这里顺手把cateId的值写到item中，便于查询数据

                                brandInfo.setBrandId(jsonReader.nextString());
                                // Every brand gets order 0.
                                brandInfo.setBrandOrder(0);
                            } else if ("brandName".equals(brandName)) {
                                brandInfo.setBrandName(jsonReader.nextString());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                        areaList.add(brandInfo);
                    }
                    jsonReader.endArray();

                    // 超过600条插入一次
                    if (areaList.size() > 600) {
                        // The size check runs only after a whole brandList array, so a batch can
                        // exceed 600: e.g. 590 buffered rows plus a 50-brand list flush 640 rows
                        // at once.
                        brandDao.insertOrReplaceInTx(areaList);
                        areaList.clear();
                    }

                } else if ("isSearchable".equals(name)) {
                    cateBrand.setIsSearchable(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            // 存入集合
            cateBrands.add(cateBrand);

        }

        jsonReader.endArray();

        // All categories are written in one transaction after the array, followed by any brands
        // still buffered.
        cateBrandDao.insertOrReplaceInTx(cateBrands);
        cateBrands.clear();
        // 即使不满600条，也需要一次插入
        if (areaList.size() > 0) {
            brandDao.insertOrReplaceInTx(areaList);
            areaList.clear();
        }

    }


    /**
     * 向内存数据库插入搜索入口参数
     */
    private void dispatchParams(JsonReader jsonReader) throws IOException {
        SearchParamsInfoDao paramsInfoDao = daoSession.getSearchParamsInfoDao();
        SearchValuesInfoDao valuesInfoDao = daoSession.getSearchValuesInfoDao();

        //之前所有数据全部清空，重新写入参数信息
        paramsInfoDao.deleteAll();
        valuesInfoDao.deleteAll();
        List<ValuesInfo> valuesInfoList = new ArrayList<>();
        List<ParamsInfo> paramsInfoList = new ArrayList<>();
        jsonReader.beginArray();//params的父标签对应
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            ParamsInfo paramsInfo = new ParamsInfo();

            // Defaults to searchable; an isSearchable key overrides it.
            paramsInfo.setIsSearchable(1);//默认可用
            while (jsonReader.hasNext()) {

                String name = jsonReader.nextName();
                if ("paramId".equals(name)) {//第一个标签，必须把v的值先写好，供values的时候用
                    String paramId = jsonReader.nextString();
                    // v becomes e.g. "SEARCH|42" for paramId "42", and each value row copies it to
                    // link back to its parameter.
                    paramsInfo.setV("SEARCH|" + paramId);
                    paramsInfo.setParamId(paramId);
                } else if ("paramName".equals(name)) {
                    paramsInfo.setParamName(jsonReader.nextString());
                } else if ("values".equals(name)) {
                    // 参数表的值对应
                    jsonReader.beginArray();//开始values

                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();

                        ValuesInfo valuesInfo = new ValuesInfo();

                        while (jsonReader.hasNext()) {
                            String vName = jsonReader.nextName();
                            if ("vId".equals(vName)) {
                                String v = paramsInfo.getV();

                                if (v == null) {

                                    // If values comes before paramId, v is still null, so the
                                    // value row is linked by a nanoTime string instead, which
                                    // matches no parameter's "SEARCH|" value.
                                    v = System.nanoTime() + "";
                                }

                                valuesInfo.setV(v);//SEARCH|paramId
                                valuesInfo.setVId(jsonReader.nextString());

                            } else if ("vName".equals(vName)) {
                                valuesInfo.setVName(jsonReader.nextString());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        valuesInfoList.add(valuesInfo);

                        jsonReader.endObject();
                    }
                    //endValues
                    jsonReader.endArray();

                    // 超过200条插入一次
                    if (valuesInfoList.size() > 200) {
                        // As with brands, the check runs after a whole values array, so a batch
                        // can exceed 200.
                        valuesInfoDao.insertOrReplaceInTx(valuesInfoList);
                        valuesInfoList.clear();
                    }

                } else if ("isSearchable".equals(name)) {
                    paramsInfo.setIsSearchable(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                }

            }
            //endObject
            jsonReader.endObject();
            paramsInfoList.add(paramsInfo);


        }

        //endParams
        jsonReader.endArray();
        // Parameters go in one transaction at the end, followed by any values still buffered.
        paramsInfoDao.insertOrReplaceInTx(paramsInfoList);
        paramsInfoList.clear();
        if (valuesInfoList.size() > 0) {
            valuesInfoDao.insertOrReplaceInTx(valuesInfoList);
            valuesInfoList.clear();
        }

    }



    /**
     * 搜索参数入口详细信息解码，插入到数据库
     */
    public void parserJson(String input) throws IOException {
        // This overload takes the whole document as a String rather than the stream handed to the
        // base parserJson, and reads it in the same streaming way.
        JsonReader jsonReader = new JsonReader(new StringReader(input));

        //最外层的解析
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();

            // Only respData is descended into; every other top-level key is skipped with its
            // value.
            if ("respData".equals(name)) {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String firName = jsonReader.nextName();
                    if ("brand".equals(firName)) {
                        // 品牌对应
                        dispatchBrand(jsonReader);
                    } else if ("params".equals(firName)) {
                        dispatchParams(jsonReader);
                    } else if ("ver".equals(firName)) {
                        // The version is read as a string and saved only under the network key;
                        // the local key is not touched here.
                        String netVersion = jsonReader.nextString();
                        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
                        appInfoDaoUtil.insertOrReplace(DATA_VERSION_KEY_NET, netVersion);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();


    }

}
