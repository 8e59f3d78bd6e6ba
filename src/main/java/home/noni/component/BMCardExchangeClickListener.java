/*
 * Click listener that routes to the exchange jump URL of the card info held by its area value
 * object. Click instrumentation and auto-tracking wrap the route, and the whole body is skipped
 * when a Robust patch takes the call.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniBMAreaVo;

/**
 * Opens the exchange link of the BM card.
 */
public final class BMCardExchangeClickListener implements View.OnClickListener {
    public final NoniBMAreaVo bmAreaVo;

    public BMCardExchangeClickListener(NoniBMAreaVo noniBMAreaVo) {
        bmAreaVo = noniBMAreaVo;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{bmAreaVo, view}, null, NoniSellComponent.changeQuickRedirect, true, 44190, new Class[]{NoniBMAreaVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            NoniBMAreaVo.BMCardInfoVo bmCardInfo = bmAreaVo.getBmCardInfo();
            // A missing card info yields a null URL, which is still handed to the router; jump
            // receives a null context.
            RouteHelper.build(bmCardInfo != null ? bmCardInfo.getExchangeJumpUrl() : null).jump((android.content.Context) null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
