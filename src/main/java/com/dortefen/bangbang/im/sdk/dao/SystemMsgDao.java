package com.dortefen.bangbang.im.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the system messages (SystemMsg) in a user's IM database, table "SYSTEM_MSG", keyed by the
 * message id. Columns in the order of Properties below.
 */
public class SystemMsgDao extends AbstractDao<SystemMsg, Long> {

    public static final String TABLENAME = "SYSTEM_MSG";

    /**
     * Properties of entity SystemMsg. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Msgid = new Property(0, Long.class, "msgid", true, "MSGID");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Unread = new Property(3, Integer.class, "unread", false, "UNREAD");
        public final static Property Tid = new Property(4, String.class, "tid", false, "TID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Htmlmsg = new Property(7, String.class, "htmlmsg", false, "HTMLMSG");
        public final static Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(9, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(10, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(11, String.class, "reserve4", false, "RESERVE4");
    }

    public SystemMsgDao(DaoConfig config) {
        super(config);
    }

    public SystemMsgDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MSG\" (" + //
                "\"MSGID\" INTEGER PRIMARY KEY," + // 0: msgid
                "\"TIME\" INTEGER," + // 1: time
                "\"TYPE\" INTEGER," + // 2: type
                "\"UNREAD\" INTEGER," + // 3: unread
                "\"TID\" TEXT," + // 4: tid
                "\"TITLE\" TEXT," + // 5: title
                "\"CONTENT\" TEXT," + // 6: content
                "\"HTMLMSG\" TEXT," + // 7: htmlmsg
                "\"RESERVE1\" TEXT," + // 8: reserve1
                "\"RESERVE2\" TEXT," + // 9: reserve2
                "\"RESERVE3\" TEXT," + // 10: reserve3
                "\"RESERVE4\" TEXT);"); // 11: reserve4
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MSG\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SystemMsg entity) {
        stmt.clearBindings();
        Long msgidValue = entity.getMsgid();
        if (msgidValue != null) {
            stmt.bindLong(1, msgidValue);
        }
        Long timeValue = entity.getTime();
        if (timeValue != null) {
            stmt.bindLong(2, timeValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(3, typeValue);
        }
        Integer unreadValue = entity.getUnread();
        if (unreadValue != null) {
            stmt.bindLong(4, unreadValue);
        }
        String tidValue = entity.getTid();
        if (tidValue != null) {
            stmt.bindString(5, tidValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(6, titleValue);
        }
        String contentValue = entity.getContent();
        if (contentValue != null) {
            stmt.bindString(7, contentValue);
        }
        String htmlmsgValue = entity.getHtmlmsg();
        if (htmlmsgValue != null) {
            stmt.bindString(8, htmlmsgValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(9, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(10, reserve2Value);
        }
        String reserve3Value = entity.getReserve3();
        if (reserve3Value != null) {
            stmt.bindString(11, reserve3Value);
        }
        String reserve4Value = entity.getReserve4();
        if (reserve4Value != null) {
            stmt.bindString(12, reserve4Value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemMsg readEntity(Cursor cursor, int offset) {
        SystemMsg entity = new SystemMsg();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemMsg entity, int offset) {
        entity.setMsgid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUnread(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHtmlmsg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserve1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReserve2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReserve3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReserve4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(SystemMsg entity, long rowId) {
        // A message stored without an id takes the row id as its id.
        entity.setMsgid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemMsg entity) {
        return entity != null ? entity.getMsgid() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
