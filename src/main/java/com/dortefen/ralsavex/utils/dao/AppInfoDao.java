package com.dortefen.ralsavex.utils.dao;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

/**
 * Key/value rows of the app's APP_INFO table (storagelibrary's AppInfoDao on the app's DaoSession).
 * A failing database is reported as "no row" and a failed write is dropped.
 */
public class AppInfoDao {

	private static final AppInfoDao INSTANCE = new AppInfoDao();

	public static AppInfoDao getInstance() {
		return INSTANCE;
	}

	private com.ralsavex.storagelibrary.dao.AppInfoDao dao() {
		DaoSession session = DaoSessionUtil.getDaoSessionUtil();
		return session == null ? null : session.getAppInfoDao();
	}

	/** The row stored under key, or null. */
	public AppInfo queryUnique(String key) {
		try {
			com.ralsavex.storagelibrary.dao.AppInfoDao dao = dao();
			return dao == null || key == null ? null : dao.load(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Stores info, replacing any row with the same key. */
	public void insertOrReplace(AppInfo info) {
		try {
			com.ralsavex.storagelibrary.dao.AppInfoDao dao = dao();
			if (dao != null && info != null) {
				dao.insertOrReplace(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
