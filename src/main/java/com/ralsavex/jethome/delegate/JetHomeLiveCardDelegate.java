/*
 * Binds home-feed items of type "2" that carry live info into a card whose cover, status badge,
 * host photo, texts and click target all come from that live module, and keeps the item's video
 * url on the holder. onBindViewHolder casts and delegates to bindLiveCard, which registers
 * exposure, fills each view, hides optional views whose strings are empty, and stores the video
 * url. The holder implements IHomeVideoHolder, so code using that interface can read the url and
 * texture view and attach the two listeners it hands out; the video-size listener passes frame
 * sizes to the texture view through transformVideo.
 */
package com.ralsavex.jethome.delegate;

import com.ralsavex.home.adapter.IHomeVideoHolder;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.jethome.vo.JetHomeLiveModuleVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Delegate for items of type "2" that carry live info. It shows cover, status badge, host photo
 * and texts, and exposes a video url and texture view through IHomeVideoHolder.
 */
public class JetHomeLiveCardDelegate extends JetHomeBaseDelegate {
    /**
     * Resolved once per delegate from a dimension resource and passed as the size argument to
     * convertImageUrl for the status badge and host photo, while the cover passes 0.
     */
    private final int dp16 = (int) AppUtils.resUtil().getDimension(R.dimen.jy);

    public JetHomeLiveCardDelegate(JetHomeActionListener actionListener) {
        super(actionListener);
    }

    public boolean canDisplay(@NonNull JetHomeItemVo item, @NonNull List<JetHomeItemVo> items, int position) {
        // Requires both the type match and a non-null live module.
        return isItemType(item, "2") && !isNotLiveCard(item);
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List list, int position) {
        // The casts rely on isForViewType having accepted the item and on the holder coming from
        // createLiveViewHolder.
        bindLiveCard((JetHomeItemVo) obj, (LiveCardViewHolder) viewHolder, list, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object o, @NonNull List list, int position) {
        return canDisplay((JetHomeItemVo) o, list, position);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
       return createLiveViewHolder(parent);
    }

    @NonNull
    public LiveCardViewHolder createLiveViewHolder(@NonNull ViewGroup parent) {
        return new LiveCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2n, parent, false));
    }

    public void bindLiveCard(@NonNull final JetHomeItemVo item, @NonNull final LiveCardViewHolder holder , @NonNull List<Object> payloads, int position) {
        // This method relies on canDisplay having admitted only items with live info, since
        // liveInfo is used directly below without a check.
        ExposureTracker.INSTANCE.bindVo(holder.itemView, position, item.getInfoId());
        final JetHomeLiveModuleVo liveInfo = item.getLiveInf();

        ImageUtils.setImageUrl(holder.coverView, ImageUtils.convertImageUrl(liveInfo.getCoversUrl(), 0));

        // The badge shows only when a status picture url is present; otherwise it is set to GONE
        // so a recycled row does not keep an earlier item's badge visible.
        if (!AppUtils.stringUtil().isEmpty(liveInfo.getLiveStatusPic())) {
            holder.statusPicView.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(holder.statusPicView, ImageUtils.convertImageUrl(liveInfo.getLiveStatusPic(), dp16));
        } else {
            holder.statusPicView.setVisibility(View.GONE);
        }

        // Same rule for the host photo: an empty url hides the view instead of leaving the
        // previous image showing.
        if (AppUtils.stringUtil().isEmpty(liveInfo.getUserPhoto())) {
            holder.userPhotoView.setVisibility(View.GONE);
        } else {
            ImageUtils.setImageUrl(holder.userPhotoView, ImageUtils.convertImageUrl(liveInfo.getUserPhoto(), dp16));
            holder.userPhotoView.setVisibility(View.VISIBLE);
        }

        // Status and title are set on every bind, even when their strings are empty.
        holder.statusView.setText(liveInfo.getLiveStatus());
        holder.titleView.setText(liveInfo.getLiveTitle());


        // Only the description is hidden when empty; the user description below is set
        // unconditionally.
        if (AppUtils.stringUtil().isEmpty(liveInfo.getLiveDesc())) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(liveInfo.getLiveDesc());
        }

        holder.userDescView.setText(liveInfo.getUserDesc());
        holder.itemView.setTag(item);
        // The whole row is the click target, unlike the operate delegates where only the image is;
        // on tap the action listener is told first, then the app navigates to the jump url, then
        // the click is traced with live id, status and metric.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.recordDetailStart();
                RouterBuilder.fromUrl(liveInfo.getJumpUrl()).navigate(holder.itemView.getContext());
                HomeTrackUtils.trace("homeTab", "bottomLiveClick",
                        "liveId",liveInfo.getLiveId(),
                        "liveStatus",liveInfo.getLiveStatus(),
                        "metric",liveInfo.getMetric());
            }
        });

        // Stored last and replaced on every bind, so getVideoUrl reflects the item currently bound
        // to this holder, or null if that item has no video url.
        holder.setVideoUrl(liveInfo.getVideoUrl());

    }

    /** True when the item carries no live info. */
    private boolean isNotLiveCard (@NonNull JetHomeItemVo item) {
        return item == null || item.getLiveInf() == null;
    }

    /**
     * Static holder that looks up each view once in the constructor and doubles as the row's
     * IHomeVideoHolder.
     */
    public static class LiveCardViewHolder extends RecyclerView.ViewHolder implements IHomeVideoHolder {

        private final ZZSimpleDraweeView coverView;
        private final ZZSimpleDraweeView statusPicView;
        private final ZZTextView statusView;
        private final ZZTextView titleView;
        private final ZZTextView descView;
        private final ZZSimpleDraweeView userPhotoView;
        private final ZZTextView userDescView;
        private final VideoTextureView videoView;

        /**
         * Written only by setVideoUrl during binding; null until the first bind.
         */
        private String videoUrl;

        public LiveCardViewHolder(View view) {
            super(view);
            coverView = (ZZSimpleDraweeView) view.findViewById(R.id.cir);
            statusPicView = (ZZSimpleDraweeView) view.findViewById(R.id.ck9);
            statusView = (ZZTextView) view.findViewById(R.id.di5);
            titleView = (ZZTextView) view.findViewById(R.id.di6);
            descView = (ZZTextView) view.findViewById(R.id.dhz);
            userPhotoView = (ZZSimpleDraweeView) view.findViewById(R.id.cko);
            userDescView = (ZZTextView) view.findViewById(R.id.dtl);
            videoView = (VideoTextureView) view.findViewById(R.id.dyg);
        }

        private void setVideoUrl (String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String getVideoUrl() {
            return this.videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        /**
         * Returns the same listener instance on every call, created once per holder.
         */
        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            return this.videoListener;
        }

        @Override
        public Player.EventListener getEventListener() {
            return this.playerListener;
        }

        /**
         * Field initializers run before the constructor body, but videoView is read only when a
         * callback fires, after the constructor has assigned it.
         */
        private com.google.android.exoplayer2.video.VideoListener videoListener = new com.google.android.exoplayer2.video.VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
                // Passes the reported frame width and height to transformVideo; the rotation and
                // pixel ratio arguments are not forwarded.
                videoView.transformVideo(width,height);
            }

            @Override
            public void onRenderedFirstFrame() {

            }
        };

        private Player.EventListener playerListener = new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        };
    }
}
