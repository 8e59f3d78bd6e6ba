/*
 * Runnable posted by PopupSlideInListener that makes the bottom panel of a SlidePopupController
 * visible and starts its slide-in with a start time of 0, wrapped in instrumentation hooks.
 */
package app.ui.dialog.anim;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ShowRunnable implements Runnable {
    private final PopupSlideInListener listener;

    public ShowRunnable(PopupSlideInListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // panelView is used without a null check, so this must run while the controller still
        // holds its views.
        listener.popup.panelView.setVisibility(View.VISIBLE);
        // A patch registered for the controller's slide-in step can replace this call. Otherwise
        // slideInPanel(0) runs, and it starts nothing if the panel is already slid in.
        if (!PatchProxy.proxy(new Object[]{listener.popup, 0}, null, SlidePopupController.changeQuickRedirect, true, 90790,
                new Class[]{SlidePopupController.class, Integer.TYPE}, Void.TYPE).isSupported) {
            listener.popup.slideInPanel(0);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

}
