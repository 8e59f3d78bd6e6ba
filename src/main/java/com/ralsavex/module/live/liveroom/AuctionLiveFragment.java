/*
 * Runs an auction live room in one of two roles that the presenter picks. An anchor broadcasts
 * from a fixed host container. A viewer watches inside a three-page vertical pager: the middle
 * page holds the player and the outer pages show the covers of neighbouring rooms. The presenter
 * sends room data through the view-contract callbacks, and enterRoom connects the shared
 * ZZLiveManager player and room controller to this fragment. Push events, play events and custom
 * room messages then flow back into the room overlay or the fail tip. When a swipe in the audience
 * pager settles, the presenter is told, and it answers with new room info that recentres the
 * pager. Entry times for the user and the room feed the exit analytics events.
 */
package com.ralsavex.module.live.liveroom;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.module.live.LiveProgressView;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.ralsavex.module.live.liveroom.core.LiveRoleType;
import com.ralsavex.module.live.liveroom.core.LiveRoomCache;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.LiveRoomController;
import com.ralsavex.module.live.liveroom.core.control.LiveRoomListener;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.core.pull.LivePuller;
import com.ralsavex.module.live.liveroom.core.pull.PlayEvents;
import com.ralsavex.module.live.liveroom.core.push.LivePusher;
import com.ralsavex.module.live.liveroom.core.push.PushEvents;
import com.ralsavex.module.live.liveroom.view.AuctionLiveRoomView;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCloseInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuListInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGreetInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveMessageInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductPopInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveRedPacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgActivityInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.StorePacketInfo;
import com.ralsavex.module.live.util.LiveUtils;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogManager;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteAction;
import com.ralsavex.zzrouter.vo.RouteBus;

public class AuctionLiveFragment extends BaseFragment implements AuctionLiveContract.AuctionLiveView {

    /**
     * Assigned in setPresenter. onCreate calls it with no null check, so setPresenter must run
     * before the fragment is created.
     */
    private AuctionLiveContract.AuctionLivePresenter presenter;

    /**
     * Built and bound in setPresenter. It creates the room overlay view and receives every
     * room-info update and room message.
     */
    private AuctionLiveRoomView roomView;

    /**
     * Audience-only pager with three pages: the previous room's cover at 0, the live room at 1 and
     * the next room's cover at 2.
     */
    private NoScrollVerticalViewPager audiencePager;
    /**
     * Set by RoomPagerAdapter when it builds page 1. It stays null for the anchor role and until
     * that page exists.
     */
    private ZZLiveVideoView audienceVideoView;
    /**
     * Cover and tip of page 0, the previous room. Both are captured together in instantiateItem
     * and bound by setUpperCover.
     */
    private SimpleDraweeView upperCover;
    private TextView upperTip;
    /**
     * Cover and tip of page 2, the next room, bound by setLowerCover.
     */
    private SimpleDraweeView lowerCover;
    private TextView lowerTip;
    /**
     * Inner horizontal pager of the live page. onRoomInfo always returns it to page 0, where the
     * room overlay sits.
     */
    private ViewPager mainPager;
    /**
     * Cover of the current room. showRoomCover shows it while switching rooms, and it is hidden
     * once play or push starts.
     */
    private SimpleDraweeView roomCover;

    /**
     * Exists only in the audience layout. In anchor mode setLoadingProgress and setLoadingState
     * therefore do nothing.
     */
    private LiveProgressView loadingView;
    /**
     * Looked up from whichever layout the role uses. showFailTip and hideFailTip test only
     * failTip, so failReloadButton and bgView are assumed to be set whenever failTip is.
     */
    private TextView failTip;
    private TextView failReloadButton;

    /**
     * Anchor-only container for the pushing video view and the overlay. Viewers see it hidden.
     */
    private ViewGroup hostContainer;
    private ZZLiveVideoView anchorVideoView;

    private View closeButton;
    private ViewStub noviceGuideStub;
    /**
     * Boxed so that null means the preference has not been read yet. showNoviceGuide reads it
     * once, lazily.
     */
    private Boolean noviceGuideShown;
    private View noviceGuideView;
    /**
     * The LiveInfo that is playing now. enterRoom compares by reference to skip replaying the same
     * object, and resetRoom clears it so the next enterRoom plays again.
     */
    private LiveInfo currentLiveInfo = null;
    /**
     * Pager page at the last idle scroll state. It starts at -1 and is reset to 1 whenever the
     * pager is recentred.
     */
    private int lastPosition = -1;
    /**
     * Loaded in onCreateView: true when the stored key equals the current LiveUtils.getDateKey
     * value, so the mobile-data toast appears at most once per date key.
     */
    private boolean is4gToastShown = false;
    /**
     * Preference key under which the date key of the last shown mobile-data toast is stored.
     */
    String liveToastKey = "live_room_4g_toast_show";
    /**
     * -1 until a room is entered, then the wall-clock time of the latest enterRoom. The roomExit
     * events send the time since this value as dt.
     */
    private long roomEnterTime = -1;
    private long fragmentStartTime = 0;
    /**
     * Read once in onCreate. It is painted on bgView while a fail tip shows and replaced by
     * transparent when the tip hides.
     */
    private int failBackgroundColor;
    /**
     * 房间的背景
     */
    private View bgView;
    /**
     * lastZoom is updated only at gesture start, so each change that differs from the starting
     * level sends a zooming event. Example: start at 1, then changes 1, 2, 2 send two events.
     */
    private ZZLiveVideoView.LiveZoomCallback zoomCallback = new ZZLiveVideoView.LiveZoomCallback() {
        int lastZoom;

        @Override
        public void onZoomStart(int zoom) {
            lastZoom = zoom;
        }

        @Override
        public void onZoomChanged(int zoom) {
            if (zoom != lastZoom) {
                presenter.trackEvent("zooming");
            }
        }
    };

