/*
 * Implements the login listener with all eight callbacks empty, so login, relogin,
 * dropped-connection and kickout events passed to an instance have no effect.
 */
package im.listener.empty;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

/**
 * 空登录监听器
 *
 */
public class EmptyLoginListener implements IImLoginListener {

	public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onLoginStart() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed(LoginProxy.LoginException e) {
    }

    @Override
    public void onReloginStart() {
    }

    @Override
    public void onReloginSuccess() {
    }

    @Override
    public void onReloginFailed(LoginProxy.LoginException e) {
    }

    @Override
    public void onConnectionDropped(LoginProxy.LoginException e) {
    }

    @Override
    public void onKickout(int reason, int sourceType, String reasonDesc) {
    }

}
