/*
 * Click handler for a first-level tab tip view: it routes to the tip's jump url using the tip
 * view's Context. The routing is preceded by the instrumentation enter call and an auto-track
 * click report, and followed by the exit call.
 */
package app.tab.anim;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.tab.widget.NoniFirstTabTipView;
import com.ralsavex.home.noni.vo.NoniTabTipVo;

import app.router.RouteHelper;

public final class TabTipClickListener implements View.OnClickListener {

    public final NoniTabTipVo tipVo;
    public final NoniFirstTabTipView tipView;

    @Override
    public final void onClick(View view) {
        NoniTabTipVo tip = tipVo;
        NoniFirstTabTipView tipLayout = tipView;
        ChangeQuickRedirect changeQuickRedirect = NoniFirstTabTipView.changeQuickRedirect;
        // When a patch handles the call, the routing and the instrumentation bracket are both
        // skipped.
        if (!PatchProxy.proxy(new Object[]{tip, tipLayout, view}, null, NoniFirstTabTipView.changeQuickRedirect, true, 44756, new Class[]{NoniTabTipVo.class, NoniFirstTabTipView.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The jump url is read from the tip at click time, and navigate receives the tip
            // view's Context. A listener built with a null tip throws NullPointerException here,
            // before the exit call.
            RouteHelper.build(tip.getJumpUrl()).navigate(tipLayout.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public TabTipClickListener(NoniTabTipVo noniTabTipVo, NoniFirstTabTipView noniFirstTabTipView) {
        this.tipVo = noniTabTipVo;
        this.tipView = noniFirstTabTipView;
    }
}
