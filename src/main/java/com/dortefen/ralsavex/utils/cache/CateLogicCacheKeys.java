/*
 * Loads the category data file into four greenDAO tables: categories, their parameters, parameter
 * values and category services. The constructor hands this loader's AppInfo key names and file
 * name to fields inherited from BaseDataLoader. parse, which overrides that base class, empties
 * the tables, streams the JSON with Gson's JsonReader and inserts each row once its object closes.
 * It then records the file's version through CacheManager. Parameters and their values are linked
 * by a composite V string built from category id and parameter id.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsInfoDao;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.dao.ValuesInfoDao;
import com.dortefen.ralsavex.utils.LongParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 分类数据
 * Category
 */
public class CateLogicCacheKeys extends BaseDataLoader<CateLogicCacheKeys> {

	/**
	 * Keys of AppInfo rows in CacheManager: parse writes LOCAL_VERSION_KEY and reads and may write
	 * NET_VERSION_KEY, while DAMAGE_FLAG_KEY is only passed to the base class here.
	 */
	public static String LOCAL_VERSION_KEY = "CATE_DATA_VERSION_KEY_LOCAL";
	public static String NET_VERSION_KEY = "CATE_DATA_VERSION_KEY_NET";
	public static String DAMAGE_FLAG_KEY = "CATEGORY_FILE_IS_DAMAGE";

	public static String FILE_NAME = "category.json";//分类数据文件名

	public CateLogicCacheKeys() {
		localVersionKey = LOCAL_VERSION_KEY;
		netVersionKey = NET_VERSION_KEY;
		damageFlagKey = DAMAGE_FLAG_KEY;
		fileName = FILE_NAME;
	}

	public static CateLogicCacheKeys create(){
		return new CateLogicCacheKeys();
	}

