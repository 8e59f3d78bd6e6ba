package com.dortefen.bangbang.im.sdk.dao.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.ConversationDao;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The logged-in user's IM database ("im_&lt;uid&gt;.db"): opened by initByUid after the IM login,
 * one at a time. Until a database is open, isInitial is false and the DAOs are null.
 */
public class IMUserDaoMgr {

    private static final int SCHEMA_VERSION = 1;

    private static volatile IMUserDaoMgr instance;

    public static IMUserDaoMgr getInstance() {
        if (instance == null) {
            synchronized (IMUserDaoMgr.class) {
                if (instance == null) {
                    instance = new IMUserDaoMgr();
                }
            }
        }
        return instance;
    }

    private String uid;
    private SQLiteDatabase database;
    private ImDaoSession daoSession;

    private IMUserDaoMgr() {
    }

    /**
     * Opens the database of this user, closing another user's first; true when it is open. An
     * empty uid, a missing IM context (IMDevice.init) or a database error give false and leave no
     * database open.
     */
    public synchronized boolean initByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        if (uid.equals(this.uid) && daoSession != null) {
            return true;
        }
        close();
        Context context = IMDevice.getAppContext();
        if (context == null) {
            return false;
        }
        try {
            database = new OpenHelper(context, "im_" + uid + ".db").getWritableDatabase();
            daoSession = new ImDaoSession(database);
            this.uid = uid;
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            close();
            return false;
        }
    }

    /** Closes the open database, if any. */
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        database = null;
        daoSession = null;
        uid = null;
    }

    public boolean isInitial() {
        return daoSession != null;
    }

    public ImDaoSession getDaoSession() {
        return daoSession;
    }

    public MessageDao getMessageDao() {
        ImDaoSession session = daoSession;
        return session == null ? null : session.getMessageDao();
    }

    public ConversationDao getConversationDao() {
        ImDaoSession session = daoSession;
        return session == null ? null : session.getConversationDao();
    }

    public SystemMsgDao getSystemMsgDao() {
        ImDaoSession session = daoSession;
        return session == null ? null : session.getSystemMsgDao();
    }

    /** The DAOs of one open IM database. */
    public static class ImDaoSession extends AbstractDaoSession {

        private final MessageDao messageDao;
        private final ConversationDao conversationDao;
        private final SystemMsgDao systemMsgDao;

        ImDaoSession(SQLiteDatabase db) {
            super(db);
            DaoConfig messageDaoConfig = new DaoConfig(db, MessageDao.class);
            messageDaoConfig.initIdentityScope(IdentityScopeType.Session);
            messageDao = new MessageDao(messageDaoConfig, this);
            registerDao(Message.class, messageDao);

            DaoConfig conversationDaoConfig = new DaoConfig(db, ConversationDao.class);
            conversationDaoConfig.initIdentityScope(IdentityScopeType.Session);
            conversationDao = new ConversationDao(conversationDaoConfig, this);
            registerDao(Conversation.class, conversationDao);

            DaoConfig systemMsgDaoConfig = new DaoConfig(db, SystemMsgDao.class);
            systemMsgDaoConfig.initIdentityScope(IdentityScopeType.Session);
            systemMsgDao = new SystemMsgDao(systemMsgDaoConfig, this);
            registerDao(SystemMsg.class, systemMsgDao);
        }

        public MessageDao getMessageDao() {
            return messageDao;
        }

        public ConversationDao getConversationDao() {
            return conversationDao;
        }

        public SystemMsgDao getSystemMsgDao() {
            return systemMsgDao;
        }
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context, String name) {
            super(context, name, null, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            MessageDao.createTable(db, true);
            ConversationDao.createTable(db, true);
            SystemMsgDao.createTable(db, true);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only one schema version so far.
        }
    }
}
