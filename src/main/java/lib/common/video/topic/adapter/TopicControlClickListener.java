package lib.common.video.topic.adapter;

import android.view.View;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;
import com.tencent.rtmp.TXVodPlayer;

/**
 * Play/pause button of one topic video row. The adapter shares one player between rows: a tap
 * on the row that is playing pauses it, a second tap resumes it, and a tap on any other row
 * stops the current one and starts this row's video over its cover.
 */
public class TopicControlClickListener implements View.OnClickListener {

    public final ShortVideoTopicAsListAdapter adapter;
    public final ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder;
    public final int position;

    public TopicControlClickListener(ShortVideoTopicAsListAdapter adapter, ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TXVodPlayer player = adapter.player;
        if (player == null || holder.videoUrl == null) {
            return;
        }
        // This row owns the player while its icon is the one registered at index 0.
        boolean current = adapter.playingPosition == position && adapter.playIconViews.size() > 0
                && adapter.playIconViews.get(0) == holder.controlIcon;
        if (current && adapter.isPlaying) {
            player.pause();
            adapter.playState = adapter.statePaused;
            adapter.isPlaying = false;
            holder.controlIcon.setImageResource(R.drawable.ic_short_video_start_play);
            return;
        }
        // A paused row keeps its cover hidden; stopCurPlayer shows it again, and then the video
        // has to start over.
        if (current && adapter.playState == adapter.statePaused && holder.coverImage.getVisibility() != View.VISIBLE) {
            player.resume();
            adapter.playState = adapter.statePlaying;
            adapter.isPlaying = true;
            holder.controlIcon.setImageResource(R.drawable.ic_short_video_pause_play);
            return;
        }
        adapter.stopCurPlayer();
        adapter.playIconViews.clear();
        adapter.coverViews.clear();
        adapter.playIconViews.add(holder.controlIcon);
        adapter.coverViews.add(holder.coverImage);
        adapter.playingPosition = position;
        // The fragment stops the player once this row scrolls out of view.
        if (adapter.hostFragment != null) {
            adapter.hostFragment.curPosition = position;
        }
        player.setPlayerView(holder.videoView);
        player.startPlay(holder.videoUrl);
        holder.coverImage.setVisibility(View.INVISIBLE);
        holder.controlIcon.setImageResource(R.drawable.ic_short_video_pause_play);
        adapter.isPlaying = true;
    }
}
