/*
 * Stores string settings as AppInfo rows keyed by their key, using insertOrReplace so that saving
 * an existing key overwrites its value. Like the other managers here it is a weakly held
 * singleton, and each instance fetches the session once, when the field is initialized. Writes
 * catch and print exceptions, while reads guard against a null session and return null or an empty
 * string when no row exists. The short-named methods only delegate to these.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AppInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ChatDraftManager;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.ref.WeakReference;

public class CacheManager {
	private static WeakReference<CacheManager>instanceRef = new WeakReference<>(new CacheManager());
	/**
	 * Fetched from the application context at construction; getInfo, getValue and removeInfo check
	 * it for null, and in the save methods a null session raises an exception that their try block
	 * catches and prints.
	 */
	private final DaoSession session = DatabaseSessionManager.getSession(AppUtils.appContext);

	public static CacheManager getInstance(){
		CacheManager cacheManager = instanceRef.get();
		if(cacheManager == null){
			cacheManager = new CacheManager();
			instanceRef = new WeakReference<>(cacheManager);
		}
		return cacheManager;
	}

	private CacheManager() {
	}

	public void saveInfo(String key, String value) {
		// A null or empty key is ignored and nothing is written.
		if(StringUtils.isEmptyOrNull(key))
			return;
		try {
			session.getAppInfoDao().insertOrReplace(new AppInfo(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveInfo(AppInfo info) {
		if(info==null)return;
		try {
			session.getAppInfoDao().insertOrReplace(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public AppInfo getInfo(String key) {
    	if (session == null) {
			return null;
		}
    	return session.getAppInfoDao().queryBuilder().where(
    			AppInfoDao.Properties.Key.eq(key)).unique();
    }

    public String getValue(String key) {
    	if (session == null) {
			return "";
		}
        AppInfo appInfo = session.getAppInfoDao().queryBuilder().where(
        		AppInfoDao.Properties.Key.eq(key)).unique();
        // An absent row gives an empty string, not null; this is what sets getValue apart from
        // get.
        return appInfo == null ? "" : appInfo.getValue();
    }

	public void removeInfo(String key) {
		if (session != null) {
			session.getAppInfoDao().deleteByKey(key);
		}
	}
	/** The same as saveInfo(AppInfo). */
	public void save(AppInfo info) {
		saveInfo(info);
	}

	/** The same as saveInfo(AppInfo). */
	public void saveAppInfo(AppInfo info) {
		saveInfo(info);
	}

	/** The same as saveInfo(String, String). */
	public void put(String key, String value) {
		saveInfo(key, value);
	}

	/** The same as saveInfo(String, String). */
	public void putString(String key, String value) {
		saveInfo(key, value);
	}

	/** The value stored under key, or null when there is no session or no row has the key. */
	public String get(String key) {
		AppInfo appInfo = getInfo(key);
		return appInfo == null ? null : appInfo.getValue();
	}

	/** The same as getValue: an empty string when nothing is stored. */
	public String getString(String key) {
		return getValue(key);
	}

	/** The same as getInfo. */
	public AppInfo getAppInfo(String key) {
		return getInfo(key);
	}

	/** The same as removeInfo. */
	public void remove(String key) {
		removeInfo(key);
	}

	/**
	 * Deletes the stored read-count entry and clears all chat drafts inside one try block, so a
	 * failure in the delete also skips the draft clearing.
	 */
	public void clearHasRead(){
		try {
			session.getAppInfoDao().deleteByKey("KEY_SYSTEM_HAS_READ_COUNT");
			ChatDraftManager.getInstance().clearAllDrafts();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
