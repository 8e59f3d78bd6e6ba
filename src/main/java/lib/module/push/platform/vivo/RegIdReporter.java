package lib.module.push.platform.vivo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;

/**
 * Hands a vivo registration id (the vivo push token) to the push SDK the way the other vendor
 * receivers do: it is stored as "vivo_token", the registration latch is counted down once when
 * the vivo channel (bit 0x1000000) is on, and the new token is broadcast to the app.
 */
public final class RegIdReporter {

    /** The vivo bit of the channel mask, also sent as push_ext_channel. */
    public static final int CHANNEL_VIVO = 0x1000000;

    private static final AtomicBoolean counted = new AtomicBoolean(false);

    private RegIdReporter() {
    }

    public static void report(Context context, String regId, String source) {
        if (context == null || TextUtils.isEmpty(regId)) {
            PushReporter.reportError("vivo_register", new Exception(source + " regId is empty"));
            return;
        }
        // The token is stored before the latch is counted down, so waiting threads find it.
        PushPreferences.putString(context, "vivo_token", regId);
        CountDownLatch latch = PushPreferences.registerLatch;
        if (latch != null && (PushPreferences.currentChannel & CHANNEL_VIVO) != 0 && counted.compareAndSet(false, true)) {
            latch.countDown();
            ZLog.info(AppLog.TAG + "vivo 注册回调 (" + source + ")， countDown -1");
        }
        Intent tokenIntent = new Intent("com.dortefen.ralsavex.push.common");
        tokenIntent.setPackage(context.getPackageName());
        tokenIntent.putExtra("push_type", 2);
        tokenIntent.putExtra("push_action", 2);
        tokenIntent.putExtra("push_ext_channel", CHANNEL_VIVO);
        tokenIntent.putExtra("push_value", regId);
        context.sendBroadcast(tokenIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }
}
