/*
 * Deferred task that passes a container layout's state to its state listener. It reads both fields
 * only when it executes, so it delivers the latest state rather than the one at construction. A
 * null listener makes the run a no-op.
 */
package app.rn.state;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerLayout;
import com.ralsavex.module.rn.container.RNContainerStateListener;

public final class StateNotifyRunnable implements Runnable {

    public final RNContainerLayout layout;

    public StateNotifyRunnable(RNContainerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        RNContainerLayout layout = this.layout;
        ChangeQuickRedirect changeQuickRedirect = RNContainerLayout.changeQuickRedirect;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{layout}, null, RNContainerLayout.changeQuickRedirect, true, 69692,
                new Class[]{RNContainerLayout.class}, void.class).isSupported) {
            RNContainerStateListener listener = layout.stateListener;
            if (listener != null) {
                listener.onStateChanged(layout.state);
            }
        }
    }
}
