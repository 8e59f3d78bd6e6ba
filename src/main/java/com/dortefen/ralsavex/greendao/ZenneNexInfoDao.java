/*
 * Maps ZenneNexInfo to and from the SEARCH_CATE_INFO SQLite table for greenDAO, keyed by the
 * cateId string. Each Properties entry fixes a column index from 0 to 6. The same index drives the
 * column order in createTable, the 1-based statement binding (index + 1) and the cursor read
 * (offset + index), so all four must change together. Writes go through bindValues and reads
 * through readKey and readEntity. Because the key is the entity's own cateId rather than the
 * SQLite row id, nothing is written back after an insert.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.ZenneNexInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ZenneNexInfoDao extends AbstractDao<ZenneNexInfo, String> {

    public static final String TABLENAME = "SEARCH_CATE_INFO";

    /**
     * Properties of entity ZenneNexInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only cateId passes true as the primary-key flag, and its ordinal 0 is the cursor
         * position that readKey reads.
         */
        public final static Property cateIdProperty = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property valueIdProperty = new Property(1, String.class, "valueId", false, "VALUE_ID");
        public final static Property cateNameProperty = new Property(2, String.class, "cateName", false, "CATE_NAME");
        public final static Property cateParentIdProperty = new Property(3, String.class, "cateParentId", false, "CATE_PARENT_ID");
        public final static Property cateGrandIdProperty = new Property(4, String.class, "cateGrandId", false, "CATE_GRAND_ID");
        public final static Property cmdProperty = new Property(5, String.class, "cmd", false, "CMD");
        public final static Property cateOrderProperty = new Property(6, int.class, "cateOrder", false, "CATE_ORDER");
    }


    public ZenneNexInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to both index statements. Calling this with
        // true on an existing schema therefore does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CATE_INFO\" (" +
                "\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cateId
                "\"VALUE_ID\" TEXT NOT NULL ," + // 1: valueId
                "\"CATE_NAME\" TEXT," + // 2: cateName
                "\"CATE_PARENT_ID\" TEXT," + // 3: cateParentId
                "\"CATE_GRAND_ID\" TEXT," + // 4: cateGrandId
                "\"CMD\" TEXT," + // 5: cmd
                "\"CATE_ORDER\" INTEGER NOT NULL );"); // 6: cateOrder
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SEARCH_CATE_INFO_CATE_ID ON \"SEARCH_CATE_INFO\"" +
                " (\"CATE_ID\" ASC);");
        // Because VALUE_ID is unique, inserting a row with a new cateId but an existing valueId
        // fails with a constraint error. An INSERT OR REPLACE would instead delete the row that
        // held that valueId.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SEARCH_CATE_INFO_VALUE_ID ON \"SEARCH_CATE_INFO\"" +
                " (\"VALUE_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CATE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZenneNexInfo entity) {
        // clearBindings runs first so that a reused statement does not keep a previous entity's
        // value in a nullable column left unbound here; those columns then go in as NULL. cateId
        // and valueId are bound with no null check, so an entity missing either fails at bind time
        // instead of storing NULL.
        stmt.clearBindings();
        stmt.bindString(1, entity.getCateId());
        stmt.bindString(2, entity.getValueId());
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(3, cateName);
        }
        String cateParentId = entity.getCateParentId();
        if (cateParentId != null) {
            stmt.bindString(4, cateParentId);
        }
        String cateGrandId = entity.getCateGrandId();
        if (cateGrandId != null) {
            stmt.bindString(5, cateGrandId);
        }
        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(6, cmd);
        }
        // The int cateOrder is widened to long for bindLong, so any int value fits.
        stmt.bindLong(7, entity.getCateOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZenneNexInfo entity) {
        // Uses the same bindings as the DatabaseStatement overload, for the raw SQLiteStatement
        // path; the two must stay identical.
        stmt.clearBindings();
        stmt.bindString(1, entity.getCateId());
        stmt.bindString(2, entity.getValueId());
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(3, cateName);
        }
        String cateParentId = entity.getCateParentId();
        if (cateParentId != null) {
            stmt.bindString(4, cateParentId);
        }
        String cateGrandId = entity.getCateGrandId();
        if (cateGrandId != null) {
            stmt.bindString(5, cateGrandId);
        }
        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(6, cmd);
        }
        stmt.bindLong(7, entity.getCateOrder());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block. For example, with offset 7 in
        // a joined cursor this reads column 7.
        return cursor.getString(offset + 0);
    }

    @Override
    public ZenneNexInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null rather than as
        // whatever getString gives. cateId, valueId and cateOrder are read directly because the
        // schema forbids NULL in them.
        ZenneNexInfo entity = new ZenneNexInfo(
                cursor.getString(offset + 0), // cateId
                cursor.getString(offset + 1), // valueId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cateName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cateParentId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cateGrandId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cmd
                cursor.getInt(offset + 6) // cateOrder
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ZenneNexInfo entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the other
        // readEntity.
        entity.setCateId(cursor.getString(offset + 0));
        entity.setValueId(cursor.getString(offset + 1));
        entity.setCateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCateParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCateGrandId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCmd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCateOrder(cursor.getInt(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(ZenneNexInfo entity, long rowId) {
        // rowId is ignored because the primary key is the TEXT cateId the entity already holds.
        return entity.getCateId();
    }

    @Override
    public String getKey(ZenneNexInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZenneNexInfo entity) {
        // Every call throws. With a String primary key that must be non-null, there is no
        // unassigned-key state to report, so callers use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
