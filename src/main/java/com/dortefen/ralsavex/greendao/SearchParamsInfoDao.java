package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.SearchParamsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the search filter parameters (SearchParamsInfo), table "SEARCH_PARAMS_INFO", keyed by the
 * parameter's version string (its v). Attached entities get this session, so their values and
 * extension entries can be loaded.
 */
public class SearchParamsInfoDao extends AbstractDao<SearchParamsInfo, String> {

    public static final String TABLENAME = "SEARCH_PARAMS_INFO";

    /**
     * Properties of entity SearchParamsInfo. Ordinal n is bound at index n + 1 and read from offset + n.
     */
    public static class Properties {
        public final static Property Version = new Property(0, String.class, "version", true, "VERSION");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamId = new Property(2, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamName = new Property(3, String.class, "paramName", false, "PARAM_NAME");
        public final static Property Necessary = new Property(4, Boolean.class, "necessary", false, "NECESSARY");
        public final static Property ParamParentId = new Property(5, String.class, "paramParentId", false, "PARAM_PARENT_ID");
        public final static Property GroupId = new Property(6, String.class, "groupId", false, "GROUP_ID");
        public final static Property MultiSelect = new Property(7, Integer.class, "multiSelect", false, "MULTI_SELECT");
        public final static Property IsSearchable = new Property(8, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
        public final static Property MaxSelectNum = new Property(9, Integer.class, "maxSelectNum", false, "MAX_SELECT_NUM");
        public final static Property ParamProperty = new Property(10, Integer.class, "paramProperty", false, "PARAM_PROPERTY");
        public final static Property FilterType = new Property(11, String.class, "filterType", false, "FILTER_TYPE");
    }

    public SearchParamsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PARAMS_INFO\" (" + //
                "\"VERSION\" TEXT PRIMARY KEY NOT NULL," + // 0: version
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"PARAM_ID\" TEXT," + // 2: paramId
                "\"PARAM_NAME\" TEXT," + // 3: paramName
                "\"NECESSARY\" INTEGER," + // 4: necessary
                "\"PARAM_PARENT_ID\" TEXT," + // 5: paramParentId
                "\"GROUP_ID\" TEXT," + // 6: groupId
                "\"MULTI_SELECT\" INTEGER," + // 7: multiSelect
                "\"IS_SEARCHABLE\" INTEGER," + // 8: isSearchable
                "\"MAX_SELECT_NUM\" INTEGER," + // 9: maxSelectNum
                "\"PARAM_PROPERTY\" INTEGER," + // 10: paramProperty
                "\"FILTER_TYPE\" TEXT);"); // 11: filterType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_PARAMS_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchParamsInfo entity) {
        // Cleared first, so a null field is stored as NULL rather than a value left from the
        // previous row.
        stmt.clearBindings();
        String versionValue = entity.getV();
        if (versionValue != null) {
            stmt.bindString(1, versionValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(2, cateIdValue);
        }
        String paramIdValue = entity.getParamId();
        if (paramIdValue != null) {
            stmt.bindString(3, paramIdValue);
        }
        String paramNameValue = entity.getParamName();
        if (paramNameValue != null) {
            stmt.bindString(4, paramNameValue);
        }
        Boolean necessaryValue = entity.getNecessary();
        if (necessaryValue != null) {
            stmt.bindLong(5, necessaryValue ? 1L : 0L);
        }
        String paramParentIdValue = entity.getParamParentId();
        if (paramParentIdValue != null) {
            stmt.bindString(6, paramParentIdValue);
        }
        String groupIdValue = entity.getGroupId();
        if (groupIdValue != null) {
            stmt.bindString(7, groupIdValue);
        }
        Integer multiSelectValue = entity.getMultiSelect();
        if (multiSelectValue != null) {
            stmt.bindLong(8, multiSelectValue);
        }
        Integer isSearchableValue = entity.getIsSearchable();
        if (isSearchableValue != null) {
            stmt.bindLong(9, isSearchableValue);
        }
        Integer maxSelectNumValue = entity.getMaxSelectNum();
        if (maxSelectNumValue != null) {
            stmt.bindLong(10, maxSelectNumValue);
        }
        Integer paramPropertyValue = entity.getParamProperty();
        if (paramPropertyValue != null) {
            stmt.bindLong(11, paramPropertyValue);
        }
        String filterTypeValue = entity.getFilterType();
        if (filterTypeValue != null) {
            stmt.bindString(12, filterTypeValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchParamsInfo entity) {
        // Cleared first, so a null field is stored as NULL rather than a value left from the
        // previous row.
        stmt.clearBindings();
        String versionValue = entity.getV();
        if (versionValue != null) {
            stmt.bindString(1, versionValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(2, cateIdValue);
        }
        String paramIdValue = entity.getParamId();
        if (paramIdValue != null) {
            stmt.bindString(3, paramIdValue);
        }
        String paramNameValue = entity.getParamName();
        if (paramNameValue != null) {
            stmt.bindString(4, paramNameValue);
        }
        Boolean necessaryValue = entity.getNecessary();
        if (necessaryValue != null) {
            stmt.bindLong(5, necessaryValue ? 1L : 0L);
        }
        String paramParentIdValue = entity.getParamParentId();
        if (paramParentIdValue != null) {
            stmt.bindString(6, paramParentIdValue);
        }
        String groupIdValue = entity.getGroupId();
        if (groupIdValue != null) {
            stmt.bindString(7, groupIdValue);
        }
        Integer multiSelectValue = entity.getMultiSelect();
        if (multiSelectValue != null) {
            stmt.bindLong(8, multiSelectValue);
        }
        Integer isSearchableValue = entity.getIsSearchable();
        if (isSearchableValue != null) {
            stmt.bindLong(9, isSearchableValue);
        }
        Integer maxSelectNumValue = entity.getMaxSelectNum();
        if (maxSelectNumValue != null) {
            stmt.bindLong(10, maxSelectNumValue);
        }
        Integer paramPropertyValue = entity.getParamProperty();
        if (paramPropertyValue != null) {
            stmt.bindLong(11, paramPropertyValue);
        }
        String filterTypeValue = entity.getFilterType();
        if (filterTypeValue != null) {
            stmt.bindString(12, filterTypeValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SearchParamsInfo readEntity(Cursor cursor, int offset) {
        SearchParamsInfo entity = new SearchParamsInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchParamsInfo entity, int offset) {
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNecessary(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setParamParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMultiSelect(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsSearchable(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMaxSelectNum(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setParamProperty(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFilterType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final String updateKeyAfterInsert(SearchParamsInfo entity, long rowId) {
        // The text key is the one the caller set; the SQLite row id is not the key.
        return entity.getV();
    }

    @Override
    public String getKey(SearchParamsInfo entity) {
        return entity != null ? entity.getV() : null;
    }

    @Override
    public boolean hasKey(SearchParamsInfo entity) {
        return entity.getV() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void attachEntity(SearchParamsInfo entity) {
        super.attachEntity(entity);
        entity.__setDaoSession((DaoSession) session);
    }
}
