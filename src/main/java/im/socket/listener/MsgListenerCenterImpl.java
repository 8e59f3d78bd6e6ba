/*
 * Keeps one listener per integer key and routes responses and errors to it. register, unregister,
 * reset, notify and containListener all hold the instance lock. notifyAllExp and notifyExp hold it
 * only while reading the array and call listeners outside it. Login responses and login errors are
 * delivered on the calling thread; everything else goes to a five-thread pool that catches and
 * reports listener failures. TimedListener entries get timedOut set when a response or error is
 * routed to them.
 */
package im.socket.listener;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import app.log.ZLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.instance.IReset;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;

import app.util.text.StringUtils2;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.ImLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MsgListenerCenterImpl implements IMsgListenerCenter, IReset {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * SparseArray is not synchronized itself, so every access goes through the instance lock; a
     * key holds at most one listener.
     */
    public SparseArray<IMsgListener> listeners = new SparseArray<>();

    /**
     * Five worker threads, so pooled deliveries can run concurrently and finish in any order.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(5);

    @Override
    public synchronized void notify(int key, BaseRespDataVo baseServerDataVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(key), baseServerDataVo}, this, changeQuickRedirect, false, 46268, new Class[]{Integer.TYPE, BaseRespDataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null responses are dropped without any report.
        if (baseServerDataVo == null) {
            return;
        }
        IMsgListener listener = listeners.get(key);
        // No listener under the key, for example after a TimedListener already answered and
        // unregistered itself or after reset, so the response is only reported.
        if (listener == null) {
            ImLog.reportLog("socket", "notifyListenerIsNull", "cmd", baseServerDataVo.getCmd() == null ? "" : baseServerDataVo.getCmd().toString(), "seq", String.valueOf(key));
        } else {
            ZLog.traceFormat("onGetMessage response= ", baseServerDataVo);

            // The flag is set before delivery, whether the listener then runs inline or on the
            // pool.
            if (listener instanceof TimedListener) {
                ((TimedListener) listener).timedOut = true;
            }
            // Login responses run synchronously on the caller's thread while this lock is held. An
            // exception there propagates to the caller, unlike pooled deliveries.
            if (CommandRegistry.ZZ_LOGIN.equals(baseServerDataVo.getCmd())) {
                listener.onGetMessage(baseServerDataVo);
            } else {
                // Other commands are queued; notify returns and releases the lock before the
                // listener runs.
                executor.execute(new DispatchTask(this, listener, baseServerDataVo, key));
            }
        }
    }


    @Override
    public void notifyAllExp(IException exp) {
        if (PatchProxy.proxy(new Object[]{exp}, this, changeQuickRedirect, false, 46270, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        SparseArray<IMsgListener> snapshot;
        synchronized (this) {
            // A copy is iterated so callbacks run without the lock. A listener that unregisters
            // itself in onError, as TimedListener does, then does not change the array being
            // walked.
            snapshot = listeners.clone();
        }
        ImLog.reportLog("socket", "notifyAllExp", "exp", String.valueOf(exp), "size", String.valueOf(snapshot.size()));
        for (int i = 0; i < snapshot.size(); i++) {
            IMsgListener listener = snapshot.valueAt(i);
            if (listener != null) {
                // Runs on the caller's thread without a catch, so one throwing listener stops the
                // remaining ones from being notified.
                listener.onError(exp);
            }
        }
    }

    @Override
    public void notifyExp(int key, @Nullable IException exp) {
        if (PatchProxy.proxy(new Object[]{new Integer(key), exp}, this, changeQuickRedirect, false, 46269, new Class[]{Integer.TYPE, IException.class}, Void.TYPE).isSupported) {
            return;
        }
        Object temp;
        synchronized (this) {
            temp = listeners.get(key);
        }
        // instanceof is also false for null, so a missing key is reported with an empty temp
        // value.
        if (!(temp instanceof IMsgListener)) {
            ImLog.reportLog("socket", "sendPackageFail", "key", StringUtils2.concatStringInt("", key), "temp", temp == null ? "" : temp.toString());
            return;
        }
        final IMsgListener listener = (IMsgListener) temp;
        if (listener instanceof TimedListener) {
            ((TimedListener) listener).timedOut = true;
        }
        // A null exp is reported field by field as "noExp".
        ImLog.reportLog("socket", "sendPackageFail", "seq", String.valueOf(key), "cmd", exp == null ? "noExp" : exp.getCmd(), "subcmd", exp == null ? "noExp" : exp.getSubCmd(), "data", exp == null ? "noExp" : exp.getData(), "expdetail", exp == null ? "noExp" : exp.getMessage(), "listenerNoNull", (listener != null) + "", "code", exp != null ? StringUtils2.newBuilderWithString("").append(exp.getCode()).toString() : "noExp");
        // 登录失败需要回调
        if (exp != null && exp.getCmd() != null && exp.getSubCmd() != null && CommandRegistry.ZZ_LOGIN.cmd.equals(exp.getCmd()) && CommandRegistry.ZZ_LOGIN.subCmd.equals(exp.getSubCmd())) {
            // Delivered inline on the caller's thread, so the login error is handled before
            // notifyExp returns.
            listener.onError(exp);
        } else {
            // 回调出异常catch住
            executor.execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46274, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        // Runs on the pool; a throwing onError is caught and reported with the
                        // command and seq instead of propagating.
                        listener.onError(exp);
                    } catch (Throwable throwable) {
                        ImLog.reportLog("socket", "notifyExpListenerException", "cmd", exp == null || exp.getCmd() == null ? "" : exp.getCmd().toString(), "seq", String.valueOf(key), "throwable", String.valueOf(throwable));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public synchronized boolean containListener(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 46271, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        IMsgListener listener = listeners.get(index);
        if (listener == null) {
            return false;
        }
        if (listener instanceof TimedListener) {
            TimedListener timedListener = (TimedListener) listener;
            if (timedListener.timedOut) {
                ApiCommand cmd = timedListener.cmd;
                ImLog.reportLog("socket", "checkTimeOutFinish", "seq", String.valueOf(index), "cmd", cmd == null ? "null" : cmd.cmd, "subCmd", cmd == null ? "null" : cmd.subCmd);
                return true;
            }
            return true;
        }
        return true;
    }

    @Override
    public synchronized void registerMessageListener(int seq, IMsgListener listener) {
        if (PatchProxy.proxy(new Object[]{new Integer(seq), listener}, this, changeQuickRedirect, false, 46266, new Class[]{Integer.TYPE, IMsgListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("sockettiaoshi MsgListenerCenterImpl register " + listener);
        // put replaces any listener already under the same seq.
        listeners.put(seq, listener);
    }

    @Override
    public synchronized void unregisterMessageListener(int seq) {
        if (PatchProxy.proxy(new Object[]{new Integer(seq)}, this, changeQuickRedirect, false, 46267, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("sockettiaoshi MsgListenerCenterImpl unregister " + seq);
        // Removing a key that is not present does nothing.
        listeners.remove(seq);
    }

    @Override
    public synchronized void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops every listener without notifying it; later responses for those keys are only
        // reported as notifyListenerIsNull.
        listeners.clear();
    }
}
