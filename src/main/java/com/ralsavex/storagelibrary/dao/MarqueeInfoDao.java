/*
 * Maps MarqueeInfo objects to rows of the MARQUEE_INFO SQLite table for the greenDAO framework,
 * with createTable and dropTable issuing the DDL. The framework overrides take plain Object
 * arguments, cast them to MarqueeInfo and forward to typed methods that do the work: bindValues,
 * getKey, readMarqueeInfo, readId, updateKeyAfterInsert and readEntity. All of these share one
 * column order: id, uid, text, image, reserve1, reserve2, reserve3, matching the Properties
 * ordinals 0 to 6. Each ordinal is used as a cursor offset and, plus one, as a statement parameter
 * index. Every method other than the constructors and isEntityUpdateable first checks the patch
 * proxy and returns early when the call is handled there.
 */
package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.util.text.StringUtils2;

/**
 * Keeps the class and its members from being removed or renamed when the code is shrunk.
 */
@Keep
@NBSInstrumented
public class MarqueeInfoDao extends AbstractDao {
    /**
     * Static hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "MARQUEE_INFO";

    /**
     * Ordinal k is the column read at offset + k and the parameter bound at index k + 1.
     */
    public static class Properties {
        /**
         * The only primary-key property, stored in "_id".
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uid = new Property(1, String.class, "uid", false, "UID");
        public static final Property Text = new Property(2, String.class, "text", false, "TEXT");
        public static final Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public static final Property Reserve1 = new Property(4, String.class, "reserve1", false, "RESERVE1");
        public static final Property Reserve2 = new Property(5, String.class, "reserve2", false, "RESERVE2");
        public static final Property Reserve3 = new Property(6, String.class, "reserve3", false, "RESERVE3");
    }

    /**
     * Builds the DAO without a session, unlike the two-argument constructor below.
     */
    public MarqueeInfoDao(DaoConfig config) {
        super(config);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement statement, Object entity) {
        if (PatchProxy.proxy(new Object[]{statement, entity}, this, changeQuickRedirect, false, 89887,
                new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards to the typed overload; an entity that is not a MarqueeInfo makes the cast throw
        // ClassCastException.
        bindValues(statement, (MarqueeInfo) entity);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Object getKey(Object entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89885,
                new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Forwards to the typed getKey, which returns null for a null entity.
        return getKey((MarqueeInfo) entity);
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
                changeQuickRedirect, false, 89890, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Builds a new entity through readMarqueeInfo.
        return readMarqueeInfo(cursor, offset);
    }

    /** @inheritdoc */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89889, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Reads only the key column, through readId.
        return readId(cursor, offset);
    }

    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this,
                changeQuickRedirect, false, 89886, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Forwards to the typed overload, which stores the row id on the entity.
        return updateKeyAfterInsert((MarqueeInfo) entity, rowId);
    }

    /**
     * Builds the DAO with a session, passing both to the framework base class.
     */
    public MarqueeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The boolean travels to the proxy boxed as a Byte, 1 or 0; the null target and the true
        // flag fit a static method.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 89877, new Class[]{SQLiteDatabase.class, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "MARQUEE_INFO" (...) and
        // does nothing on an existing table; with false a second create fails.
        String concatThreeStrings = StringUtils2.concatThreeStrings("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"MARQUEE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"UID\" TEXT,\"TEXT\" TEXT,\"IMAGE\" TEXT,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT,\"RESERVE3\" TEXT);");
        if (db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(db, concatThreeStrings);
        } else {
            db.execSQL(concatThreeStrings);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 89878, new Class[]{SQLiteDatabase.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The statement is assembled from "DROP TABLE ", then "IF EXISTS " only when ifExists is
        // true, then the quoted table name; without IF EXISTS, dropping a table that is not there
        // fails.
        String concatTwoStringsBuild = StringUtils2.appendTwoStringsBuild(
                StringUtils2.newBuilderWithString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"MARQUEE_INFO\"");
        if (db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(db, concatTwoStringsBuild);
        } else {
            db.execSQL(concatTwoStringsBuild);
        }
    }

    public void bindValues(SQLiteStatement stmt, MarqueeInfo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 89879,
                new Class[]{SQLiteStatement.class, MarqueeInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bindings persist on a reused statement, so clearing them first makes every null field
        // below go in as NULL rather than as the last entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves "_id" NULL, so SQLite assigns the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(5, reserve1);
        }
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(6, reserve2);
        }
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            // Index 7 is the last parameter, for property ordinal 6.
            stmt.bindString(7, reserve3);
        }
    }

    public Long getKey(MarqueeInfo entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89884,
                new Class[]{MarqueeInfo.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false,
                89888, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        readEntity(cursor, (MarqueeInfo) entity, offset);
    }

    /**
     * Reads the key from the first entity column at offset; a NULL there gives null, not 0.
     */
    public Long readId(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89880, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        int offset2 = offset + 0;
        if (cursor.isNull(offset2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset2));
    }

    public Long updateKeyAfterInsert(MarqueeInfo entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this,
                changeQuickRedirect, false, 89883, new Class[]{MarqueeInfo.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Saves the new row id on the entity so that later getKey calls and updates address the
        // inserted row; the same id is returned, boxed.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Builds a new entity from the seven columns starting at offset. For example, with offset 2,
     * id comes from column 2 and reserve3 from column 8. Each NULL column becomes a null argument.
     */
    public MarqueeInfo readMarqueeInfo(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
                changeQuickRedirect, false, 89881, new Class[]{Cursor.class, Integer.TYPE}, MarqueeInfo.class);
        if (proxy.isSupported) {
            return (MarqueeInfo) proxy.result;
        }
        int offset2 = offset + 0;
        int offset3 = offset + 1;
        int offset4 = offset + 2;
        int offset5 = offset + 3;
        int offset6 = offset + 4;
        return new MarqueeInfo(cursor.isNull(offset2) ? null : Long.valueOf(cursor.getLong(offset2)),
                cursor.isNull(offset3) ? null : cursor.getString(offset3),
                cursor.isNull(offset4) ? null : cursor.getString(offset4),
                cursor.isNull(offset5) ? null : cursor.getString(offset5),
                cursor.isNull(offset6) ? null : cursor.getString(offset6),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Fills an existing entity through its setters, overwriting all seven fields, so a NULL column
     * resets that field to null.
     */
    public void readEntity(Cursor cursor, MarqueeInfo entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false,
                89882, new Class[]{Cursor.class, MarqueeInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int i = offset + 0;
        entity.setId(cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i)));
        int offset2 = offset + 1;
        // Holds reserve3, left null when its column is NULL.
        String str = null;
        entity.setUid(cursor.isNull(offset2) ? null : cursor.getString(offset2));
        int offset3 = offset + 2;
        entity.setText(cursor.isNull(offset3) ? null : cursor.getString(offset3));
        int offset4 = offset + 3;
        entity.setImage(cursor.isNull(offset4) ? null : cursor.getString(offset4));
        int offset5 = offset + 4;
        entity.setReserve1(cursor.isNull(offset5) ? null : cursor.getString(offset5));
        int offset6 = offset + 5;
        entity.setReserve2(cursor.isNull(offset6) ? null : cursor.getString(offset6));
        int offset7 = offset + 6;
        if (!cursor.isNull(offset7)) {
            str = cursor.getString(offset7);
        }
        entity.setReserve3(str);
    }
}
