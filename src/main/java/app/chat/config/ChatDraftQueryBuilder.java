/*
 * Builds a greenDAO query over the AppInfo table, limited to rows whose Reserve2 column equals
 * "CHAT_DRAFT_VO", which are the rows tagged as chat drafts.
 */
package app.chat.config;

import android.database.sqlite.SQLiteFullException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * 草稿库查询构造器
 *
 *
 */
public class ChatDraftQueryBuilder {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 创建查询构造器
	 */
	public final QueryBuilder<AppInfo> createDraftQuery() {
		// A replacement registered for id 60703 can supply the builder instead.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
				60703, new Class[0], QueryBuilder.class);
		if (result.isSupported) {
			return (QueryBuilder) result.result;
		}
		// This stays null if the DAO session lookup throws a NullPointerException or the database
		// reports that it is full, so callers must handle a null return.
		QueryBuilder<AppInfo> queryBuilder = null;
		try {
			queryBuilder = DaoSessionUtil.getDaoSessionUtil()
					.getAppInfoDao().queryBuilder()
					.where(AppInfoDao.Properties.Reserve2.eq("CHAT_DRAFT_VO"));
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (SQLiteFullException e) {
			e.printStackTrace();
		}
		return queryBuilder;
	}
}
