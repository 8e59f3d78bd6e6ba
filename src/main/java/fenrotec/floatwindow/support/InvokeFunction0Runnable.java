/*
 * Wraps a Kotlin no-argument function as a Runnable so it can be posted, for example to a handler,
 * with the call routed through FenroTecExpandedView's patch hook first.
 */
package fenrotec.floatwindow.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action unless a Robust patch takes over the call.
 */
public final class InvokeFunction0Runnable implements Runnable {

    public final Function0 action;

    public InvokeFunction0Runnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 action = this.action;
        ChangeQuickRedirect changeQuickRedirect = FenroTecExpandedView.changeQuickRedirect;
        // Uses the static flag with a null target, so the action is the only argument a patch
        // sees.
        if (!PatchProxy.proxy(new Object[]{action}, null, FenroTecExpandedView.changeQuickRedirect, true, 35742,
                new Class[]{Function0.class}, void.class).isSupported) {
            // A null action throws NullPointerException here when run, not at construction.
            action.invoke();
        }
    }

}
