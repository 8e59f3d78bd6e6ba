package com.ralsavex.im.sdk.db.message;

import com.ralsavex.im.sdk.db.ImDbManager;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.dortefen.ralsavex.l.log.core.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The contacts (CONTACTS_VO rows) of the logged-in user's IM database, cached in memory by uid.
 * ImDbManager calls onDbInitialized once a user's database is open, which loads the cache from it;
 * ImOpenHelper marks an upgraded database, and login resets the cache before switching users.
 */
public class ContactsDao {

    private static volatile ContactsDao instance;

    private final Map<Long, ContactsVo> contacts = new LinkedHashMap<>();
    private boolean dbUpgraded;

    private ContactsDao() {
    }

    public static ContactsDao getInstance() {
        if (instance == null) {
            synchronized (ContactsDao.class) {
                if (instance == null) {
                    instance = new ContactsDao();
                }
            }
        }
        return instance;
    }

    /**
     * Set while the database is being upgraded; the next onDbInitialized reloads every contact from
     * the upgraded tables and clears it.
     */
    public synchronized void setDbUpgraded(boolean upgraded) {
        dbUpgraded = upgraded;
    }

    /**
     * Drops the cached contacts, so nothing of the previous user is kept when another user's
     * database is opened.
     */
    public synchronized void resetContacts() {
        contacts.clear();
    }

    /**
     * Loads the contacts of the database that has just been opened. A failed read leaves the cache
     * empty.
     */
    @SuppressWarnings("unchecked")
    public synchronized void onDbInitialized() {
        contacts.clear();
        ContactsVoDao dao = ImDbManager.getInstance().getContactsVoDao();
        if (dao == null) {
            return;
        }
        try {
            for (ContactsVo vo : (List<ContactsVo>) dao.loadAll()) {
                if (vo != null && vo.getUid() != null) {
                    contacts.put(vo.getUid(), vo);
                }
            }
        } catch (Exception e) {
            Logger.warnThrowable("load contacts error", e);
            contacts.clear();
        }
        if (dbUpgraded) {
            Logger.info("IM contacts reloaded after a database upgrade: " + contacts.size());
            dbUpgraded = false;
        }
    }
}
