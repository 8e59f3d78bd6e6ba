/*
 * Looks up a LabInfo row by its label show id through the session's labInfoDao, and carries the
 * same batch helper as the city parser, which commits a cached list in one transaction once it
 * grows past a threshold and then empties it.
 */
package app.category.db;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.greendao.LabInfoDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class LabInfoLoader {
	public static ChangeQuickRedirect changeQuickRedirect;

	public DaoSession2 session;

	public LabInfoLoader(DaoSession2 daoSession) {
		this.session = daoSession;
	}

	public final <M, K> void flushBatch(@NonNull AbstractDao<M, K> dao, @NonNull List<M> cache, int threshold) {
		if (PatchProxy.proxy(new Object[]{dao, cache, new Integer(threshold)}, this, changeQuickRedirect, false, 22588, new Class[]{AbstractDao.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// With threshold 0 any non-empty list is written; a list at or below the threshold is kept
		// for later.
		if (cache.size() > threshold) {
			dao.insertOrReplaceInTx(cache);
			cache.clear();
		}
	}

	/**
	 * 根据标签展示id获取标签信息
	 * @param tabName 标签展示id
	 * @return LabInfo对象
	 */
	public LabInfo findLabInfo(String tabName) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 22585, new Class[]{String.class}, LabInfo.class);
		if (result.isSupported) {
			return (LabInfo) result.result;
		}
		DaoSession2 session = this.session;
		// Without a session the lookup reports no match instead of failing.
		if (session == null) {
			return null;
		}
		// unique() gives null when no row matches and throws when more than one row has this show
		// id.
		return session.labInfoDao.queryBuilder().where(LabInfoDao.Properties.LabelShowId.eq(tabName)).unique();
	}

}
