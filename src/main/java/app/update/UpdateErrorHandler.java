/*
 * Logs a Throwable from the update check through ZLog.infoError, between the NBS pre- and post-run
 * hooks, and takes no other action.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.log.ZLog;

import rx.functions.Action1;

@NBSInstrumented
public class UpdateErrorHandler implements Action1<Throwable> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public UpdateErrorHandler(UpdateHelper.UpdateRequestCallback callback) {
	}

	@Override
	public void call(Throwable error) {
		// When PatchProxy reports the call as supported by the installed ChangeQuickRedirect, the
		// patch has handled it and logging is skipped.
		if (PatchProxy.proxy(new Object[] { error }, this, changeQuickRedirect,
				false, 27743, new Class[] { Throwable.class }, Void.TYPE)
				.isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		ZLog.infoError("checkUpdateRequest onSuccess", error);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
