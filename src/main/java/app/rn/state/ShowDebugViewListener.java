package app.rn.state;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerDelegate;
import com.ralsavex.module.rn.core.ReactInstanceHolder;

/**
 * Runs once the React context is ready: logs, then launches the debug-instance block in the
 * delegate's scope. Both references are fixed at construction.
 */
public final class ShowDebugViewListener implements ReactInstanceEventListener {

    public final RNContainerDelegate delegate;
    public final ReactInstanceHolder instanceHolder;

    public ShowDebugViewListener(RNContainerDelegate delegate, ReactInstanceHolder instanceHolder) {
        this.delegate = delegate;
        this.instanceHolder = instanceHolder;
    }

    @Override
    public void onReactContextInitialized(final ReactContext context) {
        RNContainerDelegate delegate = this.delegate;
        ReactInstanceHolder instanceHolder = this.instanceHolder;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{delegate, instanceHolder, context}, null, RNContainerDelegate.changeQuickRedirect, true, 69590,
                new Class[]{RNContainerDelegate.class, ReactInstanceHolder.class, ReactContext.class}, void.class).isSupported) {
            // The load receives the delegate and holder captured here, not the new context.
            delegate.loadDebugInstance(instanceHolder);
        }
    }

}
