/*
 * Relays HTTP DNS service state events to a static HttpDnsServiceStateEventReporter on the main
 * thread: the initial switch state, and a switch-off caused by an error. Each method checks
 * hasReporter on the calling thread, then posts a Runnable via MainThreadRunner whose body reads
 * reporter again. The task classes in this package use reporter directly.
 */
package httpdns.log;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceStateEventReporter;

import app.httpdns.service.util.MainThreadRunner;

public class ServiceEventReporter {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Never assigned in this class; while it is null, both report methods do nothing.
	 */
	public static HttpDnsServiceStateEventReporter reporter;

	public static void reportServiceInit(final boolean isSwitchOn) {
		// The boolean is boxed as a Byte, 1 or 0, for the patch argument array, while the Class
		// array still declares Boolean.TYPE.
		if (PatchProxy.proxy(new Object[]{new Byte(isSwitchOn ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 56861, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (hasReporter()) {
			MainThreadRunner.runOnMainThread(new Runnable() {

				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56866, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					reporter.onHttpDnsServiceInit(isSwitchOn);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	/**
	 * All three arguments may be null and are forwarded unchanged to the reporter.
	 */
	public static void reportSwitchOffDueToError(@Nullable final String host, @Nullable final String directIp, @Nullable final Exception e) {
		if (PatchProxy.proxy(new Object[]{host, directIp, e}, null, changeQuickRedirect, true, 56863, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
			return;
		}
		if (hasReporter()) {
			MainThreadRunner.runOnMainThread(new Runnable() {

				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56868, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					reporter.onHttpDnsServiceSwitchOffDueToError(host, directIp, e);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}


	public static boolean hasReporter() {
		return reporter != null;
	}

}
