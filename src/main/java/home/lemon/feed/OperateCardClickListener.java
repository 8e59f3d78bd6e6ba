/*
 * Opens an operate card from the feed. It logs the click with a number derived from the position,
 * the card's post id, the delegate's tab id and the card metric. It records the detail-entry time,
 * then follows the card's jump link. Whether a route interceptor is attached depends on whether
 * the delegate has a fragment.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.homefeed.HomeOperateCardVo;
import com.ralsavex.home.lemon.delegate.LemonFeedOperateDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * Description: 点击跳转
 */
public final class OperateCardClickListener implements View.OnClickListener {

    public final int position;
    public final HomeOperateCardVo card;
    public final LemonFeedOperateDelegate delegate;

    public OperateCardClickListener(int position, HomeOperateCardVo card, LemonFeedOperateDelegate delegate) {
        this.position = position;
        this.card = card;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{position, card, delegate, v}, null, LemonFeedOperateDelegate.changeQuickRedirect, true, 41093, new Class[]{Integer.TYPE, HomeOperateCardVo.class, LemonFeedOperateDelegate.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // curNum is built by StringUtils2.appendIntSum from the stored position and 1, on an empty
        // builder.
        LogUtils.logEventArray("homeTab", "bottomTabZYCardClick", "curNum", StringUtils2
                        .appendIntSum(position, 1, StringUtils2.newBuilderWithString("")), "postId",
                card.getPostId(), "tabId", delegate.tabId, "metric", card.getMetric());
        // Here the timestamp is taken before navigating, the reverse of the order in the content
        // card listeners.
        delegate.enterDetailCallback.recordEnterDetailTimeStamp();
        // With a fragment, HomeScrollFeedRouteHandler intercepts the route. Without one, the
        // route is followed with no interceptor.
        if (delegate.fragment != null) {
            RouteHelper.parseRouteBusFromString(card.getJumpUrl())
                    .addInterceptor(new HomeScrollFeedRouteHandler(delegate))
                    .navigate(v.getContext());
        } else {
            RouteHelper.parseRouteBusFromString(card.getJumpUrl()).navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
