/*
 * Maps ParamsInfo objects to rows of SEARCH_PARAMS_INFO through greenDAO's AbstractDao, keyed by
 * the text column V rather than by a rowid. Each entity that passes through attachEntity is given
 * the DaoSession, and _queryCateInfo_Params returns the parameter rows whose CATE_ID matches a
 * given category id. As in the other DAOs, the Properties ordinals, the createTable column order,
 * the bindValues indexes (ordinal plus one) and the readEntity offsets must stay in step. The
 * Boolean necessary is stored as INTEGER 0 or 1; the Integer fields are stored as they are.
 */
package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "SEARCH_PARAMS_INFO".
 * 参数信息表 对应CateInfo —— Params
 */
public class SearchParamsInfoDao extends AbstractDao<ParamsInfo, String> {

    /**
     * The create and drop statements spell out this table name themselves, so a rename has to
     * change them too.
     */
    public static final String TABLENAME = "SEARCH_PARAMS_INFO";

    /**
     * Properties of entity ParamsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * V is the primary key (true) and a String, which is why the DAO's key type is String.
         */
        public final static Property V = new Property(0, String.class, "v", true, "V");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamId = new Property(2, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamName = new Property(3, String.class, "paramName", false, "PARAM_NAME");
        /**
         * Necessary is the only Boolean property; SQLite has no boolean column type, so
         * createTable gives it an INTEGER column and the bind and read code convert between the
         * two.
         */
        public final static Property Necessary = new Property(4, Boolean.class, "necessary", false, "NECESSARY");
        public final static Property ParamParentId = new Property(5, String.class, "paramParentId", false, "PARAM_PARENT_ID");
        public final static Property GroupId = new Property(6, String.class, "groupId", false, "GROUP_ID");
        public final static Property MultiSelect = new Property(7, Integer.class, "multiSelect", false, "MULTI_SELECT");
        public final static Property IsSearchable = new Property(8, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
        public final static Property MaxSelectNum = new Property(9, Integer.class, "maxSelectNum", false, "MAX_SELECT_NUM");
        public final static Property ParamProperty = new Property(10, Integer.class, "paramProperty", false, "PARAM_PROPERTY");
    }

    ;

    /**
     * Built on the first call to _queryCateInfo_Params under synchronized(this), then reused.
     */
    private Query<ParamsInfo> cateInfo_ParamsQuery;
    /**
     * Kept only so that attachEntity can pass it on to entities; it stays null with the
     * one-argument constructor, and entities then receive null.
     */
    private DaoSession daoSession;


    public SearchParamsInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The superclass gets the session too, but this class keeps its own reference for
     * attachEntity.
     */
    public SearchParamsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // V is TEXT PRIMARY KEY NOT NULL: SQLite does not generate text keys, so each entity must
        // bring its own v, and a second new row with the same v is rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PARAMS_INFO\" (" + //
                "\"V\" TEXT PRIMARY KEY NOT NULL ," + // 0: v
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"PARAM_ID\" TEXT," + // 2: paramId
                "\"PARAM_NAME\" TEXT," + // 3: paramName
                "\"NECESSARY\" INTEGER," + // 4: necessary
                "\"PARAM_PARENT_ID\" TEXT," + // 5: paramParentId
                "\"GROUP_ID\" TEXT," + // 6: groupId
                "\"MULTI_SELECT\" INTEGER," + // 7: multiSelect
                "\"IS_SEARCHABLE\" INTEGER," + // 8: isSearchable
                "\"MAX_SELECT_NUM\" INTEGER," + // 9: maxSelectNum
                "\"PARAM_PROPERTY\" INTEGER);"); // 10: paramProperty
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_PARAMS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void attachEntity(ParamsInfo entity) {
        // The superclass runs its own attach step first, and only then is the session stored on
        // the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ParamsInfo entity) {
        // Old bindings from the reused statement are cleared, so any null field below stays
        // unbound and is written as NULL.
        stmt.clearBindings();

        String v = entity.getV();
        // A null v stays unbound, so the row would get a NULL V, which the NOT NULL constraint
        // rejects.
        if (v != null) {
            stmt.bindString(1, v);
        }

        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }

        String paramId = entity.getParamId();
        if (paramId != null) {
            stmt.bindString(3, paramId);
        }

        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(4, paramName);
        }

        Boolean necessary = entity.getNecessary();
        if (necessary != null) {
            // true is written as 1 and false as 0; a null necessary leaves the column NULL, so
            // "unknown" stays apart from false.
            stmt.bindLong(5, necessary ? 1L : 0L);
        }

        String paramParentId = entity.getParamParentId();
        if (paramParentId != null) {
            stmt.bindString(6, paramParentId);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(7, groupId);
        }

        Integer multiSelect = entity.getMultiSelect();
        if (multiSelect != null) {
            stmt.bindLong(8, multiSelect);
        }

        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            stmt.bindLong(9, isSearchable);
        }

        Integer maxSelectNum = entity.getMaxSelectNum();
        if (maxSelectNum != null) {
            stmt.bindLong(10, maxSelectNum);
        }

        Integer paramProperty = entity.getParamProperty();
        if (paramProperty != null) {
            stmt.bindLong(11, paramProperty);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads V at the start of this table's columns; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ParamsInfo readEntity(Cursor cursor, int offset) {
        // Column i of this table is read at offset + i. necessary is read back as getShort(...) !=
        // 0, so a stored 1 or 2 gives true, 0 gives false and NULL gives null.
        ParamsInfo entity = new ParamsInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // v
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramName
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // necessary
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramParentId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupId
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // multiSelect
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isSearchable
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // maxSelectNum
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // paramProperty
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ParamsInfo entity, int offset) {
        // Refills an existing ParamsInfo in place, using the same offsets as the two-argument
        // readEntity.
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same conversion as when building a new entity: NULL stays null, 0 becomes false and any
        // other value becomes true.
        entity.setNecessary(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setParamParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMultiSelect(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsSearchable(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMaxSelectNum(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setParamProperty(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(ParamsInfo entity, long rowId) {
        // V is a text key, not the rowid, so the rowId from the insert is ignored and the v the
        // entity already holds is returned unchanged.
        return entity.getV();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ParamsInfo entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getV();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because ParamsInfo has setters, which the three-argument readEntity uses to
        // refresh an existing entity.
        return true;
    }

    /**
     * Internal query to resolve the "params" to-many relationship of CateInfo.
     */
    public List<ParamsInfo> _queryCateInfo_Params(String cateId) {
        synchronized (this) {
            // eq(null) only reserves the single parameter slot; each call fills in its cateId
            // through setParameter(0, ...). Building under the lock keeps the query from being
            // built twice.
            if (cateInfo_ParamsQuery == null) {
                QueryBuilder<ParamsInfo> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CateId.eq(null));
                cateInfo_ParamsQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the shared query, so the parameter set next affects
        // only this call.
        Query<ParamsInfo> query = cateInfo_ParamsQuery.forCurrentThread();
        query.setParameter(0, cateId);
        return query.list();
    }

}
