/*
 * Handles the USER_KICKOUT notification by logging and reporting it, then branching on the
 * notify's source type. For source types 15 and 16, it posts a ReconnectRunnable and a KickoutTask
 * carrying the reason, source type and description to the main thread. For any other source type,
 * it tears down the reconnect strategy, the socket and its keep-alive on the calling thread, then
 * reports a dropped connection to login listeners. The handler is a lazily created, double-checked
 * singleton, and each entry point first defers to the patch proxy.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.KickOutNotifyVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IKeepAliveStrategy;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import im.command.CommandRegistry;
import im.command.ApiCommand;
import im.notify.dispatch.KickoutTask;
import im.notify.dispatch.LoginListenerDispatcher;
import im.socket.ImLog;
import im.socket.NetworkSpeedMonitor;
import im.socket.listener.BaseMsgListener;
import im.sdk.SdkManager;
import im.support.AsyncExecutor;
import app.log.ZLog;

/**
 * 其它端登录通知消息解析器
 *
 */
public class KickOutHandler extends BaseMsgListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static volatile KickOutHandler instance;

    public static KickOutHandler getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48285, new Class[0], KickOutHandler.class);
        if (proxy.isSupported) {
            return (KickOutHandler) proxy.result;
        }
        if (instance == null) {
            synchronized (KickOutHandler.class) {
                if (instance == null) {
                    instance = new KickOutHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.USER_KICKOUT;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        // Stays true whether or not the kickout was acted on, including for a null notify; only a
        // supported proxy result at the next stage replaces it.
        boolean handled = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRespDataVo}, this, changeQuickRedirect, false, 48287, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        KickOutNotifyVo kickOutNotifyVo = (KickOutNotifyVo) baseRespDataVo;
        PatchProxyResult notifyProxy = PatchProxy.proxy(new Object[]{kickOutNotifyVo}, this, changeQuickRedirect, false, 48286, new Class[]{KickOutNotifyVo.class}, Boolean.TYPE);
        if (notifyProxy.isSupported) {
            handled = (Boolean) notifyProxy.result;
        } else if (kickOutNotifyVo != null) {
            ZLog.debug("receive kickout notify");
            // Reports every non-null kickout with its source type, and sends
            // SdkManager.defaultFlag as "1" or "0" under the key "foreground".
            ImLog.reportLog("socket", "imkickout", "sourceType", String.valueOf(kickOutNotifyVo.getSourceType()), "foreground", SdkManager.defaultFlag ? "1" : "0");
            switch (kickOutNotifyVo.getSourceType()) {
                case 15:
                case 16: {
                    // The reconnect is posted first and the kickout task second; this branch does
                    // not close the socket itself.
                    AsyncExecutor.getInstance().postToMain(new ReconnectRunnable(this));
                    LoginListenerDispatcher dispatcher = LoginListenerDispatcher.getInstance();
                    int reason = kickOutNotifyVo.getReason();
                    int sourceType = kickOutNotifyVo.getSourceType();
                    String reasonDesc = kickOutNotifyVo.getReasonDesc();
                    // The kickout task is posted only when the dispatcher's patch proxy declines
                    // the call, so a patched dispatcher takes over the notification.
                    if (!PatchProxy.proxy(new Object[]{reason, sourceType, reasonDesc}, dispatcher, LoginListenerDispatcher.changeQuickRedirect, false, 48215, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        AsyncExecutor.getInstance().postToMain(new KickoutTask(dispatcher, reason, sourceType, reasonDesc));
                    }
                    break;
                }
                // Any other source type pauses reconnect attempts, closes the socket, marks the
                // NetworkSpeedMonitor instance invalid and closes keep-alive. All of this teardown
                // finishes before listeners are told the connection dropped with error code -23.
                default:
                    IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.pause();
                    IMSocket.IMSocketDefaults.defaultSocket.closeSocket();
                    NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
                    IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.close();
                    LoginListenerDispatcher.getInstance().dispatchConnectionDropped(new LoginProxy.LoginException(-23));
                    break;
            }
        }
        return handled;
    }

    @Override
    public void onError(IException e) {
    }
}
