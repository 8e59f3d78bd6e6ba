package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the chat faces of each group.
 * Table "FACE_ITEM_INFO"; columns in the order of Properties below.
 */
public class FaceItemInfoDao extends AbstractDao<FaceItemInfo, String> {

    public static final String TABLENAME = "FACE_ITEM_INFO";

    /**
     * Properties of entity FaceItemInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Gid = new Property(2, Long.class, "gid", false, "GID");
        public final static Property Sid = new Property(3, Long.class, "sid", false, "SID");
        public final static Property Position = new Property(4, Integer.class, "position", false, "POSITION");
    }

    public FaceItemInfoDao(DaoConfig config) {
        super(config);
    }

    public FaceItemInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACE_ITEM_INFO\" (" + //
                "\"_id\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"GID\" INTEGER," + // 2: gid
                "\"SID\" INTEGER," + // 3: sid
                "\"POSITION\" INTEGER);"); // 4: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACE_ITEM_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FaceItemInfo entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        Long gidValue = entity.getGid();
        if (gidValue != null) {
            stmt.bindLong(3, gidValue);
        }
        Long sidValue = entity.getSid();
        if (sidValue != null) {
            stmt.bindLong(4, sidValue);
        }
        Integer positionValue = entity.getPosition();
        if (positionValue != null) {
            stmt.bindLong(5, positionValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public FaceItemInfo readEntity(Cursor cursor, int offset) {
        FaceItemInfo entity = new FaceItemInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaceItemInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected String updateKeyAfterInsert(FaceItemInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getId();
    }

    @Override
    public String getKey(FaceItemInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
