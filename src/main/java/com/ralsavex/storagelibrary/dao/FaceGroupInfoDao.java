package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the chat face groups.
 * Table "FACE_GROUP_INFO"; columns in the order of Properties below.
 */
public class FaceGroupInfoDao extends AbstractDao<FaceGroupInfo, Long> {

    public static final String TABLENAME = "FACE_GROUP_INFO";

    /**
     * Properties of entity FaceGroupInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Gid = new Property(0, Long.class, "gid", true, "GID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Version = new Property(2, Integer.class, "version", false, "VERSION");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Position = new Property(4, Integer.class, "position", false, "POSITION");
        public final static Property UpdateTime = new Property(5, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Bitcontrol = new Property(6, Long.class, "bitcontrol", false, "BITCONTROL");
    }

    public FaceGroupInfoDao(DaoConfig config) {
        super(config);
    }

    public FaceGroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACE_GROUP_INFO\" (" + //
                "\"GID\" INTEGER PRIMARY KEY," + // 0: gid
                "\"NAME\" TEXT," + // 1: name
                "\"VERSION\" INTEGER," + // 2: version
                "\"TYPE\" INTEGER," + // 3: type
                "\"POSITION\" INTEGER," + // 4: position
                "\"UPDATE_TIME\" INTEGER," + // 5: updateTime
                "\"BITCONTROL\" INTEGER);"); // 6: bitcontrol
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACE_GROUP_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FaceGroupInfo entity) {
        stmt.clearBindings();
        Long gidValue = entity.getGid();
        if (gidValue != null) {
            stmt.bindLong(1, gidValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        Integer versionValue = entity.getVersion();
        if (versionValue != null) {
            stmt.bindLong(3, versionValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(4, typeValue);
        }
        Integer positionValue = entity.getPosition();
        if (positionValue != null) {
            stmt.bindLong(5, positionValue);
        }
        Long updateTimeValue = entity.getUpdateTime();
        if (updateTimeValue != null) {
            stmt.bindLong(6, updateTimeValue);
        }
        Long bitcontrolValue = entity.getBitcontrol();
        if (bitcontrolValue != null) {
            stmt.bindLong(7, bitcontrolValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FaceGroupInfo readEntity(Cursor cursor, int offset) {
        FaceGroupInfo entity = new FaceGroupInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaceGroupInfo entity, int offset) {
        entity.setGid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setBitcontrol(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(FaceGroupInfo entity, long rowId) {
        // GID is an INTEGER PRIMARY KEY, so the row id is the key.
        entity.setGid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaceGroupInfo entity) {
        return entity != null ? entity.getGid() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
