/*
 * Stateless Kotlin callback whose invoke posts SharedInstance.INSTANCE on the default EventBus, so
 * every subscriber for that event type is notified.
 */
package app.home.popup;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dialog.DialogController;

import de.greenrobot.event.EventBus;

import home.sell.privilege.SharedInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventBusPostAction implements Function0 {
    public static final EventBusPostAction INSTANCE = new EventBusPostAction();

    @Override
    public final Object invoke() {
        // The patch hook is DialogController's static redirect, not a field of this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, DialogController.changeQuickRedirect, true, 12075, new Class[0], Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        EventBus.getDefault().post(SharedInstance.INSTANCE);
        // Returns null rather than Unit.INSTANCE when not patched.
        return null;
    }
}
