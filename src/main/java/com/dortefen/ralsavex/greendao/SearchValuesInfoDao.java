package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.SearchValuesInfo;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the values of the search filter parameters (SearchValuesInfo), table
 * "SEARCH_VALUES_INFO". The rows have no key of their own: each carries in v the version of the
 * parameter it belongs to, and queryByVersion finds them by it.
 */
public class SearchValuesInfoDao extends AbstractDao<SearchValuesInfo, Void> {

    public static final String TABLENAME = "SEARCH_VALUES_INFO";

    /**
     * Properties of entity SearchValuesInfo. Ordinal n is bound at index n + 1 and read from offset + n.
     */
    public static class Properties {
        public final static Property V = new Property(0, String.class, "v", false, "V");
        public final static Property VId = new Property(1, String.class, "vId", false, "V_ID");
        public final static Property VName = new Property(2, String.class, "vName", false, "V_NAME");
        public final static Property MutexItems = new Property(3, String.class, "mutexItems", false, "MUTEX_ITEMS");
        public final static Property CateId = new Property(4, String.class, "cateId", false, "CATE_ID");
        public final static Property VEnName = new Property(5, String.class, "vEnName", false, "V_EN_NAME");
        public final static Property ParamId = new Property(6, String.class, "paramId", false, "PARAM_ID");
    }

    public SearchValuesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_VALUES_INFO\" (" + //
                "\"V\" TEXT," + // 0: v
                "\"V_ID\" TEXT," + // 1: vId
                "\"V_NAME\" TEXT," + // 2: vName
                "\"MUTEX_ITEMS\" TEXT," + // 3: mutexItems
                "\"CATE_ID\" TEXT," + // 4: cateId
                "\"V_EN_NAME\" TEXT," + // 5: vEnName
                "\"PARAM_ID\" TEXT);"); // 6: paramId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_VALUES_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchValuesInfo entity) {
        // Cleared first, so a null field is stored as NULL rather than a value left from the
        // previous row.
        stmt.clearBindings();
        String vValue = entity.getV();
        if (vValue != null) {
            stmt.bindString(1, vValue);
        }
        String vIdValue = entity.getVId();
        if (vIdValue != null) {
            stmt.bindString(2, vIdValue);
        }
        String vNameValue = entity.getVName();
        if (vNameValue != null) {
            stmt.bindString(3, vNameValue);
        }
        String mutexItemsValue = entity.getMutexItems();
        if (mutexItemsValue != null) {
            stmt.bindString(4, mutexItemsValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(5, cateIdValue);
        }
        String vEnNameValue = entity.getVEnName();
        if (vEnNameValue != null) {
            stmt.bindString(6, vEnNameValue);
        }
        String paramIdValue = entity.getParamId();
        if (paramIdValue != null) {
            stmt.bindString(7, paramIdValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchValuesInfo entity) {
        // Cleared first, so a null field is stored as NULL rather than a value left from the
        // previous row.
        stmt.clearBindings();
        String vValue = entity.getV();
        if (vValue != null) {
            stmt.bindString(1, vValue);
        }
        String vIdValue = entity.getVId();
        if (vIdValue != null) {
            stmt.bindString(2, vIdValue);
        }
        String vNameValue = entity.getVName();
        if (vNameValue != null) {
            stmt.bindString(3, vNameValue);
        }
        String mutexItemsValue = entity.getMutexItems();
        if (mutexItemsValue != null) {
            stmt.bindString(4, mutexItemsValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(5, cateIdValue);
        }
        String vEnNameValue = entity.getVEnName();
        if (vEnNameValue != null) {
            stmt.bindString(6, vEnNameValue);
        }
        String paramIdValue = entity.getParamId();
        if (paramIdValue != null) {
            stmt.bindString(7, paramIdValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SearchValuesInfo readEntity(Cursor cursor, int offset) {
        SearchValuesInfo entity = new SearchValuesInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchValuesInfo entity, int offset) {
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMutexItems(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCateId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVEnName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParamId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Void updateKeyAfterInsert(SearchValuesInfo entity, long rowId) {
        // Without a primary key there is nothing to update.
        return null;
    }

    @Override
    public Void getKey(SearchValuesInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(SearchValuesInfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Built once and shared; each call binds the version on a per-thread copy. */
    private Query<SearchValuesInfo> versionQuery;

    /** The values of the parameter whose version (v) is given, in stored order. */
    public List<SearchValuesInfo> queryByVersion(String version) {
        synchronized (this) {
            if (versionQuery == null) {
                QueryBuilder<SearchValuesInfo> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.V.eq(null));
                versionQuery = queryBuilder.build();
            }
        }
        Query<SearchValuesInfo> query = versionQuery.forCurrentThread();
        query.setParameter(0, version);
        return query.list();
    }
}
