package com.ralsavex.module.live.liveroom.core.pull;

import android.graphics.Bitmap;

import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** The viewers' stream of the auction room on the SDK player; ZZLiveManager makes it. */
public class LivePuller extends app.live.player.LivePlayer implements LivePlayer {

    private final ITXLivePlayListenerImpl playListener = new ITXLivePlayListenerImpl();
    private PlayEvents.PlayCallback playCallback;

    public LivePuller() {
        super();
        playListener.playerListener = new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
            @Override
            public void onPlayBegin() {
                if (playCallback != null) {
                    playCallback.onPlayStart();
                }
            }

            @Override
            public void onPlayError(int errCode, String errMsg) {
                if (playCallback != null) {
                    playCallback.onPlayError(errCode, errMsg);
                }
            }

            @Override
            public void onPlayLoading(String loadingMsg) {
                if (playCallback != null) {
                    playCallback.onLoadingState(loadingMsg);
                }
            }

            @Override
            public void onPlayEnd() {
                if (playCallback != null) {
                    playCallback.onStreamClosed();
                }
            }

            @Override
            public void onPlayChangeResolution(int width, int height) {
                if (playCallback != null) {
                    playCallback.onVideoSizeChanged(width, height);
                }
            }
        };
        getPlayer().setPlayListener(playListener);
    }

    public void setPlayCallback(PlayEvents.PlayCallback callback) {
        playCallback = callback;
    }

    @Override
    public boolean playUrl(String flvUrl) {
        getPlayer().setPlayListener(playListener);
        return startPlay(flvUrl);
    }

    @Override
    public boolean attachView(TXCloudVideoView videoView) {
        return bindView(videoView);
    }

    @Override
    public void setSnapshotCallback(final SnapshotCallback callback) {
        if (callback == null) {
            return;
        }
        getPlayer().snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                callback.onSnapshot(bitmap);
            }
        });
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void setMute(boolean mute) {
        setMuted(mute);
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stopPlay(true);
        }
    }
}
