/*
 * Wraps one listener for a single request sequence and records when the request was created. On
 * the first response or error it removes itself from the default center under seq, then forwards
 * to the wrapped listener. A response also records in the network speed monitor whether the round
 * trip took under 7500 ms. The center writes timedOut, and containListener reads it.
 */
package im.socket.listener;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;

import app.log.ZLog;
import im.command.ApiCommand;
import im.socket.NetworkSpeedMonitor;
import im.socket.SocketConfig;

import java.util.Objects;

public class TimedListener implements IMsgListener<BaseRespDataVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IMsgListener listener;
    /**
     * Wall-clock milliseconds at construction; the base for the delay in onGetMessage.
     */
    public long createTime;
    public int seq;
    @Nullable
    public ApiCommand cmd;
    /**
     * Set by the center when a response or error is routed here.
     */
    public transient boolean timedOut = false;

    public TimedListener(int seq, @Nullable ApiCommand cmd, IMsgListener listener) {
        this.listener = listener;
        this.seq = seq;
        this.cmd = cmd;
        createTime = System.currentTimeMillis();
    }


    @Override
    public void onError(IException exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 46279, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removed before forwarding, so a later delivery for the same seq finds no listener; a
        // null wrapped listener just swallows the error.
        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.unregisterMessageListener(seq);
        if (listener != null) {
            listener.onError(exception);
        }
    }

    @Override
    public boolean onGetMessage(BaseRespDataVo apiMessageEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{apiMessageEvent}, this, changeQuickRedirect, false, 46278, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        ZLog.debugFormat("onGetMessage response= %s", apiMessageEvent);

        // Unregistered first, so one sequence gets at most one response through this wrapper.
        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.unregisterMessageListener(seq);

        // Example: created at 1000 and answered at 8000 gives 7000, so highSpeed is true; answered
        // at 9000 gives 8000, so it is false. A wall-clock jump backwards can make the value
        // negative, which also counts as fast.
        long delayTime = System.currentTimeMillis() - createTime;
        // Throws NullPointerException if the config singleton is null; the returned instance is
        // otherwise unused.
        Objects.requireNonNull(SocketConfig.getInstance());
        // 记录本次响应是否在 7500ms 内返回
        NetworkSpeedMonitor.SingletonHolder.instance.highSpeed = delayTime < 7500L;
        // True only when a wrapped listener exists and reports the message as handled; a null
        // wrapped listener yields false.
        if (listener != null && listener.onGetMessage(apiMessageEvent)) {
            return true;
        }
        return false;
    }
}
