/*
 * Binds feed entries that are either a post or a single live room into one card layout, and runs
 * muted autoplay for the cards that carry a video or a live stream. onBindViewHolder picks the
 * post module or the live module. It then fills in the author row, the text and topics, the
 * comments, the action buttons, and either the media cover or the image grid. Last, it stores the
 * module as the item view's tag. Attach and detach callbacks keep attachedHolders current, and
 * playLivesWithTarget walks that list to start at most one playback per pass. The walk reads each
 * item view tag and mRecyclerViewHeight, so binding and setRecyclerViewHeight must happen before
 * it. Post videos all go through one lazily created VOD player, and playingVideoUrl remembers its
 * current URL. Live streams use the player held by LivePlayerManager.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import app.community.home.listener.BaseHomeListAdapter;
import app.log.ZLog;
import com.ralsavex.base.network.NetWorkManager;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.detail.adapter.PostCommentAdapter;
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
import com.ralsavex.module.community.common.preview.CyMediaPreviewUtil;
import com.ralsavex.module.community.common.util.CyShareUtil;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.module.community.common.view.CyPostLikeTextView;
import com.ralsavex.module.community.common.view.CyRoundLiveVideoView;
import com.ralsavex.module.live.liveroom.core.manager.LivePlayerManager;
import com.ralsavex.module.live.liveroom.core.player.LivePlayer;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.DateUtil;
import com.ralsavex.uilib.util.ImageLoadUtils;
import app.util.AppHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 帖子和直播通用内容适配器
 */
public class CyHomePostContentDelegate extends BaseHomeListAdapter<CyHomeRecommendItemVo, CyHomeRecommendItemVo, CyHomePostContentDelegate.PostDelegateViewHolder> {


    /**
     * Passed through to the media preview when an image in the grid is tapped; the no-argument
     * constructor leaves it false.
     */
    public boolean showAsDetail = false;

    // 帖子图片列表的宽度
    private int imageSize, contentWidth, defaultImageSize, imageMargin, topicPadding, topicItemHeight, topicIconSize, topicDrawablePadding;

    /**
     * 是否是直立屏
     */
    private final boolean isTallScreen;

    /**
     * 记录VIEW挂在和脱离容器，方便更换直播状态
     */
    private List<PostDelegateViewHolder> attachedHolders;

    /**
     * 记录当前RecyclerView的高度，用于判断是否在播放时是否已经划出屏幕
     */
    private int mRecyclerViewHeight;

    /**
     * 列表内VOD播放器
     */
    private TXVodPlayer vodPlayer;

    /**
     * Set to true when a holder starts a video or a live stream, and cleared by the adapter-level
     * stopLive. It decides whether stopLive(true) also releases the LivePlayerManager player.
     */
    private boolean hasLivingView = false;

    /**
     * 记录列表中当前播放的video的地址，方式重复播放同一个视频视频
     */
    private String playingVideoUrl = "";

    /**
     * Same as the list card with showAsDetail left false.
     */
    public CyHomePostContentDelegate() {
        this(false);
    }

    /**
     * All pixel sizes are computed once here from the screen size, so later binds never measure
     * anything.
     */
    public CyHomePostContentDelegate(boolean showAsDetail) {
        this.showAsDetail = showAsDetail;
        attachedHolders = new ArrayList<>();
        // Grid cell size is the screen width minus five 12dp gaps, split into three, minus the
        // pixel value of 0.5dp. For example, a 1080px screen with 36px per dp12 gives (1080 - 180)
        // / 3 = 300 before that small subtraction. contentWidth below uses four gaps and no
        // division, so with the same numbers it is 1080 - 144 = 936 minus the half-dp pixels.
        imageSize = (int) ((AppHelper.device().getScreenWidth() - AppHelper.app().getDimension(R.dimen.dp12) * 5) / 3d) - AppHelper.dimen().dp2px(0.5f);
        //内容区域宽度
        contentWidth = (int) (AppHelper.device().getScreenWidth() - AppHelper.app().getDimension(R.dimen.dp12) * 4) - AppHelper.dimen().dp2px(0.5f);
        // Used for a single image whose size is unknown or close to square, instead of the
        // three-per-row cell size.
        defaultImageSize = AppHelper.dimen().dp2px(206);
        imageMargin = AppHelper.dimen().dp2px(6);
        topicPadding = AppHelper.dimen().dp2px(8);
        topicItemHeight = AppHelper.dimen().dp2px(22);
        topicIconSize = AppHelper.dimen().dp2px(15);
        topicDrawablePadding = AppHelper.dimen().dp2px(1);
        // The width check avoids a division by zero. For example, a 1080x2340 screen gives about
        // 2.17, so it counts as tall, while 1080x1920 gives about 1.78, so it does not.
        // playLivesWithTarget uses this flag to move its default threshold.
        if (AppHelper.device().getScreenWidth() != 0) {
            //若高宽比大于等于1.87
            isTallScreen = (AppHelper.device().getScreenHeight() * 1.0 / AppHelper.device().getScreenWidth() * 1.0) >= 1.87;
        } else {
            isTallScreen = false;
        }
    }

    /**
     * One delegate serves both the post-content type and the post-live type; onBindViewHolder then
     * tells the two apart through the module they carry.
     */
    @Override
    public boolean isForViewType(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo, @NonNull List<CyHomeRecommendItemVo> items, int position) {
        return isModuleMatch(cyHomeRecommendItemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT)
                || isModuleMatch(cyHomeRecommendItemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE);
    }

