/*
 * Reads the stored conversation list on a background thread and reports it to the proxy's
 * conversation-query listener on the UI thread. The background step saves whether the proxy's DAO
 * check passed, and delivery reads that flag to choose the error code. A null list gives -1 when
 * the store was ready and -2 when it was not.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class LoadConversationsTask extends AsyncTask {
    // to access outer method
    final ChatProxy proxy;
    /**
     * Set in doInBackground and read in onPostExecute. AsyncTask runs these in that order, so
     * delivery sees the value from the load.
     */
    private boolean dbReady = false;

    LoadConversationsTask(ChatProxy proxy) {
        this.proxy = proxy;
    }

    protected ArrayList<Conversation> loadConversationsInBackground(Void[] voids) {
        dbReady = proxy.checkDaoStatus(null, null);
        return dbReady ? ConversationDaoMgr.getInstance().getConversationFromDB() : null;
    }

    /**
     * If no listener is set, both results and errors are dropped without notice.
     */
    protected void deliverConversations(List msgs) {
        if (msgs == null) {
            if (proxy.mOnQueryConversationListener != null) {
                if (dbReady) {
                    proxy.mOnQueryConversationListener.onQueryConversationError(-1);
                } else {
                    proxy.mOnQueryConversationListener.onQueryConversationError(-2);
                }
            }
        } else if (proxy.mOnQueryConversationListener != null) {
            proxy.mOnQueryConversationListener.onQueryConversationSucceed(msgs);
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
