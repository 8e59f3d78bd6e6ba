/*
 * Static access to the app's two DAO sessions. Each getter returns the patch result when
 * PatchProxy reports it supported, and otherwise the session from DaoSessionUtil.
 */
package app.util;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import app.category.db.DaoSession2;

public final class DaoSessions {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static DaoSession2 getMassDaoSession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28032, new Class[0], DaoSession2.class);
        return proxy.isSupported ? (DaoSession2) proxy.result : DaoSessionUtil.getMassDaoSession();
    }

    public static DaoSession getDaoSession(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 28031, new Class[]{Context.class}, DaoSession.class);
        // The context reaches only the patch. The default path calls
        // DaoSessionUtil.getDaoSessionUtil() without it, so any Context gives the same session
        // there.
        return proxy.isSupported ? (DaoSession) proxy.result : DaoSessionUtil.getDaoSessionUtil();
    }
}
