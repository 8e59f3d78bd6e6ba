/*
 * Shows a list of videos as RecyclerView items sized to the screen width, with muted inline
 * autoplay on Wi-Fi. The constructor rewrites each item's cover URL once. onBindViewHolder works
 * out the item height and sets a click handler that stops the inline player and passes its
 * position to the registered listener, then hands the item to VideoHolder.bindData. bindData
 * reuses or builds an ExoPlayer, prepares it from the video URL and stores it in the fragment's
 * mVideo field. The holder's event listener switches the overlay views for each playback state and
 * marks a video as played once it ends, which stops later autoplay for it.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.goods.detail.info.InfoDetailVideoFragment;
import app.main.base.util.AppHelper;
import app.util.AppUtil2;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;
import app.util.DateUtils2;

import java.util.ArrayList;

/**
 * 视频展示单元Adapter
 */
@NBSInstrumented
public class DeerInfoDetailVideoAdapter extends ChildAdapter<RecyclerView.ViewHolder> {

    //视频条目点击回调接口
    public interface OnVideoClickListener {
        /**
         * @param lastPosition 当前视频播放进度
         */
        void onVideoClick(VideoVo videoVo, int position, long lastPosition);
    }

    //接口引用
    private OnVideoClickListener onVideoClickListener;

    /**
     * Computed once, when the class loads, from 32.0F and the display width. Every item's height
     * is scaled against it, so a later change in display width is not picked up.
     */
    private static final int VIDEO_WIDTH = StringUtils2.dpMinusFromInt(32.0F, UtilRegistry.getDeviceUtil().getDisplayWidth());

    private InfoDetailVideoFragment mFragment;
    /**
     * Held by reference, so the constructor and the ended-state handler change the caller's
     * VideoVo objects directly.
     */
    private ArrayList<VideoVo> mVideoList;