    /**
     * Created in onCreateView, shown on every enterRoom, and released and cleared in onDestroy.
     */
    private DebugPanelController debugPanelController;

    /**
     * Set when the stream or room closes and cleared by each enterRoom. While set, play errors are
     * tracked but do not replace the anchor-leave tip with a connect error.
     */
    private boolean isRoomClosed = false;

    public static AuctionLiveFragment newInstance() {
        return new AuctionLiveFragment();
    }

    /**
     * Lets the room overlay react to the back press first. The return value comes solely from
     * onBackPressedDispatch.
     */
    public boolean handleBackPressed() {
        if (roomView != null) {
            roomView.onBackPressed();
        }
        return onBackPressedDispatch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set by setPresenter; nothing here creates it.
        presenter.init();
        failBackgroundColor = AppUtils.app().getColor(R.color.live_background);
        // 统计用户进入直播间
        fragmentStartTime = System.currentTimeMillis();
        presenter.trackEvent("userEnter", "timestamp", String.valueOf(fragmentStartTime));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_live, container, false);
        // The null default makes the equals check false when no toast was ever recorded, so the
        // toast is still allowed.
        String key = AppUtils.preferences().getString(liveToastKey, null);
        is4gToastShown = LiveUtils.getDateKey().equals(key);
        audiencePager = view.findViewById(R.id.live_audience);
        hostContainer = view.findViewById(R.id.live_host);
        noviceGuideStub = view.findViewById(R.id.live_novice_guide);
        closeButton = view.findViewById(R.id.live_room_close);
        // Routes through the activity's back press, so the close button follows the same path as
        // the system back key: room overlay first, then presenter.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        debugPanelController = DebugPanelController.create();
        // The debug panel is given its stub rather than an inflated view.
        debugPanelController.init(view.<ViewStub>findViewById(R.id.live_debug_panel));
        return view;
    }

    /**
     * Only swaps in the anchor drawable. Passing false leaves whatever background is already set.
     */
    public void updateCloseButton(boolean isAnchor) {
        if (closeButton != null && isAnchor) {
            closeButton.setBackgroundResource(R.drawable.live_anchor_close);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The role is read once per view creation. Only one of the two view trees is ever wired
        // up.
        if (presenter.isAnchor()) {
            initAnchorView(view);
        } else {
            initAudienceView();
        }
    }

    /**
     * Shows the host container, builds the overlay from roomView and inserts it, then asks the
     * presenter to start broadcasting. The overlay doubles as bgView, so fail tips tint it.
     */
    private void initAnchorView(View view) {
        hostContainer.setVisibility(View.VISIBLE);
        audiencePager.setVisibility(View.GONE);
        anchorVideoView = view.findViewById(R.id.live_video_anchor);
        anchorVideoView.setVisibility(View.VISIBLE);
        anchorVideoView.setLiveZoomCallback(zoomCallback);
        failTip = view.findViewById(R.id.live_room_fail_tip);
        failReloadButton = view.findViewById(R.id.live_room_fail_reload);
        View roomView = this.roomView.createRoomView((BaseActivity) getActivity());
        roomView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        this.bgView = roomView;
        // Index min(1, childCount) puts the overlay at 0 in an empty container. Otherwise it goes
        // at 1, so it draws above the first existing child, which stays at the back.
        hostContainer.addView(roomView, Math.min(1, hostContainer.getChildCount()));
        presenter.startLive();
    }

    private void initAudienceView() {
        hostContainer.setVisibility(View.GONE);
        audiencePager.setVisibility(View.VISIBLE);
        // A limit of 3 keeps all three pages alive. The view fields captured in instantiateItem
        // therefore keep pointing at attached views while the user swipes.
        audiencePager.setOffscreenPageLimit(3);
        RoomPagerAdapter adapter = new RoomPagerAdapter();
        audiencePager.setAdapter(adapter);
        // Starting on the middle page makes both neighbouring rooms one swipe away. lastPosition
        // is matched to it so the first idle state is not taken as a room change.
        audiencePager.setCurrentItem(1, false);
        lastPosition = 1;
        audiencePager.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Room changes are judged only once scrolling settles, so a drag that springs back
                // to the same page triggers nothing. Dragging itself notifies the overlay through
                // onMainPageSelected.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int currentItem = audiencePager.getCurrentItem();
                    if (lastPosition != currentItem) {
                        // 换成了其他房间
                        long dt = System.currentTimeMillis() - roomEnterTime;
                        // Page 0 means the previous room was reached (swipe down) and page 2 the
                        // next (swipe up). Landing back on 1 from another page is reported as
                        // onSwitchRoom.
                        if (currentItem == 0) {
                            // 用户离开了当前房间
                            if (roomEnterTime > -1) {
                                presenter.trackEvent(
                                        "roomExit",
                                        "timestamp",
                                        String.valueOf(System.currentTimeMillis()),
                                        "dt", "" + dt);
                            }
                            presenter.trackEvent("roomGestureDown");
                            presenter.onSwipeDown();
                        } else if (currentItem == 2) {
                            // 用户离开了当前房间
                            if (roomEnterTime > -1) {
                                presenter.trackEvent(
                                        "roomExit",
                                        "timestamp",
                                        String.valueOf(System.currentTimeMillis()),
                                        "dt", "" + dt);
                            }
                            presenter.onSwipeUp();
                            presenter.trackEvent("roomGestureUp");
                        } else {
                            presenter.onSwitchRoom();
                        }
                    }
                    // Refreshed on every idle state, whether or not the page changed.
                    lastPosition = audiencePager.getCurrentItem();
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (roomView != null) {
                        roomView.onMainPageSelected();
                    }
                }
            }
        });
        // Requests the middle room with the true flag. The same call is what showReloadTip's retry
        // button repeats for viewers.
        presenter.switchToRoom(1, true);
    }

    @Override
    public void showNoviceGuide() {
        // Read lazily and cached, so the preference is consulted at most once per fragment.
        if (noviceGuideShown == null) {
            noviceGuideShown = AppUtils.preferences().getBoolean("live_novice_guide_tip", false);
        }
        // The guide is skipped for anchors, when it was already shown, or when the stub is absent.
        if (noviceGuideStub == null || noviceGuideShown || presenter.isAnchor()) {
            return;
        }
        if (noviceGuideView == null) {
            noviceGuideView = noviceGuideStub.inflate();
        }
        // Flagged and persisted before display, so the guide never shows again even if it is never
        // dismissed.
        noviceGuideShown = true;
        AppUtils.preferences().setBoolean("live_novice_guide_tip", true);
        noviceGuideView.setVisibility(View.VISIBLE);
        final ZZImageView moveHand = noviceGuideView.findViewById(R.id.iv_move_hand);

        // Moves the hand from its current offset up by 160dp over 1.5 seconds.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                moveHand,
                "translationY",
                new float[]{
                        moveHand.getTranslationY(),
                        -AppUtils.math().dp2px(160)
                }
        );
        animator.setDuration(1500);
        animator.start();
        // A repeat count of -1 is ValueAnimator.INFINITE. The animation restarts until the tap
        // handler below ends it.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ObjectAnimator.RESTART);

        noviceGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap removes the guide from its parent and ends the animator, which stops the
                // infinite loop.
                ViewGroup parent = (ViewGroup) noviceGuideView.getParent();
                if (parent != null) {
                    parent.removeView(noviceGuideView);
                }
                animator.end();
            }
        });
    }

    @Override
    public boolean onBackPressedDispatch() {
        // With no fragment back stack entries the presenter decides whether the press is consumed;
        // otherwise the base class handles it.
        if (getFragmentManager().getBackStackEntryCount() == 0 && presenter != null) {
            return presenter.onBackPressed();
        }
        return super.onBackPressedDispatch();
    }

    @Override
    public void setPresenter(AuctionLiveContract.AuctionLivePresenter presenter) {
        this.presenter = presenter;
        this.roomView = new AuctionLiveRoomView();
        this.roomView.bind(this.presenter, this);
    }

    @Override
    public void onRoomInfo(final LiveInfo liveInfo) {
        if (audiencePager != null) {
            // Scrolling is re-enabled first, so a lock set for an ended room does not carry over
            // into a valid one.
            audiencePager.setCanScroll(true);
        }
        if (liveInfo != null) {
            // For viewers, the neighbours' covers are loaded, the current cover is shown and the
            // pager snaps back to the middle. A missing neighbour leaves its placeholder tip
            // visible.
            if (!presenter.isAnchor()) {
                setLowerCover(liveInfo.nextRoomInfo != null ? liveInfo.nextRoomInfo.getCoverUrl() : null);
                setUpperCover(liveInfo.preRoomInfo != null ? liveInfo.preRoomInfo.getCoverUrl() : null);
                showRoomCover(liveInfo.roomInfo);
                audiencePager.setCurrentItem(1, false);
                lastPosition = 1;
            }
            // force is false, so receiving the same LiveInfo instance again does not restart
            // playback.
            enterRoom(liveInfo, false);
        } else {
            // A null LiveInfo for a viewer means the room has ended: covers are cleared, an end
            // tip with no button shows, and the pager is frozen when the presenter locks
            // navigation.
            if (!presenter.isAnchor()) {
                clearCovers();
                showEndTip(AppUtils.app().getString(R.string.live_end_tip));
                if (audiencePager != null && presenter.isNavigationLocked()) {
                    audiencePager.setCanScroll(false);
                }
            }
        }
        // The inner pager always returns to the overlay page, and the overlay is updated even with
        // null.
        if (mainPager != null) {
            mainPager.setCurrentItem(0, false);
        }
        roomView.updateRoomInfo(liveInfo);
    }

    @Override
    public void onRoomReady(final LiveInfo liveInfo) {
        // Unlike onRoomInfo, this leaves covers and the pager alone. A null LiveInfo skips the
        // overlay preparation and makes enterRoom show the reload tip.
        if (liveInfo != null) {
            roomView.onRoomChangedPrepare();
        }
        roomView.updateRoomInfo(liveInfo);
        enterRoom(liveInfo, false);
        // The anchor close drawable is used only for an anchor who is not an assistant.
        updateCloseButton(presenter.isAnchor() && !presenter.isAssistant());
    }

    @Override
    public void showLowerCover(LiveInfo liveInfo) {
        // Blanks the next-room placeholder so its tip shows, puts the target room's cover on the
        // live page, stops playback and clears the overlay.
        resetCoverAndStop(lowerCover, lowerTip, liveInfo != null ? liveInfo.roomInfo : null);
    }

    @Override
    public void setNextCover(String url) {
        setLowerCover(url);
    }

    @Override
    public void showUpperCover(LiveInfo liveInfo) {
        // Same as showLowerCover, but for the previous-room placeholder.
        resetCoverAndStop(upperCover, upperTip, liveInfo != null ? liveInfo.roomInfo : null);
    }

    @Override
    public void setPreviousCover(String url) {
        setUpperCover(url);
    }

    @Override
    public void resetRoom(LiveRoomInfo liveRoomInfo) {
        // Clearing currentLiveInfo lets the next enterRoom replay even the same LiveInfo object.
        currentLiveInfo = null;
        hideFailTip();
        showRoomCover(liveRoomInfo);
        stopPlayer();
    }

    /**
     * Shared by the cover switches. Passing a null url to bindCover forces the placeholder tip to
     * show.
     */
    public void resetCoverAndStop(SimpleDraweeView agile, TextView textView, LiveRoomInfo info) {
        bindCover(agile, null, textView);
        hideFailTip();
        showRoomCover(info);
        stopPlayer();
        roomView.updateRoomInfo(null);
    }

    public void clearCovers() {
        setUpperCover(null);
        setLowerCover(null);
    }

    public void setUpperCover(String coverUrl) {
        bindCover(upperCover, coverUrl, upperTip);
    }

    public void setLowerCover(String coverUrl) {
        bindCover(lowerCover, coverUrl, lowerTip);
    }

    public void bindCover(SimpleDraweeView cover, String coverUrl, TextView tip) {
        // The cover is null until RoomPagerAdapter has built that page, and always null for
        // anchors. tip is set together with cover, so it is assumed non-null here.
        if (cover == null) {
            return;
        }
        // The tip is visible exactly when the url is null or empty.
        if (!TextUtils.isEmpty(coverUrl)) {
            loadImage(cover, coverUrl);
            tip.setVisibility(View.GONE);
        } else {
            loadImage(cover, null);
            tip.setVisibility(View.VISIBLE);
        }
    }

    private void stopPlayer() {
        ZZLiveManager.getInstance().stop(false);
    }

    /**
     * Order matters: validate, skip a repeated LiveInfo, stop the old stream, check the network,
     * pick the role on the shared manager, attach the view and play, install callbacks, add the
     * room listener, join, then hand the player to the presenter and cache the room.
     */
    private void enterRoom(final LiveInfo liveInfo, boolean force) {
        final LiveRoomInfo roomInfo = liveInfo != null ? liveInfo.roomInfo : null;
        // A missing room or empty url shows the reload tip and returns before anything is stopped,
        // so currentLiveInfo keeps its old value.
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.url)) {
            showReloadTip(AppUtils.app().getString(R.string.live_room_connect_error));
            return;
        }
        // Reference comparison: an equal but separate LiveInfo object is still played.
        // showConnectError's anchor retry passes force to bypass this check.
        if (!force && currentLiveInfo == liveInfo) {
            // 防止重复播放
            return;
        }
        stopPlayer();
        isRoomClosed = false;
        currentLiveInfo = liveInfo;
        // 检查网络状况
        if (!AppUtils.network().isNetworkAvailable()) {
            showConnectError(AppUtils.app().getString(R.string.live_room_connect_error));
            ZZToast.makeText("网络错误", ToastStyle.ERROR).show();
        } else {
            // 检查是否需要显示
            if (!is4gToastShown) {
                is4gToastShown = true;
                if (!AppUtils.network().isWifi()) {
                    AppUtils.preferences().setString(liveToastKey, LiveUtils.getDateKey());
                    ZZToast.makeText(presenter.isAnchor() ? "正在使用移动流量直播~" : "正在使用移动流量观看~",
                            ToastStyle.ERROR).show();
                }
            }
            hideFailTip();
        }

        presenter.trackEvent("livePageShow");

        // Only an anchor who is not an assistant pushes. An assistant pulls like a viewer but
        // still gets anchorVideoView, because the view choice below tests isAnchor alone.
        final boolean isPusher = presenter.isAnchor() && !presenter.isAssistant();
        ZZLiveManager manager = ZZLiveManager.getInstance()
                .setLiveType(isPusher ? LiveRoleType.anchor : LiveRoleType.audience)
                .setActive(true);
        debugPanelController.show();
        LivePlayer player = manager.getPlayer();
        LiveRoomController controller = manager.getRoomController();

        ZZLiveVideoView videoView = presenter.isAnchor() ? anchorVideoView : audienceVideoView;
        // 进入房间
        roomEnterTime = System.currentTimeMillis();
        presenter.trackEvent("roomEnter", "timestamp", String.valueOf(roomEnterTime));
        player.attachView(videoView);
        player.playUrl(roomInfo.url);
        // The casts assume the manager returns a LivePusher for the anchor type and a LivePuller
        // for the audience type; any other player would throw ClassCastException.
        if (isPusher) {
            final String roomId = roomInfo.roomId;
            ((LivePusher) player).setPushCallback(new PushEvents.PushCallback() {
                @Override
                public void onPushStart() {
                    if (presenter != null) {
                        // The pushing anchor reports entry with 1 when the push starts and with 2
                        // when room entry succeeds.
                        presenter.reportEnterRoom(roomId, 1);
                    }
                    hideRoomCover();
                    hideFailTip();
                }

                @Override
                public void onPushError(int errorCode, String reason) {
                    showConnectError(reason);
                }

                @Override
                public void onPushStatus(int state) {
                    // Status updates are dropped while the fragment is not visible.
                    if (isFragmentVisible() && roomView != null) {
                        roomView.onPushStatus(state);
                    }
                }

                /**
                 * 没有摄像头权限回调（Android动态权限申请）
                 */
                @Override
                public void onCameraDenied() {
                    checkCameraPermission();
                }

                @Override
                public void onPushSizeChanged(int width, int height) {
                    hideFailTip();
                }
            });
        } else {
            ((LivePuller) player).setPlayCallback(new PlayEvents.PlayCallback() {
                @Override
                public void onLoadingState(String message) {
                    setLoadingState(true, message);
                }

                @Override
                public void onPlayStart() {
                    setLoadingProgress(false);
                    hideRoomCover();
                    hideFailTip();
                }

                @Override
                public void onStreamClosed() {
                    onRoomClosed();
                }

                @Override
                public void onPlayError(int errorCode, String reason) {
                    // Every pull error is tracked with whether the room was already closed. Only
                    // errors before closing show the connect error, keeping the anchor-leave tip
                    // in place.
                    presenter.trackEvent("livePullFailed", "liveRoomClose", isRoomClosed ? "1" : "0");
                    if (!isRoomClosed) {
                        setLoadingProgress(false);
                        showConnectError(reason);
                    }
                }

                @Override
                public void onVideoSizeChanged(int videoWidth, int videoHeight) {

                }
            });
        }

        controller.addListener(new LiveRoomListener() {
            @Override
            public void onRoomStatus(String status) {

            }

            @Override
            public void onEnterRoomResult(LiveRoomResultDefs.ResultInfo result) {
                // Code 0 counts as success: a pushing anchor reports entry, anyone else tells the
                // presenter. A null result or any other code takes the failure branch and is
                // reported with its string form.
                if (result != null && result.code == 0) {
                    if (presenter.isAnchor() && !presenter.isAssistant()) {
                        String roomId = liveInfo.roomInfo != null ? liveInfo.roomInfo.roomId : null;
                        presenter.reportEnterRoom(roomId, 2);
                    } else {
                        presenter.onRoomEntered(liveInfo);
                    }
                    handleEnterResult(false, roomInfo);
                } else {
                    handleEnterResult(true, roomInfo);
                    AppUtils.reportUtil().report("LiveEnterRoomResultFailed", String.valueOf(result));
                }
            }

            @Override
            public void onCustomMessage(final String type, final Object data, final String userId) {
                dispatchMessage(type, data);
            }

            @Override
            public void onRoomDeleteEvent() {
                // Room deletion ends playback only for non-anchors. Anchors ignore this event.
                if (presenter != null && !presenter.isAnchor()) {
                    onRoomClosed();
                }
            }

            @Override
            public void onLeaveRoomEvent() {

            }
        });
        // 监听完事件之后再进入房间
        controller.joinRoom(roomInfo);
        presenter.setLivePlayer(player);
        LiveRoomCache.getInstance().setCurrentRoom(roomInfo, presenter.isAnchor());
    }

    /**
     * When the flag is true, the overlay gets a runnable that rejoins the same room through
     * whatever controller the manager holds at that moment. When false, it gets null.
     */
    private void handleEnterResult(boolean isAnchor, final LiveRoomInfo roomInfo) {
        roomView.showEnterResult(isAnchor, isAnchor ? new Runnable() {
            @Override
            public void run() {
                LiveRoomController controller = ZZLiveManager.getInstance().getRoomController();
                if (controller != null) {
                    controller.joinRoom(roomInfo);
                }
            }
        } : null);
    }

    /**
     * The flag is set before stopping, so play errors raised by the stop are not shown. The result
     * is the anchor-leave tip with its store button.
     */
    private void onRoomClosed() {
        // 房间已经关闭，停止播放
        isRoomClosed = true;
        stopPlayer();
        setLoadingProgress(false);
        showAnchorLeaveTip();
    }

    private void showRedPacket(LiveRedPacketInfo info) {
        if (info == null) {
            return;
        }
        // A red packet message with no data is ignored. Dismissing the dialog tells the overlay
        // through onRedPacketDismiss.
        presenter.trackEvent("redPacketAlertShow");
        DialogManager.getInstance().setType("liveAuctionNewPersonRedPackage")
                .setParams(new DialogContentBuilder().setData(info))
                .setConfig(new DialogConfig().setCancelable(true).setCancelOnTouchOutside(true).setAnimationType(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult controller) {
                        roomView.onRedPacketDismiss();
                    }
                }).show(getFragmentManager());
    }

    @Override
    public void setLoadingProgress(boolean isVisible) {
        if (loadingView != null) {
            loadingView.setProgress(isVisible);
        }
    }

    private void setLoadingState(boolean isLoading, String message) {
        if (loadingView != null) {
            loadingView.setState(isLoading, message);
        }
    }

    private void checkCameraPermission() {
        // Uses the top activity rather than this fragment's host, and returns when there is none
        // or when both camera and microphone are already granted.
        final FragmentActivity activity = BaseActivity.getTopActivity();
        if (activity == null || PermissionHelper.getInstance().hasPermissions(
                activity,
                new PermissionValue[]{
                        new PermissionValue(Manifest.permission.CAMERA, true),
                        new PermissionValue(Manifest.permission.RECORD_AUDIO, true)
                })) {
            return;
        }
        // The dialog cannot be cancelled by back or outside taps. Only position 1002 acts, by
        // opening the app settings; any other position just closes it.
        DialogManager.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder()
                        .setContent("获取摄像头/麦克风权限失败，请在\"设置-应用管理-示例应用-权限管理\"中开启对应的权限。")
                        .setButtons(new String[]{"取消", "开启权限"}))
                .setConfig(new DialogConfig().setCancelable(false).setCancelOnTouchOutside(false).setAnimationType(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult controller) {
                        switch (controller.getPosition()) {
                            case 1002:
                                PermissionHelper.openAppSettings(activity);
                                break;
                        }
                    }
                }).show(activity.getSupportFragmentManager());
    }

    private void showFailTip(String tip, String buttonTip,
                             boolean showButton, View.OnClickListener onClickListener) {
        if (failTip != null) {
            failTip.setVisibility(View.VISIBLE);
            failTip.setText(tip);
            // The old listener is cleared first, so a tip shown without a button cannot fire a
            // stale action.
            failReloadButton.setOnClickListener(null);
            if (showButton) {
                // An empty button label falls back to the generic retry text.
                if (TextUtils.isEmpty(buttonTip)) {
                    buttonTip = AppUtils.app().getString(R.string.live_retry_connect);
                }
                failReloadButton.setText(buttonTip);
                failReloadButton.setVisibility(View.VISIBLE);
                failReloadButton.setOnClickListener(onClickListener);
            } else {
                failReloadButton.setVisibility(View.GONE);
            }
            bgView.setBackgroundColor(failBackgroundColor);
        }
    }

    private void showConnectError(String tip) {
        showFailTip(tip, null, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An anchor retries the same LiveInfo with force, bypassing the repeat check. A
                // viewer asks the presenter to retry instead.
                if (presenter.isAnchor()) {
                    enterRoom(currentLiveInfo, true);
                } else {
                    presenter.retryEnter();
                }
            }
        });
    }

    private void showAnchorLeaveTip() {
        // Shown when the room closes. The button sends the viewer to the shop and tracks that tap.
        showFailTip(AppUtils.app().getString(R.string.live_anchor_leave_tip),
                AppUtils.app().getString(R.string.live_enter_store), true,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.enterShop();
                        presenter.trackEvent("enterShopping");
                    }
                });
    }

    private void showReloadTip(String tip) {
        showFailTip(tip, null, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An anchor restarts the broadcast from scratch. A viewer requests the middle room
                // again, just as initAudienceView did.
                if (presenter.isAnchor()) {
                    presenter.startLive();
                } else {
                    presenter.switchToRoom(1, true);
                }
            }
        });
    }

    private void showEndTip(String tip) {
        // Informational only: the reload button is hidden and has no listener.
        showFailTip(tip, null, false, null);
    }

    private void hideFailTip() {
        // Restores a transparent background on bgView, undoing the tint applied by showFailTip.
        if (failTip != null) {
            failTip.setVisibility(View.GONE);
            failReloadButton.setVisibility(View.GONE);
            bgView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void showRoomInfo(LiveInfo info) {
        roomView.showRoomInfo(info);
    }

    @Override
    public void showProduct(LiveProductInfo products) {
        roomView.showProduct(products);
    }

    @Override
    public void showDanmu(LiveDanmuInfo danmuInfo) {
        roomView.showDanmu(danmuInfo);
    }

    @Override
    public void showStartEffect() {
        roomView.showStartEffect();
    }

    @Override
    public void hideStartEffect() {
        roomView.hideStartEffect();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Boolean switchCamera() {
        LivePlayer player = ZZLiveManager.getInstance().getPlayer();
        if (player instanceof LivePusher) {
            LivePusher pusher = (LivePusher) player;
            pusher.switchCamera();
            pusher.setBeauty(false);
            return pusher.isFrontCamera();
        }
        return null;
    }

    @Override
    public Boolean setBeautyEnabled(boolean isEnabled) {
        LivePlayer player = ZZLiveManager.getInstance().getPlayer();
        if (player instanceof LivePusher) {
            LivePusher pusher = (LivePusher) player;
            pusher.setBeauty(isEnabled);
            return pusher.isBeautyEnabled();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both video views are stopped and dropped with the view tree. audienceVideoView is
        // captured again when the pager next builds page 1.
        if (anchorVideoView != null) {
            anchorVideoView.stop(true);
            anchorVideoView = null;
        }
        if (audienceVideoView != null) {
            audienceVideoView.stop(true);
            audienceVideoView = null;
        }
    }

    public void transferInfoByWebDialog(String url) {
        // An empty url is ignored. Otherwise the router handles it, with two live actions that
        // forward share and comment requests to the overlay.
        if (!TextUtils.isEmpty(url)) {
            RouterBuilder.parse(url).addAction(new RouteAction("live", "shareRoom") {
                @Override
                public void onInvoked(Context context, RouteBus routeBus) {
                    if (roomView != null) {
                        roomView.onShareRoom();
                    }
                }
            }).addAction(new RouteAction("live", "showComment") {
                @Override
                public void onInvoked(Context context, RouteBus routeBus) {
                    if (roomView != null) {
                        roomView.onShowComment();
                    }
                }
            }).navigate(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is resumed and pointed at the role's video view. For a viewer this may be
        // null if page 1 was never built.
        ZZLiveManager.getInstance().resume();
        ZZLiveManager.getInstance().setVideoView(presenter.isAnchor() ? anchorVideoView : audienceVideoView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The overlay always pauses its own playback. The manager itself is paused only while a
        // stream is being pushed.
        roomView.onPausePlay();
        if (ZZLiveManager.getInstance().isPushStream()) {
            ZZLiveManager.getInstance().pause();
            presenter.trackEvent("livePushPause");
        }
    }

    /**
     * The payload's class selects the handler and the first match returns. Order would matter only
     * if one payload class extended another in this chain. Null data or a missing overlay drops
     * the message.
     */
    public void dispatchMessage(final String type, final Object data) {
        if (roomView == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (data instanceof MsgRoomInfo) {
            // 显示房间的信息条
            roomView.showRoomMessage((MsgRoomInfo) data);
            return;
        }
        if (data instanceof LiveGreetInfo) {
            roomView.showGreet((LiveGreetInfo) data);
            return;
        }
        if (data instanceof LiveDanmuInfo) {
            roomView.appendDanmu((LiveDanmuInfo) data);
            return;
        }
        if (data instanceof LiveProductPopInfo) {
            roomView.showProductPop((LiveProductPopInfo) data);
            return;
        }
        if (data instanceof LiveProductInfo) {
            // 显示或隐藏商品卡片
            LiveProductInfo product = (LiveProductInfo) data;
            // The message type decides the card: PRIVATEPRODUCT shows card type 1, PRODUCT card
            // type 0, and CANCELPRODUCT hides the card. Any other type is ignored.
            if ("PRIVATEPRODUCT".equals(type)) {
                product.cardType = 1;
                roomView.showProductCard(product);
            } else if ("PRODUCT".equals(type)) {
                product.cardType = 0;
                roomView.showProductCard(product);
            } else if ("CANCELPRODUCT".equals(type)) {
                roomView.hideProductCard(product);
            }
            return;
        }
        if (data instanceof LiveDanmuListInfo) {
            // 显示直播间的弹幕列表
            roomView.showDanmuList((LiveDanmuListInfo) data);
            return;
        }
        if (data instanceof LiveCloseInfo) {
            // Takes the same path as the stream closing, so playback stops and the anchor-leave
            // tip shows.
            onRoomClosed();
            return;
        }
        if (data instanceof LiveRedPacketInfo) {
            showRedPacket((LiveRedPacketInfo) data);
            return;
        }
        if (data instanceof LiveMessageInfo) {
            roomView.showLiveMessage((LiveMessageInfo) data);
            return;
        }
        if (data instanceof StorePacketInfo) {
            // 领店铺红包
            roomView.showStorePacket((StorePacketInfo) data);
            return;
        }
        if (data instanceof MsgActivityInfo) {
            // 活动提示
            roomView.showActivity((MsgActivityInfo) data);
            return;
        }
        if (data instanceof LiveDialogInfo) {
            roomView.showDialog((LiveDialogInfo) data);
            return;
        }
        if (data instanceof LiveGradeInfo) {
            roomView.appendGrade((LiveGradeInfo) data);
        }
    }

    public void hideRoomCover() {
        if (roomCover != null) {
            roomCover.setVisibility(View.GONE);
        }
    }

    /**
     * Null before the audience page exists or for anchors. Whether a cover url is used depends on
     * the cover field, even though the url passed comes from getCoverUrl.
     */
    public void showRoomCover(LiveRoomInfo roomInfo) {
        if (roomCover != null) {
            roomCover.setVisibility(View.VISIBLE);
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.cover)) {
                loadImage(roomCover, roomInfo.getCoverUrl());
            } else {
                loadImage(roomCover, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (debugPanelController != null) {
            debugPanelController.release();
            debugPanelController = null;
        }
        // Duration since onCreate. Example: created at 10000 ms and destroyed at 70000 ms sends dt
        // "60000".
        long dt = System.currentTimeMillis() - fragmentStartTime;
        presenter.trackEvent("userExit", "timestamp", String.valueOf(System.currentTimeMillis()), "dt", "" + dt);
        // A roomExit is sent only if a room was entered. Its dt runs from the latest enterRoom,
        // not from the fragment's start.
        if (roomEnterTime > -1) {
            dt = System.currentTimeMillis() - roomEnterTime;
            presenter.trackEvent("roomExit", "timestamp", String.valueOf(System.currentTimeMillis()), "dt", "" + dt);
        }
        if(roomView != null) {
            roomView.onDestroy();
        }
    }

    private void loadImage(SimpleDraweeView view, String imageUrl) {
        // Image loading is currently disabled; covers stay unchanged.
    }

    /**
     * Inner horizontal pager with two pages: page 0 is the room overlay built by roomView and page
     * 1 is a plain empty view. Its page selections are tracked as left and right gestures.
     */
    class CoverPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (position == 0) {
                view = roomView.createRoomView((BaseActivity) getActivity());
            } else {
                view = new View(getContext());
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Three pages, where position 1 inflates the live layout and captures the player, cover, inner
     * pager, fail tip and loading views into fields. Positions 0 and 2 inflate placeholders whose
     * cover and tip become the upper and lower fields. A rebuilt page overwrites these fields.
     */
    class RoomPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup view;
            if (position == 1) {
                view = (ViewGroup) getLayoutInflater().inflate(R.layout.auction_live_room_audience, null);
                // 设置 video view
                audienceVideoView = view.findViewById(R.id.live_video_audience);
                roomCover = view.findViewById(R.id.live_room_cover);

                ViewPager coverPager = view.findViewById(R.id.live_video_main);
                // The inner pager serves both as bgView, so fail tips tint it, and as mainPager,
                // which onRoomInfo resets.
                bgView = coverPager;
                mainPager = coverPager;

                failTip = view.findViewById(R.id.live_room_fail_tip);
                failReloadButton = view.findViewById(R.id.live_room_fail_reload);
                loadingView = view.findViewById(R.id.live_loading);

                coverPager.setAdapter(new CoverPagerAdapter());
                coverPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Landing on page 1 sends roomGestureRight and landing on page 0 sends
                        // roomGestureLeft.
                        if (position == 1) {
                            presenter.trackEvent("roomGestureRight");
                        } else {
                            presenter.trackEvent("roomGestureLeft");
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                view = (ViewGroup) getLayoutInflater().inflate(R.layout.auction_live_placeholder_cover, null);
                // 保存 view
                SimpleDraweeView cover = view.findViewById(R.id.live_placeholder_cover);
                TextView tip = view.findViewById(R.id.live_placeholder_tip);
                if (position == 0) {
                    upperCover = cover;
                    upperTip = tip;
                } else if (position == 2) {
                    lowerCover = cover;
                    lowerTip = tip;
                }
            }
            // Pages are inflated with a null parent, so full-size layout params are supplied here
            // when the page is added.
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
