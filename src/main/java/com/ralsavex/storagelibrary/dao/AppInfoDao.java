package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the key/value table "APP_INFO": one row per {@link AppInfo}, keyed by its key, with its
 * value and five spare columns.
 */
public class AppInfoDao extends AbstractDao<AppInfo, String> {

    public static final String TABLENAME = "APP_INFO";

    /** Column order: the ordinal is the cursor position and the bind index minus one. */
    public static class Properties {
        public static final Property Key = new Property(0, String.class, "key", true, "KEY");
        public static final Property Value = new Property(1, String.class, "value", false, "VALUE");
        public static final Property Reserve1 = new Property(2, String.class, "reserve1", false, "RESERVE1");
        public static final Property Reserve2 = new Property(3, String.class, "reserve2", false, "RESERVE2");
        public static final Property Reserve3 = new Property(4, String.class, "reserve3", false, "RESERVE3");
        public static final Property Reserve4 = new Property(5, String.class, "reserve4", false, "RESERVE4");
        public static final Property Reserve5 = new Property(6, String.class, "reserve5", false, "RESERVE5");
    }

    public AppInfoDao(DaoConfig config) {
        super(config);
    }

    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"VALUE\" TEXT,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT,"
                + "\"RESERVE3\" TEXT,\"RESERVE4\" TEXT,\"RESERVE5\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    private static void bind(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppInfo entity) {
        stmt.clearBindings();
        bind(stmt, 1, entity.getKey());
        bind(stmt, 2, entity.getValue());
        bind(stmt, 3, entity.getReserve1());
        bind(stmt, 4, entity.getReserve2());
        bind(stmt, 5, entity.getReserve3());
        bind(stmt, 6, entity.getReserve4());
        bind(stmt, 7, entity.getReserve5());
    }

    private static String read(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return read(cursor, offset);
    }

    @Override
    protected AppInfo readEntity(Cursor cursor, int offset) {
        AppInfo entity = new AppInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AppInfo entity, int offset) {
        entity.setKey(read(cursor, offset));
        entity.setValue(read(cursor, offset + 1));
        entity.setReserve1(read(cursor, offset + 2));
        entity.setReserve2(read(cursor, offset + 3));
        entity.setReserve3(read(cursor, offset + 4));
        entity.setReserve4(read(cursor, offset + 5));
        entity.setReserve5(read(cursor, offset + 6));
    }

    /** The key is the entity's own, so the row id does not change it. */
    @Override
    protected String updateKeyAfterInsert(AppInfo entity, long rowId) {
        return entity.getKey();
    }

    @Override
    protected String getKey(AppInfo entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
