/*
 * Reads system messages and their unread counts from the user database, either directly or through
 * AsyncTask subclasses that receive this object and a callback. The two readiness checks differ:
 * isSystemMsgReady needs the conversation and system-message DAOs, while checkReady needs the
 * system-message and message DAOs and reports -2 to a callback if one is given.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.database.Cursor;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Arrays;
import java.util.List;

public class SystemMsgQuery {

	boolean isSystemMsgReady() {
		if (!IMUserDaoMgr.getInstance().isInitial()
				|| IMUserDaoMgr.getInstance().getConversationDao() == null
				|| IMUserDaoMgr.getInstance().getSystemMsgDao() == null) {
			return false;
		}
		return true;
	}

	private boolean checkReady(ListLoadListener callback) {
		if (!IMUserDaoMgr.getInstance().isInitial()
				|| IMUserDaoMgr.getInstance().getSystemMsgDao() == null
				|| IMUserDaoMgr.getInstance().getMessageDao() == null) {
			if (callback != null)
				callback.onListError(-2);
			return false;
		}
		return true;
	}

	/**
	 * Returns the newest system message by time, optionally limited to the given tids; null when
	 * the database is not ready or nothing matches.
	 */
	public SystemMsg querySystemMsg(String... tids) {
		if (!checkReady(null)) {
			return null;
		}

		QueryBuilder<SystemMsg> qb = IMUserDaoMgr.getInstance().getSystemMsgDao()
				.queryBuilder().limit(1).orderDesc(SystemMsgDao.Properties.Time);
		// Null or empty tids apply no filter, so the newest message of any tid is returned.
		if (tids != null && tids.length > 0) {
			qb.where(SystemMsgDao.Properties.Tid.in(Arrays.asList(tids)));
		}
		List<SystemMsg> query = qb.list();
		return query == null || query.isEmpty() ? null : query.get(0);
	}

	public void loadSystemMsgAsync(long msgId, SystemMsgListener callback) {
		new SystemMsgDeleteTask(this, msgId, callback)
				.execute();
	}
	
	public void updateSystemMsgAsync(ListLoadListener callback,
			long fromUid) {
		new SystemMsgByIdQueryTask(this, fromUid, callback).execute();
	}

	public void updateSystemMsgsAsync(ListLoadListener callback,
			String[] tids) {
		new SystemMsgListQueryTask(this, tids, callback).execute();
	}

	/**
	 * Builds a quoted SQL IN list: {"a", "b\"c"} becomes ("a","b""c"), and null or empty input
	 * gives an empty string.
	 */
	private String toSqlInList(String[] tids) {
		String inList = "";
		if (tids != null && tids.length > 0) {
			StringBuilder str = new StringBuilder();
			str.append('(');
			for (String tid : tids) {
				// double embedded quotes so a tid cannot end the quoted value
				str.append('"').append(String.valueOf(tid).replace("\"", "\"\"")).append("\",");
			}
			// Replaces the trailing comma with the closing parenthesis.
			str.replace(str.length() - 1, str.length(), ")");
			inList = str.toString();
		}
		return inList;
	}

	public int getUnreadCount3(String[] tids) {
		if (!isSystemMsgReady()) {
			return 0;
		}
		// With tids, the unread column is summed directly in SQL; without them, the conversation
		// table's count for type 3 is used instead.
		if (tids != null && tids.length > 0) {
			Cursor curs = null;
			int count = 0;
			String sql = "select sum(" + SystemMsgDao.Properties.Unread.columnName
					+ ") from SYSTEM_MSG where "
					+ SystemMsgDao.Properties.Tid.columnName + " in "
					+ toSqlInList(tids) + ";";
			// The finally block closes the cursor even when the query throws.
			try {
				curs = IMUserDaoMgr.getInstance().getDaoSession().getDatabase()
						.rawQuery(sql, null);
				if (curs != null) {
					if (curs.moveToNext()) {
						count = curs.getInt(0);
					}
				}
			} finally {
				if (curs != null)
					curs.close();
			}
			return count;
		}

		return ConversationDaoMgr
				.getInstance()
				.getUnreadCount(3);
	}

	public void loadSystemMsgListAsync(
			long fromUid,
			SystemMsgListener callback) {
		new SystemMsgMarkReadTask(this, fromUid, callback).execute();
	}

}
