/*
 * Reacts to a JavaScript exception by moving the captured container layout into state 5 and then
 * telling the state listener that same value. The state is written before the listener is called,
 * so a listener that reads the layout back sees the new state.
 */
package app.rn.state;

import com.facebook.react.bridge.JSExceptionHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerLayout;
import com.ralsavex.module.rn.container.RNContainerStateListener;

public final class ErrorStateHandler implements JSExceptionHandler {

    public final RNContainerLayout layout;
    /**
     * May be null, in which case a handled exception only changes the layout's state and nobody is
     * notified.
     */
    public final RNContainerStateListener stateListener;

    public ErrorStateHandler(RNContainerLayout layout, RNContainerStateListener stateListener) {
        this.layout = layout;
        this.stateListener = stateListener;
    }

    @Override
    public void handleException(final Exception e) {
        RNContainerLayout layout = this.layout;
        RNContainerStateListener stateListener = this.stateListener;
        ChangeQuickRedirect changeQuickRedirect = RNContainerLayout.changeQuickRedirect;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{layout, stateListener, e}, null, RNContainerLayout.changeQuickRedirect, true, 69690,
                new Class[]{RNContainerLayout.class, RNContainerStateListener.class, Exception.class}, void.class).isSupported) {
            layout.state = 5;
            if (stateListener != null) {
                stateListener.onStateChanged(5);
            }
        }
    }

}
