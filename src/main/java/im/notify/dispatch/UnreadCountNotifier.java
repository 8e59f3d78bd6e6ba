/*
 * Lazily creates one shared notifier for unread-count listeners. notifyChanged posts a Runnable
 * through AsyncExecutor.postToMain that calls the argument-free onChanged on each listener, using
 * a copy of the list taken when the Runnable runs.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener;

import im.support.AsyncExecutor;

/**
 * 消息未读数量通知
 */
public class UnreadCountNotifier extends ListenerRegistry<IImUnreadCountListener> {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile UnreadCountNotifier instance;
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public static UnreadCountNotifier getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48268, new Class[0],
                UnreadCountNotifier.class);
        // A patch that handles getInstance returns its own object in place of the singleton.
        if (result.isSupported) {
            return (UnreadCountNotifier) result.result;
        }
        // The first check skips the lock once created; the re-check under the class lock stops
        // concurrent first calls from building two notifiers.
        if (instance == null) {
            synchronized (UnreadCountNotifier.class) {
                if (instance == null) {
                    instance = new UnreadCountNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * 未读数量，发生变化
     */
    public void notifyChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48269, new Class[0], void.class).isSupported) {
            return;
        }
        // Nothing merges calls: three notifyChanged calls post three Runnables, so each listener
        // sees onChanged three times.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The Runnable's own patch check can drop a delivery that has already been posted.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48270, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImUnreadCountListener listener : getListeners()) {
                    // onChanged takes no arguments, so the event carries no count value.
                    listener.onChanged();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
