/*
 * Adapts a Kotlin Function1 to an RxJava 1 Action1. It calls the function with each value it
 * receives and drops the result, unless a static patch hook keyed on MainPageJumpManager takes
 * over the call.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.MainPageJumpManager;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class Function1Consumer implements Action1 {
    public final Function1 $tmp0;

    public Function1Consumer(Function1 function1) {
        this.$tmp0 = function1;
    }

    @Override
    public final void call(Object obj) {
        Function1 function1 = this.$tmp0;
        if (!PatchProxy.proxy(new Object[]{function1, obj}, (Object) null, MainPageJumpManager.changeQuickRedirect, true, 51154, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            function1.invoke(obj);
        }
    }
}
