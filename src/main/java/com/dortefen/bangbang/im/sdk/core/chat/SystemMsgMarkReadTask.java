/*
 * Marks one system message read in the background, lowers the system conversation's unread count
 * to match, and reports to a SystemMsgListener on the UI thread. markRead finds the newest row
 * with the msgid, clears its unread flag, saves it and decrements the first conversation of type
 * 3. Every early exit returns null, which deliverResult reports as onSystemMsgText(1, "null
 * value").
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.database.sqlite.SQLiteFullException;
import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.ConversationDao;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

class SystemMsgMarkReadTask extends AsyncTask<Void, Void, SystemMsg> {
    final SystemMsgQuery manager;
    final long msgId;
    final SystemMsgListener callback;

    SystemMsgMarkReadTask(SystemMsgQuery manager, long msgId, SystemMsgListener callback) {
        this.manager = manager;
        this.msgId = msgId;
        this.callback = callback;
    }

    protected SystemMsg markRead(Void... args) {
        if (!manager.isSystemMsgReady())
            return null;

        // 从数据库中读取
        QueryBuilder<SystemMsg> builder = IMUserDaoMgr.getInstance().getSystemMsgDao().queryBuilder();
        builder.where(SystemMsgDao.Properties.Msgid.eq(msgId)).orderDesc(SystemMsgDao.Properties.Time);
        List<SystemMsg> msgs = builder.list();
        // When no row matches, the task ends here with null.
        if (msgs == null || msgs.size() <= 0)
            return null;

        SystemMsg msg = msgs.get(0);

        // Any non-zero count counts as one: a message with unread 5 subtracts 1 from the
        // conversation, so 7 becomes 6.
        int unread = msg.getUnread() == 0 ? 0 : 1;
        // The flag is cleared in memory first; an already read message then returns null below,
        // and the listener cannot tell that apart from a failure.
        msg.setUnread(0);

        // 是否有未读
        if (unread <= 0)
            return null;

        // If the disk is full, the update fails and null is returned before the conversation is
        // touched.
        try {
            IMUserDaoMgr.getInstance().getSystemMsgDao().update(msg);
        } catch (SQLiteFullException e) {
            return null;
        }

        // 更新系统会话的未读数
        QueryBuilder<Conversation> builderConversation = IMUserDaoMgr.getInstance().getConversationDao()
                .queryBuilder();
        builderConversation.where(ConversationDao.Properties.Type.eq(3));
        List<Conversation> conversationList = builderConversation.list();
        // When no type-3 conversation exists, the message stays saved as read, yet null is still
        // returned.
        if (conversationList != null && conversationList.size() > 0) {
            Conversation conversation = conversationList.get(0);
            conversation.setUnread(conversation.getUnread() - unread);
            IMUserDaoMgr.getInstance().getConversationDao().update(conversation);
        } else {
            return null;
        }

        return msg;
    }

    protected void deliverResult(SystemMsg result) {
        if (result == null) {
            if (callback != null)
            	callback.onSystemMsgText(1, "null value");
        } else {
            if (callback != null)
            	callback.onSystemMsg(1, result);
        }
    }

    @Override
    protected SystemMsg doInBackground(Void... params) {
        return markRead(params);
    }

    @Override
    protected void onPostExecute(SystemMsg result) {
        deliverResult(result);
    }
}
