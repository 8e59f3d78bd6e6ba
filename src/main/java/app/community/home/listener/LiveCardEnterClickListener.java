/*
 * Handles a tap on the enter-detail area of a live card. It reports a bottomEnterDetailClick event
 * with card type 3 and the feed item's metric, opens the live info's jump URL from the clicked
 * view's context, and then notifies the delegate's enter-detail listener if one is set. It keeps
 * the same order as LiveCardAvatarClickListener and differs only in the event name and in which
 * object supplies the URL.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeLiveCardDelegate;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeLiveCardVo;

import app.router.RouteHelper;

@NBSInstrumented
public class LiveCardEnterClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeLiveCardDelegate delegate;
    public final CyHomeFeedItemVo feedItem;
    public final CyHomeLiveCardVo.LiveInfoVo liveInfo;

    public LiveCardEnterClickListener(CyHomeLiveCardDelegate delegate, CyHomeFeedItemVo feedItem, CyHomeLiveCardVo.LiveInfoVo liveInfo) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.liveInfo = liveInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53112, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Uses the same card type "3" as the avatar listener, so the two taps on a live card
        // differ in the report only by event name.
        delegate.trackEvent("pageCommunityHome", "bottomEnterDetailClick", "cardType", "3", "metric", feedItem.getMetric());
        RouteHelper.parseRouteBusFromString(this.liveInfo.getJumpUrl()).jump(v.getContext());
        // Null-checked, so a delegate built without an enter-detail listener still tracks and
        // routes normally.
        ICyHomeEnterDetail enterDetail = this.delegate.enterDetail;
        if (null != enterDetail) {
            enterDetail.onEnterDetail();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
