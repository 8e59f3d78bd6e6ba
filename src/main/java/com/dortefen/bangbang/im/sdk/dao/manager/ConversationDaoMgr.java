package com.dortefen.bangbang.im.sdk.dao.manager;

import android.text.TextUtils;

import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.ConversationDao;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Keeps the conversation list of the logged-in user's IM database (IMUserDaoMgr): one row per
 * peer and type (1 = chat, 3 = system messages, 4 = draft) holding the newest message's time and
 * text and the unread count. Every method is a no-op while no database is open.
 */
public class ConversationDaoMgr {

    public static final int TYPE_CHAT = 1;
    public static final int TYPE_SYSTEM = 3;
    public static final int TYPE_DRAFT = 4;

    /** Separates the info id from the lanrotix id in a conversation's reserve1. */
    private static final String ID_SEPARATOR = "|";

    private static volatile ConversationDaoMgr instance;

    public static ConversationDaoMgr getInstance() {
        if (instance == null) {
            synchronized (ConversationDaoMgr.class) {
                if (instance == null) {
                    instance = new ConversationDaoMgr();
                }
            }
        }
        return instance;
    }

    private ConversationDaoMgr() {
    }

    private ConversationDao dao() {
        return IMUserDaoMgr.getInstance().getConversationDao();
    }

    /** The first stored conversation with this peer and type, or null. */
    public Conversation query(long uid, int type) {
        ConversationDao dao = dao();
        if (dao == null) {
            return null;
        }
        List<Conversation> list = dao.queryBuilder()
                .where(ConversationDao.Properties.Uid.eq(uid), ConversationDao.Properties.Type.eq(type))
                .limit(1).list();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Stores the conversation, replacing the row with its id; the row id, or -1 without a database. */
    public long insertOrReplace(Conversation conversation) {
        ConversationDao dao = dao();
        if (dao == null || conversation == null) {
            return -1;
        }
        return dao.insertOrReplace(conversation);
    }

    /** Every stored conversation, newest first; null without a database. */
    public ArrayList<Conversation> getConversationFromDB() {
        ConversationDao dao = dao();
        if (dao == null) {
            return null;
        }
        return new ArrayList<Conversation>(
                dao.queryBuilder().orderDesc(ConversationDao.Properties.Time).list());
    }

    /**
     * Puts a stored or received chat message into its peer's chat conversation: a draft of that
     * peer becomes the chat conversation, and a missing one is created. The newest message gives
     * the time, text, title and info (the message's reserve1); an older one changes none of them.
     * addUnread counts the message as unread.
     */
    public void updateConversation(Message message, boolean addUnread) {
        ConversationDao dao = dao();
        if (dao == null || message == null) {
            return;
        }
        long peer = peerOf(message);
        Conversation conversation = query(peer, TYPE_CHAT);
        if (conversation == null) {
            conversation = query(peer, TYPE_DRAFT);
            if (conversation != null) {
                conversation.setType(TYPE_CHAT);
                conversation.setReserve2(null);
            }
        }
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setUid(peer);
            conversation.setType(TYPE_CHAT);
            conversation.setUnread(0);
        }
        long time = message.getTime() == null ? 0 : message.getTime();
        if (conversation.getTime() == null || time >= conversation.getTime()) {
            conversation.setTime(time);
            conversation.setContent(message.getText());
            conversation.setInfo(message.getReserve1());
            String name = isReceived(message) ? message.getFromName() : message.getToName();
            if (!TextUtils.isEmpty(name)) {
                conversation.setTitle(name);
            }
        }
        if (addUnread) {
            conversation.setUnread(unreadOf(conversation) + 1);
        }
        dao.insertOrReplace(conversation);
    }

    /**
     * Puts a received system message into the system conversation (type 3), created when missing:
     * its time and title become the conversation's, and an unread message adds one to the count.
     */
    public void updateSysMsgInConversationDB(SystemMsg msg) {
        ConversationDao dao = dao();
        if (dao == null || msg == null) {
            return;
        }
        List<Conversation> list = dao.queryBuilder()
                .where(ConversationDao.Properties.Type.eq(TYPE_SYSTEM)).limit(1).list();
        Conversation conversation;
        if (list == null || list.isEmpty()) {
            conversation = new Conversation();
            conversation.setUid(0L);
            conversation.setType(TYPE_SYSTEM);
            conversation.setUnread(0);
        } else {
            conversation = list.get(0);
        }
        long time = msg.getTime() == null ? 0 : msg.getTime();
        if (conversation.getTime() == null || time >= conversation.getTime()) {
            conversation.setTime(time);
            conversation.setContent(msg.getTitle());
        }
        if (msg.getUnread() != null && msg.getUnread() != 0) {
            conversation.setUnread(unreadOf(conversation) + 1);
        }
        dao.insertOrReplace(conversation);
    }

    /** The unread messages of all conversations of this type. */
    public int getUnreadCount(int type) {
        ConversationDao dao = dao();
        if (dao == null) {
            return 0;
        }
        int count = 0;
        for (Conversation conversation : dao.queryBuilder()
                .where(ConversationDao.Properties.Type.eq(type)).list()) {
            count += unreadOf(conversation);
        }
        return count;
    }

    /** Sets the conversation's unread count to 0 and stores it. */
    public void clearUnread(Conversation conversation) {
        ConversationDao dao = dao();
        if (dao == null || conversation == null) {
            return;
        }
        conversation.setUnread(0);
        if (conversation.getId() != null) {
            dao.update(conversation);
        } else if (conversation.getUid() != null && conversation.getType() != null) {
            clearUnread(conversation.getUid(), conversation.getType(), 0);
        }
    }

    /**
     * Sets the unread count of the peer's conversations of this type to 0; a category above 0
     * limits it to those whose sub type (reserve2) is that category.
     */
    public void clearUnread(long fromuid, int type, int category) {
        ConversationDao dao = dao();
        if (dao == null) {
            return;
        }
        QueryBuilder<Conversation> builder = dao.queryBuilder()
                .where(ConversationDao.Properties.Uid.eq(fromuid), ConversationDao.Properties.Type.eq(type));
        if (category > 0) {
            builder.where(ConversationDao.Properties.Reserve2.eq(String.valueOf(category)));
        }
        List<Conversation> list = builder.list();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Conversation conversation : list) {
            conversation.setUnread(0);
        }
        dao.updateInTx(list);
    }

    /**
     * Splits a conversation's reserve1 ("infoId|lanrotixId") into its two ids; always two
     * elements, null where an id is missing.
     */
    public String[] getSeparateIds(String reserve1) {
        String[] ids = new String[2];
        if (TextUtils.isEmpty(reserve1)) {
            return ids;
        }
        int at = reserve1.indexOf(ID_SEPARATOR);
        if (at < 0) {
            ids[0] = reserve1;
        } else {
            ids[0] = at == 0 ? null : reserve1.substring(0, at);
            String second = reserve1.substring(at + ID_SEPARATOR.length());
            ids[1] = second.isEmpty() ? null : second;
        }
        return ids;
    }

    private static int unreadOf(Conversation conversation) {
        return conversation.getUnread() == null ? 0 : Math.max(0, conversation.getUnread());
    }

    private static boolean isReceived(Message message) {
        if (message.getIsrecrived() != null) {
            return message.getIsrecrived();
        }
        Long from = message.getFromuid();
        return from != null && from != UserInfo.getInstance().getUid();
    }

    /** The other side of the message: its sender when received, else its receiver. */
    private static long peerOf(Message message) {
        Long peer = isReceived(message) ? message.getFromuid() : message.getTouid();
        return peer == null ? 0 : peer;
    }
}
