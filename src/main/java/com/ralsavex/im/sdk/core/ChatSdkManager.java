package com.ralsavex.im.sdk.core;

import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.callback.listener.ImContactsListener;
import com.ralsavex.im.sdk.core.callback.listener.ImUnreadCountListener;
import com.ralsavex.im.sdk.core.client.listener.ImMsgListener;
import com.ralsavex.im.sdk.core.event.listener.LoginListener;
import com.ralsavex.im.sdk.core.event.listener.SystemMessageListener;
import com.ralsavex.im.sdk.core.model.message.BaseMessage;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;
import com.ralsavex.im.sdk.core.notify.listener.IImListener;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.callback.ImListCallback;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.ImDbManager;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;
import com.ralsavex.im.sdk.db.entity.ContactsEntity;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;
import com.ralsavex.im.sdk.db.entity.ImSession;
import com.ralsavex.im.sdk.db.entity.SystemMessage;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.im.db.manager.ContactsCache;
import app.im.db.manager.MessageDbManager;
import im.sdk.facade.ImFacade;

/**
 * The chat screens' way into the IM message store: the messages of the logged-in user's database
 * (ImDbManager, table MESSAGE_VO), read and written as ImMessageRecord, and the sender that hands a
 * stored message to the IM connection.
 * <p>
 * A message is found by the id the chat screens hold for it (msgId): the local id (clientId) of a
 * message not yet sent, or the server's id once the server has it. Without an open database the
 * reads give nothing and the writes do nothing.
 * <p>
 * Send status, as the chat screens use it: 1 sending or sent, 2 failed (shown with a resend
 * button).
 * <p>
 * It is also the chat screens' facade to the IM SDK's proxies (ImFacade): the session, message
 * and contacts proxies below and the listener registrations hand each call to the proxy or
 * dispatcher that does the work, converting its ContactsVo / MessageVo into the ContactsEntity /
 * ImSession / ImMessageRecord the chat screens read, and their listeners into the SDK's.
 */
public class ChatSdkManager {

    public static final int STATUS_SENDING = 1;
    public static final int STATUS_FAILED = 2;

    private static volatile ChatSdkManager instance;

    private static final Sender sender = new Sender();

    private static final SessionProxy sessionProxy = new SessionProxy();
    private static final MessageProxy messageProxy = new MessageProxy();
    private static final ContactsProxy contactsProxy = new ContactsProxy();
    private static final SystemMessageProxy systemMessageProxy = new SystemMessageProxy();

    /** The SDK listener registered for each listener of the chat screens, so it can be removed. */
    private static final Map<Object, IImListener> registered = Collections.synchronizedMap(new IdentityHashMap<Object, IImListener>());

    /** The SDK login listener registered for each login listener of the chat screens, so it can be removed. */
    private static final Map<Object, IImLoginListener> registeredLogin = Collections.synchronizedMap(new IdentityHashMap<Object, IImLoginListener>());

    /** The same for the system message, contacts and unread count listeners, one map per kind, so one object can register as several kinds. */
    private static final Map<Object, IImListener> registeredSystem = Collections.synchronizedMap(new IdentityHashMap<Object, IImListener>());
    private static final Map<Object, IImListener> registeredContacts = Collections.synchronizedMap(new IdentityHashMap<Object, IImListener>());
    private static final Map<Object, IImListener> registeredUnread = Collections.synchronizedMap(new IdentityHashMap<Object, IImListener>());

    public static ChatSdkManager getInstance() {
        if (instance == null) {
            synchronized (ChatSdkManager.class) {
                if (instance == null) {
                    instance = new ChatSdkManager();
                }
            }
        }
        return instance;
    }

    public static Sender getSender() {
        return sender;
    }

    private ChatSdkManager() {
    }

    /** The open message table, or null when no user's database is open. */
    private MessageVoDao dao() {
        ImDbManager dbManager = ImDbManager.getInstance();
        return dbManager.isInitialized() ? dbManager.getMessageVoDao() : null;
    }

    /** Whether the IM database of a logged-in user is open. */
    public boolean isLoggedIn() {
        return ImDbManager.getInstance().isInitialized();
    }

