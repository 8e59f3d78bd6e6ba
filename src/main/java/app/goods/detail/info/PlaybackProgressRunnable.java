/*
 * Periodic task that runs while the top video plays. It turns the player's position into a
 * fraction of its duration, passes that to the player holder and then asks the holder to schedule
 * the next update. Play state and the player are read through playerHolder.host.videoPlayer, so
 * they follow whichever player the host currently holds. Each run is bracketed by NBS runnable
 * instrumentation, including the early return.
 */
package app.goods.detail.info;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class PlaybackProgressRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailTopVideoFragment.VideoPlayerHelper playerHolder;
    /**
     * Per-instance tracking object for the NBS runnable instrumentation, created in the
     * constructor.
     */
    public transient NBSRunnableInspect nbsHandler;

    public PlaybackProgressRunnable(InfoDetailTopVideoFragment.VideoPlayerHelper playerHolder, InfoDetailTopVideoFragment host) {
        nbsHandler = new NBSRunnableInspect();
        this.playerHolder = playerHolder;
        this.host = host;
    }

    public final InfoDetailTopVideoFragment host;

    /**
     * Playing means the holder and player both exist, playWhenReady is set and the state is
     * STATE_READY. A paused, buffering or ended player counts as not playing.
     */
    private boolean isPlaying() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 17992, new Class[0],Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        InfoDetailTopVideoFragment.VideoPlayerHelper holder = playerHolder.host.videoPlayer;
        return holder != null
                && holder.player != null
                && holder.player.getPlayWhenReady()
                && playerHolder.host.videoPlayer.player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void run() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 17991, new Class[0],Void.TYPE).isSupported){
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // When the video is not playing, the run ends before scheduleProgressUpdate, so this run
        // requests no further update.
        if (!isPlaying()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        SimpleExoPlayer player = playerHolder.host.videoPlayer.player;
        long position = player.getCurrentPosition();
        long durationMs = player.getDuration();
        // Negative values are skipped; ExoPlayer reports an unknown duration as C.TIME_UNSET,
        // which is negative.
        if (position >= 0 && durationMs >= 0) {
            // Multiplying by 1.0f forces float division, so position 3000 ms of 12000 ms gives
            // 0.25 instead of integer 0.
            float progress = 1.0f * position / durationMs;
            if (!PatchProxy.proxy(new Object[]{playerHolder, progress}, null, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, true, 17988,
                    new Class[]{InfoDetailTopVideoFragment.VideoPlayerHelper.class, Float.TYPE}, Void.TYPE).isSupported) {
                playerHolder.setTopPadding(progress);
            }
        }
        // Rescheduling still happens when the progress step was skipped for negative values, as
        // long as the player was playing.
        if (!PatchProxy.proxy(new Object[]{playerHolder}, null, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, true, 17989,
                new Class[]{InfoDetailTopVideoFragment.VideoPlayerHelper.class}, Void.TYPE).isSupported) {
            playerHolder.scheduleProgressUpdate();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
