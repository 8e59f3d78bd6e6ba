/*
 * Forwards an Integer state to its ScreenCaptureStateImpl owner, setting screenCaptured to true
 * for 1 and to false for any other value.
 */
package app.network.callback2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.function.Consumer;

public final class NetworkStateConsumer implements Consumer {
    public final ScreenCaptureStateImpl owner;

    @Override
    public final void accept(Object obj) {
        final ScreenCaptureStateImpl owner = this.owner;
        Integer states = (Integer) obj;
        Object[] objArr = {owner, states};
        ChangeQuickRedirect changeQuickRedirect = ScreenCaptureStateImpl.changeQuickRedirect;
        // The hook is looked up on ScreenCaptureStateImpl's redirect with the owner as first
        // argument, as for a static method. A null obj would throw NullPointerException when
        // unboxed below.
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 70786, new Class[]{ScreenCaptureStateImpl.class, Integer.class}, void.class).isSupported) {
            return;
        }
        owner.screenCaptured.set(states.intValue() == 1);
    }

    public NetworkStateConsumer(ScreenCaptureStateImpl screenCaptureStateImpl) {
        this.owner = screenCaptureStateImpl;
    }
}
