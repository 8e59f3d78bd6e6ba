package com.ralsavex.storagelibrary.dao;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

/**
 * The user-info table of the storage library's database: clearing it, bulk writes, and the DAO
 * for queries. Every method does nothing (or returns null) while no session can be opened.
 */
public class UserInfoDaoMgr {

    /** Only a full-disk error is caught here; other SQLite errors reach the caller. */
    public static void deleteAll() {
        UserInfoDao dao = getUserInfoDao();
        try {
            if (dao != null) {
                dao.deleteAll();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }
    }

    public static UserInfoDao getUserInfoDao() {
        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
        if (daoSession == null) {
            return null;
        }
        return daoSession.getUserInfoDao();
    }

    /** Inserts the users not stored yet and updates the others, all in one transaction. */
    public static void insertOrReplace(Iterable<UserInfo> users) {
        UserInfoDao dao = getUserInfoDao();
        if (dao != null && users != null) {
            try {
                dao.insertOrReplaceInTx(users);
            } catch (SQLiteException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }
}
