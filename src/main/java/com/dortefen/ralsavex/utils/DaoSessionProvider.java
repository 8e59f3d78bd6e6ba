package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import app.category.db.DaoSession2;
import app.category.db2.CategoryDaoSession;
import app.util.DaoSessions;

/**
 * The app's greenDAO sessions (DaoSessionUtil's): the main one, the mass-data one and the pangu
 * category one.
 */
public final class DaoSessionProvider {

    private DaoSessionProvider() {
    }

    public static DaoSession getDaoSession(Context context) {
        return DaoSessions.getDaoSession(context);
    }

    public static DaoSession2 getMassDaoSession() {
        return DaoSessions.getMassDaoSession();
    }

    public static CategoryDaoSession getPanguCategoryDaoSession() {
        return DaoSessionUtil.getPanguCategoryDaoSession();
    }
}
