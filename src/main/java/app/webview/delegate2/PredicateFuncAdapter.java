/*
 * Wraps a Kotlin Function1 as an RxJava Func1 so a Kotlin predicate can be used where RxJava
 * expects a Func1.
 */
package app.webview.delegate2;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/**
 * 适配 Function1<T, Boolean> 到 Func1
 */
public final class PredicateFuncAdapter implements Func1 {
    public final Function1 predicate;

    public PredicateFuncAdapter(Function1 function1) {
        this.predicate = function1;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        Function1 predicate = this.predicate;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{predicate, obj}, null,
                ZZWebChromeClientDelegate.changeQuickRedirect, true, 75693, new Class[]{Function1.class, Object.class},
                Boolean.class);
        // The patch result is returned as is when a patch handles the call; otherwise the
        // predicate's output is cast to Boolean, and any other type throws ClassCastException.
        return result.isSupported ? (Boolean) result.result : (Boolean) predicate.invoke(obj);
    }
}
