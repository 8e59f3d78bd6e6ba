/*
 * Adapts a Kotlin one-argument function that returns Unit into an RxJava Action1, so a Kotlin
 * lambda can be passed where RxJava expects an action. Each call forwards its value unchanged.
 */
package app.core.ad.adapter;

import com.meituan.robust.PatchProxy;
import com.ralsavex.ad.mimoad.MimoAdSplashManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionActionAdapter<T> implements Action1<T> {
    public final Function1<? super T, Unit> function;

    @Override
    public final void call(T value) {
        Function1<? super T, Unit> function = this.function;
        // Uses MimoAdSplashManager's patch redirect with the function and value as arguments. When
        // patched, the wrapped function is not invoked.
        if (!PatchProxy.proxy(new Object[]{function, value}, null, MimoAdSplashManager.changeQuickRedirect, true, 35271,
                new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            function.invoke(value);
        }
    }

    public FunctionActionAdapter(Function1<? super T, Unit> function) {
        this.function = function;
    }
}
