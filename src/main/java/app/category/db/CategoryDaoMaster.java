/*
 * Defines the greenDAO master for the category database at schema version 13, which registers
 * fifteen DAO classes and hands out DaoSession2 sessions built from their configs. The static drop
 * routine and the nested helper's onCreate walk the same tables in the same order; some go through
 * a DAO's own static method and others run SQL inline. Every method, and each inlined per-table
 * step, first asks PatchProxy whether a hot patch registered on the matching changeQuickRedirect
 * field takes over, and runs its own body only when none does. Statements go to execSQL directly,
 * or through the NBS instrumentation when the handle is a raw SQLiteDatabase.
 */
package app.category.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.ralsavex.greendao.BrandInfoDao;
import com.dortefen.ralsavex.greendao.CateBrandDao;
import com.dortefen.ralsavex.greendao.CateExtDao;
import com.dortefen.ralsavex.greendao.CateInfoDao;
import com.dortefen.ralsavex.greendao.CatePropertyDao;
import com.dortefen.ralsavex.greendao.CateServiceDao;
import com.dortefen.ralsavex.greendao.CityInfoDao;
import com.dortefen.ralsavex.greendao.LabInfoDao;
import com.dortefen.ralsavex.greendao.MassPropertiesDao;
import com.dortefen.ralsavex.greendao.ParamsInfoDao;
import com.dortefen.ralsavex.greendao.ParamsRuleDao;
import com.dortefen.ralsavex.greendao.SearchBrandInfoDao;
import com.dortefen.ralsavex.greendao.ZenneNexBrandDao;
import com.dortefen.ralsavex.greendao.ServiceInfoDao;
import com.dortefen.ralsavex.greendao.ValuesInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.util.text.StringUtils2;

/**
 * Master of DAO (schema version 13).
 */
public class CategoryDaoMaster extends AbstractDaoMaster {
	/**
	 * Patch hook for this class. Each PatchProxy.proxy call in the master's own methods reads it,
	 * and when no patch has been installed the original code runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Passed both to the open helper and to AbstractDaoMaster. SQLite stores it in the file, so
	 * the helper's create or upgrade path runs when the stored version differs from 13.
	 */
	public static final int SCHEMA_VERSION = 13;

