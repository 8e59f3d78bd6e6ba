/*
 * Wraps a Kotlin Function1 as an RxJava Action1 that invokes it with every received value and
 * ignores the result. The Robust patch check uses ContactsListPatchHolder's redirect field rather
 * than the presenter's, so only a patch on that holder can take over.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import app.core.im.chat.conversation.sm.presenter.ContactsListPatchHolder;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionInvokeActionC implements Action1 {
    public final Function1 function;

    public FunctionInvokeActionC(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object t) {
        Function1 function1 = this.function;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPatchHolder.changeQuickRedirect, true, 59424, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function1.invoke(t);
    }
}
