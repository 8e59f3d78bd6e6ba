package com.dortefen.bangbang.im.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the conversations (Conversation) in a user's IM database, table "CONVERSATION", keyed by
 * the row id. Columns in the order of Properties below.
 */
public class ConversationDao extends AbstractDao<Conversation, Long> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Unread = new Property(4, Integer.class, "unread", false, "UNREAD");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Info = new Property(7, String.class, "info", false, "INFO");
        public final static Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(9, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(10, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(11, String.class, "reserve4", false, "RESERVE4");
    }

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"  + // 0: id
                "\"UID\" INTEGER,"  + // 1: uid
                "\"TIME\" INTEGER,"  + // 2: time
                "\"TYPE\" INTEGER,"  + // 3: type
                "\"UNREAD\" INTEGER,"  + // 4: unread
                "\"TITLE\" TEXT,"  + // 5: title
                "\"CONTENT\" TEXT,"  + // 6: content
                "\"INFO\" TEXT,"  + // 7: info
                "\"RESERVE1\" TEXT,"  + // 8: reserve1
                "\"RESERVE2\" TEXT,"  + // 9: reserve2
                "\"RESERVE3\" TEXT,"  + // 10: reserve3
                "\"RESERVE4\" TEXT);"); // 11: reserve4
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Long uidValue = entity.getUid();
        if (uidValue != null) {
            stmt.bindLong(2, uidValue);
        }
        Long timeValue = entity.getTime();
        if (timeValue != null) {
            stmt.bindLong(3, timeValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(4, typeValue);
        }
        Integer unreadValue = entity.getUnread();
        if (unreadValue != null) {
            stmt.bindLong(5, unreadValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(6, titleValue);
        }
        String contentValue = entity.getContent();
        if (contentValue != null) {
            stmt.bindString(7, contentValue);
        }
        String infoValue = entity.getInfo();
        if (infoValue != null) {
            stmt.bindString(8, infoValue);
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
    public Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUnread(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserve1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReserve2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReserve3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReserve4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(Conversation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Conversation entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
