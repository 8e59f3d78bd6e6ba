package com.dortefen.bangbang.im.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the chat messages (Message) in a user's IM database, table "MESSAGE", keyed by the
 * message id. Columns in the order of Properties below.
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Msgid = new Property(0, Long.class, "msgid", true, "MSGID");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Touid = new Property(2, Long.class, "touid", false, "TOUID");
        public final static Property Fromuid = new Property(3, Long.class, "fromuid", false, "FROMUID");
        public final static Property FromName = new Property(4, String.class, "fromName", false, "FROM_NAME");
        public final static Property ToName = new Property(5, String.class, "toName", false, "TO_NAME");
        public final static Property Frmosourcetype = new Property(6, Integer.class, "frmosourcetype", false, "FRMOSOURCETYPE");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property Isrecrived = new Property(9, Boolean.class, "isrecrived", false, "ISRECRIVED");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property Text = new Property(11, String.class, "text", false, "TEXT");
        public final static Property Md5 = new Property(12, String.class, "md5", false, "MD5");
        public final static Property Path = new Property(13, String.class, "path", false, "PATH");
        public final static Property Audiotime = new Property(14, Integer.class, "audiotime", false, "AUDIOTIME");
        public final static Property Reserve1 = new Property(15, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(16, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(17, String.class, "reserve3", false, "RESERVE3");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"MSGID\" INTEGER PRIMARY KEY," + // 0: msgid
                "\"TIME\" INTEGER," + // 1: time
                "\"TOUID\" INTEGER," + // 2: touid
                "\"FROMUID\" INTEGER," + // 3: fromuid
                "\"FROM_NAME\" TEXT," + // 4: fromName
                "\"TO_NAME\" TEXT," + // 5: toName
                "\"FRMOSOURCETYPE\" INTEGER," + // 6: frmosourcetype
                "\"TYPE\" INTEGER," + // 7: type
                "\"STATUS\" INTEGER," + // 8: status
                "\"ISRECRIVED\" INTEGER," + // 9: isrecrived
                "\"CONTENT\" TEXT," + // 10: content
                "\"TEXT\" TEXT," + // 11: text
                "\"MD5\" TEXT," + // 12: md5
                "\"PATH\" TEXT," + // 13: path
                "\"AUDIOTIME\" INTEGER," + // 14: audiotime
                "\"RESERVE1\" TEXT," + // 15: reserve1
                "\"RESERVE2\" TEXT," + // 16: reserve2
                "\"RESERVE3\" TEXT);"); // 17: reserve3
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
        Long msgidValue = entity.getMsgid();
        if (msgidValue != null) {
            stmt.bindLong(1, msgidValue);
        }
        Long timeValue = entity.getTime();
        if (timeValue != null) {
            stmt.bindLong(2, timeValue);
        }
        Long touidValue = entity.getTouid();
        if (touidValue != null) {
            stmt.bindLong(3, touidValue);
        }
        Long fromuidValue = entity.getFromuid();
        if (fromuidValue != null) {
            stmt.bindLong(4, fromuidValue);
        }
        String fromNameValue = entity.getFromName();
        if (fromNameValue != null) {
            stmt.bindString(5, fromNameValue);
        }
        String toNameValue = entity.getToName();
        if (toNameValue != null) {
            stmt.bindString(6, toNameValue);
        }
        Integer frmosourcetypeValue = entity.getFrmosourcetype();
        if (frmosourcetypeValue != null) {
            stmt.bindLong(7, frmosourcetypeValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(8, typeValue);
        }
        Integer statusValue = entity.getStatus();
        if (statusValue != null) {
            stmt.bindLong(9, statusValue);
        }
        Boolean isrecrivedValue = entity.getIsrecrived();
        if (isrecrivedValue != null) {
            stmt.bindLong(10, isrecrivedValue ? 1L : 0L);
        }
        String contentValue = entity.getContent();
        if (contentValue != null) {
            stmt.bindString(11, contentValue);
        }
        String textValue = entity.getText();
        if (textValue != null) {
            stmt.bindString(12, textValue);
        }
        String md5Value = entity.getMd5();
        if (md5Value != null) {
            stmt.bindString(13, md5Value);
        }
        String pathValue = entity.getPath();
        if (pathValue != null) {
            stmt.bindString(14, pathValue);
        }
        Integer audiotimeValue = entity.getAudiotime();
        if (audiotimeValue != null) {
            stmt.bindLong(15, audiotimeValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(16, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(17, reserve2Value);
        }
        String reserve3Value = entity.getReserve3();
        if (reserve3Value != null) {
            stmt.bindString(18, reserve3Value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setMsgid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTouid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFromuid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFromName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrmosourcetype(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsrecrived(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMd5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAudiotime(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setReserve1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReserve2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserve3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected Long updateKeyAfterInsert(Message entity, long rowId) {
        // A message stored without an id takes the row id as its id.
        entity.setMsgid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        return entity != null ? entity.getMsgid() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
