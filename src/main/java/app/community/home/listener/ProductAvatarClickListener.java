/*
 * Handles a tap on the author avatar of a home product card. It logs a seniorAvatarClick event
 * with card type 1 and the feed item's metric, routes to the user's jump URL, and then fires the
 * delegate's enterDetail callback if one is set. Unlike the post-card avatar listener, it uses
 * card type 1 and reads the metric from the feed item at click time instead of storing it at
 * construction.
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
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;

@NBSInstrumented
public class ProductAvatarClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeProductDelegate delegate;
    public final CyHomeFeedItemVo feedItem;
    public final CyHomeUserInfo userInfo;

    public ProductAvatarClickListener(CyHomeProductDelegate delegate, CyHomeFeedItemVo feedItem, CyHomeUserInfo userInfo) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53242, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        delegate.trackEvent("pageCommunityHome",
                "seniorAvatarClick",
                "cardType", "1",
                "metric", feedItem.getMetric());
        RouteHelper.parseRouteBusFromString(userInfo.getJumpUrl())
                .jump3(v.getContext());
        // enterDetail may be null on the product delegate. In that case the click is still tracked
        // and routed, and only the callback is skipped.
        if(delegate.enterDetail != null) {
            delegate.enterDetail.onEnterDetail();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