    public DeerInfoDetailVideoAdapter(InfoDetailVideoFragment fragment, ArrayList<VideoVo> videoList) {
        this.mFragment = fragment;
        this.mVideoList = videoList;

        // A null list is allowed and gives zero items. Each cover URL is rewritten in place with
        // the argument 800, so building a second adapter over the same list rewrites the already
        // rewritten URLs again.
        if (mVideoList != null) {
            for (int i = 0; i < mVideoList.size(); i++) {
                String url = UIImageUtils.normalizeImageUrl(mVideoList.get(i).getPicUrl(), 800);
                mVideoList.get(i).setPicUrl(url);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList != null ? mVideoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            VideoVo item = mVideoList.get(position);
            int videoHeight;
            // The height keeps the video's aspect ratio up to a cap of 4:3 tall. With VIDEO_WIDTH
            // 1000, a 1920x1080 video gives ratio 0.5625 and height 562, and a 720x1280 video
            // (ratio 1.78) is capped at 1333. A missing width or height gives a square 1000.
            if (item.getWidth() != 0 && item.getHeight() != 0) {
                if (item.getHeight() * 1.0f / item.getWidth() < 4f / 3) {
                    videoHeight = (int) (VIDEO_WIDTH * 1.0f * item.getHeight() / item.getWidth());
                } else {
                    videoHeight = (int) (VIDEO_WIDTH * 1.0f * 4 / 3);
                }
            } else {
                videoHeight = VIDEO_WIDTH;
            }

            // The player view and the overlay get the same height so the overlay covers the video
            // exactly. The new height is written into the existing params object and takes effect
            // on the next layout pass.
            ViewGroup.LayoutParams params1 = videoHolder.mSimpleExoPlayerView.getLayoutParams();
            if (params1 != null && params1.height != videoHeight) {
                params1.height = videoHeight;
            }

            ViewGroup.LayoutParams params2 = videoHolder.mLayoutUi.getLayoutParams();
            if (params2.height != videoHeight) {
                params2.height = videoHeight;
            }

            // A new click listener replaces the previous one on every bind. It uses the position
            // from this bind.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position stays 0 unless the player was set to play and had not ended.
                    // The player is then paused and stopped so that the receiver can continue the
                    // video from lastPosition.
                    long lastPosition = 0;
                    SimpleExoPlayer player = null;
                    if (videoHolder.mSimpleExoPlayerView != null) {
                        if (videoHolder.mSimpleExoPlayerView.getPlayer() instanceof SimpleExoPlayer) {
                            player = (SimpleExoPlayer) videoHolder.mSimpleExoPlayerView.getPlayer();
                        }
                    }
                    if (player != null) {
                        boolean playWhenReady = player.getPlayWhenReady();
                        if (playWhenReady) {
                            //记住播放位置
                            lastPosition = player.getPlaybackState() != Player.STATE_ENDED && player.getPlayWhenReady() ? player.getCurrentPosition() : 0;
                            player.setPlayWhenReady(false);
                            // Stopping moves the player to STATE_IDLE, so mEventListener shows the
                            // cover and the start icon again.
                            player.stop();
                        }

                    }
                    if (onVideoClickListener != null) {
                        onVideoClickListener.onVideoClick(mVideoList.get(position), position, lastPosition);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            videoHolder.bindData(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // If inflation throws, a bare empty View is used instead of a VideoHolder.
        // onBindViewHolder skips it through its instanceof check, and the error is printed and
        // reported.
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cn, parent, false);
            viewHolder = new VideoHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
            AppUtil2.reportCatchException("InfoDetailVideoAdapter", e.getMessage());
        }
        return viewHolder;
    }

    /**
     * 视频条目点击回调接口实现类赋值
     */
    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }


    /**
     * Not static, so bindData can reach mFragment in the enclosing adapter.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ZZSimpleDraweeView mPreImage;
        public TextView mVideoFullscreen;
        public TextView mVideoTotalTime;
        public ZZSimpleDraweeView mPlayingAnimator;
        public ImageView mCenterStart;
        public TextView mError;
        public ProgressBar mLoading;
        public SimpleExoPlayerView mSimpleExoPlayerView;

        public View mLayoutUi;

        private VideoVo videoVo;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            mPreImage = itemView.findViewById(R.id.dl0);
            mVideoFullscreen = itemView.findViewById(R.id.ey0);
            mVideoTotalTime = itemView.findViewById(R.id.fkv);
            mPlayingAnimator = itemView.findViewById(R.id.dkz);
            mCenterStart = itemView.findViewById(R.id.ws);
            mError = itemView.findViewById(R.id.ew1);
            mLoading = itemView.findViewById(R.id.cwh);
            mSimpleExoPlayerView = itemView.findViewById(R.id.fsh);
            // The built-in controls are hidden. The item's own overlay views, switched by
            // mEventListener, take their place.
            mSimpleExoPlayerView.setUseController(false);

            mLayoutUi = itemView.findViewById(R.id.c1d);
        }

        private MediaSource mMediaSource;
        /**
         * Builds a progressive HTTP source with "ua" as the user-agent string. The null handler
         * and listener mean no media source events are delivered. The source is also kept in
         * mMediaSource.
         */
        private MediaSource buildMediaSource(Uri uri) {
            mMediaSource = new ExtractorMediaSource(uri,
                    new DefaultHttpDataSourceFactory("ua"),
                    new DefaultExtractorsFactory(), null, null);
            return mMediaSource;
        }

        public void bindData(VideoVo videoVo) {
            // Kept so that the STATE_ENDED callback can mark the item currently bound as played.
            this.videoVo = videoVo;
            UIImageUtils.loadImageNoAutoPlay(mPreImage, videoVo.getPicUrl());
            // A recordTime that cannot be parsed falls back to 0 before it is formatted.
            mVideoTotalTime.setText(DateUtils2.formatDuration(StringNumberUtils.parseLongOr(videoVo.getRecordTime(), 0L)));

            // Autoplay only happens on Wi-Fi, with a video URL, and only until the video has once
            // played to the end (see STATE_ENDED). Otherwise any player already on the view is
            // stopped.
            if (NetworkUtils.isWifiConnected() && !videoVo.isHasPlayed() && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
                //播放
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(AppHelper.getResourceUri(R.drawable.b6d)))
                        .setAutoPlayAnimations(true)
                        .build();
                // The drawable's animation starts by itself as soon as it loads.
                mPlayingAnimator.setController(controller);

                SimpleExoPlayer player = null;
                // A recycled view keeps its player, which is reused here. A new player is built
                // only when the view has none.
                if (mSimpleExoPlayerView.getPlayer() instanceof SimpleExoPlayer) {
                    player = (SimpleExoPlayer) mSimpleExoPlayerView.getPlayer();
                }

                if (player == null) {
                    SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(mSimpleExoPlayerView.getContext());
                    player = builder.build();
                }

                MediaSource mediaSource = buildMediaSource(Uri.parse(videoVo.getVideoUrl()));
                // The arguments reset the position to the start but keep the player's state. The
                // volume is then set to 0, so autoplay is always muted.
                player.prepare(mediaSource, true, false);
                player.setVolume(0f);
                player.setPlayWhenReady(true);
                mSimpleExoPlayerView.setPlayer(player);
                player.addListener(mEventListener);

                if (mFragment != null) {
                    // The fragment holds only the player from the most recent autoplaying bind.
                    // Earlier items' players are no longer referenced from there.
                    mFragment.mVideo = player;
                }

            } else if (mSimpleExoPlayerView.getPlayer() != null) {
                // Stopping here moves the player to STATE_IDLE, so the overlay shows the cover and
                // the start icon.
                mSimpleExoPlayerView.getPlayer().stop();
            }
        }

