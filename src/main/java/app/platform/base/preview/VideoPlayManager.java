package app.platform.base.preview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.File;

/**
 * Plays the video of a video page while it downloads: the page's PlayerView (video_player_view) gets
 * a player for the local file when it is on disk, else for the video's url. autoPlay starts it at
 * once; else it waits for the play control. The player is released when the page leaves the window.
 * The pager's back button stays as it is: the page's header handles going back.
 */
public class VideoPlayManager {
    public final View itemView;
    public final VideoVo video;
    public final View backButton;
    public SimpleExoPlayer player;

    public VideoPlayManager(View itemView, VideoVo video, boolean autoPlay, View backButton) {
        this.itemView = itemView;
        this.video = video;
        this.backButton = backButton;
        if (itemView == null || video == null) {
            return;
        }
        PlayerView playerView = itemView.findViewById(R.id.video_player_view);
        Uri uri = videoUri(video);
        if (playerView == null || uri == null) {
            return;
        }
        if (playerView.getPlayer() instanceof SimpleExoPlayer) {
            player = (SimpleExoPlayer) playerView.getPlayer();
        } else {
            player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(uri));
        player.setPlayWhenReady(autoPlay);
        player.prepare();
        final SimpleExoPlayer boundPlayer = player;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                boundPlayer.release();
                if (playerView.getPlayer() == boundPlayer) {
                    playerView.setPlayer(null);
                }
            }
        });
    }

    /** The local file when it exists, else the url; null when the video has neither. */
    static Uri videoUri(VideoVo video) {
        String localPath = video.getVideoLocalPath();
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            return Uri.fromFile(new File(localPath));
        }
        String url = video.getVideoUrl();
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
