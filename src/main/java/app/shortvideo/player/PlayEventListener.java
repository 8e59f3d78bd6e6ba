package app.shortvideo.player;

import android.os.Bundle;

import com.tencent.rtmp.TXVodPlayer;

/**
 * What a TencentVideoPlayer reports: playback began, reached the end, or failed to load.
 */
public interface PlayEventListener {

    void onPlaying(TXVodPlayer vodPlayer, Bundle bundle);

    void onPlayEnd(TXVodPlayer vodPlayer, Bundle bundle);

    void onLoadFailed(TXVodPlayer vodPlayer, Bundle bundle);
}
