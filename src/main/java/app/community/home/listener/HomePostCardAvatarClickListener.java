/*
 * Handles a tap on the author avatar of a home post card. It logs a seniorAvatarClick event with
 * card type 2 and the stored metric, routes to the user's jump URL, and then tells the card
 * delegate that a detail view was opened. The delegate, metric and user info are fixed when the
 * listener is built, so each listener serves the card it was bound to.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;

@NBSInstrumented
public class HomePostCardAvatarClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomePostCardDelegate delegate;
    public final String metric;
    public final CyHomeUserInfo userInfo;

    public HomePostCardAvatarClickListener(CyHomePostCardDelegate delegate, String metric, CyHomeUserInfo userInfo) {
        this.delegate = delegate;
        this.metric = metric;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        // When PatchProxy reports the call as supported, the whole body is skipped and onClick
        // returns at once, including both instrumentation calls.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53153, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        delegate.trackEvent("pageCommunityHome", "seniorAvatarClick", "cardType", "2", "metric", metric);
        RouteHelper.parseRouteBusFromString(userInfo.getJumpUrl())
                .jump3(v.getContext());
        delegate.openDetail();
        NBSActionInstrumentation.onClickEventExit();
    }
}
