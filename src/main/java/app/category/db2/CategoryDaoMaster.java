/*
 * Defines the greenDAO master for the category database: a schema of nine tables at version 3, a
 * helper that builds them when the database is first created, a static routine that drops them,
 * and factories for sessions. CategoryOpenHelper.onCreate issues a CREATE TABLE for each table,
 * plus a CREATE UNIQUE INDEX for seven of them, and dropAllTables issues the matching DROP TABLE
 * statements in the same table order. The constructor registers the nine DAO classes into the
 * inherited config map, which every session built here receives along with the shared Database.
 * Each method other than the constructors first asks PatchProxy.proxy whether a redirect handles
 * the call and, if it does, returns at once, with the redirect's result where there is one. SQL
 * goes through NBSSQLiteInstrumentation.execSQL when the Database object is itself an
 * SQLiteDatabase, and through Database.execSQL otherwise.
 */
package app.category.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryBrandInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryModelInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamRuleInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamValueInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamsInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategorySeriesInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryTemplateInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.ExtraInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.util.text.StringUtils2;

/**
 * Schema version 3 is passed to the superclass here and to the open helper below; the two numbers
 * must stay equal, or the version stored in the file and the version the master reports will
 * disagree.
 */
public class CategoryDaoMaster extends AbstractDaoMaster {
    /**
     * Public, static and non-final redirect handle passed to every PatchProxy.proxy call on this
     * class. Each call also passes a distinct integer id and the parameter and return types, so
     * ids must not be reused between methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared abstract, so callers must subclass it to open the database. Schema creation is done
     * in onCreate; any upgrade handling has to come from the subclass.
     */
    public abstract static class CategoryOpenHelper extends DatabaseOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The version 3 given to DatabaseOpenHelper is what Android's SQLiteOpenHelper compares
         * with the stored version: a new file runs onCreate, and an older stored version runs
         * onUpgrade instead.
         */
        public CategoryOpenHelper(Context context, String name) {
            super(context, name, 3);
        }

