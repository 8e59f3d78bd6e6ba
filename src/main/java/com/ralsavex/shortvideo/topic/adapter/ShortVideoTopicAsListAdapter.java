/*
 * Drives a topic feed of short videos in a RecyclerView. Each row shows the author, description,
 * location, like, comment and share counts, a follow button and one featured comment, with a cover
 * sized from the video's aspect ratio. One TXVodPlayer is created with the first holder and shared
 * by every row, while isPlaying, playState and index 0 of playIconViews and coverViews track the
 * row that is playing. pauseVideo, stopCurPlayer and a data observer halt that player. Binding
 * writes each row's item and position into view tags, and the holder's click listeners read them
 * back to call ItemClickListener or send ApiRouter and RouteHelper requests. Almost every method
 * first asks PatchProxy under a numeric id and returns early when a replacement reports
 * isSupported.
 */
package com.ralsavex.shortvideo.topic.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoComment;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoShare;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.videolist.items.ListItem;
import com.ralsavex.shortvideo.home.videolist.scroll.ItemsProvider;
import com.ralsavex.shortvideo.topic.fragment.ShortVideoTopicAsItemFragment;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import lib.common.video.topic.adapter.TopicCommentLikeLoginListener;
import lib.common.video.topic.adapter.TopicControlClickListener;
import lib.common.video.topic.adapter.TopicFollowClickListener;
import lib.common.video.topic.adapter.TopicShareResultCallback;
import lib.common.video.topic.adapter.TopicVodPlayListener;
import app.main.core.util.TraceUtil;
import app.ui.text.CountFormatter;
import lib.app.main.util.DimenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoTopicAsListAdapter extends ShortVideoHomeItemAdapter<ShortVideoItemVo> implements ItemsProvider {
    /**
     * PatchProxy lookup slot for this class. Each nested and anonymous class below declares its
     * own, and each proxy call passes the slot of the class it belongs to, or the slot of the
     * holder or adapter it names.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only index 0 is read in this class. pauseVideo and stopCurPlayer set it back to the
     * start-play image, and stopCurPlayer does nothing at all while this list is empty.
     */
    public List<ImageView> playIconViews = new ArrayList<>();
    /**
     * stopCurPlayer shows index 0 again when the list is non-empty; no other entry is touched
     * here.
     */
    public List<View> coverViews = new ArrayList<>();
    public List<ImageView> thumbnailViews = new ArrayList<>();
    public List<View> hiddenViews = new ArrayList<>();
    /**
     * Shared by all rows. It is null until the first getCommonViewHolder call builds it, so
     * pauseVideo, stopCurPlayer and stopPlayer each check for null before using it.
     */
    public TXVodPlayer player;
    /**
     * Values for playState. Within this file only statePaused is ever assigned to playState, by
     * pauseVideo, stopCurPlayer and stopPlayer.
     */
    public int stateReady = 1;
    public int statePaused = 2;
    public int statePlaying = 3;
    public int stateStopped = 4;
    /**
     * Starts at 0, which equals none of the four state constants, until a pause or stop writes
     * statePaused.
     */
    public int playState = 0;
    /**
     * Has the same value as stateReady but is a separate setting; it is written only through
     * setAutoPlay.
     */
    public int stateDefault = 1;
    /**
     * The data observer resets this to the empty string after every full data change.
     */
    public String pendingFocusId = "";

    /**
     * -1 until a caller sets it. The data observer passes it to stopPlayer along with the player.
     */
    public int playingPosition = -1;
    /**
     * pauseVideo acts only while this is true. pauseVideo and stopCurPlayer clear it; the data
     * observer leaves it unchanged.
     */
    public boolean isPlaying = false;

    /**
     * Loaded once in the constructor with 20dp-square bounds and shared by every row.
     * setCompoundDrawables draws a drawable with the bounds already set on it, so these bounds are
     * needed for the TextView icons to appear.
     */
    public Drawable likeBigSelIcon;
    public Drawable likeBigUnLikeIcon;
    public Drawable likeSmallSelIcon;
    public Drawable likeSmallUnLikeIcon;
    public Drawable commentIcon;
    public Drawable shareIcon;

    /**
     * Callbacks the host supplies through setItemClickListener. Every call site in this file
     * checks for a null listener before calling.
     */
    public interface ItemClickListener {
        void follow(ShortVideoItemVo item, ShortVideoUser userInfo, int position);

        void likeVideo(ShortVideoItemVo item, int position);

        /**
         * Receives the holder as well as the item and its bind-time position. It is called from
         * taps on the comment count or on the featured comment text.
         */
        void comment(TopicAsVideoHolder viewHolder, ShortVideoItemVo item, int position);

        void likeComment(ShortVideoItemVo item, int position);

        /**
         * Called from a tap on the row itself, just before stopCurPlayer halts the shared player.
         */
        void enterVideoDetail(ShortVideoInfo videoInfo, int position);
    }

    public ShortVideoTopicAsItemFragment hostFragment;
    public ItemClickListener itemClickListener;

    public void setParentFragment(ShortVideoTopicAsItemFragment fragment) {
        this.hostFragment = fragment;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * stateDefault holds the auto-play mode: 1 is manual play, 0 auto play. Only a change into 0
     * refreshes the list, and that refresh stops playback through the data observer.
     */
    public void setAutoPlay(int state) {
        // Worked case: with stateDefault at 1, setAutoPlay(0) refreshes the list and stores 0. A
        // repeated setAutoPlay(0), or any setAutoPlay(1), only stores the value.
        if (this.stateDefault != state && state == 0) {
            notifyDataSetChanged();
        }
        // Stored after the check, so the comparison above sees the previous mode.
        this.stateDefault = state;
    }

    /**
     * Returns the shared drawable instance, not a copy, so changing its bounds or state affects
     * every row that shows it.
     */
    public Drawable getVideoLikeSel() {
        return likeBigSelIcon;
    }

    public Drawable getVideoLikeUnSel() {
        return likeBigUnLikeIcon;
    }

    /**
     * Pauses the row that is playing and keeps its frame over the cover, so a tap on its icon
     * resumes it.
     */
    public void pauseVideo() {
        // Guarded by isPlaying, so a second call, or a call before anything plays, does nothing.
        // Unlike stopCurPlayer there is no seek(0) or stopPlay here, only pause.
        if (player != null && isPlaying) {
            player.pause();
            playState = statePaused;
            isPlaying = false;
            // The icon is reset only when a play icon has been registered.
            if (playIconViews.size() > 0) {
                playIconViews.get(0).setImageResource(R.drawable.ic_short_video_start_play);
            }
        }
    }

    /**
     * Registers the data observer first, then loads the six row icons once so that all holders
     * share the same drawables.
     */
    public ShortVideoTopicAsListAdapter(Context context, List<ShortVideoItemVo> list) {
        super(context, list);
        new ArrayList<>();
        // if playing, stop it.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // RecyclerView calls onChanged for notifyDataSetChanged. Range notifications such as
            // notifyItemChanged or notifyItemInserted go to other observer methods, so they do not
            // stop playback.
            @Override
            public void onChanged() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81387, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                super.onChanged();
                // Any exception from the player is caught and printed, so the refresh continues
                // and pendingFocusId is still reset.
                try {
                    // Passes the current field values. Before the first holder exists player is
                    // null and stopPlayer does nothing; isPlaying keeps its value either way.
                    stopPlayer(ShortVideoTopicAsListAdapter.this, player, playingPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // reset pending focus id
                pendingFocusId = "";
            }
        });
        // Both sides use the same 20dp conversion, so every icon is square.
        int iconWidth = UtilRegistry.getDimensionUtil().dp2px(20);
        int iconHeight = UtilRegistry.getDimensionUtil().dp2px(20);
        likeBigSelIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_big_sel);
        likeBigSelIcon.setBounds(0, 0, iconWidth, iconHeight);
        likeBigUnLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_big_un_like);
        likeBigUnLikeIcon.setBounds(0, 0, iconWidth, iconHeight);
        likeSmallSelIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_small_sel);
        likeSmallSelIcon.setBounds(0, 0, iconWidth, iconHeight);
        likeSmallUnLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_small_un_sel);
        likeSmallUnLikeIcon.setBounds(0, 0, iconWidth, iconHeight);
        commentIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_comment);
        commentIcon.setBounds(0, 0, iconWidth, iconHeight);
        shareIcon = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_follow_share);
        shareIcon.setBounds(0, 0, iconWidth, iconHeight);
    }

    /**
     * Inner, non-static holder, so its listeners can reach the adapter's icons, player and
     * itemClickListener. It finds each subview and attaches every fixed click listener once at
     * creation, while onCommonBindViewHolder changes only text, images, sizes, tags and the follow
     * and control listeners.
     */
    public class TopicAsVideoHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView userIcon;
        public TextView userTime;
        public TextView userName;
        public TextView descText;
        public TextView locationText;
        public ImageView controlIcon;
        public LinearLayout hdContainer;
        public TextView praiseCount;
        public TextView commentCount;
        public TextView followButton;
        public TextView shareView;

        public View commentContainer;

        public SimpleDraweeView commentUserIcon;
        public TextView commentUserName;
        public TextView commentTime;
        public TextView commentContent;
        public ImageView commentLikeIcon;
        public TextView commentLikeCount;

        public TXCloudVideoView videoView;
        public SimpleDraweeView coverImage;

        /**
         * Computed once in the constructor. The cover size in onCommonBindViewHolder is derived
         * from it.
         */
        public int itemWidth = 0;
        /**
         * Copied from the item on every bind.
         */
        public String videoUrl;

        public TopicAsVideoHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.short_video_home_follow_user_icon);
            // The author avatar, name and time all call openUserHome, which navigates only when
            // bind has stored the author's uid String in the tapped view's tag.
            userIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // When a replacement is registered under this id it handles the click, and the
                    // instrumentation calls below are skipped entirely.
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81398, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // onClickEventEnter and onClickEventExit bracket the handler for NBS
                    // instrumentation; new work belongs between them.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            userName = itemView.findViewById(R.id.short_video_home_follow_user_name);
            userName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81408, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            userTime = itemView.findViewById(R.id.short_video_home_follow_user_time);
            userTime.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81409, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            descText = itemView.findViewById(R.id.short_video_home_follow_video_desc);
            locationText = itemView.findViewById(R.id.short_video_home_follow_location);
            controlIcon = itemView.findViewById(R.id.short_video_home_follow_control);
            hdContainer = itemView.findViewById(R.id.short_video_home_follow_hd);
            praiseCount = itemView.findViewById(R.id.short_video_home_follow_praise_count);
            // Posted so it runs after layout, when getHitRect returns real bounds; before layout
            // the rect would still be empty. Each edge is pushed 10dp outward through DimenUtil,
            // minus on left and top and plus on right and bottom, so a tap up to 10dp outside the
            // count still reaches it through hdContainer.
            praiseCount.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81410, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // preRunMethod and sufRunMethod bracket the runnable body for NBS
                    // instrumentation.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Rect rect = new Rect();
                    praiseCount.getHitRect(rect);
                    rect.left = DimenUtil.minusDp(10f, rect.left);
                    rect.top = DimenUtil.minusDp(10f, rect.top);
                    rect.right = DimenUtil.plusDp(10f, rect.right);
                    rect.bottom = DimenUtil.plusDp(10f, rect.bottom);
                    TouchDelegate touchDelegate = new TouchDelegate(rect, praiseCount);
                    hdContainer.setTouchDelegate(touchDelegate);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            praiseCount.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(final View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81411, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The login state arrives through this callback. The like is toggled only when
                    // the result is logged in; otherwise a login page request is sent.
                    ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onLoginResultCompleteNotify(boolean isLogged) {
                            if (PatchProxy.proxy(new Object[]{new Byte(isLogged ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81412, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (isLogged) {
                                // The tags are read when the callback runs, not when the tap
                                // happens, so if the row was rebound in between, the newer item
                                // and position are used.
                                Object itemVoObj = v.getTag();
                                Object positionObj = v.getTag(R.string.view_tag);
                                // Both tags are written in onCommonBindViewHolder. The plain tag
                                // holds the item and R.string.view_tag holds the position at bind
                                // time. A missing or foreign tag makes the tap do nothing.
                                if (itemVoObj instanceof ShortVideoItemVo && positionObj instanceof Integer) {
                                    ShortVideoItemVo item = (ShortVideoItemVo) itemVoObj;
                                    // The listener is told before the local toggle, so it still
                                    // sees the old isLike value on the item.
                                    if (itemClickListener != null) {
                                        itemClickListener.likeVideo(item, (Integer) positionObj);
                                    }
                                    ShortVideoInfo shortVideoInfo = item.shortVideoInfo;
                                    if (shortVideoInfo != null) {
                                        // Updates the view in place without a rebind: isLike is
                                        // flipped, the big icon is swapped and the text is reread
                                        // from getLikeCountDesc. No count is changed in this code,
                                        // so the displayed number moves only if that getter
                                        // derives it from isLike.
                                        if (shortVideoInfo.isLike()) {
                                            shortVideoInfo.setLike(false);
                                            ((TextView) v).setCompoundDrawables(likeBigUnLikeIcon, null, null, null);
                                        } else {
                                            shortVideoInfo.setLike(true);
                                            ((TextView) v).setCompoundDrawables(likeBigSelIcon, null, null, null);
                                        }
                                        ((TextView) v).setText(shortVideoInfo.getLikeCountDesc());
                                    }
                                }
                            } else {
                                // Enqueued with a null callback, so no result comes back to this
                                // adapter after the login page request.
                                ApiRequest request = ApiRouter.getInstance().createRequest();
                                request.module = "main";
                                request.target = "publishModule";
                                request.action = "publishJumpToLogin";
                                request.enqueue(null);
                            }
                        }
                    });
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentCount = itemView.findViewById(R.id.short_video_home_follow_comment_count);
            // The comment icon is set once here because it is the same for every row, while the
            // praise icon is chosen on each bind from isLike.
            commentCount.setCompoundDrawables(commentIcon, null, null, null);
            commentCount.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81413, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Rect rect = new Rect();
                    commentCount.getHitRect(rect);
                    rect.left = DimenUtil.minusDp(10f, rect.left);
                    rect.top = DimenUtil.minusDp(10f, rect.top);
                    rect.right = DimenUtil.plusDp(10f, rect.right);
                    rect.bottom = DimenUtil.plusDp(10f, rect.bottom);
                    TouchDelegate touchDelegate = new TouchDelegate(rect, commentCount);
                    hdContainer.setTouchDelegate(touchDelegate);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            commentCount.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81414, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Object itemVoObj = v.getTag();
                    Object positionObj = v.getTag(R.string.view_tag);
                    // Forwards only when both tags hold the expected types and a listener is set;
                    // the holder itself is passed along.
                    if (itemVoObj instanceof ShortVideoItemVo && positionObj instanceof Integer && outerAdapter().itemClickListener != null) {
                        outerAdapter().itemClickListener.comment(TopicAsVideoHolder.this, (ShortVideoItemVo) itemVoObj, (Integer) positionObj);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            followButton = itemView.findViewById(R.id.tvAttention);
            shareView = itemView.findViewById(R.id.short_video_home_follow_share);
            // Set once like the comment icon; bind only changes this view's tag and visibility.
            shareView.setCompoundDrawables(shareIcon, null, null, null);
            shareView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81415, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Rect rect = new Rect();
                    shareView.getHitRect(rect);
                    rect.left = DimenUtil.minusDp(10f, rect.left);
                    rect.top = DimenUtil.minusDp(10f, rect.top);
                    rect.right = DimenUtil.plusDp(10f, rect.right);
                    rect.bottom = DimenUtil.plusDp(10f, rect.bottom);
                    TouchDelegate touchDelegate = new TouchDelegate(rect, shareView);
                    hdContainer.setTouchDelegate(touchDelegate);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81416, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Object itemVoObj = v.getTag();
                    // This view's tag is the ShortVideoShare, not the item. Bind sets it to null
                    // and hides the view when an item has no share info, so in that case the check
                    // fails and the tap does nothing.
                    if (itemVoObj instanceof ShortVideoShare) {
                        ShortVideoShare shareInfo = (ShortVideoShare) itemVoObj;
                        TopicAsVideoHolder holder = TopicAsVideoHolder.this;
                        // A second PatchProxy check keyed to the holder. The share request is
                        // built only when no replacement is registered there.
                        if (!PatchProxy.proxy(new Object[]{shareInfo}, holder, TopicAsVideoHolder.changeQuickRedirect, false, 81394, new Class[]{ShortVideoShare.class}, Void.TYPE).isSupported
                                && shareInfo != null) {
                            // The trace event is sent before the share request is built.
                            TraceUtil.trace("videoShortHome", "ntShortVideoShareClick");

                            // The keys are passed exactly as written, spelling included; renaming
                            // one changes what the receiving side gets.
                            Bundle bundle = new Bundle();
                            bundle.putString("apiBradgeCommonShareTitle", shareInfo.title);
                            bundle.putString("apiBradgeCommonShareContent", shareInfo.content);
                            bundle.putString("apiBradgeCommonShareUrl", shareInfo.link);
                            // The share image URL is run through UIImageUtils.convertImageUrl
                            // with 100 before sending.
                            bundle.putString("apiBradgeCommonShareImageUrl", UIImageUtils.convertImageUrl(shareInfo.picUrl, 100));
                            ApiRequest request = ApiRouter.getInstance().createRequest();
                            request.module = "main";
                            request.target = "ApiBradge";
                            request.action = "apiBradgeCommonShare";
                            request.params = bundle;
                            // The result callback is built with this holder and Integer.class.
                            request.enqueue(new TopicShareResultCallback(holder, Integer.class));
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Shown or hidden on each bind, depending on whether the item carries a featured
            // comment.
            commentContainer = itemView.findViewById(R.id.short_video_home_follow_comment);
            commentUserIcon = itemView.findViewById(R.id.short_video_home_follow_comment_icon);
            // The commenter's avatar, name and time open that commenter's profile, using the
            // commenter uid that bind writes into their tags.
            commentUserIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81399, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentUserName = itemView.findViewById(R.id.short_video_home_follow_comment_name);
            commentUserName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81400, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentTime = itemView.findViewById(R.id.short_video_home_follow_comment_time);
            commentTime.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81401, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    ShortVideoTopicAsListAdapter.openUserHome(ShortVideoTopicAsListAdapter.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentContent = itemView.findViewById(R.id.short_video_home_follow_comment_content);
            // A tap on the comment text goes to the same listener method as a tap on the comment
            // count.
            commentContent.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81402, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Object itemVoObj = v.getTag();
                    Object positionObj = v.getTag(R.string.view_tag);
                    if (itemVoObj instanceof ShortVideoItemVo && positionObj instanceof Integer && outerAdapter().itemClickListener != null) {
                        outerAdapter().itemClickListener.comment(TopicAsVideoHolder.this, (ShortVideoItemVo) itemVoObj, (Integer) positionObj);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentLikeIcon = itemView.findViewById(R.id.short_video_home_follow_comment_praise_icon);
            // The like icon and the like count both route through onCommentLikeClick, so either
            // one acts as the comment like button.
            commentLikeIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81403, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    TopicAsVideoHolder.onCommentLikeClick(TopicAsVideoHolder.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            commentLikeCount = itemView.findViewById(R.id.short_video_home_follow_comment_praise_count);
            commentLikeCount.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81404, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    TopicAsVideoHolder.onCommentLikeClick(TopicAsVideoHolder.this, v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            videoView = itemView.findViewById(R.id.short_video_home_follow_video);
            coverImage = itemView.findViewById(R.id.short_video_home_follow_video_cover);
            // If a replacement handles this id, the block is skipped and itemWidth keeps its
            // default of 0 unless the replacement sets it.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81392, new Class[0], Void.TYPE).isSupported) {
                Context context = itemView.getContext();
                // The width is taken from the first source that answers: a replacement under the
                // static id, then a replacement under the instance id, then the context's display
                // metrics, or the device display width when the context is null.
                PatchProxyResult widthResult = PatchProxy.proxy(new Object[]{ShortVideoTopicAsListAdapter.this, context}, null, ShortVideoTopicAsListAdapter.changeQuickRedirect, true, 81385, new Class[]{ShortVideoTopicAsListAdapter.class, Context.class}, Integer.TYPE);
                int windowWidth;
                if (widthResult.isSupported) {
                    windowWidth = (Integer) widthResult.result;
                } else {
                    PatchProxyResult innerWidthResult = PatchProxy.proxy(new Object[]{context}, ShortVideoTopicAsListAdapter.this, ShortVideoTopicAsListAdapter.changeQuickRedirect, false, 81376, new Class[]{Context.class}, Integer.TYPE);
                    if (innerWidthResult.isSupported) {
                        windowWidth = (Integer) innerWidthResult.result;
                    } else if (context == null) {
                        windowWidth = UtilRegistry.deviceUtil().getDisplayWidth();
                    } else {
                        windowWidth = context.getResources().getDisplayMetrics().widthPixels;
                    }
                }
                // getDimension returns pixels as a float and the cast truncates. For example, a
                // 1080 px window with a 45 px margin and an 18 px dp6 gives 1080 - 90 - 36 = 954.
                itemWidth = (int) (windowWidth
                        - itemView.getContext().getResources().getDimension(R.dimen.short_video_topic_margin) * 2.0F
                        - itemView.getContext().getResources().getDimension(R.dimen.dp6) * 2.0F);
            }
            // register click event
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81405, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Bind wrote the item and position into these tags. The detail callback runs
                    // first, then stopCurPlayer halts the shared player whichever row it was
                    // playing.
                    Object itemVoObj = v.getTag();
                    Object positionObj = v.getTag(R.string.view_tag);
                    if (itemVoObj instanceof ShortVideoItemVo
                            && positionObj instanceof Integer
                            && itemClickListener != null) {
                        ShortVideoItemVo item = (ShortVideoItemVo) itemVoObj;
                        itemClickListener.enterVideoDetail(item.shortVideoInfo, (Integer) positionObj);
                        stopCurPlayer();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Static entry used by both comment-like listeners. It passes a static check and then an
         * instance check keyed to the holder, and only then hands the holder and tapped view to
         * TopicCommentLikeLoginListener through the login request.
         */
        public static void onCommentLikeClick(TopicAsVideoHolder holder, View v) {
            if (PatchProxy.proxy(new Object[]{holder, v}, null, changeQuickRedirect, true, 81397, new Class[]{TopicAsVideoHolder.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!PatchProxy.proxy(new Object[]{v}, holder, changeQuickRedirect, false, 81395, new Class[]{View.class}, Void.TYPE).isSupported) {
                ApiRouterUtil.requestLoginResult(new TopicCommentLikeLoginListener(holder, v));
            }
        }

        /**
         * Precondition: comment is non-null; bind calls this only inside its commentInfo null
         * check. It sets only the like icon and count. A null or empty like count hides the count
         * with GONE, and otherwise the count is formatted through CountFormatter.formatWanCount.
         */
        public void bindComment(ShortVideoComment comment) {
            if (PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 81396, new Class[]{ShortVideoComment.class}, Void.TYPE).isSupported) {
                return;
            }
            if (comment.isLike()) {
                commentLikeIcon.setImageDrawable(likeSmallSelIcon);
            } else {
                commentLikeIcon.setImageDrawable(likeSmallUnLikeIcon);
            }
            if (!TextUtils.isEmpty(comment.getLikeCount())) {
                commentLikeCount.setVisibility(View.VISIBLE);
                commentLikeCount.setText(CountFormatter.formatWanCount(comment.getLikeCount()));
            } else {
                commentLikeCount.setVisibility(View.GONE);
            }
        }

        /**
         * Gives the anonymous listeners a named path to the enclosing adapter and its
         * itemClickListener.
         */
        public final ShortVideoTopicAsListAdapter outerAdapter() {
            return ShortVideoTopicAsListAdapter.this;
        }
    }

    /**
     * Static, with the adapter passed in explicitly, and checked under both a static and an
     * instance id. Only a String tag navigates, so a view whose uid tag was set to null, or to a
     * non-String, ignores the tap. The jumpFrom value is passed as is.
     */
    public static void openUserHome(ShortVideoTopicAsListAdapter outer, View v) {
        if (PatchProxy.proxy(new Object[]{outer, v}, null, changeQuickRedirect, true, 81386, new Class[]{ShortVideoTopicAsListAdapter.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{v}, outer, changeQuickRedirect, false, 81379, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Object tag = v.getTag();
        if (tag instanceof String) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("personHome")
                    .setAction("jump")
                    .setParam("uid", (String) tag)
                    .setParam("jumpFrom", "25")
                    .navigate(v.getContext());
        }
    }

    /**
     * Needs both a player and at least one registered play icon. With an empty playIconViews
     * nothing is stopped, even while the player is running.
     */
    public void stopCurPlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null && playIconViews.size() > 0) {
            // Rewinds, pauses and then stops. stopPlay(true) asks the player to clear its last
            // frame, and the cover at index 0 is shown in its place.
            player.seek(0);
            player.pause();
            player.stopPlay(true);
            playState = statePaused;

            if (coverViews.size() > 0) {
                showView(coverViews.get(0));
            }
            playIconViews.get(0).setImageResource(R.drawable.ic_short_video_start_play);
            isPlaying = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup viewGroup, int i) {
        // A replacement for this id can supply the holder, skipping both player creation and
        // inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 81368, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // The player is built with the first holder because it needs a Context; every later holder
        // reuses the same player.
        if (player == null) {
            Context context = viewGroup.getContext();
            PatchProxyResult playerResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 81371, new Class[]{Context.class}, TXVodPlayer.class);
            TXVodPlayer newPlayer;
            if (playerResult.isSupported) {
                newPlayer = (TXVodPlayer) playerResult.result;
            } else {
                newPlayer = new TXVodPlayer(context);
                newPlayer.setRenderRotation(0);
                newPlayer.setRenderMode(0);
                // Playback events from the player go to TopicVodPlayListener, which is given this
                // adapter.
                newPlayer.setVodListener(new TopicVodPlayListener(this));
                //创建 player 配置
                TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
                // 应用优先使用外部Cache存储
                String path = UtilRegistry.appUtil().getAppExtendCache();
                // The external cache allows 9 items. If its path is null, empty or "unknown", the
                // internal cache is used with 3 items instead. For example, a path "/x/cache"
                // gives the folder "/x/cache/short_video_cache".
                int cacheSize = 9;
                if (UtilRegistry.stringUtil().isNullOrEmpty(path, false) || "unknown".equals(path)) {
                    path = UtilRegistry.appUtil().getAppInnerCache();
                    cacheSize = 3;
                }
                mPlayConfig.setMaxCacheItems(cacheSize);
                mPlayConfig.setCacheFolderPath(path + File.separator + "short_video_cache");
                newPlayer.setConfig(mPlayConfig);
                // Player-level auto-play is off, so the player does not start playing on its own
                // after a URL is loaded.
                newPlayer.setAutoPlay(false);
            }
            player = newPlayer;
        }
        // Inflated with a null parent, so the root's layout params from XML are dropped and
        // RecyclerView applies its default params to the row.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_short_video_topic_as_video, null);
        return new TopicAsVideoHolder(itemView);
    }

    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 81373, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position must be within mList.
        ShortVideoItemVo item = mList.get(position);
        TopicAsVideoHolder viewHolder = (TopicAsVideoHolder) holder;
        if (PatchProxy.proxy(new Object[]{item, viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 81366, new Class[]{ShortVideoItemVo.class, TopicAsVideoHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        ShortVideoInfo shortVideoInfo = item.shortVideoInfo;
        if (shortVideoInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(shortVideoInfo.titleDisplay)) {
            hideView(viewHolder.descText);
        } else {
            showView(viewHolder.descText);
            viewHolder.descText.setText(shortVideoInfo.titleDisplay);
        }
        if (!TextUtils.isEmpty(shortVideoInfo.location)) {
            showView(viewHolder.locationText);
            viewHolder.locationText.setText(shortVideoInfo.location);
        } else {
            hideView(viewHolder.locationText);
        }
        viewHolder.commentCount.setText(shortVideoInfo.getCommentCountDesc());
        // The position stored in the tags is the one at bind time; if items shift without a
        // rebind, taps report the old index.
        viewHolder.commentCount.setTag(item);
        viewHolder.commentCount.setTag(R.string.view_tag, position);
        if (shortVideoInfo.isLike()) {
            viewHolder.praiseCount.setCompoundDrawables(likeBigSelIcon, null, null, null);
        } else {
            viewHolder.praiseCount.setCompoundDrawables(likeBigUnLikeIcon, null, null, null);
        }
        // Share visibility follows shareInfo, and the tag is cleared when it is absent so a
        // recycled row cannot share the previous item.
        ShortVideoShare shareInfo = shortVideoInfo.shareInfo;
        if (shareInfo != null) {
            viewHolder.shareView.setTag(shareInfo);
            viewHolder.shareView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shareView.setTag(null);
            viewHolder.shareView.setVisibility(View.GONE);
        }
        viewHolder.praiseCount.setText(shortVideoInfo.getLikeCountDesc());
        viewHolder.praiseCount.setTag(item);
        viewHolder.praiseCount.setTag(R.string.view_tag, position);
        // The follow button is red with the follow text until isFollowVideo is true, then grey
        // with the followed text.
        if (!item.isFollowVideo()) {
            viewHolder.followButton.setText(UtilRegistry.appUtil().getStringById(R.string.tpoic_follow));
            viewHolder.followButton.setBackgroundResource(R.drawable.attention_bg_red);
        } else {
            viewHolder.followButton.setText(UtilRegistry.appUtil().getStringById(R.string.tpoic_followed));
            viewHolder.followButton.setBackgroundResource(R.drawable.attention_bg_grey);
        }
        // A new listener is created on each bind, capturing this item and position.
        viewHolder.followButton.setOnClickListener(new TopicFollowClickListener(this, item, position));

        // The control icon's listener receives the holder and position and is also replaced on
        // each bind.
        viewHolder.controlIcon.setOnClickListener(new TopicControlClickListener(this, viewHolder, position));

        // Reset to visible on every bind, whatever state the recycled holder was left in.
        viewHolder.coverImage.setVisibility(View.VISIBLE);

        // With no userInfo the texts, avatar and tags are cleared, so taps on them fall through
        // openUserHome without navigating.
        if (item.shortVideoInfo.userInfo != null) {
            viewHolder.userTime.setText(item.shortVideoInfo.userInfo.lastTime);
            viewHolder.userName.setText(item.shortVideoInfo.userInfo.nickName);
            viewHolder.userTime.setTag(item.shortVideoInfo.userInfo.uid);
            viewHolder.userName.setTag(item.shortVideoInfo.userInfo.uid);
            viewHolder.userIcon.setTag(item.shortVideoInfo.userInfo.uid);
            UIImageUtils.setImageUrl(viewHolder.userIcon, item.shortVideoInfo.userInfo.getHeadUrl());
        } else {
            viewHolder.userTime.setText(null);
            viewHolder.userName.setText(null);
            UIImageUtils.setImageUrl(viewHolder.userIcon, null);
            viewHolder.userTime.setTag(null);
            viewHolder.userName.setTag(null);
            viewHolder.userIcon.setTag(null);
        }


        if (shortVideoInfo.commentInfo != null) {
            showView(viewHolder.commentContainer);

            UIImageUtils.setImageUrl(viewHolder.commentUserIcon, shortVideoInfo.commentInfo.getHeadUrl());
            viewHolder.commentUserName.setText(shortVideoInfo.commentInfo.nickName);
            viewHolder.commentTime.setText(shortVideoInfo.commentInfo.publishTime);
            viewHolder.commentContent.setText(shortVideoInfo.commentInfo.content);

            viewHolder.commentUserIcon.setTag(shortVideoInfo.commentInfo.uid);
            viewHolder.commentUserName.setTag(shortVideoInfo.commentInfo.uid);
            viewHolder.commentTime.setTag(shortVideoInfo.commentInfo.uid);
            // bindComment sets the comment's like icon and count. The tags after it let the like
            // and comment listeners find the item and position.
            viewHolder.bindComment(shortVideoInfo.commentInfo);
            viewHolder.commentLikeCount.setTag(item);
            viewHolder.commentLikeCount.setTag(R.string.view_tag, position);
            viewHolder.commentLikeIcon.setTag(item);
            viewHolder.commentLikeIcon.setTag(R.string.view_tag, position);
            viewHolder.commentContent.setTag(item);
            viewHolder.commentContent.setTag(R.string.view_tag, position);
        } else {
            hideView(viewHolder.commentContainer);
        }
        viewHolder.videoUrl = item.shortVideoInfo.videoUrl;
        // Worked cases with itemWidth 954: a ratio of 0.5625 is at most 1, so the width becomes
        // 763.2 and the height 763.2 / 0.5625 = 1356.8, giving (763, 1356); a ratio of 1.7778
        // keeps the width at 954 and gives a height of about 536.6, giving (954, 536). A ratio of
        // 0 makes the height infinite, and the int cast turns that into Integer.MAX_VALUE.
        float coverWidth = viewHolder.itemWidth;
        PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{new Float(coverWidth), shortVideoInfo}, this, changeQuickRedirect, false, 81367, new Class[]{Float.TYPE, ShortVideoInfo.class}, Pair.class);
        Pair<Integer, Integer> coverSize;
        if (sizeResult.isSupported) {
            coverSize = (Pair<Integer, Integer>) sizeResult.result;
        } else {
            // portrait or square videos are shown narrower
            if (shortVideoInfo.getAspectRatio() <= 1.0F) {
                coverWidth *= 0.8F;
            }
            float coverHeight = coverWidth / shortVideoInfo.getAspectRatio();
            coverSize = new Pair<>((int) coverWidth, (int) coverHeight);
        }
        // The cover and the video view get the same size, so the video occupies exactly the
        // cover's box.
        viewHolder.coverImage.getLayoutParams().width = coverSize.first;
        viewHolder.coverImage.getLayoutParams().height = coverSize.second;
        UIImageUtils.setImageUrl(viewHolder.coverImage, item.shortVideoInfo.getPicUrl());
        viewHolder.videoView.getLayoutParams().width = coverSize.first;
        viewHolder.videoView.getLayoutParams().height = coverSize.second;

        // The control icon's tag holds only the position, not the item.
        viewHolder.controlIcon.setTag(position);
        // These two tags are what the row's click listener reads.
        viewHolder.itemView.setTag(item);
        viewHolder.itemView.setTag(R.string.view_tag, position);
    }

    @Override
    public int listItemSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81378, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return getItemCount();
    }

    @Override
    public ListItem getListItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 81377, new Class[]{Integer.TYPE}, ListItem.class);
        if (proxyResult.isSupported) {
            return (ListItem) proxyResult.result;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof ListItem) {
            return (ListItem) viewHolder;
        }
        return null;
    }

    public final void hideView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81365, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility goes through setVisibility with GONE, so the view takes no space.
        setVisibility(view, View.GONE);
    }

    public final void showView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81370, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility goes through setVisibility with VISIBLE.
        setVisibility(view, View.VISIBLE);
    }

    /**
     * Static form, called from the data observer with the adapter passed in. It does nothing when
     * player is null, and it leaves the cover and icon views untouched, unlike
     * stopCurPlayer.
     */
    public static void stopPlayer(ShortVideoTopicAsListAdapter adapter, TXVodPlayer player, int position) {
        if (PatchProxy.proxy(new Object[]{adapter, player, new Integer(position)}, null, changeQuickRedirect, true, 81382, new Class[]{ShortVideoTopicAsListAdapter.class, TXVodPlayer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{player, new Integer(position)}, adapter, changeQuickRedirect, false, 81374, new Class[]{TXVodPlayer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rewinds, pauses and stops with frame clearing, in the same order as stopCurPlayer, but
        // on the player passed in rather than the field, and without touching isPlaying.
        if (player != null) {
            player.seek(0);
            player.pause();
            player.stopPlay(true);
            adapter.playState = adapter.statePaused;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 81372, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public RecyclerView recyclerView;

}
