package app.gallery.tab;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Refreshes the seek bar and time labels from the player, then reschedules itself while playback
 * continues.
 */
@NBSInstrumented
public class ProgressUpdater implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final VideoPreviewView preview;

    public ProgressUpdater(VideoPreviewView preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36505, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Returning without rescheduling ends the update loop. sufRunMethod must still pair with
        // preRunMethod on this exit.
        if (!preview.isPlaying()) {
            // If we are not playing there's no need to update the progress. Nothing more to do.
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        long bufferedPercentage = preview.player.getBufferedPercentage();
        // The buffered percentage maps directly onto the secondary progress, on the same 0–100
        // scale.
        preview.seekBar.setSecondaryProgress((int) bufferedPercentage);
        // Calculate current playback progress.
        long playbackPosition = preview.player.getCurrentPosition();
        // Only update the time and progress if currentPosition is a value retrieved from the
        // player. If it is not, skip updating the time display.
        if (playbackPosition >= 0) {
            // Update time
            preview.currentTimeView.setText(preview.formatTime(playbackPosition));
            // Patch hook for the position-to-progress conversion
            PatchProxyResult result = PatchProxy.proxy(new Object[]{preview, new Long(playbackPosition)}, null,
                    VideoPreviewView.changeQuickRedirect, true, 36496, new Class[]{VideoPreviewView.class, long.class}, int.class);
            // A hot patch may supply the conversion; otherwise the view's positionToProgress is
            // used.
            int progress = result.isSupported ? ((Integer) result.result).intValue() : preview.positionToProgress(playbackPosition);
            preview.seekBar.setProgress(progress);
            // 设置总时间
            long duration = preview.player.getDuration();
            // A zero recordTime means no total has been captured yet. It is set once and later
            // serves as the fallback when getDuration is negative.
            if (preview.recordTime == 0 && duration >= 0) {
                preview.recordTime = duration;
                preview.totalTimeView.setText(preview.formatTime(duration));
            }
        }
        // Schedule an update if necessary.
        preview.scheduleProgressUpdate();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
