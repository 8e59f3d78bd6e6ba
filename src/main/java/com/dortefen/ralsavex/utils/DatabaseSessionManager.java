/*
 * Returns null instead of throwing whenever opening the writable database fails. The method is
 * synchronized, so concurrent first calls create the helper only once.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import com.dortefen.ralsavex.dao.DaoMaster;
import com.dortefen.ralsavex.dao.DaoSession;

/**
 * Opens "ralsavex-db" once per process and hands out a new DaoSession on every call.
 */
public class DatabaseSessionManager {
    private static DaoMaster.DevOpenHelper openHelper;
    private static DaoMaster daoMaster;

    public synchronized static DaoSession getSession(Context context) {
        DaoSession daoSession = null;
        try {
            // Both statics are checked. If the helper was assigned but getWritableDatabase threw
            // before the master was set, the next call redoes the whole setup.
            if (openHelper == null || daoMaster == null) {
                openHelper = new DaoMaster.DevOpenHelper(context, "ralsavex-db", null);
                daoMaster = new DaoMaster(openHelper.getWritableDatabase());
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            return daoSession;
        } catch (SQLiteException e) {
            e.printStackTrace();
            return daoSession;
        }catch (Exception e) {
            e.printStackTrace();
            return daoSession;
        }
        daoSession = daoMaster.newSession();
        return daoSession;
    }
}
