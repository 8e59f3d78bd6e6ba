package app.core.module.support;

import com.ralsavex.base.preview.BigImageController;
import com.ralsavex.uilib.video.IVideoPlayer;

import java.util.TimerTask;

/**
 * The controller's progress timer step: reads the player's position and duration and, on the main
 * thread, moves the seek bar (0-100) and shows the played and total time.
 */
public class ProgressUpdateTask extends TimerTask {

    private final BigImageController controller;

    public ProgressUpdateTask(BigImageController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.post(new Runnable() {
            @Override
            public void run() {
                IVideoPlayer player = controller.videoPlayer;
                if (player == null) {
                    return;
                }
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                controller.position = position;
                if (controller.seekBar != null) {
                    controller.seekBar.setSecondaryProgress(player.getBufferPercentage());
                    controller.seekBar.setProgress(duration > 0 ? (int) (100f * position / duration) : 0);
                }
                if (controller.currentTime != null) {
                    controller.currentTime.setText(controller.formatTime(position));
                }
                if (controller.totalTime != null) {
                    controller.totalTime.setText(controller.formatTime(duration));
                }
            }
        });
    }
}
