/*
 * Opens a resource card's jump URL when the card is tapped. It then tells the delegate's
 * enterDetail callback that a detail page is being entered and logs a card-click event for the
 * community home page. Routing goes through the delegate, which receives the tapped view's
 * context.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeResourcesCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeResourcesVo;

/**
 * 资源卡片模块 - 卡片的点击事件
 *
 */
@NBSInstrumented
public class ResourcesCardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeResourcesCardDelegate delegate;
    public final CyHomeResourcesVo resourcesVo;


    public ResourcesCardClickListener(CyHomeResourcesCardDelegate delegate, CyHomeResourcesVo resourcesVo) {
        this.delegate = delegate;
        this.resourcesVo = resourcesVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53301, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        delegate.routeTo(view.getContext(),resourcesVo.getJumpUrl());
        // Runs after routing has started. The delegate's enterDetail must be set before any card
        // is tapped.
        delegate.enterDetail.onEnterDetail();
        delegate.trackEvent("pageCommunityHome", "'communityResourceCardClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
