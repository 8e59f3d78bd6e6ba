/*
 * Runnable with no state of its own that calls the out-of-limit callback of the static
 * ServiceEventReporter.reporter for automatic switch-on.
 */
package httpdns.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class OutOfLimitTask implements Runnable {

	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56870, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// Like the other tasks in this package, it skips the hasReporter check, so the static
		// reporter must already be set.
		ServiceEventReporter.reporter.onHttpDnsServiceAutoSwitchOnOutOfLimit();
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
