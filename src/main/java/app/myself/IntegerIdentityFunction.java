/*
 * Kotlin Function1 singleton that takes an Integer and returns an Integer, and defers to a hot
 * patch when one handles the call.
 */
package app.myself;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.MySubscriptionManagementFragment;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentityFunction implements Function1 {
    /**
     * Shared stateless instance, created once in the static initializer below.
     */
    public static final IntegerIdentityFunction instance;

    // Maps every value to 0 unless a hot patch supplies the result.
    @Override
    public final Object invoke(Object o) {
        // The argument must be an Integer or null; any other type fails this cast.
        Integer value = (Integer) o;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, null,
                MySubscriptionManagementFragment.changeQuickRedirect, true, 20051, new Class[]{Integer.class},
                Integer.class);
        return result.isSupported ? (Integer) result.result : Integer.valueOf(0);
    }

    static {
        instance = new IntegerIdentityFunction();
    }
}
