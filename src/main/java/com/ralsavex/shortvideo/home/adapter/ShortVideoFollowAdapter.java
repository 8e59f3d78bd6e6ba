/*
 * Binds the short-video follow feed in a RecyclerView. Each ShortVideoItemVo becomes a video row,
 * a recommended-user row, a group of up to three recommended users, a title row or an empty-state
 * row, chosen by its view type. All video rows share one TXVodPlayer, built when the first video
 * holder is created. Each row's play control goes to FollowControlClickListener with this adapter
 * and the holder, while the adapter keeps the playback bookkeeping in playIndex, isPlaying,
 * playState, lastVideoId and the cover and icon lists. A registered observer stops the player on
 * every full data refresh, whereas updateViewSize uses a range update that leaves playback alone.
 * Clicks read the item and position that bindData wrote into view tags and forward them to
 * ItemClickListener; profile taps route straight to a person's home page, and shares go out as an
 * ApiRouter request.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.home.bean.ShortVideoComment;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoListViewSetting;
import com.ralsavex.shortvideo.home.bean.ShortVideoShare;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.fragment.SVViewPagerFellowFragment;
import com.ralsavex.shortvideo.home.videolist.items.ListItem;
import com.ralsavex.shortvideo.home.videolist.scroll.ItemsProvider;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import app.ui.text.CountFormatter;
import lib.core.video.follow.handler.FollowControlClickListener;
import lib.core.video.follow.handler.FollowShareCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注流的adapter
 */
public class ShortVideoFollowAdapter extends ShortVideoHomeItemAdapter<ShortVideoItemVo> implements ItemsProvider {
    //圆角的边长
    public static final int RADIOUS = 6;

    /**
     * Set in onAttachedToRecyclerView. getListItem dereferences it, so getListItem must not run
     * before the adapter is attached.
     */
    public RecyclerView recyclerView;

    /**
     * Index of the row the shared player belongs to, with -1 meaning none. stopVideo resets it to
     * -1, and the data observer passes it to stopPlayer.
     */
    public int playIndex = -1;
    /**
     * These view lists are read only at index 0, by stopCurPlayer and pauseVideo; this class never
     * adds to them. While playIcons is empty, stopCurPlayer does nothing at all.
     */
    public List<View> coverViews = new ArrayList<>();
    public List<ImageView> playIcons = new ArrayList<>();
    public List<ImageView> pauseIcons = new ArrayList<>();
    public List<View> hiddenViews = new ArrayList<>();


    /**
     * Auto-play mode as last given to setAutoPlay. Only a change to 0 triggers a full refresh.
     */
    public int state = 0;

    /**
     * lastVideoId is cleared to an empty string on every full refresh and by stopVideo, so an
     * empty value means no video is remembered.
     */
    public String lastPageName;
    public String lastVideoId = "";
    public String lastPageTag = "";
    /**
     * Set false by stopCurPlayer and pauseVideo. pauseVideo acts only while it is true.
     */
    public boolean isPlaying = false;

    /**
     * Like icons come in a big pair for the video like count and a small pair for the comment
     * praise icon. Each is a single instance shared by every row.
     */
    public Drawable drawableLikeBigSel;
    public Drawable drawableLikeBigUnlike;
    public Drawable drawableLikeSmallSel;
    public Drawable drawableLikeSmallUnlike;

    public Drawable drawableComment;
    public Drawable drawableShare;

    /**
     * One listener shared by every FollowUserHolder. It forwards to itemClickListener, which is
     * read at click time, so setItemClickListener may be called after holders exist. Clicks made
     * while no listener is set are dropped.
     */
    public FollowUserHolder.ItemClickListener userClickListener = new FollowUserHolder.ItemClickListener() {
        @Override
        public void enterVideoDetail(ShortVideoFollowUser user, ShortVideoInfo info, int pos) {
            if (itemClickListener != null) {
                itemClickListener.enterVideoDetailFromRecommendUser(user, info, pos);
            }
        }

        // Follows from a single recommended-user row report followFrom 0; the user-group holder
        // reports 1.
        @Override
        public void follow(ShortVideoItemVo itemVo, ShortVideoFollowUser user, int pos) {
            if (itemClickListener != null) {
                itemClickListener.follow(itemVo, user, pos, 0);
            }
        }
    };

    /**
     * Registers the refresh observer, then loads and sizes the six icons that all rows share.
     */
    public ShortVideoFollowAdapter(List<ShortVideoItemVo> items, Context context) {
        super(context, items);
        // Fires only on a full notifyDataSetChanged, not on range updates. Any full refresh,
        // including the one from setAutoPlay(0), halts the shared player and empties lastVideoId,
        // because bound rows may no longer match the video that was playing.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // RecyclerView calls onChanged for notifyDataSetChanged only; item and range
            // notifications go to other callbacks.
            @Override
            public void onChanged() {
                super.onChanged();
                //数据有更新时，停止视频播放。
                try {
                    // Any exception from stopping is printed and swallowed, so a refresh never
                    // fails because of the player.
                    stopPlayer(player, playIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared after the stop so the next video to play is never taken for the one just
                // stopped.
                lastVideoId = "";
            }
        });

        // 20dp converted to pixels, used as a square bound for every icon below.
        int size = UtilRegistry.dimension().dp2px(20);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets
        // setBounds here, once, instead of at every bind.
        drawableLikeBigSel = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_big_sel);
        drawableLikeBigSel.setBounds(0, 0, size, size);

