/*
 * Runnable that refreshes a VideoGuideDialog's seek bar and time label from its player and then
 * asks the dialog to schedule it again, forming a repeating update loop. Each run first checks
 * through isPlaying that playback is active; if it is not, the run returns without rescheduling,
 * so the loop ends. The dialog's seekBar, progressText and playerController are read directly on
 * every run, so they must be set before the first run.
 */
package app.dialog.image;

import android.widget.SeekBar;

import com.google.android.exoplayer2.Player;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.dialog.module.VideoGuideDialog;

/**
 * ProgressUpdater异步更新进度条的进度数据
 * 更新的时候查看播放器如果状态没有在播放中 不继续下一轮更新
 *
 */
@NBSInstrumented
public class ProgressUpdater implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final VideoGuideDialog videoDialog;

    public ProgressUpdater(VideoGuideDialog videoDialog) {
        this.videoDialog = videoDialog;
    }

    /**
     * 检查视频是否在播放
     */
    private boolean isPlaying() {
        // Each player query goes through its own patch hook first, so a patch can answer for this
        // method or for either controller getter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91079, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Playing means a controller with a player whose playWhenReady is true and whose playback
        // state is STATE_READY. Buffering, idle or ended states, or a paused player, all give
        // false.
        VideoGuideDialog.PlayerController controller = videoDialog.playerController;
        if (controller == null || !controller.hasPlayer()) {
            return false;
        }
        PatchProxyResult playWhenReadyResult = PatchProxy.proxy(new Object[0], controller,
                VideoGuideDialog.PlayerController.changeQuickRedirect, false, 91088, new Class[0], Boolean.TYPE);
        boolean playWhenReady = playWhenReadyResult.isSupported
                ? (Boolean) playWhenReadyResult.result
                : controller.hasPlayer() && controller.exoPlayer.getPlayWhenReady();
        if (!playWhenReady) {
            return false;
        }
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[0], controller,
                VideoGuideDialog.PlayerController.changeQuickRedirect, false, 91089, new Class[0], Integer.TYPE);
        // With no player the state falls back to -1, which never equals STATE_READY.
        int playbackState = stateResult.isSupported
                ? (Integer) stateResult.result
                : !controller.hasPlayer() ? -1 : controller.exoPlayer.getPlaybackState();
        return playbackState == Player.STATE_READY;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A failed check returns without calling scheduleProgressUpdate, so this run is the last
        // one until something schedules the updater again.
        if (!isPlaying()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        SeekBar seekBar = videoDialog.seekBar;
        VideoGuideDialog.PlayerController controller = videoDialog.playerController;
        // The buffered amount stays 0 when neither a patch nor a player supplies a value.
        int bufferedPercentage = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], controller,
                VideoGuideDialog.PlayerController.changeQuickRedirect, false, 91087, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            bufferedPercentage = (Integer) result.result;
        } else if (controller.hasPlayer()) {
            bufferedPercentage = controller.exoPlayer.getBufferedPercentage();
        }
        seekBar.setSecondaryProgress(bufferedPercentage);
        long currentPosition = videoDialog.playerController.getCurrentPosition();
        // A negative position leaves the label and primary progress unchanged, but the updater is
        // still rescheduled below.
        if (currentPosition >= 0) {
            videoDialog.progressText.setText(VideoGuideDialog.formatTimeForDialog(videoDialog, currentPosition));
            videoDialog.seekBar.setProgress(
                    (int) (currentPosition * 100 * 1.0F / videoDialog.playerController.getDuration()));
        }

        // Rescheduling happens after every run in which playback was active, which keeps the loop
        // going while the video plays.
        VideoGuideDialog.scheduleProgressUpdate(videoDialog);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
