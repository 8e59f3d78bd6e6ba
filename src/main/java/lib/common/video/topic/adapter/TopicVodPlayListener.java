package lib.common.video.topic.adapter;

import android.os.Bundle;

import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

/**
 * Keeps the adapter's playState in step with the shared player. Only begin and end events
 * change it; every other event, errors included, leaves it as it was.
 */
public class TopicVodPlayListener implements ITXVodPlayListener {

    public final ShortVideoTopicAsListAdapter adapter;

    public TopicVodPlayListener(ShortVideoTopicAsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            adapter.playState = adapter.statePlaying;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            adapter.playState = adapter.stateStopped;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
