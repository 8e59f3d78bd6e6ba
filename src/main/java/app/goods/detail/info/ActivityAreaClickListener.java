/*
 * Handles a tap on one entry of the goods detail activity area. It opens the entry's jump URL from
 * the owning fragment's activity, then reports a coupon-click event with the entry type, the shown
 * title and the current activity-area A/B flag. Each instance is bound to one entry and its title
 * when it is created.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailActivityArea;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.apibridge.AbTestFlags;
import app.util.GoodsDetailHelper;

/**
 * 活动入口点击事件
 */
@NBSInstrumented
public class ActivityAreaClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ActivityAreaFragment owner;
    public final InfoDetailActivityArea.ActivityItemVo activityItem;
    public final String title;

    public ActivityAreaClickListener(ActivityAreaFragment owner, InfoDetailActivityArea.ActivityItemVo activityItem, String title) {
        this.owner = owner;
        this.activityItem = activityItem;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // If an installed Robust patch claims this method, the patch runs instead and the whole
        // body is skipped, including the enter call, so no matching exit is needed.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17657, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the click for the NBS action instrumentation, so every path after
        // this point must reach onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(activityItem.getJumpUrl()).navigate(owner.getActivity());
        GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "goodsdetailCouponClick", "activityType", activityItem.getType(), "title", title, "activityAreaAbTest", AbTestFlags.getInfoDetailActivityArea());
        NBSActionInstrumentation.onClickEventExit();
    }
}
