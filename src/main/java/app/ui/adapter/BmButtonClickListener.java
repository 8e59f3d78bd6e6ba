/*
 * Handles a tap on a BMInfo entry's button. Unless a patch takes over the call, it wraps the work
 * in click-instrumentation enter and exit calls, reports the click to auto-tracking, routes to the
 * button's jumpUrl and sends a "bmClick" trace with clickSource "1".
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.MyselfAdapterV3;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;

/**
 * BM按钮的点击监听器：点击后跳转到按钮的链接，并上报点击统计
 */
public final class BmButtonClickListener implements View.OnClickListener {
	public final MyProfileItemInfo.BMInfo bmInfo;

	public BmButtonClickListener(MyProfileItemInfo.BMInfo bmInfo) {
		this.bmInfo = bmInfo;
	}

	@Override
	public final void onClick(View v) {
		final MyProfileItemInfo.BMInfo changeButton = bmInfo;
		// The patch lookup goes through the adapter's static redirect as a static call with id
		// 2401. A supported result skips the navigation and all tracking.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{changeButton, v}, null, MyselfAdapterV3.changeQuickRedirect, true, 2401, new Class[]{MyProfileItemInfo.BMInfo.class, View.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		RouteHelper.parseRouteBusFromString(changeButton.changeButton.jumpUrl).navigate(v.getContext());
		LegoUtils2.sendTraceWithParam("PAGEMYSELF", "bmClick", "clickSource", "1");
		NBSActionInstrumentation.onClickEventExit();
	}
}
