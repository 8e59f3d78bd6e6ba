/*
 * Keeps one process-wide holder for the IM database. initDb opens the SQLite file named by a key,
 * builds an ImDaoMaster and ImDaoSession over it, and copies the session's five DAOs into public
 * fields that other code reads. A repeat call closes the earlier helper first, so the fields then
 * point at the newly opened database. Callers must get true from initDb before they use the DAO
 * fields, and failures are reported through ImLog.
 */
package im.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;

import app.im.db.manager.MessageDbManager;
import app.log.ZLog;
import im.db.base.ImDaoMaster;
import im.db.base.ImDaoSession;
import im.sdk.SdkManager;
import im.socket.ImLog;
import im.support.StringUtils2;

public class DbManager {

    /**
     * Volatile so that the double-checked locking in getInstance never gives another thread the
     * reference before the construction is visible.
     */
    public volatile static DbManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static DbManager getInstance() {
        // If a Robust patch is registered on changeQuickRedirect and handles this call, its result
        // is returned and the body is skipped; the same check starts the other methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48610, new Class[0], DbManager.class);
        if (result.isSupported) {
            return (DbManager) result.result;
        }
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    // greenDao
    public ImDaoMaster daoMaster;
    public ImDaoSession daoSession;

    public ContactsVoDao contactsDao;
    public SmMessageVoDao smMessageDao;
    public MessageVoDao messageDao;
    public SystemMessageVoDao systemMessageDao;
    public UnreadCountDao unreadCountDao;
    public String dbName;
    public String dbKey;
    public boolean initialized = false;
    /**
     * Held so that the next initDb can close the previous database before it opens another.
     */
    private SQLiteOpenHelper dbHelper;

    /**
     * 初始化数据库
     *
     * @param key 数据库key
     */
    public final synchronized boolean initDb(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 48612, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Context context = SdkManager.getContext();
        // A missing context or an empty key returns false before any field changes.
        if (context == null || StringUtils2.isEmptyString(key)) {
            ImLog.reportLog("imdb", "initdbFail");
            return false;
        }
        ImLog.reportLog("imdb", "initdb");
        try {
            // Set before the try so that the catch can name the database in its log.
            dbName = key;
            if (dbHelper != null) {
                dbHelper.close();
            }
            dbHelper = new ImOpenHelper(context, dbName, null);
            daoMaster = new ImDaoMaster(dbHelper.getWritableDatabase());
            daoSession = daoMaster.createSession();

            this.contactsDao = daoSession.contactsDao;
            messageDao = daoSession.messageDao;
            smMessageDao = daoSession.smMessageDao;
            systemMessageDao = daoSession.systemMessageDao;
            unreadCountDao = daoSession.unreadCountDao;
            // Runs after the DAO fields are assigned. An exception here is caught below, so initDb
            // returns false and initialized is not set.
            MessageDbManager.getInstance().fixUnknownTypeMessages();
            initialized = true;
            return true;
        } catch (Exception e) {
            ZLog.infoError(dbName +" init error", e);
            ImLog.reportLog("imdb", "initdbFail", "error", e.toString());
            return false;
        }
    }


}
