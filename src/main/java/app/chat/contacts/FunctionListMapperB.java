/*
 * Adapts a Kotlin Function1 to an RxJava Func1 that yields a List, in the same way as
 * FunctionListMapper. Here the Robust check reads ContactsListPresenterCandy.PageState2's redirect
 * field.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class FunctionListMapperB implements Func1 {
    public final Function1 function;

    public FunctionListMapperB(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Func1
    public final Object call(Object t) {
        Function1 function1 = this.function;
        // A Robust patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{function1, t}, null, ContactsListPresenterCandy.PageState2.changeQuickRedirect, true, 59414, new Class[]{Function1.class, Object.class}, List.class);
        // The function's return value is cast to List; a non-null value of another type throws
        // ClassCastException.
        return proxy.isSupported ? (List) proxy.result : (List) function1.invoke(t);
    }
}
