/*
 * A RecyclerView row holder that switches between a video surface (R.id.ekg) and another view
 * (R.id.bco) as playback goes. It exposes the video URL and TextureView through
 * IMyselfVideoHolder, and it returns itself from getEventListener and getVideoListener. Any player
 * given those listeners therefore drives the view swapping through onPlayerStateChanged and
 * onPlayerError, and center-crops the surface through onVideoSizeChanged. setPlayVideoView and
 * setStopVideoView each leave exactly one of the two views visible.
 */
package com.ralsavex.myself.delegate;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.common.base.BaseViewHolder;

public class MyselfShowOrderPostDelegate$ShowOrderPostViewHolder extends BaseViewHolder implements IMyselfVideoHolder, Player.EventListener, VideoListener {

    /**
     * Patch redirect read by the PatchProxy.proxy guards below. When a guard reports isSupported,
     * the patched result is used and the rest of that method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by setVideoUrl and returned unchanged by getVideoUrl; it is null until set.
     */
    private String videoUrl;

    public MyselfShowOrderPostDelegate$ShowOrderPostViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Playing state: hides R.id.bco and shows the texture so the frames are visible.
     */
    private void setPlayVideoView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setVisibility(R.id.bco, false);
        setVisibility(R.id.ekg, true);
    }

    /**
     * Stopped state, the exact mirror of setPlayVideoView: R.id.bco is shown and the texture is
     * hidden.
     */
    private void setStopVideoView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setVisibility(R.id.bco, true);
        setVisibility(R.id.ekg, false);
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public TextureView getVideoView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77131, new Class[0], TextureView.class);
        if (proxyResult.isSupported) {
            return (TextureView) proxyResult.result;
        }
        // This is the same R.id.ekg view that onVideoSizeChanged casts to CenterCropTextureView,
        // so the row layout must supply that type here.
        return (TextureView) getView(R.id.ekg);
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 77135, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error falls back to the stopped look, the same as idle or ended.
        setStopVideoView();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The patch argument array boxes the boolean as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 77132, new Class[]{boolean.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (playbackState) {
            // Buffering changes nothing, so whichever view was showing before the stall stays
            // visible.
            case Player.STATE_BUFFERING:
                break;
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:
                setStopVideoView();
                break;
            case Player.STATE_READY:
                setPlayVideoView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (PatchProxy.proxy(new Object[]{width, height, unappliedRotationDegrees, new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 77136, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only width and height are used; the rotation and pixel aspect ratio are ignored. The
        // cast throws ClassCastException if R.id.ekg is some other TextureView type.
        CenterCropTextureView videoTextureView = (CenterCropTextureView) getView(R.id.ekg);
        videoTextureView.applyCenterCrop(width, height);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Both listener getters return this same holder, so one object receives both the player
     * callbacks and the video callbacks.
     */
    @Override
    public Player.EventListener getEventListener() {
        return this;
    }

    @Override
    public VideoListener getVideoListener() {
        return this;
    }
}
