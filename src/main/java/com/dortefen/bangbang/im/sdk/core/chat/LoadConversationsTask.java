package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads all conversations in the background and hands them on the main thread to the proxy's
 * current conversation listener.
 */
@SuppressWarnings("unchecked")
class LoadConversationsTask extends AsyncTask {
    // to access outer method
    final ChatProxy proxy;
    private boolean dbReady = false;

    LoadConversationsTask(ChatProxy proxy) {
        this.proxy = proxy;
    }

    protected ArrayList<Conversation> loadConversationsInBackground(Void[] voids) {
        dbReady = proxy.checkDbReady(null, null);
        return dbReady ? ConversationDaoMgr.getInstance().getConversationFromDB() : null;
    }

    protected void deliverConversations(List msgs) {
        // A null list means failure: -1 when the database was ready but the query gave null, -2
        // when it was not ready.
        if (msgs == null) {
            if (proxy.conversationListener != null) {
                if (dbReady) {
                    proxy.conversationListener.onConversationError(-1);
                } else {
                    proxy.conversationListener.onConversationError(-2);
                }
            }
        } else if (proxy.conversationListener != null) {
            proxy.conversationListener.onConversationsLoaded(msgs);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadConversationsInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object msgs) {
        deliverConversations((List) msgs);
    }
}
