/*
 * Opens the author's live URL when the bound view is tapped. The URL from the post's user info is
 * parsed into a route and handed, together with the tapped view, to StringUtils2.navigateRouteBus.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

@NBSInstrumented
public class LiveUrlClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyPostContentUserVo userVo;

    public LiveUrlClickListener2(CyNewHomePostRecommendContentDelegate delegate, CyPostContentUserVo userVo) {
        this.userVo = userVo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53435, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // This listener navigates through navigateRouteBus with the view instead of calling jump3
        // directly as the other listeners here do, so navigateRouteBus decides how the route is
        // launched.
        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(userVo.getLiveUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
