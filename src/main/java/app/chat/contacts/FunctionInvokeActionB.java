/*
 * Forwards each value an RxJava source delivers to a wrapped Kotlin Function1 and ignores what the
 * function returns. The Robust check is tied to the redirect field of
 * ContactsListPresenterCandy.PageState2, so a patch installed on that class can replace the whole
 * call.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionInvokeActionB implements Action1 {
    public final Function1 function;

    public FunctionInvokeActionB(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object t) {
        Function1 function1 = this.function;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPresenterCandy.PageState2.changeQuickRedirect, true, 59415, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function1.invoke(t);
    }
}
