/*
 * Handles a tap on one topic entry inside a topic category on the community home page. It opens
 * the topic's jump URL, then logs a topicModuleItemClick event through the delegate's trackEvent
 * carrying both the category id and the topic id. The three references are fixed at construction,
 * so each bound view needs its own instance.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeSquareTopicCateDetailDelegate;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyTopicCateItemVo;

@NBSInstrumented
public class HotTopicCateItemClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeSquareTopicCateDetailDelegate delegate;
    public final CyHotTopicItemVo hotTopicVo;
    public final CyTopicCateItemVo topicCateVo;

    public HotTopicCateItemClick(CyHomeSquareTopicCateDetailDelegate cyHomeSquareTopicCateDetailDelegate, CyHotTopicItemVo cyHotTopicItemVo, CyTopicCateItemVo cyTopicCateItemVo) {
        this.delegate = cyHomeSquareTopicCateDetailDelegate;
        this.hotTopicVo = cyHotTopicItemVo;
        this.topicCateVo = cyTopicCateItemVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53353, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the handler body for click instrumentation, so any new
        // step belongs between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Navigation starts before tracking, so the event is logged after the route has been
        // started.
        RouteHelper.parseRouteBusFromString(this.hotTopicVo.getJumpUrl()).navigate(view.getContext());
        this.delegate.trackEvent("pageCommunityHome", "topicModuleItemClick", "topicCateId", this.topicCateVo.getTopicCateId(), "topicId", this.hotTopicVo.getTopicId());
        NBSActionInstrumentation.onClickEventExit();
    }
}
