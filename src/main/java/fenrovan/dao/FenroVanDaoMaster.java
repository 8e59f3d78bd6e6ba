/*
 * Defines the greenDAO schema for two tables, SEARCH_PG_CATE_INFO and SEARCH_PG_CATE_EXTRA_INFO,
 * at schema version 1. The master registers both DAO classes so their configs land in
 * daoConfigMap, which every session it creates copies from. The nested open helper creates the
 * tables when the database is first made, and dropAllTables removes them. Each entry point first
 * asks PatchProxy whether a patch handles the call and, if one does, returns the patch result or
 * skips the body. SQL runs through NBSSQLiteInstrumentation when the handle is an SQLiteDatabase
 * and through Database.execSQL otherwise.
 */
package fenrovan.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.ralsavex.searchpgcatedao.greendao.FenroVanExtraInfoDao;
import com.dortefen.ralsavex.searchpgcatedao.greendao.FenroVanInfoDao;

import app.util.text.StringUtils2;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class FenroVanDaoMaster extends AbstractDaoMaster {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed to both the master and the open helper; raising it makes the underlying
     * SQLiteOpenHelper treat existing databases as needing an upgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChangeQuickRedirect changeQuickRedirect = FenroVanDaoMaster.changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Database.class;
        paramTypes[1] = Boolean.TYPE;
        // If a patch claims the whole method, neither table is dropped here.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27564, paramTypes, Void.TYPE).isSupported) {
            // Each table's drop is guarded again by a proxy on that DAO's own redirect field, so a
            // patch to one DAO can replace just its drop.
            if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, FenroVanInfoDao.changeQuickRedirect, true, 27592, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // Yields DROP TABLE IF EXISTS "SEARCH_PG_CATE_INFO" when ifExists is true and DROP
                // TABLE "SEARCH_PG_CATE_INFO" otherwise.
                String sql = StringUtils2.appendTwo(StringUtils2.builderOf("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEARCH_PG_CATE_INFO\"");
                // A raw SQLiteDatabase goes through the instrumentation wrapper; any other
                // Database implementation runs the statement itself.
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL(sql);
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                }
            }
            if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, FenroVanExtraInfoDao.changeQuickRedirect, true, 27574, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                String sql = StringUtils2.appendTwo(StringUtils2.builderOf("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEARCH_PG_CATE_EXTRA_INFO\"");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL(sql);
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                }
            }
        }
    }

    /**
     * registerDaoClass builds one DaoConfig per DAO into daoConfigMap; FenroVanDaoSession looks up
     * both by class, so a DAO left out here makes session construction fail.
     */
    public FenroVanDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) FenroVanInfoDao.class);
        registerDaoClass((Class) FenroVanExtraInfoDao.class);
    }

    /**
     * The default session uses a Session identity scope, so entities loaded through one session
     * are cached and reused within it.
     */
    public FenroVanDaoSession newDaoSession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27566, new Class[0], FenroVanDaoSession.class);
        return proxy.isSupported ? (FenroVanDaoSession) proxy.result : new FenroVanDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27569, new Class[0], AbstractDaoSession.class);
        // Delegates to newDaoSession so both no-argument paths produce the same kind of session.
        return proxy.isSupported ? (AbstractDaoSession) proxy.result : newDaoSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        // Two proxy checks run in turn and either can supply the session; only when neither does
        // is a new session built with the caller's scope type.
        PatchProxyResult outerProxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 27568, new Class[]{IdentityScopeType.class}, AbstractDaoSession.class);
        if (outerProxy.isSupported) {
            return (AbstractDaoSession) outerProxy.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 27567, new Class[]{IdentityScopeType.class}, FenroVanDaoSession.class);
        return proxy.isSupported ? (FenroVanDaoSession) proxy.result : new FenroVanDaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables and index in {@link #onCreate(Database)}.
     */
    public static abstract class FenroVanOpenHelper extends DatabaseOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The schema version is fixed here; callers choose only the database file name.
         */
        public FenroVanOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Creates both tables without IF NOT EXISTS (the Byte 0 passed to the proxies), so it
         * relies on being called only for a freshly created database; on one that already holds
         * the tables, the first CREATE TABLE throws.
         */
        @Override
        public void onCreate(Database db) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] paramTypes = new Class[1];
            paramTypes[0] = Database.class;
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect2, false, 27571, paramTypes, Void.TYPE).isSupported) {
                return;
            }
            Class[] createParamTypes = new Class[2];
            createParamTypes[0] = Database.class;
            createParamTypes[1] = Boolean.TYPE;
            // A patch on the master's creation hook replaces the creation of both tables at once.
            if (PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, FenroVanDaoMaster.changeQuickRedirect, true, 27563, createParamTypes, Void.TYPE).isSupported) {
                return;
            }
            // Each table's creation is separately guarded by its DAO's redirect field, so a patch
            // to one DAO leaves the other table's creation in place.
            if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, FenroVanInfoDao.changeQuickRedirect, true, 27591, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // The empty middle argument is where an IF NOT EXISTS clause would go; ID is the
                // text primary key and CHILD_COUNT is the only other NOT NULL column.
                String tableSql = StringUtils2.concat3("CREATE TABLE ", "",
                        "\"SEARCH_PG_CATE_INFO\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"PARENT_ID\" TEXT,\"PG_CATE_JSON\" TEXT,\"VALUE_ID\" TEXT,\"NAME\" TEXT,\"CMD\" TEXT,\"CHILD_COUNT\" INTEGER NOT NULL );");
                // Computed once and reused for the index statement below.
                boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
                if (!isSqliteDatabase) {
                    db.execSQL(tableSql);
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, tableSql);
                }
                // Runs after the table statement because the index refers to that table.
                String indexSql = StringUtils2.concat3("CREATE UNIQUE INDEX ", "",
                        "IDX_SEARCH_PG_CATE_INFO_ID ON \"SEARCH_PG_CATE_INFO\" (\"ID\" ASC);");
                if (!isSqliteDatabase) {
                    db.execSQL(indexSql);
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                }
            }
            if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, FenroVanExtraInfoDao.changeQuickRedirect, true, 27573, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // The extra-info table is keyed by KEY and gets no index beyond its primary key.
                String tableSql = StringUtils2.concat3("CREATE TABLE ", "",
                        "\"SEARCH_PG_CATE_EXTRA_INFO\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"LAST_TIME_STR\" TEXT,\"VERSION\" TEXT);");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL(tableSql);
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, tableSql);
                }
            }
        }
    }
}