	/** Drops underlying database tables. */
	public static void dropAllTables(Database db, boolean ifExists) {
		// The boolean is boxed as a Byte of 1 or 0 for the argument array, while argTypes declares
		// Boolean.TYPE, so a patch is matched against the signature (Database, boolean).
		Object[] args = {db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)};
		ChangeQuickRedirect changeQuickRedirect = CategoryDaoMaster.changeQuickRedirect;
		Class[] argTypes = new Class[2];
		argTypes[0] = Database.class;
		argTypes[1] = Boolean.TYPE;
		// When a patch handles this method it does the whole drop sequence, and none of the
		// per-table steps below run.
		if (PatchProxy.proxy(args, null, changeQuickRedirect, true, 22737, argTypes, Void.TYPE).isSupported) {
			return;
		}
		// Tables are dropped in the same order the constructor registers their DAOs, from
		// CATE_INFO through LAB_INFO.
		CateInfoDao.dropTable(db, ifExists);
		// Each inline block stands in for one DAO's static dropTable. It checks that DAO class's
		// own redirect under its own id, so patching one table's drop replaces only that step.
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				ParamsRuleDao.changeQuickRedirect, true, 22807, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			// Example: ifExists true gives DROP TABLE IF EXISTS "PARAMS_RULE"; with false the bare
			// DROP TABLE makes SQLite raise an error if the table is absent.
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"PARAMS_RULE\"");
			// Raw SQLiteDatabase instances are routed through the NBS instrumentation
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				// The cast goes through Object because Database and SQLiteDatabase are unrelated
				// at compile time, so only the runtime instanceof check above decides which path
				// is taken.
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				CateBrandDao.changeQuickRedirect, true, 22620, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATE_BRAND\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				BrandInfoDao.changeQuickRedirect, true, 22601, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"BRAND_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		ValuesInfoDao.dropTable(db, ifExists);
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				SearchBrandInfoDao.changeQuickRedirect, true, 22825, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEARCH_BRAND_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				ZenneNexBrandDao.changeQuickRedirect, true, 22844, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			// The table dropped for ZenneNexBrandDao is SEARCH_CATE_BRAND, which matches the name
			// used by the create step in onCreate.
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEARCH_CATE_BRAND\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				CateServiceDao.changeQuickRedirect, true, 22704, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATE_SERVICE\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				ParamsInfoDao.changeQuickRedirect, true, 22786, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"PARAMS_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				CateExtDao.changeQuickRedirect, true, 22640, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATE_EXT\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				CityInfoDao.changeQuickRedirect, true, 22719, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CITY_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				ServiceInfoDao.changeQuickRedirect, true, 22864, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SERVICE_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				MassPropertiesDao.changeQuickRedirect, true, 22768, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			// MASS_PROPERTIES is dropped inline here but created through
			// MassPropertiesDao.createTable in onCreate, so a change to its table name has to be
			// made in both places.
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"MASS_PROPERTIES\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				CatePropertyDao.changeQuickRedirect, true, 22685, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CATE_PROPERTY\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
		if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
				LabInfoDao.changeQuickRedirect, true, 22747, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			String sql = StringUtils2.appendToString(StringUtils2.newBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"LAB_INFO\"");
			if (!((Object) db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
			}
		}
	}

	/**
	 * Declared abstract, so it is only used through a subclass. It supplies the create step for a
	 * new database file.
	 */
	public static abstract class CategoryDatabaseHelper extends DatabaseOpenHelper {
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * The schema version is fixed at 13 here, so every subclass opens the file at the version
		 * the master was generated for.
		 */
		public CategoryDatabaseHelper(Context context, String name){
			super(context, name,
			SCHEMA_VERSION);
        }

		/**
		 * The open helper calls this only when the database has no stored version yet. Creating
		 * onto tables that already exist is not handled here.
		 */
		@Override
		public void onCreate(Database db) {
			// This first check lets a patch replace the whole onCreate.
			if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 22744, new Class[]{Database.class}, Void.TYPE).isSupported) {
				return;
			}
			// Creates all tables
			Object[] args = {db, new java.lang.Byte((byte) 0)};
			ChangeQuickRedirect masterRedirect = CategoryDaoMaster.changeQuickRedirect;
			Class[] argTypes = new Class[2];
			argTypes[0] = Database.class;
			argTypes[1] = Boolean.TYPE;
			// The second check is keyed on the master's redirect with a false create flag, so a
			// patch can replace the create-all step as one unit while onCreate itself still runs.
			if (!PatchProxy.proxy(args, null, masterRedirect, true, 22736, argTypes, Void.TYPE).isSupported) {
				// Passing false gives a plain CREATE TABLE with no IF NOT EXISTS clause, which
				// works on an empty file but fails if the table is already there.
				CateInfoDao.createTable(db, false);
				ParamsRuleDao.createTable(db, false);
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						CateBrandDao.changeQuickRedirect, true, 22619, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// CATE_BRAND uses CATE_ID as a non-null text primary key, so it holds at most
					// one row per category.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"CATE_BRAND\" (\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ,\"BRAND_TITLE\" TEXT,\"IS_SEARCHABLE\" INTEGER);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						BrandInfoDao.changeQuickRedirect, true, 22600, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// BRAND_INFO keys rows on an autoincrement _id, and CATE_ID is an ordinary
					// column, so one category can hold many brand rows ordered by BRAND_ORDER.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"BRAND_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CATE_ID\" TEXT,\"BRAND_ID\" TEXT,\"BRAND_NAME\" TEXT,\"BRAND_EN_NAME\" TEXT,\"BRAND_PIC\" TEXT,\"BRAND_ORDER\" INTEGER);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				ValuesInfoDao.createTable(db, false);
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						SearchBrandInfoDao.changeQuickRedirect, true, 22824, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"SEARCH_BRAND_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CATE_ID\" TEXT,\"BRAND_ID\" TEXT,\"BRAND_NAME\" TEXT,\"BRAND_EN_NAME\" TEXT,\"BRAND_PIC\" TEXT,\"BRAND_ORDER\" INTEGER);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						ZenneNexBrandDao.changeQuickRedirect, true, 22843, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// SEARCH_CATE_BRAND has exactly the same columns and key as CATE_BRAND, but it
					// belongs to ZenneNexBrandDao.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"SEARCH_CATE_BRAND\" (\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ,\"BRAND_TITLE\" TEXT,\"IS_SEARCHABLE\" INTEGER);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						CateServiceDao.changeQuickRedirect, true, 22703, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// CATE_SERVICE declares no primary key, so the same category and service pair
					// can be stored more than once.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"CATE_SERVICE\" (\"CATE_ID\" TEXT,\"SERVICE_ID\" TEXT,\"SERVICE_NAME\" TEXT);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						ParamsInfoDao.changeQuickRedirect, true, 22785, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// PARAMS_INFO is keyed on the text column V; CATE_ID and PARAM_ID are plain
					// columns with no uniqueness rule.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"PARAMS_INFO\" (\"V\" TEXT PRIMARY KEY NOT NULL ,\"CATE_ID\" TEXT,\"PARAM_ID\" TEXT,\"PARAM_NAME\" TEXT,\"NECESSARY\" INTEGER,\"PARAM_PARENT_ID\" TEXT,\"GROUP_ID\" TEXT,\"MULTI_SELECT\" INTEGER,\"IS_SEARCHABLE\" INTEGER,\"MAX_SELECT_NUM\" INTEGER,\"PARAM_PROPERTY\" INTEGER);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						CateExtDao.changeQuickRedirect, true, 22639, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// CATE_EXT is also keyed on V, holding free-form KEY and VALUE text per
					// category.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"CATE_EXT\" (\"V\" TEXT PRIMARY KEY NOT NULL ,\"CATE_ID\" TEXT,\"KEY\" TEXT,\"VALUE\" TEXT);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						CityInfoDao.changeQuickRedirect, true, 22718, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// CITY_INFO declares _id as INTEGER PRIMARY KEY without AUTOINCREMENT, so
					// SQLite may reuse the rowid of a deleted row when no id is supplied.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"CITY_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"PINYIN\" TEXT,\"NAME\" TEXT,\"PARENT_CODE\" INTEGER,\"TYPE\" INTEGER,\"MUNICIPALITY\" INTEGER,\"CITY_ORDER\" INTEGER);");
					// The type test is done once and reused, because this block runs two
					// statements against the same handle.
					boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
					if (!isSqliteDatabase) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
					// The unique index names CITY_INFO, so it must run after the CREATE TABLE
					// above has succeeded.
					String indexSql = StringUtils2.concat("CREATE UNIQUE INDEX ", "",
							"IDX_CITY_INFO__id ON \"CITY_INFO\" (\"_id\" ASC);");
					if (!isSqliteDatabase) {
						db.execSQL(indexSql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
					}
				}
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						ServiceInfoDao.changeQuickRedirect, true, 22863, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// SERVICE_INFO is keyed on SERVICE_ID text. All of its other columns are
					// nullable text.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"SERVICE_INFO\" (\"SERVICE_ID\" TEXT PRIMARY KEY NOT NULL ,\"SERVICE_FILTER_NAME\" TEXT,\"BUYER_SERVICE_NAME\" TEXT,\"SELLER_SERVICE_NAME\" TEXT,\"SERVICE_ICON\" TEXT,\"SELLER_ENABLE_SERVICE_DESC\" TEXT,\"SELLER_DISABLE_SERVICE_DESC\" TEXT,\"DETAIL_ENTRY_TEXT\" TEXT,\"SELLER_SERVICE_DETAIL\" TEXT,\"BUYER_SERVICE_DETAIL\" TEXT,\"TITLE\" TEXT,\"LITTLE_ICON\" TEXT);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				// Some tables are created through their DAO's own static createTable rather than
				// inline; in those cases any patch check is left to that DAO.
				MassPropertiesDao.createTable(db, false);
				if (!PatchProxy.proxy(new Object[]{db, new java.lang.Byte((byte) 0)}, null,
						CatePropertyDao.changeQuickRedirect, true, 22684, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					// CATE_PROPERTY keys rows on an autoincrement _id and stores parameter groups
					// per CATE_ID.
					String sql = StringUtils2.concat("CREATE TABLE ", "",
							"\"CATE_PROPERTY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CATE_ID\" TEXT,\"PARAM_GROUP_ID\" TEXT,\"PARAM_GROUP_NAME\" TEXT,\"PARAM_GROUP_ICON\" TEXT,\"PARAM_GROUP_HINT\" TEXT);");
					if (!((Object) db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
					}
				}
				LabInfoDao.createTable(db, false);
			}
		}
	}

	/**
	 * Registers all DAO classes of the schema.
	 */
	public CategoryDaoMaster(Database db) {
		// AbstractDaoMaster keeps the database handle and the version; sessions created later
		// reuse this same handle.
		super(db, SCHEMA_VERSION);
		// Each registerDaoClass builds a DaoConfig for that class into daoConfigMap. A session can
		// only serve DAOs registered here, so a new DAO needs a line in this list as well as in
		// the drop and create sequences.
		registerDaoClass(CateInfoDao.class);
		registerDaoClass(ParamsRuleDao.class);
		registerDaoClass(CateBrandDao.class);
		registerDaoClass(BrandInfoDao.class);
		registerDaoClass(ValuesInfoDao.class);
		registerDaoClass(SearchBrandInfoDao.class);
		registerDaoClass(ZenneNexBrandDao.class);
		registerDaoClass(CateServiceDao.class);
		registerDaoClass(ParamsInfoDao.class);
		registerDaoClass(CateExtDao.class);
		registerDaoClass(CityInfoDao.class);
		registerDaoClass(ServiceInfoDao.class);
		registerDaoClass(MassPropertiesDao.class);
		registerDaoClass(CatePropertyDao.class);
		registerDaoClass(LabInfoDao.class);
	}
    
	/**
	 * Uses the Session identity scope, under which greenDAO caches entities loaded by key and
	 * returns the same instance within one session.
	 */
	public DaoSession2 newDefaultSession() {
		// A patch can supply the session object itself. Otherwise a new DaoSession2 is built from
		// the shared handle and config map each time this is called.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22739, new Class[0], DaoSession2.class);
		return proxy.isSupported ? (DaoSession2) proxy.result : new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
    public AbstractDaoSession newSession() {
		// Without a patch this is the same as newDefaultSession, so callers of the base-class
		// method get a DaoSession2 with Session scope.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22742, new Class[0], AbstractDaoSession.class);
		return proxy.isSupported ? (AbstractDaoSession) proxy.result : newDefaultSession();
    }

    
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
		// The outer check covers this overload as a whole.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 22741, new Class[]{IdentityScopeType.class}, AbstractDaoSession.class);
		if (proxy.isSupported) {
			return (AbstractDaoSession) proxy.result;
		}
		// The inner check is a separate patch point that yields a DaoSession2. When neither is
		// patched, the caller's scope is passed to the new session unchanged; for example,
		// IdentityScopeType.None gives a session without an entity cache.
		PatchProxyResult sessionProxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 22740, new Class[]{IdentityScopeType.class}, DaoSession2.class);
		return sessionProxy.isSupported ? (DaoSession2) sessionProxy.result : new DaoSession2(db, type, daoConfigMap);
    }
    
}
