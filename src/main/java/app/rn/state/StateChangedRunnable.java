/*
 * Deferred task that reports a container layout's current state to its state listener. Both the
 * listener and the state are read when the task runs, not when it is created, so a posted instance
 * delivers whatever state the layout holds at that moment. A null listener makes the run do
 * nothing.
 */
package app.rn.state;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerLayout;
import com.ralsavex.module.rn.container.RNContainerStateListener;

public final class StateChangedRunnable implements Runnable {

    public final RNContainerLayout layout;

    public StateChangedRunnable(RNContainerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        RNContainerLayout layout = this.layout;
        ChangeQuickRedirect changeQuickRedirect = RNContainerLayout.changeQuickRedirect;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{layout}, null, RNContainerLayout.changeQuickRedirect, true, 69691,
                new Class[]{RNContainerLayout.class}, void.class).isSupported) {
            RNContainerStateListener listener = layout.stateListener;
            if (listener != null) {
                listener.onStateChanged(layout.state);
            }
        }
    }
}
