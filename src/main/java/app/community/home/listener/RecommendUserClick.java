/*
 * Opens a recommended user's live URL when their entry is tapped. It parses getLiveUrl into a
 * route and lets ViewHelper navigate from the clicked view.
 */
package app.community.home.listener;

import android.view.View;

import app.kit.helper.ViewHelper;
import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

@NBSInstrumented
public class RecommendUserClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The user's live URL is read from this object at click time.
     */
    public final CyPostContentUserVo userVo;

    public RecommendUserClick(CyHomeFollowUserRecDelegate cyHomeFollowUserRecDelegate, CyPostContentUserVo cyPostContentUserVo) {
        this.userVo = cyPostContentUserVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53037, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Uses getLiveUrl rather than getJumpUrl, which PostContentUserClick reads from the same
        // value type.
        ViewHelper.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(this.userVo.getLiveUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
