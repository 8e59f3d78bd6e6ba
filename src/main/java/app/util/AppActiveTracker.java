/*
 * Sends an app "becomeActive" trace, with the cached and raw OAID and the IMEI from the device
 * utility, each time this Action1 is called. Two patch-proxy checks run before the trace, and each
 * pair of NBS pre/suf run calls wraps its part of the work.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.impl.UtilRegistry;
import rx.functions.Action1;

@NBSInstrumented
public class AppActiveTracker implements Action1 {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
		public void call(Object o) {
		// When an installed patch handles the call, it returns here and neither the trace nor the
		// instrumentation hooks run.
		if (com.meituan.robust.PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27868, new Class[]{Object.class}, void.class).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
			// The argument is cast to String here, so call expects a String or null. The inner
			// pre/suf pair must stay balanced inside the outer pair.
			if (!com.meituan.robust.PatchProxy.proxy(new Object[]{(String)o}, this, changeQuickRedirect, false, 27867, new Class[]{String.class}, void.class).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			LegoUtils2.sendTraceWith3Params("app", "becomeActive",
				"oaid", UtilRegistry.getDeviceUtil().getDeviceOaidCache(),
				"oaidRaw", UtilRegistry.getDeviceUtil().getDeviceOaidRaw(),
				"imei", UtilRegistry.getDeviceUtil().getImei());
			NBSRunnableInstrumentation.sufRunMethod(this);
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
}
