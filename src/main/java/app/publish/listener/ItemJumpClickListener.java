/*
 * Click handler that routes to a Category's jump url, parsing it with RouteHelper and dispatching
 * it from the clicked view, which supplies the context.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.BottomCategoryDelegate;

import app.router.RouteHelper;
import app.util.outline.OutlineHelper;

public final class ItemJumpClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never reassigned, so each listener serves exactly one
     * Category.
     */
    public final Category holder;

    @Override
    public final void onClick(View it) {
        Category holder = this.holder;
        // The patch hook here belongs to BottomCategoryDelegate. When it reports isSupported,
        // nothing below runs, including the instrumentation pair.
        if (!PatchProxy.proxy(new Object[]{holder, it}, null, BottomCategoryDelegate.changeQuickRedirect, true, 80087,
                new Class[]{Category.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            OutlineHelper.routeFromView(it, RouteHelper.parseRouteBusFromString(holder.getJumpUrl()));
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ItemJumpClickListener(Category holder) {
        this.holder = holder;
    }
}
