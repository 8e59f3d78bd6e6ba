/*
 * Adapts a Kotlin Function1 to an RxJava 1 Func1 that returns a Boolean, after giving a static
 * patch hook keyed on MainPageJumpManager the first chance to answer.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.maintab.MainPageJumpManager;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class Function1Mapper implements Func1 {
    public final Function1 $tmp0;

    public Function1Mapper(Function1 function1) {
        this.$tmp0 = function1;
    }

    @Override
    public final Object call(Object obj) {
        Function1 function1 = this.$tmp0;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{function1, obj}, (Object) null, MainPageJumpManager.changeQuickRedirect, true, 51153, new Class[]{Function1.class, Object.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The cast throws ClassCastException if the function returns anything other than a
        // Boolean; a null result passes through as null.
        return (Boolean) function1.invoke(obj);
    }
}
