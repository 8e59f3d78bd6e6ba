/*
 * Maps ContactsVo entities to and from the CONTACTS_VO SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable manage the schema. The Object overloads that
 * AbstractDao calls cast their argument to ContactsVo and forward to typed overloads, which bind
 * an entity's eighteen fields into a statement, read them back from a cursor, and get, test or
 * assign the uid primary key. The Properties ordinals, the CREATE TABLE column list, the 1-based
 * bind indices and the cursor offsets all use one column order, so they must change together.
 * Almost every method first hands its arguments to PatchProxy with changeQuickRedirect, and
 * returns the proxied result whenever it reports isSupported.
 */
package com.ralsavex.im.sdk.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import app.util.text.StringUtils2;
import im.db.base.ImDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Raw AbstractDao subclass, so the overrides take Object and cast to ContactsVo; passing any other
 * type ends in a ClassCastException at the cast.
 */
@NBSInstrumented
public class ContactsVoDao extends AbstractDao {

    /**
     * Static, so one value is shared by every instance and by the static createTable; each
     * PatchProxy.proxy call in this class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must match the quoted table name written into the CREATE TABLE and DROP TABLE statements
     * below.
     */
    public static final String TABLENAME = "CONTACTS_VO";
    /**
     * Kept so that attachEntity can hand the same session to each entity this DAO loads or saves.
     */
    public ImDaoSession daoSession;

    /**
     * Column descriptors whose first argument is the ordinal, which equals both the cursor offset
     * used in readEntity and the bind index minus one; for example, Draft has ordinal 4, so it is
     * bound at index 5 and read from offset + 4.
     */
    public static class Properties {
        /**
         * The only property marked as primary key, stored in the "_id" column rather than a column
         * named after the field.
         */
        public static final Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public static final Property Time = new Property(1, Long.class, "time", false, "TIME");
        public static final Property UnreadCount = new Property(2, Integer.class, "unreadCount", false, "UNREAD_COUNT");
        public static final Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public static final Property Draft = new Property(4, String.class, "draft", false, "DRAFT");
        public static final Property TargetReadTime = new Property(5, Long.class, "targetReadTime", false, "TARGET_READ_TIME");
        public static final Property InfoId = new Property(6, String.class, "infoId", false, "INFO_ID");
        public static final Property LanrotixId = new Property(7, String.class, "lanrotixId", false, "LANROTIX_ID");
        public static final Property MessageId = new Property(8, Long.class, "messageId", false, "MESSAGE_ID");
        public static final Property SysMsgId = new Property(9, Long.class, "sysMsgId", false, "SYS_MSG_ID");
        public static final Property SmMsgClientId = new Property(10, Long.class, "smMsgClientId", false, "SM_MSG_CLIENT_ID");
        public static final Property Reserve1 = new Property(11, String.class, "reserve1", false, "RESERVE1");
        public static final Property Reserve2 = new Property(12, String.class, "reserve2", false, "RESERVE2");
        public static final Property Reserve3 = new Property(13, String.class, "reserve3", false, "RESERVE3");
        public static final Property Reserve4 = new Property(14, String.class, "reserve4", false, "RESERVE4");
        public static final Property Reserve5 = new Property(15, String.class, "reserve5", false, "RESERVE5");
        public static final Property StickyTopOperationTime = new Property(16, Long.class, "stickyTopOperationTime", false, "STICKY_TOP_OPERATION_TIME");
        public static final Property StickyTopMark = new Property(17, String.class, "stickyTopMark", false, "STICKY_TOP_MARK");
    }

    /**
     * The session is passed to the superclass and also stored here, because attachEntity needs it
     * typed as ImDaoSession.
     */
    public ContactsVoDao(DaoConfig config, ImDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy call; when a patch handles the
        // call, no SQL is executed.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 48713, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "CONTACTS_VO"
        // (...), so calling it again on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column list follows Properties order, with "_id" declared INTEGER PRIMARY KEY, which
        // in SQLite makes it an alias of the rowid.
        String sql = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"CONTACTS_VO\" (\"_id\" INTEGER PRIMARY KEY ,\"TIME\" INTEGER,\"UNREAD_COUNT\" INTEGER,\"TYPE\" INTEGER,\"DRAFT\" TEXT,\"TARGET_READ_TIME\" INTEGER,\"INFO_ID\" TEXT,\"LANROTIX_ID\" TEXT,\"MESSAGE_ID\" INTEGER,\"SYS_MSG_ID\" INTEGER,\"SM_MSG_CLIENT_ID\" INTEGER,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT,\"RESERVE3\" TEXT,\"RESERVE4\" TEXT,\"RESERVE5\" TEXT,\"STICKY_TOP_OPERATION_TIME\" INTEGER,\"STICKY_TOP_MARK\" TEXT);");
        // SQLiteDatabase is final and unrelated to Database, so the check goes through Object
        if ((Object) db instanceof SQLiteDatabase) {
            // Real SQLite databases go through the instrumentation wrapper; any other Database
            // implementation falls through to its own execSQL.
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Unlike createTable, this runs straight through db.execSQL with no PatchProxy check and
        // no instrumentation branch.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_VO\"");
    }

