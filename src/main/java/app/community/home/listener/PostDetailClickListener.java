/*
 * Opens a post's detail page with comments shown when a control on the post card is tapped. The
 * route is built field by field rather than parsed from a URL. It carries the page type
 * postDetail, the action jump, the post id, a source tag and showComment set to "1". Afterwards
 * the listener logs a bottomPostHandleClick event with type 1 and the card's metric, then notifies
 * the delegate.
 */
package app.community.home.listener;

import android.view.View;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

@NBSInstrumented
public class PostDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomePostCardDelegate delegate;
    public final CyHomePostInfoVo postInfo;
    public final String metric;

    public PostDetailClickListener(CyHomePostCardDelegate delegate, CyHomePostInfoVo postInfo, String metric) {
        this.delegate = delegate;
        this.postInfo = postInfo;
        this.metric = metric;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53156, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "community"))
                .setPageType("postDetail")
                .setAction("jump")
                .putString("postId", postInfo.getPostId())
                .putString("from", delegate.pageName + "-" + delegate.tabId)
                .putString("showComment", "1")
                .jump3(v.getContext());
        // Tracking and openDetail run after the jump is issued. The "from" value above joins the
        // delegate's page name and tab id with a dash, so "home" and "feed" give "home-feed".
        delegate.trackEvent("pageCommunityHome", "bottomPostHandleClick", "type", "1", "metric", metric);
        delegate.openDetail();
        NBSActionInstrumentation.onClickEventExit();
    }
}
