/*
 * Forwards debug, info and warning messages to a static HttpDnsServiceLogger, each on the main
 * thread. Every public method first gives a Robust patch the chance to take over. It then checks
 * hasLogger at call time and posts a Runnable through MainThreadRunner. The Runnable reads logger
 * again when it runs and calls d, i or w. While logger is null, messages are dropped rather than
 * queued.
 */
package httpdns.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceLogger;

import app.httpdns.service.util.MainThreadRunner;

/**
 * httpDns 日志
 */
public class HttpDnsLogger {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Never assigned in this class; while it is null, logging is off and calls return without
	 * posting anything.
	 */
	public static HttpDnsServiceLogger logger;

	public static void debug(final String tag, final String msg) {
		if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 56855, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The check happens on the calling thread, so a message is dropped if logger is still null
		// at this point, even if it is set before the main thread would have run.
		if (hasLogger()) {
			MainThreadRunner.runOnMainThread(new Runnable() {

				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56858, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					// Reads the static field at run time rather than a captured copy, so whatever
					// logger is current when the main thread runs is the one used.
					logger.d(tag, msg);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	public static void info(final String tag, final String msg) {
		if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 56856, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (hasLogger()) {
			MainThreadRunner.runOnMainThread(new Runnable() {

				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56859, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					logger.i(tag, msg);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	public static void warning(final String tag, final String msg) {
		if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 56857, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (hasLogger()) {
			MainThreadRunner.runOnMainThread(new Runnable() {

				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56860, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					logger.w(tag, msg);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}


	/**
	 * Serves as the only gate for all three log methods.
	 */
	public static boolean hasLogger() {
		return logger != null;
	}
}
