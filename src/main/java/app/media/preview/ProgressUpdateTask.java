/*
 * Refreshes the video progress views while the player is playing, then reschedules itself through
 * VideoPlayerHolder.scheduleProgressUpdate. This forms a polling loop that stops on the first run
 * that finds the player not playing. Each pass updates the buffered amount, the elapsed time text
 * and the seek bar position, and records the total duration once it first becomes known.
 * SeekBarListener shares totalDuration and falls back to it when the player reports a negative
 * duration.
 */
package app.media.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ProgressUpdateTask implements Runnable {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPlayerHolder playerHolder;

    public ProgressUpdateTask(VideoPlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public void run() {
        boolean playing = false;
        // This early return comes before preRunMethod, so no matching sufRunMethod is needed;
        // every later exit calls sufRunMethod.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        VideoPlayerHolder holder = this.playerHolder;
        // The playing state is resolved in three steps: first a static redirect that takes the
        // holder, then an instance redirect on the holder, and only if neither handles it, the
        // direct player check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder}, null, VideoPlayerHolder.changeQuickRedirect, true, 38264, new Class[]{VideoPlayerHolder.class}, boolean.class);
        if (result.isSupported) {
            playing = (Boolean) result.result;
        } else {
            PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], holder, VideoPlayerHolder.changeQuickRedirect, false, 38259, new Class[0], boolean.class);
            if (instanceResult.isSupported) {
                playing = (Boolean) instanceResult.result;
            } else if (holder.player.getPlayWhenReady() && holder.player.getPlaybackState() == 3) {
                // playing: play requested and player in ready state (3)
                playing = true;
            }
        }
        // Not playing ends the loop, because no further update is scheduled.
        if (!playing) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        this.playerHolder.seekBar.setSecondaryProgress(this.playerHolder.player.getBufferedPercentage());
        long currentPosition = this.playerHolder.player.getCurrentPosition();
        if (currentPosition >= 0) {
            this.playerHolder.currentTimeView.setText(VideoPlayerHolder.formatTime(this.playerHolder, currentPosition));
            long duration = this.playerHolder.player.getDuration();
            // Seek bar progress is a percentage of the duration on a 0 to 100 scale; for example,
            // 30000 ms of 120000 ms gives 25.
            this.playerHolder.seekBar.setProgress((int) (currentPosition * 100.0F / duration));
            // The total is cached only while totalDuration is still 0 and the player reports a
            // non-negative duration, so the total time text is set a single time.
            if (this.playerHolder.totalDuration == 0L && duration >= 0) {
                this.playerHolder.totalDuration = duration;
                this.playerHolder.totalTimeView.setText(VideoPlayerHolder.formatTime(this.playerHolder, this.playerHolder.totalDuration));
            }
        }
        VideoPlayerHolder.scheduleProgressUpdate(this.playerHolder);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
