/*
 * Shows a list of detail-page videos, each row as a full-height muted player with an overlay of
 * cover image, size, duration, play icon, loading bar and error text. The constructor rewrites
 * every item's cover URL once; binding then fills the overlay and, only on Wi-Fi and only the
 * first time an item is bound, prepares and auto-plays it muted. Each holder owns its own
 * SimpleExoPlayer, and the holder's event listener switches the overlay's visibility to match the
 * player state. The item that last started playing hands its player and overlay views to the
 * InfoVideoSection, and a row tap pauses that row's player and reports the playback position
 * through OnVideoClickListener.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import info.detail.bottom.InfoVideoSection;
import app.util.AppHelper;
import app.util.NetworkUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.StringNumberUtils;

import java.util.ArrayList;

/**
 * 详情页视频列表适配器
 *
 */
@NBSInstrumented
public class InfoDetailVideoAdapter extends ChildAdapter<RecyclerView.ViewHolder> {
    /**
     * Hot-patch hook: each method first offers its call to PatchProxy with this field, and when
     * the returned result is marked supported, the method returns that result and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until setOnVideoClickListener is called; clicks made before then only pause the
     * player.
     */
    private OnVideoClickListener onVideoClickListener;

    /**
     * Receives the player and overlay views of the most recently auto-started video; each new
     * start overwrites them.
     */
    private InfoVideoSection mFragment;

    /**
     * The caller's list itself, not a copy, so the cover-URL rewrite in the constructor changes
     * the caller's VideoVo objects too.
     */
    private ArrayList<VideoVo> mVideoList;

