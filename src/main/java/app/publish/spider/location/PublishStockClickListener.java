/*
 * Handles a tap on the publish form's stock control by logging a click event and then opening a
 * separate stock page as a routed jump whose result comes back under a request code. Every input
 * is read from the owning fragment's StockPresenter: its stock info supplies the minimum and
 * maximum bounds, and its observable SpiderPublishInfo supplies the current stock number, stock
 * type, info id and category id. When the presenter has no stock info, no event is logged and no
 * page is opened.
 */
package app.publish.spider.location;

import android.view.View;

import app.publish.params.PublishLegoLogger;
import app.publish.spider.holder.SpiderPublishInfo;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 库存按钮监听
 *
 */
@NBSInstrumented
public class PublishStockClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fragment whose stockPresenter is looked up again on each click rather than captured once at
	 * construction.
	 */
	public final PublishStockChildFragment owner;

	public PublishStockClickListener(final PublishStockChildFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		// When PatchProxy reports the call as supported, the redirected implementation replaces
		// this whole body, including the instrumentation enter and exit calls below.
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81985, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		StockPresenter presenter = owner.stockPresenter;
		// A supported redirect at presenter level, or a null stockInfo, skips both tracking and
		// navigation, but the instrumentation exit call at the end still runs so enter and exit
		// stay paired.
		if (!PatchProxy.proxy(new Object[0], presenter, StockPresenter.changeQuickRedirect, false, 81992, new Class[0], Void.TYPE).isSupported
				&& presenter.stockInfo != null) {
			HashMap map = StringUtils2.newHashMapOne("sortName", "\u591a\u5e93\u5b58");
			map.put("pgCateId", ((SpiderPublishInfo) presenter.observable).getCateId());
			HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(map, presenter.view.getLegoParamVo());
			Map params = StringUtils2.newMapOne("sectionId", "107");
			params.put("sortId", String.valueOf(0));
			if (commonParams != null) {
				params.putAll(commonParams);
			}
			LegoTracker.INSTANCE.track("zpmclick", "L6393", params);
			// open the stock page and wait for its result
			RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publishGoodStock").setAction("jump")
					.withInt("publishStockMinNum", presenter.stockInfo.getMinStockNum()).withInt("publishStockMaxNum", presenter.stockInfo.getMaxStockNum())
					.withString("publishStockNum", ((SpiderPublishInfo) presenter.observable).getStockNum()).withString("publishStockType", ((SpiderPublishInfo) presenter.observable).getStockType())
					.withString("infoId", ((SpiderPublishInfo) presenter.observable).getInfoId());
			// The fragment that receives the result has to match this same request code to
			// recognise it as coming from the stock page.
			bus.requestCode = 10004;
			bus.navigate(presenter.view.getBaseFragment());
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
