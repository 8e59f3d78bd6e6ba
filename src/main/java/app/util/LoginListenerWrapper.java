/*
 * Wraps an IM login listener. Every callback is forwarded to the wrapped delegate when one exists,
 * and a failed login first sends a trace tagged with the IM type, network state, error code and
 * exception text.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

/**
 * 登录监听器包装类，登录失败时上报埋点
 *
 */
public class LoginListenerWrapper implements LoginProxy.ILoginListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, in which case each callback only does its own work and forwards nothing.
     */
    public final LoginProxy.ILoginListener delegate;
    public final String imType;

    public LoginListenerWrapper(LoginProxy.ILoginListener delegate, String imType) {
        this.delegate = delegate;
        this.imType = imType;
    }

    @Override
    public void onLoginSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (delegate != null) delegate.onLoginSuccess();
    }

    @Override
    public void onLoginFailed(LoginProxy.LoginException exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 28508, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
            return;
        }
        // The trace is sent before the delegate runs, so it goes out even if the delegate throws.
        // A null exception gives an empty errorCode and the exception text "null".
        LegoUtils2.sendTraceWithPairs("PAGEIMSDK", "IMSDKLOGINFAIL",
                "newImType", imType,
                "network", NetworkUtils.getNetStateName(),
                "errorCode", exception == null ? "" : String.valueOf(exception.getErrorCode()),
                "exception", String.valueOf(exception));
        if (delegate != null) delegate.onLoginFailed(exception);
    }

    @Override
    public void onSocketConnected(long loginStartTime) {
        if (PatchProxy.proxy(new Object[]{new Long(loginStartTime)}, this, changeQuickRedirect, false, 28509, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (delegate != null) delegate.onSocketConnected(loginStartTime);
    }
}