        drawableLikeBigUnlike = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_big_un_like);
        drawableLikeBigUnlike.setBounds(0, 0, size, size);

        drawableLikeSmallSel = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_small_sel);
        drawableLikeSmallSel.setBounds(0, 0, size, size);

        drawableLikeSmallUnlike = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_like_small_un_sel);
        drawableLikeSmallUnlike.setBounds(0, 0, size, size);

        drawableComment = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_comment);
        drawableComment.setBounds(0, 0, size, size);

        drawableShare = ContextCompat.getDrawable(context, R.drawable.ic_short_video_home_follow_share);
        drawableShare.setBounds(0, 0, size, size);
    }

    /**
     * Lazily created by getCommonViewHolder and shared by all video rows. It stays null until a
     * video row is created, which is why stopPlayer and stopCurPlayer check it.
     */
    public TXVodPlayer player;

    /**
     * Maps each view type to a holder. A type that matches none of the branches gets a blank,
     * unbound View, so an unknown item takes up a row without crashing.
     */
    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ShortVideoItemVo.VIEW_TYPE_VIDEO) {
            // The player is created on the first video holder only; later holders reuse it.
            if (player == null) {
                player = getPlayer(parent.getContext());
            }
            // Inflating with a null root drops the layout's own root layout_* attributes, and
            // RecyclerView supplies default params for this row.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_short_video_home_follow_video, null);
            return new FollowVideoHolder(v);
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_RECOMMEND_USER) {
            // User rows are built in code, not inflated, and all share userClickListener.
            FollowUserHolder userHolder = new FollowUserHolder(parent.getContext());
            userHolder.setItemClickListener(userClickListener);
            return userHolder;
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_EMPTY) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_short_video_home_follow_no_data, null);
            // Params are set by hand because inflating with a null root discarded them. The empty
            // row spans the full width and wraps its height.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FollowEmptyHolder(v);
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_RECOMMEND_USER_GROUP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_short_video_home_follow_user_group, null);
            return new FollowUserGroupHolder(v);
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TITLE) {
            // The title text is fixed here at creation; FollowTitleHolder never rebinds it.
            return new FollowTitleHolder(createTitleView(parent.getContext(), "你可能对TA们感兴趣"));
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    /**
     * Builds the title row in code: 14dp secondary-colour text, centred vertically, 30dp high with
     * 12dp margins left and right.
     */
    private TextView createTitleView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorTextSecond));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilRegistry.dimension().dp2px(30));
        params.setMargins(UtilRegistry.dimension().dp2px(12), 0, UtilRegistry.dimension().dp2px(12), 0);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Dispatches on the holder's class. Empty and title holders are not bound at all, since their
     * content is fixed when they are created.
     */
    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type checks; bindData methods handle a null item themselves.
        ShortVideoItemVo data = mList.get(position);
        if (holder instanceof FollowVideoHolder) {
            ((FollowVideoHolder) holder).bindData(data, position);
        } else if (holder instanceof FollowUserGroupHolder) {
            ((FollowUserGroupHolder) holder).bindData(data, position);
        } else if (holder instanceof FollowUserHolder) {
            // A user row whose item has no follow user is not bound, so a recycled holder keeps
            // whatever it last showed.
            if (data != null && data.getVideoFollowUser() != null) {
                ((FollowUserHolder) holder).bindData(data, data.getVideoFollowUser(), position);
            }
        }
    }


    /**
     * A nonzero type from the base class is kept as is. Only 0 falls back to the item's own
     * viewType, and a null item becomes VIEW_TYPE_UNKNOW, which reaches the blank holder unless it
     * matches a branch in getCommonViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        if (viewType == 0) {
            ShortVideoItemVo o = mList.get(position);
            if (o != null) {
                viewType = o.viewType;
            } else {
                viewType = ShortVideoItemVo.VIEW_TYPE_UNKNOW;
            }
        }
        return viewType;
    }

    /**
     * Looks up the holder currently bound at pos. It returns null when no holder is laid out
     * there, for example off screen, or when that holder does not implement ListItem.
     */
    @Override
    public ListItem getListItem(int pos) {
        ListItem listItem = null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder instanceof ListItem) {
            listItem = (ListItem) holder;
        }
        return listItem;
    }

    /**
     * Counts every row, including titles, user groups and the empty row, not just videos.
     */
    @Override
    public int listItemSize() {
        return getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so getListItem can look up holders by adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * attachedHolders mirrors the holders on screen; updateViewSize walks it to re-measure video
     * rows.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The contains check keeps one entry per holder even if attach is reported twice.
        if (!attachedHolders.contains(holder)) {
            attachedHolders.add(holder);
        }
    }

    /**
     * Removing on detach keeps attachedHolders from growing with every scroll.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (attachedHolders.contains(holder)) {
            attachedHolders.remove(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Builds the shared player: portrait rotation, fill-screen rendering, a listener that tracks
     * playState, a disk cache and auto-play off.
     */
    public TXVodPlayer getPlayer(Context context) {
        TXVodPlayer player = new TXVodPlayer(context);
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                // Only begin and end events change playState, to statePlaying and stateStopped
                // respectively; every other event leaves it as it was.
                if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    playState = statePlaying;
                } else if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    playState = stateStopped;
                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        // Cache setup. External cache holds up to 9 items, for example "<external
        // cache>/short_video_cache". Without a usable external path it falls back to the internal
        // cache with 3 items.
        TXVodPlayConfig playerConfig = new TXVodPlayConfig();
        int maxCacheItems = 9;
        String rootCachePath =
                UtilRegistry.getAppUtil().getAppExtendCache();
        // 没有外部缓存目录时改用内部缓存，并减少缓存数量
        if (UtilRegistry.strings().isNullOrEmpty(rootCachePath, false) || "unknown".equals(rootCachePath)) {
            // Reached when the external path is null, empty or the literal "unknown".
            rootCachePath = UtilRegistry.getAppUtil().getAppInnerCache();
            maxCacheItems = 3;
        }
        playerConfig.setMaxCacheItems(maxCacheItems);
        // The cache always lives in a short_video_cache subfolder of whichever root was chosen.
        playerConfig.setCacheFolderPath(rootCachePath + File.separator + "short_video_cache");
        player.setConfig(playerConfig);
        // Auto-play is off on the player itself.
        player.setAutoPlay(false);
        return player;
    }


    //open a member's home page
    private void openPersonHome(View view) {
        // The uid tag is set by the bind methods; a view whose tag is null or not a String ignores
        // the tap.
        Object tag = view.getTag();

        if (tag instanceof String) {
            // Routes to the core person-home page with the uid and a fixed jumpFrom value of "25".
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("personHome")
                    .setAction("jump")
                    .setParam("uid", (String) tag)
                    .setParam("jumpFrom", "25")
                    .navigate(view.getContext());
        }
    }

    /**
     * 8 is the value of View.GONE, so the view takes no space.
     */
    public final void hideView(View view) {
        setVisibility(view, 8);
    }

    /**
     * 4 is the value of View.INVISIBLE, so the view keeps its space but is not drawn.
     */
    public final void makeInvisible(View view) {
        setVisibility(view, 4);
    }

    /**
     * 0 is the value of View.VISIBLE.
     */
    public final void showView(View view) {
        setVisibility(view, 0);
    }

    /**
     * Fully stops the shared player and resets the first cover and play icon. It does nothing when
     * there is no player or playIcons is empty.
     */
    public void stopCurPlayer() {
        if (player != null) {
            if (playIcons.size() > 0) {
                TXVodPlayer player = this.player;
                // Seek to 0 and pause before stopPlay, so a later start begins from the beginning.
                player.seek(0);
                player.pause();
                boolean isNeedClearLastImg = true;
                // The true argument asks stopPlay to clear the last rendered frame, so no stale
                // image stays in the video view.
                player.stopPlay(isNeedClearLastImg);
                // Set to statePaused, the same as stopPlayer, not stateStopped; stateStopped comes
                // only from the end event.
                playState = statePaused;
                // Showing the cover hides the cleared video area behind the thumbnail again.
                if (coverViews.size() > 0) {
                    showView(coverViews.get(0));
                }
                // The icon returns to its start-play image, and isPlaying is cleared so pauseVideo
                // then ignores calls.
                playIcons.get(0).setImageResource(R.drawable.ic_short_video_start_play);
                isPlaying = false;
            }
        }
    }

    /**
     * Holders currently attached to the window, kept by onViewAttachedToWindow and
     * onViewDetachedFromWindow.
     */
    public List<RecyclerView.ViewHolder> attachedHolders = new ArrayList<>();

    /**
     * Stops the given player the same way stopCurPlayer does, but leaves covers, icons and
     * isPlaying untouched. The data observer relies on this because it may run before any row
     * views exist.
     */
    public final void stopPlayer(TXVodPlayer player, int index) {
        if (player != null) {
            // A null player means no video row has been created yet, so there is nothing to stop.
            player.seek(0);
            player.pause();
            boolean isNeedClearLastImg = true;
            player.stopPlay(isNeedClearLastImg);
            playState = statePaused;
        }

    }

    /**
     * Playback states as instance fields. playState starts at 0, which matches none of them until
     * the first player event or stop.
     */
    public int stateIdle = 1;
    public int statePaused = 2;
    public int statePlaying = 3;
    public int stateStopped = 4;
    public int playState = 0;

    /**
     * Callbacks for user actions in the feed. Every pos is the position stored in a view tag at
     * the last bind, not one looked up at click time.
     */
    public interface ItemClickListener {
        void likeVideo(ShortVideoItemVo itemVo, int pos);

        void enterVideoDetail(ShortVideoItemVo itemVo, int pos);

        void comment(FollowVideoHolder holder, ShortVideoItemVo itemVo, int pos);

        void likeComment(ShortVideoItemVo itemVo, int pos);

        void follow(ShortVideoItemVo itemVo, ShortVideoFollowUser videoFollowUser, int pos, int followFrom);

        void enterVideoDetailFromRecommendUser(ShortVideoFollowUser videoFollowUser, ShortVideoInfo ifVideo, int pos);
    }

    /**
     * Holds the parent fragment given by setParentFragment.
     */
    public SVViewPagerFellowFragment viewPagerFragment;

    /**
     * Holds the value given by setReportFrom.
     */
    public String reportFrom;

    public void setParentFragment(SVViewPagerFellowFragment fragment) {
        this.viewPagerFragment = fragment;
    }

    public void setReportFrom(String reportFrom) {
        this.reportFrom = reportFrom;
    }

    /**
     * May be replaced or set to null at any time; every click handler reads it at click time and
     * skips the callback when it is null.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the shared, already-sized instance, so callers can pass it straight to
     * setCompoundDrawables.
     */
    public Drawable getVideoLikeSel() {
        return drawableLikeBigSel;
    }

    public Drawable getVideoLikeUnSel() {
        return drawableLikeBigUnlike;
    }

    /**
     * Pauses the row that is playing and keeps its frame over the cover, so a tap on its icon
     * resumes it.
     */
    public void pauseVideo() {
        // Does nothing unless the player exists and isPlaying is true. The cover is not shown
        // again, which differs from stopCurPlayer.
        if (player != null && isPlaying) {
            player.pause();
            // playState reads statePaused after both a pause and a full stop, so it alone does not
            // tell them apart.
            playState = statePaused;
            isPlaying = false;
            if (playIcons.size() > 0) {
                playIcons.get(0).setImageResource(R.drawable.ic_short_video_start_play);
            }
        }
    }

    /**
     * Stops the current row before the list is replaced, and forgets which row played.
     */
    public void stopVideo() {
        // Stops first, while playIcons and coverViews still refer to the playing row, then forgets
        // the row and video.
        stopCurPlayer();
        playIndex = -1;
        lastVideoId = "";
    }

    /**
     * After a size change the rows on screen measure their width again and are rebound. A range
     * update does not reach the data observer, so the player is not stopped by it.
     */
    public void updateViewSize() {
        // Only video rows depend on screen width; other holders are skipped.
        for (RecyclerView.ViewHolder holder : attachedHolders) {
            if (holder instanceof FollowVideoHolder) {
                ((FollowVideoHolder) holder).updateContentWidth();
            }
        }
        // Rebinding every row makes bindData recompute cover and video sizes from the new
        // contentWidth.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Shared by all holders. Set through setItemClickListener, and may stay null.
     */
    public ItemClickListener itemClickListener;

    /**
     * Fits a video box into contentWidth. Portrait or square videos (aspect ratio ≤ 1) use 80% of
     * the width; height is width divided by the ratio.
     */
    public final Pair<Integer, Integer> calculateImageSize(float contentWidth, ShortVideoInfo videoInfo) {
        // Example: contentWidth 1000 with ratio 0.5625 gives 800 × 1422; ratio 1.78 gives 1000 ×
        // 561; ratio 1 gives 800 × 800.
        float width = contentWidth;
        //最大宽度为contentWidth
        if (videoInfo.getAspectRatio() <= 1) {
            //如果是竖屏的视频，最大宽度为contentWidth的0.8f
            width *= 0.8f;
        }

        // A ratio of 0 divides to Infinity, and the int cast below turns that height into
        // Integer.MAX_VALUE.
        float height = width / videoInfo.getAspectRatio();

        // Both values are truncated toward zero.
        return new Pair<>((int) width, (int) height);
    }

    /**
     * Records the auto-play mode. Only a change into 0 calls notifyDataSetChanged, which rebinds
     * every row and, through the observer, stops the player; setting the same value again does
     * nothing.
     */
    public void setAutoPlay(int state) {
        if (this.state != state) {
            if (state == 0) {
                notifyDataSetChanged();
            }
        }
        this.state = state;
    }

    /**
     * One video row: author header, description, location, video with cover, like, comment and
     * share counts, and an optional comment preview. Click handlers read back the tags bindData
     * writes, with the default tag holding the item and R.string.view_tag holding the position.
     */
    public class FollowVideoHolder extends RecyclerView.ViewHolder {
        /**
         * Pixel width available for the video box, computed by updateContentWidth from screen
         * width.
         */
        public int contentWidth = 0;
        public SimpleDraweeView userIcon;
        public TextView userName;
        public TextView userTime;

        public TextView videoDesc;
        public TextView location;

        public ImageView controlIcon;

        public TextView likeCount;
        public TextView commentCount;
        public TextView shareView;

        public View commentLayout;

        public SimpleDraweeView commentIcon;
        public TextView commentName;
        public TextView commentTime;

        public TextView commentContent;

        public ImageView commentPraiseIcon;
        public TextView commentPraiseCount;

        public SimpleDraweeView videoCover;
        public TXCloudVideoView videoView;


        /**
         * URL of the bound video, updated on every bind.
         */
        public String videoUrl;

        /**
         * Finds the views and attaches click handlers once; bindData later only changes text,
         * images and tags.
         */
        public FollowVideoHolder(View v) {
            super(v);

            // The avatar, name and time all open the author's home page through the uid tag
            // bindData sets.
            this.userIcon = v.findViewById(R.id.short_video_home_follow_user_icon);
            userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            this.userName = v.findViewById(R.id.short_video_home_follow_user_name);
            userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            this.userTime = v.findViewById(R.id.short_video_home_follow_user_time);
            userTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            // Description, location and control icon need no listener here; bindData sets the
            // control icon's listener on each bind.
            this.videoDesc = v.findViewById(R.id.short_video_home_follow_video_desc);
            this.location = v.findViewById(R.id.short_video_home_follow_location);
            this.controlIcon = v.findViewById(R.id.short_video_home_follow_control);

            // A like tap notifies the listener first, then flips the local like flag and swaps the
            // icon right away, without waiting for a reply.
            this.likeCount = v.findViewById(R.id.short_video_home_follow_praise_count);
            likeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both tags must be present, so a tap on a row that was never bound with data
                    // does nothing.
                    Object tag = v.getTag();
                    Object tag2 = v.getTag(R.string.view_tag);
                    if (tag instanceof ShortVideoItemVo
                            && tag2 instanceof Integer) {
                        if (itemClickListener != null) {
                            itemClickListener.likeVideo((ShortVideoItemVo) tag, (Integer) tag2);

                        }
                        // The like count text is re-read from the info after the toggle, so the
                        // shown count follows whatever getLikeCountDesc returns for the new state.
                        ShortVideoInfo info = ((ShortVideoItemVo) tag).shortVideoInfo;
                        if (info != null) {
                            if (info.isLike()) {
                                info.setLike(false);
                                ((TextView) v).setCompoundDrawables(drawableLikeBigUnlike, null, null, null);
                            } else {
                                info.setLike(true);
                                ((TextView) v).setCompoundDrawables(drawableLikeBigSel, null, null, null);
                            }
                            ((TextView) v).setText(info.getLikeCountDesc());
                        }
                    }
                }
            });
            // The comment icon is the same for every row, so it is set once here; the like icon is
            // set per bind because it depends on state.
            this.commentCount = v.findViewById(R.id.short_video_home_follow_comment_count);
            commentCount.setCompoundDrawables(drawableComment, null, null, null);
            commentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    Object tag2 = v.getTag(R.string.view_tag);
                    if (tag instanceof ShortVideoItemVo
                            && tag2 instanceof Integer) {
                        if (itemClickListener != null) {
                            itemClickListener.comment(FollowVideoHolder.this, (ShortVideoItemVo) tag, (Integer) tag2);

                        }
                    }
                }
            });
            // The share button's tag holds the share info only when bindData found some; otherwise
            // the button is hidden.
            this.shareView = v.findViewById(R.id.short_video_home_follow_share);
            shareView.setCompoundDrawables(drawableShare, null, null, null);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null tag fails the instanceof check, so a row without share info ignores
                    // the tap.
                    Object tag = v.getTag();
                    if (tag instanceof ShortVideoShare) {
                        share((ShortVideoShare) tag);
                    }
                }
            });

            // Comment preview views: the avatar, name and time open the commenter's home page, the
            // text opens comments, and the praise views like the comment.
            this.commentLayout = v.findViewById(R.id.short_video_home_follow_comment);

            this.commentIcon = v.findViewById(R.id.short_video_home_follow_comment_icon);
            commentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            this.commentName = v.findViewById(R.id.short_video_home_follow_comment_name);
            commentName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            this.commentTime = v.findViewById(R.id.short_video_home_follow_comment_time);
            commentTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            // Tapping the comment text calls the same comment callback as the comment count.
            this.commentContent = v.findViewById(R.id.short_video_home_follow_comment_content);
            commentContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tags are written only when the row has a comment, so the layout is hidden
                    // whenever they are missing.
                    Object tag = v.getTag();
                    Object tag2 = v.getTag(R.string.view_tag);
                    if (tag instanceof ShortVideoItemVo
                            && tag2 instanceof Integer) {
                        if (itemClickListener != null) {
                            itemClickListener.comment(FollowVideoHolder.this, (ShortVideoItemVo) tag, (Integer) tag2);
                        }
                    }

                }
            });

            // Both the praise icon and its count call likeComment, and bindData tags both with the
            // item and position.
            this.commentPraiseIcon = v.findViewById(R.id.short_video_home_follow_comment_praise_icon);
            commentPraiseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeComment(v);
                }
            });
            // Tapped count views with the required tags behave the same as the icon.
            this.commentPraiseCount = v.findViewById(R.id.short_video_home_follow_comment_praise_count);
            commentPraiseCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeComment(v);
                }
            });


            // The video view and cover are sized together in bindData so the cover lies exactly
            // over the video area.
            this.videoView = v.findViewById(R.id.short_video_home_follow_video);
            this.videoCover = v.findViewById(R.id.short_video_home_follow_video_cover);

            // Width is measured once at creation and again only through updateViewSize.
            updateContentWidth();


            // A tap anywhere else on the row opens video detail, using the tags on itemView.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    Object tag2 = v.getTag(R.string.view_tag);

                    if (tag instanceof ShortVideoItemVo
                            && tag2 instanceof Integer) {
                        if (itemClickListener != null) {
                            itemClickListener.enterVideoDetail( (ShortVideoItemVo) tag, (Integer) tag2);

                        }
                    }
                }

            });
        }

        /**
         * Fills the row from the item's video info and writes the tags the click handlers read. A
         * null item or info returns early, so a recycled holder keeps its previous content.
         */
        public void bindData(ShortVideoItemVo itemVo, int pos) {
            if (itemVo == null) {
                return;
            }
            ShortVideoInfo info = itemVo.shortVideoInfo;
            if (info == null) {
                return;
            }
            // Description and location are hidden with GONE when empty, so they leave no gap.
            if (TextUtils.isEmpty(info.titleDisplay)) {
                hideView(videoDesc);
            } else {
                showView(videoDesc);
                videoDesc.setText(info.titleDisplay);
            }
            if (!TextUtils.isEmpty(info.location)) {
                showView(location);
                location.setText(info.location);
            } else {
                hideView(location);
            }
            // Item and position tags go on each clickable view so handlers need no adapter lookup.
            commentCount.setText(info.getCommentCountDesc());
            commentCount.setTag(itemVo);
            commentCount.setTag(R.string.view_tag, pos);
            // The like icon follows the current flag, because the click handler may have changed
            // it on a holder now being reused.
            if (info.isLike()) {
                likeCount.setCompoundDrawables(drawableLikeBigSel, null, null, null);
            } else {
                likeCount.setCompoundDrawables(drawableLikeBigUnlike, null, null, null);
            }
            // Without share info the tag is cleared and the button is GONE, so a recycled row
            // cannot share another video.
            ShortVideoShare shareInfo = info.shareInfo;
            if (shareInfo != null) {
                shareView.setTag(shareInfo);
                shareView.setVisibility(View.VISIBLE);
            } else {
                shareView.setTag(null);
                shareView.setVisibility(View.GONE);
            }
            // Count text and tags are written after the icon, and the like click handler reads
            // these tags.
            likeCount.setText(info.getLikeCountDesc());
            likeCount.setTag(itemVo);
            likeCount.setTag(R.string.view_tag, pos);
            // A new control listener is made on every bind so it holds this holder's current
            // position.
            controlIcon.setOnClickListener(new FollowControlClickListener(ShortVideoFollowAdapter.this, this, pos));
            // Every bind starts with the cover showing over the video view.
            videoCover.setVisibility(View.VISIBLE);
            ShortVideoUser userInfo = info.userInfo;
            // With an author, the uid goes on all three header views; without one, text, image and
            // tags are cleared so a stale uid can never be opened.
            if (userInfo != null) {
                userTime.setText(userInfo.lastTime);
                userName.setText(info.userInfo.nickName);
                userTime.setTag(info.userInfo.uid);
                userName.setTag(info.userInfo.uid);
                userIcon.setTag(info.userInfo.uid);
                UIImageUtils.setImageUrl(userIcon, info.userInfo.getHeadUrl());
            } else {
                // Clearing the tags makes openPersonHome ignore taps on this row.
                userTime.setText(null);
                userName.setText(null);
                UIImageUtils.setImageUrl(userIcon, null);
                userTime.setTag(null);
                userName.setTag(null);
                userIcon.setTag(null);
            }
            // Comment views are filled and tagged only when there is a comment; otherwise the
            // whole preview is hidden with GONE.
            if (info.commentInfo != null) {
                showView(commentLayout);
                UIImageUtils.setImageUrl(commentIcon, info.commentInfo.getHeadUrl());
                commentName.setText(info.commentInfo.nickName);
                commentTime.setText(info.commentInfo.publishTime);
                commentContent.setText(info.commentInfo.content);
                commentIcon.setTag(info.commentInfo.uid);
                commentName.setTag(info.commentInfo.uid);
                commentTime.setTag(info.commentInfo.uid);
                bindComment(info.commentInfo);
                commentPraiseCount.setTag(itemVo);
                commentPraiseCount.setTag(R.string.view_tag, pos);
                commentPraiseIcon.setTag(itemVo);
                commentPraiseIcon.setTag(R.string.view_tag, pos);
                commentContent.setTag(itemVo);
                commentContent.setTag(R.string.view_tag, pos);
            } else {
                // The comment views keep their old tags, but their hidden layout receives no taps.
                hideView(commentLayout);
            }
            // Kept on the holder for the playback code that receives this holder.
            videoUrl = info.videoUrl;
            // The same computed size is applied to the cover and the video view so they match
            // exactly.
            Pair<Integer, Integer> size = calculateImageSize(contentWidth, info);
            videoCover.getLayoutParams().width = size.first;
            videoCover.getLayoutParams().height = size.second;
            UIImageUtils.setImageUrl(videoCover, info.getPicUrl());
            // Sizes are written into the existing layout params; a layout pass picks them up after
            // binding.
            videoView.getLayoutParams().width = size.first;
            videoView.getLayoutParams().height = size.second;
            // The control icon gets the position as its default tag, unlike other views, where the
            // default tag is the item.
            controlIcon.setTag(pos);
            // Tags used by the whole-row click handler.
            itemView.setTag(itemVo);
            itemView.setTag(R.string.view_tag, pos);
        }

        /**
         * contentWidth = screen width − 2 × follow margin − 2 × 6dp. For example, a 1080px screen
         * with a 36px margin at density 3 gives 1080 − 72 − 36 = 972.
         */
        public void updateContentWidth() {
            Context context = itemView.getContext();
            // The screen width, not the parent's width, is used, so the result does not depend on
            // whether layout has happened.
            int screenWidth = ShortVideoFollowAdapter.this.getScreenWidth(context);
            // The outer cast truncates after the float dimension subtraction.
            contentWidth = (int) (screenWidth - itemView.getContext().getResources().getDimension(R.dimen.short_video_home_follow_margin) * 2 - UtilRegistry.dimension().dp2px(RADIOUS) * 2);

        }

        /**
         * Sends share title, content, link and image URL to the main module's ApiBradge target.
         * The reply goes to FollowShareCallback with this holder and an Integer result type.
         */
        private void share(ShortVideoShare share) {
            // The click handler already checks the type, but this guard also covers a direct call
            // with null.
            if (share == null) {
                return;
            }
            // Bundle keys must match what the receiving share action reads.
            Bundle bundle = new Bundle();
            bundle.putString("apiBradgeCommonShareTitle", share.title);
            bundle.putString("apiBradgeCommonShareContent", share.content);
            bundle.putString("apiBradgeCommonShareUrl", share.link);
            // The picture URL passes through convertImageUrl with 100 before sending.
            bundle.putString("apiBradgeCommonShareImageUrl", UIImageUtils.convertImageUrl(share.picUrl, 100));
            // The request is asynchronous; enqueue returns at once and the callback handles the
            // outcome.
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "apiBradgeCommonShare";
            request.params = bundle;
            request.enqueue(new FollowShareCallback(this, Integer.class));

        }

        /**
         * Notifies the listener, then flips the comment's like flag locally and redraws the praise
         * icon and count.
         */
        private void likeComment(View v) {
            Object tag = v.getTag();
            Object tag2 = v.getTag(R.string.view_tag);
            // Both tags must be present; they are written only when the row has a comment.
            if (tag instanceof ShortVideoItemVo
                    && tag2 instanceof Integer) {
                if (itemClickListener != null) {
                    itemClickListener.likeComment((ShortVideoItemVo) tag, (Integer) tag2);

                }
                // The flag is flipped whether or not a listener is set, so the icon always answers
                // the tap.
                ShortVideoInfo info = ((ShortVideoItemVo) tag).shortVideoInfo;
                if (info != null) {
                    ShortVideoComment commentInfo = info.commentInfo;
                    if (commentInfo != null) {
                        // Only the flag changes here; the shown count is whatever getLikeCount
                        // returns, formatted in bindComment.
                        if (commentInfo.isLike()) {
                            commentInfo.setLike(false);
                        } else {
                            commentInfo.setLike(true);
                        }
                        // Redraws just the praise views, not the whole row.
                        bindComment(commentInfo);
                    }
                }
            }

        }

        /**
         * Shows the small selected or unselected praise icon, then the formatted like count, or
         * hides the count when it is empty.
         */
        public void bindComment(ShortVideoComment commentInfo) {
            if (commentInfo.isLike()) {
                commentPraiseIcon.setImageDrawable(drawableLikeSmallSel);
            } else {
                commentPraiseIcon.setImageDrawable(drawableLikeSmallUnlike);
            }

            // A null or empty count string hides the count with GONE rather than showing nothing
            // or zero.
            if (!TextUtils.isEmpty((commentInfo.getLikeCount()))) {
                commentPraiseCount.setVisibility(View.VISIBLE);
                commentPraiseCount.setText(CountFormatter.formatWanCount(commentInfo.getLikeCount()));
            } else {
                commentPraiseCount.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Screen width in pixels from the context's display metrics, or from the device utility when
     * context is null.
     */
    private int getScreenWidth(Context context) {
        int width;
        // updateContentWidth always passes itemView's context, so the fallback serves only a null
        // context.
        if (context == null) {
            width = UtilRegistry.device().getDisplayWidth();
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }

        return width;
    }

    /**
     * A row of up to three recommended users, using three fixed child layouts under mainLayout.
     * Its follow buttons carry the item, user and position in tags, and follows report followFrom
     * 1.
     */
    public class FollowUserGroupHolder extends RecyclerView.ViewHolder {

        /**
         * Runs only when the item, user and position tags are all present with the right types.
         */
        private void followUser(View v) {
            Object voTag = v.getTag();
            Object userTag = v.getTag(R.string.view_tag);
            Object posTag = v.getTag(R.string.view_tag_1);
            // The user sits under R.string.view_tag and the position under view_tag_1, unlike
            // video rows, where view_tag holds the position.
            if (voTag instanceof ShortVideoItemVo && posTag instanceof Integer && userTag instanceof ShortVideoFollowUser) {
                // Reads the default tag again; it is the same object already checked as voTag.
                ShortVideoItemVo itemVo = (ShortVideoItemVo) v.getTag();
                if (itemClickListener != null) {
                    itemClickListener.follow(itemVo, (ShortVideoFollowUser) userTag, (Integer) posTag, 1);
                }
            }
        }

        /**
         * Title and subtitle both navigate to the jumpUrl stored in their tags.
         */
        public TextView title;
        public TextView subTitle;
        public LinearLayout mainLayout;
        /**
         * Shown while the group has no users yet.
         */
        public ProgressBar loadingBar;

        /**
         * The first three children of mainLayout, in order.
         */
        public LinearLayout item1Layout;
        public LinearLayout item2Layout;
        public LinearLayout item3Layout;

        /**
         * Looks up views and attaches listeners once; bindData only changes content and tags.
         */
        public FollowUserGroupHolder(View v) {
            super(v);
            title = v.findViewById(R.id.short_video_home_follow_user_group_title);
            subTitle = v.findViewById(R.id.short_video_home_follow_user_group_sub_title);
            // The tag holds a route string; parseRouteBusFromString turns it into a route and
            // navigates. A null tag does nothing.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof String) {
                        RouteHelper.parseRouteBusFromString((String) tag).navigate(v.getContext());
                    }
                }
            });
            subTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof String) {
                        RouteHelper.parseRouteBusFromString((String) tag).navigate(v.getContext());
                    }
                }
            });
            // mainLayout must have at least three LinearLayout children, or the casts and
            // getChildAt calls below fail.
            mainLayout = v.findViewById(R.id.short_video_home_follow_user_group_main);
            loadingBar = v.findViewById(R.id.short_video_home_follow_user_group_loading);
            // Item layouts are taken by position, so their order in the layout decides which user
            // each one shows.
            item1Layout = (LinearLayout) mainLayout.getChildAt(0);
            item2Layout = (LinearLayout) mainLayout.getChildAt(1);
            item3Layout = (LinearLayout) mainLayout.getChildAt(2);

            // Each follow button uses the same handler; the tags set by bindUserItem tell them
            // apart.
            item1Layout.findViewById(R.id.short_video_home_follow_user_group_item_user_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followUser(v);
                }
            });
            item2Layout.findViewById(R.id.short_video_home_follow_user_group_item_user_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followUser(v);
                }
            });
            item3Layout.findViewById(R.id.short_video_home_follow_user_group_item_user_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followUser(v);
                }
            });

            // Each avatar opens that user's home page through the uid tag set in bindUserItem.
            item1Layout.findViewById(R.id.short_video_home_follow_user_group_item_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openPersonHome(v);
                }
            });
            item2Layout.findViewById(R.id.short_video_home_follow_user_group_item_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });
            item3Layout.findViewById(R.id.short_video_home_follow_user_group_item_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPersonHome(v);
                }
            });

        }

        /**
         * Binds the header, then shows up to three users. A null item or group returns early with
         * the previous content kept.
         */
        public void bindData(ShortVideoItemVo itemVo, int pos) {
            // A group without data is not bound, so a recycled holder keeps its last users.
            if (itemVo == null || itemVo.getVideoFollowGroup() == null) {
                return;
            }
            ShortVideoFollowVo data = itemVo.getVideoFollowGroup();
            // Without a view setting, only the tags are cleared; the subtitle keeps its previous
            // text.
            ShortVideoListViewSetting viewSetting = data.viewSetting;
            // Title and subtitle share one jump URL.
            if (viewSetting != null) {
                subTitle.setText(viewSetting.subTitle);
                subTitle.setTag(data.viewSetting.jumpUrl);
                title.setTag(data.viewSetting.jumpUrl);
            } else {
                // Null tags make title and subtitle taps do nothing.
                subTitle.setTag(null);
                title.setTag(null);
            }

            // With at least one user, the items show and the loading bar hides.
            if (itemVo.getVideoFollowGroup().userList != null && itemVo.getVideoFollowGroup().userList.size() > 0) {
                showView(mainLayout);
                hideView(loadingBar);
                // Only the first three users are shown; any more are ignored.
                int userSize = itemVo.getVideoFollowGroup().userList.size();

                // The first user always exists here because the list is non-empty.
                bindUserItem(item1Layout, itemVo, itemVo.getVideoFollowGroup().userList.get(0), pos);
                // Example: two users bind items 1 and 2 and leave item 3 INVISIBLE, so item 1 and
                // 2 stay where they would be with three users.
                if (userSize > 1) {
                    bindUserItem(item2Layout, itemVo, itemVo.getVideoFollowGroup().userList.get(1), pos);
                } else {
                    // INVISIBLE, not GONE, keeps the empty slot's width.
                    makeInvisible(item2Layout);
                }
                if (userSize > 2) {
                    bindUserItem(item3Layout, itemVo, itemVo.getVideoFollowGroup().userList.get(2), pos);

                } else {
                    makeInvisible(item3Layout);
                }
            } else {
                // With no users, the row shows only the loading bar; all three items are GONE.
                showView(mainLayout);
                // bindUserItem later calls showView, so items hidden here come back when users
                // arrive.
                showView(loadingBar);
                hideView(item1Layout);
                hideView(item2Layout);
                hideView(item3Layout);
            }


        }

        /**
         * Fills one item layout with a user's avatar, name, reason and follow button, and makes
         * the layout visible again.
         */
        private void bindUserItem(LinearLayout layout, ShortVideoItemVo itemVo, ShortVideoFollowUser user, int pos) {
            // Undoes any GONE or INVISIBLE left from an earlier bind.
            showView(layout);
            TextView followBtn = layout.findViewById(R.id.short_video_home_follow_user_group_item_user_follow);
            followBtn.setTag(itemVo);
            // Tags the follow button with the item, the user and the row position for followUser.
            followBtn.setTag(R.string.view_tag, user);
            followBtn.setTag(R.string.view_tag_1, pos);


            // A followed user shows "已关注" and is unselected; others show "+ 关注" and are selected,
            // so selected marks the follow action.
            if (user.isFocus()) {
                followBtn.setText("已关注");
                followBtn.setSelected(false);
            } else {
                followBtn.setText("+ 关注");
                followBtn.setSelected(true);
            }
            // The avatar's uid tag is what openPersonHome reads.
            SimpleDraweeView ivUser1 = layout.findViewById(R.id.short_video_home_follow_user_group_item_icon);
            ivUser1.setTag(user.uid);
            UIImageUtils.setImageUrl(ivUser1, user.getHeadUrl());
            ((TextView) layout.findViewById(R.id.short_video_home_follow_user_group_item_user_name)).setText(user.nickName);
            ((TextView) layout.findViewById(R.id.short_video_home_follow_user_group_item_user_reason)).setText(user.reason);
        }
    }

    /**
     * Empty-state row; its inflated view needs no binding.
     */
    public class FollowEmptyHolder extends RecyclerView.ViewHolder {
        public FollowEmptyHolder(View v) {
            super(v);
        }
    }

    /**
     * Title row built by createTitleView; its text is fixed at creation.
     */
    public class FollowTitleHolder extends RecyclerView.ViewHolder {
        public FollowTitleHolder(View v) {
            super(v);
        }
    }


}
