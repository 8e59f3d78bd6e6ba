/*
 * Handles the outcome of an IM socket login for one SocketImpl. On failure, onError closes the
 * default socket, interrupts the login watcher, reports the disconnect, logs it and asks the
 * default reconnect strategy to retry unless the error is a PPU or server code error. On success,
 * the typed onGetMessage logs, notifies the network listener, reports success to the reconnect
 * strategy, starts keep-alive, marks the speed monitor valid and tells the sender the socket
 * reconnected. Both paths end by setting the speed monitor's fail count to -1 and clearing the
 * socket's connecting flag.
 */
package im.socket;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.NetworkUtil;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.LoginRespVo;
import com.ralsavex.im.module.excep.CodeErrorException;
import com.ralsavex.im.module.excep.PPUErrorException;
import com.ralsavex.im.module.interf.IBasePbMsgSender;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IKeepAliveStrategy;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.module.interf.ISocket;
import com.ralsavex.im.module.interf.onNetworkChange;
import app.core.im.socket.SocketImpl;


public class LoginMsgListener implements IMsgListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Socket whose login watcher, disconnect notification, network listener and connecting flag
     * are driven from these callbacks.
     */
    public final SocketImpl socket;

    /**
     * Used only as the newImType value in the failure log.
     */
    public final String imType;

    public LoginMsgListener(SocketImpl socket, String imType) {
        this.socket = socket;
        this.imType = imType;
    }

    @Override
    public void onError(IException exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 46207, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shared default socket is closed before the watcher is interrupted and the disconnect
        // is reported.
        ISocket.SocketDefaults.defaultSocket.close();
        // Each SocketImpl step has its own Robust check, so a redirect can take over one step
        // while the others still run.
        if (!PatchProxy.proxy(new Object[]{socket}, null, SocketImpl.changeQuickRedirect, true, 46201, new Class[]{SocketImpl.class}, Void.TYPE).isSupported) {
            socket.interruptLoginWatcher();
        }
        if (!PatchProxy.proxy(new Object[]{socket, exception}, null, SocketImpl.changeQuickRedirect, true, 46202, new Class[]{SocketImpl.class, IException.class}, Void.TYPE).isSupported) {
            socket.notifyDisconnected(exception);
        }
        NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(-1);
        SocketImpl.setConnecting(socket, false);
        // A null exception is logged as the text null rather than throwing on getMessage.
        ImLog.reportLog("newImsdk", "imsdkLoginFail", "network", NetworkUtil.getNetStateName(), "newImType", imType, "exception", exception == null ? "null" : exception.getMessage());
        // PPU and server code errors are not retried
        if (!(exception instanceof PPUErrorException) && !(exception instanceof CodeErrorException)) {
            IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.reconnect("loginError");
        }
    }

    @Override
    public boolean onGetMessage(final BaseRespDataVo respDataVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respDataVo}, this, changeQuickRedirect, false, 46208, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The generic callback casts to LoginRespVo, so a response of any other type throws
        // ClassCastException here.
        return onGetMessage((LoginRespVo) respDataVo);
    }

    public boolean onGetMessage(final LoginRespVo respDataVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respDataVo}, this, changeQuickRedirect, false, 46206, new Class[]{LoginRespVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ImLog.reportLog("socket", "loginSuccess");
        if (!PatchProxy.proxy(new Object[]{socket}, null, SocketImpl.changeQuickRedirect, true, 46199, new Class[]{SocketImpl.class}, Void.TYPE).isSupported) {
            // The checks are nested, so a redirect reported at an outer level skips everything
            // inside it; if the outermost check reports supported, no listener or strategy is
            // touched, yet the fail count and connecting flag below are still reset.
            if (!PatchProxy.proxy(new Object[0], socket, SocketImpl.changeQuickRedirect, false, 46190, new Class[0], Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], socket, SocketImpl.changeQuickRedirect, false, 46191, new Class[0], Void.TYPE).isSupported) {
                    // The listener may be null, in which case only the strategies, monitor and
                    // sender are updated.
                    onNetworkChange networkChangeListener = socket.networkListener;
                    if (networkChangeListener != null) {
                        networkChangeListener.onConnected();
                    }
                }
                // Reconnect success is reported before keep-alive starts and before the sender
                // hears of the reconnect.
                IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onNetSuccess();
                IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.start();
                NetworkSpeedMonitor.SingletonHolder.instance.setValid(true);
                IBasePbMsgSender.PbMsgSenderDefaults.defaultSender.onSocketReconnected();
            }
        }
        NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(-1);
        SocketImpl.setConnecting(socket, false);
        // Once past the first Robust check, this path returns true.
        return true;
    }
}
