package com.ralsavex.storagelibrary.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the storage library's database ("ralsavex-db", opened by DaoSessionUtil): knows every
 * DAO of {@link DaoSession}, creates and drops their tables, and opens sessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    /** Creates every table (optionally only those that do not exist yet). */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        AppInfoDao.createTable(db, ifNotExists);
        AppUpdateInfoDao.createTable(db, ifNotExists);
        PublishInfoDao.createTable(db, ifNotExists);
        WXInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        MarqueeInfoDao.createTable(db, ifNotExists);
        FaceGroupInfoDao.createTable(db, ifNotExists);
        FaceItemInfoDao.createTable(db, ifNotExists);
        InfoDetailDao.createTable(db, ifNotExists);
        LabInfoDao.createTable(db, ifNotExists);
        LanrotixInfoDao.createTable(db, ifNotExists);
        LanrotixUserInfoDao.createTable(db, ifNotExists);
        MyFootPrintsInfoDao.createTable(db, ifNotExists);
        ReqEventInfoDao.createTable(db, ifNotExists);
        LittleNoteHistoryDao.createTable(db, ifNotExists);
    }

    /** Drops every table (optionally only those that exist). */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        AppInfoDao.dropTable(db, ifExists);
        AppUpdateInfoDao.dropTable(db, ifExists);
        PublishInfoDao.dropTable(db, ifExists);
        WXInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        MarqueeInfoDao.dropTable(db, ifExists);
        FaceGroupInfoDao.dropTable(db, ifExists);
        FaceItemInfoDao.dropTable(db, ifExists);
        InfoDetailDao.dropTable(db, ifExists);
        LabInfoDao.dropTable(db, ifExists);
        LanrotixInfoDao.dropTable(db, ifExists);
        LanrotixUserInfoDao.dropTable(db, ifExists);
        MyFootPrintsInfoDao.dropTable(db, ifExists);
        ReqEventInfoDao.dropTable(db, ifExists);
        // LittleNoteHistoryDao has no dropTable of its own.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + LittleNoteHistoryDao.TABLENAME + "\"");
    }

    /** Opens the database and creates the tables on first use. */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }

        /** The app's and the storage library's masters share the file "ralsavex-db" at one schema version, so each
         *  makes sure its own tables are there whichever of them created the file. */
        @Override
        public void onOpen(SQLiteDatabase db) {
            createAllTables(db, true);
        }
    }

    /** An upgrade drops every table and creates them again (the data is lost). */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppInfoDao.class);
        registerDaoClass(AppUpdateInfoDao.class);
        registerDaoClass(PublishInfoDao.class);
        registerDaoClass(WXInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass((Class) MarqueeInfoDao.class);
        registerDaoClass(FaceGroupInfoDao.class);
        registerDaoClass(FaceItemInfoDao.class);
        registerDaoClass(InfoDetailDao.class);
        registerDaoClass(LabInfoDao.class);
        registerDaoClass(LanrotixInfoDao.class);
        registerDaoClass(LanrotixUserInfoDao.class);
        registerDaoClass(MyFootPrintsInfoDao.class);
        registerDaoClass(ReqEventInfoDao.class);
        // MarqueeInfoDao and LittleNoteHistoryDao extend the raw AbstractDao, hence the casts.
        registerDaoClass((Class) LittleNoteHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
