/*
 * Handles a tap on a topic category on the community home page. It opens the category's jump URL,
 * then logs topicModuleClick with the category id and a type of "1" through the delegate's
 * trackEvent.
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
import com.ralsavex.module.community.business.home.vo.CyTopicCateItemVo;

@NBSInstrumented
public class TopicCateClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeSquareTopicCateDetailDelegate delegate;
    public final CyTopicCateItemVo vo;

    public TopicCateClick(CyHomeSquareTopicCateDetailDelegate cyHomeSquareTopicCateDetailDelegate, CyTopicCateItemVo cyTopicCateItemVo) {
        this.delegate = cyHomeSquareTopicCateDetailDelegate;
        this.vo = cyTopicCateItemVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53352, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        RouteHelper.parseRouteBusFromString(this.vo.getJumpUrl()).navigate(view.getContext());
        // The type value is the fixed literal "1"; HotTopicCateItemClick logs topicModuleItemClick
        // for entries inside the category instead.
        this.delegate.trackEvent("pageCommunityHome", "topicModuleClick", "topicCateId", this.vo.getTopicCateId(), "type", "1");
        NBSActionInstrumentation.onClickEventExit();
    }
}
