package app.media.preview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

/**
 * Holds the player of one previewed video and the views around it: the play button, the video
 * surface, the controls, the two time labels and the seek bar. PlayClickListener starts playback,
 * SeekBarListener seeks, and ProgressUpdateTask refreshes the progress while the video plays.
 */
public class VideoPlayerHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SimpleExoPlayer player;//媒体播放器
    public MediaSource mediaSource;//播放资源
    public View playButton;//播放按钮
    public PlayerView playerView;//视频画面
    public View controlView;//控制栏
    public TextView currentTimeView;//当前时间
    public SeekBar seekBar;//进度条
    public TextView totalTimeView;//总时长
    /**
     * Length of the video in ms, cached by ProgressUpdateTask once the player knows it. 0 until then.
     */
    public long totalDuration;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ProgressUpdateTask progressTask = new ProgressUpdateTask(this);

    public VideoPlayerHolder(SimpleExoPlayer player, MediaSource mediaSource, View playButton, PlayerView playerView,
                             View controlView, TextView currentTimeView, SeekBar seekBar, TextView totalTimeView) {
        this.player = player;
        this.mediaSource = mediaSource;
        this.playButton = playButton;
        this.playerView = playerView;
        this.controlView = controlView;
        this.currentTimeView = currentTimeView;
        this.seekBar = seekBar;
        this.totalTimeView = totalTimeView;
    }

    /**
     * Playing means play was requested and the player is ready.
     */
    public boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38259, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public static boolean isPlaying(VideoPlayerHolder holder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 38264, new Class[]{VideoPlayerHolder.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return holder.isPlaying();
    }

    /**
     * Formats a time in ms as minutes and two-digit seconds, e.g. 75000 gives "1:15".
     */
    public String formatTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long min = totalSeconds / 60;
        long sec = totalSeconds % 60;
        return String.format(Locale.CHINESE, "%d:%02d", min, sec);
    }

    public static String formatTime(VideoPlayerHolder holder, long timeMs) {
        return holder.formatTime(timeMs);
    }

    /**
     * Runs the progress task again in 100 ms, dropping any run still pending.
     */
    public void scheduleProgressUpdate() {
        mainHandler.removeCallbacks(progressTask);
        mainHandler.postDelayed(progressTask, 100);
    }

    public static void scheduleProgressUpdate(VideoPlayerHolder holder) {
        holder.scheduleProgressUpdate();
    }
}
