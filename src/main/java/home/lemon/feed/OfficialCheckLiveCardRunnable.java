/*
 * Reports an exposure of an official live card to ZpmTracker. The exposure is attributed to the
 * delegate's fragment, and its area params carry a fixed section and the card's post id. As a
 * Runnable it does nothing until something runs it, and it uses the delegate and card fixed at
 * construction.
 */
package home.lemon.feed;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.lemon.delegate.LemonFeedOfficialCheckLiveCardDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonOfficialCheckLiveCardVo;

import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

public final class OfficialCheckLiveCardRunnable implements Runnable {
    public final LemonFeedOfficialCheckLiveCardDelegate delegate;
    public final LemonOfficialCheckLiveCardVo liveCard;

    public OfficialCheckLiveCardRunnable(LemonFeedOfficialCheckLiveCardDelegate lemonFeedOfficialCheckLiveCardDelegate, LemonOfficialCheckLiveCardVo lemonOfficialCheckLiveCardVo) {
        this.delegate = lemonFeedOfficialCheckLiveCardDelegate;
        this.liveCard = lemonOfficialCheckLiveCardVo;
    }

    @Override
    public final void run() {
        LemonFeedBaseDelegate lemonFeedBaseDelegate = this.delegate;
        LemonOfficialCheckLiveCardVo lemonOfficialCheckLiveCardVo = this.liveCard;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonFeedBaseDelegate, lemonOfficialCheckLiveCardVo}, null, LemonFeedOfficialCheckLiveCardDelegate.changeQuickRedirect, true, 41081, new Class[]{LemonFeedOfficialCheckLiveCardDelegate.class, LemonOfficialCheckLiveCardVo.class}, Void.TYPE).isSupported) {
            // liveCard is dereferenced without a check, so it must be non-null when run executes.
            // The delegate's fragment is the owner passed to the exposure.
            ZpmTracker.INSTANCE.trackExposure(lemonFeedBaseDelegate.fragment, StringUtils2.newAreaParamsSection("111").setPostId(lemonOfficialCheckLiveCardVo.getPostId()));
        }
    }
}
