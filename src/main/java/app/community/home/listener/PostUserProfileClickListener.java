/*
 * Opens a user's profile route when a tap lands on them in the recommended-user list. It routes
 * through StringUtils2.navigateRouteBus with the tapped view rather than navigating on a context
 * directly. It sends no tracking event of its own, only the automatic click tracking.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

@NBSInstrumented
public class PostUserProfileClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPostContentUserVo user;

    public PostUserProfileClickListener(CyHomeFollowUserRecDelegate delegate, CyPostContentUserVo user) {
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53040, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);;
        // The route is parsed from the jump URL on every click, so a URL changed on the model
        // after binding is still used.
        StringUtils2.navigateRouteBus(v , RouteHelper.parseRouteBusFromString(user.getJumpUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
