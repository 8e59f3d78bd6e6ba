/*
 * Handles a click on an item in the recommended live module. It navigates to the live item's jump
 * URL, then logs recLiveItemClick with type all and the item's one-based position through the
 * delegate.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecLiveDelegate;
import com.ralsavex.module.community.business.home.vo.CyLiveRecModeVo;
import app.router.RouteHelper;

@NBSInstrumented
public class RecLiveClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomeRecLiveDelegate delegate;
	public final CyLiveRecModeVo liveVo;
	public final int position;

	public RecLiveClickListener(CyHomeRecLiveDelegate delegate, CyLiveRecModeVo liveVo, int position) {
		this.delegate = delegate;
		this.liveVo = liveVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// A redirect that handles the call stops both navigation and tracking.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53256, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The route is started with the clicked view's context, so the view must still be attached
		// to a context when it is clicked.
		RouteHelper.parseRouteBusFromString(liveVo.getJumpUrl()).navigate(v.getContext());
		BaseHomeListAdapter trackDelegate = this.delegate;
		// The position is reported one-based, so index 2 goes out as "3".
		trackDelegate.trackEvent(trackDelegate.pageName, "recLiveItemClick", "type", "all", "position", String.valueOf(position + 1));
		NBSActionInstrumentation.onClickEventExit();
	}
}
