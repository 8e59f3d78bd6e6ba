/*
 * Seeks the shared player when the user releases the seek bar, treating the bar's progress as a
 * percentage of the video length. Dragging changes nothing by itself; only the release seeks.
 */
package app.media.preview;

import android.widget.SeekBar;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPlayerHolder playerHolder;

    public SeekBarListener(VideoPlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 38268, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);

        long totalTime = this.playerHolder.player.getDuration();
        // A negative duration is replaced by the value cached by ProgressUpdateTask.
        if (totalTime < 0) {
            totalTime = this.playerHolder.totalDuration;
        }
        int progress = seekBar.getProgress();
        // Multiplying before dividing keeps precision in long arithmetic: 120000 ms at progress 37
        // gives 4440000 / 100 = 44400 ms.
        long seekTo = totalTime * progress / 100L;
        this.playerHolder.player.seekTo(seekTo);
        // The time text is updated at once instead of waiting for the next progress pass.
        this.playerHolder.currentTimeView.setText(VideoPlayerHolder.formatTime(this.playerHolder, seekTo));
    }
}
