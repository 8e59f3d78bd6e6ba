/*
 * Adapts a Kotlin Function1 to an Rx Action1: each value received is handed to the function, and
 * its return value is discarded.
 */
package app.util;

import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Action that passes each value on to a Kotlin function
 */
public final class FunctionAction implements Action1 {
    public final Function1 function;

    public FunctionAction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object p1) {
        // This is a static-style patch check, with the function passed as the first argument ahead
        // of the value.
        if (PatchProxy.proxy(new Object[]{function, p1}, null, null, true, 28660, new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        function.invoke(p1);
    }
}
