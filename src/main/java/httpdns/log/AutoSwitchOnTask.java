/*
 * Runnable that tells the static ServiceEventReporter.reporter that the HTTP DNS service was
 * switched on automatically, passing along the from label given at construction.
 */
package httpdns.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class AutoSwitchOnTask implements Runnable {

	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	public final String from;

	public AutoSwitchOnTask(String from) {
		this.from = from;
	}

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56869, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// There is no hasReporter check here, so ServiceEventReporter.reporter has to be set
		// before this task runs.
		ServiceEventReporter.reporter.onHttpDnsServiceAutoSwitchOn(from);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
