/*
 * Runnable holding a host, a direct IP and an exception, which it hands to
 * ServiceEventReporter.reporter through the callback for a downgrade interrupted by a broken
 * network.
 */
package httpdns.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class SwitchOffTask implements Runnable {

	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
	public final String host;
	public final String directIp;
	public final Exception e;

	/**
	 * Stores the values as given, with no null checks; they reach the reporter unchanged when run
	 * executes.
	 */
	public SwitchOffTask(String host, String directIp, Exception e) {
		this.host = host;
		this.directIp = directIp;
		this.e = e;
	}

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56867, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// Calls reporter without hasReporter, so the field must be set before this runs.
		ServiceEventReporter.reporter.onHttpDnsServiceDowngradeInterruptedDueToBrokenNetwork(host, directIp, e);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
