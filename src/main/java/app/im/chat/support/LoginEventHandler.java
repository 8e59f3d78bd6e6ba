package app.im.chat.support;

import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import app.log.ZLog;

/**
 * Follows the IM connection of a signed-in session (registered by LoginInfo): a login or relogin
 * that succeeds clears the pending relogin and reads the unread total again; failures and drops are
 * logged (the kick-out itself is handled by LoginInfo's own listener).
 */
public class LoginEventHandler implements IImLoginListener {

    @Override
    public void onLoginStart() {
    }

    @Override
    public void onLoginSuccess() {
        PushMessageUtils.pendingRelogin = false;
        MessageChangedHandler.syncPrivateUnread();
    }

    @Override
    public void onLoginFailed(LoginProxy.LoginException e) {
        ZLog.traceError("LoginEventHandler.onLoginFailed", e);
    }

    @Override
    public void onReloginStart() {
    }

    @Override
    public void onReloginSuccess() {
        onLoginSuccess();
    }

    @Override
    public void onReloginFailed(LoginProxy.LoginException e) {
        ZLog.traceError("LoginEventHandler.onReloginFailed", e);
    }

    @Override
    public void onKickout(int newPlatform, int appId, String url) {
    }

    @Override
    public void onConnectionDropped(LoginProxy.LoginException e) {
        ZLog.traceError("LoginEventHandler.onConnectionDropped", e);
    }
}
