package com.ralsavex.im.sdk.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.UnreadCount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the UNREAD_COUNT table: one row a conversation, keyed ("_id") by the other side's uid,
 * holding its unread count. The table's SERVER_MSG_ID and RESERVE columns are not mapped by the
 * entity and stay null. changeQuickRedirect is the patch slot that callers inlining createTable
 * consult.
 */
public class UnreadCountDao extends AbstractDao<UnreadCount, Long> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "UNREAD_COUNT";

    /** The mapped columns, read by greenDAO's DaoConfig. */
    public static class Properties {
        public static final Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public static final Property Count = new Property(1, Integer.class, "count", false, "COUNT");
    }

    public UnreadCountDao(DaoConfig config) {
        super(config);
    }

    public UnreadCountDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table, with the same columns ImOpenHelper creates. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNREAD_COUNT\" (\"_id\" INTEGER PRIMARY KEY ,\"COUNT\" INTEGER,"
                + "\"SERVER_MSG_ID\" INTEGER,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNREAD_COUNT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnreadCount entity) {
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnreadCount entity) {
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UnreadCount readEntity(Cursor cursor, int offset) {
        return new UnreadCount(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, UnreadCount entity, int offset) {
        entity.setUid(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnreadCount entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnreadCount entity) {
        return entity != null ? entity.getUid() : null;
    }

    @Override
    public boolean hasKey(UnreadCount entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
