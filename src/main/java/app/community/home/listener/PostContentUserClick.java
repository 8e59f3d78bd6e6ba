/*
 * Opens a post author's page when their user area is tapped, by parsing the user's jump URL into a
 * route and letting ViewHelper navigate from the clicked view.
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
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

@NBSInstrumented
public class PostContentUserClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The user's jump URL is read at click time, not at construction.
     */
    public final CyPostContentUserVo userVo;

    public PostContentUserClick(CyHomePostContentDelegate cyHomePostContentDelegate, CyPostContentUserVo cyPostContentUserVo) {
        this.userVo = cyPostContentUserVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53211, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Navigates through ViewHelper with the view itself, whereas several other listeners here
        // call navigate(view.getContext()).
        ViewHelper.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(this.userVo.getJumpUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
