package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the parameter groups of each category.
 * Table "CATE_PROPERTY"; columns in the order of Properties below.
 */
public class CatePropertyDao extends AbstractDao<CateProperty, Long> {

    public static final String TABLENAME = "CATE_PROPERTY";

    /**
     * Properties of entity CateProperty. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamGroupId = new Property(2, String.class, "paramGroupId", false, "PARAM_GROUP_ID");
        public final static Property ParamGroupName = new Property(3, String.class, "paramGroupName", false, "PARAM_GROUP_NAME");
        public final static Property ParamGroupIcon = new Property(4, String.class, "paramGroupIcon", false, "PARAM_GROUP_ICON");
        public final static Property ParamGroupHint = new Property(5, String.class, "paramGroupHint", false, "PARAM_GROUP_HINT");
    }

    public CatePropertyDao(DaoConfig config) {
        super(config);
    }

    public CatePropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_PROPERTY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"PARAM_GROUP_ID\" TEXT," + // 2: paramGroupId
                "\"PARAM_GROUP_NAME\" TEXT," + // 3: paramGroupName
                "\"PARAM_GROUP_ICON\" TEXT," + // 4: paramGroupIcon
                "\"PARAM_GROUP_HINT\" TEXT);"); // 5: paramGroupHint
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_PROPERTY\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CateProperty entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(2, cateIdValue);
        }
        String paramGroupIdValue = entity.getParamGroupId();
        if (paramGroupIdValue != null) {
            stmt.bindString(3, paramGroupIdValue);
        }
        String paramGroupNameValue = entity.getParamGroupName();
        if (paramGroupNameValue != null) {
            stmt.bindString(4, paramGroupNameValue);
        }
        String paramGroupIconValue = entity.getParamGroupIcon();
        if (paramGroupIconValue != null) {
            stmt.bindString(5, paramGroupIconValue);
        }
        String paramGroupHintValue = entity.getParamGroupHint();
        if (paramGroupHintValue != null) {
            stmt.bindString(6, paramGroupHintValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CateProperty readEntity(Cursor cursor, int offset) {
        CateProperty entity = new CateProperty();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CateProperty entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamGroupIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamGroupHint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(CateProperty entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CateProperty entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
