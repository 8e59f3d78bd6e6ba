/*
 * Click listener for the area as a whole: it signals the NBS click start, reports the view to the
 * auto-track SDK, routes to the area's own jump URL and then closes the NBS click span, in that
 * order.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo;

import app.router.RouteHelper;

public final class BmAreaJumpListener implements View.OnClickListener {
    public final LemonBMAreaV2Vo bmArea;

    public BmAreaJumpListener(LemonBMAreaV2Vo bmArea) {
        this.bmArea = bmArea;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{bmArea, v}, null, MangoSellComponent.changeQuickRedirect, true, 43199,
                new Class[]{LemonBMAreaV2Vo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Requires a non-null bmArea, since getJumpUrl is called on it directly; the URL is
            // read on each click, not at construction.
            RouteHelper.parseRouteBusFromString(bmArea.getJumpUrl()).jumpInternal(null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
