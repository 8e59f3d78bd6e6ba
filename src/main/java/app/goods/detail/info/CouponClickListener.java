/*
 * Handles a tap on one activity or coupon entry in the goods detail info area. It opens the
 * entry's jump url, then records a click event on the parent fragment. The event carries the entry
 * type, title, A/B flag and post content text. All four fields are fixed at construction, so each
 * entry needs its own listener.
 */
package app.goods.detail.info;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailActivityArea;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.apibridge.AbTestFlags;
import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class CouponClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ActivityAreaFragment fragment;
    public final InfoDetailActivityArea.ActivityItemVo activityItem;
    public final String title;
    public final SpannableStringBuilder postContent;

    public CouponClickListener(ActivityAreaFragment fragment, InfoDetailActivityArea.ActivityItemVo activityItem, String title, SpannableStringBuilder postContent) {
        this.fragment = fragment;
        this.activityItem = activityItem;
        this.title = title;
        this.postContent = postContent;
    }

    @Override
    public void onClick(View v) {
        // When an installed patch supports method id 17658, the patch takes the call and
        // everything below is skipped, including navigation and tracking.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17658, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the click work; the patch return above happens before
        // enter, so no exit is owed there.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation runs before tracking and uses the fragment's activity, while the event below
        // goes to the parent fragment.
        RouteHelper.parseRouteBusFromString(activityItem.getJumpUrl()).navigate(fragment.getActivity());
        // Parameters go in as alternating key and value strings; isNewRanking is always "1" and
        // postId is the current text of postContent.
        GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(),
                "pageGoodsDetail",
                "goodsdetailCouponClick",
                "activityType", activityItem.getType(),
                "title", title,
                "activityAreaAbTest", AbTestFlags.getInfoDetailActivityArea(),
                "isNewRanking", "1",
                "postId", postContent.toString());
        NBSActionInstrumentation.onClickEventExit();
    }

}
