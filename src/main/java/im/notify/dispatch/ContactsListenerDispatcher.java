/*
 * Fans contact changes out to every registered IImContactsListener. One shared dispatcher is
 * created lazily by getInstance. dispatchUpdate and dispatchDelete each wrap the event in a
 * runnable handed to AsyncExecutor.postToMain, so listeners are called from that runnable and not
 * directly by the dispatch method. Each entry point first offers the call to the Robust
 * PatchProxy, and a patch that reports support replaces the whole body. ContactsNewTask reads this
 * same listener list to report new contacts.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import im.support.AsyncExecutor;

public class ContactsListenerDispatcher extends ListenerRegistry<IImContactsListener> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's double-checked locking
     * also sees a fully constructed dispatcher.
     */
    public static volatile ContactsListenerDispatcher instance;

    public static ContactsListenerDispatcher getInstance() {
        // If a Robust patch handles this static call, the object it returns is the instance and
        // the lazy creation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48196, new Class[0], ContactsListenerDispatcher.class);
        if (result.isSupported) {
            return (ContactsListenerDispatcher) result.result;
        }
        // Checked once without the lock for the fast path and again inside it, so two threads
        // racing on the first call still create only one dispatcher.
        if (instance == null) {
            synchronized (ContactsListenerDispatcher.class) {
                if (instance == null) {
                    instance = new ContactsListenerDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * contacts is captured by the anonymous runnable, so it must stay effectively final; listeners
     * receive this same object when the runnable runs.
     */
    public void dispatchUpdate(ContactsVo contacts) {
        if (PatchProxy.proxy(new Object[]{contacts}, this, changeQuickRedirect, false, 48198, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // getListeners is called only when the runnable runs, so the listeners notified are those
        // registered at that moment, not at dispatch time.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The runnable has its own patch redirect, so a patch can replace the delivery
                // step separately from dispatchUpdate itself.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48201, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // A listener that throws ends the loop, so the listeners after it miss this
                // update.
                for (IImContactsListener listener : ContactsListenerDispatcher.this.getListeners()) {
                    listener.onUpdate(contacts);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public void dispatchDelete(ContactsVo contacts) {
        if (PatchProxy.proxy(new Object[]{contacts}, this, changeQuickRedirect, false, 48199, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same posting pattern as dispatchUpdate, differing only in calling onDelete.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48202, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImContactsListener listener : ContactsListenerDispatcher.this.getListeners()) {
                    listener.onDelete(contacts);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
