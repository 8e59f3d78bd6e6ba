/*
 * Binds feed items that carry a post content module into a RecyclerView card with author row,
 * topic chips, title and body text, up to three media tiles, an inline video surface and comment
 * and like controls. isForViewType claims an item, onCreateViewHolder inflates the card, and
 * onBindViewHolder runs bindUserInfo, bindHandleInfo and bindPostInfo in that order. The card and
 * its image tiles share one detail click listener. All sizes are computed once in the constructor.
 * The nested holder keeps the video URL and texture view set during binding and swaps between
 * cover image and video surface from player state callbacks.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView;
import com.ralsavex.module.community.business.home.view.RoundFrameLayout;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostHandleVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostImageVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostTopicVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostVideoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.view.CyFollowButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.base.util.api.UtilExport;
import app.base.module.community.R;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.HomePostCardAvatarClickListener;
import app.community.home.listener.HomePostCardDetailClickListener;
import app.community.home.listener.HomeUserFollowSuccessListener;
import app.community.home.listener.PostDetailClickListener;
import app.community.home.listener.PostLikeStatusListener2;
import app.community.home.listener.TopicClickListener;

import java.util.List;

/**
 * 首页帖子卡片
 */
public class CyHomePostCardDelegate extends BaseHomeListAdapter {
    /**
     * Height of the media area when the post has images: 160/375 of the display width. On a
     * 1080-pixel display, 1080*160/375 = 460.8, truncated to 460.
     */
    public final int imageAreaHeight;
    /**
     * Width of the media area when the post has a video and no images; the height is then 4/3 of
     * it, so 460 gives 613.
     */
    public final int videoWidth;
    /**
     * Width passed to getImageUrl in loadImage, 319/375 of the display width; 1080 pixels gives
     * 918.
     */
    public final int  imageMaxWidth;
    /**
     * Used in three roles: tile corner radius, horizontal padding inside topic chips, and left
     * margin between chips.
     */
    public final int spacingSmall;
    /**
     * Square bounds of the topic icon drawn before each chip's text.
     */
    public final int iconSize;
    /**
     * Fixed height of every topic chip added to the flexbox.
     */
    public final int topicHeight;
    /**
     * Gap between the topic icon and the chip text.
     */
    public final int drawablePadding;
    /**
     * May be null; openDetail checks it before forwarding.
     */
    public ICyHomeEnterDetail enterDetailListener;

    /**
     * Dimensions and display width are read here once and shared by every holder this delegate
     * binds.
     */
    public CyHomePostCardDelegate(ICyHomeEnterDetail enterDetailListener) {
        this.enterDetailListener = enterDetailListener;
        spacingSmall = (int) UtilExport.app().getDimension(R.dimen.dp8);
        iconSize = (int) UtilExport.app().getDimension(R.dimen.dp15);
        topicHeight = (int) UtilExport.app().getDimension(R.dimen.dp22);
        drawablePadding = (int) UtilExport.app().getDimension(R.dimen.dp1);
        // The integer product is turned into a float before dividing by 375, so the fraction
        // survives until the final int cast truncates it.
        imageAreaHeight = (int) (UtilExport.device().getDisplayWidth() * 160 * 1.0f / 375);
        videoWidth = (int) (UtilExport.device().getDisplayWidth() * 160 * 1.0f / 375);
        imageMaxWidth = (int) (UtilExport.device().getDisplayWidth() * 319 * 1.0f / 375);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new CyHomePostCardViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_feed_post, viewGroup, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        // The item is cast unchecked, so the list handed to this delegate must hold only
        // CyHomeFeedItemVo objects; anything else throws ClassCastException here.
        return isForViewType((CyHomeFeedItemVo) item, items, position);
    }

