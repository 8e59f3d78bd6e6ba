/*
 * Renders one recommended-feed card for a post or a single live item inside a delegate-based
 * RecyclerView adapter. onBindViewHolder picks the item's content module, then fills the user
 * header, the optional comment preview, the text and topic chips, and the share/comment/like bar,
 * then shows either a sized video or live cover or an image grid, and finally the live status
 * badge. Click handlers navigate through the router and report a tracking event with the 1-based
 * position. Attached holders are tracked, and a detached holder stops the player that all holders
 * share through delegate fields.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.detail.adapter.PostCommentAdapter;
import com.ralsavex.module.community.business.detail.view.CyRoundSimpleDraweeView;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyPostImagesItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;
import com.ralsavex.module.community.common.base.BaseAdapter;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.module.community.common.preview.CyMediaPreviewUtil;
import com.ralsavex.module.community.common.util.CyShareUtil;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.module.community.common.view.CyPostLikeTextView;
import com.ralsavex.module.community.common.view.CyRoundLiveVideoView;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.util.DateUtil;
import app.util.AppHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves every card of the two matching item types, so its fields hold per-screen
 * sizes and shared playback state, not per-item data.
 */
public class CyNewHomePostContentDelegate extends CyHomeBaseDelegate<CyHomeRecommendItemVo, CyNewHomePostContentDelegate.PostDelegateViewHolder> {
    /**
     * Pixel height given to every topic chip when it is added to the flexbox; all the pixel fields
     * are computed once in initDimensions.
     */
    private int topicHeight;
    /**
     * Eight-dp spacing reused as chip padding, the gap between chips and the gutter between grid
     * images.
     */
    private int paddingSmall;
    private int DP_15;

    private boolean videoPlaying = false;
    /**
     * Cleared by resetVideoState when a holder whose player tag is true is released; it is shared
     * by all holders, not kept per card.
     */
    private String playingTag = "";
    /**
     * Player shared by the delegate; resetVideoState only touches it when it is non-null and the
     * holder's tag marks playback as active.
     */
    private TXVodPlayer videoPlayer;

    /**
     * Widest a video, live cover or single image may be, derived from the screen width at
     * construction, so it does not follow later size or rotation changes.
     */
    private int imageMaxWidth;
    /**
     * Fixed edge of the square used for a single image that has no usable size or is not wider or
     * taller than 16:9.
     */
    private int singleImageSize;

    /**
     * 是否为PostDetail里面的推荐列表
     */
    boolean postDetailMode = false;
    /**
     * Holders currently on screen, added on attach and removed on detach; it holds strong
     * references, so it should only contain attached views.
     */
    private List<PostDelegateViewHolder> attachedHolders;

    /**
     * True for tall screens whose height-to-width ratio is at least 1.87; fixed at construction.
     */
    private final boolean isWideScreen;

    /**
     * 是否显示评论内容
     */
    private boolean showComments;

    /**
     * Gap between a topic chip's icon and its text.
     */
    private int drawablePaddingPx;

    /**
     * Delegate for the regular feed: postDetailMode stays false, which is later passed to the
     * media preview opened from the image grid.
     */
    public CyNewHomePostContentDelegate(boolean showComments) {
        this(false, showComments);
    }

    /**
     * Sizes are read from the display here, so the delegate should be created after the display
     * helper can report real screen metrics.
     */
    public CyNewHomePostContentDelegate(boolean postDetailMode, boolean showComments) {
        this.postDetailMode = postDetailMode;
        attachedHolders = new ArrayList<>();
        initDimensions();
        // A zero width would make the ratio infinite or NaN, so that case is set to false.
        // Example: 2340 / 1080 ≈ 2.17 counts as wide, while 1920 / 1080 ≈ 1.78 does not.
        if (AppHelper.display().getScreenWidth() != 0) {
            isWideScreen = AppHelper.display().getScreenHeight() * 1.0 / AppHelper.display().getScreenWidth() * 1.0 >= 1.87;
        } else {
            isWideScreen = false;
        }
        this.showComments = showComments;
    }

    private void initDimensions() {
        // 屏幕宽度减去4个12dp的边距，再减去0.5dp的分割线所占像素
        imageMaxWidth = (int) (AppHelper.display().getScreenWidth() - 4 * AppHelper.resources().getDimension(R.dimen.dp12)) - AppHelper.dimension().dp2px(0.5f);
        singleImageSize = AppHelper.dimension().dp2px(206f);
        paddingSmall = AppHelper.dimension().dp2px(8);
        topicHeight = AppHelper.dimension().dp2px(22);
        DP_15 = AppHelper.dimension().dp2px(15);
        drawablePaddingPx = AppHelper.dimension().dp2px(1);
    }

    /**
     * Claims both plain post items and live post items; the two share this layout and only differ
     * in whether the media area shows a video, a live cover or images.
     */
    @Override
    protected boolean isForViewType(@NonNull CyHomeRecommendItemVo item, @NonNull List<CyHomeRecommendItemVo> items, int position) {
        return isItemType(item,CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT) || isItemType(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE);
    }

