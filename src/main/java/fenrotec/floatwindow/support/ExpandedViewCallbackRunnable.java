/*
 * Posts the expanded float window's dismiss action as a Runnable, reading the callback only when
 * run.
 */
package fenrotec.floatwindow.support;

import com.meituan.robust.PatchProxy;
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the expanded view's dismiss callback, if one is set.
 */
public final class ExpandedViewCallbackRunnable implements Runnable {

    public final FenroTecExpandedView expandedView;

    public ExpandedViewCallbackRunnable(FenroTecExpandedView expandedView) {
        this.expandedView = expandedView;
    }

    @Override
    public final void run() {
        FenroTecExpandedView expandedView = this.expandedView;
        // Goes through the redirect slot of ExpandedViewActions, so a patch there can replace the
        // dismiss call.
        if (!PatchProxy.proxy(new Object[]{expandedView}, null, ExpandedViewActions.changeQuickRedirect, true, 35750,
                new Class[]{FenroTecExpandedView.class}, void.class).isSupported) {
            // Read at run time rather than in the constructor, so a callback set or cleared after
            // this Runnable was created is the one used.
            Function0<Unit> onDismiss = expandedView.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
    }

}
