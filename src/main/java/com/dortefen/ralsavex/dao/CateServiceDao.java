/*
 * Maps CateService beans to the CATE_SERVICE table through greenDAO. createTable and dropTable
 * manage the schema, bindValues writes the three columns into statements, and both readEntity
 * methods turn cursor rows back into beans using the same column order. The table has no primary
 * key, so every key method returns null. _queryCateInfo_Services builds one shared query filtering
 * on CATE_ID the first time it is called, then reuses a per-thread copy of it to list the services
 * of a category.
 */
package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.hackdex.Hack;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "CATE_SERVICE".
*/
public class CateServiceDao extends AbstractDao<CateService, Void> {

    public static final String TABLENAME = "CATE_SERVICE";

    /**
     * Built on the first call to _queryCateInfo_Services and shared by later calls; it is created
     * under this DAO's lock.
     */
    private Query<CateService> cateInfo_ServicesQuery;

    public CateServiceDao(DaoConfig config) {
        super(config);
        Class<Hack> c = Hack.class;
    }
    
    public CateServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        Class<Hack> c = Hack.class;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "CATE_SERVICE"
        // (...), so calling this again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a key or NOT NULL, so duplicate rows and all-null rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_SERVICE\" (" + //
                "\"CATE_ID\" TEXT," + // 0: cateId
                "\"SERVICE_ID\" TEXT," + // 1: serviceId
                "\"SERVICE_NAME\" TEXT);"); // 2: serviceName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_SERVICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CateService entity) {
        // The statement is reused across entities, and a null field skips its bind below. Without
        // this clear, that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so bind index 1 corresponds to column 0 (cateId), 2 to
        // serviceId and 3 to serviceName.
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(1, cateId);
        }
 
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(2, serviceId);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(3, serviceName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CateService readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, offset 3 reads
        // cateId, serviceId and serviceName from columns 3, 4 and 5, and SQL NULL becomes Java
        // null.
        CateService entity = new CateService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // serviceName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateService entity, int offset) {
        // Overwrites an existing bean in place, using the same column layout as the constructor
        // form above.
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setServiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CateService entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CateService entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "services" to-many relationship of CateInfo. */
    public List<CateService> _queryCateInfo_Services(String cateId) {
        // Synchronizing on the DAO ensures that concurrent first calls build the shared query only
        // once.
        synchronized (this) {
            if (cateInfo_ServicesQuery == null) {
                QueryBuilder<CateService> queryBuilder = queryBuilder();
                // The null here only fills parameter 0 at build time; the real category id is set
                // on each call below.
                queryBuilder.where(CateServiceDao$Properties.CateId.eq(null));
                cateInfo_ServicesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy for this thread, so setting the parameter does not
        // disturb other threads using the shared query.
        Query<CateService> query = cateInfo_ServicesQuery.forCurrentThread();
        query.setParameter(0, cateId);
        return query.list();
    }

}
