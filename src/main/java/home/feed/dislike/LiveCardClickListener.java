/*
 * Opens a live card's jump URL on click. Between the NBS enter and exit calls, it reports the
 * click to AutoTrack and has the delegate's callback record the detail-entry timestamp. It then
 * routes with the card holder's context and logs the live id, status and metric under PAGEMYSELF.
 */
package home.feed.dislike;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedLiveModuleVo;
import com.ralsavex.myself.delegate.MyselfLiveCardDelegate;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.home.util.LogUtils;
import app.router.RouteHelper;

@NBSInstrumented
public class LiveCardClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyselfLiveCardDelegate delegate;
    public final FeedLiveModuleVo feedLive;
    public final MyselfLiveCardDelegate.LiveCardViewHolder holder;

    public LiveCardClickListener(MyselfLiveCardDelegate delegate, FeedLiveModuleVo feedLive, MyselfLiveCardDelegate.LiveCardViewHolder holder) {
        this.delegate = delegate;
        this.feedLive = feedLive;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 77106, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The timestamp is taken before navigation is requested.
        delegate.callback.recordEnterDetailTimeStamp();
        RouteBus bus = RouteHelper.parseRouteBusFromString(feedLive.getJumpUrl());
        // The holder is cast to RecyclerView.ViewHolder to reach itemView, whose context launches
        // the route.
        bus.jump3(((RecyclerView.ViewHolder)holder).itemView.getContext());
        // Logging follows the jump, so an exception while parsing or jumping skips it.
        LogUtils.logEventArray("PAGEMYSELF", "bottomLiveClick", "liveId", feedLive.getLiveId(), "liveStatus", feedLive.getLiveStatus(), "metric", feedLive.getMetric());
        NBSActionInstrumentation.onClickEventExit();
    }
}
