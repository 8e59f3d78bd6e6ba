/*
 * Opens the jump URL of a feed item's official live card when the card is tapped. RouteHelper
 * parses the URL into a route, and the jump starts from the tapped view's context. If the card or
 * its URL is null, only the instrumentation calls run.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.delegate.LemonFeedOfficialCheckLiveCardDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonOfficialCheckLiveCardVo;

import app.router.RouteHelper;

public final class OfficialCheckLiveCardClickListener implements View.OnClickListener {
    public final LemonFeedItemVo feedItem;

    public OfficialCheckLiveCardClickListener(LemonFeedItemVo lemonFeedItemVo) {
        this.feedItem = lemonFeedItemVo;
    }

    @Override
    public final void onClick(View view) {
        LemonFeedItemVo lemonFeedItemVo = this.feedItem;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonFeedItemVo, view}, null, LemonFeedOfficialCheckLiveCardDelegate.changeQuickRedirect, true, 41082, new Class[]{LemonFeedItemVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The card is read from the stored feed item at tap time, so a card set on the item
            // after binding is the one used.
            LemonOfficialCheckLiveCardVo officialCheckLiveCard = lemonFeedItemVo.getOfficialCheckLiveCard();
            if (officialCheckLiveCard != null) {
                String jumpUrl = officialCheckLiveCard.getJumpUrl();
                if (jumpUrl != null) {
                    // The tapped view's context is the starting point of the navigation, so the
                    // jump begins from whichever screen hosts the card.
                    RouteHelper.parseRouteBusFromString(jumpUrl).jump(view.getContext());
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
