/*
 * Adapts a Kotlin Function1 to an RxJava Action1: each call passes its argument to the function
 * and drops whatever it returns.
 */
package ad.invoke.stats;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionAction implements Action1 {
    public final Function1 function;

    @Override
    public final void call(Object obj) {
        Function1 func = function;
        func.invoke(obj);
    }

    public FunctionAction(Function1 function) {
        this.function = function;
    }
}
