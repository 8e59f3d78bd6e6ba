/*
 * Adapts a Kotlin Function1 predicate to an RxJava Func1, so call returns what the predicate gives
 * for each element unless a PatchProxy redirect takes over.
 */
package app.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

final public class PredicateFunc<T> implements Func1<T, Boolean> {
    // The hooked method was inlined from LoginCallaDexService, which declares no hook field; this class's own stands in.
    public static ChangeQuickRedirect changeQuickRedirect;

    final public Function1<T, Boolean> predicate;

    public PredicateFunc(Function1<T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Boolean call(final T t) {
        // Hooked as a static call with no receiver; the predicate and the element are both passed
        // so a redirect can compute the answer itself.
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{predicate, t}, null,
                changeQuickRedirect, true, 35886, new Class[]{Function1.class, Object.class},
                Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        //noinspection ConstantConditions
        return predicate.invoke(t);
    }
}
