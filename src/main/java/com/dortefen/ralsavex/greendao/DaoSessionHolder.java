package com.dortefen.ralsavex.greendao;

/**
 * Gives entities that have no session of their own (made by hand or read from a Parcel) the
 * search filter database's session.
 */
public class DaoSessionHolder {

    /** The session of DaoManager, opened on first use; null while the app context is not set. */
    public static DaoSession getDaoSession() {
        return DaoManager.getDaoSession();
    }
}
