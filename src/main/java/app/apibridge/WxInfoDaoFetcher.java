/*
 * Gives the login module the WXInfoDao from the app-wide DaoSession, looked up again on each fetch
 * unless a patch returns the DAO.
 */
package app.apibridge;

import common.legacy.core.AppInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.interf.IWXDaoFetcher;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.WXInfoDao;

import app.util.AppHelper;
import app.util.DaoSessions;

public class WxInfoDaoFetcher implements IWXDaoFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The initializer argument is accepted but not stored.
     */
    public WxInfoDaoFetcher(AppInitializer initializer) {}

    @Override
    public WXInfoDao fetch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 199, new Class[0],
                WXInfoDao.class);
        if (result.isSupported) {
            return (WXInfoDao) result.result;
        }

        DaoSession daoSession = DaoSessions.getDaoSession(AppHelper.appContext);
        // Returns null when DaoSessions yields no session for the app context, so callers must
        // handle a missing DAO.
        return daoSession != null ? daoSession.getWXInfoDao() : null;
    }
}
