package app.module.live.room.sdk.stream.player;

import com.ralsavex.module.live.interfaces.PlayerPresenter;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.util.impl.ServiceRegistry;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 拉流流程：a stream pulled with the SDK's live player and shown in a render view.
 */
public class AudienceLiveStream implements LiveBaseStream {

    private final TXLivePlayer player;

    /**
     * @param renderView the view the stream is drawn in; null until {@link #setRenderView} is called
     */
    public AudienceLiveStream(TXCloudVideoView renderView) {
        player = new TXLivePlayer(ServiceRegistry.getAppInfo().getApplicationContext());
        player.setPlayerView(renderView);
    }

    public void setRenderView(TXCloudVideoView renderView) {
        player.setPlayerView(renderView);
    }

    /**
     * @param listener told of the player's begin, loading, end and error events; null detaches it
     */
    public void setPlayListener(ITXLivePlayListenerImpl.ILiveVideoPlayerListener listener) {
        if (listener == null) {
            player.setPlayListener(null);
            return;
        }
        ITXLivePlayListenerImpl impl = new ITXLivePlayListenerImpl();
        impl.playerListener = listener;
        player.setPlayListener(impl);
    }

    @Override
    public boolean startLive(String playUrl) {
        int playType = PlayerPresenter.checkPlayUrl(playUrl);
        // -1: not an rtmp or flv address (checkPlayUrl already told the user).
        return playType != -1 && player.startPlay(playUrl, playType) == 0;
    }

    @Override
    public void stop() {
        player.stopPlay(true);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    @Override
    public boolean startPreview(TXCloudVideoView videoView) {
        player.setPlayerView(videoView);
        return videoView != null;
    }

    @Override
    public void snapshot(final ILiveSnapshotListener impl) {
        if (impl == null) {
            return;
        }
        player.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(android.graphics.Bitmap bitmap) {
                impl.onSnapshot(bitmap);
            }
        });
    }
}
