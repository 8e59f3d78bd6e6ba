/*
 * Kotlin one-argument function that ignores its Integer argument and returns 0, unless a patch
 * supplies another Integer.
 */
package app.orderconfirm.listener;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class IntegerDefaultFunction implements Function1 {
	/**
	 * One shared instance is enough because the function holds no state.
	 */
	public static final IntegerDefaultFunction instance = new IntegerDefaultFunction();

	public IntegerDefaultFunction() {
	}

	@Override
	public final Object invoke(Object obj) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{(Integer) obj}, null, ApplicantContinuation.changeQuickRedirect, true, 79305, new Class[]{Integer.class}, Integer.class);
		if (proxy.isSupported) {
			return (Integer) proxy.result;
		}
		return Integer.valueOf(0);
	}
}
