/*
 * Player event listener for the inline top video. State changes are passed to
 * VideoPlayerHelper.updateView. A playback error hides the play icon and loading bar, shows the
 * muted label and clears isPlaying, so the next tap takes VideoClickListener's restart branch.
 */
package app.goods.detail.info;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VideoPlayerEventListener implements Player.EventListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailTopVideoFragment.VideoPlayerHelper holder;

    public VideoPlayerEventListener(InfoDetailTopVideoFragment.VideoPlayerHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch argument array; playWhenReady is
        // otherwise unused.
        if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 17995, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        InfoDetailTopVideoFragment.VideoPlayerHelper holder = this.holder;
        // A second, static-style proxy under the helper's id lets a patch replace only the
        // forwarding step; playbackState is passed to updateView unchanged.
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(playbackState)}, null, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, true, 17990,
                new Class[]{InfoDetailTopVideoFragment.VideoPlayerHelper.class, Integer.TYPE}, Void.TYPE).isSupported) {
            holder.updateView(playbackState);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 17996, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.host.playIcon.setVisibility(View.GONE);
        holder.host.mutedLabel.setVisibility(View.VISIBLE);
        holder.host.loadingBar.setVisibility(View.GONE);
        holder.isPlaying = false;
    }
}
