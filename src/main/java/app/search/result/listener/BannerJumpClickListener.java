/*
 * Click handler for the top banner image. At click time it reads the jump URL from the npsElement
 * of the controller behind the given SearchBannerImageListener and routes to it from that
 * controller's fragment. An empty URL does nothing. SearchBannerImageListener creates one of these
 * each time a banner image loads.
 */
package app.search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.router.RouteHelper;

@NBSInstrumented
public class BannerJumpClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBannerImageListener listener;

    public BannerJumpClickListener(SearchBannerImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85823, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The URL is read on each click, not when the listener is built, so it follows whatever
        // npsElement the controller holds at that moment.
        String jumpUrl = listener.controller.npsElement.getJumpUrl();
        if (UtilExport.STRING.isEmpty(jumpUrl)) {
            // Exit is called on every return path after enter, so the instrumentation calls stay
            // paired.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(listener.controller.fragment);
        NBSActionInstrumentation.onClickEventExit();
    }
}