    private boolean isForViewType(CyHomeFeedItemVo item, @NonNull List items, int position) {
        // An item is claimed only if isModuleMatch accepts it for "4005" and it also has a post
        // content module. This guarantees postContent is non-null when binding.
        if (isModuleMatch(item, "4005")) {
            return item != null && item.getPostContentModule() != null;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List items, int position) {
        // The holder cast holds because onCreateViewHolder of this delegate always creates a
        // CyHomePostCardViewHolder.
        bindViewHolder((CyHomeFeedItemVo) item, (CyHomePostCardViewHolder) viewHolder, items, position);
    }

    private void bindViewHolder(CyHomeFeedItemVo item, CyHomePostCardViewHolder viewHolder, @NonNull List items, int position) {
        // The user info, post and handle taken from postContent may each be null. Each bind method
        // below checks its own piece.
        CyHomePostContentVo postContent = item.getPostContentModule();
        CyHomeUserInfo userInfo = postContent.getUserInfo();
        CyHomePostInfoVo post = postContent.getPost();
        CyHomePostHandleVo handle = postContent.getHandle();
        String metric = item.getMetric();
        // One listener instance, built with the bind-time position and metric, serves the whole
        // card and every image tile set in bindPostInfo.
        HomePostCardDetailClickListener detailClickListener = new HomePostCardDetailClickListener(this, post, position, metric);

        // Each call returns early on its own null input without affecting the others, so a card
        // can show post content with no author row.
        bindUserInfo(viewHolder, userInfo, metric);
        bindHandleInfo(viewHolder, position, post, handle, metric);
        bindPostInfo(viewHolder, detailClickListener, post, position, metric);
        // Tapping anywhere on the card not covered by another listener opens the same detail as
        // the image tiles.
        viewHolder.itemView.setOnClickListener(detailClickListener);
    }

    private void bindUserInfo(CyHomePostCardViewHolder viewHolder, CyHomeUserInfo userInfo, String metric) {
        // With null user info no author views are set and no listeners are attached, so the
        // recycled views keep whatever a previous bind left on them.
        if (userInfo == null) {
            return;
        }
        // The avatar and the nickname share this listener, so tapping either has the same effect.
        HomePostCardAvatarClickListener avatarClickListener = new HomePostCardAvatarClickListener(this, metric, userInfo);
        // 头像url
        UIImageUtils.setImageByString(viewHolder.sdvAvatar, UIImageUtils.getImageUrl(userInfo.getPortrait(), 0));
        // 昵称
        viewHolder.tvName.setText(userInfo.getNickname());
        // An empty fans count hides the view; a value such as "12" is shown as "12粉丝".
        if (UtilExport.string().isEmpty(userInfo.getFansNum())) {
            viewHolder.tvFansNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvFansNum.setVisibility(View.VISIBLE);
            viewHolder.tvFansNum.setText(String.format("%s粉丝", userInfo.getFansNum()));
        }
        // 身份
        viewHolder.tvLabel.setText(userInfo.getIdentity());
        // Only the exact string "1" shows the followed state; null or any other value shows not
        // followed.
        viewHolder.tvFollow.setFollowStatus("1".equals(userInfo.getFollowStatus()));
        // loginInfo and tabId come from BaseHomeListAdapter and are read at bind time.
        CyFollowData followData = new CyFollowData(userInfo.getUid(), loginInfo);
        // Arguments after the page and action names alternate as key then value for the trace
        // data.
        followData.setTraceData("pageCommunityHome", "followClick",
                "cardType", "2",
                "tabId", tabId,
                "metric", metric);
        // The success callback gets this userInfo, so it is tied to the author bound now, not to
        // whatever the holder shows later.
        viewHolder.tvFollow.setFollowData(followData, new HomeUserFollowSuccessListener(this, userInfo));
        viewHolder.sdvAvatar.setOnClickListener(avatarClickListener);
        viewHolder.tvName.setOnClickListener(avatarClickListener);
    }

    private void bindHandleInfo(CyHomePostCardViewHolder viewHolder, int index, CyHomePostInfoVo post, CyHomePostHandleVo handle, String metric) {
        // With no handle or post data the comment and like views are not rebound.
        if (handle == null || post == null) {
            return;
        }
        // A null count or "0" shows the placeholder word; any other string, such as "15", is shown
        // as is.
        if (handle.getCommentNum() != null && !"0".equals(handle.getCommentNum())) {
            viewHolder.tvComment.setText(handle.getCommentNum());
        } else {
            viewHolder.tvComment.setText("评论");
        }
        // The like button gets a one-based position, so adapter index 0 is reported as "1".
        viewHolder.tvLike.bindLikeData(
                new CyLikeBtnVo(post.getPostId(), "1", handle.getLikeStatus(), handle.getLikeNum())
                        .setPageType("pageCommunityHome")
                        .setActionType("bottomPostHandleClick")
                        .setTabId(tabId)
                        .setPosition(String.valueOf(index + 1))
                        .setMetric(metric),
                new PostLikeStatusListener2(this, handle)
        );
        // The comment button opens detail through its own listener, which is built without the
        // position used by the card listener.
        viewHolder.tvComment.setOnClickListener(new PostDetailClickListener(this, post, metric));
    }

    private void bindPostInfo(CyHomePostCardViewHolder viewHolder, View.OnClickListener detailClickListener, CyHomePostInfoVo post, int position, String metric) {
        if (post == null) {
            return;
        }
        Context context = viewHolder.itemView.getContext();
        // 话题列表
        bindTopicList(viewHolder, post, position, metric);
        // 标题和正文
        viewHolder.tvTopicContent.setVisibility(View.VISIBLE);
        // If both title and content are empty the text is hidden. If only one is set it is shown
        // alone. If both are set they are joined, so title "A" and content "B" give "A:B".
        if (UtilExport.string().isEmpty(post.getContent()) && UtilExport.string().isEmpty(post.getTitle())) {
            viewHolder.tvTopicContent.setVisibility(View.GONE);
        } else {
            if (UtilExport.string().isEmpty(post.getTitle())) {
                viewHolder.tvTopicContent.setText(post.getContent());
            } else if (UtilExport.string().isEmpty(post.getContent())) {
                viewHolder.tvTopicContent.setText(post.getTitle());
            } else {
                viewHolder.tvTopicContent.setText(String.format("%s:%s", post.getTitle(), post.getContent()));
            }
        }

        CyHomePostVideoVo video = post.getVideo();
        List<CyHomePostImageVo> imageList = post.getImages();
        // 展示图片
        if (!UtilExport.array().isEmpty(imageList)) {
            viewHolder.cslTopicRes.setVisibility(View.VISIBLE);
            // 更新图片区域高度
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.cslTopicRes.getLayoutParams();
            // Width and height are reset on every image bind because the video-only path below
            // shrinks this same params object.
            layoutParams.height = imageAreaHeight;
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            viewHolder.cslTopicRes.setLayoutParams(layoutParams);

            // A video takes a tile slot only when it has a cover picture URL. Two images plus such
            // a video give imageListSize 3.
            int videoExist = (video != null && !UtilExport.string().isEmpty(video.getPicUrl())) ? 1 : 0;
            int imageListSize = imageList.size() + videoExist;
            // For three or more slots, the first tile gets weight 0.6 and the second 0.3. The
            // first tile has its top-left and bottom-left corners rounded and the second only its
            // top-right corner, following RoundingParams' order of top-left, top-right,
            // bottom-right, bottom-left.
            if (imageListSize >= 3) {
                viewHolder.sdvTopicSingle.setVisibility(View.VISIBLE);
                viewHolder.sdvTopicSecond.setVisibility(View.VISIBLE);
                viewHolder.sdvTopicThird.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams singleParams = (ConstraintLayout.LayoutParams) viewHolder.sdvTopicSingle.getLayoutParams();
                singleParams.horizontalWeight = 0.6f;
                ConstraintLayout.LayoutParams doubleParams = (ConstraintLayout.LayoutParams) viewHolder.sdvTopicSecond.getLayoutParams();
                doubleParams.horizontalWeight = 0.3f;

                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(spacingSmall, 0, 0, spacingSmall);
                viewHolder.sdvTopicSingle.getHierarchy().setRoundingParams(roundingParams);
                roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(0, spacingSmall, 0, 0);
                viewHolder.sdvTopicSecond.getHierarchy().setRoundingParams(roundingParams);

                // 如果有视频占了一个图片位置
                if (videoExist > 0) {
                    loadImage(viewHolder.sdvTopicSecond, imageList.get(0).getPicUrl());
                    loadImage(viewHolder.sdvTopicThird, imageList.get(1).getPicUrl());
                    viewHolder.sdvTopicSecond.setOnClickListener(detailClickListener);
                    viewHolder.sdvTopicThird.setOnClickListener(detailClickListener);
                } else {
                    loadImage(viewHolder.sdvTopicSingle, imageList.get(0).getPicUrl());
                    loadImage(viewHolder.sdvTopicSecond, imageList.get(1).getPicUrl());
                    loadImage(viewHolder.sdvTopicThird, imageList.get(2).getPicUrl());
                    viewHolder.sdvTopicSingle.setOnClickListener(detailClickListener);
                    viewHolder.sdvTopicSecond.setOnClickListener(detailClickListener);
                    viewHolder.sdvTopicThird.setOnClickListener(detailClickListener);
                }
            } else if (imageListSize == 2) {
                viewHolder.sdvTopicSingle.setVisibility(View.VISIBLE);
                viewHolder.sdvTopicSecond.setVisibility(View.VISIBLE);
                viewHolder.sdvTopicThird.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams singleParams = (ConstraintLayout.LayoutParams) viewHolder.sdvTopicSingle.getLayoutParams();
                singleParams.horizontalWeight = 1f;
                ConstraintLayout.LayoutParams doubleParams = (ConstraintLayout.LayoutParams) viewHolder.sdvTopicSecond.getLayoutParams();
                doubleParams.horizontalWeight = 1f;

                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(spacingSmall, 0, 0, spacingSmall);
                viewHolder.sdvTopicSingle.getHierarchy().setRoundingParams(roundingParams);
                roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(0, spacingSmall, spacingSmall, 0);
                viewHolder.sdvTopicSecond.getHierarchy().setRoundingParams(roundingParams);

                if (videoExist > 0) {
                    loadImage(viewHolder.sdvTopicSecond, imageList.get(0).getPicUrl());
                    viewHolder.sdvTopicSecond.setOnClickListener(detailClickListener);
                } else {
                    loadImage(viewHolder.sdvTopicSingle, imageList.get(0).getPicUrl());
                    loadImage(viewHolder.sdvTopicSecond, imageList.get(1).getPicUrl());
                    viewHolder.sdvTopicSingle.setOnClickListener(detailClickListener);
                    viewHolder.sdvTopicSecond.setOnClickListener(detailClickListener);
                }
            } else {
                viewHolder.sdvTopicSingle.setVisibility(View.VISIBLE);
                viewHolder.sdvTopicSecond.setVisibility(View.GONE);
                viewHolder.sdvTopicThird.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams singleParams = (ConstraintLayout.LayoutParams) viewHolder.sdvTopicSingle.getLayoutParams();
                singleParams.horizontalWeight = 1f;
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(spacingSmall, spacingSmall, spacingSmall, spacingSmall);
                viewHolder.sdvTopicSingle.getHierarchy().setRoundingParams(roundingParams);
                if (videoExist <= 0) {
                    loadImage(viewHolder.sdvTopicSingle, imageList.get(0).getPicUrl());
                    viewHolder.sdvTopicSingle.setOnClickListener(detailClickListener);
                }
            }

            // The badge counts images only, not the video: three images show "3图", while two
            // images plus a video hide it.
            if (imageList.size() >= 3) {
                viewHolder.tvTopicPicNum.setVisibility(View.VISIBLE);
                viewHolder.tvTopicPicNum.setText(String.format("%s图", imageList.size()));
            } else {
                viewHolder.tvTopicPicNum.setVisibility(View.GONE);
            }
        } else { // 没有图片
            // Every media view is hidden here; the video block below may show the container and
            // first tile again.
            viewHolder.cslTopicRes.setVisibility(View.GONE);
            viewHolder.sdvTopicSingle.setVisibility(View.GONE);
            viewHolder.sdvTopicSecond.setVisibility(View.GONE);
            viewHolder.sdvTopicThird.setVisibility(View.GONE);
            viewHolder.tvTopicPicNum.setVisibility(View.GONE);
        }

        // 有视频
        if (video != null && !UtilExport.string().isEmpty(video.getVideoUrl())) {
            viewHolder.cslTopicRes.setVisibility(View.VISIBLE);
            viewHolder.sdvTopicSingle.setVisibility(View.VISIBLE);
            viewHolder.videoView.setVisibility(View.VISIBLE);
            loadImage(viewHolder.sdvTopicSingle, video.getPicUrl());
            viewHolder.sdvTopicSingle.setOnClickListener(detailClickListener);
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
            // Video-only posts get a portrait area of videoWidth by 4/3 of that, with all corners
            // rounded on both the cover and the video container.
            if (UtilExport.array().isEmpty(imageList)) {
                ViewGroup.LayoutParams lp = viewHolder.cslTopicRes.getLayoutParams();
                lp.width = videoWidth;
                lp.height = (int) (videoWidth * 1.0f * 4 / 3);
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(spacingSmall, spacingSmall, spacingSmall, spacingSmall);
                viewHolder.sdvTopicSingle.getHierarchy().setRoundingParams(roundingParams);
                viewHolder.videoContanier.setRoundCorners(new boolean[]{true, true, true, true});
            } else {
                // With images beside the video, the container flags follow the same pattern as the
                // first tile's radii (s, 0, 0, s).
                viewHolder.videoContanier.setRoundCorners(new boolean[]{true, false, false, true});
            }
            if (!UtilExport.string().isEmpty(video.getVideoUrl())) {
                viewHolder.setVideoUrl(video.getVideoUrl());
            } else {
                viewHolder.setVideoUrl(null);
            }
        } else { // 没有视频
            // Clearing the URL here makes getVideoUrl return null for this recycled holder, so the
            // earlier post's video is no longer reported. With images the area stays visible and
            // only the video surface and play icon are hidden; without images the whole area is
            // hidden.
            if (UtilExport.array().isEmpty(imageList)) {
                viewHolder.setVideoUrl(null);
                viewHolder.videoView.setVisibility(View.GONE);
                viewHolder.cslTopicRes.setVisibility(View.GONE);
            } else {
                viewHolder.setVideoUrl(null);
                viewHolder.videoView.setVisibility(View.GONE);
                viewHolder.ivVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chip views are reused across binds. The container only grows to the largest topic count it
     * has seen, and surplus children are hidden. For example, 5 existing children and 3 topics
     * leave children 3 and 4 GONE; 2 children and 4 topics add 2 new chips first.
     */
    private void bindTopicList(CyHomePostCardViewHolder viewHolder, CyHomePostInfoVo post, int position, String metric) {
        List<CyHomePostTopicVo> topicList = post.getTopicList();
        if (UtilExport.array().isEmpty(topicList)) {
            viewHolder.flTopicContainer.setVisibility(View.GONE);
            return;
        }
        int topicListSize = UtilExport.array().getSize(topicList);
        while (viewHolder.flTopicContainer.getChildCount() < topicListSize) {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, topicHeight);
            ZZTextView tvTopic = createTopicItemView(viewHolder.flTopicContainer);
            viewHolder.flTopicContainer.addView(tvTopic, layoutParams);
        }
        int childCount = viewHolder.flTopicContainer.getChildCount();
        ZZTextView childTopic;
        for (int i = 0; i < childCount; i++) {
            childTopic = (ZZTextView) viewHolder.flTopicContainer.getChildAt(i);
            if (i >= topicListSize) {
                childTopic.setVisibility(View.GONE);
            } else {
                CyHomePostTopicVo topicVo = UtilExport.array().getItem(topicList, i);
                childTopic.setText(topicVo.getTitle());
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) childTopic.getLayoutParams();
                // The first visible chip has no left margin so the row starts flush; later chips
                // are spaced by spacingSmall. The margin is written into the existing params
                // object.
                layoutParams.leftMargin = (i == 0) ? 0 : spacingSmall;
                childTopic.setOnClickListener(new TopicClickListener(this, topicVo));
                childTopic.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.flTopicContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Chip views are built in code rather than inflated. The icon needs explicit bounds because
     * setCompoundDrawables draws a drawable only at the bounds it already has.
     */
    private ZZTextView createTopicItemView(@NonNull FlexboxLayout parent) {
        ZZTextView tvTopic = new ZZTextView(parent.getContext());
        tvTopic.setTextColor(UtilExport.app().getColorById(R.color.colorMain));
        tvTopic.setPadding(spacingSmall, 0, spacingSmall, 0);
        tvTopic.setSingleLine(true);
        tvTopic.setEllipsize(TextUtils.TruncateAt.END);
        tvTopic.setGravity(Gravity.CENTER);
        Drawable drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.cy_publish_ic_topic);
        drawable.setBounds(0, 0, iconSize, iconSize);
        tvTopic.setCompoundDrawables(drawable, null, null, null);
        tvTopic.setCompoundDrawablePadding(drawablePadding);
        tvTopic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvTopic.setBackground(UtilExport.app().getDrawable(R.drawable.shape_post_detail_pink_corners));
        return tvTopic;
    }

    /**
     * Requests an image URL sized for imageMaxWidth and loads it without auto-play; the returned
     * flag is whatever UIImageUtils reports.
     */
    public final boolean loadImage(@NonNull ZZSimpleDraweeView ivPicture, String url) {
        return UIImageUtils.loadImageNoAutoPlay(ivPicture, UIImageUtils.getImageUrl(url, imageMaxWidth));
    }

    /**
     * The holder serves as its own player event and video size listener, so code that plays video
     * through ICyVideoHolder gets these callbacks through getEventListener and getVideoListener.
     */
    public static class CyHomePostCardViewHolder extends RecyclerView.ViewHolder implements ICyVideoHolder,
            com.google.android.exoplayer2.video.VideoListener, Player.EventListener {
        private final ZZSimpleDraweeView sdvAvatar;
        private final ZZTextView tvName;
        private final ZZTextView tvLabel;
        private final ZZTextView tvFansNum;
        private final CyFollowButton tvFollow;
        private final FlexboxLayout flTopicContainer;
        private final ZZTextView tvTopicContent;
        private final ZZSimpleDraweeView sdvTopicSingle;
        private final ZZSimpleDraweeView sdvTopicSecond;
        private final ZZSimpleDraweeView sdvTopicThird;
        private final ZZTextView tvTopicPicNum;
        private final ZZTextView tvComment;
        private final CyHomePostLikeTextView tvLike;

        /**
         * Container for the three tiles and the video surface; bindPostInfo changes its size and
         * visibility on each bind.
         */
        private final ConstraintLayout cslTopicRes;

        /**
         * 视频图标
         */
        private final ImageView ivVideo;

        /**
         * 视频播放View
         */
        private final CenterCropTextureView videoView;

        /**
         * Corner flags for this container are set in bindPostInfo to match the cover tile.
         */
        private final RoundFrameLayout videoContanier;

        /**
         * Set during bindPostInfo; null means this card has no video to play.
         */
        private String videoUrl;

        public CyHomePostCardViewHolder(View itemView) {
            super(itemView);
            sdvAvatar = itemView.findViewById(R.id.sdv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvFansNum = itemView.findViewById(R.id.tv_fans_num);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            flTopicContainer = itemView.findViewById(R.id.fl_topic_container);
            tvTopicContent = itemView.findViewById(R.id.tv_topic_content);
            sdvTopicSingle = itemView.findViewById(R.id.sdv_topic_single);
            sdvTopicSecond = itemView.findViewById(R.id.sdv_topic_second);
            sdvTopicThird = itemView.findViewById(R.id.sdv_topic_third);
            tvTopicPicNum = itemView.findViewById(R.id.tv_topic_pic_num);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvLike = itemView.findViewById(R.id.tv_like);
            cslTopicRes = itemView.findViewById(R.id.csl_topic_res);
            ivVideo = itemView.findViewById(R.id.iv_video);
            videoView = itemView.findViewById(R.id.video_view);
            videoContanier = itemView.findViewById(R.id.video_container);
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        @Override
        public boolean isLive() {
            // This card always reports a non-live video.
            return false;
        }

        @Override
        public void stopVideo() {
            // Restores the cover tile and play icon, the same state as when the player goes idle
            // or ends.
            setStopVideoView();
        }

        /**
         * INVISIBLE rather than GONE keeps the cover tile's space in the weighted tile row, so the
         * video surface over it does not shift.
         */
        private void setPlayVideoView() {
            ivVideo.setVisibility(View.GONE);
            sdvTopicSingle.setVisibility(View.INVISIBLE);
        }

        /**
         * Brings back the first tile as well, which holds the video cover.
         */
        private void setStopVideoView() {
            ivVideo.setVisibility(View.VISIBLE);
            sdvTopicSingle.setVisibility(View.VISIBLE);
        }

        @Override
        public Player.EventListener getEventListener() {
            return this;
        }

        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            return this;
        }

        /**
         * READY hides the cover so the frames show, and IDLE or ENDED restore it. BUFFERING
         * changes nothing, so the cover stays until the first ready state and stays hidden during
         * a later rebuffer.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                case Player.STATE_ENDED:
                    setStopVideoView();
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_READY:
                    setPlayVideoView();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Passes the decoded frame size so the texture view can crop to fill its bounds.
            videoView.applyCenterCrop(width, height);
        }
    }

    /**
     * Forwards to the detail listener given to the constructor; does nothing when it is null.
     */
    public final void openDetail() {
        if (enterDetailListener != null) {
            enterDetailListener.onEnterDetail();
        }
    }
}
