/*
 * Deletes every stored AppInfo row whose Reserve1 marks it as part of the auto-reply matching
 * library; its argument is ignored.
 */
package app.chat.loader;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import de.greenrobot.dao.query.QueryBuilder;

import rx.functions.Action1;

/**
 * 匹配库清空器
 */
public class MatchingLibraryClearer implements Action1<Integer> {

	public MatchingLibraryClearer(AutoReplyLoader loader) {
	}

	@Override
	public void call(Integer t) {
		QueryBuilder<com.ralsavex.storagelibrary.dao.AppInfo> qb  =  AppInfoDaoUtil.getInstance().query();
		// With no query builder nothing is deleted.
		if (qb != null) {
            qb.where(AppInfoDao.Properties.Reserve1.eq("key_auto_reply_matching_library")).buildDelete().executeDeleteWithoutDetachingEntities();
        }
	}
}
