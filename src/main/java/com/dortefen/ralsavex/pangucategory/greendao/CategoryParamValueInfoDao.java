/*
 * Maps CategoryParamValueInfo objects to and from rows of a nine-column SQLite table for greenDAO,
 * with the Long id as the row key. Writes go through bindValues, which fills statement
 * placeholders 1 to 9. Reads go through readEntity and readKey, which take cursor columns offset
 * to offset+8. Every public override except isEntityUpdateable first asks PatchProxy, returns its
 * result if it is supported, and otherwise passes on to a typed helper or typed block that asks
 * PatchProxy a second time before running the real mapping. The ordinals in Properties, the bind
 * indexes and the cursor offsets must stay in the same order, or values land in the wrong columns.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryParamValueInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY_PARAM_VALUE_INFO".
 */
@NBSInstrumented
public class CategoryParamValueInfoDao extends AbstractDao {

    /**
     * Table name matching the Properties column names below.
     */
    public static final String TABLENAME = "CATEGORY_PARAM_VALUE_INFO";

    /** Hot-fix hook checked by Robust before each method runs. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity CategoryParamValueInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n of each Property matches bind index n+1 and cursor column offset+n. For
         * example, ParamId has ordinal 5, so it is bound at index 6 and read from offset+5. The
         * true flag marks Id as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ValueId = new Property(1, String.class, "valueId", false, "VALUE_ID");
        public final static Property ValueText = new Property(2, String.class, "valueText", false, "VALUE_TEXT");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property Order = new Property(4, int.class, "order", false, "ORDER");
        public final static Property ParamId = new Property(5, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamTemplateId = new Property(6, String.class, "paramTemplateId", false, "PARAM_TEMPLATE_ID");
        public final static Property ExplainUrl = new Property(7, String.class, "explainUrl", false, "EXPLAIN_URL");
        public final static Property ImgUrl = new Property(8, String.class, "imgUrl", false, "IMG_URL");
    }


    /**
     * Passes the table config and session to AbstractDao, which uses them to build statements and
     * call the binding and reading methods below.
     */
    public CategoryParamValueInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds one entity for the android SQLiteStatement path. It has two PatchProxy checks: one
     * with the Object signature, then one with the typed entity. If either reports supported,
     * nothing is bound here.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 26599, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE);
        if (proxyResult.isSupported) {
        } else {
            CategoryParamValueInfo entity = (CategoryParamValueInfo) o;
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26589, new Class[]{SQLiteStatement.class, CategoryParamValueInfo.class}, Void.TYPE);
            if (proxyResult2.isSupported) {
            } else {
                // Clearing first resets every placeholder to NULL. A null field is skipped rather
                // than bound, so without this a reused statement would keep the previous entity's
                // value at that index.
                stmt.clearBindings();

                // A null id leaves placeholder 1 as NULL, which is the case before a first insert.
                Long id = entity.id;
                if (id != null) {
                    stmt.bindLong(1, id);
                }

                String valueId = entity.valueId;
                if (valueId != null) {
                    stmt.bindString(2, valueId);
                }

                String valueText = entity.valueText;
                if (valueText != null) {
                    stmt.bindString(3, valueText);
                }
                // status and order are primitive ints, so they are always bound, with 0 when never
                // set.
                stmt.bindLong(4, entity.status);
                stmt.bindLong(5, entity.order);

                String paramId = entity.paramId;
                if (paramId != null) {
                    stmt.bindString(6, paramId);
                }

                String paramTemplateId = entity.paramTemplateId;
                if (paramTemplateId != null) {
                    stmt.bindString(7, paramTemplateId);
                }

                String explainUrl = entity.explainUrl;
                if (explainUrl != null) {
                    stmt.bindString(8, explainUrl);
                }

                String imgUrl = entity.imgUrl;
                if (imgUrl != null) {
                    stmt.bindString(9, imgUrl);
                }
            }
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
     * wrapper. Both overloads must be changed together, or the two paths write different rows.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 26600, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE);
        if (proxyResult.isSupported) {
        } else {
            CategoryParamValueInfo entity = (CategoryParamValueInfo) o;
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26588, new Class[]{DatabaseStatement.class, CategoryParamValueInfo.class}, Void.TYPE);
            if (proxyResult2.isSupported) {
            } else {
                stmt.clearBindings();

                Long id = entity.id;
                if (id != null) {
                    stmt.bindLong(1, id);
                }

                String valueId = entity.valueId;
                if (valueId != null) {
                    stmt.bindString(2, valueId);
                }

                String valueText = entity.valueText;
                if (valueText != null) {
                    stmt.bindString(3, valueText);
                }
                stmt.bindLong(4, entity.status);
                stmt.bindLong(5, entity.order);

                String paramId = entity.paramId;
                if (paramId != null) {
                    stmt.bindString(6, paramId);
                }

                String paramTemplateId = entity.paramTemplateId;
                if (paramTemplateId != null) {
                    stmt.bindString(7, paramTemplateId);
                }

                String explainUrl = entity.explainUrl;
                if (explainUrl != null) {
                    stmt.bindString(8, explainUrl);
                }

                String imgUrl = entity.imgUrl;
                if (imgUrl != null) {
                    stmt.bindString(9, imgUrl);
                }
            }
        }
    }

    /**
     * Returns the key of the row at the cursor's position, reading only column offset+0.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26602, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return readKey2(cursor, offset);
    }

    /**
     * Gives null for a NULL id column, otherwise the boxed long. With offset 0 and a stored 7, it
     * returns 7L.
     */
    private Long readKey2(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26590, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        }
    }

    /**
     * Builds a new entity from the cursor row, unless PatchProxy supplies one.
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26603, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return readEntity2(cursor, offset);
    }

    /**
     * Typed helper for readEntity. It delegates the column reads to the three-argument readEntity,
     * so the mapping lives in one place.
     */
    private CategoryParamValueInfo readEntity2(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26591, new Class[]{Cursor.class, Integer.TYPE}, CategoryParamValueInfo.class);
        if (proxyResult.isSupported) {
            return (CategoryParamValueInfo) proxyResult.result;
        } else {
            // The entity's 9-argument constructor takes another field order, so the row is read
            // into an empty entity with readEntity's column-to-field mapping.
            CategoryParamValueInfo entity = new CategoryParamValueInfo();
            readEntity(cursor, entity, offset);
            return entity;
        }
    }

    /**
     * Overwrites every field of an existing entity with the row at the cursor, so refreshing an
     * object and creating a new one share the same column mapping.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 26601, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
        } else {
            CategoryParamValueInfo entity = (CategoryParamValueInfo) o;
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26592, new Class[]{Cursor.class, CategoryParamValueInfo.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult2.isSupported) {
            } else {
                // Nullable columns are checked with isNull, so a NULL becomes a Java null rather
                // than a default value. With offset 3, valueId comes from column 4 and imgUrl from
                // column 11.
                entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
                entity.valueId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
                entity.valueText = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
                // status and order have no isNull check, so a NULL column gives whatever getInt
                // returns for it.
                entity.status = cursor.getInt(offset + 3);
                entity.order = cursor.getInt(offset + 4);
                entity.paramId = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
                entity.paramTemplateId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
                entity.explainUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
                entity.imgUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
            }
        }
    }

    /**
     * Called after an insert so the entity takes the row id the database assigned, and returns
     * that id as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 26598, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return updateKeyAfterInsert2((CategoryParamValueInfo) o, rowId);
    }

    /**
     * Stores rowId in the entity and returns it boxed. After an insert that yields row 42,
     * entity.id becomes 42L and 42L is returned.
     */
    private Long updateKeyAfterInsert2(CategoryParamValueInfo entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26593, new Class[]{CategoryParamValueInfo.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            entity.id = rowId;
            return rowId;
        }
    }

    /**
     * Returns the entity's key as an Object for greenDAO's generic code.
     */
    @Override
    public Object getKey(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26597, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return getKey2((CategoryParamValueInfo) o);
    }

    /**
     * A null entity gives a null key instead of an exception. Otherwise it returns id, which is
     * itself null until the entity is inserted or read.
     */
    private Long getKey2(CategoryParamValueInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26594, new Class[]{CategoryParamValueInfo.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            if (entity != null) {
                return entity.id;
            } else {
                return null;
            }
        }
    }

    /**
     * Tells greenDAO whether the entity already has a key.
     */
    @Override
    public boolean hasKey(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26596, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return hasKey2((CategoryParamValueInfo) o);
    }

    /**
     * The result is true only when id is non-null. status and the other columns play no part.
     */
    private boolean hasKey2(CategoryParamValueInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26595, new Class[]{CategoryParamValueInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return entity.id != null;
    }

    /**
     * Not routed through PatchProxy, so it returns true in every case. updateKeyAfterInsert and
     * readEntity both write into the entity's fields in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
