/*
 * Feeds a RecyclerView of live-room rows followed by one footer row, and lets at most one row at a
 * time show a live stream through the shared player from LivePlayerManager. Room rows are
 * collected in attachedHolders as they attach and removed as they detach. When scrolling goes
 * idle, updatePlayback sorts them by position and starts the first row whose bottom passes a line
 * near mid-height, hiding the video of the others. Binding fills each row from roomList and stores
 * its LiveRoomInfo as the item view's tag, which updatePlayback reads back. The list, tab item,
 * recycler height and footer status come in through setters, and item count and view types are
 * derived from them.
 */
package com.ralsavex.liveroom.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.liveroom.LiveMainItemFragment;
import com.ralsavex.liveroom.view.LiveListCountDownTextView;
import com.ralsavex.liveroom.view.DistinctColorDrawable;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.manager.LivePlayerManager;
import com.ralsavex.module.live.liveroom.core.player.LivePlayer;
import com.ralsavex.module.live.liveroom.core.player.PlayerCallbacks;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.util.LiveTimeUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import app.util.AppHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View types: 130 is a room row, 100 a loading footer, 110 a status footer, and any other value
 * (120 here) gets a bare View.
 */
public class LiveMainItemAdapter extends RecyclerView.Adapter {
    private RecyclerView mRecyclerView;
    /**
     * Holds only LiveMainHolder rows that are attached to the window; updatePlayback reorders it
     * in place.
     */
    private List<LiveMainHolder> attachedHolders = new ArrayList<>();
    /**
     * Height in pixels from setRecyclerViewHeight; 0 means unknown, and updatePlayback then treats
     * every row as eligible to play.
     */
    private int mRecyclerViewHeight;
    /**
     * Set true by every startPlayback and cleared only by stopLive(true); it decides whether a
     * release has to stop the shared player.
     */
    private boolean hasViewLiving = false;
    /**
     * Read directly by getItemCount, getItemViewType and bindHolder.
     */
    private List<LiveRoomInfo> roomList;
    private LiveMainItemFragment fragment;
    private boolean livePlayEnabled;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((BaseViewHolder) holder);
    }

    /**
     * The footer is always the last position, so only that item rebinds; getItemViewType maps
     * status 1 to loading, 2 to status, and anything else to the bare view.
     */
    public void setStatus(int status) {
        this.status = status;
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int status;

    public void setFragment(LiveMainItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * The super implementation is the adapter's empty default; only room rows are tracked for
     * playback.
     */
    public void attachHolder(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder instanceof LiveMainHolder) {
            attachedHolders.add((LiveMainHolder) holder);
        }
    }

    /**
     * Hides this row's video and clears its player tag but leaves the shared player running; only
     * stopLive(true) stops the player.
     */
    public void detachHolder(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof LiveMainHolder) {
            attachedHolders.remove(holder);
            ((LiveMainHolder)holder).stopPlayback();
        }
    }

    /**
     * Needs setTabItem to have been called first, because the log lines read tabItem.name. Returns
     * early when there is no recycler, no linear layout manager or no attached room row. The
     * method argument only labels the log output.
     */
    public void updatePlayback(final String method) {
        if(mRecyclerView == null) {
            return;
        }
        if(!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        if(AppHelper.listUtil().isEmpty(attachedHolders)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        final int firstCompleteVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Ascending layout position, so the first eligible row found below is the topmost one on
        // screen.
        Collections.sort(attachedHolders, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareHolders((LiveMainHolder) o1, (LiveMainHolder) o2);
            }

            public int compareHolders(LiveMainHolder o1, LiveMainHolder o2) {
                return o1.getLayoutPosition() - o2.getLayoutPosition();
            }
        });
        boolean startLive = false;
        for (LiveMainHolder holder : attachedHolders) {
            if(holder == null) {
                continue;
            }
            View itemView = holder.itemView;
            int itemBottom = itemView.getBottom();
            // Only logs; a zero bottom or height is handled by isNormalBottom below.
            if (itemBottom == 0 || (mRecyclerViewHeight == 0)) {
                AppLogger.d("%s ,零 itemBottom = %s , mRecyclerViewHeight = %s ,   method = %s", this + "--" + tabItem.name, itemBottom, mRecyclerViewHeight, method);
            }
            ZZLiveVideoView videoViewLive = holder.videoView;
            ZZSimpleDraweeView imgCover = holder.coverView;
            // The tag is written by bindHolder. Rows without it are skipped, and their video is
            // neither started nor hidden.
            LiveRoomInfo roomInfo = itemView.getTag() instanceof LiveRoomInfo ? (LiveRoomInfo) itemView.getTag() : null;
            if(videoViewLive != null && roomInfo != null && imgCover != null) {
                // A row is eligible outright when the geometry is not yet known or when the list
                // is scrolled to its top, so on the first page the topmost row plays.
                boolean isNormalBottom = itemBottom == 0 || mRecyclerViewHeight == 0;
                isNormalBottom = isNormalBottom || firstCompleteVisiblePosition == 0;
                // critical >= 0 means itemBottom >= mRecyclerViewHeight / 2 - criticalOffset. With
                // a height of 1200 and a bottom of 600, critical equals criticalOffset, so this
                // row qualifies whenever that offset is not negative.
                int critical = LiveMainItemFragment.criticalOffset + itemBottom - mRecyclerViewHeight / 2;
                // 只播放第一个满足条件的条目，其余暂停
                if((isNormalBottom || critical >= 0) && !startLive) {
                    holder.startPlayback();
                    AppLogger.i("%s startLive 播放 itemPosition = %s , firstCompleteVisiblePosition = %s , critical = %s ,  bottom = %s , mRecyclerViewHeight = %s", this + "--" + tabItem.name, holder.getLayoutPosition(), firstCompleteVisiblePosition, critical, itemBottom, mRecyclerViewHeight);
                    startLive = true;
                } else {
                    // Any row that is hidden here also clears livePlayEnabled.
                    livePlayEnabled = false;
                    holder.stopPlayback();
                    AppLogger.i("%s startLive 暂停 itemPosition = %s , firstCompleteVisiblePosition = %s , critical = %s , bottom = %s , mRecyclerViewHeight = %s", this + "--" + tabItem.name, holder.getLayoutPosition(), firstCompleteVisiblePosition, critical, itemBottom, mRecyclerViewHeight);
                }
            }
        }
    }

    /**
     * The shared player is stopped only for a release, and only if some row started playback since
     * the last release. Otherwise rows are just marked stopped and hidden.
     */
    public void stopLive(boolean isRelease) {
        // Whatever isRelease is, the loop below marks every attached row stopped and hides its
        // video.
        AppLogger.d("%s , stopLive 22222  isRelease = %s , hasViewLiving = %s", this + "--" + tabItem.name, isRelease, hasViewLiving);
        if(isRelease) {
            if(hasViewLiving) {
                LivePlayerManager.getInstance().stopPlay();
            }
            hasViewLiving = false;
        }
        for (LiveMainHolder holder : attachedHolders) {
            if (holder != null) {
                holder.stopPlayback();
            }
        }
    }

    /**
     * Every callback is empty. startPlayback installs a fresh instance on each start, replacing
     * any listener the shared player had before.
     */
    private class PlayerEventAdapter implements PlayerCallbacks.PlayerListener {

        @Override
        public void onPlayStart() {

        }

        @Override
        public void onPlayPause() {

        }

        @Override
        public void onPlayEnd() {

        }

        @Override
        public void onPlayError(String t) {

        }

        @Override
        public void onVideoSizeChanged(int h, int w) {

        }

        @Override
        public void onPlayerStatus(int statusType, String msg) {

        }
    }

    /**
     * Playback is chosen again only once scrolling settles, not on each scroll step.
     */
    public void setScrollState(int newState) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            updatePlayback("setScrollState");
        }
    }

    public void setLivePlayEnabled(boolean livePlayEnabled) {
        this.livePlayEnabled = livePlayEnabled;
    }

    /**
     * Set by the fragment each time it starts or stops playback of the list.
     */
    private boolean liveStateChanged;

    public void markLiveStateChanged(boolean changed) {
        this.liveStateChanged = changed;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller has to trigger a notify
     * for changes to show.
     */
    public void setRoomList(List<LiveRoomInfo> roomList) {
        this.roomList = roomList;
    }

    public LiveMainItemAdapter() {

    }

    /**
     * The inflated layout decides the holder class. bindHolder and updatePlayback later check that
     * class with instanceof, so each view type has to keep its own holder type.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aa6, parent, false));
        }
        if (viewType == 110) {
            return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aa8, parent, false));
        }
        if(viewType == 130) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a4h, parent, false);
            return new LiveMainHolder(view);
        }
        View itemView = new View(parent.getContext());
        return new EmptyViewHolder(itemView);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        if (holder instanceof LiveMainHolder) {
            LiveMainHolder liveMainHolder = (LiveMainHolder) holder;
            // info is used without a null check from here to the tag and text fields.
            LiveRoomInfo info = AppHelper.listUtil().getItem(roomList, position);
            liveMainHolder.bindRoomInfo(info);
            // updatePlayback reads this tag to decide which rows can play.
            liveMainHolder.itemView.setTag(info);
            liveMainHolder.coverView.setImageURI(info.getSmallCoverUrl());
            liveMainHolder.titleView.setText(info.roomName);
            liveMainHolder.avatarView.setImageURI(info.getPortrait());
            liveMainHolder.nicknameView.setText(info.nickName);
            liveMainHolder.areaView.setText(info.getUserArea(false));
            // The string resource is formatted with the room's user count.
            liveMainHolder.userCountView.setText(AppHelper.resUtil().getStringById(R.string.a6y, info.getUserCount()));
            // Labels are shown only when the user-id label list is non-empty, and at most four of
            // them; otherwise the layout is removed from the row.
            if(info.labelPosition != null && info.labelPosition.getUserIdLabels() != null && info.labelPosition.getUserIdLabels().size() > 0) {
                liveMainHolder.labelsLayout.setVisibility(View.VISIBLE);
                LabelBinder.with(liveMainHolder.labelsLayout).setLabels(info.labelPosition.getUserIdLabels()).setMaxCount(4).show();
            } else {
                liveMainHolder.labelsLayout.setVisibility(View.GONE);
            }
            // 是否显示大厅挂件
            if (info.liveActivity != null
                    && info.liveActivity.isLegal()
                    && info.liveActivity.needShowCountDownTime()) {
                // The activity icon is only touched when the activity qualifies; when it does not,
                // the icon keeps the visibility left by updateCountDown or by the row's last bind.
                if (!TextUtils.isEmpty(info.liveActivity.getActivityIcon())) {
                    //如果图片地址不为空，则显示
                    setViewVisibility(liveMainHolder.activityIcon, View.VISIBLE);
                    ImageLoadUtils.loadImage(liveMainHolder.activityIcon, info.liveActivity.getActivityIcon());
                } else {
                    //如果图片地址为空就不显示图片
                    setViewVisibility(liveMainHolder.activityIcon, View.GONE);
                }
            }
            // Same condition as above, checked again to send a show event. It fires on every bind,
            // so a row scrolled back into view reports again. cateId is the string form of the
            // tabItem object.
            if (info.liveActivity != null
                    && info.liveActivity.isLegal()
                    && info.liveActivity.needShowCountDownTime()) {
                if (fragment != null) {
                    fragment.trackEvent("ZZLIVEVIEWER", "listActivityShow", "roomId", info.roomId, "merchantUid", info.merchantUid, "cateId", "" + tabItem);
                }
            }
            // Relies on bindRoomInfo above having stored info in the holder.
            liveMainHolder.updateCountDown();
            // The appraisal block shows only when the service has a non-empty description; the
            // image URL itself is not checked.
            if (info != null && info.appraisalService != null && !TextUtils.isEmpty(info.appraisalService.desc)) {
                liveMainHolder.appraisalLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(liveMainHolder.appraisalImage, info.appraisalService.img);
                liveMainHolder.appraisalText.setText(info.appraisalService.desc);
            } else {
                liveMainHolder.appraisalLayout.setVisibility(View.GONE);
            }
        } else if(holder instanceof StatusViewHolder || holder instanceof LoadingViewHolder) {
            // Footers share one rule: a transparent background over whatever the layout defines.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    @Override
    public int getItemCount() {
        // No footer is added to an empty list, so footer status is only visible once there is at
        // least one room. Three rooms give a count of 4.
        int count = ListUtils.size(roomList);
        if(count == 0) {
            return 0;
        }
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except the one equal to the list size is a room row. With three rooms,
        // positions 0 to 2 return 130 and position 3 depends on status. The position == 0 test
        // keeps the first item a room row.
        if(position == 0 || position != AppHelper.listUtil().getSize(roomList)) {
            return 130;
        }
        if(status == 1) {
            return 100;
        }
        if(status == 2) {
            return 110;
        }
        return 120;
    }

    /**
     * Only stores the value; nothing is rebound here, so the new height takes effect at the next
     * updatePlayback.
     */
    public void setRecyclerViewHeight(int recyclerViewHeight) {
        if(recyclerViewHeight != mRecyclerViewHeight) {
            this.mRecyclerViewHeight = recyclerViewHeight;
        }
    }

    /**
     * Applied to the player on every start, so changing it affects only later starts.
     */
    private boolean muted = true;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    private LiveCategoryTabInfo.TabItem tabItem;

    public void setTabItem(LiveCategoryTabInfo.TabItem tabItem) {
        this.tabItem = tabItem;
    }

    public void setClickListener(RoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface RoomClickListener {
        void onRoomClick(LiveRoomInfo roomInfo);
    }

    private RoomClickListener clickListener;

    public class BaseViewHolder extends RecyclerView.ViewHolder{

        public BaseViewHolder(View liveItemView) {
            super(liveItemView);
        }
    }

    class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    class StatusViewHolder extends BaseViewHolder {

        public StatusViewHolder(View view) {
            super(view);
        }
    }

    class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public class LiveMainHolder extends BaseViewHolder {
        private ZZLiveVideoView videoView;
        private ZZSimpleDraweeView coverView;
        private ZZSimpleDraweeView avatarView;
        private ZZTextView titleView;
        private ZZTextView nicknameView;
        private ZZTextView areaView;
        private ZZTextView userCountView;
        private ZZSimpleDraweeView animatedBadge;
        private ZZSimpleDraweeView redPacketIcon;
        private ZZTextView redPacketText;
        private LinearLayout countDownLayout;
        private LiveListCountDownTextView countDownText;
        private SimpleDraweeView activityIcon;
        private LinearLayout appraisalLayout;
        private ZZSimpleDraweeView appraisalImage;
        private TextView appraisalText;
        private LiveRoomInfo roomInfo;
        private ZZLabelsNormalLayout labelsLayout;

        /**
         * The key equals the video view's own id. The Boolean stored under it on the video view
         * marks the row that last started playing.
         */
        @IdRes
        private int playerTagKey = R.id.bap;

        /**
         * Must run before updateCountDown, which dereferences roomInfo. The countdown view gets
         * the activity, or null when there is no room.
         */
        public void bindRoomInfo(LiveRoomInfo info) {
            this.roomInfo = info;
            countDownText.setLiveActivities(roomInfo != null ? roomInfo.liveActivity : null);
        }

        /**
         * When the activity qualifies, the countdown replaces the red packet and its text and
         * color follow the activity's state. Otherwise the countdown is hidden and the red packet
         * shows when the room has one.
         */
        public void updateCountDown() {
            if (roomInfo.liveActivity != null
                    && roomInfo.liveActivity.isLegal()
                    && roomInfo.liveActivity.needShowCountDownTime()) {

                setViewVisibility(redPacketIcon, View.GONE);
                setViewVisibility(redPacketText, View.GONE);

                setViewVisibility(countDownLayout, View.VISIBLE);
                // The cast relies on the holder constructor having installed a DistinctColorDrawable
                // as this layout's background.
                DistinctColorDrawable background = (DistinctColorDrawable) countDownLayout.getBackground();
                // 未开始
                if (roomInfo.liveActivity.isNoStart()) {
                    setViewVisibility(activityIcon, View.GONE);
                    background.setColor(roomInfo.liveActivity.getWillStartColor());

                    // The start time is compared with SystemClock.elapsedRealtime, so it has to be
                    // on that clock. A start at 120000 with a clock of 60000 leaves 60000 ms to
                    // format; a negative remainder leaves the old text in place.
                    long remainTime = roomInfo.liveActivity.getStartLongTime() - SystemClock.elapsedRealtime();
                    if (remainTime >= 0) {
                        countDownText.setText("即将" + roomInfo.liveActivity.getActivityName() + "  "
                                + LiveTimeUtils.formatDuration(remainTime));
                    }

                } else if (roomInfo.liveActivity.isGoing()) { // 进行中
                    if (!TextUtils.isEmpty(roomInfo.liveActivity.getActivityIcon())) {
                        //如果图片地址不为空，则显示
                        setViewVisibility(activityIcon, View.VISIBLE);
                    } else {
                        //如果图片地址为空就不显示图片
                        setViewVisibility(activityIcon, View.GONE);
                    }
                    background.setColor(roomInfo.liveActivity.getAlreadyStartColor());
                    // The text is set only when it differs, so repeated updates while the activity
                    // is running do not reset the view.
                    String nowText = countDownText.getText().toString();
                    String newText = "正在" + roomInfo.liveActivity.getActivityName();
                    if (!newText.equals(nowText)) {
                        countDownText.setText(newText);
                    }
                } else { // 既未开始也不在进行中
                    // The activity name is shown with the started color, and the activity icon
                    // keeps its current visibility.
                    background.setColor(roomInfo.liveActivity.getAlreadyStartColor());
                    countDownText.setText(roomInfo.liveActivity.getActivityName());
                }
            } else {
                setViewVisibility(countDownLayout, View.GONE);
                if (roomInfo.liveRedPacket != null) {
                    setViewVisibility(redPacketIcon, View.VISIBLE);
                    setViewVisibility(redPacketText, View.VISIBLE);
                    // An empty amount keeps whatever text the recycled row last showed.
                    if (!TextUtils.isEmpty(roomInfo.liveRedPacket.money)) {
                        redPacketText.setText(roomInfo.liveRedPacket.money);
                    }
                    ImageLoadUtils.loadImage(redPacketIcon, roomInfo.liveRedPacket.getPacketImage());
                    if (fragment != null) {
                        // Like the activity event, this fires on every bind or update that finds a
                        // red packet.
                        fragment.trackEvent("ZZLIVEVIEWER", "listRedpacketShow", "roomId", roomInfo.roomId, "merchantUid", roomInfo.merchantUid, "cateId", "" + tabItem);
                    }
                } else {
                    setViewVisibility(redPacketIcon, View.GONE);
                    setViewVisibility(redPacketText, View.GONE);
                }
            }
        }

        public LiveMainHolder(View itemView) {
            super(itemView);
            videoView = (ZZLiveVideoView) itemView.findViewById(R.id.bap);
            // The listener reads roomInfo when the click happens, so it always reports the room
            // from the latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instrumentation enter and exit calls bracket the click handling, and the
                    // listener runs between them.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if(clickListener != null) {
                        clickListener.onRoomClick(roomInfo);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            coverView = (ZZSimpleDraweeView) itemView.findViewById(R.id.b90);
            avatarView = (ZZSimpleDraweeView) itemView.findViewById(R.id.b_8);
            nicknameView = (ZZTextView) itemView.findViewById(R.id.b_b);
            areaView = (ZZTextView) itemView.findViewById(R.id.b_7);
            titleView = (ZZTextView) itemView.findViewById(R.id.ban);
            userCountView = (ZZTextView) itemView.findViewById(R.id.dmk);
            redPacketIcon = (ZZSimpleDraweeView) itemView.findViewById(R.id.b_g);
            redPacketText = (ZZTextView) itemView.findViewById(R.id.b_h);
            countDownLayout = (LinearLayout) itemView.findViewById(R.id.b_d);
            // The color starts at 0 and is replaced by updateCountDown; the cast there depends on
            // this DistinctColorDrawable being the background.
            countDownLayout.setBackground(
                    createRoundBackground(0));
            countDownText = (LiveListCountDownTextView) itemView.findViewById(R.id.b_e);
            activityIcon = (SimpleDraweeView) itemView.findViewById(R.id.b_f);
            appraisalLayout = itemView.findViewById(R.id.bb2);
            appraisalImage = itemView.findViewById(R.id.cbm);
            appraisalText = itemView.findViewById(R.id.cyv);
            animatedBadge = itemView.findViewById(R.id.ar2);
            animatedBadge.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(animatedBadge.getController())
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("res://" + animatedBadge.getContext().getPackageName() + "/2131232264")).build());
            labelsLayout = itemView.findViewById(R.id.b_9);
        }

        /**
         * Marks that some row has played, so a later stopLive(true) stops the shared player.
         */
        private void startPlayback() {
            hasViewLiving = true;
            LivePlayerManager manager = LivePlayerManager.getInstance();
            Object startingPlayTag = videoView.getTag(playerTagKey);
            // 已在播放当前视图时不重复启动
            if((startingPlayTag instanceof Boolean) && (boolean)startingPlayTag && manager.getPlayer().isPlaying()) {
                return;
            }
            videoView.setTag(playerTagKey, true);
            videoView.setVisibility(View.VISIBLE);
            // The shared player is stopped before it is moved to this view, so a stream from
            // another row does not keep playing.
            manager.stopPlay();
            LivePlayer player = manager.getPlayer();
            player.setPlayListener(new PlayerEventAdapter());
            player.setVideoView(videoView);
            // Mute is applied after startPlay, so the muted field holds for each new stream.
            player.startPlay(roomInfo.url);
            player.setMute(muted);
        }

        /**
         * Changes only this row's tag and visibility; the shared player keeps running until some
         * row calls stopPlay.
         */
        private void stopPlayback() {
            videoView.setTag(playerTagKey, false);
            videoView.setVisibility(View.GONE);
        }


    }

    /**
     * The drawable has a 20dp corner radius converted to pixels and is filled with the given
     * color.
     */
    private Drawable createRoundBackground(final int color) {
        final int cornerRadius = AppHelper.dimenUtil().dp2px(20.0F);
        final DistinctColorDrawable drawable = new DistinctColorDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        final float radius = cornerRadius;
        // 左上、左下为圆角
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        return drawable;
    }

    /**
     * Used by both the adapter and the holders; the view must not be null, and setVisibility is
     * called only when the value changes.
     */
    protected void setViewVisibility(final View view, final int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
