/*
 * Returns a random delay in milliseconds, unless the patch proxy supplies the value first.
 */
package app.delay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class RandomDelayHelper {

	public static long getRandomDelay() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 78302, new Class[0], Long.TYPE);
		if (proxy.isSupported) {
			return (long) proxy.result;
		}
		// The random whole number is scaled to milliseconds, so a draw of 3 gives 3000.
		return UtilExport.MATH.getRandom(2, 5) * 1000L;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
