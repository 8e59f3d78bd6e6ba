package app.im.db.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.log.ZLog;
import im.db.DbManager;
import im.socket.ImLog;
import im.support.NumberUtils;

/**
 * Wraps the Sm message DAO held by DbManager, the Sm counterpart of MessageDbManager. Sm messages
 * belong to a mother uid; their contact is the mother uid's contact of type 3, whose time follows
 * the latest message's timestamp. Every method is a no-op (or returns null / false) while the
 * database is not ready.
 */
public class SmMessageDaoMgr {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile SmMessageDaoMgr instance;

    /** The contact type of a Sm conversation. */
    private static final int CONTACT_TYPE_SM = 3;

    public static SmMessageDaoMgr getInstance() {
        if (instance == null) {
            synchronized (SmMessageDaoMgr.class) {
                if (instance == null) {
                    instance = new SmMessageDaoMgr();
                }
            }
        }
        return instance;
    }

    private SmMessageVoDao dao() {
        return DbManager.getInstance().smMessageDao;
    }

    public final boolean isDbReady() {
        return dao() != null;
    }

    public SmMessageVo queryByClientId(Long clientId) {
        if (!isDbReady() || clientId == null) {
            return null;
        }
        try {
            return (SmMessageVo) dao().load(clientId);
        } catch (Exception e) {
            ZLog.traceError("sm message queryByClientId error", e);
            return null;
        }
    }

    public boolean existsByClientId(Long clientId) {
        if (!isDbReady() || clientId == null) {
            return false;
        }
        try {
            return dao().queryBuilder().where(SmMessageVoDao.Properties.ClientId.eq(clientId), new WhereCondition[0]).count() > 0;
        } catch (Exception e) {
            ZLog.traceError("sm message existsByClientId error", e);
            return false;
        }
    }

    /**
     * The newest rows of a mother uid before beforeTime (0 or less: no bound), at most count rows
     * (0 or less: 20), oldest first.
     */
    @SuppressWarnings("unchecked")
    public List<SmMessageVo> queryByMotherUid(long motherUid, long beforeTime, int count) {
        if (!isDbReady()) {
            return null;
        }
        try {
            QueryBuilder<SmMessageVo> qb = dao().queryBuilder();
            qb.where(SmMessageVoDao.Properties.MotherUid.eq(Long.valueOf(motherUid)), new WhereCondition[0]);
            if (beforeTime > 0) {
                qb.where(SmMessageVoDao.Properties.Timestamp.lt(Long.valueOf(beforeTime)), new WhereCondition[0]);
            }
            qb.orderDesc(SmMessageVoDao.Properties.Timestamp);
            qb.limit(count <= 0 ? 20 : count);
            List<SmMessageVo> list = qb.list();
            if (list != null && !list.isEmpty()) {
                Collections.reverse(list);
            }
            return list;
        } catch (Exception e) {
            ZLog.traceError("sm message queryByMotherUid error", e);
            ImLog.reportLog("imdb", "querySmMsgByUid", "error", e.toString());
            return null;
        }
    }

    /** The mother uid's newest row by timestamp, or null. */
    @SuppressWarnings("unchecked")
    public SmMessageVo getLatestByMotherUid(Long motherUid) {
        if (!isDbReady() || motherUid == null) {
            return null;
        }
        try {
            List<SmMessageVo> list = dao().queryBuilder()
                    .where(SmMessageVoDao.Properties.MotherUid.eq(motherUid), new WhereCondition[0])
                    .orderDesc(SmMessageVoDao.Properties.Timestamp).limit(1).list();
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            ZLog.traceError("sm message getLatestByMotherUid error", e);
            return null;
        }
    }

    public boolean insertOrReplace(SmMessageVo vo) {
        if (!isDbReady() || vo == null) {
            return false;
        }
        try {
            dao().insertOrReplace(vo);
            return true;
        } catch (Exception e) {
            ZLog.traceError("sm message insertOrReplace error", e);
            ImLog.reportLog("imdb", "insertOrReplaceSmMsg", "error", e.toString());
            return false;
        }
    }

    public boolean insertOrReplaceList(List<SmMessageVo> list) {
        if (!isDbReady() || list == null || list.isEmpty()) {
            return false;
        }
        try {
            dao().insertOrReplaceInTx(list);
            return true;
        } catch (Exception e) {
            ZLog.traceError("sm message insertOrReplaceList error", e);
            ImLog.reportLog("imdb", "insertOrReplaceSmMsgList", "error", e.toString());
            return false;
        }
    }

    /** Sets the send status and writes the row back. */
    public void updateMessage(SmMessageVo vo, int sendStatus) {
        if (!isDbReady() || vo == null) {
            return;
        }
        try {
            vo.setSendStatus(sendStatus);
            dao().update(vo);
        } catch (Exception e) {
            ZLog.traceError("sm message updateMessage error", e);
        }
    }

