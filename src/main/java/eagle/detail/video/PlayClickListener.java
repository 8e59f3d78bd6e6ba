/*
 * Starts playback of the holder's video on tap and shows the player and its progress controls.
 */
package eagle.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.deer.video.focus.VideoPlayerPool;

@NBSInstrumented
public class PlayClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleVideoHolder owner;

    public PlayClickListener(EagleVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19672, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without a bound video there is no URL to prepare, so the click only records tracking.
        if (owner.videoVo == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Play-when-ready is set before the source is prepared, so playback can begin as soon as
        // the source is ready.
        owner.player.setPlayWhenReady(true);
        VideoPlayerPool.prepareSource(owner.player, owner.videoVo.getVideoUrl());
        // Hides the error text and shows the player, both time labels and the seek bar.
        owner.errorText.setVisibility(View.GONE);
        owner.playerView.setVisibility(View.VISIBLE);
        owner.currentTimeText.setVisibility(View.VISIBLE);
        owner.seekBar.setVisibility(View.VISIBLE);
        owner.durationText.setVisibility(View.VISIBLE);
        NBSActionInstrumentation.onClickEventExit();

    }
}
