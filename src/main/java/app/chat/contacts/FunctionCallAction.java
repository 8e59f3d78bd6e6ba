/*
 * Adapts a Kotlin Function1 to an RxJava Action1, so a lambda can stand where an Rx callback is
 * expected. Each call forwards its argument to the function and drops the return value, unless a
 * Robust patch on ContactsListPresenterCandy takes over the call first.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionCallAction implements Action1 {
    public final Function1 function;

    public FunctionCallAction(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object t) {
        Function1 function1 = this.function;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59391, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function1.invoke(t);
    }
}