        /**
         * Creates every category table and its unique index (without IF NOT EXISTS).
         */
        @Override
        public void onCreate(Database db) {
            // First gate uses the helper's own redirect with this as the receiver; when it reports
            // isSupported, no SQL runs at all.
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 26667, new Class[]{Database.class}, Void.TYPE).isSupported) {
                return;
            }
            // Second gate is a static call on CategoryDaoMaster's redirect with the arguments (db,
            // false) under id 26659; the Byte 0 stands for the boolean false in the declared
            // parameter types. If this gate is taken, none of the nine table blocks below run.
            if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryDaoMaster.changeQuickRedirect, true, 26659, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                // Each table block has its own gate on that DAO class's redirect with (db, false).
                // Taking one gate skips only that table and its index, and the remaining blocks
                // still run.
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryParamValueInfoDao.changeQuickRedirect, true, 26586, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // Column names are double-quoted so that ORDER, an SQL keyword, can be used as
                    // a column name. No IF NOT EXISTS clause is added, so SQLite raises an error
                    // if the table already exists, and later tables are not created.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_PARAM_VALUE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"VALUE_ID\" TEXT,\"VALUE_TEXT\" TEXT,\"STATUS\" INTEGER NOT NULL ,\"ORDER\" INTEGER NOT NULL ,\"PARAM_ID\" TEXT,\"PARAM_TEMPLATE_ID\" TEXT,\"EXPLAIN_URL\" TEXT,\"IMG_URL\" TEXT);");
                    // The SQLiteDatabase check is done once and reused for both the table and the
                    // index statement of this block.
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // The unique index makes (PARAM_TEMPLATE_ID, PARAM_ID, VALUE_ID) a key: a
                    // second row with "t1", "p1", "v1" fails with a constraint error, while "t1",
                    // "p1", "v2" is accepted. SQLite treats NULLs as distinct in unique indexes,
                    // so rows with a null in any of these columns never conflict.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_PARAM_VALUE_INFO_PARAM_TEMPLATE_ID_PARAM_ID_VALUE_ID ON \"CATEGORY_PARAM_VALUE_INFO\" (\"PARAM_TEMPLATE_ID\" ASC,\"PARAM_ID\" ASC,\"VALUE_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryInfoDao.changeQuickRedirect, true, 26530, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // CATEGORY_INFO is keyed by the text column CATE_ID instead of an _id integer,
                    // so inserting a second row with the same CATE_ID fails. HAS_MODEL, HAS_BRAND,
                    // CATE_ORDER and STATUS are NOT NULL integers and must always be supplied.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_INFO\" (\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ,\"CATE_NAME\" TEXT,\"CATE_URL\" TEXT,\"CATE_PARENT_ID\" TEXT,\"LABEL\" TEXT,\"CATE_LOGO\" TEXT,\"CATE_DESC\" TEXT,\"CATE_ORDER\" INTEGER NOT NULL ,\"IMAGE_LABEL\" TEXT,\"CATE_TEMPLATE_ID\" TEXT,\"HAS_MODEL\" INTEGER NOT NULL ,\"HAS_BRAND\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL );");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // The index is built over CATE_ID alone, the same column as the primary key.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_INFO_CATE_ID ON \"CATEGORY_INFO\" (\"CATE_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryModelInfoDao.changeQuickRedirect, true, 26550, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // Model rows carry the template, brand and series ids as plain text columns;
                    // no foreign keys are declared, so the creation order of the tables does not
                    // matter to SQLite.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_MODEL_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MODEL_NAME\" TEXT,\"MODEL_ID\" TEXT,\"MODEL_PINYIN\" TEXT,\"ORDER\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"CATE_TEMPLATE_ID\" TEXT,\"BRAND_ID\" TEXT,\"SERIES_ID\" TEXT);");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // Uniqueness covers four columns. For example, model "m1" may appear under
                    // brand "b1" and brand "b2" of template "t1", but not twice under the same
                    // template, brand and series.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_MODEL_INFO_CATE_TEMPLATE_ID_BRAND_ID_SERIES_ID_MODEL_ID ON \"CATEGORY_MODEL_INFO\" (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC,\"SERIES_ID\" ASC,\"MODEL_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryBrandInfoDao.changeQuickRedirect, true, 26511, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // Brand rows get an autoincrement _id, and ORDER and STATUS are NOT NULL, so
                    // inserts must provide both.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_BRAND_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"BRAND_ID\" TEXT,\"BRAND_NAME\" TEXT,\"BRAND_EN_NAME\" TEXT,\"BRAND_PIC\" TEXT,\"ORDER\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"CATE_TEMPLATE_ID\" TEXT);");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // One brand per template: ("t1", "b1") twice is rejected, while ("t2", "b1")
                    // is allowed. Two rows with the same template and a null BRAND_ID both pass,
                    // because the nulls do not compare equal.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_BRAND_INFO_CATE_TEMPLATE_ID_BRAND_ID ON \"CATEGORY_BRAND_INFO\" (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, ExtraInfoDao.changeQuickRedirect, true, 26669, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // EXTRA_INFO is keyed by the text column KEY, so it holds at most one row per
                    // key, and it gets no separate index.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"EXTRA_INFO\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"LAST_TIME_STR\" TEXT,\"VERSION\" TEXT,\"CATE_BUSINESS_LINE\" TEXT);");
                    // This block and the rule table's block test the Database type inline because
                    // each runs a single statement.
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategorySeriesInfoDao.changeQuickRedirect, true, 26622, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // Series rows repeat the template and brand ids, linking them to the brand
                    // table only through matching text values.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_SERIES_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SERIES_NAME\" TEXT,\"SERIES_ID\" TEXT,\"ORDER\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"CATE_TEMPLATE_ID\" TEXT,\"BRAND_ID\" TEXT);");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // A series id may repeat across brands or templates, but not within one
                    // (CATE_TEMPLATE_ID, BRAND_ID) pair.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_SERIES_INFO_CATE_TEMPLATE_ID_BRAND_ID_SERIES_ID ON \"CATEGORY_SERIES_INFO\" (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC,\"SERIES_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryParamRuleInfoDao.changeQuickRedirect, true, 26568, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // No unique index is created for rules, so one PARAM_TEMPLATE_ID can own any
                    // number of rule rows, including identical ones.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_PARAM_RULE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PARAM_TEMPLATE_ID\" TEXT,\"RULE_TYPE\" INTEGER NOT NULL ,\"RELATION\" TEXT,\"PARAM_RULES\" TEXT);");
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryTemplateInfoDao.changeQuickRedirect, true, 26640, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // Template rows tie a category template to a brand, series and model and point
                    // to a param template through PARAM_TEMPLATE_ID.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_TEMPLATE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CATE_TEMPLATE_ID\" TEXT,\"MODEL_ID\" TEXT,\"BRAND_ID\" TEXT,\"SERIES_ID\" TEXT,\"PARAM_TEMPLATE_ID\" TEXT,\"CUSTOM_PARAM_URL\" TEXT,\"ORDER\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL );");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // Same four-column key as the model table, so each (template, brand, series,
                    // model) combination has at most one template row.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_TEMPLATE_INFO_CATE_TEMPLATE_ID_BRAND_ID_SERIES_ID_MODEL_ID ON \"CATEGORY_TEMPLATE_INFO\" (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC,\"SERIES_ID\" ASC,\"MODEL_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
                if (!PatchProxy.proxy(new Object[]{db, new Byte((byte) 0)}, null, CategoryParamsInfoDao.changeQuickRedirect, true, 26604, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
                    // NECESSARY, MULTI_SELECT, IS_SEARCHABLE, MAX_SELECT_NUM and PARAM_PROPERTY
                    // are nullable integers and may be stored as NULL. SHOW_TYPE, KEY_PANEL,
                    // MAX_NUM, STATUS and ORDER are NOT NULL and must always hold a value.
                    String sql = StringUtils2.concat("CREATE TABLE ", "",
                            "\"CATEGORY_PARAMS_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PARAM_ID\" TEXT,\"PARAM_NAME\" TEXT,\"PARAM_GROUP_ID\" TEXT,\"INPUT_CHECK_REGEX\" TEXT,\"PARAM_HINT\" TEXT,\"FALSE_TIP\" TEXT,\"ENCRYPTION\" TEXT,\"FILTER_TYPE\" TEXT,\"PARAM_GROUP_NAME\" TEXT,\"NECESSARY\" INTEGER,\"MULTI_SELECT\" INTEGER,\"IS_SEARCHABLE\" INTEGER,\"MAX_SELECT_NUM\" INTEGER,\"PARAM_PROPERTY\" INTEGER,\"SHOW_TYPE\" INTEGER NOT NULL ,\"KEY_PANEL\" INTEGER NOT NULL ,\"MAX_NUM\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"ORDER\" INTEGER NOT NULL ,\"PARAM_TEMPLATE_ID\" TEXT,\"QUERY_URL\" TEXT);");
                    boolean isSqlite = (Object) db instanceof SQLiteDatabase;
                    if (!isSqlite) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // A param id is unique within its param template; the same PARAM_ID under two
                    // templates is accepted.
                    String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
                            "IDX_CATEGORY_PARAMS_INFO_PARAM_TEMPLATE_ID_PARAM_ID ON \"CATEGORY_PARAMS_INFO\" (\"PARAM_TEMPLATE_ID\" ASC,\"PARAM_ID\" ASC);");
                    if (!isSqlite) {
                        db.execSQL(indexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
                    }
                }
            }
        }
    }

    /**
     * Drops every category table; with ifExists the statements use IF EXISTS.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The boolean ifExists is passed to PatchProxy as Byte 1 or 0, and the gate uses this
        // class's static redirect under id 26660. When it is taken, no table is dropped.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 26660, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each drop has its own gate on the DAO's redirect, so a taken gate skips only that table.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryParamValueInfoDao.changeQuickRedirect, true, 26587, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            // With ifExists true the statement reads DROP TABLE IF EXISTS
            // "CATEGORY_PARAM_VALUE_INFO"; with false it is DROP TABLE
            // "CATEGORY_PARAM_VALUE_INFO", which throws if the table is missing and stops the
            // drops that follow. SQLite drops a table's indexes along with it.
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_PARAM_VALUE_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        // CATEGORY_INFO is dropped second, following the order used in onCreate.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryInfoDao.changeQuickRedirect, true, 26531, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryModelInfoDao.changeQuickRedirect, true, 26551, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_MODEL_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryBrandInfoDao.changeQuickRedirect, true, 26512, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_BRAND_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        // EXTRA_INFO has no index, so this single statement removes all of its schema.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, ExtraInfoDao.changeQuickRedirect, true, 26670, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"EXTRA_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategorySeriesInfoDao.changeQuickRedirect, true, 26623, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_SERIES_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        // The rule table is dropped here in creation order; it has no index.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryParamRuleInfoDao.changeQuickRedirect, true, 26569, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_PARAM_RULE_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryTemplateInfoDao.changeQuickRedirect, true, 26641, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_TEMPLATE_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
        // The params table is the last of the nine; after it returns with ifExists true, none of
        // the category tables remain.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, CategoryParamsInfoDao.changeQuickRedirect, true, 26605, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATEGORY_PARAMS_INFO\"");
            if (!((Object) db instanceof SQLiteDatabase)) {
                db.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
            }
        }
    }

    /**
     * Passes schema version 3 to AbstractDaoMaster, matching the open helper. The Database must
     * already be open, since the master only stores it and hands it to the sessions.
     */
    public CategoryDaoMaster(Database db) {
        super(db, 3);
        // Each registerDaoClass call adds a config for that DAO to daoConfigMap. The raw Class
        // casts satisfy the generic parameter of registerDaoClass, and a DAO left out here would
        // have no config in any session.
        registerDaoClass((Class) CategoryParamValueInfoDao.class);
        registerDaoClass((Class) CategoryInfoDao.class);
        registerDaoClass((Class) CategoryModelInfoDao.class);
        registerDaoClass((Class) CategoryBrandInfoDao.class);
        registerDaoClass((Class) ExtraInfoDao.class);
        registerDaoClass((Class) CategorySeriesInfoDao.class);
        registerDaoClass((Class) CategoryParamRuleInfoDao.class);
        registerDaoClass((Class) CategoryTemplateInfoDao.class);
        registerDaoClass((Class) CategoryParamsInfoDao.class);
    }

    /**
     * Overrides the no-argument factory after its own gate and returns createSession, so the
     * session uses the Session identity scope.
     */
    @Override
    public AbstractDaoSession newSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26665, new Class[0], AbstractDaoSession.class);
        if (result.isSupported) {
            return (AbstractDaoSession) result.result;
        }
        return createSession();
    }

    /**
     * Returns the typed CategoryDaoSession, gated separately under id 26662 so a redirect can
     * supply the session instead.
     */
    public CategoryDaoSession createSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26662, new Class[0], CategoryDaoSession.class);
        if (result.isSupported) {
            return (CategoryDaoSession) result.result;
        }
        // The session gets the master's Database and daoConfigMap, so all sessions from this
        // master share one connection and one set of DAO configs.
        return new CategoryDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Builds a session with a caller-chosen identity scope, such as IdentityScopeType.None to skip
     * the entity cache.
     */
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 26664, new Class[]{IdentityScopeType.class}, AbstractDaoSession.class);
        if (result.isSupported) {
            return (AbstractDaoSession) result.result;
        }
        // A second gate under id 26663, with the CategoryDaoSession return type, runs only when
        // the first gate is not taken. If neither is taken, a new session is built with the given
        // type.
        PatchProxyResult sessionResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 26663, new Class[]{IdentityScopeType.class}, CategoryDaoSession.class);
        return sessionResult.isSupported ? (CategoryDaoSession) sessionResult.result : new CategoryDaoSession(db, type, daoConfigMap);
    }

}
