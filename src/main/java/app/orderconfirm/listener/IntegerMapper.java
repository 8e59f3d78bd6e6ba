/*
 * Singleton Function1 used as the mapper for the goods exposure tracker. Unless the static patch
 * check supplies a result, it returns 0 for every argument and ignores its input.
 */
package app.orderconfirm.listener;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class IntegerMapper implements Function1 {
    public static final IntegerMapper INSTANCE = new IntegerMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object param) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{param}, null, ApplicantContinuation.changeQuickRedirect, true, 79307, new Class[]{Integer.class}, Integer.class);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return 0;
    }
}
