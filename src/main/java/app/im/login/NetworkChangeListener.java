package app.im.login;

import android.os.SystemClock;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.onNetworkChange;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import app.log.ZLog;

/**
 * The socket's network events for one login: when the socket connects, the login listener is told
 * how many milliseconds the connection took since it started.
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
    }

    @Override
    public void onConnected() {
        long start = connectStartTime;
        LoginProxy.ILoginListener listener = loginProxy.loginListener;
        if (listener != null) {
            listener.onSocketConnected(start < 0 ? 0L : SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public void onDisconnected(IException e) {
        ZLog.debug("im socket disconnected uid=" + loginParams.getUid() + " " + e);
        connectStartTime = -1L;
    }
}
