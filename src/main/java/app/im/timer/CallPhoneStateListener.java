/*
 * Cuts short the voice call held by the given VoiceCallManager when the telephony system reports a
 * phone call. A ringing state and an off-hook state both pass the manager to
 * VoiceCallManager.interruptCall, while idle and unknown states change nothing.
 */
package app.im.timer;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 通话来电监听
 *
 */
public class CallPhoneStateListener extends PhoneStateListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public CallPhoneStateListener(VoiceCallManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // If a redirect is installed in changeQuickRedirect and reports the call as supported, the
        // handler returns before any state is examined.
        if (PatchProxy.proxy(new Object[]{state, incomingNumber}, this, changeQuickRedirect, false, 62009, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                // 来电
                VoiceCallManager.interruptCall(manager);
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // 空闲
                // 通话结束
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // 摘机
                VoiceCallManager.interruptCall(manager);
                break;
            default:
                break;
        }
    }
}
