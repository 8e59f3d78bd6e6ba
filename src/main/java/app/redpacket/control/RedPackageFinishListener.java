/*
 * Countdown listener that ignores ticks and cancellation. On finish it clears
 * RedPacketManager.showAnimation and then asks the manager to refresh every layout.
 */
package app.redpacket.control;

import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;

public class RedPackageFinishListener implements RedPackage64CountDownTimer.CountDownListener {

    @Override
    public void onTick(float progress) {

    }

    @Override
    public void onFinish() {
        RedPacketManager.showAnimation = false;
        RedPacketManager.refreshLayouts();
    }

    @Override
    public void onCancel() {

    }
}
