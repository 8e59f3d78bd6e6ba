/*
 * Connects the shared countdown timer to the registered layouts. Each tick stores the progress in
 * RedPacketManager and pushes it to every live layout. Finishing resets progress, sets state 3,
 * drops the timer and requests a red packet for activity type 1 or 2. Cancelling resets progress,
 * sets state 2 and drops the timer.
 */
package app.redpacket.control;

import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;

import java.lang.ref.WeakReference;

public class RedPackageTimerListener implements RedPackage64CountDownTimer.CountDownListener {

    @Override
    public void onTick(float progress) {// onTick需要对所有动画执行
        RedPacketManager.progress = progress;
        // Takes the same class lock that the credit callback uses when it walks and prunes the
        // layouts list.
        synchronized (RedPacketManager.class) {
            for (WeakReference<RedPackage64Layout> weakLayout : RedPacketManager.layouts) {
                RedPackage64Layout layout = weakLayout == null ? null : weakLayout.get();
                if (layout != null) {
                    layout.updateProgress(progress);
                }
            }
            RedPacketManager.pruneLayouts();
        }
    }

    @Override
    public void onFinish() {
        // The stored progress becomes 0, while the layouts below are drawn full at 1.0.
        RedPacketManager.progress = 0.0F;
        RedPacketManager.state.set(3);
        RedPacketManager.countDownTimer = null;
        if (RedPacketManager.activityInfo != null) {
            switch (RedPacketManager.activityInfo.getActivityType()) {
                case 1:
                    RedPacketManager.requestRedPacketByType(1);
                    break;
                case 2:
                    RedPacketManager.requestRedPacketByType(2);
                    break;
                // Any other activity type, or missing activity info, sends no red-packet request.
                default:
                    break;
            }
        }
        synchronized (RedPacketManager.class) {
            for (WeakReference<RedPackage64Layout> weakLayout : RedPacketManager.layouts) {
                RedPackage64Layout layout = weakLayout == null ? null : weakLayout.get();
                if (layout != null) {
                    layout.updateProgress(1.f);
                }
            }
            RedPacketManager.pruneLayouts();
        }
    }

    @Override
    public void onCancel() {
        RedPacketManager.progress = 0.0F;
        // Unlike finish, cancellation leaves the layouts at their last drawn progress.
        RedPacketManager.state.set(2);
        RedPacketManager.countDownTimer = null;
    }
}
