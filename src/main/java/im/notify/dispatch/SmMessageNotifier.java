/*
 * Lazily creates one shared notifier for short-message listeners. It turns server receipts and
 * send failures into Runnables handed to AsyncExecutor.postToMain. Each Runnable copies the
 * listener list when it runs and calls the matching callback on every listener in registration
 * order. Received, sent, send-success and read events reach these same listeners through
 * SmReceivedTask, SmSendTask, SmSendSuccessTask and SmReadTask, which take this notifier as a
 * constructor argument.
 */
package im.notify.dispatch;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import im.support.AsyncExecutor;

/**
 * 短消息通知中心
 */
public class SmMessageNotifier extends ListenerRegistry<IImSmMessageListener> {

    /**
     * volatile, so the double-checked locking below publishes a fully built instance across
     * threads.
     */
    public static volatile SmMessageNotifier instance;
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SmMessageNotifier getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48246, new Class[0],
                SmMessageNotifier.class);
        // When a patch handles the call, its returned object is used and no instance is created
        // here.
        if (result.isSupported) {
            return (SmMessageNotifier) result.result;
        }
        // The outer check avoids locking once created; the inner check under the class lock stops
        // racing threads from each building an instance.
        if (instance == null) {
            synchronized (SmMessageNotifier.class) {
                if (instance == null) {
                    instance = new SmMessageNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * 通知，服务器确认收到短信
     */
    public void notifyBackward(long motherUid, long sonUid, long clientMsgId, @NonNull SmMessageVo vo) {
        if (PatchProxy.proxy(new Object[]{motherUid, sonUid, clientMsgId, vo}, this, changeQuickRedirect, false, 48252,
                new Class[]{long.class, long.class, long.class, SmMessageVo.class}, void.class).isSupported) {
            return;
        }
        // All four arguments are captured and reach onBackward in the same order, motherUid,
        // sonUid, clientMsgId, vo; nothing reorders or validates them.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The Runnable's own patch check can cancel the delivery after the post has
                // already been queued.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48258, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImSmMessageListener listener : getListeners()) {
                    listener.onBackward(motherUid, sonUid, clientMsgId, vo);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 通知，发送消息的失败
     */
    public void notifySendFailed(@NonNull SmMessageVo vo, IException e) {
        // vo carries @NonNull only as an annotation and is not checked here; e is forwarded as
        // given, including null.
        if (PatchProxy.proxy(new Object[]{vo, e}, this, changeQuickRedirect, false, 48249,
                new Class[]{SmMessageVo.class, IException.class}, void.class).isSupported) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48255, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The loop runs over a copy, so listeners may unregister themselves inside
                // onSendFailed.
                for (IImSmMessageListener listener : getListeners()) {
                    listener.onSendFailed(vo, e);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
