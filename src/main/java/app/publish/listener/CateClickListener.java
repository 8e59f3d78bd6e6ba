/*
 * Click handler for a CateList entry. It parses the entry's url into a route and hands it,
 * together with the clicked view, to OutlineHelper.routeFromView, so the context comes from that
 * view rather than from a stored activity.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.CateList;
import com.ralsavex.publish.mad.main.BottomCateBinder;

import app.router.RouteHelper;
import app.util.outline.OutlineHelper;

public final class CateClickListener implements View.OnClickListener {

    public final CateList holder;

    @Override
    public final void onClick(View it) {
        CateList holder = this.holder;
        // Patching goes through BottomCateBinder's redirect field as a static call; a supported
        // patch skips both tracking and routing.
        if (!PatchProxy.proxy(new Object[]{holder, it}, null, BottomCateBinder.changeQuickRedirect, true, 80137,
                new Class[]{CateList.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            OutlineHelper.routeFromView(it, RouteHelper.parseRouteBusFromString(holder.getUrl()));
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public CateClickListener(CateList holder) {
        this.holder = holder;
    }
}
