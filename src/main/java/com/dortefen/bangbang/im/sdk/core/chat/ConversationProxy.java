/*
 * Lazily created singleton, built with double-checked locking on the class. It adds a draft
 * conversation for a peer uid only when no conversation of type 4 or type 1 exists for that uid.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;

/**
 * 会话相关功能代理
 */
public class ConversationProxy {

    private static ConversationProxy sInstance;

    public static ConversationProxy getsInstance() {
        if(sInstance == null) {
            synchronized(ConversationProxy.class) {
                if(sInstance == null) {
                    sInstance = new ConversationProxy();
                }
            }
        }
        return sInstance;
    }

    /**
     * 添加草稿会话。
     *
     * @param touid
     *            对方uid
     * @param ts
     *            会话时间
     * @param title
     *            会话标题
     * @param content
     *            会话内容
     * @return 是否可以添加草稿，true为可以添加
     */
    public boolean tryToAddDraftConversation(long touid, long ts, String title, String content){
        // Returns false and writes nothing when either query finds a conversation. The type 4
        // check matches the type the new draft is given, so a second call for the same uid also
        // returns false.
        boolean result = true;
        if (ConversationDaoMgr.getInstance().query(touid,
                4) != null) {
            result = false;
        } else if (ConversationDaoMgr.getInstance().query(touid,
                1) != null) {
            result = false;
        } else {// 否则将草稿消息插入数据库并处理会话框
            // Time, title and content come straight from the arguments, and insertOrReplace then
            // stores the row.
            Conversation chatDraftConversation = new Conversation();
            chatDraftConversation.setUid(touid);
            chatDraftConversation.setTime(ts);
            chatDraftConversation.setTitle(title);
            chatDraftConversation.setContent(content);
            chatDraftConversation
                    .setType(4);
            chatDraftConversation
                    .setReserve2(String
                            .valueOf(3));
            // 新增草稿，设置已读，为了不影响会话页面未读垂直居中样式
            chatDraftConversation.setUnread(0);
            ConversationDaoMgr.getInstance().insertOrReplace(
                    chatDraftConversation);
        }
        return result;
    }
}
