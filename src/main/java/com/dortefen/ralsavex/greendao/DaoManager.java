package com.dortefen.ralsavex.greendao;

import android.content.Context;

import app.category.db.CategoryDaoMaster;
import app.util.AppHelper;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the search filter database ("mass_search.db": the category schema of CategoryDaoMaster
 * plus the search filter and category tree tables) on first use and holds its one session for the process. The
 * data is a cache the app downloads anew, so an older schema is dropped and created again.
 */
public class DaoManager {

    public static final String DB_NAME = "mass_search.db";

    private static volatile DaoSession daoSession;

    /** The session, opened on first call; null while the app context is not set yet. */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            synchronized (DaoManager.class) {
                if (daoSession == null) {
                    Context context = AppHelper.appContext;
                    if (context == null) {
                        return null;
                    }
                    SearchDatabaseHelper helper = new SearchDatabaseHelper(context);
                    daoSession = new SearchDaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.Session);
                }
            }
        }
        return daoSession;
    }

    /** The category tables, the search filter tables and the category tree. */
    static class SearchDaoMaster extends CategoryDaoMaster {

        SearchDaoMaster(Database db) {
            super(db);
            registerDaoClass(SearchParamsInfoDao.class);
            registerDaoClass(SearchValuesInfoDao.class);
            registerDaoClass(CategoryInfoDao.class);
            registerDaoClass(CategoryBrandInfoDao.class);
        }

        @Override
        public DaoSession newSession() {
            return newSession(IdentityScopeType.Session);
        }

        @Override
        public DaoSession newSession(IdentityScopeType type) {
            return new DaoSession(db, type, daoConfigMap);
        }
    }

    static class SearchDatabaseHelper extends CategoryDaoMaster.CategoryDatabaseHelper {

        SearchDatabaseHelper(Context context) {
            super(context, DB_NAME);
        }

        @Override
        public void onCreate(Database db) {
            super.onCreate(db);
            SearchParamsInfoDao.createTable(db, false);
            SearchValuesInfoDao.createTable(db, false);
            CategoryInfoDao.createTable(db, false);
            CategoryBrandInfoDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            CategoryDaoMaster.dropAllTables(db, true);
            SearchParamsInfoDao.dropTable(db, true);
            SearchValuesInfoDao.dropTable(db, true);
            CategoryInfoDao.dropTable(db, true);
            CategoryBrandInfoDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
