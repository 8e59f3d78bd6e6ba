/*
 * Turns seek bar movement into seeks on the shared preview view's player. While the user drags,
 * each change seeks at once and refreshes the current-time label. When the drag ends, the final
 * progress is passed to the view's own seekTo. Both paths treat progress as hundredths of the
 * duration.
 */
package app.gallery.tab;

import android.widget.SeekBar;

import com.google.android.exoplayer2.BasePlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 滑动进度条的监听器
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VideoPreviewView controller;

    public SeekBarListener(VideoPreviewView controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (PatchProxy.proxy(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 36503, new Class[]{SeekBar.class, int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Progress set from code rather than by the user is ignored, so only drags cause seeks.
        if (!fromUser) {
            return;
        }
        long duration = controller.player.getDuration();
        // A negative duration means the player does not report one, so the view's recorded time is
        // used instead.
        if (duration < 0) {
            duration = controller.recordTime;
        }
        // A duration of 200000 and progress 25 gives 50000; multiplying before dividing keeps the
        // precision.
        long newPosition = (duration * progress) / 100L;
        BasePlayer player = controller.player;
        if (player != null) {
            player.seekTo(newPosition);
        }
        if (controller.currentTimeView != null) {
            controller.currentTimeView.setText(controller.formatTime(newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 36504, new Class[]{SeekBar.class},
                void.class).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
        long duration = controller.player.getDuration();
        if (duration < 0) {
            duration = controller.recordTime;
        }
        long newPosition = (duration * seekBar.getProgress()) / 100L;
        controller.seekTo(newPosition, true);
    }
}
