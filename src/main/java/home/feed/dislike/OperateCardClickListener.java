/*
 * Handles clicks on an operation card. It logs a click event named after the delegate's tab,
 * records the detail-entry timestamp, then routes to the card's jump URL. When the delegate has a
 * fragment, the route carries an extra interceptor; once that interceptor is invoked with a
 * tableType parameter, it scrolls the fragment to the matching feed. Without a fragment the URL is
 * simply opened. All of this runs between the NBS enter and exit calls.
 */
package home.feed.dislike;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedOperateModuleVo;
import com.ralsavex.myself.delegate.MyselfOperateDelegate;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.home.util.LogUtils;
import app.route.base.InvokeRoute;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class OperateCardClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyselfOperateDelegate delegate;
    /**
     * The card's position, which the log sends combined with 1 as curNum.
     */
    public final int position;
    public final FeedOperateModuleVo feedOperate;

    public OperateCardClickListener(MyselfOperateDelegate delegate, int position, FeedOperateModuleVo feedOperate) {
        this.delegate = delegate;
        this.position = position;
        this.feedOperate = feedOperate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 77118, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Tab ids BestChoice and FleaMarket get their own event names. Any other tab, including a
        // null tabId, falls to bottomTabTJCardClick, because the literal sits on the left of
        // equals.
        if ("BestChoice".equals(delegate.tabId)) {
            LogUtils.logEventArray("PAGEMYSELF", "bottomTabYXCardClick", "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newBuilderWithString("")), "postId", feedOperate.getPostId(), "tabId", delegate.tabId, "metric", feedOperate.getMetric());
        } else if ("FleaMarket".equals(delegate.tabId)) {
            LogUtils.logEventArray("PAGEMYSELF", "bottomTabZYCardClick", "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newBuilderWithString("")), "postId", feedOperate.getPostId(), "tabId", delegate.tabId, "metric", feedOperate.getMetric());
        } else {
            LogUtils.logEventArray("PAGEMYSELF", "bottomTabTJCardClick", "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newBuilderWithString("")), "postId", feedOperate.getPostId(), "tabId", delegate.tabId, "metric", feedOperate.getMetric());
        }
        delegate.callback.recordEnterDetailTimeStamp();
        if (delegate.fragment != null) {
            RouteBus bus = RouteHelper.parseRouteBusFromString(feedOperate.getJumpUrl());
            // The interceptor is registered for mainPage and homeScrollFeed. Its annotated
            // tableType route parameter is read when onInvoked runs.
            bus.addInterceptor(new InvokeRoute("mainPage", "homeScrollFeed") {

                public static ChangeQuickRedirect changeQuickRedirect;

                @RouteParam
                public String tableType;

                @Override
                public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                    if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 77119, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A missing tableType leaves the fragment where it is.
                    if (tableType != null) {
                        delegate.fragment.scrollToFeed(tableType);
                    }
                }

            }).jump3(v.getContext());
        } else {
            // With no fragment to scroll, the URL is opened without an interceptor.
            RouteBus bus = RouteHelper.parseRouteBusFromString(feedOperate.getJumpUrl());
            bus.jump3(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
