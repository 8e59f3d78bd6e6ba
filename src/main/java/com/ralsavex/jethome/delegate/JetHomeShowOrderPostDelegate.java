/*
 * Binds the show-order post card in the home feed. isForViewType accepts items of type "9" that
 * carry a post content module, onCreateViewHolder inflates the card layout, and bindItem fills the
 * author, topic label, text, cover image, optional video and like button from that module. Because
 * holders are reused, bindItem resets the optional views and click listener on each bind. The
 * nested holder stores the post's video URL and hands itself to the player through
 * IHomeVideoHolder as both event and video listener, switching between the cover image and the
 * video surface as playback state changes.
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
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView;
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostHandleVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostImageVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostVideoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子（晒单）
 *
 */
public class JetHomeShowOrderPostDelegate extends JetHomeBaseDelegate {
    public JetHomeShowOrderPostDelegate(JetHomeActionListener actionListener) {
        super(actionListener);
    }
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        return canShowItem((JetHomeItemVo) item, (List<JetHomeItemVo>) items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object t, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        bindItem((JetHomeItemVo) t, (ShowOrderPostViewHolder) holder, payloads, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    public boolean canShowItem(@NonNull JetHomeItemVo data, @NonNull List<JetHomeItemVo> items, int position) {
        // Requires type "9" and a post content module. bindItem repeats the same isHidden test and
        // collapses the card if the module is missing at bind time.
        return isItemType(data, "9") && !isHidden(data);
    }

    private boolean isHidden(@NonNull JetHomeItemVo data) {
        return (data == null || data.getPostContentModule() == null);
    }

    @NonNull
    public ShowOrderPostViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new ShowOrderPostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a79, parent, false));
    }

    public void bindItem(@NonNull JetHomeItemVo data, @NonNull ShowOrderPostViewHolder holder, @NonNull List<Object> payloads, int position) {
        // Exposure binding runs before the hidden check, so even a collapsed card is registered
        // with its position and info id.
        ExposureTracker.INSTANCE.bindView(holder.itemView, Integer.valueOf(position), data.getInfoId());
        if (isHidden(data)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        CyHomePostContentVo postContentVo = data.getPostContentModule();
        // Holders are recycled, so every bind hides these three views and shows the cover image
        // view R.id.asr before the branches below decide what else appears.
        holder.setVisibility(R.id.dh1, false);
        holder.setVisibility(R.id.dgz, false);
        holder.setVisibility(R.id.asq, false);
        holder.setVisibility(R.id.asr, true);
        CyHomeUserInfo userInfoVo = postContentVo.getUserInfo();
        if (userInfoVo != null) {
            // The post metric is passed along so avatar and nickname clicks are traced against
            // this card.
            bindUserInfo(holder, postContentVo.getMetric(), userInfoVo);
        }
        CyHomePostInfoVo postVo = postContentVo.getPost();
        if (postVo != null) {
            String content = postVo.getContent();
            String title = postVo.getTitle();
            String topicLabel = postVo.getTopicLabel();
            // The topic row appears only with a non-empty label, and its icon and text are then
            // set together.
            if (!AppUtils.stringUtil().isEmpty(topicLabel)) {
                holder.setVisibility(R.id.sm, true);
                holder.setImage(R.id.asp, postVo.getTopicLabelIcon());
                holder.setText(R.id.dgy, topicLabel);
            } else {
                holder.setVisibility(R.id.sm, false);
            }
            // 标题、文案
            if (AppUtils.stringUtil().isEmpty(content) && AppUtils.stringUtil().isEmpty(title)) {
                holder.setVisibility(R.id.dh2, false);
                content = "";
            } else if (AppUtils.stringUtil().isEmpty(title)) {
                holder.setVisibility(R.id.dh2, true);
            } else if (AppUtils.stringUtil().isEmpty(content)) {
                holder.setVisibility(R.id.dh2, true);
                content = title;
            } else {
                holder.setVisibility(R.id.dh2, true);
                content = String.format("%s:%s", title, content);
            }
            holder.setText(R.id.dh2, content);
            // 图片
            ArrayList<CyHomePostImageVo> imageVos = postVo.getImages();
            CyHomePostVideoVo videoVo = postVo.getVideo();
            if (!AppUtils.listUtil().isEmpty(imageVos)) {
                // 设置加载失败占位图
                ((ZZSimpleDraweeView) holder.getView(R.id.asr)).getHierarchy().setFailureImage(R.drawable.ahs);
                holder.setImage(R.id.asr, imageVos.get(0).getPicUrl());
            } else {
                ((ZZSimpleDraweeView) holder.getView(R.id.asr)).setController(null);
            }
            // Without a video URL the holder's URL is nulled and the texture view and R.id.ass are
            // hidden, leaving only the cover image.
            if (videoVo == null || AppUtils.stringUtil().isEmpty(videoVo.getVideoUrl())) {
                // 没有视频地址
                holder.setVideoUrl(null);
                holder.setVisibility(R.id.ass, false);
                holder.setVisibility(R.id.d5z, false);
            } else {
                // 有视频
                holder.setVisibility(R.id.d5z, true);
                holder.setVisibility(R.id.ass, true);
                if (!AppUtils.stringUtil().isEmpty(videoVo.getVideoUrl())) {
                    holder.setVideoUrl(videoVo.getVideoUrl());
                } else {
                    holder.setVideoUrl(null);
                }
                // 视频封面
                if (!AppUtils.stringUtil().isEmpty(videoVo.getPicUrl())) {
                    holder.setImage(R.id.asr, videoVo.getPicUrl());
                } else if (!AppUtils.listUtil().isEmpty(imageVos)) {
                    holder.setImage(R.id.asr, imageVos.get(0).getPicUrl());
                }
            }
            // 晒单 点赞
            CyHomePostHandleVo handleVo = postContentVo.getHandle();
            if (handleVo != null) {
                // The like button is bound only when handle data exists, with type "1" and the
                // current status and count.
                CyHomeV2PostLikeTextView tv = (CyHomeV2PostLikeTextView) holder.getView(R.id.dgw);
                tv.bindLikeData(new CyLikeBtnVo(postVo.getPostId(), "1", handleVo.getLikeStatus(), handleVo.getLikeNum())
                        .setPageType("pageCommunityHome")
                        .setActionType("bottomPostHandleClick")
                        .setTabId(getTabId())
                        .setPosition(String.valueOf(position + 1))
                        .setMetric(postContentVo.getMetric())
                        , new CyHomePostLikeTextView.ILikeStatusChangeListener() {
                            @Override
                            public void onLikeStatusChange(String status, String likeNum) {
                                // Writing the new state back into handleVo means a later rebind of
                                // the same item shows the updated like status and count rather
                                // than the stale ones.
                                handleVo.setLikeNum(likeNum);
                                handleVo.setLikeStatus(status);
                            }
                        });
            }
            // 点击跳转
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.fromUrl(postVo.getJumpUrl()).navigate(v.getContext());
                    HomeTrackUtils.track("homeTab", "bottomTabPostClick",
                            "metric", postVo.getMetric(),
                            "postId", postVo.getPostId(),
                            "tabId", getTabId()
                    );
                }
            });
        } else {
            // Without post info the listener is cleared, so a recycled holder does not keep
            // navigating to an earlier post.
            holder.itemView.setOnClickListener(null);
        }
        // The bound item is stored as the view's tag for code that reads it back from the view.
        holder.itemView.setTag(data);
    }

    /**
     * A single listener is shared by the avatar and the nickname, so either one opens the user's
     * jump URL and traces an avatar click with card type "3" and the post metric.
     */
    private void bindUserInfo(@NonNull ShowOrderPostViewHolder holder, final String metric, final CyHomeUserInfo userInfo) {
        holder.setImage(R.id.dgx, userInfo.getPortrait());
        holder.setText(R.id.dh0, userInfo.getNickname());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterBuilder.fromUrl(userInfo.getJumpUrl()).navigate(v.getContext());
                HomeTrackUtils.trace("pageCommunityHome", "seniorAvatarClick", "cardType", "3", "metric", metric);
            }
        };
        holder.setOnClickListener(R.id.dgx, onClickListener);
        holder.setOnClickListener(R.id.dh0, onClickListener);
    }

    /**
     * Acts as its own player event and video listener, so the player reports state and size
     * changes straight to the views of this card.
     */
    public static class ShowOrderPostViewHolder extends BaseViewHolder implements Player.EventListener,
            com.google.android.exoplayer2.video.VideoListener, IHomeVideoHolder {
        /**
         * Holds null when the post has no playable video. It is reassigned on every bind that has
         * post info and read back through getVideoUrl.
         */
        private String videoUrl;

        public ShowOrderPostViewHolder(View itemView) {
            super(itemView);
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            // The playback surface is the R.id.d5z view, which onVideoSizeChanged casts to
            // CenterCropTextureView.
            return (TextureView) getView(R.id.d5z);
        }

        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            return this;
        }

        @Override
        public Player.EventListener getEventListener() {
            return this;
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

        }

        @Override
        public void onLoadingChanged(boolean b) {

        }

        /**
         * Idle and ended fall back to the cover image, ready swaps in the video surface, and
         * buffering leaves whichever view is showing.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                case Player.STATE_ENDED:
                    showCover();
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_READY:
                    showVideo();
                    break;
            }
        }

        private void showCover() {
            setVisibility(R.id.asr, true);
            setVisibility(R.id.d5z, false);
        }

        private void showVideo() {
            setVisibility(R.id.asr, false);
            setVisibility(R.id.d5z, true);
        }

        @Override
        public void onPlayerError(@NonNull ExoPlaybackException e) {
            // A playback error shows the cover image again, so a failed video does not leave an
            // empty surface.
            showCover();
        }

        @Override
        public void onRenderedFirstFrame() {

        }

        /**
         * The reported frame size is passed on so the texture view can crop the video to fill its
         * bounds.
         */
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            ((CenterCropTextureView) getView(R.id.d5z)).applyCenterCrop(width, height);
        }
    }
}
