/*
 * Adapts a Kotlin Function1 to an RxJava Action1: each value given to call goes to the function,
 * and whatever the function returns is dropped.
 */
package app.chat.contacts;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionInvokeAction implements Action1 {
    public final Function1 function;

    public FunctionInvokeAction(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object it) {
        Function1 function1 = this.function;
        Object[] objArr = {function1, it};
        // The redirect is read from ContactsListPresenterCandy; when a patch reports support
        // there, the wrapped function is never invoked for that value.
        ChangeQuickRedirect changeQuickRedirect = ContactsListPresenterCandy.changeQuickRedirect;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 59392, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function1.invoke(it);
    }
}