    /**
     * Stores a new message (a new local id is given when it has none) and returns it, or null
     * without a database. The store keeps no listeners, so notifyChanged changes nothing here: the
     * chat screens re-read the chat themselves.
     */
    public ImMessageRecord saveMessage(ImMessageRecord record, boolean notifyChanged) {
        MessageVoDao dao = dao();
        if (dao == null || record == null) {
            return null;
        }
        dao.insertOrReplace(record);
        return record;
    }

    /** Writes the record back (insert or replace by its local id). */
    public void saveRecord(ImMessageRecord record, boolean notifyChanged) {
        saveMessage(record, notifyChanged);
    }

    /** The same as saveRecord. */
    public void updateRecord(ImMessageRecord record, boolean notifyChanged) {
        saveMessage(record, notifyChanged);
    }

    /** Whether the chat with this user holds a message of this type. */
    public boolean hasMessage(long chatId, int type) {
        MessageVoDao dao = dao();
        if (dao == null) {
            return false;
        }
        return dao.queryBuilder()
                .where(MessageVoDao.Properties.TargetUid.eq(chatId), MessageVoDao.Properties.Type.eq(type))
                .count() > 0;
    }

    /** The same as hasMessage. */
    public boolean hasMessageOfType(long userId, int type) {
        return hasMessage(userId, type);
    }

    /** The message with this id (local or server id), or null. */
    public ImMessageRecord queryRecord(long msgId) {
        MessageVoDao dao = dao();
        if (dao == null) {
            return null;
        }
        List<MessageVo> found = dao.queryBuilder()
                .whereOr(MessageVoDao.Properties.ClientId.eq(msgId), MessageVoDao.Properties.ServerId.eq(msgId))
                .limit(1)
                .list();
        return found.isEmpty() ? null : toRecord(found.get(0));
    }

    /** The same as queryRecord. */
    public ImMessageRecord queryRecordByMsgId(long msgId) {
        return queryRecord(msgId);
    }

    /** Sets the send status of the message with this id; nothing happens when there is none. */
    public void updateStatus(long msgId, int status) {
        ImMessageRecord record = queryRecord(msgId);
        if (record != null) {
            record.setStatus(status);
            saveRecord(record, true);
        }
    }

    /**
     * The message store the chat screens write through. It is this manager: the store methods
     * below work on the same open message table.
     */
    public static ChatSdkManager getMessageStore() {
        return getInstance();
    }

    /**
     * Stores a message built on the chat screen as a new row and returns the stored record, or
     * null without a database or message.
     */
    public ImMessageRecord insertMessage(BaseMessage message) {
        if (message == null) {
            return null;
        }
        return saveMessage(toRecord(message.toMessageVo()), true);
    }

    /** Stores each message in order; the list holds a record (or null) per message. */
    public List<ImMessageRecord> insertMessages(List<? extends BaseMessage> messages) {
        List<ImMessageRecord> records = new ArrayList<>();
        if (messages != null) {
            for (BaseMessage message : messages) {
                records.add(insertMessage(message));
            }
        }
        return records;
    }

    /** The same as queryRecord. */
    public ImMessageRecord getRecord(long msgId) {
        return queryRecord(msgId);
    }

    /** The same as updateStatus: sets the send status of the message with this id. */
    public void updateSendStatus(long msgId, int status) {
        updateStatus(msgId, status);
    }

    public static SessionProxy getSessionProxy() {
        return sessionProxy;
    }

    public static MessageProxy getMessageProxy() {
        return messageProxy;
    }

    public static ContactsProxy getContactsProxy() {
        return contactsProxy;
    }

    public static SystemMessageProxy getSystemMessageProxy() {
        return systemMessageProxy;
    }

    public static void addSystemMessageListener(final SystemMessageListener listener) {
        if (listener == null) {
            return;
        }
        IImSystemMessageListener sdkListener = new IImSystemMessageListener() {
            @Override
            public void onReceived(SystemMessageVo systemMessageVo) {
                if (systemMessageVo != null) {
                    listener.onReceiveMessage(toSystemMessage(systemMessageVo));
                }
            }

            @Override
            public void onReceivedPass(SystemMessageVo systemMessageVo) {
            }

            @Override
            public void onRead(List<Long> bid) {
            }

            @Override
            public void onGroupRead(long maxId) {
            }
        };
        removeSystemMessageListener(listener);
        registeredSystem.put(listener, sdkListener);
        ImFacade.addSystemMessageListener(sdkListener);
    }

