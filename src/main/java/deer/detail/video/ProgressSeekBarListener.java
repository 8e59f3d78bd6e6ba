/*
 * Seeks the owning dialog's video only when the user lets go of the progress bar, and updates the
 * current-time text at once.
 */
package deer.detail.video;

import android.widget.SeekBar;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DeerInfoDetailTopVideoDialog owner;

    public ProgressSeekBarListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    /**
     * Left empty, so dragging seeks nothing until the finger is lifted.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 18217, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
        // Without a player wrapper or inner player, the release is ignored after the tracking call
        // has already run.
        if (this.owner.videoPlayer == null) {
            return;
        }
        if (this.owner.videoPlayer.player == null) {
            return;
        }
        // the seek bar works in percent of the total duration
        long duration = (this.owner.videoPlayer.player.getDuration() * seekBar.getProgress()) / 100;
        this.owner.videoPlayer.player.seekTo(duration);
        // The time text changes right away instead of waiting for the next progress update.
        this.owner.currentTimeText.setText(DeerInfoDetailTopVideoDialog.formatTimeOf(this.owner, duration));
    }
}
