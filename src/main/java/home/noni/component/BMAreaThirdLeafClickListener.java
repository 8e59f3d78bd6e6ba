/*
 * Click listener that routes to the jump URL of the third leaf of its area value object. Click
 * instrumentation enter and exit calls bracket the route, and the whole body is skipped when a
 * Robust patch takes the call.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniBMAreaVo;

/**
 * Opens the link of the third leaf of the BM area.
 */
public final class BMAreaThirdLeafClickListener implements View.OnClickListener {
    public final NoniBMAreaVo bmAreaVo;

    public BMAreaThirdLeafClickListener(NoniBMAreaVo noniBMAreaVo) {
        bmAreaVo = noniBMAreaVo;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{bmAreaVo, view}, null, NoniSellComponent.changeQuickRedirect, true, 44193, new Class[]{NoniBMAreaVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            NoniBMAreaVo.LeafInfoVo thirdLeafInfo = bmAreaVo.getThirdLeafInfo();
            // When the area has no third leaf, a null URL is still handed to the router rather
            // than skipping the route; the context given to jump is null.
            RouteHelper.build(thirdLeafInfo != null ? thirdLeafInfo.getJumpUrl() : null).jump((android.content.Context) null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
