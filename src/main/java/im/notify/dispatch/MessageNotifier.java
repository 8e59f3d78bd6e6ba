/*
 * Lazily creates one shared notifier for instant-message listeners and turns each message event
 * into a Runnable handed to AsyncExecutor.postToMain. The events are a receipt for a sent message,
 * a send failure, a received message, and created or updated messages. Each Runnable reads the
 * listener copy from ListenerRegistry when it runs, not when it is posted, and calls the matching
 * callback on every listener in registration order. PatchProxy is checked at the start of every
 * method and again at the start of every posted run.
 */
package im.notify.dispatch;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.AsyncExecutor;

import java.util.List;

/**
 * 即时消息的通知中心
 */
public class MessageNotifier extends ListenerRegistry<IImMessageListener> {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile MessageNotifier instance;
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public static MessageNotifier getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48227, new Class[0],
                MessageNotifier.class);
        // A patch that handles the call returns its own object, and no instance is created or
        // stored here.
        if (result.isSupported) {
            return (MessageNotifier) result.result;
        }
        // This first check skips the lock once the instance exists, so later calls pay no
        // synchronization.
        if (instance == null) {
            synchronized (MessageNotifier.class) {
                // This second check, under the class lock, stops two threads that both saw null
                // from each creating a notifier.
                if (instance == null) {
                    instance = new MessageNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * 通知，接收到消息回执
     */
    public void notifyBackward(long uid, long clientMsgId, @NonNull MessageVo vo) {
        if (PatchProxy.proxy(new Object[]{uid, clientMsgId, vo}, this, changeQuickRedirect, false, 48233,
                new Class[]{long.class, long.class, MessageVo.class}, void.class).isSupported) {
            return;
        }
        // The listeners are not read at this point. A listener registered between this call and
        // the run still gets the event, because the Runnable captures only uid, clientMsgId and
        // vo.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The posted Runnable has its own patch check, so a patch can suppress the
                // delivery even after the post has been made.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48240, new Class[0], void.class).isSupported) {
                    return;
                }
                // The listener loop sits between the NBS pre-run and post-run hooks for this
                // Runnable.
                NBSRunnableInstrumentation.preRunMethod(this);
                // getListeners returns a copy, so a listener that unregisters itself inside
                // onBackward does not disturb this loop.
                for (IImMessageListener listener : getListeners()) {
                    listener.onBackward(uid, clientMsgId, vo);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 通知，消息发送失败
     */
    public void notifySendFailed(MessageVo vo, IException e) {
        if (PatchProxy.proxy(new Object[]{vo, e}, this, changeQuickRedirect, false, 48230,
                new Class[]{MessageVo.class, IException.class}, void.class).isSupported) {
            return;
        }
        // vo and e are passed through exactly as given; nothing here checks either one for null.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48237, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImMessageListener listener : getListeners()) {
                    listener.onSendFailed(vo, e);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 通知，收到消息
     */
    public void notifyReceived(MessageVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48231,
                new Class[]{MessageVo.class}, void.class).isSupported) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48238, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Every listener receives the same vo reference, so any change one listener makes
                // to it is seen by the listeners after it.
                for (IImMessageListener listener : getListeners()) {
                    listener.onReceived(vo);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 通知，消息创建，或者更新了状态
     */
    public void notifyCreateOrUpdate(List<MessageVo> vos) {
        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 48234, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48241, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The same vos list object goes to every listener. If one listener changes the
                // list, later listeners in the loop see the change.
                for (IImMessageListener listener : getListeners()) {
                    listener.onCreateOrUpdate(vos);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