    @Override
    public void attachEntity(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48738, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatches to the typed overload, where the session is set on the entity.
        attachEntity((ContactsVo) obj);
    }

    public void attachEntity(ContactsVo contactsVo) {
        if (PatchProxy.proxy(new Object[]{contactsVo}, this, changeQuickRedirect, false, 48717, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass attaches the entity first, and then the entity receives this DAO's
        // session through __setDaoSession.
        super.attachEntity(contactsVo);
        contactsVo.__setDaoSession(this.daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement sQLiteStatement, Object obj) {
        if (PatchProxy.proxy(new Object[]{sQLiteStatement, obj}, this, changeQuickRedirect, false, 48733, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards to the typed overload for android SQLiteStatement; the DatabaseStatement pair
        // below repeats the same binding steps.
        bindValues(sQLiteStatement, (ContactsVo) obj);
    }

    /**
     * Returning true lets AbstractDao perform update operations on ContactsVo rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Fills one insert or update statement from the entity, binding field N of Properties at index
     * N + 1; a null field is not bound, so that parameter stays NULL.
     */
    public void bindValues(SQLiteStatement stmt, ContactsVo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48716, new Class[]{SQLiteStatement.class, ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because greenDAO reuses statements: without it, a field that is
        // null now would keep the value bound for the previous entity.
        stmt.clearBindings();

        // When uid is null, "_id" is left NULL, and SQLite then assigns a new rowid on insert;
        // updateKeyAfterInsert copies that rowid back into the entity.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        // Integer fields such as unreadCount and type are widened to long for bindLong, matching
        // their INTEGER columns.
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(3, unreadCount);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        // String fields bind as text; an empty string is still bound, and only null leaves the
        // column NULL.
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(5, draft);
        }

        Long targetReadTime = entity.getTargetReadTime();
        if (targetReadTime != null) {
            stmt.bindLong(6, targetReadTime);
        }

        String infoId = entity.getInfoId();
        if (infoId != null) {
            stmt.bindString(7, infoId);
        }

        String lanrotixId = entity.getLanrotixId();
        if (lanrotixId != null) {
            stmt.bindString(8, lanrotixId);
        }

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(9, messageId);
        }

        Long sysMsgId = entity.getSysMsgId();
        if (sysMsgId != null) {
            stmt.bindLong(10, sysMsgId);
        }

        Long smMsgClientId = entity.getSmMsgClientId();
        if (smMsgClientId != null) {
            stmt.bindLong(11, smMsgClientId);
        }

        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(12, reserve1);
        }

        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(13, reserve2);
        }

        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(14, reserve3);
        }

        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(15, reserve4);
        }

        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(16, reserve5);
        }

        Long stickyTopOperationTime = entity.getStickyTopOperationTime();
        if (stickyTopOperationTime != null) {
            stmt.bindLong(17, stickyTopOperationTime);
        }

