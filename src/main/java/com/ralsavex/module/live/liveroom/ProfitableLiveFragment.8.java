package com.ralsavex.module.live.liveroom;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.LiveRoleType;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.ZZBeautyParams;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;

import app.common.text.builder.StringBuilderHelper;
import app.platform.ui.toast.ToastBuilder;
import app.platform.ui.toast.ToastStyle;
import app.platform.util.core.AppUtils;
import app.platform.util.core.PreferenceStore;
import app.platform.live.module.debug.DebugFlags;
import app.platform.live.module.room.BottomToolbarHelper;
import app.platform.live.module.room.LiveRoomState;
import app.platform.live.module.room.RetryClickListener;
import app.platform.live.module.room.stream.AnchorLiveStream;
import app.platform.live.module.room.stream.dispatch.LiveEventDispatcher;
import app.platform.live.module.room.stream.audience.AudienceLiveStream;
import app.platform.live.module.room.stream.anchor.BeautyEffectManager;
import app.platform.live.module.room.panel.LiveInfoViewFactory;
import java.lang.reflect.Field;

@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract.View,
        View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener,
        ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    /**
     * Every method first offers its call to PatchProxy with this field. When the result is
     * supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View contentView;
    public BottomToolbarHelper debugPanel;
    public ZZLiveVideoView videoView;
    public SimpleDraweeView coverView;
    public SimpleDraweeView avatarView2;
    public TextView avatarNameText;
    public LinearLayout bottomContainer;

    public final String retryConnectText = AppUtils.resources().getStringById(R.string.live_retry_connect);
    public final int backgroundColor = AppUtils.resources().getColorById(R.color.live_background);

    /**
     * These sizes are computed once, when the class loads, from the screen density.
     */
    public static int buttonHeight = AppUtils.screen().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppUtils.screen().dp2px(20.0F);
    public static int buttonMargin = AppUtils.screen().dp2px(10.0F);
    public static final int liveVideoViewId = R.id.zz_live_video_view;
    public boolean hasLoaded = false;
    public ProfitableLiveContract.Presenter presenter;
    public LiveBaseStream liveStream;

    public LiveInfoViewPager infoPager;
    public NoScrollVerticalViewPager audiencePager;
    public AudienceLinkPanel clickListener;
    public LiveLinkStatusInfo linkStatusInfo;
    public LiveLinkStatusInfo linkStatusInfo2;
    public LiveCustomToastView customToastView;
    public LiveInfoViewFactory anchorPanelController;
    public LiveInfo liveInfo = null;
    public int currentPage = -1;

    public ZZBeautyParams beautyParams;
    public BeautySettingPanel beautyPanel;

    public long enterTimeMillis = 0L;

    /**
     * This stays -1 until playLive records the enter time.
     */
    public long linkStartTime = -1L;
    public CloseableDialog closeDialog;
    public boolean canScroll = true;

    /**
     * This starts playing a room. Null info, missing room info or an empty url shows a retry
     * notice instead. Passing the same object again does nothing unless forceStart is set.
     */
    public final void playLive(@Nullable LiveInfo liveInfo, boolean forceStart) {
        if (PatchProxy.proxy(new Object[]{liveInfo, new Byte(forceStart ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 59069, new Class[]{LiveInfo.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // A cancelled page still goes on playing. The cancellation is only reported, together with
        // the debug panel, so such calls can be traced.
        if (getCancellable() != null && getCancellable().isCancelled()) {
            AppUtils.crashReporter().postCatchException("ProfitableLiveException",
                    StringBuilderHelper.start("isCancel = true , mLiveDebugPanel =").append(debugPanel).toString());
        }
        if (liveInfo == null || liveInfo.roomInfo == null || TextUtils.isEmpty(liveInfo.roomInfo.url)) { // 播放失败！
            String noticeText = AppUtils.resources().getStringById(R.string.live_room_connect_error);
            // The failure notice is shown only when no patch takes over that call.
            if (!PatchProxy.proxy(new Object[]{noticeText}, this, changeQuickRedirect, false, 59080,
                    new Class[]{String.class}, void.class).isSupported) {
                showConnectFailure(noticeText, null, true, new RetryClickListener(this));
            }
            return;
        }
        // This compares by identity, not equals, so a fresh LiveInfo with the same content still
        // restarts playback.
        if (!forceStart && this.liveInfo == liveInfo) {
            return;
        }
        // The previous playback is stopped before liveInfo is replaced and hasLoaded is cleared,
        // so the new room starts from a not-loaded state.
        stopPlay();
        hideTopTip();
        hasLoaded = false;
        this.liveInfo = liveInfo;
        presenter.traceLog("livePageShow");
        final LiveRoomInfo roomInfo = liveInfo.roomInfo;

        // 判断是否是主播
        boolean isAnchor = presenter.isHost() && !presenter.isAssistant();

        ZZLiveManager instance = ZZLiveManager.Holder.instance;
        LiveRoleType roleType = isAnchor ? LiveRoleType.anchor : LiveRoleType.audience;
        String rotation = roomInfo.rotation;
        // This sets up the shared manager for the role. Anchors get a beauty-capable push stream,
        // and the audience gets a play stream built with the room's rotation. Every call replaces
        // the manager's stream and dispatcher, so listeners added to an earlier dispatcher are not
        // carried over.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roleType, rotation}, instance,
                ZZLiveManager.changeQuickRedirect, false, 59456, new Class[]{LiveRoleType.class, String.class},
                ZZLiveManager.class);
        ZZLiveManager manager;
        if (result.isSupported) {
            manager = (ZZLiveManager) result.result;
        } else {
            // create the stream matching the role
            instance.roleType = roleType;
            if (roleType == LiveRoleType.anchor) {
                instance.liveStream = new BeautyEffectManager(false, true);
            } else if (roleType == LiveRoleType.audience) {
                instance.liveStream = new AudienceLiveStream(rotation);
            } else {
                instance.defaultStream = new AnchorLiveStream();
            }
            instance.liveRoom = new LiveEventDispatcher();
            manager = instance;
        }
        // While a room plays, the floating ball is turned off.
        LiveRoomState.getInstance().playing = true;
        LiveWindowManager.getInstance().floatBallEnabled = false;
        BottomToolbarHelper panel = debugPanel;
        // The debug panel listens to room messages only when it exists, no patch handles the call,
        // and debug output is not disabled. It attaches to the dispatcher created just above.
        if (panel != null && !PatchProxy.proxy(new Object[0], panel, BottomToolbarHelper.changeQuickRedirect, false,
                58980, new Class[0], void.class).isSupported && !DebugFlags.disabled) {
            LiveEventDispatcher panelRoom = instance.liveRoom;
            if (panelRoom != null) {
                panelRoom.addMsgListener(panel);
            }
        }
        LiveBaseStream stream = manager.liveStream;
        liveStream = stream;
        LiveEventDispatcher liveRoom = manager.liveRoom;
        // One elapsed-realtime value is stored as linkStartTime and also traced as the enter
        // timestamp. It counts from boot, so it cannot be compared with wall-clock times.
        long enterTime = linkStartTime = SystemClock.elapsedRealtime();
        presenter.traceLog("roomEnter", "timestamp", String.valueOf(enterTime));
        stream.startPreview(videoView);
        stream.startLive(roomInfo.url);
        if (isAnchor) { // 主播
            // 读取美颜参数
            String paramsJson = ((PreferenceStore) AppUtils.preferences).getString("liveBeautyParams", null);
            if (!AppUtils.strings().isEmpty(paramsJson)) {
                beautyParams = AppUtils.json().fromJson(paramsJson, ZZBeautyParams.class);
            } else {
                beautyParams = new ZZBeautyParams();
            }
            // 应用美颜参数
            applyBeauty(beautyParams, (BeautyEffectManager) stream);
            // 应用美颜参数到 panel
            ZZBeautyParams panelParams = beautyParams;
            if (!PatchProxy.proxy(new Object[]{panelParams}, this, changeQuickRedirect, false, 59037,
                    new Class[]{ZZBeautyParams.class}, void.class).isSupported && panelParams != null) {
                try {
                    // The panel's level array is written through reflection into a private field
                    // named mLevels, and then the panel redraws from index 0. If that field is
                    // renamed or missing, the failure is only reported. The panel then keeps its
                    // own levels while the stream still uses the loaded params.
                    Field levelsField = beautyPanel.getClass().getDeclaredField("mLevels");
                    levelsField.setAccessible(true);
                    levelsField.set(beautyPanel, panelParams.mLevels);
                    beautyPanel.refreshLevels(0);
                } catch (Throwable e) {
                    AppUtils.crashReporter().postCatchException("BeautyPanelInitFailed", e.getMessage());
                }
            }
            ((BeautyEffectManager) stream).setPushListener(pushListener);
        } else {
            ((AudienceLiveStream) stream).setPlayListener(playListener);
        }
        // The listener is registered before entering, so messages delivered during entry are
        // handled.
        liveRoom.addMsgListener(roomMsgListener);
        liveRoom.enterRoom(roomInfo);
        presenter.enterRoomInitFinish(stream);
        // The global LiveInfo changes only after entry has finished. If anything above throws, it
        // keeps the previous room.
        LiveRoomState.getInstance().liveInfo = liveInfo;
    }

    /**
     * Every stored beauty setting is pushed to the stream. The filter mix level is divided by 10,
     * so a stored 5 becomes 0.5. All other levels pass through unchanged.
     */
    private void applyBeauty(@NonNull ZZBeautyParams param, @NonNull BeautyEffectManager sdk) {
        if (PatchProxy.proxy(new Object[]{param, sdk}, this, changeQuickRedirect, false, 59070,
                new Class[]{ZZBeautyParams.class, BeautyEffectManager.class}, void.class).isSupported) {
            return;
        }
        // filter
        sdk.setFilterMixLevel(param.mFilterMixLevel / 10.0F);
        // beauty style and levels
        sdk.setBeautyFilter(param.mBeautyStyle, param.mBeautyLevel, param.mWhiteLevel, param.mRuddyLevel);
        // face slim
        sdk.setFaceSlimLevel(param.mFaceSlimLevel);
        // face v
        sdk.setFaceVLevel(param.mFaceVLevel);
        // face short
        sdk.setFaceShortLevel(param.mFaceShortLevel);
        // big eye
        sdk.setEyeScaleLevel(param.mBigEyeLevel);
        // chin
        sdk.setChinSlimLevel(param.mChinSlimLevel);
        // nose
        sdk.setNoseScaleLevel(param.mNoseScaleLevel);
    }

    @Override
    public void onPanelItemClick(int itemType) {
    }

    public void showCover(LiveRoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 59122,
                new Class[]{LiveRoomInfo.class}, void.class).isSupported) {
            return;
        }
        // Without a cover view this does nothing. Otherwise the view is made visible before the
        // cover is checked.
        ImageView view = coverView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.cover)) {
            resetCover();
            return;
        }
        roomInfo.getCoverUrl();
        resetCover();
    }

    public final void resetCover() {
    }

    public void updateAvatar(String avatarUrl) {
        if (PatchProxy.proxy(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 59065,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A null label is passed, so avatarNameText ends up hidden.
        setImageWithLabel(avatarView2, avatarUrl, avatarNameText, null);
    }

    /**
     * This sets the label text and hides the label view when the label is null or empty. Nothing
     * happens if either view is null.
     */
    public void setImageWithLabel(SimpleDraweeView imageView, String imageUrl, TextView labelView, String label) {
        if (PatchProxy.proxy(new Object[]{imageView, imageUrl, labelView, label}, this, changeQuickRedirect, false,
                59066, new Class[]{SimpleDraweeView.class, String.class, TextView.class, String.class},
                void.class).isSupported) {
            return;
        }
        if (imageView != null && labelView != null) {
            resetCover();
            labelView.setText(label);
            labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public ProfitableLiveFragment getCurrentFragment() {
        return this;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59029, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The monitoring session brackets super.onStart() so that its duration is measured.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * This shows tipMsg as a toast when it is non-empty, keeps the message and updates the
     * manager's link mode before branching on status.
     */
    public final void handleLinkMsg(@NonNull LiveLinkStatusInfo linkStatusInfo) {
        if (PatchProxy.proxy(new Object[]{linkStatusInfo}, this, changeQuickRedirect, false, 59117,
                new Class[]{LiveLinkStatusInfo.class}, void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(linkStatusInfo.tipMsg)) {
            ToastBuilder.create(linkStatusInfo.tipMsg, ToastStyle.DEFAULT).show();
        }
        this.linkStatusInfo = linkStatusInfo;
        ZZLiveManager.Holder.instance.linkMode = linkStatusInfo.getSimpleCode();
        switch (this.linkStatusInfo.status) {
            // Status 200 and 300 both lock the audience pager's scrolling. Only 300 also keeps the
            // message in linkStatusInfo2, which closePanel clears.
            case 200:
                if (audiencePager != null) {
                    audiencePager.setCanScroll(false);
                }
                break;
            case 300:
                linkStatusInfo2 = linkStatusInfo;
                if (audiencePager != null) {
                    audiencePager.setCanScroll(false);
                }
                break;
            case 301: {
                //非主播&&自申请&&audience
                String myUid = presenter == null ? "" : presenter.getMyselfUid();
                if (1 == linkStatusInfo.linkType
                        && !myUid.equals(linkStatusInfo.applyUid) && !myUid.equals(linkStatusInfo.anchorUid)) {
                    AudienceLinkPanel panel = clickListener;
                    if (panel != null) {
                        String applyUserName = linkStatusInfo.applyUserName;
                        if (PatchProxy.proxy(new Object[]{applyUserName}, panel, AudienceLinkPanel.changeQuickRedirect,
                                false, 59186, new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        if (presenter != null) {
                            presenter.traceLog("commonLinkAudiencesAudioShow");
                        }
                        panel.setPanelVisible(true);
                        if (!AppUtils.strings().isEmpty(applyUserName)) {
                            panel.nicknameText.setText(applyUserName);
                        }
                        panel.updateLinkStatusView(1);
                        panel.animationView.setVisibility(View.VISIBLE);
                        panel.hintView.setVisibility(View.GONE);
                        panel.statusText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 400:
            case 401:
            case 402:
            case 403:
            case 500:
                // 报错退出连麦
                if (clickListener != null) {
                    clickListener.closePanel();
                }
                break;
            case 404: {
                //非主播&&自申请&&audience
                String myUid2 = presenter == null ? "" : presenter.getMyselfUid();
                // This is the same audience test as status 301. Here it hides the panel that 301
                // shows.
                if (1 == linkStatusInfo.linkType
                        && !myUid2.equals(linkStatusInfo.applyUid) && !myUid2.equals(linkStatusInfo.anchorUid)) {
                    AudienceLinkPanel panel = clickListener;
                    if (panel != null && !PatchProxy.proxy(new Object[0], panel, AudienceLinkPanel.changeQuickRedirect,
                            false, 59187, new Class[0], void.class).isSupported) {
                        if (presenter != null) {
                            presenter.traceLog("commonLinkAudiencesAudioHide");
                        }
                        panel.setPanelVisible(false);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @NBSInstrumented
    public class AudienceLinkPanel implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View linkMicRootView;
        public ZZLiveVideoView linkMicVideoView;
        public LottieAnimationView animationView;
        public ZZTextView statusText;
        public ZZTextView nicknameText;
        public View hintView;

        public long lastEventTimeMs;
        public BeautyEffectManager anchorMixStream;
        public AudienceLiveStream anchorPreviewStream;
        public AudienceLiveStream audienceLiveStream;
        public BeautyEffectManager audienceViewStream;
        public View closeView;

        public long lastLinkTime = -1L;

        public boolean anchorMixActive = true;
        public boolean audienceToggleActive = false;

        /**
         * This unlocks pager scrolling and closes the dialog. It then stops the link for the
         * current role and clears linkStatusInfo2. With no presenter, nothing is stopped.
         */
        public void closePanel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59195, new Class[0],
                    void.class).isSupported) {
                return;
            }
            if (audiencePager != null) {
                audiencePager.setCanScroll(true);
            }
            if (closeDialog != null) {
                closeDialog.close();
            }
            if (presenter != null) {
                // This uses the same anchor test as playLive: host and not assistant.
                if (presenter.isHost() && !presenter.isAssistant()) {
                    stopLinkMicWithAnchor(false);
                } else {
                    stopLinkMicWithAudience(false);
                }
            }
            linkStatusInfo2 = null;
        }

        /**
         * Which view each stream feeds depends on anchorMixActive. When it is true,
         * audienceViewStream goes to the main view. Neither switch method flips its flag.
         */
        public final void switchWindowsByHost() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59189, new Class[0],
                    void.class).isSupported) {
                return;
            }
            if (anchorMixActive) {
                bindPreviewsNormal(audienceViewStream, audienceLiveStream);
            } else {
                bindPreviewsSwapped(audienceViewStream, audienceLiveStream);
            }
        }

        public final void switchWindowsBySwap() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59192, new Class[0],
                    void.class).isSupported) {
                return;
            }
            if (audienceToggleActive) {
                bindPreviewsNormal(anchorMixStream, anchorPreviewStream);
            } else {
                bindPreviewsSwapped(anchorMixStream, anchorPreviewStream);
            }
        }

        /**
         * The push stream feeds the main videoView and the play stream feeds linkMicVideoView. The
         * swapped variant reverses this. Both streams must be non-null.
         */
        public final void bindPreviewsNormal(BeautyEffectManager anchorStream, AudienceLiveStream audienceStream) {
            if (PatchProxy.proxy(new Object[]{anchorStream, audienceStream}, this, changeQuickRedirect, false, 59203,
                    new Class[]{BeautyEffectManager.class, AudienceLiveStream.class}, void.class).isSupported) {
                return;
            }
            presenter.traceLog("SwitchWindow");
            anchorStream.startPreview(videoView);
            audienceStream.startPreview(linkMicVideoView);
        }

        public final void bindPreviewsSwapped(BeautyEffectManager anchorStream, AudienceLiveStream audienceStream) {
            if (PatchProxy.proxy(new Object[]{anchorStream, audienceStream}, this, changeQuickRedirect, false, 59204,
                    new Class[]{BeautyEffectManager.class, AudienceLiveStream.class}, void.class).isSupported) {
                return;
            }
            presenter.traceLog("SwitchWindow");
            anchorStream.startPreview(linkMicVideoView);
            audienceStream.startPreview(videoView);
        }

        /**
         * Showing the panel moves the anchor panel offset to 284 and hiding it moves the offset to
         * 116. Hiding also resets lastLinkTime to -1, and the status text is cleared in both
         * cases.
         */
        public final void setPanelVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 59196, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            if (visible) {
                linkMicRootView.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.VISIBLE);
                if (anchorPanelController != null) {
                    anchorPanelController.setPanelOffset(284);
                }
            } else {
                lastLinkTime = -1L;
                linkMicRootView.setVisibility(View.GONE);
                if (anchorPanelController != null) {
                    anchorPanelController.setPanelOffset(116);
                }
            }
            setStatusText("");
        }
    }

}
