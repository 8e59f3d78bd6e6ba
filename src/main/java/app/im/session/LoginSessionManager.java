/*
 * Keeps one shared holder for the current login parameters. getInstance creates it lazily with
 * double-checked locking on a volatile field. saveLoginParams stores a deep clone, so later
 * changes to the caller's object do not reach the stored copy. If cloning fails, the previous
 * parameters stay in place and the error is logged.
 */
package app.im.session;

import app.log.ZLog;
import im.log.ChangeLogger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.model.LoginParams;

/**
 * 登录参数的缓存，单例模式
 * @className: LoginSessionManager
 */
public class LoginSessionManager {

     public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while an IM login is running (set when it starts, cleared on failure or logout); a
     * second login is refused meanwhile.
     */
    public volatile boolean loggedIn;
    /**
     * Starts with the params of a fresh builder, so readers see a default object rather than null
     * before the first save.
     */
    public LoginParams loginParams = LoginParams.createBuilder().params;

    public static volatile LoginSessionManager instance;
    public static LoginSessionManager getInstance() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48156, new Class[0],
                LoginSessionManager.class);
        if (proxy.isSupported) {
            return (LoginSessionManager) proxy.result;
        }
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (LoginSessionManager.class) {
                if (instance == null) {
                    instance = new LoginSessionManager();
                }
            }
        }
        return instance;
    }

    public void saveLoginParams(final LoginParams loginParams) {
        if (PatchProxy.proxy(new Object[]{loginParams}, this, changeQuickRedirect, false, 48157, new Class[]{LoginParams.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A null argument throws here and is caught below, so the old params are kept.
            this.loginParams = loginParams.deepClone();
        } catch (Throwable throwable) {
            // 记录克隆失败的日志
            PatchProxyResult logProxy = PatchProxy.proxy(new Object[]{"LoginInfoIMSDK",
                    "LoginParams deepClone error ! case:", throwable}, null, ChangeLogger.changeQuickRedirect, true, 48925,
                    new Class[]{String.class, String.class, Throwable.class}, Integer.TYPE);
            // The logging call goes through its own redirect hook. If the hook is supported, its
            // int result is read and discarded; otherwise the error goes to ZLog with a tag
            // prefix.
            if (logProxy.isSupported) {
                ((Integer) logProxy.result).intValue();
            } else {
                ZLog.traceError(
                        String.format("%s -> %s", "LoginInfoIMSDK", "LoginParams deepClone error ! case:"), throwable);
            }
        }
    }
}
