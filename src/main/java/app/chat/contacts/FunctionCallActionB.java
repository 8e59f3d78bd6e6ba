/*
 * Adapts a Kotlin Function1 to an RxJava Action1 by passing each received value to the function
 * and discarding its result. The Robust patch check reads the redirect field of
 * ContactsListPresenterCandy.QueryContactsListener rather than the presenter's own.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionCallActionB implements Action1 {
    public final Function1 function;

    public FunctionCallActionB(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object t) {
        Function1 function1 = this.function;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPresenterCandy.QueryContactsListener.changeQuickRedirect, true, 59403, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function1.invoke(t);
    }
}
