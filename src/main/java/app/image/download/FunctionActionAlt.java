/*
 * Adapts a Kotlin one-argument function to an RxJava Action1 that passes each emitted value to it
 * and drops the function's return value.
 */
package app.image.download;

import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionActionAlt implements Action1 {

    public final Function1 function;

    public FunctionActionAlt(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void call(Object objects) {

        // A supported patch result ends the call without invoking the function.
        if (PatchProxy.proxy(new Object[]{function, objects}, null, null,
                true, 73231, new Class[]{Function1.class, Object.class}, void.class).isSupported) {
            return;
        }
        this.function.invoke(objects);
    }
}
