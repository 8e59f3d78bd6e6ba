/*
 * Maps LabInfo entities to rows of the LAB_INFO table for greenDAO's AbstractDao, keyed by the
 * String labelShowId rather than a numeric id. createTable issues the CREATE TABLE and a unique
 * index on LABEL_SHOW_ID, and the table must exist before any statement bound here runs.
 * bindValues writes fields to parameters at ordinal + 1, and readKey and both readEntity variants
 * read columns at offset + ordinal, all following the Properties ordinals. Because the key is
 * text, updateKeyAfterInsert keeps the entity's own key instead of the insert row id.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.text.StringUtils2;
import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * LabInfo DAO
 */
@NBSInstrumented
public class LabInfoDao extends AbstractDao<LabInfo, String> {
    /**
     * Patch redirect passed to each PatchProxy.proxy call in this class, including the static
     * createTable, which passes null as its instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "LAB_INFO";

    /**
     * Properties of entity LabInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored as TEXT NOT NULL by createTable; its ordinal fixes
         * bind position 1 and cursor column offset + 0.
         */
        public final static Property LabelShowId = new Property(0, String.class, "labelShowId", true, "LABEL_SHOW_ID");
        public final static Property LabelUrl = new Property(1, String.class, "labelUrl", false, "LABEL_URL");
        public final static Property Width = new Property(2, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(3, Integer.class, "height", false, "HEIGHT");
        public final static Property IsDelete = new Property(4, Integer.class, "isDelete", false, "IS_DELETE");
        public final static Property LabelName = new Property(5, String.class, "labelName", false, "LABEL_NAME");
        public final static Property LabelDesc = new Property(6, String.class, "labelDesc", false, "LABEL_DESC");
    }

    public LabInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit PatchProxy's Object
        // array; a supported result skips creating both the table and the index.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22746, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true both statements carry IF NOT EXISTS, so running createTable
        // against a schema that already has the table and index does not fail; without it a second
        // run raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order in this SQL matches the Properties ordinals that bindValues and readEntity
        // depend on, so adding or reordering a column means changing all of them together.
        String sql = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint,
                "\"LAB_INFO\" (" + //
                        "\"LABEL_SHOW_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: labelShowId
                        "\"LABEL_URL\" TEXT," + // 1: labelUrl
                        "\"WIDTH\" INTEGER," + // 2: width
                        "\"HEIGHT\" INTEGER," + // 3: height
                        "\"IS_DELETE\" INTEGER," + // 4: isDelete
                        "\"LABEL_NAME\" TEXT," + // 5: labelName
                        "\"LABEL_DESC\" TEXT);"); // 6: labelDesc
        // Database is an interface that the final class SQLiteDatabase does not implement, so the
        // cast to Object is what lets this instanceof compile; a raw SQLiteDatabase goes through
        // NBSSQLiteInstrumentation.execSQL and any other Database through its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
        // The index is created after the table because it refers to LAB_INFO, and it reuses the
        // same constraint text so both statements behave alike on an existing schema.
        String indexSql = StringUtils2.concatThreeStrings("CREATE UNIQUE INDEX ", constraint,
                "IDX_LAB_INFO_LABEL_SHOW_ID ON \"LAB_INFO\"" +
                        " (\"LABEL_SHOW_ID\" ASC);");
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(indexSql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, LabInfo o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22760, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        LabInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22748, new Class[]{DatabaseStatement.class, LabInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing resets all parameters to NULL, so every optional field skipped below ends up as
        // SQL NULL instead of a value left from the last entity bound.
        stmt.clearBindings();
        // labelShowId is bound without a null check: the column is NOT NULL and Android's
        // bindString rejects a null argument, so the key must be set before the entity is written.
        stmt.bindString(1, entity.getLabelShowId());

        String labelUrl = entity.getLabelUrl();
        if (labelUrl != null) {
            stmt.bindString(2, labelUrl);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            // Integer fields go through bindLong and come back via getInt; width, at ordinal 2,
            // binds at position 3.
            stmt.bindLong(3, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(4, height);
        }

        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(5, isDelete);
        }

        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(6, labelName);
        }

        String labelDesc = entity.getLabelDesc();
        if (labelDesc != null) {
            stmt.bindString(7, labelDesc);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, LabInfo o) {
        // Same bindings as the DatabaseStatement overload but on a raw SQLiteStatement; both must
        // track Properties and the createTable columns.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22759, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        LabInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22749, new Class[]{SQLiteStatement.class, LabInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        stmt.bindString(1, entity.getLabelShowId());

        String labelUrl = entity.getLabelUrl();
        if (labelUrl != null) {
            stmt.bindString(2, labelUrl);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(3, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(4, height);
        }

        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(5, isDelete);
        }

        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(6, labelName);
        }

        String labelDesc = entity.getLabelDesc();
        if (labelDesc != null) {
            stmt.bindString(7, labelDesc);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22762, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22750, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // No isNull check on the key, since the column is NOT NULL; both readEntity variants read
        // it the same way.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public LabInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22763, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (LabInfo) result.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22751, new Class[]{Cursor.class, Integer.TYPE}, LabInfo.class);
        if (proxy.isSupported) {
            return (LabInfo) proxy.result;
        }
        // Builds the entity from columns offset + 0 to offset + 6; each column after the key maps
        // SQL NULL to a Java null, so with offset 0 a row whose WIDTH is NULL gives width null
        // rather than 0.
        LabInfo entity = new LabInfo( //
                cursor.getString(offset + 0), // labelShowId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // labelUrl
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // width
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // height
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isDelete
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // labelName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // labelDesc
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LabInfo o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22761, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LabInfo entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22752, new Class[]{Cursor.class, LabInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes all seven fields of an existing entity from the row, the key included, in the
        // same column order as the two-argument readEntity.
        entity.setLabelShowId(cursor.getString(offset + 0));
        entity.setLabelUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHeight(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsDelete(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLabelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabelDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    public String updateKeyAfterInsert(LabInfo o, long rowId) {
        // A numeric row id cannot serve as this String key, so rowId is ignored and the key
        // already on the entity is returned unchanged; an entity inserted with labelShowId set
        // keeps that value.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22758, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LabInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22753, new Class[]{LabInfo.class, Long.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Unsupported or missing PK type
        return entity.getLabelShowId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(LabInfo o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22757, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LabInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22754, new Class[]{LabInfo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getLabelShowId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(LabInfo o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22756, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        LabInfo entity = o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22755, new Class[]{LabInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Unsupported or missing PK type
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Always true; the three-argument readEntity shows a setter exists for every column,
        // including the key.
        return true;
    }
}
