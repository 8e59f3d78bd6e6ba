/*
 * Opens the tip link of a site row when its tip text is tapped. It parses the URL captured at bind
 * time into a route and navigates from the owner's Activity; when no Activity was stored, it skips
 * the navigation. The patch check is keyed to OrderBookHubItem, so a patch installed there
 * replaces the whole click, including the tracking calls.
 */
package app.order.confirm.view;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;

import java.util.Objects;

/**
 * 点击事件：提示文字点击后跳转提示链接
 */
public final class HubTipClickListener implements View.OnClickListener {

    public final OrderBookHubItem owner;
    /**
     * Fixed when setTipInfo creates this listener; a later bind with a different URL is served by
     * the fresh listener that setTipInfo creates.
     */
    public final String tipUrl;

    public HubTipClickListener(OrderBookHubItem owner, String tipUrl) {
        this.owner = owner;
        this.tipUrl = tipUrl;
    }

    @Override
    public final void onClick(View view) {
        OrderBookHubItem owner = this.owner;
        String tipUrl = this.tipUrl;
        // Throws NullPointerException for a null owner, before any tracking call is made.
        Objects.requireNonNull(owner);
        if (!PatchProxy.proxy(new Object[]{tipUrl, view}, owner, OrderBookHubItem.changeQuickRedirect, false, 21217, new Class[]{String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Both branches close the click-tracking span; only the branch with an Activity
            // navigates.
            if (owner.activity == null) {
                NBSActionInstrumentation.onClickEventExit();
            } else {
                RouteHelper.parse(tipUrl).navigate(owner.activity);
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }
}
