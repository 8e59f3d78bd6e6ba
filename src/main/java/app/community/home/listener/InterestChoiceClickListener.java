/*
 * Handles a tap on the interest-choice card. It routes to the module's jump URL from the home
 * fragment with request code 6, reports a click event with the module type, then notifies the
 * delegate's enter-detail listener. All state comes from the delegate and module captured at bind
 * time.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestChoiceVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

@NBSInstrumented
public class InterestChoiceClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InterestChoiceCardDelegate adapter;
    public final CyHomeInterestChoiceVo choiceVo;

    public InterestChoiceClickListener(InterestChoiceCardDelegate adapter, CyHomeInterestChoiceVo choiceVo) {
        this.adapter = adapter;
        this.choiceVo = choiceVo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53099, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteBus routeBus = RouteHelper.parseRouteBusFromString(choiceVo.getJumpUrl());
        // Must be set before jumpFromFragment so the page is launched with this request code.
        routeBus.requestCode = 6;
        routeBus.jumpFromFragment(adapter.fragment.getHomeFragment());
        adapter.trackEvent("pageCommunityHome", "communityInterestChoiceCardClick", "type", choiceVo.getType());
        // Called after routing and tracking with no null check, unlike the live-card listeners, so
        // the delegate must have been built with a listener.
        adapter.enterDetailListener.onEnterDetail();
        NBSActionInstrumentation.onClickEventExit();
    }
}
