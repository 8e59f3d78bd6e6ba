/*
 * Provides the feed list's card for entries whose type matches "2" and that carry live-stream
 * data. The list asks isForViewType whether this delegate handles an entry. onCreateViewHolder
 * inflates the card and looks up its child views once into LiveCardViewHolder. onBindViewHolder
 * passes the entry to bindView, which fills the cover, status badge, avatar and texts, and sets
 * the click listener. The holder also stores the entry's video URL and exposes it, its texture
 * view and two player listeners through the IMyselfVideoHolder getters.
 */
package com.ralsavex.myself.delegate;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.bean.myselffeed.FeedLiveModuleVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import home.feed.dislike.FeedCommonBaseAdapter;
import home.feed.dislike.LiveCardClickListener;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Description: 直播卡片
 */
public class MyselfLiveCardDelegate extends FeedCommonBaseAdapter {

    /**
     * Read once per delegate instance from a dimension resource and passed as the size argument to
     * getImageUrl for the status badge and the avatar; the cover asks for size 0 instead.
     */
    public final int imageSize = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.no);

    public MyselfLiveCardDelegate(IEnterDetailCallback callback) {
        super(callback);
    }

    @Override
    public boolean isForViewType(@NonNull Object afterData, @NonNull List list, int position) {
        FeedItemVo data = (FeedItemVo) afterData;
        // An entry is accepted only when its live module is present, so bindView can call methods
        // on getLiveInf() without checking for null.
        return matchesType(data, "2") && data != null && data.getLiveInf() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull Object afterData, @NonNull RecyclerView.ViewHolder holder, @NonNull List list, int position) {
        FeedItemVo data = (FeedItemVo) afterData;
        // The cast relies on the adapter pairing this delegate's binds with holders made by its
        // own onCreateViewHolder.
        LiveCardViewHolder liveCardViewHolder = (LiveCardViewHolder) holder;

        bindView(data, liveCardViewHolder, list, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // All child views are looked up in the holder's constructor, so each later bind only sets
        // content.
        LiveCardViewHolder viewHolder = new LiveCardViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a_s, parent, false));
        return viewHolder;
    }

    private void bindView(FeedItemVo data, LiveCardViewHolder holder, List payloads, final int position) {

        // Runs on every bind, because a recycled item view gets a new position and info id.
        ZPMManager.instance.bindSortBox2(holder.itemView, position, data.getInfoId());
        FeedLiveModuleVo itemData = data.getLiveInf();
        UIImageUtils.setImageByString(holder.sdvCover, UIImageUtils.getImageUrl(itemData.getCoversUrl(), 0));
        // Each optional part sets visibility in both branches, because holders are recycled: a
        // badge hidden for one entry would otherwise stay hidden for the next entry that has one.
        if (!UtilRegistry.getStringUtil().isEmpty(itemData.getLiveStatusPic())) {
            holder.sdvLiveStatus.setVisibility(View.VISIBLE);
            UIImageUtils.setImageByString(holder.sdvLiveStatus,
                    UIImageUtils.getImageUrl(itemData.getLiveStatusPic(), imageSize));
        } else {
            holder.sdvLiveStatus.setVisibility(View.GONE);
        }
        if (UtilRegistry.getStringUtil().isEmpty(itemData.getUserPhoto())) {
            holder.sdvPhoto.setVisibility(View.GONE);
        } else {
            UIImageUtils.setImageByString(holder.sdvPhoto, UIImageUtils.getImageUrl(itemData.getUserPhoto(), imageSize));
            holder.sdvPhoto.setVisibility(View.VISIBLE);
        }
        // Status text and title are set without any visibility toggling, so an empty value just
        // leaves the text view blank.
        holder.tvLiveStatus.setText(itemData.getLiveStatus());
        holder.tvLiveTitle.setText(itemData.getLiveTitle());

        if (UtilRegistry.getStringUtil().isEmpty(itemData.getLiveDesc())) {
            holder.tvLiveDesc.setVisibility(View.GONE);
        } else {
            holder.tvLiveDesc.setVisibility(View.VISIBLE);
            holder.tvLiveDesc.setText(itemData.getLiveDesc());
        }
        holder.tvUserDesc.setText(itemData.getUserDesc());

        // The tag holds the whole feed entry. The click listener gets this delegate, the live
        // module and the holder.
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(new LiveCardClickListener(this, itemData, holder));

        // Only stores the URL on the holder; nothing here starts playback.
        holder.setVideoUrl(itemData.getVideoUrl());
    }

    /**
     * Every view field is final and assigned once in the constructor, so a recycled holder keeps
     * the same views across binds.
     */
    public static class LiveCardViewHolder extends RecyclerView.ViewHolder implements IMyselfVideoHolder {
        /**
         * 封面
         */
        private final ZZSimpleDraweeView sdvCover;
        /**
         * 直播状态
         */
        private final ZZSimpleDraweeView sdvLiveStatus;
        /**
         * 直播状态文案
         */
        private final ZZTextView tvLiveStatus;
        /**
         * 直播标题
         */
        private final ZZTextView tvLiveTitle;
        /**
         * 直播简介
         */
        private final ZZTextView tvLiveDesc;
        /**
         * 个人头像
         */
        private final ZZSimpleDraweeView sdvPhoto;
        /**
         * 个人简介
         */
        private final ZZTextView tvUserDesc;
        /**
         * 视频
         */
        private final VideoTextureView videoView;
        /**
         * The only field that changes after construction. It is replaced on every bind and stays
         * null until the first bind.
         */
        private String videoUrl;

        public LiveCardViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvCover = itemView.findViewById(R.id.dnq);
            sdvLiveStatus = itemView.findViewById(R.id.dqc);
            tvLiveStatus = itemView.findViewById(R.id.f4u);
            tvLiveTitle = itemView.findViewById(R.id.f4w);
            tvLiveDesc = itemView.findViewById(R.id.f4n);
            sdvPhoto = itemView.findViewById(R.id.dro);
            tvUserDesc = itemView.findViewById(R.id.flt);
            videoView = itemView.findViewById(R.id.fsv);
        }

        private void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        /**
         * One listener instance per holder, reused across binds. When the video size changes, it
         * passes the new width and height (for example 1280 and 720) to videoView.transformVideo.
         */
        private VideoListener videoListener = new VideoListener() {

            @Override
            public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
                videoView.transformVideo(width, height);
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        };

        @Override
        public VideoListener getVideoListener() {
            return videoListener;
        }

        /**
         * Each callback here has an empty body, so player events delivered to this listener change
         * nothing on the card.
         */
        private Player.EventListener eventListener = new Player.EventListener() {
            @Override
            public void onTracksChanged(@NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        };

        @Override
        public Player.EventListener getEventListener() {
            return eventListener;
        }
    }
}