    public static void removeSystemMessageListener(SystemMessageListener listener) {
        IImListener sdkListener = listener == null ? null : registeredSystem.remove(listener);
        if (sdkListener != null) {
            ImFacade.removeSystemMessageListener((IImSystemMessageListener) sdkListener);
        }
    }

    /**
     * Loads up to count messages of the chat with userId older than beforeTime (0 or
     * Long.MAX_VALUE: the newest), oldest first: the stored ones, completed from the server.
     */
    public void queryMessages(long userId, long beforeTime, int count, final ImResultCallback<List<ImMessageRecord>> callback) {
        ImFacade.getSessionManager().loadMessagesAround(userId, beforeTime == Long.MAX_VALUE ? 0 : beforeTime, count,
                new IProxyListener<List<MessageVo>>() {
                    @Override
                    public void onRespSuccess(List<MessageVo> result) {
                        if (callback != null) {
                            callback.onSuccess(toRecords(result));
                        }
                    }

                    @Override
                    public void onRespFailed(IException e) {
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    }
                });
    }

    /** Tells the server that the messages of userId have been read. */
    public void sendMessageReadNotify(long userId) {
        ImFacade.getSessionManager().markMessagesRead(userId);
    }

    /** Asks the server up to which time userId has read the messages sent to them. */
    public void getSentMessageReadStatus(long userId, final ImResultCallback<Long> callback) {
        ImFacade.getSessionManager().countMessages(userId, new IProxyListener<Long>() {
            @Override
            public void onRespSuccess(Long result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onRespFailed(IException e) {
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
        });
    }

    /** Records that userId has read the messages sent to them up to readTime. */
    public void updateSentMessageReadStatus(long userId, Long readTime) {
        if (readTime == null) {
            return;
        }
        ContactsCache.getInstance().updateTargetReadTime(userId, readTime);
        MessageDbManager.getInstance().setReadByUid(userId, readTime);
    }

    public static void registerMsgListener(final ImMsgListener listener) {
        if (listener == null) {
            return;
        }
        IImMessageListener sdkListener = new IImMessageListener() {
            @Override
            public void onReceived(MessageVo messageVo) {
                listener.onMessageReceived(toRecordOrNull(messageVo));
            }

            @Override
            public void onSent(MessageVo messageVo) {
                listener.onMessageSend(toRecordOrNull(messageVo));
            }

            @Override
            public void onSendSuccess(MessageVo messageVo) {
                listener.onMessageSendSuccess(toRecordOrNull(messageVo));
            }

            @Override
            public void onSendFailed(MessageVo messageVo, IException e) {
                listener.onMessageSendFailed(toRecordOrNull(messageVo), e);
            }

            @Override
            public void onBeenRead(long cid, long maxReadMessageId) {
                listener.onMessageRead(cid, maxReadMessageId);
            }

            @Override
            public void onBackward(long startId, long endId, MessageVo messageVo) {
            }

            @Override
            public void onCreateOrUpdate(List<MessageVo> messageVoList) {
            }
        };
        unregisterMsgListener(listener);
        registered.put(listener, sdkListener);
        ImFacade.addMessageListener(sdkListener);
    }

    public static void unregisterMsgListener(ImMsgListener listener) {
        IImListener sdkListener = listener == null ? null : registered.remove(listener);
        if (sdkListener != null) {
            ImFacade.removeMessageListener((IImMessageListener) sdkListener);
        }
    }

    /** The chat screen's login listener: login start, reconnect, connected, failed, broken. */
    public static void registerLoginListener(final com.ralsavex.im.sdk.core.client.listener.ImLoginListener listener) {
        if (listener == null) {
            return;
        }
        addSdkLoginListener(listener, new IImLoginListener() {
            @Override
            public void onLoginStart() {
                listener.onLoggingIn();
            }

            @Override
            public void onLoginSuccess() {
                listener.onConnected();
                listener.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                listener.onLoginFailed(e);
            }

            @Override
            public void onReloginStart() {
                listener.onConnecting();
            }

            @Override
            public void onReloginSuccess() {
                listener.onConnected();
                listener.onLoginSuccess();
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException e) {
                listener.onLoginError(e);
            }

            @Override
            public void onKickout(int newPlatform, int appId, String url) {
                listener.onConnectionBroken(new LoginProxy.LoginException(LoginProxy.LoginException.OTHER_TERMINAL_KICKOUT));
            }

            @Override
            public void onConnectionDropped(LoginProxy.LoginException e) {
                listener.onConnectionBroken(e);
            }
        });
    }

    public static void unregisterLoginListener(com.ralsavex.im.sdk.core.client.listener.ImLoginListener listener) {
        removeSdkLoginListener(listener);
    }

    /** The contact list's login listener: started, ready again after a reconnect, succeeded, failed. */
    public static void registerLoginListener(final com.ralsavex.im.sdk.core.callback.listener.ImLoginListener listener) {
        if (listener == null) {
            return;
        }
        addSdkLoginListener(listener, new IImLoginListener() {
            @Override
            public void onLoginStart() {
                listener.onLoginStarted();
            }

            @Override
            public void onLoginSuccess() {
                listener.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                listener.onLoginFailed(e);
            }

            @Override
            public void onReloginStart() {
                listener.onLoginStarted();
            }

            @Override
            public void onReloginSuccess() {
                listener.onLoginReady();
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException e) {
                listener.onLoginFailed(e);
            }

            @Override
            public void onKickout(int newPlatform, int appId, String url) {
                listener.onLoginFailed(new LoginProxy.LoginException(LoginProxy.LoginException.OTHER_TERMINAL_KICKOUT));
            }

            @Override
            public void onConnectionDropped(LoginProxy.LoginException e) {
            }
        });
    }

    public static void unregisterLoginListener(com.ralsavex.im.sdk.core.callback.listener.ImLoginListener listener) {
        removeSdkLoginListener(listener);
    }

    /** The system message list's login listener: logged in, and reload after a reconnect. */
    public static void addLoginListener(final LoginListener listener) {
        if (listener == null) {
            return;
        }
        addSdkLoginListener(listener, new IImLoginListener() {
            @Override
            public void onLoginStart() {
            }

            @Override
            public void onLoginSuccess() {
                listener.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
            }

            @Override
            public void onReloginStart() {
            }

            @Override
            public void onReloginSuccess() {
                listener.onReload();
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException e) {
            }

            @Override
            public void onKickout(int newPlatform, int appId, String url) {
            }

            @Override
            public void onConnectionDropped(LoginProxy.LoginException e) {
            }
        });
    }

    public static void removeLoginListener(LoginListener listener) {
        removeSdkLoginListener(listener);
    }

    private static void addSdkLoginListener(Object listener, IImLoginListener sdkListener) {
        removeSdkLoginListener(listener);
        registeredLogin.put(listener, sdkListener);
        ImFacade.addLoginListener(sdkListener);
    }

    private static void removeSdkLoginListener(Object listener) {
        IImLoginListener sdkListener = listener == null ? null : registeredLogin.remove(listener);
        if (sdkListener != null) {
            ImFacade.removeLoginListener(sdkListener);
        }
    }

    public static void registerContactsListener(final ImContactsListener listener) {
        if (listener == null) {
            return;
        }
        IImContactsListener sdkListener = new IImContactsListener() {
            @Override
            public void onNew(ContactsVo contactsVo) {
                listener.onContactsAdded(toEntity(contactsVo));
            }

            @Override
            public void onUpdate(ContactsVo contactsVo) {
                listener.onContactsUpdated(toEntity(contactsVo));
            }

            @Override
            public void onDelete(ContactsVo contactsVo) {
            }
        };
        unregisterContactsListener(listener);
        registeredContacts.put(listener, sdkListener);
        ImFacade.addContactsListener(sdkListener);
    }

    public static void unregisterContactsListener(ImContactsListener listener) {
        IImListener sdkListener = listener == null ? null : registeredContacts.remove(listener);
        if (sdkListener != null) {
            ImFacade.removeContactsListener((IImContactsListener) sdkListener);
        }
    }

    public static void registerUnreadCountListener(final ImUnreadCountListener listener) {
        if (listener == null) {
            return;
        }
        IImUnreadCountListener sdkListener = new IImUnreadCountListener() {
            @Override
            public void onChanged() {
                listener.onChanged();
            }
        };
        unregisterUnreadCountListener(listener);
        registeredUnread.put(listener, sdkListener);
        ImFacade.addUnreadCountListener(sdkListener);
    }

    public static void unregisterUnreadCountListener(ImUnreadCountListener listener) {
        IImListener sdkListener = listener == null ? null : registeredUnread.remove(listener);
        if (sdkListener != null) {
            ImFacade.removeUnreadCountListener((IImUnreadCountListener) sdkListener);
        }
    }

    /** The stored state of the chats (draft, goods and lanrotix ids, unread count), kept by the contacts proxy. */
    public static class SessionProxy {

        /** The chat with this user, or null when none is stored. */
        public ImSession getSession(long userId) {
            ContactsVo contact = ImFacade.getCoreManager().getContact(userId);
            if (contact == null) {
                return null;
            }
            ImSession session = new ImSession(userId);
            session.setDraft(contact.getDraft());
            session.setInfoId(contact.getInfoId());
            session.setLanrotixId(contact.getLanrotixId());
            return session;
        }

        public int getUnreadCount(long userId) {
            return ImFacade.getCoreManager().getUnreadCount(userId);
        }

        public void saveDraft(long userId, String draft, String infoId, String lanrotixId) {
            ImFacade.getCoreManager().saveDraft(userId, draft, infoId, lanrotixId);
        }
    }

    /** The stored messages of the chats. */
    public static class MessageProxy {

        /**
         * The messages of the chat with userId that are still unread: of its newest messages as
         * many as its unread count, those received, oldest first.
         */
        public void queryUnreadMessages(long userId, ImResultCallback<List<ImMessageRecord>> callback) {
            int unread = ImFacade.getCoreManager().getUnreadCount(userId);
            List<ImMessageRecord> records = new ArrayList<>();
            if (unread > 0) {
                for (ImMessageRecord record : toRecords(MessageDbManager.getInstance().queryMessagesByUid(userId, 0, unread))) {
                    if (Boolean.TRUE.equals(record.isReceived())) {
                        records.add(record);
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess(records);
            }
        }
    }

    /** The IM contact list, kept by the contacts proxy. */
    public static class ContactsProxy {

        /** Up to count contacts older than time (Long.MAX_VALUE: the newest), newest first. */
        public void queryContacts(long time, int count, final ImResultCallback<List<ContactsEntity>> callback) {
            ImFacade.getCoreManager().loadContactsBefore(time, count, new IProxyListener<List<ContactsVo>>() {
                @Override
                public void onRespSuccess(List<ContactsVo> result) {
                    if (callback != null) {
                        callback.onSuccess(toEntities(result));
                    }
                }

                @Override
                public void onRespFailed(IException e) {
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }
            });
        }

        /**
         * Syncs the newest count contacts with the server and hands over those newer than time;
         * when all count of them are newer, more may have changed than one page holds, so the page
         * goes as the full list instead.
         */
        public void syncContacts(final long time, final int count, final ImListCallback<ContactsEntity> callback) {
            ImFacade.getCoreManager().queryRecentContactsFromServer(Long.MAX_VALUE, count, new IProxyListener<List<ContactsVo>>() {
                @Override
                public void onRespSuccess(List<ContactsVo> result) {
                    if (callback == null) {
                        return;
                    }
                    List<ContactsEntity> page = toEntities(result);
                    List<ContactsEntity> newer = new ArrayList<>();
                    for (ContactsEntity entity : page) {
                        if (entity.getTime() > time) {
                            newer.add(entity);
                        }
                    }
                    if (count > 0 && newer.size() >= count) {
                        callback.onFullList(page);
                    } else {
                        callback.onPartialList(newer);
                    }
                }

                @Override
                public void onRespFailed(IException e) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            });
        }

        /** Removes the contact of this uid and type; the callback hears whether it was removed. */
        public void deleteContacts(long uid, int type, final ImResultCallback<Boolean> callback) {
            ImFacade.getCoreManager().deleteContacts(uid, type, new IProxyListener<Boolean>() {
                @Override
                public void onRespSuccess(Boolean result) {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onRespFailed(IException e) {
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }
            });
        }
    }

    /** The stored system messages, kept by the system message proxy. */
    public static class SystemMessageProxy {

        /** Up to count messages of the group older than time (Long.MAX_VALUE: the newest). */
        public void querySystemMessages(long groupId, long time, int count, final ImResultCallback<List<SystemMessage>> callback) {
            ImFacade.getDeliveryManager().loadSystemMessages(groupId, time, count, new IProxyListener<List<SystemMessageVo>>() {
                @Override
                public void onRespSuccess(List<SystemMessageVo> result) {
                    if (callback == null) {
                        return;
                    }
                    List<SystemMessage> messages = new ArrayList<>();
                    if (result != null) {
                        for (SystemMessageVo vo : result) {
                            if (vo != null) {
                                messages.add(toSystemMessage(vo));
                            }
                        }
                    }
                    callback.onSuccess(messages);
                }

                @Override
                public void onRespFailed(IException e) {
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }
            });
        }

        /** Marks the system messages of these ids read. */
        public void markMessagesRead(List<Long> msgIds) {
            ImFacade.getDeliveryManager().setReadByMsgIds(msgIds);
        }
    }

    /** The stored system message as a SystemMessage (the same object when it already is one). */
    static SystemMessage toSystemMessage(SystemMessageVo vo) {
        if (vo instanceof SystemMessage) {
            return (SystemMessage) vo;
        }
        SystemMessage message = new SystemMessage();
        for (Field field : SystemMsgRecord.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(message, field.get(vo));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return message;
    }

    /** The contact as the contact list reads it. */
    static ContactsEntity toEntity(ContactsVo vo) {
        if (vo == null) {
            return null;
        }
        ContactsEntity entity = new ContactsEntity(vo.getUid() == null ? 0 : vo.getUid(), vo.getType() == null ? 0 : vo.getType());
        entity.setTime(vo.getTime() == null ? 0 : vo.getTime());
        entity.setUnreadCount(vo.getUnreadCount() == null ? 0 : vo.getUnreadCount());
        entity.setDraft(vo.getDraft());
        entity.setInfoId(vo.getInfoId());
        entity.setLanrotixId(vo.getLanrotixId());
        entity.setLastMessage(toRecordOrNull(vo.getLatestMessage()));
        entity.setLastSystemMsg(vo.getLatestSysMsg());
        return entity;
    }

    static List<ContactsEntity> toEntities(List<ContactsVo> list) {
        List<ContactsEntity> entities = new ArrayList<>();
        if (list != null) {
            for (ContactsVo vo : list) {
                if (vo != null) {
                    entities.add(toEntity(vo));
                }
            }
        }
        return entities;
    }

    static ImMessageRecord toRecordOrNull(MessageVo vo) {
        return vo == null ? null : toRecord(vo);
    }

    static List<ImMessageRecord> toRecords(List<MessageVo> list) {
        List<ImMessageRecord> records = new ArrayList<>();
        if (list != null) {
            for (MessageVo vo : list) {
                if (vo != null) {
                    records.add(toRecord(vo));
                }
            }
        }
        return records;
    }

    /** The stored row as an ImMessageRecord (the same object when it already is one). */
    static ImMessageRecord toRecord(MessageVo vo) {
        if (vo instanceof ImMessageRecord) {
            return (ImMessageRecord) vo;
        }
        ImMessageRecord record = new ImMessageRecord();
        for (Field field : MessageVo.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(record, field.get(vo));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return record;
    }

    /**
     * Hands stored messages to the IM connection. The connection registers itself with
     * setTransport when the user's IM login is done; until then (or when the transport refuses) a
     * message is marked failed, so the chat shows it for resending.
     */
    public static class Sender {

        /** What actually puts a message on the wire. */
        public interface Transport {
            /** Sends the record to the user of this type; false when it could not be sent. */
            boolean send(ImMessageRecord record, EZZUserType userType);
        }

        private volatile Transport transport;

        public void setTransport(Transport transport) {
            this.transport = transport;
        }

        /** Sends the stored message with this id; a message that is not stored is not sent. */
        public void sendMessage(long msgId, EZZUserType userType) {
            ChatSdkManager manager = getInstance();
            ImMessageRecord record = manager.queryRecord(msgId);
            if (record == null) {
                return;
            }
            Transport current = transport;
            boolean sent = current != null && current.send(record, userType);
            record.setStatus(sent ? STATUS_SENDING : STATUS_FAILED);
            manager.saveRecord(record, true);
        }

        /**
         * Called when a message's attachment is ready (its upload finished): the message goes on
         * to be sent.
         */
        public void updateStatus(long msgId, EZZUserType userType) {
            sendMessage(msgId, userType);
        }
    }
}
