/*
 * Handles a tap on the level info block. Unless a patch takes over, it reports the click to the
 * instrumentation and auto-tracking layers, opens the level's jump URL through the router and
 * sends a "levelInfoClick" page trace, ending with the instrumentation exit call.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.MyselfAdapterV3;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.router.RouteHelper;
import app.util.LegoUtils2;

/**
 * 等级信息的点击监听器：点击后跳转到等级信息的链接，并上报点击统计
 */
public final class LevelInfoClickListener implements View.OnClickListener {
	public final LevelInfoVo levelInfo;
	public final ZZSimpleDraweeView levelIcon;

	public LevelInfoClickListener(LevelInfoVo levelInfo, ZZSimpleDraweeView levelIcon) {
		this.levelInfo = levelInfo;
		this.levelIcon = levelIcon;
	}

	@Override
	public final void onClick(View v) {
		final LevelInfoVo levelInfo = this.levelInfo;
		final ImageView levelIcon = this.levelIcon;
		// The declared parameter class follows the field type ZZSimpleDraweeView, not the widened
		// ImageView local.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{levelInfo, levelIcon, v}, null, MyselfAdapterV3.changeQuickRedirect, true, 2395, new Class[]{LevelInfoVo.class, ZZSimpleDraweeView.class, View.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Navigation takes its context from the level icon rather than from the clicked view v.
		RouteHelper.parseRouteBusFromString(levelInfo.getJumpUrl()).navigate(levelIcon.getContext());
		LegoUtils2.sendPageTrace("PAGEMYSELF", "levelInfoClick");
		NBSActionInstrumentation.onClickEventExit();
	}
}
