/*
 * Seeks the holder's player when the user releases the seek bar. It maps the bar's position to a
 * playback time and updates the current-time label to match.
 */
package eagle.detail.video;

import android.widget.SeekBar;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleVideoHolder owner;

    public ProgressSeekBarListener(EagleVideoHolder owner) {
        this.owner = owner;
    }

    /**
     * Left empty because seeking happens only on release, not during the drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 19673, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }

        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
        long duration = owner.player.getDuration();
        // the player reports a negative duration until it knows the length
        if (duration < 0) {
            duration = owner.duration;
        }
        // Progress is read as a percentage of the duration. Multiplying before dividing, in long
        // arithmetic, keeps precision: a duration of 120000 with progress 25 gives 3000000 / 100 =
        // 30000.
        long position = duration * seekBar.getProgress() / 100L;
        owner.player.seekTo(position);
        owner.currentTimeText.setText(EagleVideoHolder.formatTimeFor(owner, position));
    }
}
