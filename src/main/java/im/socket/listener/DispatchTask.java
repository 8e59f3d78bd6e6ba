/*
 * Delivers one response to one listener as a task on the center's executor, so listener code runs
 * off the notifying thread. Any Throwable from onGetMessage is caught and reported with the
 * command and sequence key, and does not escape the task.
 */
package im.socket.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IMsgListener;

import im.socket.ImLog;

@NBSInstrumented
public class DispatchTask implements Runnable{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Per-task instrumentation handle, transient; preRunMethod and sufRunMethod bracket the
         * delivery in run.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public final MsgListenerCenterImpl center;
        public final IMsgListener listener;
        public final BaseRespDataVo baseServerDataVo;
        /**
         * The sequence key the listener was found under; run uses it only in the failure report.
         */
        public final int key;

        public DispatchTask(MsgListenerCenterImpl center, IMsgListener listener, BaseRespDataVo baseServerDataVo, int key) {
            this.center = center;
            this.listener = listener;
            this.baseServerDataVo = baseServerDataVo;
            this.key = key;
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46273, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                this.listener.onGetMessage(this.baseServerDataVo);
            } catch (Throwable th) {
                // A null command is reported as an empty string. Because the catch does not
                // rethrow, sufRunMethod below still runs after a failing listener.
                ImLog.reportLog("socket", "notifyListenerException", "cmd", this.baseServerDataVo.getCmd() == null ? "" : this.baseServerDataVo.getCmd().toString(), "seq", String.valueOf(this.key), "throwable", String.valueOf(th));
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
}
