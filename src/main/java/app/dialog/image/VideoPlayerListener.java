/*
 * Adapts ExoPlayer's Player.EventListener callbacks to the custom eventListener held by a
 * VideoGuideDialog.PlayerController. State changes pass through three patch hooks, one on this
 * listener and two on the controller, before they are mapped to idle, buffering, ready or ended
 * events. On a player error the controller is released before the error event is sent. Track,
 * loading and playback-parameter callbacks are left empty.
 */
package app.dialog.image;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.module.VideoGuideDialog;

/**
 * 弹窗视频播放器的事件监听实现
 * 事件处理后交给playerHelper执行自定义的事件分发
 */
public class VideoPlayerListener implements Player.EventListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoGuideDialog.PlayerController playerHelper;

    public VideoPlayerListener(VideoGuideDialog.PlayerController playerHelper) {
        this.playerHelper = playerHelper;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The boolean is boxed as a Byte of 1 or 0 to pass it in the patch argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte)1 : (byte)0), new Integer(playbackState)}, this, changeQuickRedirect, false, 91100, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        VideoGuideDialog.PlayerController playerHelper = this.playerHelper;
        // The second hook is the controller's static entry and the third is its instance method; a
        // supported result at any level stops dispatch, so at most one of them or the switch below
        // handles the change.
        if (PatchProxy.proxy(new Object[]{playerHelper, new Integer(playbackState)}, null, VideoGuideDialog.PlayerController.changeQuickRedirect, true, 91099, new Class[]{VideoGuideDialog.PlayerController.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Integer(playbackState)}, playerHelper, VideoGuideDialog.PlayerController.changeQuickRedirect, false, 91091, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each player state maps to one eventListener call, and READY also passes isPlaying().
        // Unknown states are ignored.
        switch (playbackState) {
            case Player.STATE_IDLE:
                playerHelper.eventListener.idieEvent();
                break;
            case Player.STATE_BUFFERING:
                playerHelper.eventListener.bufferingEvent();
                break;
            case Player.STATE_READY:
                playerHelper.eventListener.readyEvent(playerHelper.isPlaying());
                break;
            case Player.STATE_ENDED:
                playerHelper.eventListener.endedEvent();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 91101, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
            return;
        }
        // The player is released before playErrorEvent is called, so a listener reacting to the
        // error works with a controller that has already let go of its player.
        playerHelper.release();
        playerHelper.eventListener.playErrorEvent(error);
    }

    /**
     * Track, loading and playback-parameter changes are ignored, and no eventListener call is made
     * for them.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

}
