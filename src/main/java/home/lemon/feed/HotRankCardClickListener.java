/*
 * Handles a tap on a hot rank card. After the hotfix check, it records the time a detail page was
 * entered. It then routes to the card's jump URL using the tapped view's context, and logs a
 * homeTab card click with the card's position as a string. All three values are fixed at
 * construction, so one listener is bound to one card.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.delegate.LemonFeedHotRankDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;

/**
 * Opens the hot rank detail page and logs the card click.
 */
public final class HotRankCardClickListener implements View.OnClickListener {

    /**
     * Stored as its subtype but read through the base delegate type in onClick, where only its
     * enterDetailCallback is used.
     */
    public final LemonFeedHotRankDelegate hotRankDelegate;

    public final String jumpUrl;
    public final int position;

    public HotRankCardClickListener(LemonFeedHotRankDelegate hotRankDelegate, String jumpUrl, int position) {
        this.hotRankDelegate = hotRankDelegate;
        this.jumpUrl = jumpUrl;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LemonFeedBaseDelegate lemonFeedBaseDelegate = hotRankDelegate;
        String str = jumpUrl;
        int i = position;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{lemonFeedBaseDelegate, str, new Integer(i), view}, null, LemonFeedHotRankDelegate.changeQuickRedirect, true, 40997, new Class[]{LemonFeedHotRankDelegate.class, String.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            lemonFeedBaseDelegate.enterDetailCallback.recordEnterDetailTimeStamp();
            // The timestamp is recorded before this jump starts.
            RouteHelper.parseRouteBusFromString(str).jump3(view.getContext());
            LogUtils.logEventArray("homeTab", "rankDetailCardClick", "position", String.valueOf(i));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
