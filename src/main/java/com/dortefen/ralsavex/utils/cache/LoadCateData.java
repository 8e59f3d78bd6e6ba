/*
 * Rebuilds the local category tables from a category JSON stream in a single streaming pass. The
 * constructor passes this class's key and file-name constants to the LoadDate base. parserJson
 * uses the base's daoSession to empty eight DAO tables, then walks the top-level object: "ver" is
 * kept, each "cateList" entry becomes a CateInfo inserted at once, and its nested params, values,
 * services, property groups, brands and unrecognised keys are gathered into lists. Large lists are
 * written in batches during the walk, the rest after the stream ends, and the version records in
 * AppInfo are updated last.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.BrandInfoDao;
import com.dortefen.ralsavex.dao.CateBrand;
import com.dortefen.ralsavex.dao.CateBrandDao;
import com.dortefen.ralsavex.dao.CateExt;
import com.dortefen.ralsavex.dao.CateExtDao;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.dao.CateProperty;
import com.dortefen.ralsavex.dao.CatePropertyDao;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsInfoDao;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.dao.ValuesInfoDao;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LoadCateData extends LoadDate<LoadCateData> {
    /**
     * Each of these four static fields shadows a base-class field of the same name; they are not
     * final, so whatever they hold when an instance is constructed is what that instance passes to
     * the base.
     */
    public static String mCacheFileName = "category.json";
    public static String DATA_VERSION_KEY_LOCAL = "CATE_DATA_VERSION_KEY_LOCAL";
    public static String DATA_VERSION_KEY_NET = "CATE_DATA_VERSION_KEY_NET";
    public static String FILE_IS_DAMAGE = "CATEGORY_FILE_IS_DAMAGE";

    /**
     * Copies the static constants into the inherited instance fields so the base works with this
     * loader's cache file name and AppInfo keys.
     */
    public LoadCateData() {
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    /**
     * Returns a fresh loader on every call; no instance is cached or shared.
     */
    public static LoadCateData getInstance() {
        LoadCateData loadCateData = new LoadCateData();
        return loadCateData;
    }

    @Override
    protected void parserJson(InputStream inputStream) throws Exception {
        // A null stream returns before anything is deleted, so the existing tables and version
        // records stay as they were.
        if (inputStream == null) {
            return;
        }
        JsonReader jr = new JsonReader(new InputStreamReader(inputStream));
        CateInfoDao cateInfoDao = daoSession.getCateInfoDao();
        ParamsInfoDao paramsInfoDao = daoSession.getParamsInfoDao();
        ValuesInfoDao valuesInfoDao = daoSession.getValuesInfoDao();
        CateServiceDao cateServiceDao = daoSession.getCateServiceDao();
        CatePropertyDao catePropertyDao = daoSession.getCatePropertyDao();
        CateBrandDao cateBrandDao = daoSession.getCateBrandDao();
        BrandInfoDao brandInfoDao = daoSession.getBrandInfoDao();
        CateExtDao cateExtDao = daoSession.getCateExtDao();
        // All eight tables are cleared before the first token is read; if an exception escapes
        // later in the parse, the tables keep only the rows written before it and the version
        // records at the end are not touched.
        cateInfoDao.deleteAll();
        paramsInfoDao.deleteAll();
        valuesInfoDao.deleteAll();
        cateServiceDao.deleteAll();
        catePropertyDao.deleteAll();
        cateBrandDao.deleteAll();
        brandInfoDao.deleteAll();
        cateExtDao.deleteAll();
        // Stays "-1" when the document has no top-level "ver" member.
        String ver = "-1";

        // Buffers for rows written with insertOrReplaceInTx; CateInfo rows do not go through a
        // buffer but are inserted one by one.
        List<ValuesInfo> valuesInfoList = new ArrayList<>();
        List<ParamsInfo> paramsInfoList = new ArrayList<>();
        List<CateExt> cateExtList = new ArrayList<>();
        List<CateService> cateServiceList = new ArrayList<>();
        List<CateProperty> catePropertyList = new ArrayList<>();
        List<BrandInfo> brandInfos = new ArrayList<>();
        List<CateBrand> cateBrandList = new ArrayList<>();
        // Running brand position across the whole file, not reset per category: if the first
        // category lists three brands with ids they get 0, 1 and 2, and the next category's first
        // brand gets 3; entries without a brandId take no number.
        int brandOrder = 0;
        // Created lazily the first time a value has to be kept as raw JSON text, then reused for
        // the rest of the parse.
        JsonParser jp = null;
        jr.beginObject();
        while (jr.hasNext()) {
            String name = jr.nextName();
            // nextString also accepts a JSON number, so a numeric version is stored as its text.
            if ("ver".equals(name)) {
                ver = jr.nextString();
            } else if ("cateList".equals(name)) {
                jr.beginArray();
                while (jr.hasNext()) {  //cateinfo start
                    CateInfo cateInfo = new CateInfo();
                    jr.beginObject();
                    // Members are read in whatever order they appear; nested rows copy
                    // cateInfo.getCateId() at the moment they are reached, so they only get the
                    // category id if "cateId" comes before them in the object.
                    while (jr.hasNext()) {
                        String name2 = jr.nextName();
                        if ("cateId".equals(name2)) {
                            cateInfo.setCateId(jr.nextString());
                        } else if ("cateName".equals(name2)) {
                            cateInfo.setCateName(jr.nextString());
                        } else if ("cateUrl".equals(name2)) {
                            cateInfo.setCateUrl(jr.nextString());
                        } else if ("cateParentId".equals(name2)) {
                            cateInfo.setCateParentId(jr.nextString());
                        } else if ("cateGrandId".equals(name2)) {
                            cateInfo.setCateGrandId(jr.nextString());
                        } else if ("label".equals(name2)) {
                            cateInfo.setLabel(jr.nextString());
                        } else if ("cateLogo".equals(name2)) {
                            cateInfo.setCateLogo(jr.nextString());
                        } else if ("cateDesc".equals(name2)) {
                            cateInfo.setCateDesc(jr.nextString());
                        } else if ("params".equals(name2)) { //paramsInfo start
                            // Each params entry becomes one ParamsInfo tied to the category, with
                            // its values and any extra keys handled in the nested branches below.
                            jr.beginArray();
                            while (jr.hasNext()) {
                                ParamsInfo paramsInfo = new ParamsInfo();
                                paramsInfo.setCateId(cateInfo.getCateId());
                                jr.beginObject();
                                while (jr.hasNext()) {
                                    String paramName = jr.nextName();
                                    if ("paramId".equals(paramName)) {
                                        String paramId = jr.nextString();
                                        paramsInfo.setParamId(paramId);
                                        // Composite key joining category and param, e.g. cateId
                                        // "12" and paramId "5" give "12|5"; if cateId has not been
                                        // read yet, string concatenation yields "null|5".
                                        paramsInfo.setV(cateInfo.getCateId() + "|" + paramId);
                                    } else if ("paramName".equals(paramName)) {
                                        paramsInfo.setParamName(jr.nextString());
                                    } else if ("necessary".equals(paramName)) {
                                        paramsInfo.setNecessary(jr.nextBoolean());
                                    } else if ("paramParentId".equals(paramName)) {
                                        paramsInfo.setParamParentId(jr.nextString());
                                    } else if ("values".equals(paramName)) { // values start
                                        jr.beginArray();
                                        while (jr.hasNext()) {
                                            ValuesInfo valuesInfo = new ValuesInfo();
                                            // Copies the param's composite key as it stands at
                                            // this point, so "values" must follow "paramId" in the
                                            // param object for the rows to get the full key.
                                            valuesInfo.setV(paramsInfo.getV());
                                            jr.beginObject();
                                            while (jr.hasNext()) {
                                                String name1 = jr.nextName();
                                                if ("vId".equals(name1)) {
                                                    valuesInfo.setVId(jr.nextString());
                                                } else if ("vName".equals(name1)) {
                                                    valuesInfo.setVName(jr.nextString());
                                                } else if ("mutexItems".equals(name1)) {
                                                    // mutexItems may be any JSON value; it is parsed as
                                                    // a tree from the reader's current position and
                                                    // stored as its compact JSON text.
                                                    if (jp == null) {
                                                        jp = new JsonParser();
                                                    }
                                                    JsonElement je = jp.parse(jr);
                                                    if (je != null) {
                                                        valuesInfo.setMutexItems(je.toString());
                                                    }
                                                } else {
                                                    jr.skipValue();
                                                }
                                            }
                                            jr.endObject();
                                            // Values without a vId are dropped.
                                            if (!TextUtils.isEmpty(valuesInfo.getVId())) {
                                                valuesInfoList.add(valuesInfo);
                                            }
                                        }
                                        jr.endArray();
                                        // Checked once per finished values array, so the buffer
                                        // can pass 600 by up to one array's length before it is
                                        // written and emptied.
                                        if (valuesInfoList.size() > 600) {
                                            valuesInfoDao.insertOrReplaceInTx(valuesInfoList);
                                            valuesInfoList.clear();
                                        }
                                    } else if ("groupId".equals(paramName)) {
                                        paramsInfo.setGroupId(jr.nextString());
                                    } else if ("multiSelect".equals(paramName)) {
                                        paramsInfo.setMultiSelect(jr.nextInt());
                                    } else if ("isSearchable".equals(paramName)) {
                                        paramsInfo.setIsSearchable(jr.nextInt());
                                    } else if ("maxSelectNum".equals(paramName)) {
                                        paramsInfo.setMaxSelectNum(jr.nextInt());
                                    } else if ("paramProperty".equals(paramName)) {
                                        paramsInfo.setParamProperty(jr.nextInt());
                                    } else if (!TextUtils.isEmpty(paramName)) {
                                        if (jp == null) {
                                            jp = new JsonParser();
                                        }
                                        String paramValue = jp.parse(jr).toString();
                                        if (!TextUtils.isEmpty(paramValue)) {
                                            CateExt cateExt = new CateExt();
                                            cateExt.setV(paramsInfo.getV() + "|" + paramName);
                                            cateExt.setCateId(paramsInfo.getV());
                                            cateExt.setKey(paramName);
                                            cateExt.setValue(paramValue);
                                            cateExtList.add(cateExt);
                                        }
                                    } else {
                                        // nextName can return an empty string; such a member's
                                        // value is skipped without being stored.
                                        jr.skipValue();
                                    }
                                }
                                jr.endObject();
                                // A param without paramId is discarded, but values and CateExt
                                // rows already buffered for it are kept.
                                if (!TextUtils.isEmpty(paramsInfo.getParamId())) {
                                    paramsInfoList.add(paramsInfo);
                                }
                                // paramsInfoList grows by at most one per param, so it is written
                                // at 601 rows; cateExtList also collects category-level extras,
                                // which are only counted here, at the next param object.
                                if (paramsInfoList.size() > 600) {
                                    paramsInfoDao.insertOrReplaceInTx(paramsInfoList);
                                    paramsInfoList.clear();
                                }
                                if (cateExtList.size() > 600) {
                                    cateExtDao.insertOrReplaceInTx(cateExtList);
                                    cateExtList.clear();
                                }
                            } // paramsinfo end
                            jr.endArray();
                        } else if ("services".equals(name2)) { //services start
                            jr.beginArray();
                            while (jr.hasNext()) {
                                jr.beginObject();
                                CateService cateService = new CateService();
                                cateService.setCateId(cateInfo.getCateId());
                                while (jr.hasNext()) {
                                    String name1 = jr.nextName();
                                    if ("serviceId".equals(name1)) {
                                        cateService.setServiceId(jr.nextString());
                                    } else if ("serviceName".equals(name1)) {
                                        cateService.setServiceName(jr.nextString());
                                    } else {
                                        jr.skipValue();
                                    }
                                }
                                jr.endObject();
                                // Services without a serviceId are dropped.
                                if (!TextUtils.isEmpty(cateService.getServiceId())) {
                                    cateServiceList.add(cateService);
                                }
                            }
                            jr.endArray();
                        } else if ("propertyGroup".equals(name2)) { //propertyGroup start
                            jr.beginArray();
                            while (jr.hasNext()) {
                                jr.beginObject();
                                CateProperty cateProperty = new CateProperty();
                                cateProperty.setCateId(cateInfo.getCateId());
                                while (jr.hasNext()) {
                                    String name1 = jr.nextName();
                                    if ("paramGroupId".equals(name1)) {
                                        cateProperty.setParamGroupId(jr.nextString());
                                    } else if ("paramGroupName".equals(name1)) {
                                        cateProperty.setParamGroupName(jr.nextString());
                                    } else if ("paramGroupHint".equals(name1)) {
                                        cateProperty.setParamGroupHint(jr.nextString());
                                    } else if ("paramGroupIcon".equals(name1)) {
                                        cateProperty.setParamGroupIcon(jr.nextString());
                                    } else {
                                        jr.skipValue();
                                    }
                                }
                                jr.endObject();
                                // Groups without a paramGroupId are dropped.
                                if (!TextUtils.isEmpty(cateProperty.getParamGroupId())) {
                                    catePropertyList.add(cateProperty);
                                }
                            }
                            jr.endArray();
                        } else if ("brand".equals(name2)) { //brand start
                            CateBrand cateBrand = new CateBrand();
                            jr.beginObject();
                            while (jr.hasNext()) {
                                String name1 = jr.nextName();
                                if ("brandTitle".equals(name1)) {
                                    cateBrand.setBrandTitle(jr.nextString());
                                } else if ("isSearchable".equals(name1)) {
                                    cateBrand.setIsSearchable(jr.nextInt());
                                } else if ("brandList".equals(name1)) { //brandlist start
                                    jr.beginArray();
                                    while (jr.hasNext()) {
                                        jr.beginObject();
                                        BrandInfo brandInfo = new BrandInfo();
                                        brandInfo.setCateId(cateInfo.getCateId());
                                        while (jr.hasNext()) {
                                            String name0 = jr.nextName();
                                            if ("brandId".equals(name0)) {
                                                brandInfo.setBrandId(jr.nextString());
                                            } else if ("brandName".equals(name0)) {
                                                brandInfo.setBrandName(jr.nextString());
                                            } else if ("brandEnName".equals(name0)) {
                                                brandInfo.setBrandEnName(jr.nextString());
                                            } else if ("brandPic".equals(name0)) {
                                                brandInfo.setBrandPic(jr.nextString());
                                            } else {
                                                jr.skipValue();
                                            }
                                        }
                                        jr.endObject();
                                        if (!TextUtils.isEmpty(brandInfo.getBrandId())) {
                                            brandInfo.setBrandOrder(brandOrder);
                                            brandInfos.add(brandInfo);
                                            brandOrder++;
                                        }
                                    }
                                    jr.endArray();
                                    // Checked after each complete brandList, so one batch may pass
                                    // 600 by up to that list's length.
                                    if (brandInfos.size() > 600) {
                                        brandInfoDao.insertOrReplaceInTx(brandInfos);
                                        brandInfos.clear();
                                    }
                                } else {
                                    jr.skipValue();
                                }
                            }
                            jr.endObject();
                            // Set after the brand object closes, so a CateBrand row is kept
                            // whenever the category had a non-empty cateId before "brand", even if
                            // neither brandTitle nor brandList was present.
                            cateBrand.setCateId(cateInfo.getCateId());
                            if (!TextUtils.isEmpty(cateBrand.getCateId())) {
                                cateBrandList.add(cateBrand);
                            }
                        } else if (!TextUtils.isEmpty(name2)) { // 其余的属性
                            if (jp == null) {
                                jp = new JsonParser();
                            }
                            String cateValue = jp.parse(jr).toString();
                            if (!TextUtils.isEmpty(cateValue)) {
                                CateExt cateExt = new CateExt();
                                cateExt.setV(cateInfo.getCateId() + "|" + name2);
                                cateExt.setCateId(cateInfo.getCateId());
                                cateExt.setKey(name2);
                                cateExt.setValue(cateValue);
                                cateExtList.add(cateExt);
                            }
                        } else {
                            jr.skipValue();
                        }
                    }
                    jr.endObject();
                    // Written immediately with a plain insert once the category object closes,
                    // unlike every other table, which goes through a buffer and
                    // insertOrReplaceInTx.
                    cateInfoDao.insert(cateInfo);
                } //cateinfo end
                jr.endArray();
            } else {
                // Top-level members other than "ver" and "cateList" are skipped.
                jr.skipValue();
            }
        }
        jr.endObject();
        // Closing the JsonReader also closes the wrapped InputStreamReader and with it the input
        // stream.
        jr.close();

        // Writes whatever each buffer still holds after the stream ends; empty buffers are
        // skipped.
        if (paramsInfoList.size() > 0) {
            paramsInfoDao.insertOrReplaceInTx(paramsInfoList);
            paramsInfoList.clear();
        }

        if (valuesInfoList.size() > 0) {
            valuesInfoDao.insertOrReplaceInTx(valuesInfoList);
            valuesInfoList.clear();
        }

        if (brandInfos.size() > 0) {
            brandInfoDao.insertOrReplaceInTx(brandInfos);
            brandInfos.clear();
        }
        if (cateExtList.size() > 0) {
            cateExtDao.insertOrReplaceInTx(cateExtList);
            cateExtList.clear();
        }
        if (catePropertyList.size() > 0) {
            catePropertyDao.insertOrReplaceInTx(catePropertyList);
            catePropertyList.clear();
        }
        if (cateBrandList.size() > 0) {
            cateBrandDao.insertOrReplaceInTx(cateBrandList);
            cateBrandList.clear();
        }
        if (cateServiceList.size() > 0) {
            cateServiceDao.insertOrReplaceInTx(cateServiceList);
            cateServiceList.clear();
        }
        // 写入资源文件版本
        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
        // The version already recorded under the network key decides what is stored as the local
        // version.
        String preVer = appInfoDaoUtil.queryValue(DATA_VERSION_KEY_NET);
        AppInfo appInfo = new AppInfo();
        // With no network version recorded, the file's ver is saved under the local key, then the
        // same AppInfo object is re-keyed to the network key and saved again by the final call;
        // with a network version, only the local key is written, taking the network value, and the
        // ver read from the file is not stored.
        if (TextUtils.isEmpty(preVer)) {
            appInfo.setKey(DATA_VERSION_KEY_LOCAL);
            appInfo.setValue(ver);
            appInfoDaoUtil.insertOrReplace(appInfo);
            appInfo.setKey(DATA_VERSION_KEY_NET);
        } else {
            appInfo.setKey(DATA_VERSION_KEY_LOCAL);
            appInfo.setValue(preVer);
        }
        // Saves the network key in the first branch and the local key in the second.
        appInfoDaoUtil.insertOrReplace(appInfo);
    }
}
