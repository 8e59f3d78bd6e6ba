package app.im.login;

import android.os.SystemClock;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.onNetworkChange;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import app.log.ZLog;
import im.notify.dispatch.LoginListenerDispatcher;
import im.notify.dispatch.LoginStartTask;
import im.notify.dispatch.ReloginStartTask;
import im.notify.dispatch.ReloginSuccessTask;
import im.support.AsyncExecutor;

/**
 * The socket's network events for one login: each connect attempt is reported to the IM login
 * listeners as a login or relogin start; when the socket connects, the login listener is told how
 * many milliseconds the connection took since it started, and the success is reported.
 */
public class NetworkChangeListener implements onNetworkChange {
    public final ImLoginProxy loginProxy;
    public final LoginParams loginParams;
    private volatile long connectStartTime = -1L;

    public NetworkChangeListener(ImLoginProxy loginProxy, LoginParams loginParams) {
        this.loginProxy = loginProxy;
        this.loginParams = loginParams;
    }

    @Override
    public void onConnectStart() {
        connectStartTime = SystemClock.elapsedRealtime();
        // Until the first login succeeds (or fails) an attempt is a login, afterwards a relogin.
        LoginListenerDispatcher dispatcher = LoginListenerDispatcher.getInstance();
        AsyncExecutor.getInstance().postToMain(loginProxy.firstLoginAttempt ? new LoginStartTask(dispatcher) : new ReloginStartTask(dispatcher));
    }

    @Override
    public void onConnected() {
        long start = connectStartTime;
        LoginProxy.ILoginListener listener = loginProxy.loginListener;
        if (listener != null) {
            listener.onSocketConnected(start < 0 ? 0L : SystemClock.elapsedRealtime() - start);
        }
        // The socket is connected only once its login was answered: the first success goes to the
        // login listener and the IM login listeners, a later one to the latter as a relogin.
        LoginListenerDispatcher dispatcher = LoginListenerDispatcher.getInstance();
        if (loginProxy.firstLoginAttempt) {
            loginProxy.firstLoginAttempt = false;
            AsyncExecutor.getInstance().postToMain(new LoginSuccessTask(loginProxy));
            AsyncExecutor.getInstance().postToMain(new im.notify.dispatch.LoginSuccessTask(dispatcher));
        } else {
            AsyncExecutor.getInstance().postToMain(new ReloginSuccessTask(dispatcher));
        }
    }

    @Override
    public void onDisconnected(IException e) {
        ZLog.debug("im socket disconnected uid=" + loginParams.getUid() + " " + e);
        connectStartTime = -1L;
    }
}
