/*
 * Handles the bottom "enter detail" tap on a home post card by routing to the post's jump URL,
 * notifying the delegate, and logging a bottomEnterDetailClick event with card type 2. This work
 * sits inside two PatchProxy checks, one for the delegate's static entry and one for its instance
 * entry, and runs only when neither check takes over. The stored position is passed only through
 * those checks and is not used by the steps that run here.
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
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo;

/**
 * description : 点击进入详情页面
 */
@NBSInstrumented
public class HomePostCardDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostCardDelegate delegate;
    public final CyHomePostInfoVo vo;
    public final int position;
    public final String metric;

    public HomePostCardDetailClickListener(CyHomePostCardDelegate delegate, CyHomePostInfoVo vo, int position, String metric) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
        this.metric = metric;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53152, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // patch hooks of the delegate's static and instance detail-click handlers
        Object[] args = {delegate, v, vo, position, metric};
        Class[] types = {CyHomePostCardDelegate.class, View.class, CyHomePostInfoVo.class, int.class, String.class};
        if (!PatchProxy.proxy(args, null, CyHomePostCardDelegate.changeQuickRedirect, true, 53150, types, Void.TYPE).isSupported) {
            // A null view or post skips routing and tracking without any error, and the exit
            // instrumentation below still runs, so enter and exit stay paired.
            if (!PatchProxy.proxy(new Object[]{v, vo, position, metric}, delegate,
                    CyHomePostCardDelegate.changeQuickRedirect, false, 53139,
                    new Class[]{View.class, CyHomePostInfoVo.class, int.class, String.class}, Void.TYPE).isSupported
                    && v != null && vo != null) {
                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).jump3(v.getContext());
                delegate.openDetail();
                // Unlike the avatar listener, this listener tracks the event after the jump and
                // the openDetail call.
                delegate.trackEvent("pageCommunityHome", "bottomEnterDetailClick", "cardType", "2", "metric", metric);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
