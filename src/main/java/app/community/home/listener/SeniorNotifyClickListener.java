/*
 * Handles a tap on a follow notification at the bottom of the community home page. It logs
 * bottomFollowNotifyClick, opens the notification's jump URL and, when the delegate has an
 * enterDetail callback, tells it a detail page was entered.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeSeniorNotifyDelegate;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.vo.CyHomeSeniorNotifyVo;

@NBSInstrumented
public class SeniorNotifyClickListener implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeSeniorNotifyDelegate delegate;
    public final CyHomeSeniorNotifyVo.SeniorNotify notify;

    public SeniorNotifyClickListener(CyHomeSeniorNotifyDelegate cyHomeSeniorNotifyDelegate, CyHomeSeniorNotifyVo.SeniorNotify seniorNotify) {
        this.delegate = cyHomeSeniorNotifyDelegate;
        this.notify = seniorNotify;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53330, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Unlike the topic listeners, tracking runs before navigation, so the event is logged even
        // before the route starts.
        this.delegate.trackEvent("pageCommunityHome", "bottomFollowNotifyClick");
        RouteHelper.parseRouteBusFromString(this.notify.getJumpUrl()).navigate(view.getContext());
        // Read once into a local so that the null check and the call use the same reference.
        ICyHomeEnterDetail iCyHomeEnterDetail = this.delegate.enterDetail;
        if (iCyHomeEnterDetail != null) {
            iCyHomeEnterDetail.onEnterDetail();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
