/*
 * Adapts a Kotlin Function1 to an RxJava Action1, so a Kotlin lambda can be passed to RxJava.
 */
package app.webview.delegate2;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * 适配 Action1 到 Function1<T, Unit>
 */
public final class ActionFuncAdapter implements Action1 {
    public final Function1 action;

    public ActionFuncAdapter(Function1 function1) {
        this.action = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        Function1 action = this.action;
        if (!PatchProxy.proxy(new Object[]{action, obj}, null, ZZWebChromeClientDelegate.changeQuickRedirect, true,
                75694, new Class[]{Function1.class, Object.class}, void.class).isSupported) {
            // Any value that invoke returns is dropped. The action is not null-checked, so a null
            // function fails here on its first call.
            action.invoke(obj);
        }
    }
}
