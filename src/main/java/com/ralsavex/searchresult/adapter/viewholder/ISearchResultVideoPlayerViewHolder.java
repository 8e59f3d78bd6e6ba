package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Contract a search result ViewHolder fulfils so a video player can be attached to it: it supplies
 * the texture view, height, visible bounds, URI and player listeners, and it is told when playback
 * starts or stops.
 */
public interface ISearchResultVideoPlayerViewHolder {

    void setVideoUrl(@Nullable String url);

    int getLayoutPosition();

    TextureView getVideoTextureView();

    int getVideoPlayerHeight();

    boolean getVideoPlayerGlobalVisibleRect(Rect rect);

    VideoListener getVideoListener();

    Uri getVideoUri();

    Player.EventListener getEventListener();

    void onVideoPlayed();

    void onVideoStopped();

    boolean hasVideo();
}
