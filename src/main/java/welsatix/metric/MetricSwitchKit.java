/*
 * A debug switch kit that turns a metric setting on or off on the server through
 * MetricPeggingService's joinmanalyzation and unjoinmanalyzation requests. The static enabled flag
 * is shared with MetricOpenCallback and MetricCloseCallback. onShow sets the flag to the requested
 * state and enqueues the matching request through NetworkHolder's Retrofit client. The callback
 * then keeps or reverts the flag based on the response. isPinned reads the same flag, so the entry
 * appears pinned while the switch is on.
 */
package welsatix.metric;

import android.app.Application;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.melnefen.core.kit.KitType;
import com.ralsavex.melnefen.tool.zz.base.metric.MetricPeggingService;

import app.kit.annotation.KitInfo;
import app.kit.core.AbstractKit;
import app.kit.core.RootKitGroup;
import app.res.drawable.DrawableIds;
import network.callback.NetworkHolder;

@KitInfo(group = RootKitGroup.class, name = "Metric 反查开关", type = KitType.SWITCH, sortNum = 7)
public class MetricSwitchKit extends AbstractKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so every instance and both callbacks see one value. It stays false until a switch-on
     * is requested.
     */
    public static boolean enabled = false;

    @Override
    public int getDefaultIconRes() {
        return DrawableIds.zz_debug_kit_scan;
    }

    @Override
    public boolean isPinned() {
        return enabled;
    }

    @Override
    public void onAppInit(Application app) {
        if (PatchProxy.proxy(new Object[]{app}, this, changeQuickRedirect, false, 96823, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Attaching sends no request; requests come only from onShow.
     */
    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onShow(Context context, boolean isActive) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type remains Boolean.TYPE.
        Object[] args = {context, new Byte(isActive ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Context.class;
        paramTypes[1] = Boolean.TYPE;
        if (!PatchProxy.proxy(args, this, redirect, false, 96820, paramTypes, Void.TYPE).isSupported) {
            // The switch state is set right away; the callbacks revert it when the request fails.
            enabled = isActive;
            if (isActive) {
                // The callback receives the application context rather than the one passed in,
                // because it may run after the calling screen has gone.
                final Context applicationContext = context.getApplicationContext();
                // This second redirect check guards only the open request. If it is supported,
                // enabled stays true and no request is sent.
                if (PatchProxy.proxy(new Object[]{applicationContext}, this, changeQuickRedirect, false, 96821, new Class[]{Context.class}, Void.TYPE).isSupported) {
                    return;
                }
                NetworkHolder.client.retrofit.create(MetricPeggingService.class).joinmanalyzation().enqueue(new MetricOpenCallback(this, applicationContext));
                return;
            }
            final Context applicationContext2 = context.getApplicationContext();
            // This check guards only the close request. If it is supported, enabled stays false
            // and unjoinmanalyzation is not sent.
            if (PatchProxy.proxy(new Object[]{applicationContext2}, this, changeQuickRedirect, false, 96822, new Class[]{Context.class}, Void.TYPE).isSupported) {
                return;
            }
            NetworkHolder.client.retrofit.create(MetricPeggingService.class).unjoinmanalyzation().enqueue(new MetricCloseCallback(this, applicationContext2));
        }
    }
}
