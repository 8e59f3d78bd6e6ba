/*
 * Loads a service data file, a JSON object mapping each category id to an array of strings, into
 * the CateService table, then stamps version "0" in CacheManager. Gson reads the whole map in one
 * step using the type from ServiceTypeToken. The map is then flattened into one CateService per
 * key and array element and written in a single transaction.
 */
package com.dortefen.ralsavex.utils.cache;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类服务数据
 */
@Deprecated
public class CateServiceCacheKeys extends BaseDataLoader<CateServiceCacheKeys> {

	public static String LOCAL_VERSION_KEY = "CATE_SERVICES_DATA_VERSION_KEY_LOCAL";
	public static String NET_VERSION_KEY = "CATE_SERVICES_DATA_VERSION_KEY_NET";
	public static String DAMAGE_FLAG_KEY = "CATE_SERVICES_FILE_IS_DAMAGE";
	public static String FILE_NAME = "cateservices.json";//分类服务数据文件名

	@Override
	protected void parse(InputStream is) throws IOException {
		JsonReader jsonReader = new JsonReader(new  InputStreamReader(is));
		Type type = new ServiceTypeToken(this).getType();
		Gson gson = new Gson();
		HashMap<String ,String[]> serviceMap = gson.fromJson(jsonReader, type);
		jsonReader.close();

		CateServiceDao cateServiceDao = daoSession.getCateServiceDao();

		// The list is built before deleteAll, so a JSON error thrown by Gson leaves the old rows
		// in place; an empty object still clears the table.
		List<CateService> list = new ArrayList<>();
		for (Map.Entry<String,String[]> entry : serviceMap.entrySet()) {
			String key = entry.getKey();
			String[] values = entry.getValue();

			for (String value : values) {
				CateService cateService = new CateService(key ,value ,null);
				list.add(cateService);
			}
		}
		cateServiceDao.deleteAll();
		cateServiceDao.insertOrReplaceInTx(list);

		AppInfo info = new AppInfo();
		info.setKey(LOCAL_VERSION_KEY);
		info.setValue("0");
		CacheManager cacheManager = CacheManager.getInstance();
		cacheManager.saveInfo(info);

		String netVersion = cacheManager.getValue(NET_VERSION_KEY);
		// The network version is set to "0" only when it is unset, empty or "-1"; any other stored
		// value is kept.
		if (netVersion == null || netVersion.isEmpty() || "-1".equals(netVersion)) {
			info.setKey(NET_VERSION_KEY);
			cacheManager.saveInfo(info);
		}
	}
}
