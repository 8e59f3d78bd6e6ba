package lib.core.video.follow.handler;

import android.view.View;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.home.adapter.ShortVideoFollowAdapter;
import com.tencent.rtmp.TXVodPlayer;

/**
 * Play/pause button of one follow-list video row. The adapter shares one player between rows:
 * a tap on the row that is playing pauses it, a second tap resumes it, and a tap on any other
 * row stops the current one and starts this row's video over its cover.
 */
public class FollowControlClickListener implements View.OnClickListener {

    public final ShortVideoFollowAdapter adapter;
    public final ShortVideoFollowAdapter.FollowVideoHolder holder;
    public final int pos;

    public FollowControlClickListener(ShortVideoFollowAdapter adapter, ShortVideoFollowAdapter.FollowVideoHolder holder, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        TXVodPlayer player = adapter.player;
        if (player == null || holder.videoUrl == null) {
            return;
        }
        // This row owns the player while its icon is the one registered at index 0.
        boolean current = adapter.playIndex == pos && adapter.playIcons.size() > 0
                && adapter.playIcons.get(0) == holder.controlIcon;
        if (current && adapter.isPlaying) {
            player.pause();
            adapter.playState = adapter.statePaused;
            adapter.isPlaying = false;
            holder.controlIcon.setImageResource(R.drawable.ic_short_video_start_play);
            return;
        }
        // A paused row keeps its cover hidden; stopCurPlayer shows it again, and then the video
        // has to start over.
        if (current && adapter.playState == adapter.statePaused && holder.videoCover.getVisibility() != View.VISIBLE) {
            player.resume();
            adapter.playState = adapter.statePlaying;
            adapter.isPlaying = true;
            holder.controlIcon.setImageResource(R.drawable.ic_short_video_pause_play);
            return;
        }
        adapter.stopCurPlayer();
        adapter.playIcons.clear();
        adapter.coverViews.clear();
        adapter.playIcons.add(holder.controlIcon);
        adapter.coverViews.add(holder.videoCover);
        adapter.playIndex = pos;
        // The fragment stops the player once this row scrolls out of view.
        if (adapter.viewPagerFragment != null) {
            adapter.viewPagerFragment.curPosition = pos;
        }
        player.setPlayerView(holder.videoView);
        player.startPlay(holder.videoUrl);
        adapter.makeInvisible(holder.videoCover);
        holder.controlIcon.setImageResource(R.drawable.ic_short_video_pause_play);
        adapter.isPlaying = true;
    }
}
