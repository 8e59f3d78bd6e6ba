/*
 * Handles a tap that switches a quality-check view back to its overview by showing the overview
 * container and hiding the check-detail container, both reached through the info object's view
 * binding. Tracking calls wrap the switch, and nothing runs when the proxy check reports the call
 * as supported.
 */
package app.meltevio.qualitycheck.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioQualityCheckInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.subscription.view.ViewUtils;

public final class QualityCheckOverviewClickListener implements View.OnClickListener{

	public final MelteVioQualityCheckInfo checkInfo;

	public QualityCheckOverviewClickListener(MelteVioQualityCheckInfo checkInfo) {
		this.checkInfo = checkInfo;
	}

	@Override
	public final void onClick(View it) {
		if (!PatchProxy.proxy(new Object[]{this.checkInfo, it}, null, MelteVioQualityCheckInfo.changeQuickRedirect, true, 20567, new Class[]{MelteVioQualityCheckInfo.class, View.class}, void.class).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(it);
			AutoTrackClick.INSTANCE.autoTrackOnClick(it);
			// Show the overview and hide the check details
			ViewUtils.setViewVisibility(this.checkInfo.getViewBinding().clOverviewContainer, true);
			// After the two calls, the overview container is the visible one of the pair and the
			// detail container is hidden.
			ViewUtils.setViewVisibility(this.checkInfo.getViewBinding().clCheckDetailContainer, false);
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
