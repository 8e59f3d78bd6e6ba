/*
 * Background task that marks one sender's messages still in status 1 and no newer than a cutoff as
 * status 4, writing them back in one transaction.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

class ExpireMessagesTask extends AsyncTask<Void, Void, Void> {

	final long maxAgeMillis;
	final long fromUid;
	final SendMessageProxy outer;
	
	ExpireMessagesTask(SendMessageProxy outer, long rel, long fromId) {
		this.outer = outer;
		this.maxAgeMillis = rel;
		this.fromUid = fromId;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Cutoff: now 1,000,000 minus maxAgeMillis 60,000 gives 940,000, and messages timed at or
		// before it match.
		Long currentTime = System.currentTimeMillis() - maxAgeMillis;
		// When the database is not ready, checkDaoReady reports error 4 for id 0 to listeners and
		// nothing is queried.
		if (!SendMessageProxy.checkDaoReady(null)) {
			return null;
		}

		QueryBuilder<Message> qb = IMUserDaoMgr.getInstance()
				.getMessageDao().queryBuilder();
		qb.where(qb.and(
				MessageDao.Properties.Fromuid.eq(fromUid),
				MessageDao.Properties.Status.eq(1)
				),
				MessageDao.Properties.Time.le(currentTime));

		List<Message> list = qb.list();
		if (list != null && list.size() > 0) {
			for (Message msg : list) {
				msg.setStatus(4);
			}

			IMUserDaoMgr.getInstance().getMessageDao().updateInTx(list);
		}


		return null;
	}

}
