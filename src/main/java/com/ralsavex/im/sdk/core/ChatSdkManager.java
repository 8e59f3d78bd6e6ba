package com.ralsavex.im.sdk.core;

import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.core.model.message.BaseMessage;
import com.ralsavex.im.sdk.db.ImDbManager;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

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
 */
public class ChatSdkManager {

    public static final int STATUS_SENDING = 1;
    public static final int STATUS_FAILED = 2;

    private static volatile ChatSdkManager instance;

    private static final Sender sender = new Sender();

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
