/*
 * Handles a tap on a rotating banner in the feed. The position picks both the page view, which
 * gets its own autotrack call, and its RotateItemVo. For that item it reports an ad hit when a
 * ticket exists, follows the jump link, reports a channel status and logs a click event. A
 * position with no item does nothing beyond the tracking calls.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.homefeed.RotateItemVo;
import com.ralsavex.home.lemon.delegate.LemonFeedRotateResourceDelegate;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.core.ad.AdTaskCache;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Description: 点击
 */
public final class RotateResourceClickListener implements View.OnClickListener {
    /**
     * Banner page views, indexed by position in step with items.
     */
    public final ArrayList views;

    public final int position;
    public final ArrayList items;
    public final LemonFeedRotateResourceDelegate.RotateResourceViewHolder holder;
    public final LemonFeedRotateResourceDelegate delegate;

    public RotateResourceClickListener(ArrayList views, int position, ArrayList items, LemonFeedRotateResourceDelegate.RotateResourceViewHolder holder, LemonFeedRotateResourceDelegate delegate) {
        this.views = views;
        this.position = position;
        this.items = items;
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{views, position, items, holder, delegate, v}, null, LemonFeedRotateResourceDelegate.changeQuickRedirect, true, 41193, new Class[]{ArrayList.class, Integer.TYPE, ArrayList.class, LemonFeedRotateResourceDelegate.RotateResourceViewHolder.class, LemonFeedRotateResourceDelegate.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The clicked view and the page view at this position are each passed to autotrack, so one
        // tap records two autotrack clicks.
        AutoTrackClick.INSTANCE.autoTrackOnClick((View) UtilExport.ARRAY.getItem(views, position));
        // The null check means an item missing at this position skips the whole report path.
        RotateItemVo item = (RotateItemVo) UtilExport.ARRAY.getItem(items, position);
        if (item != null) {
            // The ad request is sent only when the item has a non-empty ad ticket, and it is
            // paired with the item's metric.
            if (!UtilExport.STRING.isEmpty(item.getAdTicket())) {
                AdTaskCache.sendGetRequest(item.getMetric(), item.getAdTicket());
            }
            // Navigation uses the banner's context from the holder's binding, not the clicked
            // view's context. The channel status report that follows is enqueued with a null
            // callback, and a missing resource metric sends null for the post id and group name.
            RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(holder.getBinding().ascBanner.getContext());
            //埋点
            delegate.getReachReportService().reportPushChannelStatus("G1001", item.getResourceMetric() != null ? item.getResourceMetric().getPostId() : null, null, item.getResourceMetric() != null ? item.getResourceMetric().getGroupName() : null, "3",
                    null, item.getCallbackParam(), null, null).enqueue(null);
            // A missing post id falls back to -1 and a missing sort name to a fixed banner label,
            // while groupName may stay null.
            Map<String, String> zpmParams = MapsKt.mutableMapOf(
                    TuplesKt.to("postid", item.getResourceMetric() != null && item.getResourceMetric().getPostId() != null ? item.getResourceMetric().getPostId() : "-1"),
                    TuplesKt.to("sortName", item.getResourceMetric() != null && item.getResourceMetric().getSortName() != null ? item.getResourceMetric().getSortName() : "feed流轮播运营位"),
                    TuplesKt.to("groupName", item.getResourceMetric() != null ? item.getResourceMetric().getGroupName() : null),
                    TuplesKt.to("action", "jump"));
            // Tab params are added afterwards, so a tab entry with the same key overwrites the
            // values above.
            zpmParams.putAll(delegate.getTabParams());
            Unit unit = Unit.INSTANCE;
            Map clickParams = StringUtils2.newMapOf("sectionId", "109");
            // sortId is always 0 for banner clicks; zpmParams are put in last, so they win over
            // sectionId or sortId on a clash.
            clickParams.put("sortId", String.valueOf(0));
            clickParams.putAll(zpmParams);
            LegoTracker.INSTANCE.log("zpmclick", "G1001", clickParams);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
