/*
 * Maps CityInfo entities to rows of the CITY_INFO table for greenDAO's AbstractDao, keyed by the
 * Long code held in the _id column. The Properties ordinals fix the column order every method here
 * shares: bindValues writes fields to statement parameters at ordinal + 1, while readKey and both
 * readEntity variants read cursor columns at offset + ordinal. updateKeyAfterInsert, getKey and
 * hasKey give the base class access to the code key. Every override except isEntityUpdateable
 * first consults PatchProxy through changeQuickRedirect and returns early when that call reports a
 * supported result.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CityInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * CityInfo DAO
 */
@NBSInstrumented
public class CityInfoDao extends AbstractDao<CityInfo, Long> {
    /**
     * Patch redirect handed to every PatchProxy.proxy call in this class; being public and static
     * it can be assigned from outside, and each guarded method checks it before running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Table name for CityInfo rows; the columns it holds are the ones named in Properties.
     */
    public static final String TABLENAME = "CITY_INFO";

    /**
     * Properties of entity CityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key: code maps to the _id column, and the ordinal sets both the
         * bind position (1) and the cursor column (offset + 0) used below.
         */
        public final static Property Code = new Property(0, Long.class, "code", true, "_id");
        public final static Property Pinyin = new Property(1, String.class, "pinyin", false, "PINYIN");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentCode = new Property(3, Long.class, "parentCode", false, "PARENT_CODE");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property Municipality = new Property(5, Integer.class, "municipality", false, "MUNICIPALITY");
        public final static Property CityOrder = new Property(6, Integer.class, "cityOrder", false, "CITY_ORDER");
    }

    /**
     * Hands the config and session to AbstractDao unchanged; this class keeps no state of its own
     * beyond the static redirect.
     */
    public CityInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, CityInfo o) {
        // Two patch checks guard the body, this one keyed on the erased Object signature and the
        // next on the typed CityInfo one; if either reports isSupported, nothing is bound here.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22732, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CityInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22720, new Class[]{DatabaseStatement.class, CityInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is written as SQL NULL rather than keeping a value bound for the previous entity.
        stmt.clearBindings();

        Long code = entity.getCode();
        if (code != null) {
            // Bind positions are Property ordinal + 1 because SQLite parameters start at 1;
            // parentCode, ordinal 3, for example goes to position 4.
            stmt.bindLong(1, code);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(2, pinyin);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Long parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindLong(4, parentCode);
        }

        Integer type = entity.getType();
        if (type != null) {
            // Integer fields are widened to long for bindLong and read back with getInt, so the
            // stored values stay within int range.
            stmt.bindLong(5, type);
        }

        Integer municipality = entity.getMunicipality();
        if (municipality != null) {
            stmt.bindLong(6, municipality);
        }

        Integer cityOrder = entity.getCityOrder();
        if (cityOrder != null) {
            stmt.bindLong(7, cityOrder);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CityInfo o) {
        // Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement;
        // both overloads must stay in step with each other and with Properties.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22731, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CityInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22721, new Class[]{SQLiteStatement.class, CityInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(1, code);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(2, pinyin);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Long parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindLong(4, parentCode);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }

        Integer municipality = entity.getMunicipality();
        if (municipality != null) {
            stmt.bindLong(6, municipality);
        }

        Integer cityOrder = entity.getCityOrder();
        if (cityOrder != null) {
            stmt.bindLong(7, cityOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22734, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22722, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Reads only the key column at offset + 0 and returns null for SQL NULL rather than
        // letting getLong turn it into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CityInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22735, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (CityInfo) result.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22723, new Class[]{Cursor.class, Integer.TYPE}, CityInfo.class);
        if (proxy.isSupported) {
            return (CityInfo) proxy.result;
        }
        // Builds a new entity from columns offset + 0 through offset + 6 in Properties order,
        // mapping each SQL NULL to a Java null; with offset 7, for example, code comes from column
        // 7 and cityOrder from column 13.
        CityInfo entity = new CityInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pinyin
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // parentCode
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // municipality
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // cityOrder
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CityInfo o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22733, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CityInfo entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22724, new Class[]{Cursor.class, CityInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of the given entity in the same column order as the two-argument
        // readEntity, so a column that is NULL in the row clears the field instead of leaving its
        // old value.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPinyin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentCode(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMunicipality(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCityOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long updateKeyAfterInsert(CityInfo o, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22730, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        CityInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22725, new Class[]{CityInfo.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Copies the row id from the insert into code and returns it as the key; an insert
        // reporting row id 42 leaves getCode() at 42.
        entity.setCode(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CityInfo o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22729, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        CityInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22726, new Class[]{CityInfo.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CityInfo o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22728, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        CityInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22727, new Class[]{CityInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True once code holds a value, for instance after updateKeyAfterInsert has set it.
        return entity.getCode() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Always true; the three-argument readEntity relies on CityInfo having a setter for each
        // column.
        return true;
    }
}
