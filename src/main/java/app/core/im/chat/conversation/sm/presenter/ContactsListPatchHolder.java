/*
 * Handles the error side of an RxJava subscription. After the two patch checks it only runs the
 * paired instrumentation calls, so the Throwable goes no further. The constructor discards the
 * presenter it is given.
 */
package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class ContactsListPatchHolder implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContactsListPatchHolder(ChatSmPresenter presenter) {
    }

    // Errors are ignored
    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58837, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a Throwable throws ClassCastException, and null passes. Without a
        // patch the body is empty, so any handling added here belongs between the inner pre and
        // suf calls.
        if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 58836,
                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
