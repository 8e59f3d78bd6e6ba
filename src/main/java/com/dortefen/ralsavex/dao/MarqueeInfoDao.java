package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for marquee messages.
 * Table "MARQUEE_INFO"; columns in the order of Properties below.
 */
public class MarqueeInfoDao extends AbstractDao<MarqueeInfo, Long> {

    public static final String TABLENAME = "MARQUEE_INFO";

    /**
     * Properties of entity MarqueeInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property Reserve1 = new Property(4, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(5, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(6, String.class, "reserve3", false, "RESERVE3");
    }

    public MarqueeInfoDao(DaoConfig config) {
        super(config);
    }

    public MarqueeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARQUEE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TEXT\" TEXT," + // 2: text
                "\"IMAGE\" TEXT," + // 3: image
                "\"RESERVE1\" TEXT," + // 4: reserve1
                "\"RESERVE2\" TEXT," + // 5: reserve2
                "\"RESERVE3\" TEXT);"); // 6: reserve3
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARQUEE_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MarqueeInfo entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getUid();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        String textValue = entity.getText();
        if (textValue != null) {
            stmt.bindString(3, textValue);
        }
        String imageValue = entity.getImage();
        if (imageValue != null) {
            stmt.bindString(4, imageValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(5, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(6, reserve2Value);
        }
        String reserve3Value = entity.getReserve3();
        if (reserve3Value != null) {
            stmt.bindString(7, reserve3Value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MarqueeInfo readEntity(Cursor cursor, int offset) {
        MarqueeInfo entity = new MarqueeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MarqueeInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReserve1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReserve2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(MarqueeInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MarqueeInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
