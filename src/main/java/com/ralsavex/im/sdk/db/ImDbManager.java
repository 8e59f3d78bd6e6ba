/*
 * Keeps one process-wide IM database open at a time, chosen by a caller-supplied key. switchDb is
 * the entry point: it ignores empty keys and keeps the open database when the key matches.
 * Otherwise it closes the open database and builds a new ImOpenHelper, DAO master, session and the
 * five table DAOs from it. The DAO getters return those fields, which are null before the first
 * successful open and after release. After closeDb, release or a failed open the initialized flag
 * is false, and that flag also hides the current key.
 */
package com.ralsavex.im.sdk.db;

import android.content.Context;

import com.ralsavex.im.module.SocketLogger;
import im.sdk.SdkManager;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import im.db.base.ImDaoMaster;
import im.db.base.ImDaoSession;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;
import com.ralsavex.im.sdk.utils.StringUtils;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.im.sdk.db.message.ContactsDao;

/**
 * manage the database
 *
 */
public class ImDbManager {
    /**
     * database name
     */
    private String dbName;
    
    /**
     * Replaced on each successful initDb; closeDb clears its identity scopes before the helper is
     * closed.
     */
    private ImDaoSession daoSession;

    private ImDaoMaster daoMaster;
    private ContactsVoDao contactsVoDao;
    private MessageVoDao messageVoDao;
    private SmMessageVoDao smMessageVoDao;
    private SystemMessageVoDao systemMessageVoDao;
    private UnreadCountDao unreadCountDao;
    private ImOpenHelper openHelper;

    /**
     * Set only at the end of a successful initDb; closeDb and release reset it.
     */
    private boolean mInitialized = false;
    /**
     * Key without the "-imdb" suffix, set only after a successful open and never cleared here, so
     * read it through getCurrentDbKey, which returns null while the flag is false.
     */
    private String currentDbKey;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ImDbManager instance = null;

    private ImDbManager() {

    }

    public static ImDbManager getInstance() {
        if (instance == null) {
            synchronized (ImDbManager.class) {
                if (instance == null) {
                    instance = new ImDbManager();
                }
            }
        }
        return instance;
    }

    public synchronized boolean switchDb(String dbKey) {
        if (StringUtils.isNullOrEmpty(dbKey)) {
            return false;
        }
        // Because getCurrentDbKey is null when not initialized, the same key after closeDb or
        // release still reopens the database instead of returning early.
        if (dbKey.equals(getCurrentDbKey())) {
            return true;
        }
        if (isInitialized()) {
            closeDb();
        }
        // The file name is the key plus a suffix, e.g. key "user7" opens "user7-imdb".
        boolean result = initDb(dbKey + "-imdb");
        // On failure currentDbKey keeps its old value, but the flag is already false, so
        // getCurrentDbKey reports null.
        if (result) {
            currentDbKey = dbKey;
        }
        return result;
    }

    private synchronized boolean initDb(String dbName) {
        Context context = SdkManager.getContext();
        if (context == null || StringUtils.isNullOrEmpty(dbName)) {
            SocketLogger.logEvent("imdb", "initdbFail");
            return false;
        }
        SocketLogger.logEvent("imdb", "initdb");
        boolean result = true;
        try {
            this.dbName = dbName;
            closeOpenHelper();
            ImOpenHelper helper = new ImOpenHelper(context, this.dbName, null);
            openHelper = helper;
            // Opening the writable database is where ImOpenHelper.onCreate or onUpgrade runs for a
            // new or older file, so ContactsDao may get setDbUpgraded(true) before onDbInitialized
            // below.
            daoMaster = new ImDaoMaster(helper.getWritableDatabase());
            daoSession = daoMaster.createSession();
            contactsVoDao = daoSession.contactsDao;
            messageVoDao = daoSession.messageDao;
            smMessageVoDao = daoSession.smMessageDao;
            systemMessageVoDao = daoSession.systemMessageDao;
            unreadCountDao = daoSession.unreadCountDao;

            // Runs before the flag is set, so isInitialized still returns false during this
            // callback.
            ContactsDao.getInstance().onDbInitialized();

            mInitialized = true;
        } catch (Exception e) {
            Logger.warnThrowable(this.dbName + " init error", e);
            SocketLogger.logEvent("imdb", "initdbFail", "error", e.toString());
            result = false;
        }
        return result;
    }

    /**
     * Unlike closeDb, this also nulls every DAO field, so the getters return null until the next
     * successful switchDb.
     */
    public void release() {
        closeOpenHelper();
        dbName = null;
        daoMaster = null;
        daoSession = null;
        contactsVoDao = null;
        messageVoDao = null;
        smMessageVoDao = null;
        systemMessageVoDao = null;
        unreadCountDao = null;
        mInitialized = false;
        SocketLogger.logEvent("imdb", "releasedb");
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public String getCurrentDbKey() {
        return isInitialized() ? currentDbKey : null;
    }

    /**
     * The session's cached entities and the flag are cleared and the database is closed; the DAO fields still point at
     * the old session until the next initDb replaces them.
     */
    public synchronized void closeDb() {
        if (daoSession != null) {
            daoSession.clearIdentityScopes();
        }
        closeOpenHelper();
        mInitialized = false;
    }

    private synchronized void closeOpenHelper() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    public ContactsVoDao getContactsVoDao() {
        return contactsVoDao;
    }
    
    public MessageVoDao getMessageVoDao() {
        return messageVoDao;
    }

    public SmMessageVoDao getSmMessageVoDao() {
        return smMessageVoDao;
    }

    public SystemMessageVoDao getSystemMessageVoDao() {
        return systemMessageVoDao;
    }
    
    public UnreadCountDao getUnreadCountDao() {
        return unreadCountDao;
    }

}
