/*
 * Finds and deletes MassProperties rows through the session's massPropertiesDao, catching every
 * exception, so a failed lookup yields null and a failed delete yields nothing.
 */
package app.category.db;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.MassProperties;
import com.dortefen.ralsavex.greendao.MassPropertiesDao;

/**
 * 查询和删除MassProperties
 *
 */
public class MassPropertiesStore {
	public static ChangeQuickRedirect changeQuickRedirect;

	public DaoSession2 session;

	public MassPropertiesStore(DaoSession2 session) {
		this.session = session;
	}

	public final MassProperties findMassProperties(@NonNull String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 22593, new Class[]{String.class}, MassProperties.class);
		if (result.isSupported) {
			return (MassProperties) result.result;
		}
		try {
			// Matches on the Key column; a missing session or several matching rows end in the
			// catch and return null.
			return session.massPropertiesDao.queryBuilder().where(MassPropertiesDao.Properties.Key.eq(key)).unique();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public final void deleteMassProperties(@NonNull String key) {
		// The delete runs only when the proxy did not handle the call.
		if (!PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 22594, new Class[]{String.class}, Void.TYPE).isSupported) {
			try {
				session.massPropertiesDao.deleteByKey(key);
			} catch (Exception e) {
				// The failure is only printed, so callers cannot tell whether a row was removed.
				e.printStackTrace();
			}
		}
	}

}
