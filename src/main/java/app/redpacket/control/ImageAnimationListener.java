package app.redpacket.control;

import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;

/**
 * Drives the red packet image animation for the length of its own countdown: playing is true while
 * it ticks and false once it ends or is cancelled, and the layouts are told each time it changes.
 */
public class ImageAnimationListener implements RedPackage64CountDownTimer.CountDownListener {

    @Override
    public void onTick(float percent) {
        if (!Boolean.TRUE.equals(RedPacketManager.playing)) {
            RedPacketManager.playing = true;
            RedPacketManager.notifyLayouts();
        }
    }

    @Override
    public void onFinish() {
        stop();
    }

    @Override
    public void onCancel() {
        stop();
    }

    private void stop() {
        RedPacketManager.playing = false;
        RedPacketManager.notifyLayouts();
    }
}
