/*
 * Reports the result of answering an incoming RTC call to the VoiceCallManager and its page
 * callbacks. On success the manager is marked as in a call and each registered IPageCallback gets
 * onReceiveCallSuccess. On failure the stored incoming call is cleared, the callbacks get
 * onReceiveCallFailed and the page ends with code 105.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.rtc.IPageCallback;
import com.ralsavex.module.zzrtc.callback.IReceiveCallCallback;

import java.util.List;

/**
 * 接听通话回调
 *
 */
public class ReceiveCallListener implements IReceiveCallCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The location task that started the answer; only its manager is used here.
     */
    public final ReceiveCallLocationTask locator;

    public ReceiveCallListener(ReceiveCallLocationTask locator) {
        this.locator = locator;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62006, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        VoiceCallManager manager = locator.manager;
        // isInCall is set before the redirect checks, so it stays set even when those checks skip
        // the notification.
        manager.isInCall = true;

        if (PatchProxy.proxy(new Object[]{manager}, null, VoiceCallManager.changeQuickRedirect, true, 61983, new Class[]{VoiceCallManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], manager, VoiceCallManager.changeQuickRedirect, false, 61976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 通知页面接听成功
        List<IPageCallback> callbacks = manager.pageCallbacks;
        // A null callback list skips notification without error.
        if (callbacks != null) {
            for (IPageCallback callback : callbacks) {
                callback.onReceiveCallSuccess();
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 62007, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        VoiceCallManager manager = locator.manager;
        // Clearing incomingCall undoes the assignment that ReceiveCallLocationTask made just
        // before calling receiveCall.
        manager.incomingCall = null;

        if (!PatchProxy.proxy(new Object[]{manager}, null, VoiceCallManager.changeQuickRedirect, true, 61984, new Class[]{VoiceCallManager.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], manager, VoiceCallManager.changeQuickRedirect, false, 61977, new Class[0], Void.TYPE).isSupported) {
                // 通知页面接听失败
                List<IPageCallback> callbacks = manager.pageCallbacks;
                if (callbacks != null) {
                    for (IPageCallback callback : callbacks) {
                        callback.onReceiveCallFailed();
                    }
                }
            }
        }

        // This line runs whether or not the redirect checks above skipped the callbacks, so once
        // past the first check a failed answer ends the page.
        locator.manager.notifyPageFinish(105, "对方已取消通话");
    }
}
