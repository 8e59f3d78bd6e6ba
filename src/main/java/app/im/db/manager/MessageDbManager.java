package app.im.db.manager;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;

import im.db.DbManager;
import im.message.parser.MessageXmlParser;
import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.UnreadCountNotifier;
import app.im.login.ContactsManager;
import im.support.NumberUtils;
import im.socket.ImLog;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Wraps the message DAO held by DbManager. Every method first asks PatchProxy, and a supported
 * result replaces the rest of the body. When the DAO is absent or a query throws, most methods
 * return a neutral value (null, false or 0) and log through ZLog and ImLog instead of throwing.
 */
public class MessageDbManager {
    public static MessageDbManager instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean needsUnknownTypeFix = false;
    /** Set by the launch screen once it has shown the new-user guide in this process. */
    public boolean isGuideShown = false;

    public static MessageDbManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48849, new Class[0], MessageDbManager.class);
        if (result.isSupported) {
            return (MessageDbManager) result.result;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (MessageDbManager.class) {
                if (instance == null) {
                    instance = new MessageDbManager();
                }
            }
        }
        return instance;
    }

    public MessageVo queryMessageByClientId(long clientId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 48850, new Class[]{Long.TYPE}, MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        if (!isDbReady()) {
            return null;
        }
        try {
            return DbManager.getInstance().messageDao.load(Long.valueOf(clientId));
        } catch (Exception e) {
            ZLog.traceError("message queryByClientId error", e);
            ImLog.reportLog("imdb", "queryMsgByClientId", "error", e.toString());
            return null;
        }
    }

    public final boolean isDbReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48872, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : DbManager.getInstance().messageDao != null;
    }

    /**
     * Returns up to requestCount messages of one conversation in ascending time order. It returns
     * null when the DAO is absent or the query fails. Example: times 1 to 30, beforeTime 0,
     * requestCount 0 gives a limit of 20. The query fetches 30 down to 11, and the method returns
     * 11 up to 30.
     */
    public List<MessageVo> queryMessagesByUid(long targetUid, long beforeTime, int requestCount) {
        Object[] objArr = new Object[3];
        objArr[0] = new Long(targetUid);
        objArr[1] = new Long(beforeTime);
        objArr[2] = new Integer(requestCount);
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 48852, new Class[]{Long.TYPE, Long.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (!isDbReady()) {
            return null;
        }
        try {
            List<MessageVo> messageVoList;
            QueryBuilder<MessageVo> qb = DbManager.getInstance().messageDao.queryBuilder();
            qb.where(MessageVoDao.Properties.TargetUid.eq(Long.valueOf(targetUid)), new WhereCondition[0]);
            // A beforeTime of 0 or less sets no upper bound, so the newest messages are read.
            if (beforeTime > 0) {
                qb.where(MessageVoDao.Properties.Time.lt(Long.valueOf(beforeTime)), new WhereCondition[0]);
            }
            // Descending order makes the limit keep the newest rows. The reverse below restores
            // oldest-first order.
            qb.orderDesc(MessageVoDao.Properties.Time);
            if (requestCount <= 0) {
                requestCount = 20;
            }
            qb.limit(requestCount);
            messageVoList = qb.list();
            if (messageVoList != null && !messageVoList.isEmpty()) {
                Collections.reverse(messageVoList);
            }
            return messageVoList;
        } catch (Exception e) {
            ZLog.traceError("message queryMessageByUid error", e);
            ImLog.reportLog("imdb", "queryMsgByUid", "error", e.toString());
            return null;
        }
    }

    /**
     * False also covers an absent DAO and a failed query, so false does not prove the message is
     * missing.
     */
    public boolean isMsgExist(long clientId) {
        boolean exists = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 48861, new Class[]{Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (!isDbReady()) {
            return false;
        } else {
            try {
                if (DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.ClientId.eq(Long.valueOf(clientId)), new WhereCondition[0]).count() > 0) {
                    exists = true;
                }
                return exists;
            } catch (Exception e) {
                ZLog.traceError("message isExist error", e);
                ImLog.reportLog("imdb", "isMsgExist", "error", e.toString());
                return false;
            }
        }
    }

    /**
     * Listeners are notified only after the write succeeds. A row with the same key is replaced.
     */
    public boolean insertOrReplaceMsg(MessageVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48864, new Class[]{MessageVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (!isDbReady()) {
            return false;
        }
        try {
            DbManager.getInstance().messageDao.insertOrReplace(vo);
            List<MessageVo> list = new ArrayList<>();
            list.add(vo);
            MessageNotifier.getInstance().notifyCreateOrUpdate(list);
            return true;
        } catch (Exception e) {
            ZLog.traceError("insert or replace message error", e);
            ImLog.reportLog("imdb", "insertOrReplaceMsg", "error", e.toString());
            return false;
        }
    }

    /**
     * messageList must not be null; it is read before the try block. An empty list returns false
     * without touching the database. The whole list is written in one transaction and then
     * notified together.
     */
    public boolean insertOrReplaceMsgList(List<MessageVo> messageList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 48865, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (messageList.isEmpty() || !isDbReady()) {
            return false;
        } else {
            try {
                DbManager.getInstance().messageDao.insertOrReplaceInTx(messageList);
                MessageNotifier.getInstance().notifyCreateOrUpdate(messageList);
                return true;
            } catch (Exception e) {
                ZLog.traceError("insert or replace message error", e);
                ImLog.reportLog("imdb", "insertOrReplaceMsgList", "error", e.toString());
                return false;
            }
        }
    }

    /**
     * Time of the newest message with a server id above 0 and a type of at most 100. It returns 0
     * when there is none, the DAO is absent, or the query fails.
     */
    public long getLatestMessageTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48857, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        } else if (!isDbReady()) {
            return 0;
        } else {
            try {
                List<MessageVo> messageResultList = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.ServerId.gt(Integer.valueOf(0)), new WhereCondition[0]).where(MessageVoDao.Properties.Type.le(Integer.valueOf(100)), new WhereCondition[0]).orderDesc(MessageVoDao.Properties.Time).limit(1).list();
                return (messageResultList == null || messageResultList.isEmpty()) ? 0 : messageResultList.get(0).getTime().longValue();
            } catch (Exception e) {
                ZLog.traceError("message getLatestMessageTime error", e);
                ImLog.reportLog("imdb", "getLatestMessageTime", "error", e.toString());
                return 0;
            }
        }
    }

    /**
     * Deletes the rows directly in the database; entities already loaded stay attached to the
     * session.
     */
    public void deleteMessagesByTargetUid(long targetUserId) {
        if (!PatchProxy.proxy(new Object[]{new Long(targetUserId)}, this, changeQuickRedirect, false, 48866, new Class[]{Long.TYPE}, Void.TYPE).isSupported && isDbReady()) {
            try {
                DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TargetUid.eq(Long.valueOf(targetUserId)), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
            } catch (Exception e) {
                ZLog.traceError("message deleteMessageByUid error", e);
                ImLog.reportLog("imdb", "delMsgByUid", "error", e.toString());
            }
        }
    }

    /**
     * Stores one message and keeps its contact in step. A message with no target uid is not saved;
     * only the current stack is reported. For types of 1000 or more, only the contact's infoId and
     * lanrotixId can change. Contact time, latest message and unread count stay untouched.
     */
    public void saveMessage(MessageVo vo, boolean needAddNewContact, boolean needNotifyContact) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(needAddNewContact ? (byte) 1 : 0), new Byte(needNotifyContact ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 48863, new Class[]{MessageVo.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isDbReady() || vo == null) {
            return;
        }
        if (vo.getTargetUid() == null) {
            StringBuilder stackBuilder = new StringBuilder();
            for (StackTraceElement elem : StringUtils2.getStackTraceElements()) {
                stackBuilder.append(elem.toString()).append("\n");
            }
            ImLog.reportLog("imdb", "saveMessage", "stacktrace", stackBuilder.toString());
            return;
        }
        ContactsVo contactsVo = ContactsCache.getInstance().queryContactByUid(vo.getTargetUid());
        if (vo.getType() != null && vo.getType().intValue() >= 1000) {
            if (getInstance().insertOrReplaceMsg(vo) && contactsVo != null && UtilRegistry.getParseUtil().parseLong(vo.getInfoId(), 0) > 0) {
                contactsVo.setInfoId(vo.getInfoId());
                contactsVo.setLanrotixId(vo.getLanrotixId());
                ContactsCache.getInstance().replaceContacts(contactsVo, needNotifyContact);
            }
            return;
        }
        boolean isInsert = false;
        if (contactsVo != null) {
            // the contact keeps its state when its latest message is newer, or has the same time but another client id
            if (contactsVo.getTime() >= vo.getTime() && (!contactsVo.getTime().equals(vo.getTime()) || contactsVo.getLatestMessage() == null || NumberUtils.toLong(contactsVo.getLatestMessage().getClientId()) != NumberUtils.toLong(vo.getClientId()))) {
                needNotifyContact = false;
            } else {
                contactsVo.setTime(vo.getTime());
                contactsVo.setLatestMessage(vo);
                if (UtilRegistry.getParseUtil().parseLong(vo.getInfoId(), 0) > 0) {
                    contactsVo.setInfoId(vo.getInfoId());
                }
                contactsVo.setLanrotixId(vo.getLanrotixId());
                needNotifyContact = true;
            }
        } else if (needAddNewContact) {
            // A new contact copies infoId as is, while an existing contact takes it only when it
            // parses to a positive number.
            contactsVo = new ContactsVo();
            contactsVo.setUid(vo.getTargetUid());
            contactsVo.setType(1);
            contactsVo.setTime(vo.getTime());
            contactsVo.setLatestMessage(vo);
            contactsVo.setInfoId(vo.getInfoId());
            contactsVo.setLanrotixId(vo.getLanrotixId());
            isInsert = true;
        }
        // Each saved message with read status 1 adds one to the unread count. It also forces a
        // contact notification, even when the contact kept its state above.
        if (contactsVo != null && vo.getReadStatus() != null && vo.getReadStatus().intValue() == 1) {
            ContactsManager.getInstance().setUnreadCount(vo.getTargetUid(), ContactsManager.getInstance().getUnreadCount(vo.getTargetUid()) + 1);
            if (vo.getTime() != null) {
                ContactsManager.getInstance().setUnreadTime(vo.getTargetUid(), vo.getTime());
            }
            UnreadCountNotifier.getInstance().notifyChanged();
            needNotifyContact = true;
        }
        ZLog.debug("messageDaoMgr saveMessage");
        // The contact is written only after the message write succeeds. A newly built contact is
        // inserted and an existing one is replaced.
        if (getInstance().insertOrReplaceMsg(vo) && contactsVo != null) {
            ZLog.debugFormat("messageDaoMgr saveContacts:%b", needNotifyContact);
            if (isInsert) {
                ContactsCache.getInstance().insertContacts(contactsVo, needNotifyContact);
            } else {
                ContactsCache.getInstance().replaceContacts(contactsVo, needNotifyContact);
            }
        }
    }

    /**
     * Rows of this uid with send status 4 and a time at or before jumpTime get send status 5. They
     * are written back through insertOrReplaceMsgList, so listeners are notified.
     */
    public void setReadByUid(long targetUid, long jumpTime) {
        if (!PatchProxy.proxy(new Object[]{new Long(targetUid), new Long(jumpTime)}, this, changeQuickRedirect, false, 48871, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported && isDbReady()) {
            try {
                List<MessageVo> vos = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TargetUid.eq(Long.valueOf(targetUid)), new WhereCondition[0]).where(MessageVoDao.Properties.SendStatus.eq(Integer.valueOf(4)), new WhereCondition[0]).where(MessageVoDao.Properties.Time.le(Long.valueOf(jumpTime)), new WhereCondition[0]).list();
                if (vos != null && !vos.isEmpty()) {
                    for (MessageVo vo : vos) {
                        vo.setSendStatus(5);
                    }
                    insertOrReplaceMsgList(vos);
                }
            } catch (Exception e) {
                ZLog.traceError("message setReadByUid error", e);
                ImLog.reportLog("imdb", "setMsgReadByUid", "error", e.toString());
            }
        }
    }

    /**
     * Saves through saveMessage without adding a missing contact. A null vo throws at the setter,
     * and the exception is caught and logged.
     */
    public void updateSendStatus(MessageVo vo, int sendStatus) {
        if (!PatchProxy.proxy(new Object[]{vo, new Integer(sendStatus)}, this, changeQuickRedirect, false, 48868, new Class[]{MessageVo.class, Integer.TYPE}, Void.TYPE).isSupported && isDbReady()) {
            try {
                vo.setSendStatus(sendStatus);
                saveMessage(vo, false, true);
            } catch (Exception e) {
                ZLog.traceError("message updateMessageSendStatus error", e);
                ImLog.reportLog("imdb", "updateMsgSendStatus", "error", e.toString());
            }
        }
    }

    /** Sets the send status and writes the row back, without touching its contact. */
    public void updateMessage(MessageVo vo, int sendStatus) {
        if (!isDbReady() || vo == null) {
            return;
        }
        try {
            vo.setSendStatus(sendStatus);
            DbManager.getInstance().messageDao.update(vo);
        } catch (Exception e) {
            ZLog.traceError("message updateMessage error", e);
        }
    }

    /** Deletes the given rows in one transaction. */
    public void removeMessages(List<MessageVo> list) {
        if (!isDbReady() || list == null || list.isEmpty()) {
            return;
        }
        try {
            DbManager.getInstance().messageDao.deleteInTx(list);
        } catch (Exception e) {
            ZLog.traceError("message removeMessages error", e);
        }
    }

    /**
     * Flags the matching rows as backward and updates them in one transaction. Listeners are not
     * notified. With no try block, DAO exceptions reach the caller.
     */
    public void markBackward(long serverId, long targetUid) {
        if (!PatchProxy.proxy(new Object[]{new Long(serverId), new Long(targetUid)}, this, changeQuickRedirect, false, 48876, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported && isDbReady()) {
            List<MessageVo> vos = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.ClientId.eq(Long.valueOf(serverId)), new WhereCondition[0]).where(MessageVoDao.Properties.TargetUid.eq(Long.valueOf(targetUid)), new WhereCondition[0]).build().list();
            if (vos != null) {
                for (MessageVo vo : vos) {
                    vo.setIsBackward(Boolean.valueOf(true));
                }
                DbManager.getInstance().messageDao.updateInTx(vos);
            }
        }
    }

    /**
     * Deletes directly in the database with no try block, so DAO exceptions reach the caller.
     */
    public void deleteByTriggerMsgId(long triggerMsgId) {
        if (!PatchProxy.proxy(new Object[]{new Long(triggerMsgId)}, this, changeQuickRedirect, false, 48874, new Class[]{Long.TYPE}, Void.TYPE).isSupported && isDbReady()) {
            DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TriggerMsgId.eq(Long.valueOf(triggerMsgId)), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Removes from messageList, in place, every message whose client id is already stored with a
     * non-null server id. The list must support removal through its iterator. Example: incoming
     * client ids 5, 6, 7; stored rows 5 (server id set) and 6 (server id null); the list keeps 6
     * and 7. Null entries and entries without a client id always stay.
     */
    public void filterCloudMessageByClientMsgId(@NonNull List<MessageVo> messageList) {
        if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 48877, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("filterCloudMessageByClientMsgId beforeSize=%s", messageList.size());
        List<Object> clientIds = new ArrayList<>();
        for (MessageVo vo : messageList) {
            if (vo != null && vo.getClientId() != null) {
                clientIds.add(vo.getClientId());
            }
        }
        // look up the messages already stored under these client ids
        MessageDbManager manager = getInstance();
        Objects.requireNonNull(manager);
        // The stored-row lookup has its own patch slot, separate from the one guarding this
        // method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clientIds}, manager, changeQuickRedirect, false, 48854, new Class[]{List.class}, List.class);
        List<MessageVo> storedList;
        if (result.isSupported) {
            storedList = (List<MessageVo>) result.result;
        } else if (!clientIds.isEmpty() && manager.isDbReady()) {
            try {
                QueryBuilder<MessageVo> qb = DbManager.getInstance().messageDao.queryBuilder();
                qb.where(MessageVoDao.Properties.ClientId.in(clientIds), new WhereCondition[0]);
                storedList = qb.list();
            } catch (Exception e) {
                ZLog.traceError("message queryMessageByClientMsgIds error", e);
                ImLog.reportLog("imdb", "queryMessageByClientMsgIds", "error", e.toString());
                storedList = null;
            }
        } else {
            storedList = null;
        }
        // A null stored list (no ids, DAO absent, or lookup failure) leaves messageList unchanged.
        if (storedList != null) {
            Iterator<MessageVo> iterator = messageList.iterator();
            while (iterator.hasNext()) {
                MessageVo vo = iterator.next();
                if (vo != null && vo.getClientId() != null) {
                    for (MessageVo stored : storedList) {
                        if (stored != null && stored.getServerId() != null && vo.getClientId().equals(stored.getClientId())) {
                            iterator.remove();
                            ZLog.infoFormat("filterCloudMessageByClientMsgId deleteServerMsgByClientId=%s content=%s", vo.getClientId(), vo.getOriginalContent());
                        }
                    }
                }
            }
        }
        ZLog.infoFormat("filterCloudMessageByClientMsgId afterSize=%s", messageList.size());
    }

    /**
     * Runs at most once per setting of needsUnknownTypeFix. The flag is cleared before the thread
     * starts, so later calls do nothing until it is set again. The work runs off the caller's
     * thread and holds this manager's monitor while it reparses received type 1 messages flagged
     * unknown, newest first.
     */
    public void fixUnknownTypeMessages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48873, new Class[0], Void.TYPE).isSupported || !isDbReady() || !this.needsUnknownTypeFix) {
            return;
        }
        needsUnknownTypeFix = false;
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48878, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                try {
                    synchronized (MessageDbManager.this) {
                        QueryBuilder<MessageVo> qb = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.UnknowType.eq(Boolean.valueOf(true)), new WhereCondition[0]).where(MessageVoDao.Properties.IsReceived.eq(Boolean.valueOf(true)), new WhereCondition[0]).where(MessageVoDao.Properties.Type.eq(Integer.valueOf(1)), new WhereCondition[0]);
                        // Page count is the match count divided by 20, rounded up. For example, 45
                        // rows give 3 pages.
                        long pageCount = (long) Math.ceil(qb.count() * 1.0F / 20);
                        QueryBuilder<MessageVo> pageQuery = qb.orderDesc(MessageVoDao.Properties.Time).limit(20);
                        int page = 0;
                        int stillUnknown = 0;
                        while (page < pageCount) {
                            List<MessageVo> list = pageQuery.offset(stillUnknown).list();
                            // An empty page ends the loop before pageCount is reached.
                            if (list == null || list.isEmpty()) {
                                break;
                            }
                            page++;
                            for (MessageVo vo : list) {
                                vo.setUnknowType(Boolean.valueOf(false));
                                new MessageXmlParser(vo).parse();
                                if (Boolean.TRUE.equals(vo.getUnknowType()) && Integer.valueOf(1).equals(vo.getType())) {
                                    stillUnknown++;
                                }
                            }
                            DbManager.getInstance().messageDao.insertOrReplaceInTx(list);
                        }
                    }
                } finally {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        }).start();
    }
}
