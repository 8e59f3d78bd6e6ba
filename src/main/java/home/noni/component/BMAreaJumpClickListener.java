/*
 * Click listener that opens the jump URL of the area value object it was built with, wrapped in
 * click instrumentation and auto-tracking. The value object is read at click time, so its current
 * jump URL is used.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniBMAreaVo;

/**
 * Opens the link of the BM area.
 */
public final class BMAreaJumpClickListener implements View.OnClickListener {
    public final NoniBMAreaVo bmAreaVo;

    public BMAreaJumpClickListener(NoniBMAreaVo noniBMAreaVo) {
        bmAreaVo = noniBMAreaVo;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{bmAreaVo, view}, null, NoniSellComponent.changeQuickRedirect, true, 44189, new Class[]{NoniBMAreaVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The context passed to jump is null, so the route gets only the URL.
            RouteHelper.build(bmAreaVo.getJumpUrl()).jump((android.content.Context) null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