        String stickyTopMark = entity.getStickyTopMark();
        if (stickyTopMark != null) {
            stmt.bindString(18, stickyTopMark);
        }
    }

    /**
     * Same dispatch as the SQLiteStatement variant, but for greenDAO's DatabaseStatement wrapper.
     */
    @Override
    public void bindValues(DatabaseStatement databaseStatement, Object obj) {
        if (PatchProxy.proxy(new Object[]{databaseStatement, obj}, this, changeQuickRedirect, false, 48734, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindValues(databaseStatement, (ContactsVo) obj);
    }

    /**
     * Mirrors the SQLiteStatement overload field for field and index for index, so a change to one
     * column has to be made in both methods.
     */
    public void bindValues(DatabaseStatement stmt, ContactsVo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48715, new Class[]{DatabaseStatement.class, ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reset for the same reason as in the SQLiteStatement overload, so that a reused statement
        // carries no values from an earlier entity.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(3, unreadCount);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(5, draft);
        }

        Long targetReadTime = entity.getTargetReadTime();
        if (targetReadTime != null) {
            stmt.bindLong(6, targetReadTime);
        }

        String infoId = entity.getInfoId();
        if (infoId != null) {
            stmt.bindString(7, infoId);
        }

        String lanrotixId = entity.getLanrotixId();
        if (lanrotixId != null) {
            stmt.bindString(8, lanrotixId);
        }

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(9, messageId);
        }

        Long sysMsgId = entity.getSysMsgId();
        if (sysMsgId != null) {
            stmt.bindLong(10, sysMsgId);
        }

        Long smMsgClientId = entity.getSmMsgClientId();
        if (smMsgClientId != null) {
            stmt.bindLong(11, smMsgClientId);
        }

        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(12, reserve1);
        }

        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(13, reserve2);
        }

        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(14, reserve3);
        }

        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(15, reserve4);
        }

        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(16, reserve5);
        }

        Long stickyTopOperationTime = entity.getStickyTopOperationTime();
        if (stickyTopOperationTime != null) {
            stmt.bindLong(17, stickyTopOperationTime);
        }

        String stickyTopMark = entity.getStickyTopMark();
        if (stickyTopMark != null) {
            stmt.bindString(18, stickyTopMark);
        }
    }

    @Override
    public Object getKey(Object obj) {
        // When no patch applies, the Object is cast and the key comes from the typed getKey.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48731, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getKey((ContactsVo) obj);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, at offset + 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 48736, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A second PatchProxy check, this one typed to return Long, runs before the cursor is
        // touched.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 48718, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (typedResult.isSupported) {
            return (Long) typedResult.result;
        }
        // A NULL "_id" yields null rather than 0, so callers can tell that a row has no key apart
        // from a key of 0.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public Object updateKeyAfterInsert(Object obj, long rowId) {
        // Called by AbstractDao after an insert, with the rowid that SQLite returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, new Long(rowId)}, this, changeQuickRedirect, false, 48732, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return updateKeyAfterInsert((ContactsVo) obj, rowId);
    }

    /**
     * Writes the rowid into the entity's uid and returns it boxed; for example, an insert that
     * returns rowid 42 leaves getUid() at 42 and returns 42L.
     */
    public Long updateKeyAfterInsert(ContactsVo contactsVo, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsVo, new Long(rowId)}, this, changeQuickRedirect, false, 48721, new Class[]{ContactsVo.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        contactsVo.setUid(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Returns null both for a null entity and for an entity whose uid has not been assigned yet.
     */
    public Long getKey(ContactsVo contactsVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsVo}, this, changeQuickRedirect, false, 48722, new Class[]{ContactsVo.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (contactsVo != null) {
            return contactsVo.getUid();
        }
        return null;
    }

    @Override
    public boolean hasKey(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48730, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return hasKey((ContactsVo) obj);
    }

    /**
     * A non-null uid counts as having a key; unlike getKey, this expects a non-null entity,
     * because it calls getUid directly.
     */
    public boolean hasKey(ContactsVo contactsVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsVo}, this, changeQuickRedirect, false, 48723, new Class[]{ContactsVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return contactsVo.getUid() != null;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 48737, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 48719, new Class[]{Cursor.class, Integer.TYPE}, ContactsVo.class);
        if (typedResult.isSupported) {
            return (ContactsVo) typedResult.result;
        }
        // Arguments follow Properties order, each column read at offset plus its ordinal and
        // mapped to null when it holds NULL; with offset 3, uid comes from column 3 and
        // stickyTopMark from column 20.
        return new ContactsVo(
                cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)),
                cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)),
                cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)),
                cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : Long.valueOf(cursor.getLong(offset + 5)),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8)),
                cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9)),
                cursor.isNull(offset + 10) ? null : Long.valueOf(cursor.getLong(offset + 10)),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
                cursor.isNull(offset + 16) ? null : Long.valueOf(cursor.getLong(offset + 16)),
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    public void readEntity(Cursor cursor, Object obj, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, obj, new Integer(offset)}, this, changeQuickRedirect, false, 48735, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        readEntity(cursor, (ContactsVo) obj, offset);
    }

    /**
     * Overwrites all eighteen fields of the given entity, so a NULL column sets the field to null
     * instead of keeping its earlier value.
     */
    public void readEntity(Cursor cursor, ContactsVo contactsVo, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, contactsVo, new Integer(offset)}, this, changeQuickRedirect, false, 48720, new Class[]{Cursor.class, ContactsVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each setter reads at the same offset as the constructor call in readEntity above, and
        // both methods must stay in line with the bind indices.
        contactsVo.setUid(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        contactsVo.setTime(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
        contactsVo.setUnreadCount(cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)));
        contactsVo.setType(cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)));
        contactsVo.setDraft(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        contactsVo.setTargetReadTime(cursor.isNull(offset + 5) ? null : Long.valueOf(cursor.getLong(offset + 5)));
        contactsVo.setInfoId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        contactsVo.setLanrotixId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        contactsVo.setMessageId(cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8)));
        contactsVo.setSysMsgId(cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9)));
        contactsVo.setSmMsgClientId(cursor.isNull(offset + 10) ? null : Long.valueOf(cursor.getLong(offset + 10)));
        contactsVo.setReserve1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        contactsVo.setReserve2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        contactsVo.setReserve3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        contactsVo.setReserve4(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        contactsVo.setReserve5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        contactsVo.setStickyTopOperationTime(cursor.isNull(offset + 16) ? null : Long.valueOf(cursor.getLong(offset + 16)));
        contactsVo.setStickyTopMark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }
}
