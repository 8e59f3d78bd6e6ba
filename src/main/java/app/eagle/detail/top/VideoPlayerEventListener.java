/*
 * Bridges ExoPlayer events to a video view holder's controller. State changes are passed to
 * updateView with the raw playback state, while a player error switches the holder's views
 * directly so that, of play, error and loading, only the error view is visible. Loading, playback
 * parameter and track changes are ignored.
 */
package app.eagle.detail.top;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopAdapter;

public class VideoPlayerEventListener implements Player.EventListener {

    public final EagleInfoDetailTopAdapter.VideoViewHolder.VideoController viewHolder;

    public VideoPlayerEventListener(EagleInfoDetailTopAdapter.VideoViewHolder.VideoController viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady is not used; only the playback state reaches the controller.
        viewHolder.updateView(playbackState);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The three views are set together so a loading or play view left over from before the
        // error is hidden.
        viewHolder.holder.mViewVideoPlay.setVisibility(View.GONE);
        viewHolder.holder.mViewVideoError.setVisibility(View.VISIBLE);
        viewHolder.holder.mViewVideoLoading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
}
