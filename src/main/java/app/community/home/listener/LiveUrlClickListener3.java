/*
 * Opens the live URL of a recommended official user when a view is clicked. The URL is parsed into
 * a route and passed with the clicked view to StringUtils2.navigateRouteBus.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecOfficialDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class LiveUrlClickListener3 implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyPostContentUserVo userVo;

	public LiveUrlClickListener3(CyHomeRecOfficialDelegate delegate, CyPostContentUserVo userVo) {
		this.userVo = userVo;
	}

	@Override
	public void onClick(View v) {
		// A supported redirect skips the whole body, so the instrumentation enter call and the
		// exit call are both skipped and stay paired.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53275, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		// The click is recorded by the auto-tracker before navigation starts.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The route is built from getLiveUrl, not from the user's jump URL, which
		// UserClickListener uses.
		StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(userVo.getLiveUrl()));
		NBSActionInstrumentation.onClickEventExit();
	}
}
