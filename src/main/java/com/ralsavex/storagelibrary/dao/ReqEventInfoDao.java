package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the table "REQ_EVENT_INFO": request records queued for reporting, in insertion order
 * (the row id grows with each insert).
 */
public class ReqEventInfoDao extends AbstractDao<ReqEventInfo, Long> {

    public static final String TABLENAME = "REQ_EVENT_INFO";

    /** Column order: the ordinal is the cursor position and the bind index minus one. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Log = new Property(1, String.class, "log", false, "LOG");
    }

    public ReqEventInfoDao(DaoConfig config) {
        super(config);
    }

    public ReqEventInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REQ_EVENT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOG\" TEXT);"); // 1: log
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQ_EVENT_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReqEventInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(2, log);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReqEventInfo readEntity(Cursor cursor, int offset) {
        return new ReqEventInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, ReqEventInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLog(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** The row id SQLite assigned becomes the entity's id. */
    @Override
    protected Long updateKeyAfterInsert(ReqEventInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReqEventInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
