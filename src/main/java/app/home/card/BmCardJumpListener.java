/*
 * Click listener for the card itself: between the NBS enter and exit hooks it reports the click to
 * the auto-track SDK and routes to the jump URL of the area's card info with jumpInternal(null).
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo;

import app.router.RouteHelper;

public final class BmCardJumpListener implements View.OnClickListener {
    public final LemonBMAreaV2Vo bmArea;

    public BmCardJumpListener(LemonBMAreaV2Vo bmArea) {
        this.bmArea = bmArea;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{bmArea, v}, null, MangoSellComponent.changeQuickRedirect, true, 43201,
                new Class[]{LemonBMAreaV2Vo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LemonBMAreaV2Vo.BMCardInfoVo bmCardInfo = bmArea.getBmCardInfo();
            // A missing card info gives a null URL that is still parsed and jumped;
            // BmCardExchangeJumpListener reads a different URL from the same card info.
            RouteHelper.parseRouteBusFromString(bmCardInfo != null ? bmCardInfo.getJumpUrl() : null).jumpInternal(null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
