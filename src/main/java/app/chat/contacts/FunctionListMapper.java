/*
 * Adapts a Kotlin Function1 to an RxJava Func1 for a map step whose output is a List. A Robust
 * patch on ContactsListPresenterCandy can supply the list in place of calling the function.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class FunctionListMapper implements Func1 {
    public final Function1 function;

    public FunctionListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Func1
    public final Object call(Object t) {
        Function1 function1 = this.function;
        // A Robust patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59402, new Class[]{Function1.class, Object.class}, List.class);
        // Both branches cast to List, so a function returning any other non-null type fails here
        // with ClassCastException.
        List list = proxy.isSupported ? (List) proxy.result : (List) function1.invoke(t);
        return list;
    }
}
