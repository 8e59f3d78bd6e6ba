/*
 * Turns a click into a call of a one-argument function with the collapsed view fixed at
 * construction, wrapping the call in network-instrumentation enter and exit events and auto-track
 * reporting.
 */
package fenrotec.floatwindow.support;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView;
import com.ralsavex.fenrotec.floatwindow.FenroTecViewFactory;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that passes the collapsed view to the callback.
 */
public final class CollapsedViewClickListener implements View.OnClickListener {

    public final Function1 callback;

    /**
     * Fixed at construction, so every click passes this same instance even if the clicked view
     * differs.
     */
    public final FenroTecCollapsedView collapsedView;

    public CollapsedViewClickListener(Function1 callback, FenroTecCollapsedView collapsedView) {
        this.callback = callback;
        this.collapsedView = collapsedView;
    }

    @Override
    public final void onClick(View v) {
        Function1 callback = this.callback;
        FenroTecCollapsedView collapsedView = this.collapsedView;
        // Both fields and the view go to the factory's redirect slot; when a patch claims the
        // call, nothing below runs, including the tracking events.
        if (!PatchProxy.proxy(new Object[]{callback, collapsedView, v}, null, FenroTecViewFactory.changeQuickRedirect,
                true, 35838, new Class[]{Function1.class, FenroTecCollapsedView.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // No finally block, so if the callback throws, onClickEventExit below is skipped.
            callback.invoke(collapsedView);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