    /**
     * A null list is allowed and yields zero rows; a non-null list has each item's cover URL
     * passed through UIImageUtils.resizeImageUrl with 800 exactly once, here, so binds reuse the
     * rewritten URL.
     */
    public InfoDetailVideoAdapter(InfoVideoSection fragment, ArrayList<VideoVo> videoList) {
        this.mFragment = fragment;
        this.mVideoList = videoList;
        //处理图片链接
        if (videoList != null) {
            for (int i = 0; i < mVideoList.size(); i++) {
                String url = UIImageUtils.resizeImageUrl(mVideoList.get(i).getPicUrl(), 800);
                mVideoList.get(i).setPicUrl(url);
            }
        }
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3232, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Guards against the null list the constructor accepts.
        return mVideoList != null ? mVideoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3231, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder == null) {
            return;
        }
        // A row whose layout failed to inflate gets a plain ViewHolder from onCreateViewHolder and
        // is left empty here.
        if (holder instanceof VideoHolder) {
            final VideoHolder videoHolder = (VideoHolder) holder;
            VideoVo video = mVideoList.get(position);
            // The listener is replaced on every bind and captures this bind's position, which is
            // the index used to look up the clicked item.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3233, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position is reported only while the player is set to play and has not
                    // ended: playing at 12000 ms gives 12000, an ended video gives 0, and a row
                    // that never auto-played gives 0 with its player untouched.
                    long sourceTime = 0;
                    if (videoHolder.mSimpleExoPlayer.getPlayWhenReady()) {
                        if (videoHolder.mSimpleExoPlayer.getPlaybackState() != Player.STATE_ENDED) {
                            if (videoHolder.mSimpleExoPlayer.getPlayWhenReady()) {
                                sourceTime = videoHolder.mSimpleExoPlayer.getCurrentPosition();
                            }
                        }
                        // Pausing and stopping before the callback leaves this row's player idle,
                        // so its event listener switches the overlay back to the
                        // cover-and-play-icon layout.
                        videoHolder.mSimpleExoPlayer.setPlayWhenReady(false);
                        videoHolder.mSimpleExoPlayer.stop();
                    }
                    if (null != onVideoClickListener) {
                        onVideoClickListener.onVideoClick(mVideoList.get(position), position, sourceTime);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


            // Runs after the click listener is attached, so the row is clickable even though
            // bindData may return early for an already-played video.
            videoHolder.bindData(video);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3230, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder holder;
        try {
            // On any inflation or holder-construction failure, the row falls back to an empty
            // placeholder view and the exception is reported instead of crashing the list.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.h7, parent, false);
            holder = new VideoHolder(root);
        } catch (Exception ex) {
            ex.printStackTrace();
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
            AppUtil2.reportCatchException("InfoDetailVideoAdapter", ex.getMessage());
        }
        return holder;
    }

    /**
     * One list row: the video surface plus overlay views, and a player that lives as long as the
     * holder.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Created in initializePlayer and reused across binds; it is stopped, not rebuilt, when a
         * bound item must not play.
         */
        public SimpleExoPlayer mSimpleExoPlayer;
        public SimpleExoPlayerView mSimpleExoPlayerView;
        public ZZSimpleDraweeView mPreImage;
        public TextView mVideoSize;
        public TextView mVideoTotalTime;
        public ZZSimpleDraweeView mPlayingAnimator;
        public ImageView mCenterStart;
        public TextView mError;
        public ProgressBar mLoading;
        public View mLayoutUi;

        /**
         * The views must be looked up before initializePlayer, because that method attaches the
         * new player to mSimpleExoPlayerView.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            mPreImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.dl0);
            mVideoSize = (TextView) itemView.findViewById(R.id.fmo);
            mVideoTotalTime = (TextView) itemView.findViewById(R.id.fkv);
            mPlayingAnimator = (ZZSimpleDraweeView) itemView.findViewById(R.id.dkz);
            mCenterStart = (ImageView) itemView.findViewById(R.id.ws);
            mError = (TextView) itemView.findViewById(R.id.ew1);
            mLoading = (ProgressBar) itemView.findViewById(R.id.cwh);
            mSimpleExoPlayerView = (SimpleExoPlayerView) itemView.findViewById(R.id.fsh);
            // The video view and the overlay get the same height, so the overlay exactly covers
            // the video area.
            mSimpleExoPlayerView.getLayoutParams().height = NetworkUtils.getScreenHeight() - DisplayUtils.dpToPx(24.0F);
            // The built-in playback controls are turned off, so the overlay views driven by
            // mEventListener are the only playback UI.
            mSimpleExoPlayerView.setUseController(false);
            mLayoutUi = itemView.findViewById(R.id.c1d);
            mLayoutUi.getLayoutParams().height = NetworkUtils.getScreenHeight() - DisplayUtils.dpToPx(24.0F);
            initializePlayer(itemView.getContext());
        }

        private void initializePlayer(Context context) {
            if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3234, new Class[]{Context.class}, Void.TYPE).isSupported) {
                return;
            }
            // mEventListener is a field initializer and is therefore already set when the
            // constructor body reaches this call, so the listener is never null here.
            mSimpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
            mSimpleExoPlayer.addListener(mEventListener);
            mSimpleExoPlayerView.setPlayer(mSimpleExoPlayer);
        }

        private MediaSource buildMediaSource(Uri uri) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 3235, new Class[]{Uri.class}, MediaSource.class);
            if (result.isSupported) {
                return (MediaSource) result.result;
            }
            // Plays the URI as a single progressive media file fetched over HTTP with the default
            // extractors; the null handler and listener mean the source itself sends no events.
            return new ExtractorMediaSource(uri, new DefaultHttpDataSourceFactory("ua"), new DefaultExtractorsFactory(), null, null);
        }

        /**
         * Every visible change to the overlay during playback comes from this listener; the track,
         * loading and parameter callbacks do nothing.
         */
        public Player.EventListener mEventListener = new Player.EventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            // On error, the cover and play icon are hidden while the size, duration and error text
            // are shown.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 3238, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
                    return;
                }
                mPlayingAnimator.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                mPreImage.setVisibility(View.GONE);
                mVideoSize.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 3237, new Class[]{boolean.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the state decides the layout; playWhenReady is ignored, so a paused player
                // in READY keeps the playing layout.
                switch (playbackState) {
                    // Buffering shows the cover with the animator and loading bar on top, and
                    // hides the text and the play icon.
                    case Player.STATE_BUFFERING:
                        mPlayingAnimator.setVisibility(View.VISIBLE);
                        mCenterStart.setVisibility(View.GONE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoSize.setVisibility(View.GONE);
                        mVideoTotalTime.setVisibility(View.GONE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.VISIBLE);
                        break;
                    // ENDED and IDLE share one layout, the cover with play icon, size and
                    // duration, so a finished video looks the same as one that never started.
                    case Player.STATE_ENDED:
                        mPlayingAnimator.setVisibility(View.GONE);
                        mCenterStart.setVisibility(View.VISIBLE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoSize.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.VISIBLE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        break;
                    case Player.STATE_IDLE:
                        mPlayingAnimator.setVisibility(View.GONE);
                        mCenterStart.setVisibility(View.VISIBLE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoSize.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.VISIBLE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        break;
                    // Ready hides the cover so the video surface shows, leaving only the playing
                    // animator on top.
                    case Player.STATE_READY:
                        mPlayingAnimator.setVisibility(View.VISIBLE);
                        mCenterStart.setVisibility(View.GONE);
                        mPreImage.setVisibility(View.GONE);
                        mVideoSize.setVisibility(View.GONE);
                        mVideoTotalTime.setVisibility(View.GONE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        break;
                }
            }
        };


        public void bindData(VideoVo video) {
            if (PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 3236, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
                return;
            }
            // A video is set up only until its first Wi-Fi bind. After that it is flagged played,
            // and later binds set only the cover, size and duration and stop the player.
            UIImageUtils.setImageUrl(mPreImage, video.getPicUrl());
            // Unparseable or missing size and record time fall back to 0 and are formatted as zero
            // rather than left blank.
            mVideoSize.setText(app.chat.adapter.binder.VideoHolder.formatSize(StringNumberUtils.parseLongOr(video.getVideoSize(), 0)));
            mVideoTotalTime.setText(app.chat.adapter.binder.VideoHolder.formatDuration(StringNumberUtils.parseLongOr(video.getRecordTime(), 0)));
            if (video.isHasPlayed()) {
                mSimpleExoPlayer.stop();
                return;
            }

            // Without Wi-Fi or a video URL only the cover, size and duration are shown, and the
            // player is stopped.
            if (NetworkUtils.isWifiConnected() && !TextUtils.isEmpty(video.getVideoUrl())) {
                Uri uri = Uri.parse(video.getVideoUrl());

                MediaSource mediaSource = buildMediaSource(uri);
                // Resets the position to the start of the new source but keeps the player's other
                // state.
                mSimpleExoPlayer.prepare(mediaSource, true, false);
                if (!TextUtils.isEmpty(video.getVideoUrl())) {
                    // Swaps the animator to an auto-playing animated drawable, so it animates
                    // whenever a state shows it.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(AppHelper.getResourceUri(R.drawable.b6d)))
                            .setAutoPlayAnimations(true)
                            .build();
                    mPlayingAnimator.setController(controller);
                }
                // 静音自动播放
                mSimpleExoPlayer.setPlayWhenReady(true);
                // Volume 0 keeps the auto-play silent.
                mSimpleExoPlayer.setVolume(0);
                // Marking the item played makes any later bind of it, for example when scrolling
                // back, take the early stop branch instead of preparing again.
                video.setHasPlayed(true);
                // Hands this player and its overlay views to the fragment, so it can control the
                // video that started last.
                mFragment.player = mSimpleExoPlayer;

                mFragment.thumbnail = mPreImage;
                mFragment.placeholder = mPlayingAnimator;
                mFragment.playIcon = mCenterStart;
                mFragment.titleText = mVideoSize;
                mFragment.durationText = mVideoTotalTime;
                mFragment.loadingBar = mLoading;
            } else {
                // Stopping also clears any playback left over from a previous item bound to this
                // reused holder.
                mSimpleExoPlayer.stop();
            }
        }
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public interface OnVideoClickListener {
        /**
         * currentPlayTime is the player position in milliseconds at the tap, or 0 when the row was
         * not playing.
         */
        void onVideoClick(VideoVo videoVo, int position, long currentPlayTime);
    }
}
