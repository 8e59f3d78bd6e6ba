/*
 * Runnable that tells each listener of a ContactsListenerDispatcher about a newly added contact by
 * calling onNew. The dispatcher and contact are fixed at construction. The listener list is
 * fetched only when run executes, so listeners registered between creating the task and running it
 * are included.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

@NBSInstrumented
public class ContactsNewTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ContactsListenerDispatcher dispatcher;
    public final ContactsVo contacts;

    public ContactsNewTask(ContactsListenerDispatcher dispatcher, ContactsVo contact) {
        this.dispatcher = dispatcher;
        this.contacts = contact;
    }

    @Override
    public void run() {
        // When a Robust patch reports support for this run, the loop and both instrumentation
        // calls are skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImContactsListener listener : dispatcher.getListeners()) {
            listener.onNew(contacts);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
