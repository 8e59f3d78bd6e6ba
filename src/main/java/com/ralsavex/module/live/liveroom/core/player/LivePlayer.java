package com.ralsavex.module.live.liveroom.core.player;

import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live player the lists share through {@link com.ralsavex.module.live.liveroom.core.manager.LivePlayerManager}:
 * the pooled player of app.live.player under the names the list adapters call, passing the SDK's
 * play events on to its {@link PlayerCallbacks.PlayerListener}s.
 */
public class LivePlayer extends app.live.player.LivePlayer {

    private final List<PlayerCallbacks.PlayerListener> listeners = new ArrayList<>();

    private final ITXLivePlayListener sdkListener = new ITXLivePlayListener() {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            String message = param == null ? null : param.getString(TXLiveConstants.EVT_DESCRIPTION);
            // A copy, so a listener may add or remove listeners from its callback.
            for (PlayerCallbacks.PlayerListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStatus(event, message);
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    listener.onPlayerStarted();
                    listener.onPlayStart();
                } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    listener.onPlayerPrepared();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    listener.onPlayerStopped();
                    listener.onPlayEnd();
                } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                    int width = param == null ? 0 : param.getInt(TXLiveConstants.EVT_PARAM1);
                    int height = param == null ? 0 : param.getInt(TXLiveConstants.EVT_PARAM2);
                    listener.onPlayerSizeChanged(width, height);
                    listener.onVideoSizeChanged(height, width);
                } else if (event < 0) {
                    listener.onPlayerError(message);
                    listener.onPlayError(message);
                } else if (event >= 2101 && event < 3000) {
                    // 21xx are the SDK's warnings (reconnects, stutters).
                    listener.onPlayerWarning(event, message);
                }
            }
        }

        @Override
        public void onNetStatus(Bundle status) {
        }
    };

    public LivePlayer() {
        super();
        getPlayer().setPlayListener(sdkListener);
    }

    /** Adds a listener; earlier ones keep receiving events. */
    public void addListener(PlayerCallbacks.PlayerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Makes the given listener the only one. */
    public void setPlayListener(PlayerCallbacks.PlayerListener listener) {
        listeners.clear();
        addListener(listener);
    }

    public void setMute(boolean mute) {
        setMuted(mute);
    }

    /** Shows the stream in the given view; binding the view already bound does nothing. */
    public void setPlayerView(TXCloudVideoView view) {
        bindView(view);
        // getPlayer may have made a new SDK player after a release.
        getPlayer().setPlayListener(sdkListener);
    }

    public void setView(TXCloudVideoView view) {
        setPlayerView(view);
    }

    public void setVideoView(TXCloudVideoView view) {
        setPlayerView(view);
    }

    /** Plays the given stream url (rtmp:// or an http(s) .flv address). */
    public boolean setUrl(String url) {
        return startPlay(url);
    }

    /** Stops the stream; the player and its view stay for the next start. */
    public void stop() {
        TXLivePlayer sdkPlayer = player;
        if (sdkPlayer != null) {
            sdkPlayer.stopPlay(true);
        }
    }

    /** Stops the stream and frees the SDK player; a later call makes a new one. */
    public void release() {
        stop();
        TXLivePlayer sdkPlayer = player;
        if (sdkPlayer != null) {
            sdkPlayer.setPlayListener(null);
            sdkPlayer.setPlayerView(null);
        }
        player = null;
        viewHash = Integer.MIN_VALUE;
        listeners.clear();
    }
}
