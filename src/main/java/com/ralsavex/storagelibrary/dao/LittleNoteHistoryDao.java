/*
 * Maps LittleNoteHistory objects to rows of the LITTLE_NOTE_HISTORY SQLite table for the greenDAO
 * framework. createTable issues the table DDL. bindValues writes an entity's six fields into a
 * prepared statement, while the two readEntity methods and readKey read them back from a cursor,
 * starting at a column offset the caller gives. All of them share one column order: id, uid,
 * infoId, timestamp, date, ext, matching the Properties ordinals 0 to 5. After an insert,
 * updateKeyAfterInsert stores the generated row id in the entity, so getKey returns it from then
 * on. Every method except the constructor and isEntityUpdateable first asks the patch proxy
 * whether the call is handled there, and returns early if so.
 */
package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.storage.note.model.LittleNoteHistory;
import app.util.text.StringUtils2;

@NBSInstrumented
public class LittleNoteHistoryDao extends AbstractDao {
    /**
     * Static hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Matches the table name written into the SQL built by createTable.
     */
    public static final String TABLENAME = "LITTLE_NOTE_HISTORY";

    /**
     * Each ordinal is the column position that the readers add to their offset; the statement
     * parameter index in bindValues is that ordinal plus one.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key, stored in the "_id" column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uid = new Property(1, String.class, "uid", false, "UID");
        public static final Property InfoId = new Property(2, String.class, "infoId", false, "INFO_ID");
        public static final Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
        public static final Property Date = new Property(4, String.class, "date", false, "DATE");
        public static final Property Ext = new Property(5, String.class, "ext", false, "EXT");
    }

    public LittleNoteHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The boolean travels to the proxy boxed as a Byte, 1 for true and 0 for false; the null
        // target and the true flag fit a static method.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 89863, new Class[]{SQLiteDatabase.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "LITTLE_NOTE_HISTORY"
        // (...), which does nothing when the table exists; with false the plain CREATE TABLE fails
        // on an existing table.
        String concatThreeStrings = StringUtils2.concatThreeStrings("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"LITTLE_NOTE_HISTORY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"UID\" TEXT,\"INFO_ID\" TEXT,\"TIMESTAMP\" INTEGER,\"DATE\" TEXT,\"EXT\" TEXT);");
        if (db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(db, concatThreeStrings);
        } else {
            db.execSQL(concatThreeStrings);
        }
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        // Two proxy checks run in turn, the first for the untyped framework signature and the
        // second for the LittleNoteHistory one.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 89873,
                new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any entity of another class makes this cast throw ClassCastException.
        LittleNoteHistory history = (LittleNoteHistory) entity;
        if (PatchProxy.proxy(new Object[]{stmt, history}, this, changeQuickRedirect, false, 89865,
                new Class[]{SQLiteStatement.class, LittleNoteHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // A prepared statement keeps its bindings between uses, so without this a null field would
        // reuse the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
        Long recordId = history.recordId;
        if (recordId != null) {
            // Parameters are 1-based: property ordinal 0 binds at index 1. A null recordId leaves
            // _id unbound and so NULL, which lets SQLite assign the AUTOINCREMENT id on insert.
            stmt.bindLong(1, recordId);
        }
        String uid = history.uid;
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String infoId = history.infoId;
        if (infoId != null) {
            stmt.bindString(3, infoId);
        }
        Long timestamp = history.timestamp;
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
        String date = history.date;
        if (date != null) {
            stmt.bindString(5, date);
        }
        String ext = history.ext;
        if (ext != null) {
            stmt.bindString(6, ext);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Object getKey(Object entity) {
        // Like bindValues, this checks the proxy first for the untyped signature and then for the
        // typed one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89871,
                new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LittleNoteHistory history = (LittleNoteHistory) entity;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false,
                89870, new Class[]{LittleNoteHistory.class}, Long.class);
        if (typedProxy.isSupported) {
            return (Long) typedProxy.result;
        }
        // A null entity yields a null key instead of a NullPointerException.
        if (history != null) {
            return history.recordId;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89876, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89867, new Class[]{Cursor.class, Integer.TYPE},
                LittleNoteHistory.class);
        if (typedProxy.isSupported) {
            return (LittleNoteHistory) typedProxy.result;
        }
        // Column k of the entity sits at offset + k. With offset 0, id is read from column 0 and
        // ext from column 5; with offset 3, such as after another table's columns in a join, uid
        // comes from column 4.
        int offset2 = offset + 0;
        int offset3 = offset + 1;
        int offset4 = offset + 2;
        int offset5 = offset + 3;
        int offset6 = offset + 4;
        // Each isNull check keeps a SQL NULL as a Java null instead of taking whatever getLong or
        // getString would return for it.
        return new LittleNoteHistory(cursor.isNull(offset2) ? null : Long.valueOf(cursor.getLong(offset2)),
                cursor.isNull(offset3) ? null : cursor.getString(offset3),
                cursor.isNull(offset4) ? null : cursor.getString(offset4),
                cursor.isNull(offset5) ? null : Long.valueOf(cursor.getLong(offset5)),
                cursor.isNull(offset6) ? null : cursor.getString(offset6),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89875, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89866, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (typedProxy.isSupported) {
            return (Long) typedProxy.result;
        }
        // Only the _id column at the offset is read; a NULL there gives a null key.
        int offset2 = offset + 0;
        if (cursor.isNull(offset2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset2));
    }

    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this,
                changeQuickRedirect, false, 89872, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LittleNoteHistory history = (LittleNoteHistory) entity;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{history, new Long(rowId)}, this,
                changeQuickRedirect, false, 89869, new Class[]{LittleNoteHistory.class, Long.TYPE}, Long.class);
        if (typedProxy.isSupported) {
            return (Long) typedProxy.result;
        }
        // The generated row id is boxed into recordId, so a later getKey or update finds the row;
        // the same value is returned to the framework.
        history.recordId = rowId;
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false,
                89874, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LittleNoteHistory history = (LittleNoteHistory) entity;
        if (PatchProxy.proxy(new Object[]{cursor, history, new Integer(offset)}, this, changeQuickRedirect, false,
                89868, new Class[]{Cursor.class, LittleNoteHistory.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the two-argument readEntity, this fills an existing object, overwriting all six
        // fields, so a NULL column clears the field to null.
        int i = offset + 0;
        history.recordId = cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
        int offset2 = offset + 1;
        // Holds the ext value and stays null when the ext column is NULL.
        String str = null;
        history.uid = cursor.isNull(offset2) ? null : cursor.getString(offset2);
        int offset3 = offset + 2;
        history.infoId = cursor.isNull(offset3) ? null : cursor.getString(offset3);
        int offset4 = offset + 3;
        history.timestamp = cursor.isNull(offset4) ? null : Long.valueOf(cursor.getLong(offset4));
        int offset5 = offset + 4;
        history.date = cursor.isNull(offset5) ? null : cursor.getString(offset5);
        int offset6 = offset + 5;
        if (!cursor.isNull(offset6)) {
            str = cursor.getString(offset6);
        }
        history.ext = str;
    }
}
