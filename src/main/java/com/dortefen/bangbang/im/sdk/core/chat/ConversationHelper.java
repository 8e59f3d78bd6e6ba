/*
 * Keeps one shared helper and adds a placeholder conversation for a uid only when the conversation
 * store has no record for that uid under type 4 or type 1. The new record gets type 4, reserve2
 * "3" and zero unread, and is written with insertOrReplace.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;

public class ConversationHelper {
    private static ConversationHelper instance = null;

    public ConversationHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a helper.
     */
    public static ConversationHelper getInstance() {
        if (instance == null) {
            synchronized (ConversationHelper.class) {
                if (instance == null) {
                    instance = new ConversationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when a record was written; if either lookup finds a record, nothing
     * changes and false is returned. The logo argument is stored in the content field.
     */
    public boolean createConversationIfAbsent(long uid, long time, String title, String logo) {

        if (ConversationDaoMgr.getInstance().query(uid, 4) == null && ConversationDaoMgr.getInstance().query(uid, 1) == null) {
            Conversation conversation = new Conversation();
            conversation.setUid(uid);
            conversation.setTime(time);
            conversation.setTitle(title);
            conversation.setContent(logo);
            conversation.setType(4);
            conversation.setReserve2(String.valueOf(3));
            conversation.setUnread(0);
            ConversationDaoMgr.getInstance().insertOrReplace(conversation);
            return true;
        }
        return false;
    }

}
