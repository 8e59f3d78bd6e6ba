/*
 * Adapts a Kotlin one-argument function to an RxJava Action1, so the function can be used as a
 * subscriber callback for each emitted value.
 */
package app.image.download;

import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionAction implements Action1 {

    public final Function1 function;

    public FunctionAction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void call(Object objects) {

        // When a patch handles this call, the wrapped function is not invoked.
        if (PatchProxy.proxy(new Object[]{function, objects}, null,
                null, true, 73233,
                new Class[]{Function1.class, Object.class}, void.class).isSupported) {
            return;
        }
        // The function's return value is discarded, because Action1.call returns nothing.
        this.function.invoke(objects);
    }
}
