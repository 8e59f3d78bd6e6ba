/*
 * Supplies IAppInfoDaoFetcher with the AppInfoDao taken from the DaoSession for the app context,
 * looked up anew on each fetch() call.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.interf.IAppInfoDaoFetcher;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;

import app.util.AppHelper;
import app.util.DaoSessions;

/**
 * 提供应用信息类数据库的impl
 */
public class AppInfoDaoProvider implements IAppInfoDaoFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public AppInfoDaoProvider(ModuleInitializer initializer) {
    }

    @Override
    public AppInfoDao fetch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 233, new Class[0], AppInfoDao.class);
        if (result.isSupported) {
            return (AppInfoDao) result.result;
        }
        DaoSession daoSession = DaoSessions.getDaoSession(AppHelper.appContext);
        // Returns null instead of throwing when no DaoSession is available, so callers must check
        // the result.
        return daoSession != null ? daoSession.getAppInfoDao() : null;
    }
}
