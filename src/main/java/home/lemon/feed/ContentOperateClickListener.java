/*
 * Opens a content operate entry from the feed. It logs the click with a number derived from the
 * position, plus the card's topic and metric, then follows the card's jump link. It then records
 * the detail-entry time through the delegate's callback. Unlike the content card listener, it logs
 * no tab id.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.homefeed.ContentCardVo;
import com.ralsavex.home.lemon.delegate.LemonFeedContentDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

public final class ContentOperateClickListener implements View.OnClickListener {

    public final int position;
    public final ContentCardVo card;
    public final LemonFeedContentDelegate delegate;

    public ContentOperateClickListener(int position, ContentCardVo card, LemonFeedContentDelegate delegate) {
        this.position = position;
        this.card = card;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{position, card, delegate, v}, null, LemonFeedContentDelegate.changeQuickRedirect, true, 40910, new Class[]{Integer.TYPE, ContentCardVo.class, LemonFeedContentDelegate.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // curNum is built by StringUtils2.appendIntSum from the stored position and 1, on a
        // builder started from an empty string.
        LogUtils.logEventArray("homeTab", "bottomTabOpClick", "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newBuilderWithString("")), "topicId", card.getTopicId(),
                "metric", card.getMetric());
        RouteHelper.parseRouteBusFromString(card.getJumpUrl()).navigate(v.getContext());
        delegate.enterDetailCallback.recordEnterDetailTimeStamp();
        NBSActionInstrumentation.onClickEventExit();
    }
}
