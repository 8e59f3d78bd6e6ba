/*
 * Handles a click on the mini-game ad card. Inside the click-monitoring hooks it sends a
 * gameAdClick trace carrying the ad's post id, then routes to the ad's jump URL. The patch check
 * uses the static redirect of the ad card view holder, so a patch there takes over the whole
 * click.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.router.RouteHelper;

/**
 * <p>小游戏广告点击事件监听
 */
public final class MimoGameClickListener implements View.OnClickListener {

	public final MimoGameAdVo adVo;

	public MimoGameClickListener(MimoGameAdVo adVo) {
		this.adVo = adVo;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{adVo, v}, null, EagleInfoDetailRecGoodsAdapter.MimoAdCardViewHolder.changeQuickRedirect, true, 19101, new Class[]{MimoGameAdVo.class, View.class}, Void.TYPE).isSupported)
			return;
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// 游戏广告点击埋点
		LegoUtils2.sendTraceWithParam(
				"pageGoodsDetail",
				"gameAdClick",
				"postId", adVo.getPostId()
		);
		StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(adVo.getJumpUrl()));
		// Paired with the enter call above; the early patch return skips both calls.
		NBSActionInstrumentation.onClickEventExit();
	}
}
