/*
 * Handles a tap on a hot-topic item: it reads the CyHotTopicModuleVo stored as the view's tag,
 * opens the route parsed from that object's jump URL with the view's context, and reports a click
 * event through the owning CyHomeHotTopicDelegateV2, tagged with that delegate's tabId.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeHotTopicDelegateV2;
import com.ralsavex.module.community.business.home.vo.CyHotTopicModuleVo;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 热门话题点击监听器 - 处理热门话题的点击事件
 * 负责处理热门话题项的点击跳转逻辑和事件上报
 */
@NBSInstrumented
public class HotTopicClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final CyHomeHotTopicDelegateV2 hotTopicDelegate;
    
    public HotTopicClickListener(CyHomeHotTopicDelegateV2 hotTopicDelegate) {
        this.hotTopicDelegate = hotTopicDelegate;
    }
    
    @Override
    public void onClick(View v) {
        // When a patch is installed for this method, the patch proxy handles the click and the
        // original body is skipped, including the instrumentation enter and exit pair.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53082, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // If the tag is missing or of another type, the view gets no navigation and no event, but
        // the click still reaches the instrumentation exit below.
        if (v.getTag() instanceof CyHotTopicModuleVo) {
            CyHotTopicModuleVo moduleVo = (CyHotTopicModuleVo) v.getTag();
            RouteBus routeBus = RouteHelper.parseRouteBusFromString(moduleVo.getJumpUrl());
            routeBus.jump3(v.getContext());
            hotTopicDelegate.trackEvent("pageCommunityHome","hotTopicItemClick", "topicId","all", "tabId", hotTopicDelegate.tabId);
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