	@Override
	protected void parse(InputStream is) throws IOException {
		// A null stream does nothing: tables and versions stay as they were.
		if(is != null) {//解析数据文件
			JsonReader jsonReader = new JsonReader(new InputStreamReader(is));

			CateInfoDao cateInfoDao = daoSession.getCateInfoDao();
			ParamsInfoDao paramsInfoDao = daoSession.getParamsInfoDao();
			ValuesInfoDao valuesInfoDao = daoSession.getValuesInfoDao();
			CateServiceDao cateServiceDao = daoSession.getCateServiceDao();
			//先清空表
			cateInfoDao.deleteAll();
			// The deletes run before any parsing, so a read error partway through leaves the
			// tables holding only the rows inserted so far, and the version records at the end are
			// not written.
			paramsInfoDao.deleteAll();
			valuesInfoDao.deleteAll();
			cateServiceDao.deleteAll();

			// ver stays "-1" when the file has no ver field; unknown top-level fields are skipped.
			String ver = "-1";
			jsonReader.beginObject();
			while(jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				if ("ver".equals(name)) {
					ver = jsonReader.nextString();
				} else if ("cateList".equals(name)) {
					jsonReader.beginArray();
					while (jsonReader.hasNext()) {
						// Each category is filled field by field and inserted after its closing
						// brace; its params and services copy cateInfo.getCateId() when they are
						// created, so they only get the id if cateId comes earlier in the same
						// object.
						CateInfo cateInfo = new CateInfo();
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name2 = jsonReader.nextName();
							if ("cateId".equals(name2)) {
								cateInfo.setCateId(jsonReader.nextString());
							} else if ("cateName".equals(name2)) {
								cateInfo.setCateName(jsonReader.nextString());
							} else if ("cateUrl".equals(name2)) {
								cateInfo.setCateUrl(jsonReader.nextString());
							} else if ("cateParentId".equals(name2)) {
								cateInfo.setCateParentId(jsonReader.nextString());
							} else if ("cateGrandId".equals(name2)) {
								cateInfo.setCateGrandId(jsonReader.nextString());
							} else if ("label".equals(name2)) {
								cateInfo.setLabel(jsonReader.nextString());
							} else if ("cateLogo".equals(name2)) {
								cateInfo.setCateLogo(jsonReader.nextString());
							} else if ("cateDesc".equals(name2)) {
								cateInfo.setCateDesc(jsonReader.nextString());
							} else if ("params".equals(name2)) {
								jsonReader.beginArray();
								while (jsonReader.hasNext()) {
									ParamsInfo paramsInfo = new ParamsInfo();
									paramsInfo.setCateId(cateInfo.getCateId());
									jsonReader.beginObject();
									while (jsonReader.hasNext()) {
										String name3 = jsonReader.nextName();
										if ("paramId".equals(name3)) {
											String paramId = jsonReader.nextString();
											paramsInfo.setParamId(paramId);
											// V joins category id and parameter id, so cate "12"
											// with param "3" gives "12|3". Values copy it when
											// created, so values listed before paramId would get
											// the V the param had at that point.
											paramsInfo.setV(cateInfo.getCateId() + "|" + paramId);
										} else if ("paramName".equals(name3)) {
											paramsInfo.setParamName(jsonReader.nextString());
										} else if ("necessary".equals(name3)) {
											paramsInfo.setNecessary(jsonReader.nextBoolean());
										} else if ("paramParentId".equals(name3)) {
											paramsInfo.setParamParentId(jsonReader.nextString());
										} else if ("values".equals(name3)) {
											jsonReader.beginArray();
											while (jsonReader.hasNext()) {
												ValuesInfo valuesInfo = new ValuesInfo();
												valuesInfo.setV(paramsInfo.getV());
												jsonReader.beginObject();
												while (jsonReader.hasNext()) {
													String name4 = jsonReader.nextName();
													if ("vId".equals(name4)) {
														valuesInfo.setVId(jsonReader.nextString());
													} else if ("vName".equals(name4)) {
														valuesInfo.setVName(jsonReader.nextString());
													} else {
														jsonReader.skipValue();
													}
												}
												jsonReader.endObject();
												// Values, params and services without an id are read
												// but not stored, while every category is inserted
												// whether or not it has an id.
												if (!TextUtils.isEmpty(valuesInfo.getVId()))
													valuesInfoDao.insertOrReplace(valuesInfo);
											}
											jsonReader.endArray(); //endArray of "values"
										} else {
											jsonReader.skipValue();
										}
									}

									jsonReader.endObject(); //endObject of each item in params
									if (!TextUtils.isEmpty(paramsInfo.getParamId()))
										paramsInfoDao.insertOrReplace(paramsInfo);
								}
								jsonReader.endArray(); //endArray of "params"
							} else if ("services".equals(name2)) {
								jsonReader.beginArray();
								while(jsonReader.hasNext()){
									jsonReader.beginObject();
									CateService cateService = new CateService();
									cateService.setCateId(cateInfo.getCateId());
									while(jsonReader.hasNext()){
										String name6 = jsonReader.nextName();
										if("serviceId".equals(name6)){
											cateService.setServiceId(jsonReader.nextString());
										}else if("serviceName".equals(name6)){
											cateService.setServiceName(jsonReader.nextString());
										}else{
											jsonReader.skipValue();
										}
									}
									jsonReader.endObject();
									if(!TextUtils.isEmpty(cateService.getServiceId())){
										cateServiceDao.insertOrReplace(cateService);
									}
								}
								jsonReader.endArray();//endArray of"services"
							} else {
								jsonReader.skipValue();
							}
						}
						jsonReader.endObject(); //endObject of each item in cateList
						cateInfoDao.insert(cateInfo);
					}
					jsonReader.endArray(); //endArray of "cateList"
				} else {
					jsonReader.skipValue();
				}
			}
			jsonReader.endObject();//endObject of ver and cateList

			jsonReader.close();

			CacheManager cacheManager = CacheManager.getInstance();
			String netVer = cacheManager.getValue(NET_VERSION_KEY);
			long newVer = LongParser.parseLong(ver, -1);
			long netVerTemp = LongParser.parseLong(netVer, -1);
			AppInfo info = new AppInfo();
			// Both version strings are turned into numbers through LongParser before comparing.
			// Example: file ver "5" with a stored network version of "7" sets the local version to
			// "7" and leaves the network one; with a stored "3" both become "5". In the else
			// branch the same info object is saved twice, first under the local key, then with
			// only its key changed to the network key.
			if (netVerTemp > newVer) {
				info.setKey(LOCAL_VERSION_KEY);
				info.setValue(netVer);
			} else {
				info.setKey(LOCAL_VERSION_KEY);
				info.setValue(ver);
				cacheManager.saveInfo(info);
				info.setKey(NET_VERSION_KEY);
			}
			cacheManager.saveInfo(info);
		}
	}

}
