/*
 * Runs the plugin steps for one URL when an RxJava Observable is subscribed: it downloads the
 * archive through VirtualPluginManager, checks its signature against the app's, then unpacks and
 * loads it. The subscriber gets true unless a step throws. Failures are reported, and the
 * subscriber is still completed. Each body is wrapped in NBSRunnableInstrumentation pre and post
 * calls.
 */
package virtual.plugin;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.AppHelper;
import app.util.AppUtil2;

import java.io.File;

import rx.Subscriber;

import rx.Observable;

@NBSInstrumented
public class VirtualLoadSubscriber implements Observable.OnSubscribe {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final VirtualPluginManager manager;
	public final String virtualUrl;

	public VirtualLoadSubscriber(VirtualPluginManager manager, String virtualUrl) {
		this.manager = manager;
		this.virtualUrl = virtualUrl;
	}
	
	@Override
	public void call(Object subscriberObject) {
		if (!PatchProxy.proxy(new Object[]{subscriberObject}, this, changeQuickRedirect, false, 83940, new Class[]{Object.class}, Void.TYPE).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			// RxJava hands in an rx.Subscriber.
			call((Subscriber) subscriberObject);
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}

	public void call(Subscriber subscriber) {
		if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 83939, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			try {
				File downloadPlugin = VirtualPluginManager.downloadPlugin(this.manager, this.virtualUrl);
				// A null or missing file skips verification and loading but still emits true.
				if (downloadPlugin != null && downloadPlugin.exists()) {
					if (!VirtualPluginManager.verifySignature(this.manager, AppHelper.appContext, downloadPlugin)) {
						// This is thrown inside the try, so it lands in the catch below and is
						// reported like any other failure.
						RuntimeException verifyError = new RuntimeException("signature verify fail");
						NBSRunnableInstrumentation.sufRunMethod(this);
						throw verifyError;
					}
					VirtualPluginManager.extractPlugin(this.manager, downloadPlugin.getParentFile(), downloadPlugin);
				}
				subscriber.onNext(true);
			} catch (Throwable e2) {
				// Errors are reported instead of being passed to onError, so the subscriber sees
				// completion with no value. Only a failure inside the report itself is rethrown,
				// after completing.
				try {
					AppUtil2.reportCatchException("virtual", e2);
				} catch (Throwable reportError) {
					subscriber.onCompleted();
					NBSRunnableInstrumentation.sufRunMethod(this);
					throw reportError;
				}
			}
			subscriber.onCompleted();
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}
}
