/*
 * Click listener that forwards a tap to the presenter's requestBundleList with the two lists
 * captured at construction. The patch check uses the presenter class's redirect handle and passes
 * the presenter as the receiver, not this listener.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

public final class BundleClickListener implements android.view.View.OnClickListener {
	public final ApplicantContinuation presenter;
	public final List bundleList;
	public final List infoList;

	public BundleClickListener(ApplicantContinuation presenter, List bundleList, List infoList) {
		this.presenter = presenter;
		this.bundleList = bundleList;
		this.infoList = infoList;
	}

	@Override
	public final void onClick(View view) {
		ApplicantContinuation presenter = this.presenter;
		List bundleList = this.bundleList;
		List infoList = this.infoList;
		// The instrumented body runs only when no patch handles the call; enter and exit bracket
		// the request, so its work is counted inside the click.
		if (!PatchProxy.proxy(new Object[]{bundleList, infoList, view}, presenter, ApplicantContinuation.changeQuickRedirect, false, 79304, new Class[]{List.class, List.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			// Both lists are passed on unchanged and unchecked, null included.
			presenter.requestBundleList(bundleList, infoList);
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
