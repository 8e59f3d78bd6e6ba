/*
 * Handles a tap that opens a product from a home product card. It logs a bottomEnterDetailClick
 * event with card type 1 and the feed item's metric, routes to the product's own jump URL, and
 * then fires the delegate's enterDetail callback if one is set. The product avatar listener runs
 * the same three steps in the same order. It differs only in the event name and in routing to the
 * user's URL.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeProductDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeProductVo;

@NBSInstrumented
public class ProductDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeProductDelegate delegate;
    public final CyHomeFeedItemVo feedItem;
    public final CyHomeProductVo.CyProductInfo productInfo;

    public ProductDetailClickListener(CyHomeProductDelegate delegate,
                                      CyHomeFeedItemVo feedItem,
                                      CyHomeProductVo.CyProductInfo productInfo) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.productInfo = productInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53240, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        delegate.trackEvent("pageCommunityHome",
                "bottomEnterDetailClick",
                "cardType", "1",
                "metric", feedItem.getMetric());
        // The route comes from the product info rather than the feed item, so each listener routes
        // to the product it was built for.
        RouteHelper.parseRouteBusFromString(productInfo.getJumpUrl()).jump3(v.getContext());
        if(delegate.enterDetail != null) {
            delegate.enterDetail.onEnterDetail();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
