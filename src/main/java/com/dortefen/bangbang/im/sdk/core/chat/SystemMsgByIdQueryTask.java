/*
 * Loads the system messages with one msgid from the database away from the UI thread and delivers
 * them to a ListLoadListener. doInBackground runs query, and onPostExecute hands its result to
 * deliverResult on the UI thread.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

class SystemMsgByIdQueryTask extends AsyncTask<Void, Void, List<SystemMsg>> {
    final SystemMsgQuery manager;
    final long msgId;
    final ListLoadListener callback;

    SystemMsgByIdQueryTask(SystemMsgQuery manager, long msgId, ListLoadListener callback) {
        this.manager = manager;
        this.msgId = msgId;
        this.callback = callback;
    }

    protected List<SystemMsg> query(Void... args) {
        // While SystemMsgQuery reports not ready, null is returned, and deliverResult turns that
        // into onListError(-1).
        if (!manager.isSystemMsgReady())
            return null;

        SystemMsgDao systemMsgDao = IMUserDaoMgr.getInstance().getSystemMsgDao();
        QueryBuilder<SystemMsg> builder = systemMsgDao.queryBuilder();
        builder.where(SystemMsgDao.Properties.Msgid.eq(msgId));

        // No match gives an empty list, which is delivered through onListLoaded rather than as an
        // error.
        return builder.list();
    }

    protected void deliverResult(List<SystemMsg> result) {
        if (result == null) {
            if (callback != null)
            	callback.onListError(-1);
        } else {
            if (callback != null)
            	callback.onListLoaded(result);
        }
    }

    @Override
    protected List<SystemMsg> doInBackground(Void... params) {
        return query(params);
    }

    @Override
    protected void onPostExecute(List<SystemMsg> result) {
        deliverResult(result);
    }
}
