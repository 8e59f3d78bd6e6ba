package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for areas (code, parent code, name, pinyin, type).
 * Table "AREA_INFO"; columns in the order of Properties below.
 */
public class AreaInfoDao extends AbstractDao<AreaInfo, Long> {

    public static final String TABLENAME = "AREA_INFO";

    /**
     * Properties of entity AreaInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Code = new Property(0, Long.class, "code", true, "CODE");
        public final static Property ParentCode = new Property(1, Long.class, "parentCode", false, "PARENT_CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Pinyin = new Property(3, String.class, "pinyin", false, "PINYIN");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property Reserve1 = new Property(5, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(6, String.class, "reserve2", false, "RESERVE2");
    }

    public AreaInfoDao(DaoConfig config) {
        super(config);
    }

    public AreaInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_INFO\" (" + //
                "\"CODE\" INTEGER PRIMARY KEY," + // 0: code
                "\"PARENT_CODE\" INTEGER," + // 1: parentCode
                "\"NAME\" TEXT," + // 2: name
                "\"PINYIN\" TEXT," + // 3: pinyin
                "\"TYPE\" INTEGER," + // 4: type
                "\"RESERVE1\" TEXT," + // 5: reserve1
                "\"RESERVE2\" TEXT);"); // 6: reserve2
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AreaInfo entity) {
        stmt.clearBindings();
        Long codeValue = entity.getCode();
        if (codeValue != null) {
            stmt.bindLong(1, codeValue);
        }
        Long parentCodeValue = entity.getParentCode();
        if (parentCodeValue != null) {
            stmt.bindLong(2, parentCodeValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(3, nameValue);
        }
        String pinyinValue = entity.getPinyin();
        if (pinyinValue != null) {
            stmt.bindString(4, pinyinValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(5, typeValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(6, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(7, reserve2Value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaInfo readEntity(Cursor cursor, int offset) {
        AreaInfo entity = new AreaInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaInfo entity, int offset) {
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setReserve1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(AreaInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getCode();
    }

    @Override
    public Long getKey(AreaInfo entity) {
        return entity != null ? entity.getCode() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
