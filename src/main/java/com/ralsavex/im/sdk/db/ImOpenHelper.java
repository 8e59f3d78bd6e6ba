/*
 * Database open helper for the IM database. Table creation is left to the parent, with a log line
 * added. Upgrades start at the stored version and apply every later schema step in turn, mostly by
 * adding columns to MESSAGE_VO or CONTACTS_VO, and measure the elapsed time. When the versions
 * differ, ContactsDao is told the database was upgraded before ImDbManager later calls its
 * onDbInitialized. isColumnExist probes a table's columns so that some steps can be run against a
 * database that already has them.
 */
package com.ralsavex.im.sdk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralsavex.im.module.SocketLogger;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.im.sdk.db.message.ContactsDao;

import org.greenrobot.greendao.database.Database;

/**
 * the im db open helper: tables are created by im.db.ImOpenHelper (schema 19); the upgrade steps are its own
 */
public class ImOpenHelper extends im.db.ImOpenHelper {
    /**
     * ImDbManager passes the key-derived file name and a null cursor factory.
     */
    public ImOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        Logger.infoFormat("greenDAO Creating IM tables for schema version %d", Integer.valueOf(19));
    }

    /**
     * Cases have no break on purpose: an old version N runs its own step and then every later one.
     * For example, a version-3 database gets the steps of cases 3 through 18 in order. A new
     * schema version needs one more case appended at the end, also without a break.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        SocketLogger.logEvent("imdb", "onUpgrade", "oldVersion", String.valueOf(oldVersion), "newVersion", String.valueOf(newVersion));
        Logger.infoFormat("greenDAO Upgrading IM schema from version %d to %d by dropping all tables", oldVersion, newVersion);
        long startTime = System.nanoTime();
        // Set before any step runs, so the flag is raised even if a later step throws.
        if (oldVersion != newVersion) {
            ContactsDao.getInstance().setDbUpgraded(true);
        }
        // Steps are chosen by oldVersion alone and always run through the last case; newVersion is
        // only logged. A value with no case, such as 19 or 0, runs no step and only produces the
        // logs.
        switch (oldVersion) {
            case 1:
                // Version 1 drops CONTACTS_VO with all its rows and recreates it, then falls
                // through into the MESSAGE_VO additions below.
                ContactsVoDao.dropTable(db, true);
                ContactsVoDao.createTable(db, true);
            case 2:
                // An unguarded ADD COLUMN throws if the column already exists. Nothing here
                // catches it, so it leaves onUpgrade and reaches the catch in ImDbManager.initDb,
                // which then reports the open as failed.
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN MAP_IMG_URL TEXT");

            case 3:
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=3 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IMG_ORIGINAL TEXT"); //原图地址
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IMG_SIZE TEXT"); //图片大小
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=3 end");
            case 4:
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=4 start");
                /**
                 * 添加聊天物品卡片信息
                 */
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_TITLE TEXT"); //物品卡片的标题
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PIC TEXT"); //物品卡片图片URL
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE TEXT"); //物品卡片的价格
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_ID TEXT"); //物品id
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=4 end");
            case 5:
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=5 start");
                //添加 是否支持拍一拍
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN CAN_POKE INTEGER");
                //拍一拍关联的聊天消息ID
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_ID INTEGER");
                //拍一拍的id
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_ID TEXT");
                //拍一拍的类型
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TYPE INTEGER");
                //拍一拍的时间
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TIME INTEGER");
                //拍一拍的已读状态
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_READ_STATUS INTEGER");
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=5 end");
            case 6:
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=6 start");
                /**
                 * 添加拍一拍所属场景类型以及拍一拍title
                 */
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                Logger.info("greenDao alter IM table MESSAGE_VO oldVersion=6 end");
            case 7:
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=7 start");
                // The checks apply only when the upgrade starts at 7, since a database from 6 or
                // older has just added both columns in case 6. Each ALTER is also wrapped so a
                // failure is logged at debug level and the upgrade goes on. Example: oldVersion 7
                // lacking POKE_TITLE gets only that column, while oldVersion 5 skips both blocks.
                if (7 == oldVersion && !isColumnExist(db, "MESSAGE_VO", "POKE_SCENE_TYPE")) {
                    Logger.warn("greenDao alter MessageVo add POKE_SCENE_TYPE");
                    try {
                        db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_SCENE_TYPE TEXT");
                    } catch (Exception e) {
                        Logger.debugThrowable("case7-1", e);
                    }
                }
                if (7 == oldVersion && !isColumnExist(db, "MESSAGE_VO", "POKE_TITLE")) {
                    Logger.warn("greenDao alter MessageVo add POKE_TITLE");
                    try {
                        db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN POKE_TITLE TEXT");
                    } catch (Exception e) {
                        Logger.debugThrowable("case7-2", e);
                    }
                }
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=7 end");
            case 8:
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=8 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN GOODS_PRICE_CENT TEXT"); //物品卡片的价格（分）
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=8 end");
            case 9:
                // 添加语音通话消息类型
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=9 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_FROM_STATUS_TEXT TEXT");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_TO_STATUS_TEXT TEXT");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_STATUS_TYPE TEXT");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN VOICE_EXTEND TEXT");
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=9 end");
            case 10:
                // 添加会话列表置顶功能
                Logger.warn("greenDao alter IM table CONTACTS_VO oldVersion=10 start");
                // Unlike case 7, these checks apply for every start version up to 10, so
                // CONTACTS_VO columns that are already present are left alone.
                if (!isColumnExist(db, "CONTACTS_VO", "STICKY_TOP_OPERATION_TIME")) {
                    db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_OPERATION_TIME INTEGER"); // 置顶时间戳
                }
                if (!isColumnExist(db, "CONTACTS_VO", "STICKY_TOP_MARK")) {
                    db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN STICKY_TOP_MARK TEXT"); // 会话置顶信息标识
                }
                Logger.warn("greenDao alter IM table CONTACTS_VO oldVersion=10 end");
            case 11:
                // 添加msgvo中是否回溯的标志
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=11 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN IS_BACKWARD INTEGER");
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=11 end");
            case 12:
                // 添加触发拍一拍消息的客户端消息ID
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=12 start");
                // Separate from TRIGGER_MSG_ID added in case 5; both columns stay on MESSAGE_VO.
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN TRIGGER_MSG_CLIENT_ID INTEGER"); // 被触发拍一拍消息的客户端ID
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=12 end");
            case 13:
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=13 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN PHASH TEXT");
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=13 end");
            case 14:
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=14 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN SHOW_STATUS INTEGER"); // 展示状态
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=14 end");
            case 15:
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=15 start");
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN METRIC TEXT"); // 计量
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN LONGITUDE TEXT"); // 经度
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN LATITUDE TEXT"); // 纬度
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=15 end");
            case 16:
                // createTable is called with ifNotExists set to true, so an existing SM_MESSAGE_VO
                // table is kept. The CONTACTS_VO column below is skipped when already present.
                Logger.warn("greenDao create table SM_MESSAGE_VO oldVersion=16 start");
                // 创建 SM_MESSAGE_VO 表
                SmMessageVoDao.createTable(db, true);
                // 为会话表添加 SM 消息客户端ID字段
                if (!isColumnExist(db, "CONTACTS_VO", "SM_MSG_CLIENT_ID")) {
                    db.execSQL("ALTER TABLE CONTACTS_VO ADD COLUMN SM_MSG_CLIENT_ID INTEGER");
                }
                Logger.warn("greenDao create table SM_MESSAGE_VO oldVersion=16 end");
            case 17:
                // 添加订单ID
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=17 start");
                // Example of the fall-through: oldVersion 17 runs this step and then case 18,
                // adding ORDER_ID and FREIGHT and nothing else.
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN ORDER_ID TEXT"); // 订单ID
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=17 end");
            case 18:
                // Schema 19 (the tables of im.db.ImOpenHelper): the freight column of MessageVoDao.
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=18 start");
                // Last step; a later schema version must follow it as a new case.
                db.execSQL("ALTER TABLE MESSAGE_VO ADD COLUMN FREIGHT TEXT");
                Logger.warn("greenDao alter IM table MESSAGE_VO oldVersion=18 end");
        }


        //耗时，纳秒换算为毫秒
        float costTime = (System.nanoTime() - startTime) * 1.0f / 1000000;
        // costTime is a float in milliseconds; e.g. 2,500,000 ns elapsed is logged as 2.5.
        SocketLogger.logEvent(
                "imdb",
                "onUpgradeCost",
                "oldVersion", String.valueOf(oldVersion),
                "newVersion", String.valueOf(newVersion),
                "costTime", String.valueOf(costTime)
        );
        Logger.warnFormat("IMTest upgrade cost %s ms", String.valueOf(costTime));
    }

    /**
     * 判断某张表中是否存在某一列
     *
     * @param tableName  表名称
     * @param columnName 列名称
     * @return true: 存在 false: 不存在
     */
    private boolean isColumnExist(Database db, String tableName, String columnName) {
        Cursor cursor = null;
        boolean result = false;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
            // getColumnIndex gives -1 only for an absent column.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            result = (cursor != null && -1 != cursor.getColumnIndex(columnName));
        } catch (Exception e) {
            // Any error, such as a missing table, is logged and yields false, so the caller then
            // tries the ALTER.
            Logger.warnThrowable("DBOpenHelper isColumnExist..."
                    + tableName + " " + columnName, e);
        } finally {
            // The cursor is closed whether or not the query threw.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

}
