package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for user labels.
 * Table "LAB_INFO"; columns in the order of Properties below.
 */
public class LabInfoDao extends AbstractDao<LabInfo, String> {

    public static final String TABLENAME = "LAB_INFO";

    /**
     * Properties of entity LabInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LabelShowId = new Property(0, String.class, "labelShowId", true, "LABEL_SHOW_ID");
        public final static Property LabelUrl = new Property(1, String.class, "labelUrl", false, "LABEL_URL");
        public final static Property Width = new Property(2, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(3, Integer.class, "height", false, "HEIGHT");
        public final static Property IsDelete = new Property(4, Integer.class, "isDelete", false, "IS_DELETE");
        public final static Property LabelName = new Property(5, String.class, "labelName", false, "LABEL_NAME");
        public final static Property LabelDesc = new Property(6, String.class, "labelDesc", false, "LABEL_DESC");
    }

    public LabInfoDao(DaoConfig config) {
        super(config);
    }

    public LabInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LAB_INFO\" (" + //
                "\"LABEL_SHOW_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: labelShowId
                "\"LABEL_URL\" TEXT," + // 1: labelUrl
                "\"WIDTH\" INTEGER," + // 2: width
                "\"HEIGHT\" INTEGER," + // 3: height
                "\"IS_DELETE\" INTEGER," + // 4: isDelete
                "\"LABEL_NAME\" TEXT," + // 5: labelName
                "\"LABEL_DESC\" TEXT);"); // 6: labelDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAB_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LabInfo entity) {
        stmt.clearBindings();
        String labelShowIdValue = entity.getLabelShowId();
        if (labelShowIdValue != null) {
            stmt.bindString(1, labelShowIdValue);
        }
        String labelUrlValue = entity.getLabelUrl();
        if (labelUrlValue != null) {
            stmt.bindString(2, labelUrlValue);
        }
        Integer widthValue = entity.getWidth();
        if (widthValue != null) {
            stmt.bindLong(3, widthValue);
        }
        Integer heightValue = entity.getHeight();
        if (heightValue != null) {
            stmt.bindLong(4, heightValue);
        }
        Integer isDeleteValue = entity.getIsDelete();
        if (isDeleteValue != null) {
            stmt.bindLong(5, isDeleteValue);
        }
        String labelNameValue = entity.getLabelName();
        if (labelNameValue != null) {
            stmt.bindString(6, labelNameValue);
        }
        String labelDescValue = entity.getLabelDesc();
        if (labelDescValue != null) {
            stmt.bindString(7, labelDescValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LabInfo readEntity(Cursor cursor, int offset) {
        LabInfo entity = new LabInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LabInfo entity, int offset) {
        entity.setLabelShowId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLabelUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHeight(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsDelete(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLabelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabelDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected String updateKeyAfterInsert(LabInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getLabelShowId();
    }

    @Override
    public String getKey(LabInfo entity) {
        return entity != null ? entity.getLabelShowId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
