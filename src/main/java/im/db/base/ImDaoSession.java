/*
 * Builds the DAO set for one session over one database. For each of the five entity types it
 * clones the DaoConfig that the master registered, gives the clone an identity scope of the
 * requested type, wraps it in a DAO and registers that DAO under its entity class. Generic session
 * calls such as insert or load then find the DAO by the entity's class.
 */
package im.db.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImDaoSession extends AbstractDaoSession {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DaoConfig contactsConfig;
    public final DaoConfig messageConfig;
    public final DaoConfig smMessageConfig;
    public final DaoConfig systemMessageConfig;
    public final DaoConfig unreadCountConfig;

    public final ContactsVoDao contactsDao;
    public final MessageVoDao messageDao;
    public final SmMessageVoDao smMessageDao;
    public final SystemMessageVoDao systemMessageDao;
    public final UnreadCountDao unreadCountDao;

    public ImDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's shared config and
        // from other sessions. get returns null for a class the master did not register, and clone
        // then throws.
        contactsConfig = daoConfigMap.get(ContactsVoDao.class).clone();
        // With IdentityScopeType.None, greenDAO creates no cache; with Session, it caches loaded
        // entities by key.
        contactsConfig.initIdentityScope(type);

        messageConfig = daoConfigMap.get(MessageVoDao.class).clone();
        messageConfig.initIdentityScope(type);

        smMessageConfig = daoConfigMap.get(SmMessageVoDao.class).clone();
        smMessageConfig.initIdentityScope(type);

        systemMessageConfig = daoConfigMap.get(SystemMessageVoDao.class).clone();
        systemMessageConfig.initIdentityScope(type);

        unreadCountConfig = daoConfigMap.get(UnreadCountDao.class).clone();
        unreadCountConfig.initIdentityScope(type);

        // Each DAO takes its own cloned config and this session, so the DAOs are built only after
        // the configs above.
        contactsDao = new ContactsVoDao(contactsConfig, this);
        messageDao = new MessageVoDao(messageConfig, this);
        smMessageDao = new SmMessageVoDao(smMessageConfig, this);
        systemMessageDao = new SystemMessageVoDao(systemMessageConfig, this);
        unreadCountDao = new UnreadCountDao(unreadCountConfig, this);

        // Maps each entity class to its DAO; without this, session methods given a ContactsVo or
        // another entity could not find a DAO.
        registerDao(ContactsVo.class, contactsDao);
        registerDao(MessageVo.class, messageDao);
        registerDao(SmMessageVo.class, smMessageDao);
        registerDao(SystemMessageVo.class, systemMessageDao);
        registerDao(UnreadCount.class, unreadCountDao);
    }

    /**
     * Drops the cached entities of all five types, so later loads read rows from the database
     * again, for example after changes made outside these DAOs.
     */
    public void clearIdentityScopes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contactsConfig.clearIdentityScope();
        messageConfig.clearIdentityScope();
        smMessageConfig.clearIdentityScope();
        systemMessageConfig.clearIdentityScope();
        unreadCountConfig.clearIdentityScope();
    }

}
