/*
 * Handles a tap on a content card. It logs a "bottomTabCardClick" event with the card's topic id,
 * the delegate's tab id and the card's metric. It then opens the card's jump URL through the
 * router with the tapped view's context, and asks the delegate's callback to record when the
 * detail page was entered. The card and the delegate are fixed at construction, so each listener
 * instance serves one bound card.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedContentCardModuleVo;
import com.ralsavex.myself.delegate.MyselfContentCardDynamicDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;

@NBSInstrumented
public class ContentCardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfContentCardDynamicDelegate delegate;
    private final FeedContentCardModuleVo contentCard;

    public ContentCardClickListener(MyselfContentCardDynamicDelegate delegate, FeedContentCardModuleVo contentCard) {
        this.delegate = delegate;
        this.contentCard = contentCard;
    }

    @Override
    public void onClick(View v) {
        // The Robust hot-patch check runs first: when an installed patch reports support for this
        // method, it replaces the whole handler and none of the tracking, logging or navigation
        // below runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 77010, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit instrumentation bracket the handler body, so onClickEventExit is reached
        // only if nothing in between throws.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        LogUtils.logEventArray("PAGEMYSELF", "bottomTabCardClick", "topicId", contentCard.getTopicId(), "tabId", delegate.tabId, "metric", contentCard.getMetric());
        RouteHelper.parseRouteBusFromString(contentCard.getJumpUrl()).navigate(v.getContext());
        // The timestamp is recorded after navigate has been issued, not before.
        delegate.callback.recordEnterDetailTimeStamp();
        NBSActionInstrumentation.onClickEventExit();
    }
}