    @NonNull
    @Override
    protected PostDelegateViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PostDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CyHomeRecommendItemVo item, @NonNull PostDelegateViewHolder viewHolder, @NonNull List<Object> payloads, int position) {
        // Recycled holders may have been hidden by an earlier bind, so every path sets visibility
        // explicitly instead of relying on the previous state.
        if (item == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }

        viewHolder.itemView.setVisibility(View.VISIBLE);
        CyPostContentModuleVo contentModuleVo = null;

        // A post content module wins over a single live module when both are present; the live
        // module is used as the same module type.
        if (item.getPostContentModule() != null) {
            contentModuleVo = item.getPostContentModule();
        } else if (item.getSingleLiveModule() != null) {
            contentModuleVo = item.getSingleLiveModule();
        }

        if (contentModuleVo == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }

        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The order matters: bindContent sets the text and item click for the post, and bindLive,
        // called later for live items, overwrites both with the live title and live click.
        bindUser(viewHolder, contentModuleVo.getUser(), position);
        if (showComments) {
            bindComments(viewHolder, contentModuleVo, position);
        }
        bindContent(viewHolder, contentModuleVo.getPost(), position);
        bindActions(viewHolder, contentModuleVo.getHandle(), contentModuleVo.getPost(), position);

        CyPostContentVo postContentVo = contentModuleVo.getPost();
        // Video is checked first; an item counts as live only when its type is the live type and a
        // live object exists, so a live-typed item without one falls through to the image branch.
        if (isVideoItem(item, postContentVo) || isLiveItem(item, contentModuleVo)) {
            if (isVideoItem(item, postContentVo)) {
                bindVideo(viewHolder, postContentVo.getVideo(), position);
            } else {
                bindLive(viewHolder, contentModuleVo.getLive(), position);
            }
            // Keeps the module on the holder only for video and live cards; the image branch
            // leaves whatever module an earlier bind stored.
            viewHolder.setContentModule(contentModuleVo);
            viewHolder.imageRecycler.setVisibility(View.GONE);
            viewHolder.playIcon.setVisibility(View.VISIBLE);
        } else {
            // Images and video share the card's media area, so the video views and play icon are
            // hidden here to remove what a recycled holder last showed.
            bindImages(viewHolder, postContentVo, position);
            // 清空视频和直播
            viewHolder.videoCover.setVisibility(View.GONE);
            viewHolder.liveVideoView.setVisibility(View.GONE);
            viewHolder.playIcon.setVisibility(View.GONE);
        }

        // Called for every card so that a card without live data hides any badge left from a
        // previous bind.
        bindLiveStatus(viewHolder, contentModuleVo.getLive());

        // Stores the module on the root view so code holding only the view can find the bound
        // data.
        viewHolder.itemView.setTag(contentModuleVo);
    }

    /**
     * 评论区
     */
    private void bindComments(@NonNull PostDelegateViewHolder viewHolder, CyPostContentModuleVo contentModuleVo, int position) {
        // The null check lets a layout without a comment list reuse this delegate.
        if (viewHolder.commentRecycler == null) {
            return;
        }
        // Shown only when the module has both comment data and a post; a post is needed because
        // the adapter is built with its post id and its clicks open the post.
        if (contentModuleVo != null && contentModuleVo.getComment() != null && contentModuleVo.getPost() != null) {
            viewHolder.commentRecycler.setVisibility(View.VISIBLE);

            List<CyCommentFirstItemVo> comments = contentModuleVo.getComment().getComments();
            if (!AppHelper.lists().isNullOrEmpty(comments)) {

                // After first use the adapter is reused and only its data is replaced, so the post
                // id and click listener given when it was built stay in place for later binds of
                // this holder.
                RecyclerView.Adapter adapter = viewHolder.commentRecycler.getAdapter();
                if (adapter != null) {
                    ((PostCommentAdapter) adapter).setData(comments);
                } else {
                    // Keeps the nested list from taking focus, so it does not pull focus away from
                    // the outer feed.
                    viewHolder.commentRecycler.setFocusable(false);

                    viewHolder.commentRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.commentRecycler.getContext()));

                    PostCommentAdapter commentAdapter = new PostCommentAdapter(contentModuleVo.getPost().getPostId(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onPostClick(v, contentModuleVo.getPost(), position);
                        }
                    });
                    viewHolder.commentRecycler.setAdapter(commentAdapter);
                    commentAdapter.setData(comments);
                }
                viewHolder.commentRecycler.setVisibility(View.VISIBLE);
            } else {
                viewHolder.commentRecycler.setVisibility(View.GONE);
            }
        } else {
            viewHolder.commentRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Requires both the live item type and a live object, so a live-typed item without live data
     * is drawn as an image post.
     */
    private boolean isLiveItem(@NonNull CyHomeRecommendItemVo item, CyPostContentModuleVo contentModuleVo) {
        return isItemType(item,CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE) && contentModuleVo.getLive() != null;
    }

    /**
     * Protected so a subclass can change which items get the video cover; requires the content
     * item type, a post and a video object.
     */
    protected boolean isVideoItem(@NonNull CyHomeRecommendItemVo item, CyPostContentVo postContentVo) {
        return isItemType(item,CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT) && postContentVo != null && postContentVo.getVideo() != null;
    }

    private void bindActions(@NonNull PostDelegateViewHolder viewHolder, CyPostContentHandleVo postContentHandleVo, CyPostContentVo postContentVo, int position) {
        // A layout without any one of the three action views skips the whole bar, leaving those
        // views as the layout defines them.
        if (viewHolder.shareText == null || viewHolder.commentCountText == null || viewHolder.likeText == null) {
            return;
        }
        // Without handle data or a post there is nothing to count, share or like, so all three
        // actions are hidden.
        if (postContentHandleVo == null || postContentVo == null) {
            viewHolder.shareText.setVisibility(View.GONE);
            viewHolder.commentCountText.setVisibility(View.GONE);
            viewHolder.likeText.setVisibility(View.GONE);
        } else {
            viewHolder.shareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击分享
                    CyShareUtil.share(postContentHandleVo.getShareInfo());
                    // Position is sent 1-based, as in every tracking call of this delegate, so the
                    // first card reports 1.
                    trackEvent(getPageType(), "postItemClick", "type", "share", "position", String.valueOf(position + 1));
                }
            });
            // The comment text is set before the visibility check below, which hides the view when
            // the count counts as empty.
            viewHolder.commentCountText.setText(postContentHandleVo.getCommentNum());
            viewHolder.commentCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 帖子评论跳转详页
                    RouterBuilder.create().setTradeLine("community")
                            .setPageType("postDetail")
                            .setAction("jump")
                            .putParam("postId", postContentVo.getPostId())
                            .putParam("from", getPageType() + "-" + getTabId())
                            .putParam("showComment", "1")
                            .navigate(v.getContext());
                    trackEvent(getPageType(), "postItemClick", "type", "comment", "position", String.valueOf(position + 1));
                }
            });
            // The like button gets the post id, a fixed "1" and the current status and count, plus
            // tracking data; the listener copies each change back into the handle so a later
            // rebind of the same item shows the new state.
            viewHolder.likeText.bindLike(new CyLikeBtnVo(postContentVo.getPostId(), "1", postContentHandleVo.getLikeStatus(), postContentHandleVo.getLikeNum())
                    .setPageType(getPageType())
                    .setActionType("postItemClick")
                    .setTabId(getTabId())
                    .setPosition(String.valueOf(position + 1)), new AbsCyLikeTextView.OnLikeChangedListener() {
                @Override
                public void onLikeChanged(String likeStatus, String likeNum) {
                    postContentHandleVo.setLikeNum(likeNum);
                    postContentHandleVo.setLikeStatus(likeStatus);
                }
            });
            viewHolder.commentCountText.setVisibility(AppHelper.strings().isEmpty(postContentHandleVo.getCommentNum(), true) ? View.GONE : View.VISIBLE);
            viewHolder.likeText.setVisibility(AppHelper.strings().isEmpty(postContentHandleVo.getLikeNum(), true) ? View.GONE : View.VISIBLE);
        }
    }

    private void bindContent(@NonNull PostDelegateViewHolder viewHolder, CyPostContentVo postContentVo, int position) {
        if (postContentVo == null) {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.topicContainer.setVisibility(View.GONE);
        } else {
            // Title first, then the content after a single space; the space is added only when
            // content exists, so a title-only post has no trailing space.
            StringBuffer buffer = new StringBuffer();
            if (!AppHelper.strings().isEmpty(postContentVo.getTitle(), true)) {
                buffer.append(postContentVo.getTitle());
            }
            if (!AppHelper.strings().isEmpty(postContentVo.getContent(), true)) {
                buffer.append(" ");
                buffer.append(postContentVo.getContent());
            }
            // Collapsed text shows at most four lines before the expand control.
            viewHolder.contentText.setMaxLinesOnShrink(4);
            // A no-op span handler keeps taps on the expandable span from doing anything of their
            // own.
            viewHolder.contentText.setTouchableSpan(viewHolder.contentText.new TouchableSpan() {
                @Override
                public void onClick(View widget) {
                    // 不处理点击
                }
            });
            viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostClick(v, postContentVo, position);
                }
            });
            viewHolder.contentText.setText(buffer);
            // The view is hidden when the joined text counts as empty under the same check used
            // for title and content.
            viewHolder.contentText.setVisibility(AppHelper.strings().isEmpty(String.valueOf(buffer), true) ? View.GONE : View.VISIBLE);

            // A tap anywhere on the card opens the post; for live items bindLive replaces this
            // listener later in the bind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostClick(v, postContentVo, position);
                }
            });

            // Topics are bound only when a post exists; a null post hides the topic container
            // above instead.
            bindTopics(viewHolder, postContentVo, position);
        }
    }


    private void bindTopics(@NonNull PostDelegateViewHolder viewHolder, CyPostContentVo postContentVo, int position) {
        // Chip views are reused across binds: new ones are only added when the container has fewer
        // than needed, and surplus ones are hidden, never removed.
        List<CyHotTopicItemVo> topics = postContentVo.getTopicList();
        if (AppHelper.lists().isNullOrEmpty(topics)) {
            viewHolder.topicContainer.setVisibility(View.GONE);
        } else {
            int topicNum = AppHelper.lists().getSize(topics);

            // Example: a holder built for a post with four topics now binds two; no chips are
            // added, the first two are filled and the other two become GONE.
            while (viewHolder.topicContainer.getChildCount() < topicNum) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topicHeight);
                viewHolder.topicContainer.addView(createTopicView(viewHolder.topicContainer), layoutParams);
            }
            int totalNum = viewHolder.topicContainer.getChildCount();
            for (int i = 0; i < totalNum; i++) {
                ZZTextView topicText = (ZZTextView) viewHolder.topicContainer.getChildAt(i);
                if (i < topicNum) {
                    CyHotTopicItemVo topicVo = AppHelper.lists().getItem(topics, i);
                    topicText.setText(topicVo.getTitle());
                    ((FlexboxLayout.LayoutParams) topicText.getLayoutParams()).leftMargin = i == 0 ? 0 : paddingSmall;
                    // Each listener captures its own topic and position, so a reused chip always
                    // opens the topic it currently shows.
                    topicText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterBuilder.fromUrl(topicVo.getJumpUrl()).navigate(v.getContext());
                            trackEvent(getPageType(), "postItemClick", "type", "topic", "position", String.valueOf(position + 1));
                        }
                    });
                    topicText.setVisibility(View.VISIBLE);
                } else {
                    topicText.setVisibility(View.GONE);
                }
            }
            viewHolder.topicContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one topic chip: single-line text ellipsized at the end, main color, 12 dp text, a 15
     * dp topic icon on the left and a rounded background.
     */
    private View createTopicView(FlexboxLayout parent) {
        ZZTextView zzTextView = new ZZTextView(parent.getContext());
        zzTextView.setTextColor(AppHelper.resources().getColor(R.color.colorMain));
        zzTextView.setPadding(paddingSmall, 0, paddingSmall, 0);
        zzTextView.setSingleLine(true);
        zzTextView.setEllipsize(TextUtils.TruncateAt.END);
        zzTextView.setGravity(Gravity.CENTER);
        Drawable topicDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.cy_publish_ic_topic);
        // 使用setCompoundDrawables为TextView设置drawable，此处只使用了左边的图片，要显示其他方向的效果只需要传入对应的参数即可
        topicDrawable.setBounds(0, 0, DP_15, DP_15);
        zzTextView.setCompoundDrawables(topicDrawable, null, null, null);
        zzTextView.setCompoundDrawablePadding(drawablePaddingPx);
        zzTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        zzTextView.setBackground(AppHelper.resources().getDrawable(R.drawable.shape_post_detail_pink_corners));
        return zzTextView;
    }

    /**
     * Shared by the content text, the card and the comment preview; a null view or post does
     * nothing, and otherwise it opens the post's jump URL and tracks a jumpDetail click.
     */
    private void onPostClick(View v, CyPostContentVo postContentVo, int position) {
        if(v == null || postContentVo == null) {
            return;
        }
            RouterBuilder.fromUrl(postContentVo.getJumpUrl()).navigate(v.getContext());
            trackEvent(getPageType(), "postItemClick", "type", "jumpDetail", "position", String.valueOf(position + 1));
    }

    private void bindVideo(@NonNull PostDelegateViewHolder viewHolder, CyPostVideoInfoVo videoInfoVo, int position) {
        if (videoInfoVo == null) {
            viewHolder.videoCover.setVisibility(View.GONE);
            viewHolder.liveVideoView.setVisibility(View.GONE);
        } else {
            viewHolder.videoCover.setVisibility(View.VISIBLE);
            viewHolder.liveVideoView.setVisibility(View.VISIBLE);

            // Sizes come as strings; values that parse to zero or below send the cover to the
            // square fallback below.
            double width = AppHelper.parser().parseDouble(videoInfoVo.getWidth());
            double height = AppHelper.parser().parseDouble(videoInfoVo.getHeight());

            int w, h;

            // Example with imageMaxWidth 936: missing sizes give a 748 px square; 1920×1080 (ratio
            // 1.78 > 1.33) gives 936×702; 1080×1920 gives 702×936; 600×500 stays 600×500, each
            // side capped at 936 separately.
            if (width <= 0 || height <= 0) {
                w = h = (int) (0.8 * imageMaxWidth);
            } else {
                if (width / height > (double) 4 / 3) {
                    w = imageMaxWidth;
                    h = (int) (w / ((double) 4 / 3));
                } else if (height / width > (double) 4 / 3) {
                    h = imageMaxWidth;
                    w = (int) (h / ((double) 4 / 3));
                } else {
                    w = (int) Math.min(imageMaxWidth, width);
                    h = (int) Math.min(imageMaxWidth, height);
                }
            }

            // The cover and the player view always get the same size so they overlap exactly.
            setCoverSize(viewHolder, w, h);

            ImageLoadUtils.setImageUrl(viewHolder.videoCover, videoInfoVo.getPicUrl());

            // The play icon image is set here, and bindLive sets the live icon, because both share
            // one view on recycled holders.
            viewHolder.playIcon.setImageResource(R.drawable.sv_icon_play);

            // Both the cover and the player view open the video, so a tap reaches the same target
            // whichever view is on top.
            viewHolder.videoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVideoClick(v, videoInfoVo, position);
                }
            });

            viewHolder.liveVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVideoClick(v, videoInfoVo, position);
                }
            });
        }
    }

    /**
     * A null view or video does nothing; otherwise it opens the video's jump URL and tracks a
     * postVideo click.
     */
    private void onVideoClick(View v, CyPostVideoInfoVo videoInfoVo, int position) {
        if(v == null || videoInfoVo == null) {
            return;
        }
            RouterBuilder.fromUrl(videoInfoVo.getJumpUrl()).navigate(v.getContext());
            trackEvent(getPageType(), "postItemClick", "type", "postVideo", "position", String.valueOf(position + 1));
    }

    /**
     * 动态设置封面和直播的控件大小
     */
    private void setCoverSize(@NonNull PostDelegateViewHolder viewHolder, int width, int height) {
        // Only the existing layout params are changed, with no requestLayout here; the new size
        // relies on the layout pass that follows binding.
        ViewGroup.LayoutParams videoLayoutParams = viewHolder.videoCover.getLayoutParams();
        videoLayoutParams.width = width;
        videoLayoutParams.height = height;

        ViewGroup.LayoutParams liveLayoutParams = viewHolder.liveVideoView.getLayoutParams();
        liveLayoutParams.width = width;
        liveLayoutParams.height = height;
    }

    /**
     * Live cards keep a fixed 4:3 box at the full media width whatever the stream size; a null
     * live object hides both media views.
     */
    private void bindLive(PostDelegateViewHolder viewHolder, CySingleLiveVo liveVo, int position) {
        if (liveVo == null) {
            viewHolder.videoCover.setVisibility(View.GONE);
            viewHolder.liveVideoView.setVisibility(View.GONE);
        } else {
            viewHolder.videoCover.setVisibility(View.VISIBLE);
            viewHolder.liveVideoView.setVisibility(View.VISIBLE);

            // 宽高比4:3
            int w = imageMaxWidth;
            // Example: with imageMaxWidth 936 the box is 936×702, because 936 / (4/3) = 702.
            int h = (int) (w / ((double) 4 / 3));

            setCoverSize(viewHolder, w, h);

            // Replaces the post text set earlier by bindContent with the live title, hidden when
            // the title counts as empty.
            viewHolder.contentText.setText(liveVo.getTitle());
            viewHolder.contentText.setVisibility(AppHelper.strings().isEmpty(liveVo.getTitle(), true) ? View.GONE : View.VISIBLE);

            // The text, card, cover and player view all open the live room, replacing the post
            // click set earlier for the text and card.
            viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiveClick(v, liveVo, position);
                }
            });

            ImageLoadUtils.setImageUrl(viewHolder.videoCover, liveVo.getCover());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiveClick(v, liveVo, position);
                }
            });

            viewHolder.videoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiveClick(v, liveVo, position);
                }
            });

            viewHolder.liveVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiveClick(v, liveVo, position);
                }
            });

            viewHolder.playIcon.setImageResource(R.drawable.cy_icon_post_live);
        }
    }

    /**
     * A null view or live object does nothing; otherwise it opens the live jump URL and tracks a
     * liveVideo click.
     */
    private void onLiveClick(View v, CySingleLiveVo liveVo, int position) {
        if(v == null || liveVo == null) {
            return;
        }
            RouterBuilder.fromUrl(liveVo.getJumpUrl()).navigate(v.getContext());
            trackEvent(getPageType(), "postItemClick", "type", "liveVideo", "position", String.valueOf(position + 1));
    }

    /**
     * A layout without any of the three badge views skips this step, leaving those views as they
     * are.
     */
    private void bindLiveStatus(PostDelegateViewHolder viewHolder, CySingleLiveVo liveVo) {
        if (viewHolder.statusText == null || viewHolder.statusIcon == null || viewHolder.statusContainer == null) {
            return;
        }
        if (liveVo == null) {
            viewHolder.statusContainer.setVisibility(View.GONE);
            return;
        }
        // The status text is set even when empty; the container check at the end decides whether
        // the badge shows at all.
        viewHolder.statusText.setText(liveVo.getStatusContent());
        // The icon is shown only when its converted URL counts as non-empty, while the container
        // check further down tests the raw icon value.
        String statusIcon = ImageLoadUtils.convertImageUrl(liveVo.getStatusIcon(), 0);
        if (!AppHelper.strings().isEmpty(statusIcon, true)) {
            ImageLoadUtils.loadImage(viewHolder.statusIcon, Uri.parse(statusIcon));
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusIcon.setVisibility(View.GONE);
        }
        // The badge is hidden only when both the status text and the raw icon count as empty; if
        // either is present the container stays visible.
        if (AppHelper.strings().isEmpty(liveVo.getStatusContent(), true) && AppHelper.strings().isEmpty(liveVo.getStatusIcon(), true)) {
            viewHolder.statusContainer.setVisibility(View.GONE);
        } else {
            viewHolder.statusContainer.setVisibility(View.VISIBLE);
        }
    }

    private void bindImages(@NonNull PostDelegateViewHolder viewHolder, CyPostContentVo postContentVo, int position) {
        // Assumes a non-null post, which holds here because onBindViewHolder reaches this image
        // branch only with one.
        List<CyPostImagesItemVo> imageList = postContentVo.getImageList();
        if (!AppHelper.lists().isNullOrEmpty(imageList)) {
            final Context context = viewHolder.itemView.getContext();

            viewHolder.imageRecycler.setVisibility(View.VISIBLE);
            // Deferred with post so the list has been laid out and getWidth returns its real
            // width, which the adapter splits into cells; a width read during bind could still be
            // zero.
            viewHolder.imageRecycler.post(new Runnable() {
                @Override
                public void run() {
                    // The item count is capped at nine only to pick columns: one image uses one
                    // column, two use two, three or more use three. Example: 5 images give 3
                    // columns.
                    int spanCount = 3;
                    int itemCount = Math.min(imageList.size(), 9);
                    if(itemCount <= 1) {
                        spanCount = 1;
                    } else if(itemCount == 2) {
                        spanCount = 2;
                    }
                    List<String> imageUrls = postContentVo.getImageListStr();

                    // A new layout manager and adapter are made on every bind, so the grid never
                    // keeps state from the post a recycled holder showed before.
                    viewHolder.imageRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));

                    PostImageAdapter adapter = new PostImageAdapter(context, R.layout.cy_inner_adapter_new_rec_user_post_img, viewHolder.imageRecycler.getWidth(), imageUrls, postContentVo.getPostId());

                    viewHolder.imageRecycler.setAdapter(adapter);

                    adapter.setItems(imageList);
                }
            });
        } else {
            viewHolder.imageRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * A null user returns early, leaving the header as a recycled holder last showed it.
     */
    private void bindUser(@NonNull PostDelegateViewHolder viewHolder, CyPostContentUserVo userVo, int position) {
        if (userVo == null) {
            return;
        }
        viewHolder.nameText.setText(userVo.getNickname());
        viewHolder.labelText.setText(userVo.getIdentity());
        // Fans text is shown only when the count parses to a value above zero.
        int fansNum = AppHelper.parser().parseInt(userVo.getFansNum());
        if (fansNum > 0) {
            viewHolder.fansText.setVisibility(View.VISIBLE);
            viewHolder.fansText.setText(String.format("", fansNum));
        } else {
            viewHolder.fansText.setVisibility(View.GONE);
        }

        // The publish time is parsed with 0 as the fallback, and the view is hidden when the raw
        // value counts as empty, so a fallback of 0 is not shown.
        viewHolder.lastTimeText.setText(DateUtil.formatPublishTime(AppHelper.parser().parseLong(userVo.getPublicTime(), 0)));
        viewHolder.lastTimeText.setVisibility(AppHelper.strings().isEmpty(userVo.getPublicTime(), true) ? View.GONE : View.VISIBLE);

        // The label list is null when the user has no label position data.
        LabelBinder.with(viewHolder.portraitLabel)
                .setPortrait(ImageLoadUtils.convertPortraitUrl(userVo.getPortrait()))
                .setShowType(ZZLabelWithPhotoLayout.LABEL_SHOW_TYPE)
                .setLabels(userVo.getLabelPosition() == null ? null : userVo.getLabelPosition().getHeadIdLabels())
                .show();

        // The live icon keeps the height from the layout while its width follows the image's
        // aspect ratio once loaded.
        if (!AppHelper.strings().isEmpty(userVo.getLiveIcon(), true)) {
            ImageLoadUtils.loadImageWithListener(
                    viewHolder.liveIconView, Uri.parse(ImageLoadUtils.convertImageUrl(userVo.getLiveIcon(), 0)),
                    new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);
                            if (imageInfo != null) {
                                ViewGroup.LayoutParams liveIconLayoutParams = viewHolder.liveIconView.getLayoutParams();
                                // Width is scaled to the fixed icon height. Example: a 90×30 image
                                // with a 45 px height gives 90 × 45 / 30 = 135 px; a zero image
                                // height yields 0.
                                int widthTemp = imageInfo.getHeight() == 0 ? 0 :
                                        (int) (imageInfo.getWidth() * AppHelper.resources().getDimension(R.dimen.sdv_live_icon_height) / imageInfo.getHeight());
                                // A computed width of zero or less falls back to the fixed icon
                                // width; requestLayout is needed because the params change after
                                // bind, once loading finishes.
                                liveIconLayoutParams.width = widthTemp > 0 ? widthTemp : (int) AppHelper.resources().getDimension(R.dimen.sdv_live_icon_width);
                                viewHolder.liveIconView.requestLayout();
                            }
                        }
                    });
            viewHolder.liveIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.fromUrl(userVo.getLiveUrl()).navigate(v.getContext());
                }
            });
            viewHolder.liveIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.liveIconView.setVisibility(View.GONE);
        }

        // Grade icon loading follows the live icon: width scaled to the grade icon height, with
        // that same height as the fallback width, so a failed measure gives a square.
        if (!AppHelper.strings().isEmpty(userVo.getIdentifyLiteGradeLabel(), true)) {
            ImageLoadUtils.loadImageWithListener(
                    viewHolder.gradeIconView, Uri.parse(ImageLoadUtils.convertImageUrl(userVo.getIdentifyLiteGradeLabel(), 0)),
                    new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);
                            if (imageInfo != null) {
                                ViewGroup.LayoutParams gradeIconLayoutParams = viewHolder.gradeIconView.getLayoutParams();
                                int widthTemp = imageInfo.getHeight() == 0 ? 0 : (int) (imageInfo.getWidth() * AppHelper.resources().getDimension(R.dimen.sdv_identify_grade_icon_height) / imageInfo.getHeight());
                                gradeIconLayoutParams.width = widthTemp > 0 ? widthTemp : (int) AppHelper.resources().getDimension(R.dimen.sdv_identify_grade_icon_height);
                                viewHolder.gradeIconView.requestLayout();
                            }
                        }
                    });
            viewHolder.gradeIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.fromUrl(userVo.getJumpUrl()).navigate(v.getContext());
                }
            });
            viewHolder.gradeIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gradeIconView.setVisibility(View.GONE);
        }
        // The follow button gets the user's status, profile URL, uid, the logged-in uid and
        // tracking data; its listener copies changes back into the user object so rebinding the
        // item keeps the new status.
        viewHolder.followView.bindFollow(new CyFollowBtnVo(userVo.getFollowStatus(), userVo.getJumpUrl(), userVo.getUid(), getLoginUid())
                .setPageType(getPageType())
                .setTabId(getTabId())
                .setActionType("postItemClick")
                .setPosition(String.valueOf(position + 1)), new CyFollowUserTextView.OnFollowChangedListener() {
            @Override
            public void onFollowChanged(String followStatus) {
                userVo.setFollowStatus(followStatus);
            }
        });
        // Tapping the header opens the user's profile URL and tracks a personHome click.
        viewHolder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterBuilder.fromUrl(userVo.getJumpUrl()).navigate(v.getContext());
                trackEvent(getPageType(), "postItemClick", "type", "personHome", "position", String.valueOf(position + 1));
            }
        });
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.cy_adapter_new_delegate_post_content;
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders of this delegate's type are tracked; other holders passing through are
        // ignored.
        if (holder instanceof PostDelegateViewHolder) {
            attachedHolders.add((PostDelegateViewHolder) holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detachment both stops tracking the holder and releases its video, so a card scrolled off
        // screen does not keep the shared player running.
        if (holder instanceof PostDelegateViewHolder) {
            if (attachedHolders.contains(holder)) {
                attachedHolders.remove(holder);
            }
            ((PostDelegateViewHolder) holder).releaseVideo();
        }
    }

    /**
     * Inner class so it can read the delegate's spacing, single-image size, preview mode and page
     * data; one adapter is built per bind of a post's image grid.
     */
    private class PostImageAdapter extends BaseAdapter<CyPostImagesItemVo> {
        private List<String> imageUrls;
        private String postId;
        /**
         * Width of the image list measured after layout; cell sizes are derived from it.
         */
        private int containerWidth;
        /**
         * Container width less the gutters between columns, recalculated each time an item view is
         * created.
         */
        private int mParentWidth;
        /**
         * Gap between grid cells, taken from the delegate's eight-dp spacing.
         */
        int margin = paddingSmall;

        public PostImageAdapter(Context context, @LayoutRes int layoutId, int containerWidth, List<String> imageUrls, String postId) {
            super(context, layoutId);
            this.containerWidth = containerWidth;
            this.imageUrls = imageUrls;
            this.postId = postId;
        }

        @Override
        protected View createItemView(@NonNull ViewGroup parent) {
            View view = super.createItemView(parent);
            // Gutters depend on the item count: none for one image, one gap for two, two gaps for
            // three or more. Example: 936 px with a 24 px gap gives 936, 912 or 888.
            int childCount = getItemCount();
            mParentWidth = containerWidth;
            if (childCount == 1) {
                mParentWidth -= 0 * margin;
            } else if (childCount == 2) {
                mParentWidth -= 1 * margin;
            } else {
                mParentWidth -= 2 * margin;
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A single image wraps its own computed size; grid cells fill their column.
            if (childCount == 1) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(layoutParams);

            return view;
        }

        @Override
        public void bindItem(@NonNull BaseViewHolder holder, CyPostImagesItemVo data, int position) {
            CyRoundSimpleDraweeView sdvCover = (CyRoundSimpleDraweeView) holder.getView(R.id.sdv_cover);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvCover.getLayoutParams();
            holder.setVisible(R.id.tv_more_img_count, false);

            // The branch follows the total item count, matching the column count chosen in
            // bindImages.
            int itemCount = this.getItemCount();
            int imgSize;
            if (itemCount == 1) {
                // 单图，超出16:9的按父容器宽度显示，其余为固定大小
                imgSize = 800;
                double w = AppHelper.parser().parseInt(data.getWidth());
                double h = AppHelper.parser().parseInt(data.getHeight());
                if (w <= 0 || h <= 0) {
                    layoutParams.width = layoutParams.height = singleImageSize;
                } else if (w / h > 16f / 9) {
                    layoutParams.width = mParentWidth;
                    layoutParams.height = (int) (mParentWidth / (double) (16f / 9));
                } else if (h / w > 16f / 9) {
                    layoutParams.height = mParentWidth;
                    layoutParams.width = (int) (mParentWidth / (double) (16f / 9));
                } else {
                    layoutParams.width = singleImageSize;
                    layoutParams.height = singleImageSize;
                }
                // Single images have no neighbours, so margins left from an earlier bind are
                // cleared.
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
                sdvCover.setRoundCorners(true, true, true, true);
            } else if (itemCount == 2) {
                // 左右两张图，等宽显示
                imgSize = ImageLoadUtils.getListImageSize();
                // Example: container 936, gap 24: mParentWidth 912, so each cell is 456 and its
                // column is 468, leaving spaceW 12; the left cell gets rightMargin 12 and the
                // right cell leftMargin 12, a 24 px gap.
                layoutParams.width = mParentWidth / 2;
                layoutParams.height = mParentWidth / 2;
                // 父容器除以2的宽度（均分）减去当前计算出来的宽度就是两个图的water空间
                int spaceW = containerWidth / 2 - layoutParams.width;
                // Even positions are in the left column and odd positions in the right one.
                if (position % 2 == 0) {
                    layoutParams.rightMargin = spaceW < margin ? spaceW : margin;
                }
                if (position % 2 == 1) {
                    layoutParams.leftMargin = spaceW >= margin ? 0 : margin - spaceW;
                }
                if (position > 2) {
                    // 上下两行的需要修改topMargin
                    layoutParams.topMargin = margin;
                }

                if (position == 0) {
                    sdvCover.setRoundCorners(true, false, false, true);
                } else if (position == 1) {
                    sdvCover.setRoundCorners(false, true, true, false);
                }
            } else {
                // 大于2图，三图，九宫格显示
                imgSize = ImageLoadUtils.getListImageSize();
                // Column index in the three-column grid; position 4 is in the middle column of the
                // second row.
                int colNum = position % 3;
                // Example: container 936, gap 24: mParentWidth 888, cells 296 in 312 px columns,
                // spaceW 16; the first and middle cells get rightMargin 16, the middle and last
                // leftMargin 8, so both gaps are 24.
                layoutParams.width = mParentWidth / 3;
                layoutParams.height = mParentWidth / 3;
                int spaceW = containerWidth / 3 - layoutParams.width;
                if (colNum == 0 || colNum == 1) {
                    layoutParams.rightMargin = spaceW < margin ? spaceW : margin;
                }
                if (colNum == 1 || colNum == 2) {
                    layoutParams.leftMargin = spaceW >= margin ? 0 : margin - spaceW;
                }
                // Every row after the first gets a top gap equal to the column gap.
                if (position >= 3) {
                    layoutParams.topMargin = margin;
                }
                // The ninth cell carries a label counting the images beyond nine. Example: 12
                // images show "+3" on position 8.
                if (itemCount > 9 && position == 8) {
                    holder.setVisible(R.id.tv_more_img_count, true);
                    holder.setText(R.id.tv_more_img_count, "+" + (itemCount - 9));
                }

                if (colNum == 0) {
                    sdvCover.setRoundCorners(true, false, false, true);
                } else if (colNum == 2) {
                    sdvCover.setRoundCorners(false, true, true, false);
                }
            }
            // Set again because margins and sizes were changed on the params object during this
            // bind.
            sdvCover.setLayoutParams(layoutParams);

            ImageLoadUtils.setImageUrl(sdvCover, ImageLoadUtils.convertImageUrl(data.getPicUrl(), imgSize));

            // The position is stored on the view and read back on click as the start index of the
            // preview.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview needs a fragment manager, so a tap does nothing unless the
                    // view's context is a BaseActivity.
                    if (v.getContext() instanceof BaseActivity) {
                        int index = (int) v.getTag();
                        // The preview gets every image URL of the post, the post id, the tapped
                        // index, postDetailMode and the page type joined with the tab id.
                        CyMediaPreviewUtil.show2(((BaseActivity) v.getContext()).getSupportFragmentManager(),
                                CyMediaPreviewUtil.toMediaList(imageUrls), postId, index, 0, postDetailMode, getPageType() + "" + getTabId());
                        trackEvent(getPageType(), "postItemClick", "type", "postImg", "position", String.valueOf(position + 1));
                    }
                }
            });
        }
    }

    /**
     * Holds every view the binders touch. Views found by id may be null when a subclass layout
     * omits them, which only some binders check for.
     */
    public class PostDelegateViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout userInfoLayout;
        public ZZLabelWithPhotoLayout portraitLabel;
        public ZZTextView nameText;
        private ZZSimpleDraweeView liveIconView;
        private ZZSimpleDraweeView gradeIconView;
        private CyFollowUserTextView followView;
        private ZZTextView certifyText;
        private ZZTextView lastTimeText;
        private ZZTextView fansText;
        private ZZTextView labelText;
        public ZZTextView titleText;
        public ExpandableTextView contentText;
        private ZZRecyclerView imageRecycler;
        private FlexboxLayout topicContainer;
        private ZZRecyclerView commentRecycler;
        private ZZTextView shareText;
        private CyPostLikeTextView likeText;
        private ZZTextView commentCountText;
        private ZZSimpleDraweeView videoCover;
        private CyRoundLiveVideoView liveVideoView;
        private ZZImageView playIcon;
        /**
         * Key under which the player view stores a Boolean that marks whether this card is
         * playing.
         */
        int liveVideoTagId;
        private ZZSimpleDraweeView statusIcon;
        private ZZTextView statusText;
        private ZZLinearLayout statusContainer;

        /**
         * Module of the last video or live bind, set through setContentModule.
         */
        private CyPostContentModuleVo contentModule;

        public PostDelegateViewHolder(View itemView) {
            super(itemView);
            userInfoLayout = itemView.findViewById(R.id.layout_user_info);
            portraitLabel = itemView.findViewById(R.id.lpl_user_portrait);
            nameText = itemView.findViewById(R.id.tv_user_name);
            liveIconView = itemView.findViewById(R.id.sdv_live_icon);
            gradeIconView = itemView.findViewById(R.id.sdv_identify_grade_icon);
            followView = itemView.findViewById(R.id.iv_fellow_status);
            certifyText = itemView.findViewById(R.id.tv_user_certify);
            lastTimeText = itemView.findViewById(R.id.tv_user_last_time);
            fansText = itemView.findViewById(R.id.tv_post_detail_fans_num);
            labelText = itemView.findViewById(R.id.tv_post_detail_label);
            titleText = itemView.findViewById(R.id.tv_post_title);
            contentText = itemView.findViewById(R.id.tv_post_content);
            imageRecycler = itemView.findViewById(R.id.rec_post_img_container);
            topicContainer = itemView.findViewById(R.id.fl_topic_container);
            commentRecycler = itemView.findViewById(R.id.rv_comment);
            shareText = itemView.findViewById(R.id.tv_topic_share);
            likeText = itemView.findViewById(R.id.tv_topic_like);
            commentCountText = itemView.findViewById(R.id.tv_topic_comment);
            videoCover = itemView.findViewById(R.id.sdv_video_cover);
            liveVideoView = itemView.findViewById(R.id.tx_cloud_video_view);
            playIcon = itemView.findViewById(R.id.iv_video_type);
            liveVideoTagId = R.id.tx_cloud_video_view;
            statusIcon = itemView.findViewById(R.id.sdv_live_status_motion);
            statusText = itemView.findViewById(R.id.tv_view_number);
            statusContainer = itemView.findViewById(R.id.ll_live_status_container);
        }

        public void setContentModule(CyPostContentModuleVo contentModuleVo) {
            this.contentModule = contentModuleVo;
        }

        /**
         * 回收时调用，停止播放视频
         */
        private void releaseVideo() {
            // Uses false, so if the player was running the play icon is shown again after
            // stopping.
            resetVideoState(false);
        }

        /**
         * 重置视频播放器
         *
         * @param hidePlayIcon 停止播放后是否隐藏播放图标
         */
        private void resetVideoState(boolean hidePlayIcon) {
            // The icon is hidden first and only shown again when playback was active and a player
            // existed; otherwise it stays hidden until the next bind sets it.
            playIcon.setVisibility(View.GONE);
            Object tag = liveVideoView.getTag(liveVideoTagId);
            // Only a stored true means this holder was playing; a missing or false tag skips the
            // player calls, so releasing an idle card leaves the shared player alone.
            if (tag instanceof Boolean && (Boolean) tag) {
                playingTag = "";
                if (videoPlayer != null) {
                    // Pauses and then stops the shared player with true passed to stopPlay.
                    videoPlayer.pause();
                    videoPlayer.stopPlay(true);
                    playIcon.setVisibility(hidePlayIcon ? View.GONE : View.VISIBLE);
                }
            }
            // The flag and the player view are always reset, even when nothing was playing, so a
            // recycled holder starts with the player hidden.
            liveVideoView.setTag(liveVideoTagId, false);
            liveVideoView.setVisibility(View.GONE);
        }
    }
}
