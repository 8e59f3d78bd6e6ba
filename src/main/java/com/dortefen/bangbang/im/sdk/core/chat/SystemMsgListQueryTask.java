/*
 * Loads system messages in the background, newest first and optionally limited to a set of tid
 * values, and hands the list to a ListLoadListener on the UI thread. It uses the same query and
 * deliverResult split as the by-id task.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SystemMsgListQueryTask extends AsyncTask<Void, Void, List<SystemMsg>> {
    final SystemMsgQuery manager;
    final String[] tids;
    final ListLoadListener callback;

    SystemMsgListQueryTask(SystemMsgQuery manager, String[] tids, ListLoadListener callback) {
        this.manager = manager;
        this.tids = tids;
        this.callback = callback;
    }

    protected List<SystemMsg> query(Void... args) {
        // When not ready, the task returns null, which the listener receives as onListError(-1).
        if (!manager.isSystemMsgReady())
            return null;

        SystemMsgDao systemMsgDao = IMUserDaoMgr.getInstance().getSystemMsgDao();
        QueryBuilder<SystemMsg> builder = systemMsgDao.queryBuilder();
        builder.orderDesc(SystemMsgDao.Properties.Time);
        // A null or empty tids array applies no filter, so every system message is returned; for
        // {"a","b"}, only rows whose Tid is a or b come back.
        if (tids != null && tids.length > 0) {
            List<String> objects = new ArrayList<String>();
            objects.addAll(Arrays.asList(tids));
            builder.where(SystemMsgDao.Properties.Tid.in(objects));
        }
        // No rows gives an empty list, which is still reported through onListLoaded.
        return builder.list();
    }

    protected void deliverResult(List<SystemMsg> result) {
        super.onPostExecute(result);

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
