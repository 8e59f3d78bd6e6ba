/*
 * Handles a tap on a hot-topic card in the recommended post list. It opens the topic's jump URL
 * and logs a postItemClick event of type topic under the delegate's pageName. Delegate, topic and
 * position are fixed at construction.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;

@NBSInstrumented
public class HotTopicItemClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyNewHomePostRecommendContentDelegate delegate;
    /**
     * Zero-based index captured when the listener is built, so it does not follow later changes in
     * the list.
     */
    public final int position;
    public final CyHotTopicItemVo vo;

    public HotTopicItemClick(CyNewHomePostRecommendContentDelegate cyNewHomePostRecommendContentDelegate, CyHotTopicItemVo cyHotTopicItemVo, int i) {
        this.delegate = cyNewHomePostRecommendContentDelegate;
        this.vo = cyHotTopicItemVo;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53450, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        RouteHelper.parseRouteBusFromString(this.vo.getJumpUrl()).navigate(view.getContext());
        // Tracking reports position + 1, so the first item (position 0) is logged as "1".
        this.delegate.trackEvent(this.delegate.pageName, "postItemClick", "type", "topic", "position", String.valueOf(this.position + 1));
        NBSActionInstrumentation.onClickEventExit();
    }
}
