/*
 * Handles a tap on the host avatar of a live card in the home feed. It reports a seniorAvatarClick
 * event with card type 3 and the feed item's metric, opens the user's jump URL from the clicked
 * view's context, and then tells the delegate's enter-detail listener if one is set. The feed item
 * and user info are fixed when the listener is created at bind time.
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
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;

import app.router.RouteHelper;

@NBSInstrumented
public class LiveCardAvatarClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeLiveCardDelegate delegate;
    public final CyHomeFeedItemVo feedItem;
    public final CyHomeUserInfo userInfo;

    public LiveCardAvatarClickListener(CyHomeLiveCardDelegate delegate, CyHomeFeedItemVo feedItem, CyHomeUserInfo userInfo) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53113, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The metric comes from the feed item, not the user info, which is why both are kept on
        // this listener.
        delegate.trackEvent("pageCommunityHome", "seniorAvatarClick", "cardType", "3", "metric", feedItem.getMetric());
        RouteHelper.parseRouteBusFromString(this.userInfo.getJumpUrl()).jump(v.getContext());
        // Read from the delegate at click time, so a listener set after binding is still used; a
        // null value only skips the notification.
        ICyHomeEnterDetail enterDetail = this.delegate.enterDetail;
        if (null != enterDetail) {
            enterDetail.onEnterDetail();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