    /** Sets the send status and saves the row through saveMessage, without adding a missing contact. */
    public void updateSendStatus(SmMessageVo vo, int sendStatus) {
        if (!isDbReady() || vo == null) {
            return;
        }
        vo.setSendStatus(sendStatus);
        saveMessage(vo, false, true);
    }

    public void removeMessages(List<SmMessageVo> list) {
        if (!isDbReady() || list == null || list.isEmpty()) {
            return;
        }
        try {
            dao().deleteInTx(list);
        } catch (Exception e) {
            ZLog.traceError("sm message removeMessages error", e);
        }
    }

    /** Flags the row of this client id and mother uid as called back. */
    @SuppressWarnings("unchecked")
    public void markBackward(long clientId, long motherUid) {
        if (!isDbReady()) {
            return;
        }
        List<SmMessageVo> vos = dao().queryBuilder()
                .where(SmMessageVoDao.Properties.ClientId.eq(Long.valueOf(clientId)), new WhereCondition[0])
                .where(SmMessageVoDao.Properties.MotherUid.eq(Long.valueOf(motherUid)), new WhereCondition[0]).list();
        if (vos != null && !vos.isEmpty()) {
            for (SmMessageVo vo : vos) {
                vo.setBackward(Boolean.TRUE);
            }
            dao().updateInTx(vos);
        }
    }

    /** Deletes the rows triggered by the given message: by its server id or by its client id. */
    public void deleteByTriggerIds(long triggerServerId, long triggerClientId) {
        if (!isDbReady()) {
            return;
        }
        QueryBuilder<SmMessageVo> qb = dao().queryBuilder();
        qb.whereOr(SmMessageVoDao.Properties.TriggerServerId.eq(Long.valueOf(triggerServerId)),
                SmMessageVoDao.Properties.TriggerClientId.eq(Long.valueOf(triggerClientId)));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Rows of this mother uid with send status 4 and a timestamp at or before readTime get status 5. */
    @SuppressWarnings("unchecked")
    public void setReadByUid(long motherUid, long readTime) {
        if (!isDbReady()) {
            return;
        }
        try {
            List<SmMessageVo> vos = dao().queryBuilder()
                    .where(SmMessageVoDao.Properties.MotherUid.eq(Long.valueOf(motherUid)), new WhereCondition[0])
                    .where(SmMessageVoDao.Properties.SendStatus.eq(Integer.valueOf(4)), new WhereCondition[0])
                    .where(SmMessageVoDao.Properties.Timestamp.le(Long.valueOf(readTime)), new WhereCondition[0]).list();
            if (vos != null && !vos.isEmpty()) {
                for (SmMessageVo vo : vos) {
                    vo.setSendStatus(5);
                }
                insertOrReplaceList(vos);
            }
        } catch (Exception e) {
            ZLog.traceError("sm message setReadByUid error", e);
            ImLog.reportLog("imdb", "setSmMsgReadByUid", "error", e.toString());
        }
    }

    /**
     * Stores one message and keeps the mother uid's contact (type 3) in step: when the message is
     * newer than the contact's time it becomes the contact's latest message; a missing contact is
     * created only when needAddNewContact. Nothing is saved without a mother uid.
     */
    public void saveMessage(SmMessageVo vo, boolean needAddNewContact, boolean needNotifyContact) {
        if (!isDbReady() || vo == null) {
            return;
        }
        if (vo.getMotherUid() == null) {
            ImLog.reportLog("imdb", "saveSmMessage", "error", "motherUid is null");
            return;
        }
        ContactsVo contactsVo = ContactsCache.getInstance().queryContactByUidAndType(vo.getMotherUid(), CONTACT_TYPE_SM);
        long msgTime = NumberUtils.toLong(vo.getTimestamp());
        boolean isInsert = false;
        if (contactsVo != null) {
            if (NumberUtils.toLong(contactsVo.getTime()) > msgTime) {
                needNotifyContact = false;
            } else {
                contactsVo.setTime(vo.getTimestamp());
                contactsVo.setLatestSmMessage(vo);
            }
        } else if (needAddNewContact) {
            contactsVo = new ContactsVo();
            contactsVo.setUid(vo.getMotherUid());
            contactsVo.setType(CONTACT_TYPE_SM);
            contactsVo.setTime(vo.getTimestamp());
            contactsVo.setLatestSmMessage(vo);
            isInsert = true;
        }
        if (insertOrReplace(vo) && contactsVo != null) {
            if (isInsert) {
                ContactsCache.getInstance().insertContacts(contactsVo, needNotifyContact);
            } else {
                ContactsCache.getInstance().replaceContacts(contactsVo, needNotifyContact);
            }
        }
    }
}
