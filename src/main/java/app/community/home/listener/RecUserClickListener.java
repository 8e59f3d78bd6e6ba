/*
 * Handles a tap on the recommended-users module. It navigates to the module's jump URL from the
 * tapped view's context, then logs the click with type "all" and the module's list position.
 * Instrumentation brackets the handler, and auto-tracking records the view before navigation.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecUserDelegate;
import com.ralsavex.module.community.business.home.vo.CyRecommendUserModuleVo;
import app.router.RouteHelper;

/**
 * 推荐用户列表模块 - 点击item的listener
 *
 */
@NBSInstrumented
public class RecUserClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeRecUserDelegate delegate;
    public final CyRecommendUserModuleVo recUserVo;
    public final int position;

    public RecUserClickListener(CyHomeRecUserDelegate delegate,CyRecommendUserModuleVo recUserVo, int position) {
        this.delegate = delegate;
        this.recUserVo = recUserVo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53284, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        RouteHelper.parseRouteBusFromString(recUserVo.getJumpUrl()).navigate(view.getContext());
        // The stored adapter position is zero-based and is tracked one-based, so position 2 is
        // sent as "3".
        delegate.trackEvent(delegate.pageName, "recUserItemClick", "type", "all", "position", String.valueOf(position+1));
        NBSActionInstrumentation.onClickEventExit();
    }
}
