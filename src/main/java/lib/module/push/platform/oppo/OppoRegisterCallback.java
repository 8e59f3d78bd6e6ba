package lib.module.push.platform.oppo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;

/**
 * Answers of the OPPO (HeyTap) push service. A successful registration is handled the way the
 * other vendor receivers do: the id is stored as "oppo_token", the registration latch is counted
 * down once when the OPPO channel (bit 0x100000) is on, and the token is broadcast to the app.
 * Failures are logged and reported.
 */
public class OppoRegisterCallback implements ICallBackResultService {

    /** The OPPO bit of the channel mask, also sent as push_ext_channel. */
    public static final int CHANNEL_OPPO = 0x100000;

    private static final AtomicBoolean counted = new AtomicBoolean(false);

    private final Context context;

    public OppoRegisterCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        ZLog.info(AppLog.TAG + "oppo onRegister code = " + responseCode + ", registerID = " + registerID);
        if (responseCode != 0 || TextUtils.isEmpty(registerID) || context == null) {
            PushReporter.reportError("oppo_register", new Exception("code = " + responseCode + ", registerID = " + registerID));
            return;
        }
        PushPreferences.putString(context, "oppo_token", registerID);
        CountDownLatch latch = PushPreferences.registerLatch;
        if (latch != null && (PushPreferences.currentChannel & CHANNEL_OPPO) != 0 && counted.compareAndSet(false, true)) {
            latch.countDown();
            ZLog.info(AppLog.TAG + "oppo 注册回调， countDown -1");
        }
        Intent tokenIntent = new Intent("com.dortefen.ralsavex.push.common");
        tokenIntent.setPackage(context.getPackageName());
        tokenIntent.putExtra("push_type", 2);
        tokenIntent.putExtra("push_action", 2);
        tokenIntent.putExtra("push_ext_channel", CHANNEL_OPPO);
        tokenIntent.putExtra("push_value", registerID);
        context.sendBroadcast(tokenIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onUnRegister(int responseCode) {
        ZLog.info(AppLog.TAG + "oppo onUnRegister code = " + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        ZLog.info(AppLog.TAG + "oppo onSetPushTime code = " + responseCode + ", pushTime = " + pushTime);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        ZLog.info(AppLog.TAG + "oppo onGetPushStatus code = " + responseCode + ", status = " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        ZLog.info(AppLog.TAG + "oppo onGetNotificationStatus code = " + responseCode + ", status = " + status);
    }

    @Override
    public void onError(int errorCode, String message) {
        ZLog.info(AppLog.TAG + "oppo onError code = " + errorCode + ", message = " + message);
        PushReporter.reportError("oppo_error", new Exception("code = " + errorCode + ", message = " + message));
    }
}
