/*
 * Starts and stops the two Android services that keep an ongoing call visible: a floating-ball
 * overlay service and a call-notification service. start records the type, launches the overlay
 * only for type "1" and, from Android M on, only when overlay drawing is allowed, then restarts
 * the notification service for any type. stop tears both down. Each service's Intent is kept in a
 * field so a later call can stop exactly that service, and each start stops the previous instance
 * first. Both methods first offer the call to the Robust PatchProxy, and a patch that handles it
 * replaces the body.
 */
package im.floatcall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.rtc.view.floatcall.CallNotificationService;
import com.ralsavex.module.im.rtc.view.floatcall.FloatBallService;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.im.timer.notification.CallNotificationHelper;
import app.util.impl.UtilRegistry;

/**
 * 悬浮球与通话系统通知管理类
 */
public class FloatCallManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public volatile static FloatCallManager instance = null;
    /**
     * Intent of the overlay service from the last start, or null after stop; kept so stopService
     * targets the same service.
     */
    public Intent floatBallIntent;
    public RouteBus routeBus;
    /**
     * Intent of the notification service from the last start, or null after stop; kept so
     * stopService targets the same service.
     */
    public Intent callNotificationIntent;
    public String callType;

    public static FloatCallManager getInstance() {
        // When a hot patch handles this call, it supplies the instance and the lazy creation below
        // is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 62213, new Class[0], FloatCallManager.class);
        if (proxy.isSupported) {
            return (FloatCallManager) proxy.result;
        }
        if (instance == null) {
            synchronized (FloatCallManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new FloatCallManager();
                }
            }
        }
        return instance;
    }


    /**
     * type selects the extra work ("1" adds the overlay, "3" also updates CallNotificationHelper),
     * title becomes the notification title, and intent is passed to both services under the
     * "target" extra.
     */
    public void start(Context context, String type, String title, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, type, title, intent}, this, changeQuickRedirect, false, 62209, new Class[]{Context.class, String.class, String.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context returns before anything is touched, so callType keeps its old value.
        if (context == null) {
            return;
        }
        this.callType = type;
        if ("1".equals(type)) {
            // Inlined patch check for the overlay step alone: if a patch handles it, the overlay
            // is skipped here but the notification below still starts.
            if (!PatchProxy.proxy(new Object[]{context, type, intent}, this, changeQuickRedirect, false, 62207, new Class[]{Context.class, String.class, Intent.class}, Void.TYPE).isSupported) {
                // Stops the overlay launched by a previous start before the field is replaced by
                // the new Intent.
                if (floatBallIntent != null) {
                    context.stopService(floatBallIntent);
                }
                floatBallIntent = new Intent(context, FloatBallService.class);
                floatBallIntent.putExtra("type", type);
                floatBallIntent.putExtra("target", intent);
                try {
                    // Before Android M there is no runtime overlay permission, so the service
                    // starts directly; from M on it starts only if Settings.canDrawOverlays is
                    // true, otherwise it silently does not start while floatBallIntent still holds
                    // the new Intent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        context.startService(floatBallIntent);
                    } else {
                        if (Settings.canDrawOverlays(context)) {
                            context.startService(floatBallIntent);
                        }
                    }
                } catch (Exception e) {
                    // Start failures are logged and swallowed so the notification step still runs.
                    e.printStackTrace();
                }
            }
        }
        // Runs for any type; the previous notification service is stopped before the new Intent
        // replaces the field.
        if (callNotificationIntent != null) {
            context.stopService(callNotificationIntent);
        }
        try {
            callNotificationIntent = new Intent(context, CallNotificationService.class);
            callNotificationIntent.putExtra("title", title);
            callNotificationIntent.putExtra("content", "语音通话中，轻点以继续");
            callNotificationIntent.putExtra("type", type);
            callNotificationIntent.putExtra("target", intent);
            context.startService(callNotificationIntent);
        } catch (Exception e) {
            // A failed start leaves callNotificationIntent pointing at the new, unstarted Intent.
            e.printStackTrace();
        }

        // Type "3" additionally calls CallNotificationHelper.update, passing the application
        // context rather than the given one, together with -1.
        if ("3".equals(type)) {
            CallNotificationHelper.update(UtilRegistry.getAppUtil().getApplicationContext(), -1);
        }

    }

    /**
     * The overlay is stopped first, then the group is cleared if isClearGroup is true, then the
     * notification service is stopped.
     */
    public void stop(Context context, boolean isClearGroup) {
        // The boolean is boxed as a Byte, 1 or 0, for the patch argument array.
        if (PatchProxy.proxy(new Object[]{context, new Byte(isClearGroup ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 62211, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // Inlined patch check for stopping the overlay; nulling the field means a later stop or
        // start will not stop it again.
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 62208, new Class[]{Context.class}, Void.TYPE).isSupported) {
            if (floatBallIntent != null) {
                context.stopService(floatBallIntent);
                floatBallIntent = null;
            }
        }
        if (isClearGroup) {
            CallNotificationHelper.clear(context);
        }

        if (callNotificationIntent != null) {
            context.stopService(callNotificationIntent);
            callNotificationIntent = null;
        }

    }

}
