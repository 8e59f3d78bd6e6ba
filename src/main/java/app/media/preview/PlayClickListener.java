/*
 * Starts video playback when the play control is tapped, using the player, media source and views
 * held by a shared VideoPlayerHolder. It swaps the play button for the player surface and its
 * progress controls, which ProgressUpdateTask and SeekBarListener then drive.
 */
package app.media.preview;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class PlayClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPlayerHolder playerHolder;

    public PlayClickListener(VideoPlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }


    @Override
    public void onClick(View v) {
        // When the redirect proxy handles the click, the method returns before the instrumentation
        // enter call, so no unmatched exit call is made.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38267, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // Play-when-ready is set before prepare, so the player can start once it reaches the ready
        // state that ProgressUpdateTask checks for.
        this.playerHolder.player.setPlayWhenReady(true);
        this.playerHolder.player.prepare(this.playerHolder.mediaSource, false, false);
        // The play button is hidden and the five playback views are shown together.
        this.playerHolder.playButton.setVisibility(View.GONE);
        this.playerHolder.playerView.setVisibility(View.VISIBLE);
        this.playerHolder.controlView.setVisibility(View.VISIBLE);
        this.playerHolder.currentTimeView.setVisibility(View.VISIBLE);
        this.playerHolder.seekBar.setVisibility(View.VISIBLE);
        this.playerHolder.totalTimeView.setVisibility(View.VISIBLE);
        NBSActionInstrumentation.onClickEventExit();
    }

}
