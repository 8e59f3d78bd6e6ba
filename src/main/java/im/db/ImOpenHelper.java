/*
 * Builds and migrates the SQLite schema of the IM message store on top of a greenDAO open helper.
 * onCreate creates every table at the latest layout in one pass. onUpgrade walks a fall-through
 * switch from the stored version, so each version step after it runs in order, mostly adding
 * columns with ALTER TABLE. columnExists reads a table's column names so that some steps can be
 * skipped when their column is already there. Each method first asks PatchProxy whether a patch
 * takes over, and each SQL statement goes through the instrumentation wrapper when the Database
 * object is an SQLiteDatabase, or runs directly otherwise.
 */
package im.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;

import app.log.ZLog;
import app.util.text.StringUtils2;
import im.db.base.ImDaoMaster;
import app.im.db.manager.MessageDbManager;
import im.socket.ImLog;

import org.greenrobot.greendao.database.Database;

/**
 * The annotation marks the class for the network instrumentation agent, whose
 * NBSSQLiteInstrumentation wrappers carry the SQL calls below; the class adds schema creation and
 * migration to the greenDAO helper it extends.
 */
@NBSInstrumented
public class ImOpenHelper extends ImDaoMaster.DbOpenHelper {
    /**
     * Redirect handed to every PatchProxy check in this class's own methods; the nested checks in
     * onCreate pass the matching static fields of the base helper, the schema class and the DAO
     * classes instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ImOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, null);
    }

    /**
     * 检测某数据表中的某列字段在是否存在
     */
    public final boolean columnExists(Database db, String tableName, String columnName) {
        // When a patch reports isSupported, its Boolean result is returned and none of the query
        // below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{db, tableName, columnName}, this, changeQuickRedirect, false, 48609, new Class[]{Database.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Stays false unless the lookup succeeds, so a missing table, a failed query or a null
        // cursor all report the column as absent.
        boolean z = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still gives the cursor the table's full column list, so
            // reading the names costs no row scan; for example "SELECT * FROM CONTACTS_VO LIMIT 0"
            // yields a cursor whose column names are those of CONTACTS_VO.
            String SQL = "SELECT * FROM " + tableName + " LIMIT 0";
            // Both branches run the same query; the SQLiteDatabase branch only adds the
            // instrumentation wrapper around rawQuery.
            cursor = !((Object) db instanceof SQLiteDatabase) ? db.rawQuery(SQL, null) : NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, SQL, null);
            // getColumnIndex returns -1 for a name that is not among the cursor's columns, so only
            // an exact column hit sets the result to true.
            if (cursor != null && -1 != cursor.getColumnIndex(columnName)) {
                z = true;
            }
        } catch (Exception e) {
            // Errors such as a table that does not exist are logged and swallowed, so callers get
            // false instead of an exception in the middle of a migration.
            ZLog.infoError("DBOpenHelper isColumnExist..." + tableName + " " + columnName, e);
        } finally {
            // The cursor is closed on every path, including after an exception, so no cursor stays
            // open for the rest of the upgrade.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Callers in onUpgrade treat false as "add the column now", so a failed lookup leads to an
        // ALTER that may still throw.
        return z;
    }

    @Override
    public void onCreate(Database db) {
        // A supported patch replaces the whole table creation, including the closing log line.
        if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 48607, new Class[]{Database.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base helper's onCreate and the schema's createAllTables(db, false), written out
        if (!PatchProxy.proxy(new Object[]{db}, this, ImDaoMaster.DbOpenHelper.changeQuickRedirect, false, 48747, new Class[]{Database.class}, Void.TYPE).isSupported) {
            // Each level checks its own PatchProxy redirect; a level that a patch takes over skips
            // its body, and so skips every table created inside it.
            if (!PatchProxy.proxy(new Object[]{db, Byte.valueOf((byte) 0)}, null, ImDaoMaster.changeQuickRedirect, true, 48739, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // Tables come up in a fixed order: CONTACTS_VO, MESSAGE_VO, SM_MESSAGE_VO,
                // SYSTEM_MESSAGE_VO with its two indexes, then UNREAD_COUNT; the false argument
                // matches the plain CREATE TABLE used for the other tables.
                ContactsVoDao.createTable(db, false);
                if (!PatchProxy.proxy(new Object[]{db, Byte.valueOf((byte) 0)}, null, MessageVoDao.changeQuickRedirect, true, 48749, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    // A fresh install runs only onCreate and never onUpgrade, so this column list
                    // must already hold every column that the switch in onUpgrade adds to
                    // MESSAGE_VO, such as MAP_IMG_URL, FREIGHT and ORDER_ID; a column added in one
                    // place and not the other splits fresh and upgraded databases.
                    String sql = StringUtils2.concat("CREATE TABLE ", "", "\"MESSAGE_VO\" (\"_id\" INTEGER PRIMARY KEY ,\"SERVER_ID\" INTEGER,\"TARGET_UID\" INTEGER,\"FROM_NAME\" TEXT,\"TIME\" INTEGER,\"TYPE\" INTEGER,\"IS_RECEIVED\" INTEGER,\"SEND_STATUS\" INTEGER,\"READ_STATUS\" INTEGER,\"TEXT_CONTENT\" TEXT,\"SUPPORT_TEXT\" TEXT,\"IMG_MD5\" TEXT,\"IMG_URL\" TEXT,\"IMG_LOCAL_PATH\" TEXT,\"IMG_WIDTH\" INTEGER,\"IMG_HEIGHT\" INTEGER,\"IMG_ORIGINAL\" TEXT,\"IMG_SIZE\" TEXT,\"FACE_GID\" TEXT,\"FACE_SID\" TEXT,\"VIDEO_PIC_MD5\" TEXT,\"VIDEO_PIC_URL\" TEXT,\"VIDEO_LOCAL_PIC_PATH\" TEXT,\"VIDEO_MD5\" TEXT,\"VIDEO_URL\" TEXT,\"VIDEO_LOCAL_PATH\" TEXT,\"VIDEO_SIZE\" INTEGER,\"VIDEO_LENGTH\" INTEGER,\"RISK_TIP_JSON\" TEXT,\"INFO_ID\" TEXT,\"LANROTIX_ID\" TEXT,\"ORIGINAL_CONTENT\" TEXT,\"EXTEND\" TEXT,\"UNKNOW_TYPE\" INTEGER,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT,\"RESERVE3\" TEXT,\"RESERVE4\" TEXT,\"RESERVE5\" TEXT,\"MAP_IMG_URL\" TEXT,\"GOODS_TITLE\" TEXT,\"GOODS_PIC\" TEXT,\"GOODS_PRICE\" TEXT,\"GOODS_ID\" TEXT,\"FREIGHT\" TEXT,\"CAN_POKE\" INTEGER,\"TRIGGER_MSG_ID\" INTEGER,\"POKE_ID\" TEXT,\"POKE_TYPE\" INTEGER,\"POKE_TIME\" INTEGER,\"POKE_READ_STATUS\" INTEGER,\"POKE_TITLE\" TEXT,\"POKE_SCENE_TYPE\" TEXT,\"GOODS_PRICE_CENT\" TEXT,\"VOICE_FROM_STATUS_TEXT\" TEXT,\"VOICE_TO_STATUS_TEXT\" TEXT,\"VOICE_STATUS_TYPE\" TEXT,\"VOICE_EXTEND\" TEXT,\"IS_BACKWARD\" INTEGER,\"TRIGGER_MSG_CLIENT_ID\" INTEGER,\"PHASH\" TEXT,\"SHOW_STATUS\" INTEGER,\"METRIC\" TEXT,\"LONGITUDE\" TEXT,\"LATITUDE\" TEXT,\"ORDER_ID\" TEXT);");
                    // Same dispatch as elsewhere: an SQLiteDatabase goes through the
                    // instrumentation wrapper, any other Database runs execSQL itself.
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                }
                // SM_MESSAGE_VO is created by its DAO here, while the upgrade path creates it in
                // the step for version 16.
                SmMessageVoDao.createTable(db, false);
                // SYSTEM_MESSAGE_VO gets no ALTER step in onUpgrade, so its layout comes only from
                // this statement.
                if (!PatchProxy.proxy(new Object[]{db, Byte.valueOf((byte) 0)}, null, SystemMessageVoDao.changeQuickRedirect, true, 48785, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    String sql = StringUtils2.concat("CREATE TABLE ", "", "\"SYSTEM_MESSAGE_VO\" (\"_id\" INTEGER PRIMARY KEY ,\"TID\" TEXT,\"TYPE\" INTEGER,\"TIME\" INTEGER,\"READ_STATUS\" INTEGER,\"ORIGINAL_CONTENT\" TEXT,\"COVER_SRC\" TEXT,\"SHOW_COUNT\" INTEGER,\"JUMP_TYPE\" TEXT,\"JUMP_KEY\" TEXT,\"JUMP_VALUE\" TEXT,\"SUB_TITLE\" TEXT,\"SUB_CONTENT\" TEXT,\"SUB_IMAGE\" TEXT,\"SUB_IMAGE_WIDTH\" INTEGER,\"SUB_IMAGE_HEIGHT\" INTEGER,\"ROUTER_URL\" TEXT,\"GROUP_ID\" INTEGER,\"SUB_TYPE\" INTEGER,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT,\"RESERVE3\" TEXT,\"RESERVE4\" TEXT,\"RESERVE5\" TEXT);");
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                    // The TID index must come after the CREATE TABLE above, because an index
                    // cannot be built on a table that does not exist yet.
                    String tidIndexSql = StringUtils2.concat("CREATE INDEX ", "", "IDX_SYSTEM_MESSAGE_VO_TID ON \"SYSTEM_MESSAGE_VO\" (\"TID\" ASC);");
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(tidIndexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, tidIndexSql);
                    }
                    // The second index covers GROUP_ID; it runs only when the SystemMessageVoDao
                    // block above is not patched, like the table and the first index.
                    String groupIdIndexSql = StringUtils2.concat("CREATE INDEX ", "", "IDX_SYSTEM_MESSAGE_VO_GROUP_ID ON \"SYSTEM_MESSAGE_VO\" (\"GROUP_ID\" ASC);");
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(groupIdIndexSql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, groupIdIndexSql);
                    }
                }
                // UNREAD_COUNT is the last table created and, like SYSTEM_MESSAGE_VO, is never
                // altered in onUpgrade.
                if (!PatchProxy.proxy(new Object[]{db, Byte.valueOf((byte) 0)}, null, UnreadCountDao.changeQuickRedirect, true, 48803, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    String sql = StringUtils2.concat("CREATE TABLE ", "", "\"UNREAD_COUNT\" (\"_id\" INTEGER PRIMARY KEY ,\"COUNT\" INTEGER,\"SERVER_MSG_ID\" INTEGER,\"RESERVE1\" TEXT,\"RESERVE2\" TEXT);");
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL(sql);
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
                    }
                }
            }
        }
        // The 19 is used only in this log text and has no effect on which tables are created.
        ZLog.debugFormat("greenDAO Creating IM tables for schema version %d", 19);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // A supported patch skips the whole upgrade, including both timing reports at the end.
        if (PatchProxy.proxy(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, changeQuickRedirect, false, 48608, new Class[]{Database.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The version pair is reported before any SQL runs, so it is recorded even if a migration
        // step throws.
        ImLog.reportLog("imdb", "onUpgrade", "oldVersion", String.valueOf(oldVersion), "newVersion", String.valueOf(newVersion));
        ZLog.debugFormat("greenDAO Upgrading IM schema from version %d to %d by dropping all tables", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
        // nanoTime is used only to measure the elapsed time of the switch for the cost report.
        long start = System.nanoTime();
        // The flag is set on the MessageDbManager singleton for any call where the two versions
        // differ, before any step runs.
        if (oldVersion != newVersion) {
            MessageDbManager.getInstance().needsUnknownTypeFix = true;
        }
        // Cases fall through so every migration step after the old version runs
        switch (oldVersion) {
            // Steps are ordered oldest first; an oldVersion of 1 runs every step from here through
            // the version 18 step, while an oldVersion outside 1 to 18 matches no case and only
            // the timing is reported.
            case 1:
                // Dropping CONTACTS_VO discards all its rows; the table is rebuilt empty right
                // after at the layout ContactsVoDao defines.
                if (!PatchProxy.proxy(new Object[]{db, Byte.valueOf((byte) 1)}, null, ContactsVoDao.changeQuickRedirect, true, 48714, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL("DROP TABLE IF EXISTS \"CONTACTS_VO\"");
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS \"CONTACTS_VO\"");
                    }
                }
                // The true argument lets the creation pass if the table is still present, for
                // example when a patch took over the drop above.
                ContactsVoDao.createTable(db, true);
            // From here on most steps are bare ALTER statements that expect their column to be
            // missing; SQLite rejects a duplicate column name and the exception leaves onUpgrade
            // without running the later steps.
            case 2:
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN MAP_IMG_URL TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN MAP_IMG_URL TEXT");
                }
            // Each step brackets its statements with start and end log lines, so a missing end
            // line tells which step stopped.
            case 3:
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=3 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IMG_ORIGINAL TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN IMG_ORIGINAL TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IMG_SIZE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN IMG_SIZE TEXT");
                }
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=3 end");
            // Four goods columns are added one after another, each as TEXT.
            case 4:
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=4 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_TITLE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_TITLE TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PIC TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PIC TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_ID TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_ID TEXT");
                }
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=4 end");
            // The version 5 step adds six poke columns; CAN_POKE, TRIGGER_MSG_ID, POKE_TYPE,
            // POKE_TIME and POKE_READ_STATUS are INTEGER and POKE_ID is TEXT.
            case 5:
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=5 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN CAN_POKE INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN CAN_POKE INTEGER");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_ID INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_ID INTEGER");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_ID TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_ID TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TYPE INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TYPE INTEGER");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TIME INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TIME INTEGER");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_READ_STATUS INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_READ_STATUS INTEGER");
                }
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=5 end");
            // POKE_SCENE_TYPE and POKE_TITLE are added here for databases that start below 7; the
            // version 7 step adds them again only when they are absent.
            case 6:
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=6 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                }
                ZLog.debug("greenDao alter IM table MESSAGE_VO oldVersion=6 end");
            // The version 7 step repeats the two poke columns of step 6 with extra guards, for
            // databases stored at version 7 that lack them.
            case 7:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=7 start");
                // Both conditions are needed: with oldVersion 6 the step above has already added
                // the column, so the version test keeps this block from running; with oldVersion 7
                // the lookup decides, and a table that already has the column is left as it is.
                if (7 == oldVersion && !columnExists(db, "MESSAGE_VO", "POKE_SCENE_TYPE")) {
                    ZLog.info("greenDao alter MessageVo add POKE_SCENE_TYPE");
                    // Unlike the bare steps, a failure here is only logged as case7-1 and the
                    // upgrade carries on to the next step.
                    try {
                        if (!((Object) db instanceof SQLiteDatabase)) {
                            db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                        } else {
                            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                        }
                    } catch (Exception e) {
                        ZLog.traceError("case7-1", e);
                    }
                }
                // Same guard and logged failure as above, for POKE_TITLE, reported as case7-2.
                if (7 == oldVersion && !columnExists(db, "MESSAGE_VO", "POKE_TITLE")) {
                    ZLog.info("greenDao alter MessageVo add POKE_TITLE");
                    try {
                        if (!((Object) db instanceof SQLiteDatabase)) {
                            db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                        } else {
                            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                        }
                    } catch (Exception e2) {
                        ZLog.traceError("case7-2", e2);
                    }
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=7 end");
            // GOODS_PRICE_CENT is added as TEXT, alongside the GOODS_PRICE column from the version
            // 4 step.
            case 8:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=8 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE_CENT TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE_CENT TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=8 end");
            // The version 9 step adds four voice columns, all TEXT.
            case 9:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=9 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_FROM_STATUS_TEXT TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_FROM_STATUS_TEXT TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_TO_STATUS_TEXT TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_TO_STATUS_TEXT TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_STATUS_TYPE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_STATUS_TYPE TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_EXTEND TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_EXTEND TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=9 end");
            // This step changes CONTACTS_VO instead of MESSAGE_VO, and each of its two columns is
            // added only if the lookup does not find it.
            case 10:
                ZLog.info("greenDao alter IM table CONTACTS_VO oldVersion=10 start");
                // If columnExists fails on its query it returns false, so the ALTER still runs and
                // may throw.
                if (!columnExists(db, "CONTACTS_VO", "STICKY_TOP_OPERATION_TIME")) {
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_OPERATION_TIME INTEGER");
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_OPERATION_TIME INTEGER");
                    }
                }
                if (!columnExists(db, "CONTACTS_VO", "STICKY_TOP_MARK")) {
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_MARK TEXT");
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_MARK TEXT");
                    }
                }
                ZLog.info("greenDao alter IM table CONTACTS_VO oldVersion=10 end");
            // The steps for versions 11 to 14 each add one MESSAGE_VO column with no existence
            // check.
            case 11:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=11 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IS_BACKWARD INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN IS_BACKWARD INTEGER");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=11 end");
            // TRIGGER_MSG_CLIENT_ID is INTEGER, like TRIGGER_MSG_ID from the version 5 step.
            case 12:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=12 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_CLIENT_ID INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_CLIENT_ID INTEGER");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=12 end");
            // PHASH is added as TEXT.
            case 13:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=13 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN PHASH TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN PHASH TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=13 end");
            // SHOW_STATUS is added as INTEGER.
            case 14:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=14 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN SHOW_STATUS INTEGER");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN SHOW_STATUS INTEGER");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=14 end");
            // METRIC, LONGITUDE and LATITUDE are added in that order, all as TEXT, so the
            // coordinates are stored as strings.
            case 15:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=15 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN METRIC TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN METRIC TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN LONGITUDE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN LONGITUDE TEXT");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN LATITUDE TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN LATITUDE TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=15 end");
            // IF NOT EXISTS makes the table creation harmless if SM_MESSAGE_VO is already present.
            // The ALTER below is skipped when the column is already present.
            case 16:
                // SM_MESSAGE_VO first appears in this step, so databases stored below version 17
                // have no such table until this step runs.
                ZLog.info("greenDao create table SM_MESSAGE_VO oldVersion=16 start");
                SmMessageVoDao.createTable(db, true);
                // The guard makes this step safe to run again on a database that already has the
                // column.
                if (!columnExists(db, "CONTACTS_VO", "SM_MSG_CLIENT_ID")) {
                    if (!((Object) db instanceof SQLiteDatabase)) {
                        db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN SM_MSG_CLIENT_ID INTEGER");
                    } else {
                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE CONTACTS_VO ADD COLUMN SM_MSG_CLIENT_ID INTEGER");
                    }
                }
                ZLog.info("greenDao create table SM_MESSAGE_VO oldVersion=16 end");
            // ORDER_ID is added with no existence check.
            case 17:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=17 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN ORDER_ID TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN ORDER_ID TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=17 end");
            // FREIGHT is the last column step; an oldVersion of 18 runs only this step.
            case 18:
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=18 start");
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN FREIGHT TEXT");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE MESSAGE_VO ADD COLUMN FREIGHT TEXT");
                }
                ZLog.info("greenDao alter IM table MESSAGE_VO oldVersion=18 end");
                // The only break in the listed cases; it ends the fall-through after the version
                // 18 step.
                break;
            // Any other oldVersion, such as 0 or a value above 18, runs no SQL at all.
            default:
                break;
        }
        // The elapsed time in nanoseconds is turned to a float; the multiplication by 1.0f leaves
        // the value as it is.
        float timecost = ((float) (System.nanoTime() - start)) * 1.0f;
        // Dividing by 1,000,000 gives milliseconds; for example 2,500,000 ns becomes 2.5.
        float timecost2 = timecost / 1000000.0f;
        // The cost is reported under the same two versions as the first report, so the two entries
        // can be matched.
        ImLog.reportLog("imdb", "onUpgradeCost", "oldVersion", String.valueOf(oldVersion), "newVersion", String.valueOf(newVersion), "costTime", String.valueOf(timecost2));
        ZLog.infoFormat("IMTest upgrade cost %s ms", String.valueOf(timecost2));
    }
}
