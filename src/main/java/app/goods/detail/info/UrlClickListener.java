/*
 * Opens the route described by a stored URL string when its view is clicked, after the usual
 * Robust patch check, click instrumentation and auto-tracking. The string is parsed on each click,
 * and the parsed route goes to StringUtils2.navigateRouteBus together with the clicked view.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class UrlClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Route string fixed at construction and parsed again on every click.
     */
    public final String url;

    public UrlClickListener(DetailServiceTitleFragment owner, String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17681, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(this.url));
    }
}
