/*
 * Opens the app's database once, when the class is loaded, and hands out a new DaoSession on each
 * call.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.dao.DaoMaster;
import com.dortefen.ralsavex.dao.DaoSession;

public final class DaoSessionUtil {

    /**
     * Built during static initialization, so AppUtils.context must be set before this class is
     * first used. A failure is printed and leaves the field null, and then every call returns
     * null.
     */
    private static DaoMaster daoMaster = getDaoMaster();

    private static DaoMaster getDaoMaster() {
        DaoMaster daoMaster = null;
        try {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppUtils.context, "ralsavex-db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daoMaster;
    }

    public static DaoSession getDaoSessionUtil(Context context){
        DaoSession session = null;
        if (daoMaster != null){
            session = daoMaster.newSession();
        }
        return session;
    }

}
