package app.shortvideo.player;

import android.content.Context;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays one video file or URL in a TXCloudVideoView through a lazily created TXVodPlayer, and
 * tells a PlayEventListener when playback begins, ends or fails (any negative player event).
 */
public class TencentVideoPlayer implements ITXVodPlayListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Context context;
    private final PlayEventListener listener;
    private TXVodPlayer vodPlayer;
    private TXCloudVideoView playerView;

    public TencentVideoPlayer(Context context, PlayEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TXVodPlayer getVodPlayer() {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(context);
            vodPlayer.setVodListener(this);
        }
        return vodPlayer;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        getVodPlayer().setPlayerView(view);
    }

    /** Starts playing the file path or URL; returns the player's result code (0 = started). */
    public int startPlayback(String url) {
        return getVodPlayer().startPlay(url);
    }

    public void setLoop(boolean loop) {
        getVodPlayer().setLoop(loop);
    }

    public void setAutoPlay(boolean autoPlay) {
        getVodPlayer().setAutoPlay(autoPlay);
    }

    public void setRenderMode(int mode) {
        getVodPlayer().setRenderMode(mode);
    }

    public void pausePlayback() {
        getVodPlayer().pause();
        if (playerView != null) {
            playerView.onPause();
        }
    }

    public void resumePlayback() {
        getVodPlayer().resume();
        if (playerView != null) {
            playerView.onResume();
        }
    }

    /** Stops playback and releases the view; clearLastFrame also blanks the last shown frame. */
    public void stopPlayback(boolean clearLastFrame) {
        getVodPlayer().stopPlay(clearLastFrame);
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (listener == null) {
            return;
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            listener.onPlaying(player, bundle);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            listener.onPlayEnd(player, bundle);
        } else if (event < 0) {
            listener.onLoadFailed(player, bundle);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }
}
