/*
 * Click listener for the area's third leaf: between the NBS enter and exit hooks it reports the
 * click to the auto-track SDK and routes to the third leaf's jump URL with jumpInternal(null).
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo;

import app.router.RouteHelper;

public final class ThirdLeafJumpListener implements View.OnClickListener {
    public final LemonBMAreaV2Vo bmArea;

    public ThirdLeafJumpListener(LemonBMAreaV2Vo bmArea) {
        this.bmArea = bmArea;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{bmArea, v}, null, MangoSellComponent.changeQuickRedirect, true, 43203,
                new Class[]{LemonBMAreaV2Vo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LemonBMAreaV2Vo.LeafInfoVo thirdLeafInfo = bmArea.getThirdLeafInfo();
            // Missing third leaf info yields a null URL that is still parsed and jumped, matching
            // SecondLeafJumpListener for the second leaf.
            RouteHelper.parseRouteBusFromString(thirdLeafInfo != null ? thirdLeafInfo.getJumpUrl() : null).jumpInternal(null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
