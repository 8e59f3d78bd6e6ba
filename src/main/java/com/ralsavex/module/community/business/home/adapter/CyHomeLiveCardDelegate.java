/*
 * Shows home-feed items of module type "4006" that carry a live-card module as a card with a
 * square cover, live status, title, optional preview video and streamer info. isForViewType picks
 * the items, onCreateViewHolder inflates the card layout, and onBindViewHolder fills the views
 * from the item's live info and user info. It also attaches click listeners that are given this
 * delegate and the item. Through ICyVideoHolder the holder exposes the stored preview URL, its
 * TextureView, itself as player and video listener, and a stop hook; player state events then swap
 * the cover for the video and back. cardHeight is computed once in the constructor and sizes every
 * cover.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeLiveCardVo;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.LiveCardEnterClickListener;
import app.community.home.listener.LiveCardAvatarClickListener;

import java.util.List;

/**
 * <p>
 * 首页信息流 - 直播卡片
 */
public class CyHomeLiveCardDelegate extends BaseHomeListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ICyHomeEnterDetail enterDetail;
    /**
     * Cover side length in pixels: display width times 213/375. For example, a 1080px-wide display
     * gives 1080*213/375 = 613.44, which the int cast truncates to 613. It is used as the cover's
     * width and height and as the size passed when building the cover URL.
     */
    public final int cardHeight;

    public CyHomeLiveCardDelegate(ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
        // 按 375 宽的设计稿中 213 的比例换算卡片尺寸
        this.cardHeight = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() * 213 * 1.0f / 375.0f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // When PatchProxy reports the call as supported, its result is returned and the method's
        // own body is skipped; every guarded method in this file follows the same pattern with its
        // own number.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53110,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return (RecyclerView.ViewHolder) createElasticViewHolder(parent);
    }

    protected CyHomeLiveCardViewHolder createElasticViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53107,
                new Class[]{ViewGroup.class}, CyHomeLiveCardViewHolder.class);
        if (result.isSupported) {
            return (CyHomeLiveCardViewHolder) result.result;
        }

        // attachToRoot is false, so RecyclerView attaches the item view itself while parent still
        // supplies the layout params.
        return new CyHomeLiveCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_live_card, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List list, int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, list, new Integer(pos)}, this, changeQuickRedirect, false, 53111,
                new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The generic item is assumed to be a CyHomeFeedItemVo; any other type throws
        // ClassCastException.
        return isForViewType((CyHomeFeedItemVo) item, list, pos);
    }

    protected boolean isForViewType(CyHomeFeedItemVo vo, List list, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo, list, new Integer(position)}, this, changeQuickRedirect, false, 53105,
                new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both checks must pass. The second one guarantees that getLiveCardModule() is non-null,
        // and onBindViewHolder relies on this without checking again.
        return isModuleMatch(vo, "4006") && hasLiveCardModule(vo);
    }

    protected boolean hasLiveCardModule(CyHomeFeedItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53106,
                new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item or a missing live-card module means this delegate does not claim the item.
        if (vo == null || vo.getLiveCardModule() == null) {
            return false;
        }
        return true;
    }


    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder vh, @NonNull List list, int pos) {
        if (PatchProxy.proxy(new Object[]{item, vh, list, new Integer(pos)}, this, changeQuickRedirect, false, 53109,
                new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both casts rely on the item having passed isForViewType and on the holder having come
        // from onCreateViewHolder.
        onBindViewHolder((CyHomeFeedItemVo) item, (CyHomeLiveCardViewHolder) vh, list, pos);
    }

    protected void onBindViewHolder(CyHomeFeedItemVo vo, CyHomeLiveCardViewHolder vh, List list, int pos) {
        if (PatchProxy.proxy(new Object[]{vo, vh, list, new Integer(pos)}, this, changeQuickRedirect, false, 53108,
                new Class[]{CyHomeFeedItemVo.class, CyHomeLiveCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // moduleVo is non-null because isForViewType accepted this item; live info and user info
        // may each be null and are handled in separate branches.
        CyHomeLiveCardVo moduleVo = vo.getLiveCardModule();
        CyHomeLiveCardVo.LiveInfoVo liveInfoVo = moduleVo.getLiveInfo();
        CyHomeUserInfo userInfo = moduleVo.getUserInfo();

        if (liveInfoVo != null) {
            //设置直播封面
            UIImageUtils.loadImageNoAutoPlay(vh.sdvProduct, UIImageUtils.getImageUrl(liveInfoVo.getCover(), cardHeight));
            // The layout params are forced to a cardHeight square on every bind, the same size
            // requested for the cover URL just above.
            ViewGroup.LayoutParams params = vh.sdvProduct.getLayoutParams();
            params.width = params.height = cardHeight;
            vh.sdvProduct.setLayoutParams(params);

            //设置直播状态
            UIImageUtils.setImageByString(vh.sdvLiveStatus, UIImageUtils.getImageUrl(liveInfoVo.getStatusIcon(), 0));
            vh.tvLiveStatus.setText(liveInfoVo.getStatusContent());

            //设置直播标题
            vh.tvTitle.setText(liveInfoVo.getTitle());

            // An empty URL clears the holder's URL and hides the live badge and the video view. A
            // non-empty one is stored, so getVideoUrl returns it, and both views are shown.
            if (UtilRegistry.getStringUtil().isEmpty(liveInfoVo.getVideoUrl())) {
                vh.setVideoUrl(null);
                vh.ivLive.setVisibility(View.GONE);
                vh.videoView.setVisibility(View.GONE);
            } else {
                vh.setVideoUrl(liveInfoVo.getVideoUrl());
                vh.ivLive.setVisibility(View.VISIBLE);
                vh.videoView.setVisibility(View.VISIBLE);
            }

            // Tapping anywhere on the card goes to a listener built from this delegate, the item
            // and its live info.
            vh.itemView.setOnClickListener(new LiveCardEnterClickListener(this, vo, liveInfoVo));
        } else {
            // Without live info the holder keeps no video URL, so getVideoUrl returns null for
            // this card, and both video views are hidden.
            vh.setVideoUrl(null);
            vh.ivLive.setVisibility(View.GONE);
            vh.videoView.setVisibility(View.GONE);
        }

        if (userInfo != null) {
            // 绑定点击事件
            LiveCardAvatarClickListener clickListener = new LiveCardAvatarClickListener(this, vo, userInfo);

            //设置用户头像
            UIImageUtils.setImageByString(vh.sdvAvatar, UIImageUtils.getImageUrl(userInfo.getPortrait(), 0));

            // Made visible first because a reused holder may still have it hidden from an earlier
            // item; the last branch hides it again only when both parts are empty.
            vh.tvStatement.setVisibility(View.VISIBLE);
            // Example: fansNum "1.2w" with introduction "Chef" gives "1.2w粉丝｜Chef"; with fans
            // alone it gives "1.2w粉丝"; with the introduction alone it shows just "Chef".
            if (!UtilRegistry.getStringUtil().isEmpty(userInfo.getFansNum()) &&
                    !UtilRegistry.getStringUtil().isEmpty(userInfo.getIntroduction())) {
                vh.tvStatement.setText(String.format("%s粉丝｜%s", userInfo.getFansNum(), userInfo.getIntroduction()));
            } else if (!UtilRegistry.getStringUtil().isEmpty(userInfo.getFansNum())) {
                vh.tvStatement.setText(String.format("%s粉丝", userInfo.getFansNum()));
            } else if (!UtilRegistry.getStringUtil().isEmpty(userInfo.getIntroduction())) {
                vh.tvStatement.setText(userInfo.getIntroduction());
            } else {
                vh.tvStatement.setVisibility(View.GONE);
            }

            vh.tvName.setText(userInfo.getNickname());

            vh.tvLabel.setText(userInfo.getIdentity());

            //头像
            vh.sdvAvatar.setOnClickListener(clickListener);
            //用户简介
            vh.tvStatement.setOnClickListener(clickListener);
            //用户昵称
            vh.tvName.setOnClickListener(clickListener);
            //用户标签
            vh.tvLabel.setOnClickListener(clickListener);
            //用户明星标签
            if (!UtilRegistry.getStringUtil().isEmpty(userInfo.getSuperStarFlag())) {
                vh.sdvLabelStar.setVisibility(View.VISIBLE);
                //设置用户明星标签
                UIImageUtils.setImageByString(vh.sdvLabelStar, UIImageUtils.getImageUrl(userInfo.getSuperStarFlag(), 0));
                Drawable dr = UtilRegistry.getAppUtil().getDrawable(DrawableIds.decor_avatar);
                vh.flAvatar.setBackground(dr);
            } else {
                vh.sdvLabelStar.setVisibility(View.GONE);
                vh.flAvatar.setBackground(null);
            }
        }
    }

    /**
     * Holder for one live card. It returns itself as the player event listener and the video
     * listener, so player callbacks arrive here and switch between cover and video. It also keeps
     * the preview URL that onBindViewHolder sets.
     */
    public static class CyHomeLiveCardViewHolder extends RecyclerView.ViewHolder implements ICyVideoHolder, Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZSimpleDraweeView sdvProduct;
        private final ZZTextView tvTitle;
        private final ZZSimpleDraweeView sdvAvatar;
        private final FrameLayout flAvatar;
        private final ZZSimpleDraweeView sdvLabelStar;
        private final ZZTextView tvName;
        private final ZZTextView tvLabel;
        private final ZZTextView tvStatement;
        private final ZZSimpleDraweeView sdvLiveStatus;
        private final ZZTextView tvLiveStatus;
        private final CenterCropTextureView videoView;
        private final ImageView ivLive;
        /**
         * Preview URL of the bound item, set through setVideoUrl during bind; null when the item
         * has no video URL or no live info.
         */
        private String liveUrl;

        public CyHomeLiveCardViewHolder(View itemView) {
            super(itemView);
            sdvProduct = itemView.findViewById(ViewIds.sdv_product);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            sdvAvatar = itemView.findViewById(ViewIds.sdv_avatar);
            flAvatar = itemView.findViewById(ViewIds.fl_avatar);
            sdvLabelStar = itemView.findViewById(ViewIds.sdv_label_star);
            tvName = itemView.findViewById(ViewIds.tv_name);
            tvLabel = itemView.findViewById(ViewIds.tv_label);
            tvStatement = itemView.findViewById(ViewIds.tv_statement);
            sdvLiveStatus = itemView.findViewById(ViewIds.sdv_live_status);
            tvLiveStatus = itemView.findViewById(ViewIds.tv_live_status);
            videoView = itemView.findViewById(ViewIds.video_view);
            ivLive = itemView.findViewById(ViewIds.iv_live);

        }

        private void setPlayVideoView() {
            // 隐藏封面和直播图, 显示视频
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53117,
                    new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            ivLive.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the cover's layout space while the video shows.
            sdvProduct.setVisibility(View.INVISIBLE);
        }

        private void setStopVideoView() {
            // 显示封面和直播图
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53116,
                    new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Reverses setPlayVideoView; it is reached from the ENDED and IDLE states and from
            // stopVideo.
            ivLive.setVisibility(View.VISIBLE);
            sdvProduct.setVisibility(View.VISIBLE);
        }

        @Override
        public String getVideoUrl() {
            return liveUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            // Returning this routes video size changes to onVideoSizeChanged below.
            return this;
        }

        @Override
        public Player.EventListener getEventListener() {
            return this;
        }


        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // The boolean argument is boxed as a Byte, 1 for true and 0 for false.
            if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 53115,
                    new Class[]{boolean.class, int.class}, Void.TYPE).isSupported) {
                return;
            }

            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_ENDED:
                    setStopVideoView();
                    break;
                case Player.STATE_IDLE:
                    setStopVideoView();
                    break;
                case Player.STATE_READY:
                    setPlayVideoView();
                    break;
            }
        }


        public void setVideoUrl(String videoUrl) {
            liveUrl = videoUrl;
        }

        @Override
        public void stopVideo() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53114,
                    new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Only the views are reset here; this method does not call any player.
            setStopVideoView();
        }

        @Override
        public boolean isLive() {
            // Returns true for every bound item, whatever its content.
            return true;
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(unappliedRotationDegrees), new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 53118,
                    new Class[]{int.class, int.class, int.class, float.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each size change passes the new frame width and height to videoView.applyCenterCrop;
            // rotation and pixel aspect ratio are not passed on.
            videoView.applyCenterCrop(width, height);
        }
    }
}
