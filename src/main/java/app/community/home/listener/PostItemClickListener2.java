/*
 * Handles a click on the author area of a recommended post. It routes to the user's jump URL, then
 * tracks a postItemClick event with type personHome and the one-based position.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import app.router.RouteHelper;

@NBSInstrumented
public class PostItemClickListener2 implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyNewHomePostRecommendContentDelegate delegate;
	public final CyPostContentUserVo userVo;
	public final int position;

	/**
	 * position is kept as the zero-based row index and only becomes one-based when it is tracked.
	 */
	public PostItemClickListener2(CyNewHomePostRecommendContentDelegate delegate, CyPostContentUserVo userVo, int position) {
		this.delegate = delegate;
		this.userVo = userVo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53440, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The route is parsed fresh on each click from the user's current jump URL and started
		// with the view's context.
		RouteHelper.parseRouteBusFromString(userVo.getJumpUrl()).navigate(v.getContext());
		BaseHomeListAdapter trackDelegate = this.delegate;
		// Position 0 is reported as "1". The page name comes from the delegate, so the same
		// listener reports under whichever page owns that delegate.
		trackDelegate.trackEvent(trackDelegate.pageName, "postItemClick", "type", "personHome", "position", String.valueOf(position + 1));
		NBSActionInstrumentation.onClickEventExit();
	}
}
