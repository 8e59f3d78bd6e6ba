package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.ConversationDao;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

class SystemMsgDeleteTask extends AsyncTask<Void, Void, SystemMsg> {
    final SystemMsgQuery manager;
    final long msgId;
    final SystemMsgListener callback;

    SystemMsgDeleteTask(SystemMsgQuery manager, long msgId, SystemMsgListener callback) {
        this.manager = manager;
        this.msgId = msgId;
        this.callback = callback;
    }

    /**
     * Returns null when not ready, when msgId matches nothing, or when no type-3 conversation
     * exists. The row is already deleted by that last check, yet the result still counts as an
     * error.
     */
    protected SystemMsg deleteAndUpdate(Void... args) {
        if (!manager.isSystemMsgReady())
            return null;

        // 从数据库中读取
        QueryBuilder<SystemMsg> builder = IMUserDaoMgr.getInstance().getSystemMsgDao().queryBuilder();
        builder.where(SystemMsgDao.Properties.Msgid.eq(msgId));
        List<SystemMsg> msgs = builder.list();
        if (msgs == null || msgs.size() <= 0)
            return null;

        SystemMsg msg = msgs.get(0);

        // Any nonzero unread value counts as one, so the conversation count drops by at most 1.
        int unread = msg.getUnread() == 0 ? 0 : 1;
        // 先删除指定的目标
        IMUserDaoMgr.getInstance().getSystemMsgDao().delete(msg);
        // 更新消息
        String content = "";
        // The new last-message text starts as an empty string and stays empty when no row is
        // found.
        builder.limit(1).orderDesc(SystemMsgDao.Properties.Time);
        List<SystemMsg> systemMsgs = builder.list();
        if (systemMsgs != null && builder.list().size() > 0) {
            content = systemMsgs.get(0).getTitle();
        }

        // 更新系统会话的未读数和内容
        QueryBuilder<Conversation> builderConversation = IMUserDaoMgr.getInstance().getConversationDao()
                .queryBuilder();
        // Only the first type-3 conversation is updated, both its unread count and its content.
        builderConversation.where(ConversationDao.Properties.Type.eq(3));
        List<Conversation> conversationList = builderConversation.list();
        if (conversationList != null && conversationList.size() > 0) {
            Conversation conversation = conversationList.get(0);
            conversation.setUnread(conversation.getUnread() - unread);
            conversation.setContent(content);
            IMUserDaoMgr.getInstance().getConversationDao().update(conversation);
        } else {
            return null;
        }

        return msg;
    }

    /**
     * Code 2 tags delete results. Every null outcome reports the fixed text "error".
     */
    protected void deliverResult(SystemMsg result) {
        if (result == null) {
            if (callback != null)
            	callback.onSystemMsgText(2, "error");
        } else {
            if (callback != null)
            	callback.onSystemMsg(2, result);
        }
    }

    @Override
    protected SystemMsg doInBackground(Void... params) {
        return deleteAndUpdate(params);
    }

    @Override
    protected void onPostExecute(SystemMsg result) {
        deliverResult(result);
    }
}
