/*
 * Reads one page of a conversation's stored messages on a background thread and routes the result
 * to one of four listener callbacks on the proxy. The execute arguments must be, in order: uid
 * (Long, where null is read as 0), an anchor message or null, the sync flag, the page size and the
 * has-more flag. With no anchor, the query passes 0 as its time. With an anchor, it passes the
 * anchor's time.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;

import java.util.ArrayList;
import java.util.List;

class LoadMessagesTask extends AsyncTask {
    // to access outer method
    final ChatProxy proxy;
    long uid;
    Message message;
    boolean withCallback;
    int pageSize;
    boolean hasMore;
    private boolean useTimeFilter = false;
    private boolean dbReady = false;

    LoadMessagesTask(ChatProxy proxy) {
        this.proxy = proxy;
    }

    protected ArrayList<Message> loadMessagesInBackground(Object[] objects) {

        // Only the uid slot tolerates null. Slots 2 to 4 are unboxed, so a null there throws
        // NullPointerException.
        uid = objects[0] == null ? 0L : (Long) objects[0];
        message = (Message) objects[1];
        withCallback = (Boolean) objects[2];
        pageSize = (Integer) objects[3];
        hasMore = (Boolean) objects[4];

        // If the DAO check fails, msgList stays null, and delivery turns that null into error code
        // -2.
        dbReady = proxy.checkDaoStatus(null, null);
        ArrayList<Message> msgList = null;
        if (!dbReady) {
        } else {
            if (message == null) {
                msgList = MessageDaoMgr.getInstance().getMsgFromDB(uid, 0L, pageSize);
                useTimeFilter = false;
            } else {
                msgList = MessageDaoMgr.getInstance().getMsgFromDB(uid, message.getTime(), pageSize);
                useTimeFilter = true;
            }
        }

        return msgList;
    }

    @SuppressWarnings("unchecked")
    protected void deliverMessages(List msgs) {
        if (msgs == null) {
            if (proxy.mQueryMsgListener != null) {
                // Failures go through the proxy's own fail handler rather than the listener
                // directly, and only when a listener is set. The code is -1 if the database was
                // ready but the query returned null, and -2 if it was not ready.
                proxy.onQueryMessageFail(message, dbReady ? -1 : -2);
            }
        } else if (proxy.mQueryMsgListener != null) {
            // useTimeFilter is true only when an anchor was given, so anchored reads go to the
            // pull-more callbacks. withCallback then picks the sync variants, which do not receive
            // hasMore.
            if (useTimeFilter) {
                if (withCallback) {
                    proxy.mQueryMsgListener.onPullMoreSyncMessage(message, msgs);
                } else {
                    proxy.mQueryMsgListener.onPullMoreMessage(message, msgs, hasMore);
                }
            } else {
                if (withCallback) {
                    proxy.mQueryMsgListener.onQueryMsgSyncSucceed(msgs);
                } else {
                    proxy.mQueryMsgListener.onQueryMsgSucceed(msgs, hasMore);
                }
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadMessagesInBackground(params);
    }

    @Override
    protected void onPostExecute(Object msgs) {
        deliverMessages((List) msgs);
    }
}
