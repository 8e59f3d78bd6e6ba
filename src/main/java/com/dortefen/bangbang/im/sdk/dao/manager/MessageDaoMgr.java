package com.dortefen.bangbang.im.sdk.dao.manager;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Reads and writes the chat messages of the logged-in user's IM database (IMUserDaoMgr). Every
 * method is a no-op while no database is open: queries give null or an empty list, updates false.
 */
public class MessageDaoMgr {

    private static volatile MessageDaoMgr instance;

    public static MessageDaoMgr getInstance() {
        if (instance == null) {
            synchronized (MessageDaoMgr.class) {
                if (instance == null) {
                    instance = new MessageDaoMgr();
                }
            }
        }
        return instance;
    }

    private MessageDaoMgr() {
    }

    private MessageDao dao() {
        return IMUserDaoMgr.getInstance().getMessageDao();
    }

    /** Stores the message, replacing a stored one with the same id; the row id, or -1 without a database. */
    public long insertOrReplace(Message message) {
        MessageDao dao = dao();
        if (dao == null || message == null) {
            return -1;
        }
        return dao.insertOrReplace(message);
    }

    /** Rewrites a stored message; false when it has no id or there is no database. */
    public boolean updateMessage(Message message) {
        MessageDao dao = dao();
        if (dao == null || message == null || message.getMsgid() == null) {
            return false;
        }
        dao.update(message);
        return true;
    }

    /** The stored message with this id, or null. */
    public Message queryMessageById(Long msgId) {
        MessageDao dao = dao();
        if (dao == null || msgId == null) {
            return null;
        }
        return dao.load(msgId);
    }

    public boolean updateMessageStatusById(long msgId, int status) {
        Message message = queryMessageById(msgId);
        if (message == null) {
            return false;
        }
        message.setStatus(status);
        return updateMessage(message);
    }

    public boolean updateMessagePathById(long msgId, String path) {
        Message message = queryMessageById(msgId);
        if (message == null) {
            return false;
        }
        message.setPath(path);
        return updateMessage(message);
    }

    public boolean updateMessageMd5ById(long msgId, String md5) {
        Message message = queryMessageById(msgId);
        if (message == null) {
            return false;
        }
        message.setMd5(md5);
        return updateMessage(message);
    }

    public boolean updateMessageReserve2ById(long msgId, String reserve2) {
        Message message = queryMessageById(msgId);
        if (message == null) {
            return false;
        }
        message.setReserve2(reserve2);
        return updateMessage(message);
    }

    /**
     * One page of the messages exchanged with uid (sent or received), oldest first: the newest
     * count messages, or with beforeTime above 0 the newest count older than beforeTime
     * (milliseconds). Null without a database.
     */
    public ArrayList<Message> getMsgFromDB(long uid, long beforeTime, int count) {
        MessageDao dao = dao();
        if (dao == null) {
            return null;
        }
        List<Message> page = pageOf(dao, uid, beforeTime, count);
        ArrayList<Message> result = new ArrayList<Message>(page);
        Collections.reverse(result);
        return result;
    }

    /**
     * Keys "seconds_msgid" of the local messages exchanged with uid, newest first, older than
     * fromTimestamp (seconds) when it is above 0: at most pageSize of them (needCount when pageSize
     * is not positive). The cloud query uses them to leave out what is already stored.
     */
    public List<String> getMsgTimestamps(long uid, long fromTimestamp, int needCount, int pageSize) {
        List<String> keys = new ArrayList<String>();
        MessageDao dao = dao();
        if (dao == null) {
            return keys;
        }
        int limit = pageSize > 0 ? pageSize : needCount;
        for (Message message : pageOf(dao, uid, fromTimestamp * 1000L, limit)) {
            long seconds = message.getTime() == null ? 0 : message.getTime() / 1000;
            keys.add(seconds + "_" + message.getMsgid());
        }
        return keys;
    }

    /** Newest first: the messages with uid, older than beforeTime (ms) when it is above 0. */
    private List<Message> pageOf(MessageDao dao, long uid, long beforeTime, int count) {
        QueryBuilder<Message> builder = dao.queryBuilder();
        builder.where(builder.or(MessageDao.Properties.Fromuid.eq(uid),
                MessageDao.Properties.Touid.eq(uid)));
        if (beforeTime > 0) {
            builder.where(MessageDao.Properties.Time.lt(beforeTime));
        }
        builder.orderDesc(MessageDao.Properties.Time);
        if (count > 0) {
            builder.limit(count);
        }
        return builder.list();
    }
}