    @NonNull
    @Override
    public PostDelegateViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView requires. The holder constructor
     * then looks up every child view once.
     */
    @NonNull
    public PostDelegateViewHolder createViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(getLayoutResId(), parent, false);
        final PostDelegateViewHolder holder = new PostDelegateViewHolder(view);
        return holder;
    }

    /**
     * Subclasses may return a different layout. Some views (comment list, action buttons, live
     * status) can be absent from it, which is why several bind methods return early on a null
     * view.
     */
    protected int getLayoutResId() {
        return R.layout.cy_adapter_delegate_post_content;
    }

    /**
     * Every holder gets this same instance, so only one post video can play through it at a time.
     */
    private TXVodPlayer getVodPlayer(Context context) {
        if (vodPlayer == null) {
            vodPlayer = createVodPlayer(context);
        }
        return vodPlayer;
    }

    /**
     * Builds a portrait, fill-screen player whose playback is looped and muted, with a disk cache
     * for short videos.
     */
    private TXVodPlayer createVodPlayer(Context context) {
        TXVodPlayer vodPlayer = new TXVodPlayer(context);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        String dr = AppHelper.app().getAppExtendCache();
        int maxCacheCount;
        // Falls back to the app's inner cache with room for 3 items when the extended cache path
        // is empty or reads "unknown"; otherwise it keeps 9 items in the extended cache.
        if (AppHelper.string().isEmpty(dr, false) || "unknown".equals(dr)) {
            dr = AppHelper.app().getAppInnerCache();
            maxCacheCount = 3;
        } else {
            maxCacheCount = 9;
        }
        playConfig.setMaxCacheItems(maxCacheCount);
        // Cached files go into a short_video_cache subfolder of whichever directory was chosen
        // above.
        String downloadFolder = dr + File.separator + "short_video_cache";
        playConfig.setCacheFolderPath(downloadFolder);
        vodPlayer.setConfig(playConfig);
        // Auto-play starts off. playMedia turns it on only after it has attached a view and
        // started a URL.
        vodPlayer.setAutoPlay(false);
        vodPlayer.setLoop(true);
        vodPlayer.setMute(true);
        return vodPlayer;
    }

    /**
     * The order of the steps matters. bindContent sets the text and item click for a post, and
     * bindSingleLive later replaces both for a live card. The module tag is written last so that
     * autoplay sees the fully bound card.
     */
    @Override
    public void onBindViewHolder(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo,
                              @NonNull PostDelegateViewHolder postContentViewHolder, @NonNull List<Object> payloads,
                              int position) {
        // A reused holder may have been hidden by an earlier bind, so visibility is restored
        // before any early return.
        if (cyHomeRecommendItemVo != null) {
            postContentViewHolder.itemView.setVisibility(View.VISIBLE);
        }
        if (cyHomeRecommendItemVo == null) {
            postContentViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // A post module wins when both modules exist; a card with neither module is hidden and
        // left unbound.
        final CyPostContentModuleVo postContentModuleVo;
        if (cyHomeRecommendItemVo.getPostContentModule() != null) {
            postContentModuleVo = cyHomeRecommendItemVo.getPostContentModule();
        } else if (cyHomeRecommendItemVo.getSingleLiveModule() != null) {
            postContentModuleVo = cyHomeRecommendItemVo.getSingleLiveModule();
        } else {
            postContentModuleVo = null;
        }
        if (postContentModuleVo == null) {
            postContentViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        postContentViewHolder.itemView.setVisibility(View.VISIBLE);
        // User, content, comments and actions are bound for both kinds of card; only the media
        // area below depends on the kind.
        bindUser(postContentViewHolder, postContentModuleVo.getUser(), position);
        bindContent(postContentViewHolder, postContentModuleVo.getPost(), position);
        bindComments(postContentViewHolder, postContentModuleVo, position);
        bindActions(postContentViewHolder, postContentModuleVo.getHandle(), postContentModuleVo.getPost(), position);
        //视频或直播，直接从videocover 跳转
        final CyPostContentVo post = postContentModuleVo.getPost();
        // A video card needs the post-content type plus a video; a live card needs the post-live
        // type plus live data. Anything else falls through to the image grid.
        if (isVideoPostItem(cyHomeRecommendItemVo, post) || isLiveItem(cyHomeRecommendItemVo, postContentModuleVo)) {
            if (isVideoPostItem(cyHomeRecommendItemVo, post)) {
                bindVideo(postContentViewHolder, post.getVideo(), position);
            } else {
                bindSingleLive(postContentViewHolder, postContentModuleVo.getLive(), position);
            }
            // Remembers the module on the holder so that playMedia has the data it needs.
            postContentViewHolder.setPostModule(postContentModuleVo);
            postContentViewHolder.imageContainer.setVisibility(View.GONE);
            postContentViewHolder.videoTypeIcon.setVisibility(View.VISIBLE);
        } else {
            // Post cards show the image grid and hide every media view, so a recycled holder
            // cannot keep showing an old cover or player view.
            bindImages(postContentViewHolder, post, position);
            postContentViewHolder.videoCover.setVisibility(View.GONE);
            postContentViewHolder.videoView.setVisibility(View.GONE);
            postContentViewHolder.videoTypeIcon.setVisibility(View.GONE);
        }
        // Hides the live badge when the module has no live data. Right after this, the module is
        // stored as the item view tag; playLivesWithTarget skips any holder whose tag is not a
        // module.
        bindLiveStatus(postContentViewHolder, postContentModuleVo.getLive());
        //绑定开始播放
        postContentViewHolder.itemView.setTag(postContentModuleVo);
    }

    /**
     * The comment adapter is created only the first time a holder has none. Later binds just swap
     * in the new comment list, so the click listener built here is the one given to the adapter on
     * that first creation.
     */
    private void bindComments(@NonNull PostDelegateViewHolder postContentViewHolder,
                              CyPostContentModuleVo postContentModuleVo, int position) {
        // The layout may have no comment list at all.
        if (postContentViewHolder.commentList == null) {
            return;
        }
        // Comments need the module, its comment block and its post, because the adapter is keyed
        // by the post id.
        if (postContentModuleVo == null || postContentModuleVo.getComment() == null || postContentModuleVo.getPost() == null) {
            postContentViewHolder.commentList.setVisibility(View.GONE);
            return;
        }
        postContentViewHolder.commentList.setVisibility(View.VISIBLE);
        List<CyCommentFirstItemVo> commentList = postContentModuleVo.getComment().getComments();
        if (AppHelper.list().isEmpty(commentList)) {
            postContentViewHolder.commentList.setVisibility(View.GONE);
        } else {
            RecyclerView.Adapter<?> adapter = postContentViewHolder.commentList.getAdapter();
            if (adapter != null) {
                ((PostCommentAdapter) adapter).setData(commentList);
            } else {
                // Keeps the nested list from taking focus, and gives it a plain vertical linear
                // layout.
                postContentViewHolder.commentList.setFocusable(false);
                postContentViewHolder.commentList.setLayoutManager(new LinearLayoutManager(postContentViewHolder.commentList.getContext()));
                PostCommentAdapter commentAdapter = new PostCommentAdapter(postContentModuleVo.getPost().getPostId(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToPost(v, postContentModuleVo.getPost(), position);
                    }
                });
                postContentViewHolder.commentList.setAdapter(commentAdapter);
                commentAdapter.setData(commentList);
            }
            postContentViewHolder.commentList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both checks are required: a post-live typed card without live data is treated as an image
     * post.
     */
    private boolean isLiveItem(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo, CyPostContentModuleVo postContentModuleVo) {
        return isModuleMatch(cyHomeRecommendItemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE) && postContentModuleVo.getLive() != null;
    }

    /**
     * Protected so that subclasses can reuse or change when a card counts as a video post.
     */
    protected boolean isVideoPostItem(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo, CyPostContentVo post) {
        return isModuleMatch(cyHomeRecommendItemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT) && post != null && post.getVideo() != null;
    }

    /**
     * The share, comment and like controls are bound together and hidden together when there is no
     * handle data or no post.
     */
    private void bindActions(@NonNull PostDelegateViewHolder postContentViewHolder,
                             CyPostContentHandleVo handleVo, CyPostContentVo cyPostContentVo, int position) {
        // Layouts without any of the three action views skip this step entirely.
        if (postContentViewHolder.shareText == null
                || postContentViewHolder.commentText == null || postContentViewHolder.likeView == null) {
            return;
        }
        if (handleVo == null || cyPostContentVo == null) {
            postContentViewHolder.shareText.setVisibility(View.GONE);
            postContentViewHolder.commentText.setVisibility(View.GONE);
            postContentViewHolder.likeView.setVisibility(View.GONE);
            return;
        }
        // Click tracking reports position + 1, so the first card is reported as "1".
        postContentViewHolder.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyShareUtil.share(handleVo.getShareInfo());
                trackEvent(getPageType(), "postItemClick", "type", "share", "position", String.valueOf(position + 1));
            }
        });
        // The comment button opens the post detail with showComment=1. Its "from" value joins the
        // page type and tabId with a dash.
        postContentViewHolder.commentText.setText(handleVo.getCommentNum());
        postContentViewHolder.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterBuilder.create()
                        .setTradeLine("community")
                        .setPageType("postDetail")
                        .setAction("jump")
                        .putParam("postId", cyPostContentVo.getPostId())
                        .putParam("from", getPageType() + "-" + tabId)
                        .putParam("showComment", "1")
                        .navigate(v.getContext());
                trackEvent(getPageType(), "postItemClick", "type", "comment", "position", String.valueOf(position + 1));
            }
        });

        // The listener writes the new like status and count back into handleVo. A later rebind of
        // the same item then shows the updated state without a reload.
        postContentViewHolder.likeView.bind(new CyLikeBtnVo(cyPostContentVo.getPostId(), "1", handleVo.getLikeStatus(), handleVo.getLikeNum()).setPageType(getPageType()).setActionType("postItemClick").setTabId(tabId).setPosition(String.valueOf(position + 1)), new AbsCyLikeTextView.ILikeStatusChangeListener() {
            @Override
            public void onLikeStatusChange(String likeStatus, String likeNum) {
                handleVo.setLikeNum(likeNum);
                handleVo.setLikeStatus(likeStatus);
            }
        });

        // Each action hides itself on its own rule: share when there is no share info, comment and
        // like when the count text is blank.
        postContentViewHolder.shareText.setVisibility(handleVo.getShareInfo() == null ? View.GONE : View.VISIBLE);
        postContentViewHolder.commentText.setVisibility(AppHelper.string().isEmpty(handleVo.getCommentNum(), true) ? View.GONE : View.VISIBLE);
        postContentViewHolder.likeView.setVisibility(AppHelper.string().isEmpty(handleVo.getLikeNum(), true) ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the title and the content with one space. For example, title "A" and content "B" give
     * "A B", while an empty title and content "B" give " B". The joined text is then shown in the
     * expandable text view.
     */
    private void bindContent(@NonNull PostDelegateViewHolder postContentViewHolder,
                             CyPostContentVo cyPostContentVo, int position) {
        if (cyPostContentVo == null) {
            postContentViewHolder.postContent.setVisibility(View.GONE);
            postContentViewHolder.topicContainer.setVisibility(View.GONE);
            return;
        }
        StringBuffer wholeContent = new StringBuffer();
        if (!AppHelper.string().isEmpty(cyPostContentVo.getTitle(), true)) {
            wholeContent.append(cyPostContentVo.getTitle());
        }
        if (!AppHelper.string().isEmpty(cyPostContentVo.getContent(), true)) {
            wholeContent.append(" ");
            wholeContent.append(cyPostContentVo.getContent());
        }
        // Text beyond four lines is shrunk until the user expands it.
        postContentViewHolder.postContent
                .setMaxLinesOnShrink(4);
        postContentViewHolder.postContent.setTouchableSpan(postContentViewHolder.postContent.new TouchableSpan() {
            @Override
            public void onClick(View widget) {

            }
        });
        // Tapping the text and tapping anywhere on the card both open the post's jump URL. For
        // live cards, bindSingleLive later replaces both listeners.
        postContentViewHolder.postContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPost(v, cyPostContentVo, position);
            }
        });
        postContentViewHolder.postContent.setText(wholeContent);
        // Whitespace-only text hides the view.
        postContentViewHolder.postContent.setVisibility(AppHelper.string().isEmpty(String.valueOf(wholeContent), true) ? View.GONE : View.VISIBLE);
        postContentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPost(v, cyPostContentVo, position);
            }
        });
        bindTopics(postContentViewHolder, cyPostContentVo, position);
    }

    /**
     * Topic views form a pool that grows but never shrinks. For example, if a holder already has 5
     * topic views and the post has 2 topics, the first two are rebound and the other three are
     * hidden rather than removed.
     */
    private void bindTopics(@NonNull PostDelegateViewHolder postContentViewHolder, CyPostContentVo cyPostContentVo, int position) {
        List<CyHotTopicItemVo> topicList = cyPostContentVo.getTopicList();
        if (AppHelper.list().isEmpty(topicList)) {
            postContentViewHolder.topicContainer.setVisibility(View.GONE);
        } else {
            int topicCount = AppHelper.list().getSize(topicList);
            while (postContentViewHolder.topicContainer.getChildCount() < topicCount) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topicItemHeight);
                postContentViewHolder.topicContainer.addView(createTopicView(postContentViewHolder.topicContainer), layoutParams);
            }
            int count = postContentViewHolder.topicContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                ZZTextView topicView = (ZZTextView) postContentViewHolder.topicContainer.getChildAt(i);
                if (i < topicCount) {
                    final CyHotTopicItemVo topic = AppHelper.list().getItem(topicList, i);
                    topicView.setText(topic.getTitle());
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) topicView.getLayoutParams();
                    // The first topic has no left margin so that the row lines up with the text
                    // above; later topics are spaced by topicPadding.
                    layoutParams.leftMargin = i == 0 ? 0 : topicPadding;
                    topicView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转
                            RouterBuilder.parse(topic.getJumpUrl()).navigate(v.getContext());
                            trackEvent(getPageType(), "postItemClick", "type", "topic", "position", String.valueOf(position + 1));
                        }
                    });
                    topicView.setVisibility(View.VISIBLE);
                } else {
                    topicView.setVisibility(View.GONE);
                }
            }
            postContentViewHolder.topicContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the icon bounds are set
     * to topicIconSize first.
     */
    private View createTopicView(FlexboxLayout parent) {
        ZZTextView zzTextView = new ZZTextView(parent.getContext());
        zzTextView.setTextColor(AppHelper.app().getColor(R.color.colorMain));
        zzTextView.setPadding(topicPadding, 0, topicPadding, 0);
        zzTextView.setSingleLine(true);
        zzTextView.setEllipsize(TextUtils.TruncateAt.END);
        zzTextView.setGravity(Gravity.CENTER);
        Drawable topicIcon = ContextCompat.getDrawable(parent.getContext(), R.drawable.cy_publish_ic_topic);
        topicIcon.setBounds(0, 0, topicIconSize, topicIconSize);
        zzTextView.setCompoundDrawables(topicIcon, null, null, null);
        zzTextView.setCompoundDrawablePadding(topicDrawablePadding);
        zzTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        zzTextView.setBackground(AppHelper.app().getDrawable(R.drawable.shape_post_detail_pink_corners));
        return zzTextView;
    }

    /**
     * Does nothing without a view or a post. Otherwise it routes through the post's jump URL and
     * logs a jumpDetail click with the 1-based position.
     */
    private void jumpToPost(View view, CyPostContentVo cyPostContentVo, int position) {
        if (view == null || cyPostContentVo == null) {
            return;
        }
        RouterBuilder.parse(cyPostContentVo.getJumpUrl()).navigate(view.getContext());
        trackEvent(getPageType(), "postItemClick", "type", "jumpDetail", "position", String.valueOf(position + 1));

    }

    /**
     * Sizes the cover and player view within contentWidth, capping the aspect ratio at 4:3 in
     * either direction.
     */
    private void bindVideo(@NonNull PostDelegateViewHolder postContentViewHolder,
                           CyPostVideoInfoVo videoInfoVo, int position) {
        if (videoInfoVo == null) {
            postContentViewHolder.videoCover.setVisibility(View.GONE);
            postContentViewHolder.videoView.setVisibility(View.GONE);
            return;
        }
        postContentViewHolder.videoCover.setVisibility(View.VISIBLE);
        postContentViewHolder.videoView.setVisibility(View.VISIBLE);

        double videoWidth = AppHelper.parse().parseDouble(videoInfoVo.getWidth());
        double videoHeight = AppHelper.parse().parseDouble(videoInfoVo.getHeight());
        double maxRatio = 4.0 / 3;
        int videoViewWidth, videoViewHeight;
        // Missing or unparsable dimensions give a square of 0.8 × contentWidth. For example, a
        // contentWidth of 1000 gives 800x800.
        if (videoWidth <= 0 || videoHeight <= 0) {
            videoViewWidth = videoViewHeight = (int) (0.8 * contentWidth);
        } else if (videoWidth / videoHeight > maxRatio) {
            videoViewWidth = contentWidth;
            videoViewHeight = (int) (videoViewWidth / maxRatio);
        } else {
            // Taller than 3:4, for example 1080x1920: full height and a 3/4 width, so 750 wide by
            // 1000 high.
            if (videoHeight / videoWidth > maxRatio) {
                videoViewHeight = contentWidth;
                videoViewWidth = (int) (videoViewHeight / maxRatio);
            } else {
                // Within 4:3 either way, the native size is used, with each side capped at
                // contentWidth. For example, 800x700 stays 800x700, while 1200x1000 becomes
                // 1000x1000.
                videoViewWidth = (int) Math.min(contentWidth, videoWidth);
                videoViewHeight = (int) Math.min(contentWidth, videoHeight);
            }
        }
        // The cover and the player view get the same box, so the stream sits exactly over the
        // cover image.
        setCoverSize(postContentViewHolder, videoViewWidth, videoViewHeight);

        // The play icon marks the card as a video. Its visibility is handled in onBindViewHolder
        // and playMedia.
        ImageLoadUtils.setImageUrl(postContentViewHolder.videoCover, videoInfoVo.getPicUrl());
        postContentViewHolder.videoTypeIcon.setImageResource(R.drawable.sv_icon_play);
        postContentViewHolder.videoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToVideo(v, videoInfoVo, position);
            }
        });
        postContentViewHolder.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToVideo(v, videoInfoVo, position);
            }
        });
    }

    /**
     * Same guard as jumpToPost, but it opens the video's own jump URL and logs it as postVideo.
     */
    private void jumpToVideo(View view, CyPostVideoInfoVo videoInfoVo, int position) {
        if (view == null || videoInfoVo == null) {
            return;
        }
        RouterBuilder.parse(videoInfoVo.getJumpUrl()).navigate(view.getContext());
        trackEvent(getPageType(), "postItemClick", "type", "postVideo", "position", String.valueOf(position + 1));

    }

    /**
     * Changes the existing layout params in place for both views; the cover and the player are
     * always sized as a pair.
     */
    private void setCoverSize(@NonNull PostDelegateViewHolder postContentViewHolder, int videoViewWidth, int videoViewHeight) {
        ViewGroup.LayoutParams coverLayoutParams = postContentViewHolder.videoCover.getLayoutParams();
        coverLayoutParams.width = videoViewWidth;
        coverLayoutParams.height = videoViewHeight;
        ViewGroup.LayoutParams viewLayoutParams = postContentViewHolder.videoView.getLayoutParams();
        viewLayoutParams.width = videoViewWidth;
        viewLayoutParams.height = videoViewHeight;
    }

    /**
     * A live card always uses a 4:3 box at content width, for example 1000x750. Its title replaces
     * the post text, and every tap target opens the live room.
     */
    private void bindSingleLive(PostDelegateViewHolder postContentViewHolder,
                                CySingleLiveVo live, int position) {

        if (live == null) {
            postContentViewHolder.videoCover.setVisibility(View.GONE);
            postContentViewHolder.videoView.setVisibility(View.GONE);
            return;
        }
        postContentViewHolder.videoCover.setVisibility(View.VISIBLE);
        postContentViewHolder.videoView.setVisibility(View.VISIBLE);
        int maxWidth = contentWidth;
        int maxHeight = (int) (maxWidth / (4.0 / 3));
        setCoverSize(postContentViewHolder, maxWidth, maxHeight);
        // Runs after bindContent, so the live title and the click listeners below replace whatever
        // the post part of the module had set.
        postContentViewHolder.postContent.setText(live.getTitle());
        postContentViewHolder.postContent.setVisibility(AppHelper.string().isEmpty(live.getTitle(), true) ? View.GONE : View.VISIBLE);
        postContentViewHolder.postContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToLive(v, live, position);
            }
        });

        ImageLoadUtils.setImageUrl(postContentViewHolder.videoCover, live.getCover());
        postContentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToLive(v, live, position);
            }
        });
        postContentViewHolder.videoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                jumpToLive(v, live, position);
            }
        });
        postContentViewHolder.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                jumpToLive(v, live, position);
            }
        });
        // The live icon replaces the play icon that bindVideo would have set.
        postContentViewHolder.videoTypeIcon.setImageResource(R.drawable.cy_icon_post_live);
    }

    // Entry points for the click listener classes in app.community.home.listener.
    public static void onLiveClick(CyHomePostContentDelegate delegate, View view, CySingleLiveVo live, int position) {
        // Static entry point that forwards to the private jumpToLive on the given delegate.
        delegate.jumpToLive(view, live, position);
    }

    public static void handlePostContentClick(CyHomePostContentDelegate delegate, View view, CyPostContentVo post, int position) {
        // Static entry point that forwards to the private jumpToPost.
        delegate.jumpToPost(view, post, position);
    }

    public static void onVideoClick(CyHomePostContentDelegate delegate, View view, CyPostVideoInfoVo video, int position) {
        // Static entry point that forwards to the private jumpToVideo.
        delegate.jumpToVideo(view, video, position);
    }

    /**
     * Same guard as the other jump methods; the click is logged as liveVideo.
     */
    private void jumpToLive(View view, CySingleLiveVo live, int position) {
        if (view == null || live == null) {
            return;
        }
        RouterBuilder.parse(live.getJumpUrl()).navigate(view.getContext());
        trackEvent(getPageType(), "postItemClick", "type", "liveVideo", "position", String.valueOf(position + 1));

    }

    /**
     * The badge shows the status text and an optional icon. The container is hidden only when both
     * the text and the icon source are blank.
     */
    private void bindLiveStatus(PostDelegateViewHolder postContentViewHolder, CySingleLiveVo live) {
        if (postContentViewHolder.viewerCountText == null
                || postContentViewHolder.liveStatusIcon == null || postContentViewHolder.liveStatusContainer == null) {
            return;
        }
        if (live == null) {
            postContentViewHolder.liveStatusContainer.setVisibility(View.GONE);
            return;
        }
        postContentViewHolder.viewerCountText.setText(live.getStatusContent());
        String iconUrl = ImageLoadUtils.convertImageUrl(live.getStatusIcon(), 0);
        if (!AppHelper.string().isEmpty(iconUrl, true)) {
            ImageLoadUtils.setImageUri(postContentViewHolder.liveStatusIcon, Uri.parse(iconUrl));
            postContentViewHolder.liveStatusIcon.setVisibility(View.VISIBLE);
        } else {
            postContentViewHolder.liveStatusIcon.setVisibility(View.GONE);
        }
        if (AppHelper.string().isEmpty(live.getStatusContent(), true) && AppHelper.string().isEmpty(live.getStatusIcon(), true)) {
            postContentViewHolder.liveStatusContainer.setVisibility(View.GONE);
        } else {
            postContentViewHolder.liveStatusContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 不展示视频的九宫格
     */
    private void bindImages(@NonNull PostDelegateViewHolder postContentViewHolder, CyPostContentVo post, int position) {
        // Shows at most 9 images, reusing child views pooled in the container. Extra pooled
        // children are hidden, and a missing image entry hides its cell.
        List<CyPostImagesItemVo> imageList = post.getImageList();
        if (!AppHelper.list().isEmpty(imageList)) {
            postContentViewHolder.imageContainer.setVisibility(View.VISIBLE);
            int imageCount = AppHelper.list().getSize(imageList);
            // For example, 12 images give 9 cells, and 4 images give 4.
            int maxcallChildCount = Math.min(imageCount, 9);
            while (postContentViewHolder.imageContainer.getChildCount() < maxcallChildCount) {
                View childView = LayoutInflater.from(postContentViewHolder.itemView.getContext()).inflate(R.layout.cy_inner_adapter_rec_user_post_img,
                        postContentViewHolder.imageContainer, false);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                postContentViewHolder.imageContainer.addView(childView, layoutParams);
            }
            int count = postContentViewHolder.imageContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = postContentViewHolder.imageContainer.getChildAt(i);
                if (i < maxcallChildCount) {
                    CyPostImagesItemVo imageVo = AppHelper.list().getItem(imageList, i);
                    if (imageVo == null) {
                        child.setVisibility(View.GONE);
                        continue;
                    }
                    SimpleDraweeView childImageView = child.findViewById(R.id.sdv_cover);
                    ZZTextView imgCountTextView = child.findViewById(R.id.tv_more_img_count);
                    imgCountTextView.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) childImageView.getLayoutParams();

                    // Every cell starts as a square of imageSize with a top margin; the cases
                    // below may then resize it.
                    layoutParams.height = layoutParams.width = imageSize;
                    layoutParams.topMargin = imageMargin;
                    String imageUrl = imageVo.getPicUrl();
                    // A single image loads at size 800 and follows the same 4:3 caps as video.
                    // Unknown or near-square sizes fall back to defaultImageSize instead of the
                    // native size. For example, 900x800 becomes a 206dp square, while 1600x900
                    // becomes contentWidth wide by three quarters of that high.
                    if (maxcallChildCount == 1) {
                        //仅一张图的时候使用高质高图
                        ImageLoadUtils.setImageUrl(childImageView, ImageLoadUtils.convertImageUrl(imageUrl, 800));
                        int imgWidth = AppHelper.parse().parseInt(imageVo.getWidth());
                        int imgHeight = AppHelper.parse().parseInt(imageVo.getHeight());
                        if (imgWidth <= 0 || 0 >= imgHeight) {
                            layoutParams.height = layoutParams.width = defaultImageSize;
                        } else {
                            if (imgWidth / (double) imgHeight > (4.0 / 3)) {
                                layoutParams.width = contentWidth;
                                layoutParams.height = (int) (layoutParams.width / (4.0 / 3));
                            } else {
                                if (imgHeight / (double) imgWidth > (4.0 / 3)) {
                                    layoutParams.height = contentWidth;
                                    layoutParams.width = (int) (layoutParams.height / (4.0 / 3));
                                } else {
                                    layoutParams.height = layoutParams.width = defaultImageSize;
                                }
                            }
                        }
                        // A single image has no right-hand neighbour, so its right margin is
                        // cleared.
                        layoutParams.rightMargin = 0;
                    } else if (maxcallChildCount == 4) {
                        //四张的时候使用小图
                        ImageLoadUtils.setImageUrl(childImageView, ImageLoadUtils.convertImageUrl(imageUrl, ImageLoadUtils.getThumbSize()));
                        // With exactly four images, every cell keeps the right margin, unlike the
                        // general case below.
                        layoutParams.rightMargin = imageMargin;
                    } else {
                        //正常的多图
                        ImageLoadUtils.setImageUrl(childImageView, ImageLoadUtils.convertImageUrl(imageUrl, ImageLoadUtils.getThumbSize()));
                        // Every third cell (index 2, 5, 8) drops its right margin so that the row
                        // ends flush.
                        layoutParams.rightMargin = (i + 1) % 3 == 0 ? 0 : imageMargin;
                        // When more than nine images exist, the ninth cell shows the remainder.
                        // For example, 12 images give "+3".
                        if (imageCount > 9 && i == 8) {
                            imgCountTextView.setVisibility(View.VISIBLE);
                            imgCountTextView.setText("+" + (imageCount - 9));
                        }
                    }
                    // The layout params were changed in place, so a new layout pass is requested.
                    childImageView.requestLayout();
                    // The tag carries the cell index, which the click listener reads back to open
                    // the preview at that image.
                    child.setTag(i);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview needs a fragment manager, so taps are ignored unless the
                            // context is a BaseActivity.
                            if (!(v.getContext() instanceof BaseActivity)) {
                                return;
                            }
                            int p = (int) v.getTag();
                            // Passes the post's full image list string, the post id, the tapped
                            // index, showAsDetail, and the page type joined with tabId.
                            CyMediaPreviewUtil.show2(((BaseActivity) v.getContext()).getSupportFragmentManager(),
                                    CyMediaPreviewUtil.toMediaList(post.getImageListStr()), post.getPostId(), p, 0L, showAsDetail, getPageType() + "" + tabId);
                            trackEvent(getPageType(), "postItemClick", "type", "postImg", "position", String.valueOf(position + 1));
                        }
                    });
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        } else {
            postContentViewHolder.imageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null user leaves the author row as it was last bound.
     */
    private void bindUser(@NonNull final PostDelegateViewHolder postContentViewHolder, CyPostContentUserVo user, int position) {
        if (user == null) {
            return;
        }
        postContentViewHolder.userName.setText(user.getNickname());
        postContentViewHolder.certifyText.setText(user.getIdentity());
        // A publish time that cannot be parsed becomes 0 before formatting; the time text is
        // hidden when the raw value is blank.
        postContentViewHolder.lastTimeText.setText(DateUtil.formatPublishTime(AppHelper.parse().parseLong(user.getPublicTime(), 0L)));
        postContentViewHolder.certifyText.setVisibility(AppHelper.string().isEmpty(user.getIdentity(), true) ? View.GONE : View.VISIBLE);
        postContentViewHolder.lastTimeText.setVisibility(AppHelper.string().isEmpty(user.getPublicTime(), true) ? View.GONE : View.VISIBLE);
        // The portrait uses a converted head-image URL and draws the head labels when label
        // positions exist.
        PhotoLabelController labelController = LabelControllerFactory.createWithPhoto(postContentViewHolder.portraitLayout)
                .setImageUri(ImageLoadUtils.convertHeadUrl(user.getPortrait()));
        labelController.labelNames = user.getLabelPosition() == null ? null : user.getLabelPosition().getHeadIdLabels();
        labelController.show();

        // The live icon is only set up when it has a URL; otherwise it is hidden.
        if (!AppHelper.string().isEmpty(user.getLiveIcon(), true)) {
            String liveUrl = ImageLoadUtils.convertImageUrl(user.getLiveIcon(), 0);

            ImageLoadUtils.setImageUriWithListener(postContentViewHolder.liveIconView, Uri.parse(liveUrl), new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = postContentViewHolder.liveIconView.getLayoutParams();
                        // Keeps the loaded image's aspect ratio at the fixed icon height. For
                        // example, a 120x40 image with a 48px height gives a 144px width. A zero
                        // height gives 0, which falls back to the default width on the next line.
                        int calWidth = imageInfo.getHeight() == 0 ? 0 : (int) (imageInfo.getWidth() * AppHelper.app().getDimension(R.dimen.sdv_live_icon_height) / imageInfo.getHeight());
                        layoutParams.width = calWidth <= 0 ? (int) AppHelper.app().getDimension(R.dimen.sdv_live_icon_width) : calWidth;
                        postContentViewHolder.liveIconView.requestLayout();
                    }
                }
            });
            postContentViewHolder.liveIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.parse(user.getLiveUrl()).navigate(v.getContext());
                    //直播无需track
                }
            });
            postContentViewHolder.liveIconView.setVisibility(View.VISIBLE);
        } else {
            postContentViewHolder.liveIconView.setVisibility(View.GONE);
        }
        // The grade icon is scaled the same way, but its fallback width is the icon height, which
        // gives a square.
        if (!AppHelper.string().isEmpty(user.getIdentifyLiteGradeLabel(), true)) {
            String gradeIconUrl = ImageLoadUtils.convertImageUrl(user.getIdentifyLiteGradeLabel(), 0);
            ImageLoadUtils.setImageUriWithListener(postContentViewHolder.gradeIconView, Uri.parse(gradeIconUrl), new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = postContentViewHolder.gradeIconView.getLayoutParams();
                        int calWidth = imageInfo.getHeight() == 0 ? 0 : (int) (imageInfo.getWidth() * AppHelper.app().getDimension(R.dimen.sdv_identify_grade_icon_height) / imageInfo.getHeight());
                        layoutParams.width = calWidth <= 0 ? (int) AppHelper.app().getDimension(R.dimen.sdv_identify_grade_icon_height) : calWidth;
                        postContentViewHolder.gradeIconView.requestLayout();
                    }
                }
            });
            postContentViewHolder.gradeIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.parse(user.getJumpUrl()).navigate(v.getContext());
                }
            });
            postContentViewHolder.gradeIconView.setVisibility(View.VISIBLE);
        } else {
            postContentViewHolder.gradeIconView.setVisibility(View.GONE);
        }

        // The follow button gets status, jump URL, uid and login info. Its listener writes changes
        // back into the user object so that rebinds stay current.
        CyFollowBtnVo followBtnVo = new CyFollowBtnVo(user.getFollowStatus(), user.getJumpUrl(), user.getUid(), loginInfo).setPageType(getPageType()).setTabId(tabId).setActionType("postItemClick").setPosition(String.valueOf(position + 1));
        postContentViewHolder.followView.setFollowData(followBtnVo, new CyFollowUserTextView.IFollowStatusChangeListener() {
            @Override
            public void onFollowStatusChange(String followStatus) {
                user.setFollowStatus(followStatus);
            }
        });
        // Tapping the author row opens the user's page and logs personHome.
        postContentViewHolder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterBuilder.parse(user.getJumpUrl()).navigate(v.getContext());
                trackEvent(getPageType(), "postItemClick", "type", "personHome", "position", String.valueOf(position + 1));
            }
        });
    }

    /**
     * Autoplay is allowed on Wi-Fi, or when the network manager allows it on other connections.
     */
    private boolean canAutoPlay() {
        return AppHelper.device().isWifi() || NetWorkManager.getInstance().isAutoPlayAllowed();
    }

    /**
     * Only this delegate's holders are tracked; playLivesWithTarget chooses among them.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof PostDelegateViewHolder) {
            attachedHolders.add((PostDelegateViewHolder) holder);
        }
    }

    /**
     * A detached card stops its playback at once, so media never keeps running off screen.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PostDelegateViewHolder) {
            if (attachedHolders.contains(holder)) {
                attachedHolders.remove(holder);
            }
            ((PostDelegateViewHolder) holder).releasePlayback();
        }
    }

    /**
     * 设置RecyclerView的高度，用于自动播放时处理停止条件
     */
    public void setRecyclerViewHeight(int recyclerViewHeight) {
        // The stored height sets the default play threshold. While it is 0, every holder counts as
        // eligible and the first one plays.
        if (recyclerViewHeight != this.mRecyclerViewHeight) {
            this.mRecyclerViewHeight = recyclerViewHeight;
        }
    }

    /**
     * 播放可视区域的直播内容
     */
    public void playVisibleLives() {
        // A target of 0 means the threshold is computed from the stored RecyclerView height.
        playLivesWithTarget(0);
    }

    /**
     * Sorts the attached holders by layout position, plays the first eligible one, and releases
     * all the others. For example, with a height of 2000 on a normal screen the target is 1000. A
     * top card with bottom 600 gives -400 and is released, the next card with bottom 1500 gives
     * 500 and plays, and every later card is released.
     */
    public void playLivesWithTarget(int targetHeight) {
        ZLog.d("HomeLiveAdapter%s------------>" + attachedHolders.size());
        if (AppHelper.list().isEmpty(attachedHolders)) {
            return;
        }
        Collections.sort(attachedHolders, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareHolders((PostDelegateViewHolder) o1, (PostDelegateViewHolder) o2);
            }

            public int compareHolders(PostDelegateViewHolder o1, PostDelegateViewHolder o2) {
                return o1.getLayoutPosition() - o2.getLayoutPosition();
            }
        });
        //最多只有一个view播放，第一个播放后，防止他人播放
        boolean havePlayingMedia = false;
        for (PostDelegateViewHolder holder : attachedHolders) {
            if (holder == null) {
                continue;
            }
            int itemBottom = holder.itemView.getBottom();
            if (itemBottom == 0 || mRecyclerViewHeight == 0) {
                ZLog.d("%s ,零 itemBottom = %s , mRecyclerViewHeight = %s ", this + "--", itemBottom, mRecyclerViewHeight);
            }
            CyPostContentModuleVo postContentModuleVo = null;
            if (holder.itemView.getTag() instanceof CyPostContentModuleVo) {
                postContentModuleVo = (CyPostContentModuleVo) holder.itemView.getTag();
            }
            // Holders without a player view, a cover or a module tag are skipped entirely: neither
            // started nor released.
            if (holder.videoView == null || postContentModuleVo == null || holder.videoCover == null) {
                continue;
            }
            // An unknown bottom or height makes the holder eligible anyway, so something still
            // plays before layout has finished.
            boolean invalidBottom = itemBottom == 0 || mRecyclerViewHeight == 0;
            if (targetHeight <= 0) {
                //未设置目标高度，按普通方式，默认一半屏幕处作为标准
                targetHeight = (int) (isTallScreen ? (mRecyclerViewHeight / 2.2) : (mRecyclerViewHeight / 2.0));
            }
            /**
             * 这里使用直播顶到屏幕中间，作为标准，来判定，当前直播是否可以播放
             */
            int leftSpace = itemBottom - targetHeight;
            // The first holder that passes wins. targetHeight is computed only on the first holder
            // that gets this far, because the computed value replaces the 0 that triggered it; a
            // tall screen divides by 2.2, so 2000 gives 909.
            if ((invalidBottom || leftSpace >= 0) && !havePlayingMedia) {
                holder.playMedia(postContentModuleVo);
                //已经播放了一个，第一个子项就不可能在播放了
                havePlayingMedia = true;
                ZLog.d("%s startLive 播放 itemPosition = %s ,  critical = %s ,  bottom = %s , mRecyclerViewHeight = %s , targetHeight = %s", this + "--", holder.getLayoutPosition(), leftSpace, itemBottom, mRecyclerViewHeight, targetHeight);
            } else {
                holder.releasePlayback();
                ZLog.d("%s startLive 暂停 itemPosition = %s ,  critical = %s , bottom = %s , mRecyclerViewHeight = %s , targetHeight = %s", this + "--", holder.getLayoutPosition(), leftSpace, itemBottom, mRecyclerViewHeight, targetHeight);
            }
        }
    }


    /**
     * @param isRelease 为true时同时释放直播播放器
     */
    public void stopLive(boolean isRelease) {
        // The LivePlayerManager player is released only when asked to and only if some holder
        // started media. Each attached holder then stops its own playback.
        ZLog.d("%s , stopLive 22222  isRelease = %s , hasViewLiving = %s", this + "--", isRelease, hasLivingView);
        if (isRelease && hasLivingView) {
            LivePlayerManager.getInstance().releasePlayer();
        }
        for (PostDelegateViewHolder holder : attachedHolders) {
            if (holder == null) {
                continue;
            }
            holder.stopLive(isRelease);
        }
        hasLivingView = false;
    }

    /**
     * Inner class, so it shares the adapter's VOD player, playingVideoUrl and hasLivingView.
     */
    public class PostDelegateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written at bind time and again by playMedia, which replaces it with the module from the
         * item view tag.
         */
        private CyPostContentModuleVo postModule;
        public ConstraintLayout userInfoLayout;
        public ZZLabelWithPhotoLayout portraitLayout;
        public ZZTextView userName;
        public ZZSimpleDraweeView liveIconView;
        public ZZSimpleDraweeView gradeIconView;
        private CyFollowUserTextView followView;
        private ZZTextView certifyText, lastTimeText;
        public ZZTextView postTitle;
        public ExpandableTextView postContent;
        private FlexboxLayout imageContainer, topicContainer;
        private ZZRecyclerView commentList;
        private ZZTextView shareText, commentText;
        private CyPostLikeTextView likeView;
        private ZZSimpleDraweeView videoCover;
        private CyRoundLiveVideoView videoView;
        private ZZImageView videoTypeIcon;
        /**
         * 滚动播放标记播放控件的ID
         */
        int videoViewTagId;

        /**
         * Called in onBindViewHolder for video and live cards only.
         */
        public void setPostModule(CyPostContentModuleVo postModule) {
            this.postModule = postModule;
        }

        /**
         * Starts muted playback of the module's video or live stream in this holder's player view.
         */
        private void playMedia(CyPostContentModuleVo cyPostContentModuleVo) {
            if (cyPostContentModuleVo == null) {
                return;
            }
            this.postModule = cyPostContentModuleVo;
            boolean hasVideo = this.postModule.getPost() != null && this.postModule.getPost().getVideo() != null;
            boolean hasLive = this.postModule.getLive() != null;
            // When autoplay is not allowed, only the media icon is shown and the player is left as
            // it is.
            if (!canAutoPlay() && (hasVideo || hasLive)) {
                videoTypeIcon.setVisibility(View.VISIBLE);
                return;
            }
            videoTypeIcon.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            if (hasVideo) {
                CyPostVideoInfoVo videoInfo = this.postModule.getPost().getVideo();
                //没有视频，或当前播放的视频未发生变化
                if (AppHelper.string().isEmpty(videoInfo.getVideoUrl(), true) || playingVideoUrl.equals(videoInfo.getVideoUrl())) {
                    return;
                }
                final TXVodPlayer vodPlayer = getVodPlayer(videoView.getContext());
                // Stops the shared player and rewinds it before moving it to this view, so the
                // previous holder's video does not keep rendering.
                vodPlayer.stopPlay(true);
                vodPlayer.seek(0);
                vodPlayer.setPlayerView(videoView);
                vodPlayer.startPlay(videoInfo.getVideoUrl());
                // Auto-play goes on only once the URL and view are set.
                vodPlayer.setAutoPlay(true);
                //记录当前播放的地址，防止重复
                playingVideoUrl = videoInfo.getVideoUrl();
                videoTypeIcon.setVisibility(View.GONE);
                // The flag under videoViewTagId tells stopLive and later playMedia calls that this
                // view owns the playback.
                videoView.setTag(videoViewTagId, true);
                hasLivingView = true;
            } else if (hasLive) {
                LivePlayerManager manager = LivePlayerManager.getInstance();
                Object tag = videoView.getTag(videoViewTagId);
                // When this view already owns a live stream that is still playing, the call
                // returns without restarting it.
                if (tag instanceof Boolean && (boolean) tag && manager.getPlayer().isPlaying()) {
                    return;
                }
                // Releases whatever the manager holds before getting its player, binding it to
                // this view and starting the live URL muted.
                manager.releasePlayer();
                CySingleLiveVo liveVideoInfo = this.postModule.getLive();
                LivePlayer livePlayer = manager.getPlayer();
                livePlayer.setPlayerView(videoView);
                livePlayer.startPlay(liveVideoInfo.getLiveUrl());
                livePlayer.setMute(true);
                videoTypeIcon.setVisibility(View.GONE);
                videoView.setTag(videoViewTagId, true);
                hasLivingView = true;
            } else {
                // A card with neither video nor live hides the player view and clears its
                // ownership flag.
                videoView.setVisibility(View.GONE);
                videoView.setTag(videoViewTagId, false);
                hasLivingView = false;
            }

        }

        /**
         * 暂停播放容器中正在播放的音视频
         */
        private void releasePlayback() {
            // A soft stop: when this view owned a video, the play icon is shown again.
            stopLive(false);
        }

        /**
         * Only the shared VOD player is paused and stopped here; the live player is released only
         * by the adapter-level stopLive.
         */
        private void stopLive(boolean isStop) {
            videoTypeIcon.setVisibility(View.GONE);
            Object tag = videoView.getTag(videoViewTagId);
            if (tag instanceof Boolean && (boolean) tag) {
                // Clearing the URL lets the same video start again on the next playMedia.
                playingVideoUrl = "";
                if (vodPlayer != null) {
                    vodPlayer.pause();
                    vodPlayer.stopPlay(true);
                    // After a full stop (isStop true) the icon stays hidden; after a soft release
                    // it shows again.
                    videoTypeIcon.setVisibility(isStop ? View.GONE : View.VISIBLE);
                }
            }
            // The ownership flag is cleared and the view hidden whether or not this view was
            // playing.
            videoView.setTag(videoViewTagId, false);
            videoView.setVisibility(View.GONE);
        }

        /**
         * Looks up every child once; views missing from a subclass layout stay null, and the bind
         * methods check for that.
         */
        public PostDelegateViewHolder(View view) {
            super(view);
            userInfoLayout = view.findViewById(R.id.layout_user_info);
            portraitLayout = view.findViewById(R.id.lpl_user_portrait);
            userName = view.findViewById(R.id.tv_user_name);
            liveIconView = view.findViewById(R.id.sdv_live_icon);
            gradeIconView = view.findViewById(R.id.sdv_identify_grade_icon);
            followView = view.findViewById(R.id.iv_fellow_status);
            certifyText = view.findViewById(R.id.tv_user_certify);
            lastTimeText = view.findViewById(R.id.tv_user_last_time);
            postTitle = view.findViewById(R.id.tv_post_title);
            postContent = view.findViewById(R.id.tv_post_content);
            imageContainer = view.findViewById(R.id.fl_post_img_container);
            topicContainer = view.findViewById(R.id.fl_topic_container);
            commentList = view.findViewById(R.id.rv_comment);
            shareText = view.findViewById(R.id.tv_topic_share);
            likeView = view.findViewById(R.id.tv_topic_like);
            commentText = view.findViewById(R.id.tv_topic_comment);
            videoCover = view.findViewById(R.id.sdv_video_cover);
            videoView = view.findViewById(R.id.tx_cloud_video_view);
            videoTypeIcon = view.findViewById(R.id.iv_video_type);
            // The player view's own resource id serves as the tag key, because View.setTag(int,
            // Object) requires an id resource.
            videoViewTagId = R.id.tx_cloud_video_view;

            // The live status views may be absent from the layout; bindLiveStatus returns early
            // when any of them is null.
            liveStatusIcon = view.findViewById(R.id.sdv_live_status_motion);
            liveStatusContainer = view.findViewById(R.id.ll_live_status_container);
            viewerCountText = view.findViewById(R.id.tv_view_number);
        }

        private ZZSimpleDraweeView liveStatusIcon;
        private ZZLinearLayout liveStatusContainer;
        private ZZTextView viewerCountText;
    }


}
