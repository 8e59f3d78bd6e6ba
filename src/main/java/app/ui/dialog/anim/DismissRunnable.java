/*
 * Runnable that does the final teardown of a SlidePopupController after its fade-out. It closes
 * the dialog, hides the root, mask and panel views, drops the references to them, clears the
 * shared animation flag and then runs the caller's close callback, all wrapped in instrumentation
 * hooks.
 */
package app.ui.dialog.anim;

import android.view.View;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class DismissRunnable implements Runnable {
    private final DismissListener listener;

    public DismissRunnable(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);

        if (listener.popup.dialog != null) {
            listener.popup.dialog.close();
        }
        listener.popup.dialog = null;
        listener.popup.rootView.setVisibility(View.GONE);
        listener.popup.maskView.setVisibility(View.GONE);
        listener.popup.panelView.setVisibility(View.GONE);
        // With these fields null, later calls to hideWithAnimation, slideOutPanel, slideInPanel or
        // computeOffset hit their null checks and do nothing instead of animating released views.
        listener.popup.rootView = null;
        listener.popup.maskView = null;
        listener.popup.panelView = null;

        // The flag is cleared here because DismissListener's end callback does not reset it.
        DialogState.isAnimaion = false;

        if (listener.popup.closeCallback != null) {
            listener.popup.closeCallback.run();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

}
