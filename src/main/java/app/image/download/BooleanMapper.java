/*
 * Adapts a Kotlin one-argument function to an RxJava Func1 whose result is a Boolean. When a patch
 * supports the call, the patch's result replaces the function call.
 */
package app.image.download;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class BooleanMapper implements Func1 {

    public final Function1 function;

    public BooleanMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object call(Object params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{function, params}, null,
                null, true, 73230,
                new Class[]{Function1.class, Object.class}, Boolean.class);
        // If the function returns a non-Boolean, the cast throws ClassCastException; a null result
        // passes through.
        return result.isSupported ? (Boolean) result.result : (Boolean) this.function.invoke(params);
    }
}
