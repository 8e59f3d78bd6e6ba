/*
 * Holds the current user's uid in a lazily created shared instance. setUid stores the uid and
 * recomputes whether it equals the anonymous uid. isValidUid accepts only positive uids that are
 * not the anonymous one.
 */
package app.im.session;

import app.log.ZLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.model.LoginParams;

/**
 * 当前用户的信息缓存类，单例模式
 * @className: UserInfo
 */
public class UserInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long uid;

    public boolean loaded = false;
    public boolean anonymous = false;
    public static UserInfo instance;
    public static UserInfo getInstance() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48178, new Class[0],
                UserInfo.class);
        if (proxy.isSupported) {
            return (UserInfo) proxy.result;
        }
        if (instance == null) {
            // Checks again under the lock so that two first callers cannot both create an
            // instance.
            synchronized (UserInfo.class) {
                if (instance == null) {
                    instance = new UserInfo();
                }
            }
        }
        return instance;
    }

    public boolean isValidUid() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48180, new Class[0],
                Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // For example, uid 0 or -5 fails the first test, and a positive uid equal to
        // LoginParams.anonymousUid() fails the second. The check recomputes this rather than
        // reading the anonymous field.
        return uid > 0 && uid != LoginParams.anonymousUid();
    }

    public void setUid(long uid) {
        if (PatchProxy.proxy(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 48179, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.d("UserInfo setUid : %d", uid);
        this.uid = uid;
        // anonymous is refreshed on each set, so it matches the stored uid unless the public uid
        // field is written directly.
        this.anonymous = LoginParams.anonymousUid() == uid;
    }
}
