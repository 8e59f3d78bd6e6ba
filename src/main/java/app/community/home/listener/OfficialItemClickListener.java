/*
 * Handles a click on an item in the recommended official module. It navigates to the item's jump
 * URL using the clicked view's context, then records an officialItemClick event that carries the
 * URL and the item's position.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecOfficialDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecOfficialModuleVo;
import app.router.RouteHelper;

@NBSInstrumented
public class OfficialItemClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomeRecOfficialDelegate delegate;
	public final CyHomeRecOfficialModuleVo officialVo;
	public final int position;

	public OfficialItemClickListener(CyHomeRecOfficialDelegate delegate, CyHomeRecOfficialModuleVo officialVo, int position) {
		this.delegate = delegate;
		this.officialVo = officialVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53272, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// The enter and exit calls bracket the navigation and the tracking so both are timed as
		// one click.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		RouteHelper.parseRouteBusFromString(officialVo.getJumpUrl()).navigate(v.getContext());
		// The delegate is used through its BaseHomeListAdapter type to reach trackEvent and its
		// pageName field.
		BaseHomeListAdapter trackDelegate = this.delegate;
		// position is zero-based, so one is added when it is reported, and the first item goes out
		// as "1". The jump URL is read again here, after navigation.
		trackDelegate.trackEvent(trackDelegate.pageName, "officialItemClick", "jumpUrl", officialVo.getJumpUrl(), "position", String.valueOf(position + 1));
		NBSActionInstrumentation.onClickEventExit();
	}
}
