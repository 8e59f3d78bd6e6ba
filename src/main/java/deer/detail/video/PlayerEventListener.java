/*
 * Forwards ExoPlayer callbacks for one VideoPlayer2 holder: state changes go to the holder's
 * onPlaybackStateChanged, and errors switch the dialog to its error text and clear the holder's
 * playing flag.
 */
package deer.detail.video;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PlayerEventListener implements Player.EventListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DeerInfoDetailTopVideoDialog.VideoPlayer2 holder;

    public PlayerEventListener(DeerInfoDetailTopVideoDialog.VideoPlayer2 holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (PatchProxy.proxy(new Object[]{playWhenReady?(byte)1:(byte)0, playbackState}, this, changeQuickRedirect, false, 18241, new Class[]{boolean.class,int.class}, Void.TYPE).isSupported) {
            return;
        }
        // 状态变化
        holder.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 18242, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
            return;
        }
        // 播放错误
        holder.dialog.playIcon.setVisibility(View.GONE);
        holder.dialog.coverImage.setVisibility(View.GONE);
        holder.dialog.errorText.setVisibility(View.VISIBLE);
        holder.dialog.loadingBar.setVisibility(View.GONE);

        // The player is kept, so with playing false the next PlayClickListener click takes its
        // resume branch.
        holder.playing = false;
    }
}
