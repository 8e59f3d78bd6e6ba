/*
 * Maps SmMessageVo entities to rows of the SQLite table SM_MESSAGE_VO through greenDAO's
 * AbstractDao, which calls bindValues when writing, readKey and readEntity when turning cursor
 * rows back into objects, and updateKeyAfterInsert once SQLite has assigned a row id. All of these
 * share one column order, 0 to 17 from clientId to dataPrepare, used by the Property ordinals, the
 * CREATE TABLE column list, the 1-based bind indices and the 0-based cursor offsets, so a column
 * can only be added or moved by changing all of them together. Each method first hands its
 * arguments to the Robust PatchProxy with the shared static changeQuickRedirect, and when the
 * returned result reports isSupported, that result replaces the local body.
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
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import app.util.text.StringUtils2;
import im.db.base.ImDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SM_MESSAGE_VO". */
@NBSInstrumented
public class SmMessageVoDao extends AbstractDao {

    /**
     * Must match the quoted table name inside the CREATE TABLE statement built by createTable.
     */
    public static final String TABLENAME = "SM_MESSAGE_VO";
    /**
     * Static, so instance methods and the static createTable all pass this same value to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Properties of entity SmMessageVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column offset and is one less than the bind index used in
         * bindValues; ClientId is the only property flagged as primary key and maps to the "_id"
         * column.
         */
        public final static Property ClientId = new Property(0, Long.class, "clientId", true, "_id");
        public final static Property ServerId = new Property(1, Long.class, "serverId", false, "SERVER_ID");
        public final static Property FromName = new Property(2, String.class, "fromName", false, "FROM_NAME");
        public final static Property MotherUid = new Property(3, Long.class, "motherUid", false, "MOTHER_UID");
        public final static Property SonUid = new Property(4, Long.class, "sonUid", false, "SON_UID");
        public final static Property Timestamp = new Property(5, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
        /**
         * Boolean properties such as this one, Backward and Shown are stored in INTEGER columns as
         * 1 or 0 and turned back into Boolean by testing the stored value against zero.
         */
        public final static Property Received = new Property(7, Boolean.class, "received", false, "RECEIVED");
        public final static Property SendStatus = new Property(8, Integer.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ReadStatus = new Property(9, Integer.class, "readStatus", false, "READ_STATUS");
        public final static Property Data = new Property(10, String.class, "data", false, "DATA");
        public final static Property TriggerServerId = new Property(11, Long.class, "triggerServerId", false, "TRIGGER_SERVER_ID");
        public final static Property TriggerClientId = new Property(12, Long.class, "triggerClientId", false, "TRIGGER_CLIENT_ID");
        public final static Property Backward = new Property(13, Boolean.class, "backward", false, "BACKWARD");
        public final static Property Shown = new Property(14, Boolean.class, "shown", false, "SHOWN");
        public final static Property RiskTipJson = new Property(15, String.class, "riskTipJson", false, "RISK_TIP_JSON");
        public final static Property Lob = new Property(16, Integer.class, "lob", false, "LOB");
        public final static Property DataPrepare = new Property(17, String.class, "dataPrepare", false, "DATA_PREPARE");
    }


    /**
     * Hands the config and session straight to AbstractDao, which holds the database and statement
     * handles used by the methods below.
     */
    public SmMessageVoDao(DaoConfig config, ImDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is packed into the argument array as a Byte of 1 or 0; when the patch
        // reports support, nothing is created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 48767, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The trailing space keeps "IF NOT EXISTS" apart from the table name; with false the
        // statement is a plain CREATE TABLE, which SQLite rejects if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // The "_id" INTEGER PRIMARY KEY column acts as SQLite's rowid, so a row inserted with a
        // NULL clientId receives a generated id, which updateKeyAfterInsert then copies back into
        // the entity.
        String sql = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"SM_MESSAGE_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: clientId
                "\"SERVER_ID\" INTEGER," + // 1: serverId
                "\"FROM_NAME\" TEXT," + // 2: fromName
                "\"MOTHER_UID\" INTEGER," + // 3: motherUid
                "\"SON_UID\" INTEGER," + // 4: sonUid
                "\"TIMESTAMP\" INTEGER," + // 5: timestamp
                "\"TYPE\" INTEGER," + // 6: type
                "\"RECEIVED\" INTEGER," + // 7: received
                "\"SEND_STATUS\" INTEGER," + // 8: sendStatus
                "\"READ_STATUS\" INTEGER," + // 9: readStatus
                "\"DATA\" TEXT," + // 10: data
                "\"TRIGGER_SERVER_ID\" INTEGER," + // 11: triggerServerId
                "\"TRIGGER_CLIENT_ID\" INTEGER," + // 12: triggerClientId
                "\"BACKWARD\" INTEGER," + // 13: backward
                "\"SHOWN\" INTEGER," + // 14: shown
                "\"RISK_TIP_JSON\" TEXT," + // 15: riskTipJson
                "\"LOB\" INTEGER," + // 16: lob
                "\"DATA_PREPARE\" TEXT);"); // 17: dataPrepare
        // Native SQLite databases go through the monitoring agent's instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            // Any Database that is not an SQLiteDatabase runs the statement through its own
            // execSQL.
            db.execSQL(sql);
        } else {
            // The casts through Object let the compiler accept the instanceof test and the cast
            // between the greenDAO Database interface and the final SQLiteDatabase class, which
            // does not implement it.
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

  @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        // First patch check uses the generic Object signature; a second check follows with the
        // typed SmMessageVo signature, and either can end the call early.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 48780, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The argument must be an SmMessageVo; any other type throws ClassCastException here.
        SmMessageVo entity = (SmMessageVo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48770, new Class[]{SQLiteStatement.class, SmMessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because a null field below skips its bind call; without the
        // clear, a reused statement would keep the previous entity's value for that parameter
        // instead of writing NULL.
        stmt.clearBindings();
 
        // Index 1 is "_id"; leaving it unbound for a null clientId lets SQLite assign the row id
        // on insert.
        Long clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(1, clientId);
        }
 
        Long serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindLong(2, serverId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(3, fromName);
        }
 
        Long motherUid = entity.getMotherUid();
        if (motherUid != null) {
            stmt.bindLong(4, motherUid);
        }
 
        Long sonUid = entity.getSonUid();
        if (sonUid != null) {
            stmt.bindLong(5, sonUid);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }
 
        // Integer values are widened to long for bindLong; a null type leaves TYPE as NULL.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
 
        Boolean received = entity.getReceived();
        if (received != null) {
            // True binds 1 and false binds 0; null binds nothing, so the column stays NULL and
            // later reads back as null rather than false.
            stmt.bindLong(8, received ? 1L: 0L);
        }
 
        Integer sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindLong(9, sendStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(10, readStatus);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(11, data);
        }
 
        Long triggerServerId = entity.getTriggerServerId();
        if (triggerServerId != null) {
            stmt.bindLong(12, triggerServerId);
        }
 
        Long triggerClientId = entity.getTriggerClientId();
        if (triggerClientId != null) {
            stmt.bindLong(13, triggerClientId);
        }
 
        Boolean backward = entity.getBackward();
        if (backward != null) {
            stmt.bindLong(14, backward ? 1L: 0L);
        }
 
        Boolean shown = entity.getShown();
        if (shown != null) {
            stmt.bindLong(15, shown ? 1L: 0L);
        }
 
        String riskTipJson = entity.getRiskTipJson();
        if (riskTipJson != null) {
            stmt.bindString(16, riskTipJson);
        }
 
        Integer lob = entity.getLob();
        if (lob != null) {
            stmt.bindLong(17, lob);
        }
 
        String dataPrepare = entity.getDataPrepare();
        if (dataPrepare != null) {
            // Index 18 is the last column, so every parameter from 1 to 18 is either bound here or
            // left NULL by the clear above.
            stmt.bindString(18, dataPrepare);
        }
    }

  @Override
    public void bindValues(DatabaseStatement stmt, Object o) {
        // Same column mapping as the SQLiteStatement overload, but for greenDAO's
        // DatabaseStatement wrapper; a change to a column must be made in both overloads.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 48781, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SmMessageVo entity = (SmMessageVo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48769, new Class[]{DatabaseStatement.class, SmMessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same reason as in the other overload: null fields rely on this clear to end up as NULL.
        stmt.clearBindings();
 
        Long clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(1, clientId);
        }
 
        Long serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindLong(2, serverId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(3, fromName);
        }
 
        Long motherUid = entity.getMotherUid();
        if (motherUid != null) {
            stmt.bindLong(4, motherUid);
        }
 
        Long sonUid = entity.getSonUid();
        if (sonUid != null) {
            stmt.bindLong(5, sonUid);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
 
        Boolean received = entity.getReceived();
        if (received != null) {
            // Booleans are stored as 1 or 0, matching the getShort(...) != 0 test used when
            // reading.
            stmt.bindLong(8, received ? 1L: 0L);
        }
 
        Integer sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindLong(9, sendStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(10, readStatus);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(11, data);
        }
 
        Long triggerServerId = entity.getTriggerServerId();
        if (triggerServerId != null) {
            stmt.bindLong(12, triggerServerId);
        }
 
        Long triggerClientId = entity.getTriggerClientId();
        if (triggerClientId != null) {
            stmt.bindLong(13, triggerClientId);
        }
 
        Boolean backward = entity.getBackward();
        if (backward != null) {
            stmt.bindLong(14, backward ? 1L: 0L);
        }
 
        Boolean shown = entity.getShown();
        if (shown != null) {
            stmt.bindLong(15, shown ? 1L: 0L);
        }
 
        String riskTipJson = entity.getRiskTipJson();
        if (riskTipJson != null) {
            stmt.bindString(16, riskTipJson);
        }
 
        Integer lob = entity.getLob();
        if (lob != null) {
            stmt.bindLong(17, lob);
        }
 
        String dataPrepare = entity.getDataPrepare();
        if (dataPrepare != null) {
            stmt.bindString(18, dataPrepare);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
  @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0; the offset lets the caller point at where this
        // entity's columns start within a wider cursor row.
        Object[] params = {cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect, false, 48783, clsArr, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        Object[] params2 = {cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect2 = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr2 = new Class[2];
        clsArr2[0] = Cursor.class;
        clsArr2[1] = Integer.TYPE;
        // A second patch check uses the typed Long signature before the local read.
        PatchProxyResult proxy2 = PatchProxy.proxy(params2, this, changeQuickRedirect2, false, 48771, clsArr2, Long.class);
        // A SQL NULL in "_id" yields null; otherwise the stored long is boxed, so an offset of 0
        // with a stored 57 returns 57L.
        return proxy2.isSupported ? (Long) proxy2.result : cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    
  @Override
    public Object readEntity(Cursor cursor, int offset) {
        Object[] params = {cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        // Patch check on the generic signature; a supported result is returned as the entity
        // without reading the cursor.
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect, false, 48784, clsArr, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        Object[] params2 = {cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect2 = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr2 = new Class[2];
        clsArr2[0] = Cursor.class;
        clsArr2[1] = Integer.TYPE;
        PatchProxyResult proxy2 = PatchProxy.proxy(params2, this, changeQuickRedirect2, false, 48772, clsArr2, SmMessageVo.class);
        // The constructor arguments follow column order 0 to 17, from clientId through
        // dataPrepare, each read at offset plus its ordinal; a NULL column gives a null field, and
        // a RECEIVED value of 1 gives true while 0 gives false.
        return proxy2.isSupported ? (SmMessageVo) proxy2.result : new SmMessageVo( // clientId
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // serverId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fromName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // motherUid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sonUid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // timestamp
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // received
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // sendStatus
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // readStatus
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // data
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // triggerServerId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // triggerClientId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // backward
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // shown
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // riskTipJson
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lob
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // dataPrepare
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17)
        );
    }
     
  @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Refills an existing object instead of building a new one, using the same offsets and
        // conversions as the constructor path above.
        Object[] params = {cursor, o, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Cursor.class;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, 48782, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The target must be an SmMessageVo; its current field values are all overwritten.
        SmMessageVo entity = (SmMessageVo) o;
        Object[] params2 = {cursor, entity, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect2 = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr2 = new Class[3];
        clsArr2[0] = Cursor.class;
        clsArr2[1] = SmMessageVo.class;
        clsArr2[2] = Integer.TYPE;
        if (PatchProxy.proxy(params2, this, changeQuickRedirect2, false, 48773, clsArr2, Void.TYPE).isSupported) {
            return;
        }
        // Every setter runs, so a NULL column clears a field that was set before rather than
        // leaving it unchanged.
        entity.setClientId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFromName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMotherUid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSonUid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // A stored 1 becomes true and 0 becomes false, the reverse of the 1L/0L binding in
        // bindValues.
        entity.setReceived(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setSendStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setReadStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setData(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTriggerServerId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setTriggerClientId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setBackward(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setShown(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setRiskTipJson(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLob(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setDataPrepare(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }

    /** @inheritdoc */
    @Override    
    public Object updateKeyAfterInsert(Object o, long rowId) {
        // Two patch checks in turn, first on the Object signature and then on the typed one,
        // before the row id is applied.
        Object[] params = {o, new Long(rowId)};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Object.class;
        clsArr[1] = Long.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect, false, 48779, clsArr, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        SmMessageVo entity = (SmMessageVo) o;
        Object[] params2 = {entity, new Long(rowId)};
        ChangeQuickRedirect changeQuickRedirect2 = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr2 = new Class[2];
        clsArr2[0] = SmMessageVo.class;
        clsArr2[1] = Long.TYPE;
        PatchProxyResult proxy2 = PatchProxy.proxy(params2, this, changeQuickRedirect2, false, 48774, clsArr2, Long.class);
        if (proxy2.isSupported) {
            return (Long) proxy2.result;
        }
        // Writing the row id into clientId before returning makes getKey and hasKey see the new
        // key, so an entity inserted with a null clientId that receives row id 57 now reports 57.
        entity.setClientId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Object getKey(Object o) {
        // Patch checks run first on the Object signature and then on the typed signature before
        // the entity is read.
        Object[] params = {o};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect, false, 48778, clsArr, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        SmMessageVo entity = (SmMessageVo) o;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{entity}, this, SmMessageVoDao.changeQuickRedirect, false, 48775, new Class[]{SmMessageVo.class}, Long.class);
        // A null entity returns null; otherwise the result is clientId as stored, which is still
        // null for an entity that has not yet been inserted.
        return proxy2.isSupported ? (Long) proxy2.result : entity != null ? entity.getClientId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Object o) {
        // Unlike getKey, this path has no null guard, so callers must pass a non-null entity.
        Object[] params = {o};
        ChangeQuickRedirect changeQuickRedirect = SmMessageVoDao.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect, false, 48777, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        SmMessageVo entity = (SmMessageVo) o;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{entity}, this, SmMessageVoDao.changeQuickRedirect, false, 48776, new Class[]{SmMessageVo.class}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        // True exactly when clientId is set; an entity whose clientId is still null reports no
        // key.
        return entity.getClientId() != null;
    }
    
}