        /**
         * Only state changes and errors affect the overlay. The other callbacks are left empty.
         */
        public Player.EventListener mEventListener = new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
                switch (playbackState) {
                    case Player.STATE_IDLE: {
                        //初始状态
                        mPlayingAnimator.setVisibility(View.GONE);
                        mCenterStart.setVisibility(View.VISIBLE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoFullscreen.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.VISIBLE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        break;
                    }
                    // The cover stays visible under the spinner until the first frame is ready.
                    case Player.STATE_BUFFERING: {
                        //正在缓冲
                        mPlayingAnimator.setVisibility(View.VISIBLE);
                        mCenterStart.setVisibility(View.GONE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoFullscreen.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.GONE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.VISIBLE);
                        break;
                    }
                    // The cover is hidden so the video surface shows through. playWhenReady is
                    // ignored, so a paused player that is ready looks the same as one that is
                    // playing.
                    case Player.STATE_READY: {
                        // 准备就绪
                        mPlayingAnimator.setVisibility(View.VISIBLE);
                        mCenterStart.setVisibility(View.GONE);
                        mPreImage.setVisibility(View.GONE);
                        mVideoFullscreen.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.GONE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        break;
                    }
                    // Setting the played flag makes bindData skip autoplay for this item for as
                    // long as this VideoVo object lives.
                    case Player.STATE_ENDED: {
                        // 播放结束
                        mPlayingAnimator.setVisibility(View.GONE);
                        mCenterStart.setVisibility(View.VISIBLE);
                        mPreImage.setVisibility(View.VISIBLE);
                        mVideoFullscreen.setVisibility(View.VISIBLE);
                        mVideoTotalTime.setVisibility(View.VISIBLE);
                        mError.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        if (videoVo != null) {
                            videoVo.setHasPlayed(true);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The cover and the start icon are hidden and the error text is shown, while the
                // duration and fullscreen views stay visible.
                mPlayingAnimator.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                mPreImage.setVisibility(View.GONE);
                mVideoFullscreen.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        };
  }
}
