/*
 * Opens a content card from the feed. It logs the click with the card's topic, the delegate's tab
 * id and the card metric, then follows the card's jump link. Finally it asks the delegate's
 * callback to record the time the detail page was entered.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.homefeed.ContentCardVo;
import com.ralsavex.home.lemon.delegate.LemonFeedPostDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;

public final class ContentCardClickListener implements View.OnClickListener {

    public final ContentCardVo card;
    public final LemonFeedPostDelegate delegate;

    public ContentCardClickListener(ContentCardVo card, LemonFeedPostDelegate delegate) {
        this.card = card;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{card, delegate, v}, null, LemonFeedPostDelegate.changeQuickRedirect, true, 41104, new Class[]{ContentCardVo.class, LemonFeedPostDelegate.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The tab id comes from the delegate given at construction, so cards bound by different
        // delegates log their own tab.
        LogUtils.logEventArray("homeTab", "bottomTabCardClick",
                "topicId", card.getTopicId(), "tabId", delegate.tabId, "metric",
                card.getMetric());
        RouteHelper.parseRouteBusFromString(card.getJumpUrl()).navigate(v.getContext());
        // The entry timestamp is taken only after navigate has been called.
        delegate.enterDetailCallback.recordEnterDetailTimeStamp();
        NBSActionInstrumentation.onClickEventExit();
    }
}
