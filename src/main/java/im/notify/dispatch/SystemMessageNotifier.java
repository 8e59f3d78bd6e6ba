/*
 * Lazily creates one shared notifier for system-message listeners. Its notifyReceived posts a
 * Runnable through AsyncExecutor.postToMain that calls onReceivedPass on every listener. The plain
 * onReceived callback and the read callback onRead are delivered instead by
 * SystemMessageReceivedTask and SystemMessageReadTask, which reach the same listener list.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import im.support.AsyncExecutor;

/**
 * 系统消息通知中心
 */
public class SystemMessageNotifier extends ListenerRegistry<IImSystemMessageListener> {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SystemMessageNotifier instance;
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SystemMessageNotifier getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48259, new Class[0],
                SystemMessageNotifier.class);
        // A patch result replaces the singleton lookup entirely.
        if (result.isSupported) {
            return (SystemMessageNotifier) result.result;
        }
        // Unlocked check for speed once created; the locked re-check below stops two threads from
        // both constructing an instance.
        if (instance == null) {
            synchronized (SystemMessageNotifier.class) {
                if (instance == null) {
                    instance = new SystemMessageNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * 通知，收到 PASS 系统消息
     */
    public void notifyReceived(SystemMessageVo systemMessageVo) {
        if (PatchProxy.proxy(new Object[]{systemMessageVo}, this, changeQuickRedirect, false, 48261,
                new Class[]{SystemMessageVo.class}, void.class).isSupported) {
            return;
        }
        // The listener list is read inside the Runnable when it runs, so this call itself does not
        // touch the list.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48265, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImSystemMessageListener listener : getListeners()) {
                    // This path calls onReceivedPass, not onReceived, so a listener that
                    // implements only onReceived gets nothing from notifyReceived.
                    listener.onReceivedPass(systemMessageVo);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
