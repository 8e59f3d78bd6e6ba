/*
 * Runnable that refreshes the owning dialog's seek bar and time texts while the video plays, then
 * reschedules itself through scheduleProgressUpdateOf. Once playback is paused, not ready or
 * without a player, it stops rescheduling, so the loop resumes only when it is posted again. It
 * also fills durationMs and its text the first time a non-negative duration is seen.
 */
package deer.detail.video;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ProgressUpdateTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final DeerInfoDetailTopVideoDialog owner;

    public ProgressUpdateTask(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    /**
     * Playing means the inner player exists, is set to play when ready and is in the ready state;
     * buffering or paused counts as not playing.
     */
    private boolean isPlaying() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18219, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (this.owner.videoPlayer == null) {
            return false;
        } else {
            // 3 is the player's ready state
            if (this.owner.videoPlayer.player != null && this.owner.videoPlayer.player.getPlayWhenReady() && this.owner.videoPlayer.player.getPlaybackState() == 3) {
                return true;
            }
            return false;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!isPlaying()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
        } else {
            SimpleExoPlayer simpleExoPlayer = this.owner.videoPlayer.player;
            // Secondary progress gets the buffered share, already a percentage, so it uses the
            // same scale as the primary progress.
            this.owner.seekBar.setSecondaryProgress(simpleExoPlayer.getBufferedPercentage());
            long currentPosition = simpleExoPlayer.getCurrentPosition();
            // A negative position skips the UI updates, but the task is still rescheduled.
            if (currentPosition >= 0) {
                this.owner.currentTimeText.setText(DeerInfoDetailTopVideoDialog.formatTimeOf(this.owner, currentPosition));
                long duration = simpleExoPlayer.getDuration();
                // Example: position 30000 ms of a 120000 ms video gives 30000*100/120000 = 25.
                this.owner.seekBar.setProgress((int) ((((float) currentPosition) * 100.0f) / ((float) duration)));
                // A durationMs of 0 marks the duration as not yet known, so the field and its text
                // are written once.
                if (this.owner.durationMs == 0 && duration >= 0) {
                    this.owner.durationMs = duration;
                    this.owner.durationText.setText(DeerInfoDetailTopVideoDialog.formatTimeOf(this.owner, duration));
                }
            }
            DeerInfoDetailTopVideoDialog.scheduleProgressUpdateOf(this.owner);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
