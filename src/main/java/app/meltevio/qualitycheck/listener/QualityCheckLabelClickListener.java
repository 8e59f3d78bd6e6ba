/*
 * Handles a tap on one quality-check label by opening the route parsed from that label's jump URL,
 * using the context of the quality-check info object the listener was built with. Instrumentation
 * enter and exit calls wrap the tap, with auto-tracking between them, and none of it runs when the
 * proxy check reports the call as supported.
 */
package app.meltevio.qualitycheck.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioQualityCheckInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.meltevio.data.element.FullCheckLabelsInfoItem;

import app.router.RouteHelper;

public final class QualityCheckLabelClickListener implements View.OnClickListener{

	public final FullCheckLabelsInfoItem labelItem;
	public final MelteVioQualityCheckInfo checkInfo;

	public QualityCheckLabelClickListener(FullCheckLabelsInfoItem labelItem, MelteVioQualityCheckInfo checkInfo) {
		this.labelItem = labelItem;
		this.checkInfo = checkInfo;
	}

	@Override
	public final void onClick(View v) {
		// The proxy check is static (null receiver) and reads MelteVioQualityCheckInfo's redirect
		// field, so the label, the info object and the view all travel as arguments.
		if (!PatchProxy.proxy(new Object[]{this.labelItem, this.checkInfo, v}, null, MelteVioQualityCheckInfo.changeQuickRedirect, true, 20568, new Class[]{FullCheckLabelsInfoItem.class, MelteVioQualityCheckInfo.class, View.class}, void.class).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// Open the label's jump url
			RouteHelper.parseRouteBusFromString(this.labelItem.getJumpUrl()).navigate(this.checkInfo.getContext());
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
