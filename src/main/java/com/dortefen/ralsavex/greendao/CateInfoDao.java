/*
 * Maps CateInfo entities to rows of the CATE_INFO SQLite table for greenDAO, keyed by the string
 * cateId. The static createTable and dropTable build and run schema SQL. The two bindValues
 * overloads write an entity's twelve fields into statement parameters, and the readEntity
 * overloads read them back from a cursor, both in the column order fixed by Properties. Every
 * method except the constructor and isEntityUpdateable first asks PatchProxy whether a redirect
 * handles the call and, if so, returns that result instead of running its own body. Entities
 * passed to attachEntity receive the DaoSession2 given to the constructor.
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
import com.dortefen.ralsavex.dao.CateInfo;

import app.util.text.StringUtils2;
import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CateInfoDao extends AbstractDao<CateInfo, String> {

    public static final String TABLENAME = "CATE_INFO";

    /**
     * Static, so one value serves all instances; it is handed to every PatchProxy.proxy call
     * below, and a result whose isSupported is true makes the calling method return at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity CateInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal, first argument, must match both the column's position in the CREATE TABLE
         * text and the cursor offset used in readEntity. Statement parameters are one higher,
         * since SQLite binding is 1-based. For example, CateOrder has ordinal 8, is read from
         * offset + 8 and is bound at index 9. Changing one place without the others misaligns
         * every later column.
         */
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property CateName = new Property(1, String.class, "cateName", false, "CATE_NAME");
        public final static Property CateUrl = new Property(2, String.class, "cateUrl", false, "CATE_URL");
        public final static Property CateParentId = new Property(3, String.class, "cateParentId", false, "CATE_PARENT_ID");
        public final static Property CateGrandId = new Property(4, String.class, "cateGrandId", false, "CATE_GRAND_ID");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property CateLogo = new Property(6, String.class, "cateLogo", false, "CATE_LOGO");
        public final static Property CateDesc = new Property(7, String.class, "cateDesc", false, "CATE_DESC");
        public final static Property CateOrder = new Property(8, Integer.class, "cateOrder", false, "CATE_ORDER");
        public final static Property Hierarchy = new Property(9, Integer.class, "hierarchy", false, "HIERARCHY");
        public final static Property SubCount = new Property(10, Integer.class, "subCount", false, "SUB_COUNT");
        public final static Property IsUse = new Property(11, Integer.class, "isUse", false, "IS_USE");
    }

    /**
     * Kept so attachEntity can pass the same session to each entity it attaches.
     */
    public DaoSession2 daoSession;

    public CateInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is packed into a Byte, 1 for true and 0 for false, because the proxy
        // arguments are an Object array; the Class array still declares it as Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22658, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Empty when ifNotExists is false, so creating an existing table then fails instead of
        // being skipped silently.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The prefix, the optional clause and the full column list go through StringUtils2, and
        // the result is run as one statement. Only CATE_ID is NOT NULL; all other columns accept
        // NULL, which bindValues and readEntity rely on.
        String log = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"CATE_INFO\" (\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ,\"CATE_NAME\" TEXT,\"CATE_URL\" TEXT,\"CATE_PARENT_ID\" TEXT,\"CATE_GRAND_ID\" TEXT,\"LABEL\" TEXT,\"CATE_LOGO\" TEXT,\"CATE_DESC\" TEXT,\"CATE_ORDER\" INTEGER,\"HIERARCHY\" INTEGER,\"SUB_COUNT\" INTEGER,\"IS_USE\" INTEGER);");
        // When the Database is also an SQLiteDatabase, the SQL is routed through
        // NBSSQLiteInstrumentation. Otherwise it runs directly on the Database.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(log);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, log);
        }
        // Add Indexes
        String ssql = StringUtils2.concatThreeStrings("CREATE UNIQUE INDEX ", constraint, "IDX_CATE_INFO_CATE_ID ON \"CATE_INFO\" (\"CATE_ID\" ASC);");
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(ssql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, ssql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22659, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder1 = StringUtils2.newBuilderWithString("DROP TABLE ");
        // With ifExists false, dropping a missing table fails rather than being ignored.
        String sql = StringUtils2.appendTwoStringsBuild(builder1, ifExists ? "IF EXISTS " : "", "\"CATE_INFO\"");
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CateInfo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22661, new Class[]{SQLiteStatement.class, CateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value in those parameters instead of NULL.
        stmt.clearBindings();

        // cateId is bound without a null check, matching the NOT NULL primary key, so callers must
        // set it before insert or update.
        stmt.bindString(1, entity.getCateId());
 
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(2, cateName);
        }
 
        String cateUrl = entity.getCateUrl();
        if (cateUrl != null) {
            stmt.bindString(3, cateUrl);
        }
 
        String cateParentId = entity.getCateParentId();
        if (cateParentId != null) {
            stmt.bindString(4, cateParentId);
        }
 
        String cateGrandId = entity.getCateGrandId();
        if (cateGrandId != null) {
            stmt.bindString(5, cateGrandId);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
 
        String cateLogo = entity.getCateLogo();
        if (cateLogo != null) {
            stmt.bindString(7, cateLogo);
        }
 
        String cateDesc = entity.getCateDesc();
        if (cateDesc != null) {
            stmt.bindString(8, cateDesc);
        }
 
        Integer cateOrder = entity.getCateOrder();
        if (cateOrder != null) {
            // Integer fields are unboxed and widened to long, because statements bind integers
            // only as long.
            stmt.bindLong(9, (long) cateOrder);
        }
 
        Integer hierarchy = entity.getHierarchy();
        if (hierarchy != null) {
            stmt.bindLong(10, (long) hierarchy);
        }
 
        Integer subCount = entity.getSubCount();
        if (subCount != null) {
            stmt.bindLong(11, (long) subCount);
        }
 
        Integer isUse = entity.getIsUse();
        if (isUse != null) {
            stmt.bindLong(12, (long) isUse);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, CateInfo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22660, new Class[]{DatabaseStatement.class, CateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        stmt.bindString(1, entity.getCateId());
 
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(2, cateName);
        }
 
        String cateUrl = entity.getCateUrl();
        if (cateUrl != null) {
            stmt.bindString(3, cateUrl);
        }
 
        String cateParentId = entity.getCateParentId();
        if (cateParentId != null) {
            stmt.bindString(4, cateParentId);
        }
 
        String cateGrandId = entity.getCateGrandId();
        if (cateGrandId != null) {
            stmt.bindString(5, cateGrandId);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
 
        String cateLogo = entity.getCateLogo();
        if (cateLogo != null) {
            stmt.bindString(7, cateLogo);
        }
 
        String cateDesc = entity.getCateDesc();
        if (cateDesc != null) {
            stmt.bindString(8, cateDesc);
        }
 
        Integer cateOrder = entity.getCateOrder();
        if (cateOrder != null) {
            stmt.bindLong(9, (long) cateOrder);
        }
 
        Integer hierarchy = entity.getHierarchy();
        if (hierarchy != null) {
            stmt.bindLong(10, (long) hierarchy);
        }
 
        Integer subCount = entity.getSubCount();
        if (subCount != null) {
            stmt.bindLong(11, (long) subCount);
        }
 
        Integer isUse = entity.getIsUse();
        if (isUse != null) {
            stmt.bindLong(12, (long) isUse);
        }
    }

    @Override
    public void attachEntity(CateInfo entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22662, new Class[]{CateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class attaches the entity first; after that the entity gets the session so it
        // can reach other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22663, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        // The key is the first column of the entity's block, so with offset 0 it is column 0.
        return proxyResult.isSupported ? (String) proxyResult.result : cursor.getString(offset + 0);
    }    

    @Override
    public CateInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22664, new Class[]{Cursor.class, Integer.TYPE}, CateInfo.class);
        if (proxyResult.isSupported) {
            return (CateInfo) proxyResult.result;
        }
        // Each nullable column is tested with isNull first, because getString and getInt cannot
        // tell NULL apart from a value. Without the check, a NULL in CATE_ORDER would be read as a
        // number instead of null. cateId is read without a check since its column is NOT NULL.
        CateInfo entity = new CateInfo(
            cursor.getString(offset + 0), // cateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cateUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cateParentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cateGrandId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cateLogo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cateDesc
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // cateOrder
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hierarchy
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // subCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // isUse
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CateInfo entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22665, new Class[]{Cursor.class, CateInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setCateId(cursor.getString(offset + 0));
        entity.setCateName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCateUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCateParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCateGrandId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCateLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCateDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The ternary's type is Integer, so getInt's result is boxed and null stays possible.
        entity.setCateOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHierarchy(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSubCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsUse(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    @Override
    public String updateKeyAfterInsert(CateInfo entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22666, new Class[]{CateInfo.class, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The key is a caller-supplied string, not the SQLite row id, so rowId is ignored and the
        // entity's own cateId is returned unchanged.
        return entity.getCateId();
    }
        
    @Override
    public String getKey(CateInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22667, new Class[]{CateInfo.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CateInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22668, new Class[]{CateInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Unless a patch redirect answers first, any call throws UnsupportedOperationException
        // regardless of the entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
