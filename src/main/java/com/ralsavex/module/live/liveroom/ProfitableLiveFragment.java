package com.ralsavex.module.live.liveroom;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ILiveRoomMsgListener;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.ILiveBottomViewWrapper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveDataInfoItemView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.view.helper.LiveAudienceBottomViewHelper;
import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;
import com.ralsavex.module.live.liveroom.view.helper.LiveAnchorStickerHelper$4;
import com.ralsavex.module.live.liveroom.vo.LiveBannerInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.module.live.liveroom.vo.ZZBeautyParams;
import com.ralsavex.module.live.liveroom.vo.msg.LiveBubbleInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCloseInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCustomToastInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuListInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGreetInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveHalfMPageInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveIdentifyCardCancel;
import com.ralsavex.module.live.liveroom.vo.msg.LiveIdentifyResultInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveLotteryInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveNoticeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductPopInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveRedPacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveSuspendInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveWelfareInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.StorePacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkApplyTipInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicVerifyWithAudienceInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicAnswerWithAnchorInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicButtonInfo;
import com.ralsavex.module.live.util.ZZFileStorage;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;

import app.core.live.module.room.RedPacketDialogCallback;
import app.core.live.module.room.guide.vo.LiveGuideMsgInfo;
import app.core.live.module.room.panel.LiveDialogCallback;
import app.core.live.module.room.panel.LivePanelController;
import app.core.live.module.room.panel.ProductPopDialogCallback;
import app.core.live.module.room.panel.StoreRedPacketPopupWindow;
import app.core.live.module.room.panel.widget.AnchorTopCountClickListener;
import app.core.live.module.room.panel.widget.AudienceTopCountClickListener;
import app.core.live.module.room.panel.widget.DanmuController;
import app.core.live.module.room.panel.widget.DanmuScrollRunnable;
import app.core.live.module.room.panel.widget.DanmuSubscriber;
import app.core.live.module.room.panel.widget.DanmuZipFunction;
import app.core.live.module.room.panel.widget.GreetAnimatorListener;
import app.core.live.module.room.panel.widget.GreetAnimatorUpdateListener;
import app.core.live.module.room.panel.widget.GreetViewController;
import app.core.live.module.room.panel.widget.GuideMsgController;
import app.core.live.module.room.panel.widget.GuideMsgShowResult;
import app.core.live.module.room.panel.widget.GuideMsgStorageCallback;
import app.core.live.module.room.panel.widget.LinkMicController;
import app.core.live.module.room.panel.widget.NoticeController;
import app.core.live.module.room.panel.widget.PasterViewController;
import app.core.live.module.room.panel.widget.StickerController;
import app.core.live.module.room.panel.widget.TopCountRankComparator;
import app.core.live.module.room.panel.widget.TopCountViewController;
import app.core.live.module.room.utils.LiveUtil;
import app.core.ui.dialog.framework.DialogBuilder;
import app.core.ui.dialog.vo.DialogParam;
import app.core.ui.dialog.vo.DialogStyle;
import app.util.AppHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import lib.module.live.core.room.util.CountFormatter;
import app.base.module.live.room.anim.FadeAnimatorListener;
import app.base.module.live.room.panel.record.RecordingController;
import app.base.module.live.room.panel.AnchorStubClickListener;
import app.base.module.live.room.RoomInfoTask;
import app.base.module.live.room.RetryClickListener;
import app.base.module.live.room.PermissionResultCallback;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.TXLivePusher;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerOperationView;
import com.ralsavex.module.live.liveroom.vo.msg.LiveEndinfoVo;
import com.ralsavex.uilib.util.UIImageUtils;
import lib.app.live.room.feature.LeaveRoomClickListener;
import lib.app.live.room.feature.LiveEndButtonClickListener;
import lib.app.live.room.feature.panel.widget.GoodsCardHelper;
import lib.app.live.room.feature.panel.widget.PopupBackHandler;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;
import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import lib.module.live.core.room.media.play.AccelPlayer;
import lib.module.live.core.room.media.push.LivePusher;
import app.beauty.BeautyParams;
import lib.framework.debug.log.api.util.LogUtil;
import java.util.Iterator;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.liveroom.view.LiveCameraConfigView;
import com.ralsavex.util.interf.SharePreferenceUtil;
import app.common.live.room.page.ClearClickListener;
import app.common.live.room.page.ControlPanelClickListener;
import app.common.live.room.page.LiveDebugPanel;
import app.core.live.room.presenter.LiveRoomState;
import app.common.live.room.page.MsgLongClickListener;
import app.common.live.room.page.SendClickListener;
import app.common.live.room.page.dialog.BannedDialogCallback;
import lib.common.live.room.core.state.AppForegroundHelper;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.common.live.room.page.view.AudienceHandleListener;
import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;
import app.platform.live.room.time.CountDownFormatter;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerLayerViewGroup;
import com.ralsavex.util.interf.IResult;
import lib.zz.live.room.profitable.AudiencePostRunnable;
import lib.zz.live.room.profitable.RouteCallback;
import lib.zz.live.room.profitable.dialog.DialogResultCallback;
import lib.zz.live.room.profitable.view.helper.LinkMicPanelHelper;
import app.core.router.api.UrlRouter;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigItemVo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigVo;
import common.support.live.room.page.NoviceGuideClickListener;
import common.support.live.room.page.SuspendDialogCallback;
import common.support.live.room.page.anim.FadeAnimationListener;
import common.support.live.room.page.widget.CommentDialogRunnable;
import common.support.live.room.page.widget.InteractionWrapper;
import common.support.live.room.track.TrackParams;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import h.g0.i1.c.LiveRouter;
import java.util.Objects;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import androidx.viewpager.widget.ViewPager;
import app.base.infra.logging.api.log.Logger;
import app.platform.module.live.room.anim.AnimUtils;
import app.platform.module.live.room.anim.SlideInAnimationListener;
import app.platform.module.live.room.panel.widget.RecordPanel;
import app.module.live.room.sdk.trace.LiveTrace;
import com.ralsavex.module.live.liveroom.core.LiveRoleType;
import app.common.text.builder.StringBuilderHelper;
import app.platform.live.module.debug.DebugFlags;
import app.module.live.room.sdk.stream.AnchorLiveStream;
import app.module.live.room.sdk.stream.room.LiveRoomHelper;
import java.lang.reflect.Field;

/**
 * Implements the presenter's view contract and also listens for clicks, beauty and filter panel
 * changes, network changes, screen-off broadcasts and custom toast button taps. Each of these
 * sources is hooked up in the lifecycle method that builds or registers it, and the matching
 * teardown methods unhook the receivers.
 */
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View, View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener, ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    public boolean anchorIsAppeared = false;
    public Boolean sessionExpired = Boolean.FALSE;
    /**
     * Hot-patch hook shared by the guarded methods. Each guarded method first asks PatchProxy with
     * its own id; when the result reports isSupported, the patch has handled the call, so the
     * method returns at once (with the patch's result where it has one) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Height, padding and margin of the live-end buttons built in closeLiveRoom. They are
     * converted from dp to pixels once, when the class loads; e.g. 28dp becomes 84 px on a 3x
     * screen.
     */
    public static int buttonHeight = AppHelper.getDimenUtil().dp2px(28.0F);
    /**
     * Used with TypedValue.COMPLEX_UNIT_DIP in closeLiveRoom, so 12 means 12dp-scaled text, not 12
     * pixels.
     */
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppHelper.getDimenUtil().dp2px(20.0F);
    /**
     * Applied to one side of each of two end buttons, so two buttons sit 2 × 10dp = 20dp apart.
     */
    public static int buttonMargin = AppHelper.getDimenUtil().dp2px(10.0F);
    /**
     * Tag key under which the host layout marks its main video view with the value "anchor".
     */
    public static final int liveVideoViewId = R.id.zz_live_video_view;
    /**
     * Root of the host panel view. In the audience role showLiveNoviceGuideLayout inflates the
     * guide stub into it, but only while it is still null.
     */
    public View contentView;
    /**
     * showConnectFailure tints its background and hideTopTip resets it to transparent. Both do
     * nothing while it is null, and only the host branch of onViewCreated assigns it.
     */
    public View contentLayoutView;
    /**
     * Sticker editing controller, created only by the host branch of onViewCreated. For an
     * audience it stays null, which showStickerInfoToView and onActivityResult check before use.
     */
    public StickerController stickerManager;
    public View settingPanelView;
    public FilterSettingPanel filterSettingPanel;
    public BeautySettingPanel beautySettingPanel;
    /**
     * Created in setPresenter for every role, before any view exists, and also handed to the pager
     * adapter. Most message handling, link state and panel visibility updates go through it.
     */
    public LivePanelController anchorPanelController;
    /**
     * Main video surface. The host layout binds it in onViewCreated, playLive starts the preview
     * into it, and the link-mic code swaps previews in and out of it.
     */
    public ZZLiveVideoView videoView;
    public TextView preCoverTitle;
    public SimpleDraweeView coverBg;
    public ZZTextView anchorName;
    public SimpleDraweeView anchorAvatar;
    public TextView suspendTitle;
    public SimpleDraweeView endCoverView;
    public View liveEndView;
    public View closeButton;
    /**
     * Reload button paired with failTipView. showConnectFailure and hideTopTip check only
     * failTipView and then also touch this view, so the two are bound together in the host layout.
     */
    public ZZTextView failReloadView;
    public ImageView closeIcon;
    public LinearLayout bottomContainer;
    public TextView suspendContent;
    public TextView failTipView;
    public View fadeView;
    public SimpleDraweeView guideIcon;
    public ZZTextView guideTitle;
    public ZZTextView guideContent;
    public ZZLinearLayout guideLayout;
    public LiveDebugPanel debugPanel;
    public LinkMicController linkMicController;
    /**
     * Common-link panel over the small link window views. onViewCreated builds it for both roles,
     * and it also owns the preview-swapping helpers.
     */
    public AudienceLinkPanel clickListener;
    /**
     * Most recent common-link status, stored by handleLinkMsg. onLiveRecvInfo passes the previous
     * value to updateLinkStatus before it is replaced. The hang-up button reads its
     * success.closePop for the confirm dialog, and getCommonLinkStatusInfo returns it.
     */
    public LiveLinkStatusInfo linkStatusInfo;
    /**
     * Holds the status only from a 300 message until AudienceLinkPanel.closePanel clears it.
     */
    public LiveLinkStatusInfo linkStatusInfo2;
    /**
     * Stream that playLive chose for the current role. setMute does nothing until it is set.
     */
    public LiveBaseStream liveStream;
    public LiveCustomToastView customToastView;
    public ScreenStatusHelper screenStatusHelper;
    /**
     * Host beauty settings. playLive loads them from preferences, onBeautyParamsChange edits them
     * in place, and the editor click saves them as JSON. They must be loaded before the panels
     * report a change, because onBeautyParamsChange writes into them directly.
     */
    public ZZBeautyParams beautyParams;
    /**
     * Host activity, set in onAttach by casting the context, so this fragment can only be attached
     * to a BaseActivity.
     */
    public BaseActivity activity;
    public ProfitableLiveContract$Presenter presenter;
    /**
     * Time stamp of the newest LinkMicStatusInfo accepted. handleLinkMicStatus drops any message
     * older than it.
     */
    public long lastLinkMicTimestamp;
    /**
     * Last link-mic dialog shown. A new verify dialog closes it first, and the hang-up paths close
     * it too.
     */
    public CloseableDialog closeDialog;
    /**
     * Vertical pager of the audience layout, null for the host. Every setCanScroll call in this
     * class checks it first.
     */
    public NoScrollVerticalViewPager audiencePager;
    public LiveInfoViewPager infoPager;
    public ViewStub noviceGuideStub;
    public SimpleDraweeView coverView;
    /**
     * Null until first read from the live_novice_guide_tip preference, then cached, so the guide
     * appears at most once.
     */
    public Boolean noviceGuideShown;
    /**
     * Default label for the reload button when showConnectFailure gets an empty button text.
     */
    public final String retryConnectText = AppHelper.getAppUtil().getStringById(R.string.live_retry_connect);
    /**
     * Background applied to contentLayoutView while a failure message is shown.
     */
    public final int backgroundColor = AppHelper.getAppUtil().getColorById(R.color.live_background);
    /**
     * closeLiveRoom sets it to true and playLive sets it back to false when a new room starts.
     * isLiveRoomDestroy returns it, and playListener ignores play errors while it is true.
     */
    public boolean hasLoaded = false;
    /**
     * Room currently playing. playLive compares by reference and skips the same instance unless
     * forced. updateNoMoreDataView clears it, so the next playLive call runs again.
     */
    public LiveInfo liveInfo = null;
    /**
     * Stays -1 until the audience layout starts the pager on page 1.
     */
    public int currentPage = -1;
    /**
     * SystemClock.elapsedRealtime at onCreate, used in onDestroy for the time spent on this
     * screen; e.g. 10000 at entry and 70000 at exit trace a dt of 60000 ms.
     */
    public long enterTimeMillis = 0L;
    /**
     * playLive stamps it with elapsedRealtime each time it enters a room, and onDestroy subtracts
     * it for roomExit. While it is still -1, the traced dt is the leave time plus 1.
     */
    public long linkStartTime = -1L;
    /**
     * Whether the audience pager may be swiped. It is set from the room info and cleared when no
     * data is left. handleLinkMicStatus combines it with link state before applying it to the
     * pager.
     */
    public boolean canScroll = true;
    public boolean videoTouchEnabled = false;

    /**
     * Room message callbacks. playLive adds this object to the LiveRoomHelper it creates for each
     * room, and onDestroyView removes it.
     */
    public ILiveRoomMsgListener roomMsgListener = new ILiveRoomMsgListener() {
        @Override
        public void onEnterRoom(String roomId) {
            // Entering a room clears the floating window's mute flag, which suspend messages set.
            LiveWindowManager.getInstance().isMuted = false;
        }

        // errorCode 0 means the room was joined. A host who is not an assistant then reports open
        // success with code 2 (pushListener reports 1 when pushing begins); everyone else requests
        // the enter-room and real-time data calls. Success hides the anchor stub; failure shows it
        // with the room info and reports the error.
        @Override
        public void onEnterRoomResult(ZZLiveCommon.LiveErrorInfo errorInfo) {
            // Read before branching, so both outcomes pass the same room info; it is null when no
            // room is loaded yet.
            LiveRoomInfo roomInfo = (liveInfo == null ? null : liveInfo.roomInfo); // 页面信息
            if (errorInfo != null && errorInfo.errorCode == 0) {
                // 进房间成功
                if (presenter.isHost() && !presenter.isAssistant()) {
                    presenter.reportOpenLiveSuccess(2);
                } else {
                    presenter.enterRoomSuccessRequest(liveInfo);
                    presenter.enterLiveForRealTimeData(liveInfo);
                }
                updateRoomInfo(ProfitableLiveFragment.this, false, roomInfo);
            } else {
                // 进房间失败
                updateRoomInfo(ProfitableLiveFragment.this, true, roomInfo);
                // String.valueOf turns a null errorInfo into "null", so a missing result is still
                // reported.
                AppHelper.getReportUtil().postCatchException("LiveEnterRoomResultFailed", String.valueOf(errorInfo));
            }
        }

        // Dispatches one room message by the runtime class of o. type is read only for the
        // LiveProductInfo variants and for the CONTINUELIVE signal, which arrives with a null
        // payload. Every message is logged at the end, whether a branch handled it or not.
        @Override
        public void onLiveRecvInfo(String type, Object o, String data) {
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            LivePanelController panelController = fragment.anchorPanelController;
            // messages are only dispatched while the panel's root view is still attached to a context
            boolean panelReady = panelController != null && panelController.rootView != null
                    && panelController.rootView.getContext() != null;
            if (panelReady && o != null) {
                // Suspend. The host gets its mask, the configured text and a countdown, and mutes
                // its own stream. An audience marks the panel inactive, mutes the floating window
                // and shows the title and content parsed from the JSON payload.
                if (o instanceof LiveSuspendInfo) {
                    LiveSuspendInfo info = (LiveSuspendInfo) o;
                    if (presenter.isHost()) {
                        presenter.setLiveSuspendStatus(true);
                        panelController.suspendMaskView.setVisibility(View.VISIBLE);
                        panelController.suspendLayout.setVisibility(View.VISIBLE);
                        panelController.suspendContentView.setText(panelController.presenter.getCurrentSuspendItemVo().content);
                        // suspendCountdown is a decimal count of seconds; e.g. closeLiveCountdown
                        // 600 and suspendCountdown "120" leave 480 in suspendCloseCountdown and
                        // start a 120000 ms countdown at once. Long.parseLong throws for text that
                        // is not a number.
                        if (info.suspendCountdown != null) {
                            panelController.suspendCloseCountdown = (int) (panelController.presenter.getCurrentSuspendItemVo().closeLiveCountdown
                                    - Long.parseLong(info.suspendCountdown));
                            panelController.suspendCountDownView.setCountDownTime(Long.parseLong(info.suspendCountdown) * 1000L);
                            panelController.suspendCountDownView.scheduleTick(0L);
                        }
                        setMute(true);
                    } else {
                        panelController.setLiveActive(false);
                        LiveWindowManager.getInstance().isMuted = true;
                        try {
                            JSONObject jsonObject = new JSONObject(info.content);
                            String title = jsonObject.getString("title");
                            String content = jsonObject.getString("content");
                            showSuspendBanner(title, content);
                            LiveWindowManager.getInstance().setRestText(title, content);
                            LiveWindowManager.getInstance().setLoadingVisible(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (o instanceof MsgRoomInfo) {
                    MsgRoomInfo msgInfo = (MsgRoomInfo) o;
                    if (panelController.rootView != null) {
                        if (msgInfo.count != null) {
                            // Parsed before the role check because both the animation test and the
                            // shown-count test compare against it.
                            int praiseCount = AppHelper.getParseUtil().parseInt(msgInfo.count.priseCount);
                            // Counters appear only in the audience bottom bar; a host skips this
                            // whole block.
                            if (!panelController.presenter.isHost()) {
                                LiveAudienceBottomViewHelper bottomHelper = panelController.bottomViewHelper;
                                MsgRoomInfo.CountInfo count = msgInfo.count;
                                bottomHelper.updateCountFromText(count.orderCount, count.orderDesc);
                                if (!TextUtils.isEmpty(msgInfo.count.infoCount)) {
                                    panelController.bottomViewHelper.updateLikeCount(AppHelper.getParseUtil().parseInt(msgInfo.count.infoCount));
                                }
                                if (!TextUtils.isEmpty(msgInfo.count.priseCount)) {
                                    // The praise animation runs only when the count differs from
                                    // what the helper holds and at least 1000 ms have passed since
                                    // the last run; e.g. it runs at t=0 and t=1000 ms but not at
                                    // t=600 ms.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // the like animation plays at most once a second
                                    if (praiseCount != panelController.bottomViewHelper.getLikeCount()
                                            && currentTimeMillis - panelController.lastPraiseAnimTime >= 1000L) {
                                        panelController.lastPraiseAnimTime = currentTimeMillis;
                                        panelController.praiseAnimView.startLikeAnimation(false);
                                    }
                                    LiveAudienceBottomViewHelper praiseHelper = panelController.bottomViewHelper;
                                    TextView praiseView = praiseHelper.likeCountView;
                                    boolean praiseUpdated;
                                    if (praiseView != null) {
                                        // the count shown so far is kept in the view's tag
                                        int shownCount;
                                        if (praiseView.getTag() instanceof Integer) {
                                            shownCount = (Integer) praiseView.getTag();
                                        } else {
                                            shownCount = 0;
                                        }
                                        // The shown count never goes down. With 120 in the tag and
                                        // 100 arriving, the view is refreshed with 120 and
                                        // initialCount is left alone; with 130 arriving, both move
                                        // to 130.
                                        if (praiseCount > shownCount) {
                                            praiseHelper.updateCountView(praiseView, praiseCount, LiveUtil.formatCount(praiseCount));
                                            praiseUpdated = true;
                                        } else {
                                            praiseHelper.updateCountView(praiseView, shownCount, LiveUtil.formatCount(shownCount));
                                            praiseUpdated = false;
                                        }
                                    } else {
                                        praiseUpdated = false;
                                    }
                                    if (praiseUpdated) {
                                        praiseHelper.initialCount = praiseCount;
                                    }
                                }
                                if (!TextUtils.isEmpty(msgInfo.count.redPacketCount)) {
                                    panelController.bottomViewHelper.updateGiftCount(AppHelper.getParseUtil().parseInt(msgInfo.count.redPacketCount));
                                }
                            }
                        }
                        // Top-count items. Known types only get a new title. New types are
                        // created, filtered by scope, given a click target and inserted in rank
                        // order.
                        if (!AppHelper.getListUtil().isEmpty(msgInfo.topCount)) {
                            TopCountViewController topCountController = panelController.topCountController;
                            List<MsgRoomInfo.LiveCountInfo> topCount = msgInfo.topCount;
                            for (MsgRoomInfo.LiveCountInfo countInfo : topCount) {
                                // A type whose key maps to null is skipped rather than recreated.
                                if (topCountController.itemViews.containsKey(countInfo.type)) {
                                    LiveDataInfoItemView itemView = topCountController.itemViews.get(countInfo.type);
                                    if (itemView == null) {
                                        continue;
                                    }
                                    if (itemView.getVisibility() != View.VISIBLE) {
                                        itemView.setVisibility(View.VISIBLE);
                                    }
                                    // The count goes before the text; e.g. count "35" and text "
                                    // online" give "35 online".
                                    itemView.setTitle(String.format("%s" + countInfo.text, countInfo.count));
                                    continue;
                                }
                                // scope "1" is audience only, "2" host only
                                if (topCountController.presenter.isHost() && "1".equals(countInfo.scop)
                                        || !topCountController.presenter.isHost() && "2".equals(countInfo.scop)) {
                                    continue;
                                }
                                // rank is parsed from the message and used by
                                // TopCountRankComparator to order the items.
                                LiveDataInfoItemView itemView = new LiveDataInfoItemView(topCountController.context);
                                itemView.rank = AppHelper.getParseUtil().parseInt(countInfo.rank);
                                if (!AppHelper.getStringUtil().isEmpty(countInfo.text)) {
                                    itemView.setTitle(String.format("%s" + countInfo.text, countInfo.count));
                                }
                                // Host items link to anchorUrl and audience items to url. Without
                                // a link the arrow is hidden and no click listener is set.
                                if (topCountController.presenter.isHost() && !AppHelper.getStringUtil().isEmpty(countInfo.anchorUrl)) {
                                    itemView.setOnClickListener(new AnchorTopCountClickListener(topCountController, countInfo));
                                    itemView.setArrowVisible(true);
                                } else if (!topCountController.presenter.isHost() && !AppHelper.getStringUtil().isEmpty(countInfo.url)) {
                                    itemView.setOnClickListener(new AudienceTopCountClickListener(topCountController, countInfo));
                                    itemView.setArrowVisible(true);
                                } else {
                                    itemView.setArrowVisible(false);
                                }
                                // Put into the map before sorting so that the new entry takes part
                                // in the ordering.
                                topCountController.itemViews.put(countInfo.type, itemView);
                                // insert the new item at its position in rank order
                                ArrayList entries = new ArrayList<>(topCountController.itemViews.entrySet());
                                // Container children must mirror the map in rank order, because
                                // the new view is added at the index its entry holds in the sorted
                                // list; e.g. existing ranks 1 and 3 plus a new 2 place it at index
                                // 1.
                                Collections.sort(entries, new TopCountRankComparator(topCountController));
                                for (int i = 0; i < entries.size(); i++) {
                                    if (countInfo.type.equals(((Map.Entry) entries.get(i)).getKey())) {
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                        params.rightMargin = topCountController.itemMargin;
                                        topCountController.container.addView(itemView, i, params);
                                        topCountController.presenter.traceLog("topCountShow", "type", countInfo.type);
                                        break;
                                    }
                                }
                            }
                        }
                        // Each notice is queued getTimes() times, so times 3 adds its spannable
                        // three times, and a null spannable adds nothing. Playback starts only
                        // when no notice animation is running; otherwise the entries are just
                        // queued.
                        NoticeController noticeController = panelController.noticeController;
                        List<LiveNoticeInfo> notices = msgInfo.notice;
                        if (!AppHelper.getListUtil().isEmpty(notices)) {
                            for (LiveNoticeInfo notice : notices) {
                                int times = notice.getTimes();
                                for (int i = 0; i < times; i++) {
                                    Spannable noticeSpannable = notice.getNoticeSpannable();
                                    if (noticeSpannable != null) {
                                        noticeController.noticeQueue.add(noticeSpannable);
                                    }
                                }
                            }
                            AnimatorSet animatorSet = noticeController.animatorSet;
                            if (animatorSet == null || !animatorSet.isRunning()) {
                                noticeController.playNext();
                            }
                        }
                    }
                    //贴纸
                    if (msgInfo.pasters != null && !AppHelper.getStringUtil().isEqual(presenter.getMyselfUid(), msgInfo.pasterEditor)) {
                        // Pasters whose pasterEditor is the current user were skipped just above,
                        // so an edit is not applied again on the device that made it. The host
                        // redraws them on the sticker layer; an audience redraws them through
                        // pasterViewController.
                        if (presenter.isHost()) {
                            List<LiveStickerInfo> pasters = msgInfo.pasters;
                            StickerController stickerController = fragment.stickerManager;
                            if (stickerController != null) {
                                stickerController.getStickerView(false).setStickers(pasters, false);
                            }
                        } else {
                            List<LiveStickerInfo> pasters = msgInfo.pasters;
                            PasterViewController pasterViewController = fragment.anchorPanelController.pasterViewController;
                            if (pasterViewController != null) {
                                pasterViewController.setPasters(pasters);
                            }
                        }
                    }
                } else if (o instanceof LiveGreetInfo) {
                    // Greeting. The animator (0 to 8 over 4000 ms after a 100 ms delay) is built
                    // once per controller and reused. A greeting with empty content for contentKey
                    // is ignored, and each new one replaces greetInfo.
                    LiveGreetInfo info = (LiveGreetInfo) o;
                    GreetViewController greetController = panelController.greetController;
                    if (greetController != null && !TextUtils.isEmpty(info.getContent(greetController.contentKey))) {
                        greetController.greetInfo = info;
                        if (greetController.animator == null) {
                            greetController.animator = ValueAnimator.ofFloat(0.0F, 8.0F);
                            greetController.animator.addUpdateListener(new GreetAnimatorUpdateListener(greetController));
                            greetController.animator.addListener(new GreetAnimatorListener(greetController));
                            greetController.animator.setStartDelay(100L);
                            greetController.animator.setDuration(4000L);
                            if (greetController.greetInfo != null) {
                                greetController.animator.start();
                            }
                        }
                        if (greetController.greetInfo != null && !greetController.animator.isRunning()) {
                            greetController.animator.start();
                        }
                    }
                } else if (o instanceof LiveDanmuInfo) {
                    // A single danmu goes straight to the controller and is ignored while the
                    // controller does not exist.
                    DanmuController danmuController = panelController.danmuController;
                    if (danmuController != null) {
                        danmuController.addDanmu((LiveDanmuInfo) o);
                    }
                } else if (o instanceof LiveProductPopInfo) {
                    // Product pop-up: a full-screen dialog that neither back nor outside taps
                    // close, keyed by the message's hashCode. It is skipped while the activity is
                    // null or finishing, but the tracking call above runs even then.
                    LiveProductPopInfo info = (LiveProductPopInfo) o;
                    panelController.presenter.traceLog("ALERTSHOW");
                    BaseActivity panelActivity = panelController.activity;
                    ProductPopDialogCallback callback = new ProductPopDialogCallback(panelController);
                    if (panelActivity != null && !panelActivity.isFinishing()) {
                        DialogBuilder builder = DialogBuilder.create();
                        builder.type = "liveAuctionMsg";
                        DialogParam param = new DialogParam<>();
                        param.data = info;
                        param.dataKey = String.valueOf(info.hashCode());
                        builder.param = param;
                        DialogStyle style = new DialogStyle();
                        style.cancelable = false;
                        style.fullScreen = true;
                        style.outsideCancelable = false;
                        style.position = 0;
                        builder.style = style;
                        builder.callback = callback;
                        builder.show(panelActivity.getSupportFragmentManager());
                    }
                } else if (o instanceof LiveProductInfo) {
                    // type picks the card: PRIVATEPRODUCT sets cardType 1 and PRODUCT sets 0
                    // before the card is shown. CANCELPRODUCT hides both cards and sets both
                    // helper fields to null.
                    if ("PRIVATEPRODUCT".equals(type)) {
                        ((LiveProductInfo) o).cardType = 1;
                        panelController.showProductCard((LiveProductInfo) o);
                    } else if ("PRODUCT".equals(type)) {
                        ((LiveProductInfo) o).cardType = 0;
                        panelController.showProductCard((LiveProductInfo) o);
                    } else if ("CANCELPRODUCT".equals(type)) {
                        LiveProductInfo info = (LiveProductInfo) o;
                        LiveMelteVioViewHelper melteVioHelper = panelController.melteVioHelper;
                        if (melteVioHelper != null) {
                            melteVioHelper.hideCard(true);
                            panelController.melteVioHelper = null;
                        }
                        LiveMelteVioViewHelper privateMelteVioHelper = panelController.privateMelteVioHelper;
                        if (privateMelteVioHelper != null) {
                            privateMelteVioHelper.hideCard(true);
                            panelController.privateMelteVioHelper = null;
                        }
                    }
                } else if (o instanceof LiveDanmuListInfo) {
                    // Danmu list. In roll mode the items are paired with ticks of the interval, so
                    // five items at 500 ms take about 2.5 s, and an interval of 0 becomes 17 ms.
                    // Otherwise all items go to the head of the list at once, and the list scrolls
                    // 200 ms later.
                    LiveDanmuListInfo info = (LiveDanmuListInfo) o;
                    DanmuController danmuController = panelController.danmuController;
                    if (danmuController != null) {
                        List<LiveDanmuInfo> danmuList = info.danmuList;
                        if (danmuList != null && danmuList.size() != 0) {
                            if (info.isRoll()) {
                                // emit the danmu one by one, at least 17 ms apart
                                danmuController.rollSubscription = Observable.zip(Observable.from(info.danmuList),
                                        Observable.interval(Math.max(17L, info.interval), TimeUnit.MILLISECONDS),
                                        new DanmuZipFunction(danmuController)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DanmuSubscriber(danmuController));
                            } else {
                                danmuController.danmuList.addAll(0, info.danmuList);
                                danmuController.danmuListView.setVisibility(View.VISIBLE);
                                danmuController.updateScrollState(true);
                                danmuController.adapter.notifyDataSetChanged();
                                danmuController.danmuListView.postDelayed(new DanmuScrollRunnable(danmuController), 200L);
                            }
                        }
                    }
                } else if (o instanceof LiveCloseInfo) {
                    // Only an audience or an assistant closes the room on a close message; a
                    // host's own room stays open.
                    if (presenter != null && (!presenter.isHost() || presenter.isAssistant())) {
                        closeLiveRoom();
                    }
                } else if (o instanceof LiveRedPacketInfo) {
                    // New-person red packet dialog. Back and outside taps can close it, and it is
                    // shown on the fragment's own manager.
                    LiveRedPacketInfo info = (LiveRedPacketInfo) o;
                    presenter.traceLog("redPacketAlertShow");
                    DialogBuilder builder = DialogBuilder.create();
                    builder.type = "liveAuctionNewPersonRedPackage";
                    DialogParam param = new DialogParam<>();
                    param.data = info;
                    builder.param = param;
                    DialogStyle style = new DialogStyle();
                    style.cancelable = true;
                    style.backCancelable = true;
                    style.position = 0;
                    builder.style = style;
                    builder.callback = new RedPacketDialogCallback(fragment);
                    builder.show(fragment.getFragmentManager());
                } else if (o instanceof LiveGuideMsgInfo) {
                    // A guide message is shown at most once per controller and needs both content
                    // and a room id. The room id is tagged on the view before that check, so the
                    // tag is set even when nothing is shown. The shown record comes from memory,
                    // otherwise from the cache file read asynchronously; a read error continues
                    // with a null record.
                    LiveGuideMsgInfo guideInfo = (LiveGuideMsgInfo) o;
                    GuideMsgController guideController = panelController.guideMsgController;
                    String currentLiveRoomId = guideController.presenter.getCurrentLiveRoomId();
                    guideController.guideView.setTag(R.id.live_guide_msg, currentLiveRoomId);
                    if (!TextUtils.isEmpty(guideInfo.getContent()) && !TextUtils.isEmpty(currentLiveRoomId) && !guideController.guideShown) {
                        guideController.guideShown = true;
                        guideController.guideInfo = guideInfo;
                        GuideMsgShowResult showResult = new GuideMsgShowResult(guideController);
                        GuideMsgController.ShownRecord cachedRecord = guideController.cachedRecord;
                        if (cachedRecord != null) {
                            showResult.onComplete(cachedRecord);
                        } else {
                            // the shown record is cached on disk between sessions
                            try {
                                ZZFileStorage.readFileAsync(new File(AppHelper.getAppUtil().getAppCacheDir(),
                                        "key_show_live_guide_msg"), new GuideMsgStorageCallback(guideController, showResult));
                            } catch (IOException e) {
                                e.printStackTrace();
                                showResult.onComplete(null);
                            }
                        }
                    }
                } else if (o instanceof StorePacketInfo) {
                    // Store red packet. It is shown only when no product card is up, the bottom
                    // bar has wrapper "6", the message has money, the room has a coupon URL and
                    // the bottom view's activity is alive.
                    StorePacketInfo storePacketInfo = (StorePacketInfo) o;
                    LiveMelteVioViewHelper melteVioHelper = panelController.melteVioHelper;
                    boolean melteVioShowing;
                    if (melteVioHelper == null || !melteVioHelper.isShowing()) {
                        LiveMelteVioViewHelper privateMelteVioHelper = panelController.privateMelteVioHelper;
                        melteVioShowing = privateMelteVioHelper != null && privateMelteVioHelper.isShowing();
                    } else {
                        melteVioShowing = true;
                    }
                    LiveAudienceBottomViewHelper bottomHelper = panelController.bottomViewHelper;
                    if (bottomHelper != null && !melteVioShowing) {
                        LiveInfo panelLiveInfo = panelController.liveInfo;
                        if (panelLiveInfo != null) {
                            ProfitableLiveContract$View liveView = bottomHelper.view;
                            if (liveView != null && LiveUtil.isActivityAlive(liveView.getCurrentActivity())) {
                                ILiveBottomViewWrapper wrapper = bottomHelper.wrappers.get("6");
                                if (wrapper != null && !TextUtils.isEmpty(storePacketInfo.money)) {
                                    String jumpUrlWithCoupon = panelLiveInfo.getJumpUrlWithCoupon();
                                    if (!TextUtils.isEmpty(jumpUrlWithCoupon)) {
                                        // The popup is built on the first qualifying message,
                                        // using that message, and reused afterwards. A showing
                                        // popup is dismissed before it is shown again.
                                        if (bottomHelper.storeRedPacketPopup == null) {
                                            bottomHelper.storeRedPacketPopup = new StoreRedPacketPopupWindow(wrapper.getMainView().getContext(),
                                                    storePacketInfo, jumpUrlWithCoupon);
                                        }
                                        if (bottomHelper.storeRedPacketPopup.isShowing()) {
                                            bottomHelper.storeRedPacketPopup.dismiss();
                                        }
                                        StoreRedPacketPopupWindow popup = bottomHelper.storeRedPacketPopup;
                                        View mainView = wrapper.getMainView();
                                        // centre the popup over a point 16dp into the anchor view
                                        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        popup.contentView.measure(widthMeasureSpec, heightMeasureSpec);
                                        int offsetX = AppHelper.getDimenUtil().dp2px(16.0F) - popup.contentView.getMeasuredWidth() / 2;
                                        popup.showAsDropDown(mainView, offsetX, AppHelper.getDimenUtil().dp2px(-100.0F));
                                    }
                                }
                            }
                        }
                    }
                } else if (o instanceof LiveLotteryInfo) {
                    panelController.showLottery((LiveLotteryInfo) o);
                } else if (o instanceof LiveDialogInfo) {
                    // Generic dialog with up to two buttons taken by index; a missing button gives
                    // a null label. LiveDialogCallback receives both button objects together with
                    // the dialog type.
                    LiveDialogInfo info = (LiveDialogInfo) o;
                    LiveDialogInfo.Button firstButton = AppHelper.getListUtil().getItem(info.button, 0);
                    LiveDialogInfo.Button secondButton = AppHelper.getListUtil().getItem(info.button, 1);
                    String dialogType = info.type;
                    panelController.presenter.traceLog("liveDialogShow", "dialogType", dialogType);
                    BaseActivity panelActivity = panelController.activity;
                    DialogParam param = new DialogParam<>();
                    param.title = info.title;
                    param.content = info.content;
                    param.buttons = new String[]{firstButton == null ? null : firstButton.content,
                            secondButton != null ? secondButton.content : null};
                    DialogHelper.showDialog(panelActivity, param, new LiveDialogCallback(panelController, firstButton, dialogType, secondButton));
                } else if (o instanceof LiveGradeInfo) {
                    panelController.showGrade((LiveGradeInfo) o);
                } else if (o instanceof LiveLinkMicButtonInfo) {
                    panelController.updateLinkMicButton((LiveLinkMicButtonInfo) o);
                } else if (o instanceof LinkMicVerifyWithAudienceInfo) {
                    showLinkMicVerifyDialog((LinkMicVerifyWithAudienceInfo) o);
                } else if (o instanceof LiveLinkMicAnswerWithAnchorInfo) {
                    // Common-link rooms answer through commonLinkWindow, and only when the panel
                    // exists; other rooms use startAnchorLinkMic.
                    if (liveInfo != null && liveInfo.isSupportCommonLink()) {
                        AudienceLinkPanel linkMicHandler = clickListener;
                        if (linkMicHandler != null) {
                            commonLinkWindow.startLinkMicWithAnchor((LiveLinkMicAnswerWithAnchorInfo) o);
                        }
                    } else {
                        startAnchorLinkMic((LiveLinkMicAnswerWithAnchorInfo) o);
                    }
                } else if (o instanceof LinkMicStatusInfo) {
                    handleLinkMicStatus((LinkMicStatusInfo) o);
                } else if (o instanceof LiveWelfareInfo) {
                    panelController.showWelfare((LiveWelfareInfo) o);
                } else if (o instanceof LiveBannerInfo) {
                    panelController.showLiveBanner((LiveBannerInfo) o);
                } else if (o instanceof LiveIdentifyResultInfo) {
                    panelController.showIdentifyResult((LiveIdentifyResultInfo) o);
                } else if (o instanceof LiveIdentifyCardCancel) {
                    panelController.cancelIdentifyCard((LiveIdentifyCardCancel) o);
                } else if (o instanceof LiveCustomToastInfo) {
                    showCustomToast((LiveCustomToastInfo) o);
                } else if (o instanceof LiveGiftEffectInfo) {
                    panelController.showGiftEffect((LiveGiftEffectInfo) o);
                } else if (o instanceof LiveBubbleInfo) {
                    panelController.showBubble((LiveBubbleInfo) o);
                } else if (o instanceof LiveHalfMPageInfo) {
                    if (presenter != null) {
                        presenter.transferInfoByWebDialog(((LiveHalfMPageInfo) o).url);
                    }
                } else if (o instanceof LiveLinkStatusInfo) {
                    // Link status. The previous value in linkStatusInfo goes to updateLinkStatus
                    // before handleLinkMsg replaces it, so the two calls must stay in this order.
                    LiveLinkStatusInfo linkStatusInfo = (LiveLinkStatusInfo) o;
                    if (presenter != null) {
                        presenter.traceLog("linkMicLifecycle", "status", linkStatusInfo.status + "");
                    }
                    panelController.updateLinkStatus(ProfitableLiveFragment.this.linkStatusInfo, linkStatusInfo);
                    handleLinkMsg(linkStatusInfo);
                } else if (o instanceof LiveLinkApplyTipInfo) {
                    panelController.showLinkApplyTip((LiveLinkApplyTipInfo) o);
                }
            } else if (o == null && type.equals("CONTINUELIVE")) {
                if (presenter.isHost()) {
                    presenter.setLiveSuspendStatus(false);
                    LivePanelController hostPanel = fragment.anchorPanelController;
                    hostPanel.suspendMaskView.setVisibility(View.GONE);
                    hostPanel.suspendLayout.setVisibility(View.GONE);
                    hostPanel.stopSuspendCountDown();
                    hostPanel.onLiveResumed();
                    setMute(false);
                } else {
                    fragment.anchorPanelController.setLiveActive(true);
                    LiveWindowManager.getInstance().isMuted = false;
                    fragment.dismissUserRestView();
                }
            }
            // Logs every message at error level, including ones that no branch handled.
            Log.e(ProfitableLiveFragment.this.TAG, "onLiveRecvInfo: " + o);
        }

        @Override
        public void onRoomDeleteEvent() {
            ProfitableLiveContract$Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
            if (currentPresenter != null && !currentPresenter.isHost()) {
                ProfitableLiveFragment.handlePlayEnd(ProfitableLiveFragment.this);
            }
        }

        @Override
        public void onLeaveRoomEvent() {

        }
    };
    /**
     * Anchor stub, inflated once in the host branch of onViewCreated.
     */
    public View anchorStubView;
    public ImageView placeholderImage;
    /**
     * Cover view of the previous room, paired with preCoverTitle; avatarView2 holds the next
     * room's cover, paired with avatarNameText.
     */
    public SimpleDraweeView avatarView;
    public SimpleDraweeView avatarView2;

    /**
     * Audience player callbacks. playLive attaches them, and they are attached again when a
     * link-mic session hands the main stream back.
     */
    public ITXLivePlayListenerImpl.ILiveVideoPlayerListener playListener = new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPlayBegin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59174, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Clears the loading state that onPlayLoading set.
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, false, null, "onPlayBegin");
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            // hide the cover once the stream is playing
            if (!PatchProxy.proxy(new Object[0], fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59120, new Class[0], Void.TYPE).isSupported) {
                ImageView cover = fragment.coverView;
                if (cover != null) {
                    cover.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPlayError(int errCode, String errMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59176, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.traceLog("livePullFailed", "liveRoomClose", hasLoaded ? "1" : "0");
            if (hasLoaded) {
                return;
            }
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, false, null, "onPlayError");
            ProfitableLiveFragment.showPlayError(ProfitableLiveFragment.this, errMsg);
        }

        @Override
        public void onPlayEnd() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59175, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // End of the stream is handled the same way as a close message.
            ProfitableLiveFragment.handlePlayEnd(ProfitableLiveFragment.this);
        }

        @Override
        public void onPlayLoading(String hint) {
            if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 59173, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Buffering shows the busy state with the hint that arrives with the callback.
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, true, hint, "onPlayLoading");
        }

        @Override
        public void onPlayChangeResolution(int width, int height) {
        }
    };
    /**
     * Host pusher callbacks. playLive attaches them, and they are attached again when a link-mic
     * session ends; startAnchorLinkMic and startLinkMicWithAnchor detach them.
     */
    public ITxLivePushListenerImpl.ILiveVideoPushListener pushListener = new ITxLivePushListenerImpl.ILiveVideoPushListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPushChangeResolution(int width, int height) {
            if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 59181, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A resolution change clears any failure tip, as onPushBegin does.
            ProfitableLiveFragment.refreshPushState(ProfitableLiveFragment.this);
        }

        @Override
        public void onPushError(int errCode, String errMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59178, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.showPlayError(ProfitableLiveFragment.this, errMsg);
        }

        @Override
        public void onPushBegin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59177, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveContract$Presenter currentPresenter = presenter;
            if (currentPresenter != null) {
                currentPresenter.reportOpenLiveSuccess(1);
            }
            ProfitableLiveFragment.refreshPushState(ProfitableLiveFragment.this);
        }

        @Override
        public void onPushCheckPermissionFail() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59180, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.requestLivePermissions(ProfitableLiveFragment.this);
        }

        @Override
        public void onNetSpeedChange(int speed) {
            if (PatchProxy.proxy(new Object[]{new Integer(speed)}, this, changeQuickRedirect, false, 59179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (isFragmentVisible()) {
                LivePanelController controller = anchorPanelController;
                if (controller != null) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(speed)}, controller, LivePanelController.changeQuickRedirect, false, 60049, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TextView netSpeedView = controller.netSpeedView;
                        // refresh the speed label at most once a second
                        if (netSpeedView != null && currentTimeMillis - controller.lastNetSpeedUpdateTime >= 1000L) {
                            controller.lastNetSpeedUpdateTime = currentTimeMillis;
                            netSpeedView.setText(AppHelper.getAppUtil().getStringById(R.string.live_net_speed, Integer.valueOf(speed / 8)));
                        }
                    }
                }
            }
        }
    };

    public boolean audienceLinkActive = false;
    /**
     * Null until the first connected network event reads the preference; after that, true once the
     * mobile data toast has been shown today.
     */
    public Boolean mobileDataToastShown = null;
    public boolean isClicked = false;

    /**
     * Shows or hides the anchor stub of the panel controller. Any posted pending task is removed,
     * the new one is stored (a RoomInfoTask when showing, null when hiding), and a running stub
     * animation is cancelled. Hiding uses INVISIBLE, so the stub keeps its space; nothing happens
     * when the stub view is absent.
     */
    public static void updateRoomInfo(ProfitableLiveFragment fragment, boolean visible, LiveRoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(visible ? (byte) 1 : (byte) 0), roomInfo}, null, changeQuickRedirect, true, 59134, new Class[]{ProfitableLiveFragment.class, Boolean.TYPE, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Second PatchProxy check, for the instance method this static helper stands in for.
        if (!PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), roomInfo}, fragment, changeQuickRedirect, false, 59071, new Class[]{Boolean.TYPE, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            LivePanelController controller = fragment.anchorPanelController;
            RoomInfoTask task = visible ? new RoomInfoTask(roomInfo) : null;
            if (!PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), task}, controller, LivePanelController.changeQuickRedirect, false, 60027, new Class[]{Boolean.TYPE, Runnable.class}, Void.TYPE).isSupported) {
                View stubView = controller.anchorStubView;
                if (stubView != null) {
                    stubView.removeCallbacks(controller.pendingRoomInfoTask);
                    controller.pendingRoomInfoTask = task;
                    ObjectAnimator animator = controller.anchorStubAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    if (visible) {
                        controller.anchorStubView.setVisibility(View.VISIBLE);
                        controller.anchorStubView.setOnClickListener(new AnchorStubClickListener(controller));
                    } else {
                        controller.anchorStubView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Static entry used by the listeners; after its patch check it forwards to closeLiveRoom.
     */
    public static void handlePlayEnd(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59135, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.closeLiveRoom();
    }

    /**
     * source names the caller; setBusy receives it as module and does not pass it further.
     */
    public static void setLoadingState(ProfitableLiveFragment fragment, boolean busy, String hint, String source) {
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(busy ? (byte) 1 : (byte) 0), hint, source}, null, changeQuickRedirect, true, 59136, new Class[]{ProfitableLiveFragment.class, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.setBusy(busy, hint, source);
    }

    public static void showPlayError(ProfitableLiveFragment fragment, String errMsg) {
        if (PatchProxy.proxy(new Object[]{fragment, errMsg}, null, changeQuickRedirect, true, 59137, new Class[]{ProfitableLiveFragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failure view with the default retry label and a RetryClickListener.
        if (!PatchProxy.proxy(new Object[]{errMsg}, fragment, changeQuickRedirect, false, 59077, new Class[]{String.class}, Void.TYPE).isSupported) {
            fragment.showConnectFailure(errMsg, null, true, new RetryClickListener(fragment));
        }
    }

    public static void refreshPushState(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59138, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.hideTopTip();
    }

    /**
     * Requests camera, record audio and external storage permissions through the top activity, and
     * PermissionResultCallback handles the result. Nothing happens when there is no top activity.
     */
    public static void requestLivePermissions(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59139, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], fragment, changeQuickRedirect, false, 59075, new Class[0], Void.TYPE).isSupported) {
            FragmentActivity topActivity = BaseActivity.getTopActivity();
            if (topActivity != null) {
                // reads the field only so that LivePermissionConfig gets initialised
                SystemPermissionChecker.instance.requestPermissions(topActivity,
                        RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.live)
                                .addPermission(new PermissionInfo2("android.permission.CAMERA",
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.description, "\u76f4\u64ad\u6216\u9274\u5b9a")))
                                .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.description, "\u76f4\u64ad\u6216\u9274\u5b9a")))
                                .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "\u76f4\u64ad\u6216\u9274\u5b9a"))),
                        new PermissionResultCallback(fragment));
            }
        }
    }

    /**
     * Delegates to setImageWithLabel with a null label, so preCoverTitle is hidden when both views
     * exist.
     */
    public void setAnchorName(String anchorName) {
        if (PatchProxy.proxy(new Object[]{anchorName}, this, changeQuickRedirect, false, 59064, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        setImageWithLabel(avatarView, anchorName, preCoverTitle, null);
    }

    /**
     * Counterpart of showSuspendBanner: hides the floating window's loading view, unmutes the
     * window, and hides the placeholder and the bottom container.
     */
    @Override
    public void dismissUserRestView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (LiveWindowManager.getInstance().isShowing()) {
            LiveWindowManager.getInstance().setLoadingVisible(false);
        }
        LiveWindowManager.getInstance().isMuted = false;
        ImageView placeholder = placeholderImage;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
        LinearLayout container = bottomContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void endRecordOnlyHideView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LivePanelController controller = anchorPanelController;
        if (!PatchProxy.proxy(new Object[0], controller, LivePanelController.changeQuickRedirect, false, 60100, new Class[0], Void.TYPE).isSupported
                && controller.presenter.isHost()) {
            RecordingController recordingController = controller.recordingController;
            if (recordingController != null && !PatchProxy.proxy(new Object[0], recordingController, RecordingController.changeQuickRedirect, false,
                    60483, new Class[0], Void.TYPE).isSupported) {
                ToastBuilder.makeText("\u5f53\u524d\u5f55\u5236\u5df2\u7ed3\u675f", ToastStyle.DEFAULT).show();
                recordingController.dismiss();
            }
        }
    }

    @Override
    public void followSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        anchorPanelController.updateFollowState(true);
    }

    /**
     * Shows the close button and fades fadeView, making it visible when the animation starts. It
     * then hides the sticker layer, so stickerManager must exist, which is the case in the host
     * role.
     */
    public void fadeOutOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOverlayVisible(true);
        CountFormatter.animateAlpha(fadeView, true, new FadeAnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 59161, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                fadeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59162, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                Object obj = animator.getAnimatedValue();
                // The animated value is applied only when it is a Float.
                if (obj instanceof Float) {
                    float value = (Float) obj;
                    fadeView.setAlpha(value);
                }
            }
        });
        stickerManager.setVisible(false);
    }

    @Override
    @Nullable
    public LiveLinkStatusInfo getCommonLinkStatusInfo() {
        // Null until the first common-link status message arrives.
        return linkStatusInfo;
    }

    @Override
    public BaseActivity getCurrentActivity() {
        // Returns the activity captured in onAttach.
        return activity;
    }
    /**
     * 直播结束的提示文案
     */
    public ZZTextView liveEndDesc;
    /**
     * 直播结束的下方按钮容器
     */
    public ZZLinearLayout endButtonContainer;

    /**
     * Closes the room view. hasLoaded becomes true so later play errors are ignored, playback
     * stops and loading clears. Then it shows either the live-end page (avatar, name, text and up
     * to two buttons) or, when end info is missing, the anchor-left text with an enter-store
     * button.
     */
    public final void closeLiveRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hasLoaded = true;
        stopPlay();
        setBusy(false, null, "handleLiveRoomClose");
        // A patch may take over just the part that builds the end page.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissUserRestView();
        hideTopTip();
        // The end page needs the activity, its view and the whole chain of room and end info; any
        // null falls through to the failure text.
        if (activity != null && liveEndView != null && liveInfo != null && liveInfo.roomInfo != null && liveInfo.roomInfo.liveEndinfo != null) {
            liveEndView.setVisibility(View.VISIBLE);
            UIImageUtils.setImageByString(anchorAvatar, liveInfo.roomInfo.getPortrait());
            anchorName.setText(liveInfo.roomInfo.nickName);
            liveEndDesc.setText(liveInfo.roomInfo.liveEndinfo.getLiveEndDesc());
            final List<LiveEndinfoVo.LiveEndButton> buttonList = liveInfo.roomInfo.liveEndinfo.getButtonList();
            if (!AppHelper.getListUtil().isEmpty(buttonList)) {
                // Old buttons are removed first, so closing twice does not stack them.
                endButtonContainer.removeAllViews();
                // 最多展示两个按钮
                for (int i = 0; i < buttonList.size() && i != 2; i++) {
                    // With three or more buttons, only indexes 0 and 1 are built.
                    LiveEndinfoVo.LiveEndButton button = buttonList.get(i);
                    TextView buttonView = new TextView(activity);
                    buttonView.setText(button.getName());
                    buttonView.setTextColor(Color.WHITE);
                    buttonView.setPadding(buttonPadding, 0, buttonPadding, 0);
                    buttonView.setGravity(Gravity.CENTER);
                    buttonView.setHeight(buttonHeight);
                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonTextSize);
                    buttonView.setBackgroundResource(R.drawable.bg_live_end_button);
                    buttonView.setOnClickListener(new LiveEndButtonClickListener(this, button));
                    // Margins are set only when there are two or more buttons. The first button
                    // gets a right margin and the second a left one, so they sit 2 × buttonMargin
                    // apart. A single button keeps the container's default params.
                    if (buttonList.size() >= 2) {
                        final ViewGroup.MarginLayoutParams layoutParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i == 0) {
                            layoutParam.rightMargin = buttonMargin;
                        } else {
                            layoutParam.leftMargin = buttonMargin;
                        }
                        buttonView.setLayoutParams(layoutParam);
                    }
                    endButtonContainer.addView(buttonView);
                }
            }
            // Returning here skips the failure fallback below.
            return;
        }

        if (liveEndView != null) {
            liveEndView.setVisibility(View.GONE);
        }
        showConnectFailure(AppHelper.getAppUtil().getStringById(R.string.live_anchor_leave_tip),
                AppHelper.getAppUtil().getStringById(R.string.live_enter_store), true, new LeaveRoomClickListener(this));
    }

    /**
     * Handles a link-mic status that has a remote id. Messages older than the last accepted time
     * stamp are dropped: with last 1000, an incoming 999 is dropped and 1000 is accepted. It then
     * toasts any tip, sets the bitrate from the code, and locks or unlocks the pager.
     */
    public final void handleLinkMicStatus(LinkMicStatusInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59097, new Class[]{LinkMicStatusInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.log("ModuleLiveLog link_mic_lifecycle LinkMicStatusInfo = %s", info);
        if (!TextUtils.isEmpty(info.getLinkRemoteId())) {
            if (info.getTimeStamp() < lastLinkMicTimestamp) {
                return;
            }
            if (!TextUtils.isEmpty(info.getTipMsg())) {
                ToastBuilder.make(info.getTipMsg(), ToastStyle.defaultStyle).show();
            }
            lastLinkMicTimestamp = info.getTimeStamp();
            ZZLiveManager manager = ZZLiveManager.Holder.instance;
            manager.setBitrate(info.getSimpleCode());
            // 连麦中不允许上下滑动切换直播间
            boolean linking = false;
            // Codes 2 and 3 set linking to true; 4 and 5 end the link by role; any other code
            // leaves linking false.
            switch (info.getSimpleCode()) {
                case 2:
                case 3:
                    linking = true;
                    break;
                case 4:
                case 5:
                    //断开连麦,恢复流的正常状态
                    if (presenter.isHost() && !presenter.isAssistant()) {
                        stopLinkMicWithAnchor(false);
                    } else {
                        stopLinkMicWithAssistant();
                    }
                    break;
            }
            // Swiping is allowed only when not linking and the room allows it; e.g. code 2 locks
            // the pager, and code 4 with canScroll true unlocks it.
            if (audiencePager != null) {
                audiencePager.setCanScroll(!linking && canScroll);
            }
        }
    }

    /**
     * Ends an assistant's or audience's link-mic. It closes the dialog, disables the controller,
     * resets the panel link state and releases the preview, then restarts plain playback of the
     * current URL into videoView with playListener. It does nothing without a link-mic controller.
     */
    private void stopLinkMicWithAssistant() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (linkMicController == null) {
            return;
        }
        if (closeDialog != null) {
            closeDialog.closeWithAnimation();
        }
        linkMicController.setEnabled(false);
        audienceLinkActive = false;
        anchorPanelController.updateLinkState(false, false, false);
        ZZLiveManager manager = ZZLiveManager.Holder.instance;
        manager.releasePreview();
        // Only a player-type main stream is restarted.
        if (manager.anchorStream instanceof AudienceLiveStream) {
            AudienceLiveStream stream = (AudienceLiveStream) manager.anchorStream;
            stream.setPlayListener(playListener);
            stream.startLive(presenter.getCurrentLiveUrl());
            stream.startPreview(videoView);
        }
    }

    /**
     * True when closeLiveRoom has run since the last playLive.
     */
    @Override
    public boolean isLiveRoomDestroy() {
        return hasLoaded;
    }

    /**
     * Counterpart of showConnectFailure; does nothing when the host views were never bound.
     */
    public final void hideTopTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (failTipView != null && contentLayoutView != null) {
            failTipView.setVisibility(View.GONE);
            failReloadView.setVisibility(View.GONE);
            contentLayoutView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Does nothing until playLive has chosen a stream.
     */
    public final void setMute(boolean mute) {
        if (PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59068, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.liveStream != null) {
            liveStream.setMute(mute);
        }
    }

    /**
     * msg is the loading hint; module only names the caller and is not passed on.
     */
    public final void setBusy(boolean busy, String msg, String module) {
        if (PatchProxy.proxy(new Object[]{new Byte(busy ? (byte) 1 : (byte) 0), msg, module}, this, changeQuickRedirect, false, 59074, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusyWithString(busy, msg, true);
    }

    /**
     * The hidden state is INVISIBLE, so the button keeps its place, and visibility is written only
     * when it changes.
     */
    public final void setOverlayVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59056, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (closeButton != null && closeButton.getVisibility() != visibility) {
            closeButton.setVisibility(visibility);
        }
    }

    /**
     * Toasts without a title are ignored; shown toasts are traced by type.
     */
    public final void showCustomToast(LiveCustomToastInfo model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 59095, new Class[]{LiveCustomToastInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (customToastView != null && !TextUtils.isEmpty(model.title)) {
            customToastView.setData(model);
            presenter.traceLog("showLiveCustomToast", "type", model.type);
        }
    }

    /**
     * Result of the sticker picker. It is handled only for request code 10000 with RESULT_OK and a
     * dataList extra, and the StickerController's own patch checks can stop it at two points.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 59042, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        StickerController controller = stickerManager;
        if (controller == null) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, controller, StickerController.changeQuickRedirect, false, 60384, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported
                || resultCode != Activity.RESULT_OK || data == null || requestCode != 10000 || !data.hasExtra("dataList")) {
            return;
        }
        ArrayList<String> selectedPaths = data.getStringArrayListExtra("dataList");
        if (PatchProxy.proxy(new Object[]{selectedPaths}, controller, StickerController.changeQuickRedirect, false, 60385, new Class[]{ArrayList.class}, Void.TYPE).isSupported || selectedPaths == null) {
            return;
        }
        // 保留仍被选中的贴纸，移除未被选中的贴纸
        controller.stickerList.clear();
        // Rebuilds stickerList. A view stays when its local or its uploaded path is in the
        // selection, and both of its paths are then removed from the selection. E.g. views A(a,
        // a2) and B(b, b2) with selection [a2, c] keep A, remove B and leave [c] as a new sticker.
        Iterator<LiveStickerOperationView> iterator = controller.stickerGroup.getChildren().iterator();
        while (iterator.hasNext()) {
            LiveStickerOperationView view = iterator.next();
            String localPath = view.getToken().getImageEntity().getLocalPath();
            String uploadedPath = view.getToken().getImageEntity().getUploadedPath();
            if (!selectedPaths.contains(localPath) && !selectedPaths.contains(uploadedPath)) {
                controller.stickerGroup.removeView(view);
                iterator.remove();
                continue;
            }
            selectedPaths.remove(localPath);
            selectedPaths.remove(uploadedPath);
            controller.stickerList.add(view.getToken());
        }
        // 剩下的是新选择的图片
        int size = selectedPaths.size();
        // Each remaining path becomes a new sticker with only its local image path set. The
        // adapter and the sticker layer are then refreshed.
        for (int i = 0; i < size; i++) {
            String item = AppHelper.getListUtil().getItem(selectedPaths, i);
            LiveStickerInfo info = new LiveStickerInfo();
            info.setLocalImagePath(item);
            controller.stickerList.add(info);
        }
        controller.stickerAdapter.notifyDataSetChanged();
        controller.refreshStickers();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 59031, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // A context that is not a BaseActivity throws ClassCastException here.
        activity = (BaseActivity) context;
    }

    /**
     * Applies one beauty change to the active pusher and records it in beautyParams and its
     * mLevels array; after playLive, the beauty panel shares that array. what selects the field.
     * mLevels indexes 0–2 hold each beauty style's level, then 3 white, 4 ruddy, 5 big eye, 6 face
     * slim, 7 V face, 8 chin, 9 short face and 10 nose. Without an active pusher, the change is
     * neither applied nor recorded.
     */
    @Override
    public void onBeautyParamsChange(BeautyParams beautyParams, int what) {
        if (PatchProxy.proxy(new Object[]{beautyParams, new Integer(what)}, this, changeQuickRedirect, false, 59038, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BeautyEffectManager effectManager = ZZLiveManager.Holder.instance.getActivePusher();
        if (effectManager == null) {
            return;
        }
        switch (what) {
            case 1://美颜
                this.beautyParams.mBeautyLevel = beautyParams.beautyLevel;
                this.beautyParams.mBeautyStyle = beautyParams.beautyStyle;
                // A style outside 0–2 updates the current style and level but no mLevels slot.
                switch (beautyParams.beautyStyle) {
                    case 0:
                        this.beautyParams.mLevels[0] = this.beautyParams.mBeautyLevel;
                        break;
                    case 1:
                        this.beautyParams.mLevels[1] = this.beautyParams.mBeautyLevel;
                        break;
                    case 2:
                        this.beautyParams.mLevels[2] = this.beautyParams.mBeautyLevel;
                        break;
                }
                effectManager.applyBeauty(beautyParams.beautyStyle, beautyParams.beautyLevel, this.beautyParams.mWhiteLevel, this.beautyParams.mRuddyLevel);
                break;
            case 2://美白
                this.beautyParams.mWhiteLevel = beautyParams.whiteLevel;
                this.beautyParams.mLevels[3] = this.beautyParams.mWhiteLevel;
                effectManager.applyBeauty(this.beautyParams.mBeautyStyle, this.beautyParams.mBeautyLevel, beautyParams.whiteLevel, this.beautyParams.mRuddyLevel);
                break;
            case 10://红润
                this.beautyParams.mRuddyLevel = beautyParams.ruddyLevel;
                this.beautyParams.mLevels[4] = this.beautyParams.mRuddyLevel;
                effectManager.applyBeauty(this.beautyParams.mBeautyStyle, this.beautyParams.mBeautyLevel, this.beautyParams.mWhiteLevel, beautyParams.ruddyLevel);
                break;
            case 4://大眼
                this.beautyParams.mBigEyeLevel = beautyParams.bigEyeLevel;
                this.beautyParams.mLevels[5] = this.beautyParams.mBigEyeLevel;
                effectManager.setBigEyeLevel(beautyParams.bigEyeLevel);
                break;
            case 3://瘦脸
                this.beautyParams.mFaceSlimLevel = beautyParams.faceSlimLevel;
                this.beautyParams.mLevels[6] = this.beautyParams.mFaceSlimLevel;
                effectManager.setFaceSlimLevel(beautyParams.faceSlimLevel);
                break;
            case 13://V脸
                this.beautyParams.mFaceVLevel = beautyParams.faceVLevel;
                this.beautyParams.mLevels[7] = this.beautyParams.mFaceVLevel;
                effectManager.setFaceVLevel(beautyParams.faceVLevel);
                break;
            case 12://下巴
                this.beautyParams.mChinSlimLevel = beautyParams.chinSlimLevel;
                this.beautyParams.mLevels[8] = this.beautyParams.mChinSlimLevel;
                effectManager.setChinSlimLevel(beautyParams.chinSlimLevel);
                break;
            case 14://短脸
                this.beautyParams.mFaceShortLevel = beautyParams.faceShortLevel;
                this.beautyParams.mLevels[9] = this.beautyParams.mFaceShortLevel;
                effectManager.setFaceShortLevel(beautyParams.faceShortLevel);
                break;
            case 11://瘦鼻
                this.beautyParams.mNoseScaleLevel = beautyParams.noseScaleLevel;
                this.beautyParams.mLevels[10] = this.beautyParams.mNoseScaleLevel;
                effectManager.setNoseScaleLevel(beautyParams.noseScaleLevel);
                break;
            case 6://滤镜强度
                // The panel level is divided by 10 for the pusher; e.g. level 5 is passed as 0.5.
                this.beautyParams.mFilterMixLevel = beautyParams.filterMixLevel;
                effectManager.setFilterMixLevel(this.beautyParams.mFilterMixLevel / 10.0F);
                break;
            case 5: {//滤镜
                // The filter bitmap goes straight to the TXLivePusher. A patch on
                // BeautyEffectManager can take this step over, and nothing is set while the pusher
                // is null.
                Bitmap filterBmp = beautyParams.filterBmp;
                this.beautyParams.mFilterBmp = filterBmp;
                PatchProxyResult result = PatchProxy.proxy(new Object[]{filterBmp}, effectManager, BeautyEffectManager.changeQuickRedirect, false, 59531, new Class[]{Bitmap.class}, BeautyEffectManager.class);
                if (result.isSupported) {
                    break;
                }
                TXLivePusher pusher = effectManager.pusher;
                if (pusher != null) {
                    pusher.setFilter(filterBmp);
                }
                break;
            }
        }
        LogUtil.log("ProfitableLiveFragment#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", what, this.beautyParams.toString());
    }

    /**
     * An open popup gets the back press first, then the presenter decides. Without a presenter the
     * result is false, and the popup's own handling does not count as consuming the event.
     */
    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59048, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LivePanelController factory = anchorPanelController;
        if (factory != null && !PatchProxy.proxy(new Object[0], factory, LivePanelController.changeQuickRedirect, false, 60087, new Class[0], Void.TYPE).isSupported) {
            PopupBackHandler backHandler = factory.popupBackHandler;
            if (backHandler != null) {
                backHandler.handleBack();
            }
        }
        return presenter != null && presenter.onBackPressed();
    }
    public BeautySettingPanel beautyPanel;
    public FilterSettingPanel filterPanel;


    /**
     * The close button leaves through the activity's back handling. The editor overlay hides
     * itself and closes whichever settings panel is open. The two panels also route clicks here
     * but match no id, so taps on them are absorbed.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59087, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls must pair, and no branch returns between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id==R.id.live_room_close){
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (id==R.id.live_video_editor){
            v.setVisibility(View.GONE);
            // 收起当前展开的美颜或滤镜面板，美颜面板收起时保存美颜参数
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59089, new Class[0], Void.TYPE).isSupported) {
                View panel = null;
                // The beauty panel is checked first. Its params are saved as JSON under
                // liveBeautyParams, the key playLive reads on the next anchor start. A running
                // slide-in animation is cancelled before the panel is hidden.
                if (beautyPanel.getVisibility() == View.VISIBLE) {
                    panel = beautyPanel;
                    LogUtil.formatDebug("ZZLive BeautyParams ->save mBeatyParams=%s", beautyParams);
                    String json = AppHelper.jsonUtil().toJson(beautyParams);
                    SharePreferenceUtil prefs = AppHelper.preferences;
                    prefs.putString("liveBeautyParams", json);
                    prefs.commit();
                } else if (filterPanel.getVisibility() == View.VISIBLE) {
                    panel = filterPanel;
                }
                if (panel != null) {
                    Animation animation = panel.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    panel.setVisibility(View.GONE);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 59032, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // presenter must already be set through setPresenter, or this call fails.
        presenter.onViewCreate();

        enterTimeMillis = SystemClock.elapsedRealtime();
        presenter.traceLog("userEnter","timestamp",String.valueOf(enterTimeMillis));

        // Registers a screen-off receiver on the application context, so onScreenChangeAction can
        // pause playback when the screen goes off. onDestroy unregisters it.
        screenStatusHelper = new ScreenStatusHelper();
        ScreenStatusHelper helper = screenStatusHelper;
        // 监听锁屏广播
        if (!PatchProxy.proxy(new Object[]{this}, helper, ScreenStatusHelper.changeQuickRedirect, false, 59894,
                new Class[]{ScreenStatusHelper.OnScreenStateListener.class}, Void.TYPE).isSupported) {
            helper.listener = this;
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                if (helper.receiver == null) {
                    helper.receiver = helper.new ScreenBroadcastReceiver();
                }
                AppHelper.appUtil().getApplicationContext().registerReceiver(helper.receiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LiveRoomState.getInstance().h5PageShowed = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 59033, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflates the layout, wires the close button, builds the debug panel and joins the
        // network listeners, inside the instrumentation begin and end calls.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.fragment_profitable_live, container, false);
        noviceGuideStub = view.findViewById(R.id.live_novice_guide);
        closeButton = view.findViewById(R.id.live_room_close);
        closeButton.setOnClickListener(this);

        // The debug panel may come from a patch; otherwise a new one is created.
        PatchProxyResult panelResult = PatchProxy.proxy(new Object[0], null, LiveDebugPanel.changeQuickRedirect, true,
                58978, new Class[0], LiveDebugPanel.class);
        LiveDebugPanel panel;
        if (panelResult.isSupported) {
            panel = (LiveDebugPanel) panelResult.result;
        } else {
            panel = new LiveDebugPanel();
        }
        debugPanel = panel;
        ViewStub debugStub = view.findViewById(R.id.live_debug_panel);
        // 调试面板只在未关闭调试时展开一次
        if (!PatchProxy.proxy(new Object[]{debugStub}, panel, LiveDebugPanel.changeQuickRedirect, false, 58979,
                new Class[]{ViewStub.class}, Void.TYPE).isSupported && (panel.rootView == null && !DebugFlags.disabled)) {
            // The rootView null check keeps the stub from being inflated twice. The message list
            // starts hidden, with an empty adapter and long-click handling.
            panel.rootView = debugStub.inflate();
            panel.controlPanelText = (TextView) panel.rootView.findViewById(R.id.control_panel);
            panel.controlPanelText.setOnClickListener(new ControlPanelClickListener(panel));
            panel.msgListView = (ListView) panel.rootView.findViewById(R.id.lv_msg);
            panel.clearButton = (Button) panel.rootView.findViewById(R.id.btn_clear);
            panel.msgInput = (EditText) panel.rootView.findViewById(R.id.et_msg);
            panel.sendButton = (Button) panel.rootView.findViewById(R.id.btn_send);
            panel.clearButton.setOnClickListener(new ClearClickListener(panel));
            panel.sendButton.setOnClickListener(new SendClickListener(panel));
            panel.controlPanelText.setText("DEBUG");
            panel.controlPanelText.setSelected(false);
            panel.msgListView.setVisibility(View.GONE);
            panel.msgAdapter = new ArrayAdapter<>(panel.msgListView.getContext(),
                    R.layout.item_debug_msg_textview, new ArrayList<>());
            panel.msgListView.setAdapter(panel.msgAdapter);
            panel.msgListView.setOnItemLongClickListener(new MsgLongClickListener(panel));
        }

        // Listener registration happens under the class lock. This fragment is added only when the
        // receiver exists and does not list it yet, and it is then notified straight away.
        // onDestroyView removes it.
        synchronized (NetworkChangedReceiver.class) {
            if (!PatchProxy.proxy(new Object[]{this}, null, NetworkChangedReceiver.changeQuickRedirect, true, 35406,
                    new Class[]{NetworkChangedReceiver.Listener.class}, Void.TYPE).isSupported) {
                NetworkChangedReceiver receiver = NetworkChangedReceiver.instance;
                if (receiver != null && !receiver.listeners.contains(this)) {
                    NetworkChangedReceiver.instance.listeners.add(this);
                    NetworkChangedReceiver.notifyListener(this);
                }
            }
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }
    @Override
    public void onDanmuClick(LiveDanmuInfo liveDanmuInfo) {
        if (PatchProxy.proxy(new Object[]{liveDanmuInfo}, this, changeQuickRedirect, false, 59081, new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Host taps open the banned dialog for the danmu's user; audience taps open the danmu's
        // URL in a web dialog when it has one.
        LivePanelController controller = anchorPanelController;
        if (!PatchProxy.proxy(new Object[]{liveDanmuInfo}, controller, LivePanelController.changeQuickRedirect, false, 60086,
                new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported) {
            if (controller.presenter.isHost()) {
                // 主播点击弹幕：弹出禁言对话框
                if (!PatchProxy.proxy(new Object[]{liveDanmuInfo}, controller, LivePanelController.changeQuickRedirect, false, 60085,
                        new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported && controller.presenter.isHost()) {
                    controller.presenter.traceLog("forbiddenAndPushGoodsAlertShow");
                    BaseActivity activity = controller.activity;
                    AudienceHandleListener handleListener = new AudienceHandleListener(controller);
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{liveDanmuInfo, activity, handleListener}, null,
                            DialogHelper.changeQuickRedirect, true, 59605,
                            new Class[]{LiveDanmuInfo.class, BaseActivity.class,
                            DialogHelper.HandleAudienceListener.class}, CloseableDialog.class);
                    if (result.isSupported) {
                        CloseableDialog dialog = (CloseableDialog) result.result;
                    } else if (liveDanmuInfo != null && liveDanmuInfo.user != null && activity != null) {
                        // Back and outside taps can close it. It is shown in the panel's activity,
                        // and BannedDialogCallback receives the result together with the handle
                        // listener. It needs the danmu, its user and the activity.
                        DialogBuilder builder = DialogBuilder.create();
                        builder.type = "liveAuctionBanned";
                        DialogParam<LiveDanmuInfo> contentInfo = new DialogParam<>();
                        contentInfo.data = liveDanmuInfo;
                        builder.param = contentInfo;
                        DialogStyle config = new DialogStyle();
                        config.cancelable = true;
                        config.outsideCancelable = true;
                        config.fullScreen = false;
                        config.position = 0;
                        builder.style = config;
                        builder.callback = new BannedDialogCallback(activity, handleListener, liveDanmuInfo);
                        builder.show(activity.getSupportFragmentManager());
                    }
                }
            } else {
                // 观众点击弹幕：打开弹幕携带的链接
                String url = liveDanmuInfo.getUrl();
                if (!AppHelper.stringUtil().isEmpty(url)) {
                    controller.presenter.transferInfoByWebDialog(url);
                }
            }
        }
    }


    /**
     * Tears down in this order: the screen receiver, the debug panel listener, the toast
     * animators, the exit traces, the presenter, and then the panel controller's views, tasks and
     * helpers.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59123, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        ScreenStatusHelper helper = screenStatusHelper;
        if(helper != null){
            if (!PatchProxy.proxy(new Object[0], helper, ScreenStatusHelper.changeQuickRedirect, false, 59895, new Class[0],
                    Void.TYPE).isSupported) {
                helper.listener = null;
                try {
                    // Unregistering a receiver that was never registered throws; the exception is
                    // caught and printed.
                    AppHelper.appUtil().getApplicationContext().unregisterReceiver(helper.receiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LiveDebugPanel panel = debugPanel;
        if (panel != null) {
            if (!PatchProxy.proxy(new Object[0], panel, LiveDebugPanel.changeQuickRedirect, false, 58981, new Class[0],
                    Void.TYPE).isSupported && !DebugFlags.disabled) {
                LiveRoomHelper msgManager = ZZLiveManager.Holder.instance.liveRoom;
                if (msgManager != null) {
                    msgManager.listeners.remove(panel);
                }
            }
        }
        if(customToastView != null){
            customToastView.cancelAnimators();
        }
        long leaveTimestamp = SystemClock.elapsedRealtime();
        //离开直播间时长
        long dt = leaveTimestamp - enterTimeMillis;
        presenter.traceLog("userExit","timestamp",String.valueOf(leaveTimestamp),"dt",String.valueOf(dt));
        // Time since playLive last entered a room; see linkStartTime for the value traced when
        // playLive never ran.
        long linkDt = leaveTimestamp - linkStartTime;
        presenter.traceLog("roomExit","timestamp",String.valueOf(leaveTimestamp),"dt",String.valueOf(linkDt));

        presenter.onViewDestroy();
        LivePanelController controller = anchorPanelController;
        if(controller != null){
            if (!PatchProxy.proxy(new Object[0], controller, LivePanelController.changeQuickRedirect, false, 60059, new Class[0], Void.TYPE).isSupported) {
                controller.releaseViews();
                controller.releaseTasks();
                // Each view helper gets onDestroy after the controller has released its own views
                // and tasks.
                if (!AppHelper.listUtil().isEmpty(controller.viewHelpers)) {
                    for (BaseLiveRoomViewHelper viewHelper : controller.viewHelpers) {
                        viewHelper.onDestroy();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops network callbacks and room messages to this fragment; the stream itself keeps
        // running.
        super.onDestroyView();
        NetworkChangedReceiver.removeListener(this);
        LiveRoomHelper msgManager = ZZLiveManager.Holder.instance.liveRoom;
        if (msgManager != null) {
            msgManager.listeners.remove(roomMsgListener);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Pauses the presenter, switches the flash off through its own button when the camera
        // panel is open, and pauses pushing for the host. Audience playback is not paused here;
        // screen-off and mobile data pause it instead.
        presenter.onViewPause();
        LivePanelController controller = anchorPanelController;
        // 摄像头配置面板展开时，关闭已打开的闪光灯
        if (!PatchProxy.proxy(new Object[0], controller, LivePanelController.changeQuickRedirect, false, 60054, new Class[0], Void.TYPE).isSupported) {
            LiveCameraConfigView configView = controller.cameraConfigView;
            if (configView != null && configView.getVisibility() == View.VISIBLE) {
                if (!PatchProxy.proxy(new Object[0], configView, LiveCameraConfigView.changeQuickRedirect, false, 60000,
                        new Class[0], Void.TYPE).isSupported) {
                    ImageView flashBtn = configView.flashView;
                    if (flashBtn != null && flashBtn.isSelected()) {
                        // performClick runs the button's normal toggle, so the flash state and the
                        // button stay in step.
                        configView.flashView.performClick();
                    }
                }
            }
        }

        // Only a pusher main stream is paused here; onResume resumes it.
        ZZLiveManager liveManager = ZZLiveManager.Holder.instance;
        if (liveManager.anchorStream instanceof BeautyEffectManager) {
            liveManager.pauseLive();
            presenter.traceLog("livePushPause");
        }
    }

    /**
     * On a connected network, the daily mobile data toast is decided once per fragment from the
     * stored date and shown, with role-specific text, when the network is not Wi-Fi; audience
     * playback is paused on every non-Wi-Fi event. Without a connection, a network error toast is
     * shown.
     */
    @Override
    public void onReceive(Context context, @Nullable NetworkInfo networkInfo) {
        if (PatchProxy.proxy(new Object[]{context, networkInfo}, this, changeQuickRedirect, false, 59091, new Class[]{Context.class, NetworkInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // E.g. a stored date equal to today makes the flag true and no toast appears. The
            // cached flag is not re-read if the day changes while the fragment lives.
            if(mobileDataToastShown == null){
                String showDate = AppHelper.preferences.getString("live_room_4g_toast_show", null);
                String dayStr = CountDownFormatter.today();
                mobileDataToastShown = dayStr.equals(showDate);
            }
            int type = networkInfo.getType();
            if (type != ConnectivityManager.TYPE_WIFI) {
                // 移动网络提示每天只展示一次
                if(!mobileDataToastShown){
                    mobileDataToastShown = true;
                    SharePreferenceUtil prefs = AppHelper.preferences;
                    prefs.setString("live_room_4g_toast_show", CountDownFormatter.today());
                    String hint;
                    if (presenter.isHost() && !presenter.isAssistant()) {
                        hint = "正在使用移动流量直播~";
                    } else {
                        hint = "正在使用移动流量观看~";
                    }
                    ToastBuilder.make(hint, ToastStyle.HINT).show();
                }
                LiveBaseStream baseStream = ZZLiveManager.Holder.instance.anchorStream;
                if (baseStream instanceof AudienceLiveStream) {
                    baseStream.pause();
                }
            }
        } else {
            ToastBuilder.make("网络异常", ToastStyle.HINT).show();
        }
        LogUtil.formatInfo("NetworkReceive networkInfo=%s , isAppForeground = %s", networkInfo,
                AppForegroundHelper.getInstance().isForeground());
    }

    @Override
    public void onCustomToastBtnClick(String content, LiveCustomToastInfo.ToastButton btn) {
        if(PatchProxy.proxy(new Object[]{content, btn}, this, changeQuickRedirect, false,
                59125, new Class[]{String.class, LiveCustomToastInfo.ToastButton.class}, Void.TYPE).isSupported){
            return;
        }
        // Needs a button and a presenter; the click is traced with content as the type.
        if(btn != null && presenter != null){
            String url = null;
            presenter.transferInfoByWebDialog(url);
            presenter.traceLog("clickLiveCustomToastBtn", "type", content);
        }
    }

    public View editorView;
    /**
     * True while the host is linked with an audience member. Starting a link sets it, and
     * restoring the host's pusher clears it. onResume and the small-window swap read it.
     */
    public boolean anchorLinking = false;

    public BaseActivity hostActivity;

    @Override
    public void onScreenChangeAction(String action) {
        // Screen off pauses only audience playback; a host keeps pushing.
        if (!PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 59124, new Class[]{String.class}, Void.TYPE).isSupported && "android.intent.action.SCREEN_OFF".equals(action)) {
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            if (instance.anchorStream instanceof AudienceLiveStream) {
                instance.pauseLive();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 59034, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binds the settings panels, then builds the host or audience layout by role, then the
        // custom toast and both link-mic helpers, which are built for every role.
        super.onViewCreated(view, bundle);
        // filter and beauty panels
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59036, new Class[]{View.class}, Void.TYPE).isSupported) {
            (this.editorView = view.findViewById(R.id.live_video_editor)).setOnClickListener(this);
            (this.filterPanel = (FilterSettingPanel) view.findViewById(R.id.filter_setting_panel)).setOnClickListener(this);
            this.filterPanel.setVisibility(View.GONE);
            this.filterPanel.setSeekBarVisibility(true);
            BaseSettingPanel panel = this.filterPanel;
            panel.applyPanelStyle(AppHelper.getAppUtil().getColorById(R.color.white), R.color.colorTextFirst,
                    R.drawable.live_seekbar_progress_red_drawable, R.drawable.live_play_seek_red_point);
            // This fragment receives filter and beauty changes in onBeautyParamsChange.
            this.filterPanel.setOnParamsChangeListener(this);
            (this.beautyPanel = (BeautySettingPanel) view.findViewById(R.id.beauty_setting_panel)).setOnClickListener(this);
            this.beautyPanel.setVisibility(View.GONE);
            this.beautyPanel.applyPanelStyleWithItems(AppHelper.getAppUtil().getColorById(R.color.white), R.drawable.live_bg_beauty_item_black,
                    R.color.live_bg_black_text_color, R.drawable.live_seekbar_progress_red_drawable, R.drawable.live_play_seek_red_point);
            this.beautyPanel.setOnParamsChangeListener(this);
        }
        if (this.presenter.isHost()) {
            // anchor layout
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59040, new Class[]{View.class}, Void.TYPE).isSupported && this.anchorStubView == null) {
                // The anchorStubView null check above ensures the stub is inflated only once.
                this.anchorStubView = ((ViewStub) view.findViewById(R.id.live_anchor_stub)).inflate();
                ImageView suspendView = (ImageView) this.anchorStubView.findViewById(R.id.bg_suspend);
                ViewGroup anchorContainer = (ConstraintLayout) this.anchorStubView.findViewById(R.id.live_anchor_container);
                (this.videoView = (ZZLiveVideoView) this.anchorStubView.findViewById(R.id.live_video_anchor)).setTag(liveVideoViewId, "anchor");
                this.failTipView = (ZZTextView) this.anchorStubView.findViewById(R.id.live_room_fail_tip);
                this.failReloadView = (ZZTextView) this.anchorStubView.findViewById(R.id.live_room_fail_reload);
                StickerController stickerController = new StickerController(this.presenter, this);
                this.stickerManager = stickerController;
                // The sticker list view may come from a patch; otherwise it is inflated here and
                // wired with a horizontal list, its adapter and its callbacks.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], stickerController, StickerController.changeQuickRedirect, false, 60377, new Class[0], View.class);
                View stickerView;
                if (result.isSupported) {
                    stickerView = (View) result.result;
                } else {
                    stickerView = LayoutInflater.from(stickerController.liveView.getCurrentActivity())
                            .inflate(R.layout.live_layout_anchor_paster_list, null, false);
                    if (!PatchProxy.proxy(new Object[]{stickerView}, stickerController, StickerController.changeQuickRedirect, false, 60378, new Class[]{View.class}, Void.TYPE).isSupported) {
                        stickerController.stickerGroup = (LiveStickerLayerViewGroup) stickerView.findViewById(R.id.sticker_group);
                        stickerController.stickerTopView = stickerView.findViewById(R.id.sticker_top);
                        stickerView.findViewById(R.id.paster_complete).setOnClickListener(stickerController);
                        stickerView.findViewById(R.id.sticker_cancel).setOnClickListener(stickerController);
                        RecyclerView stickerListView = stickerController.stickerListView = (RecyclerView) stickerView.findViewById(R.id.sticker_list);
                        PatchProxyResult decorationResult = PatchProxy.proxy(new Object[0], stickerController, StickerController.changeQuickRedirect, false, 60390, new Class[0], RecyclerView.ItemDecoration.class);
                        stickerListView.addItemDecoration(decorationResult.isSupported ? (RecyclerView.ItemDecoration) decorationResult.result
                                : new LiveAnchorStickerHelper$4(stickerController));
                        stickerController.stickerListView.setLayoutManager(new LinearLayoutManager(stickerController.liveView.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, false));
                        LiveStickerAdapter adapter = stickerController.stickerAdapter = new LiveStickerAdapter();
                        stickerController.stickerListView.setAdapter(adapter);
                        LiveStickerAdapter stickerAdapter = stickerController.stickerAdapter;
                        stickerAdapter.operateListener = stickerController;
                        stickerAdapter.addListener = stickerController;
                        stickerController.updateStickerPanel(false);
                    }
                }
                stickerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Stacking order: the sticker layer sits at child index 1 and the panel at index
                // 2, so the panel draws above the stickers.
                anchorContainer.addView(stickerView, 1);
                View panelView = this.anchorPanelController.onCreateView((BaseActivity) getActivity());
                panelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.contentLayoutView = panelView;
                this.contentView = panelView;
                anchorContainer.addView(panelView, 2);
                // Anchor room data is requested only after the video view, the failure views and
                // the panel are bound.
                this.presenter.loadLiveInfoWithAnchor();
            }
        } else if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59041, new Class[]{View.class}, Void.TYPE).isSupported) {
            // audience layout
            (this.audiencePager = (NoScrollVerticalViewPager) view.findViewById(R.id.live_audience)).setVisibility(View.VISIBLE);
            // Keeps up to three pages on each side alive, and the pager starts on page 1 without
            // animation.
            this.audiencePager.setOffscreenPageLimit(3);
            LivePagerAdapter adapter = new LivePagerAdapter(this, this.presenter, this.anchorPanelController);
            this.audiencePager.setAdapter(adapter);
            this.currentPage = 1;
            this.audiencePager.switchToPage(1, false);
            this.audiencePager.setOnPageChangeListener(new ProfitableLiveFragment$1(this));
            // Runs once the view has been posted to its message queue.
            view.post(new AudiencePostRunnable(this));
            String goodShowUrl = this.presenter.getGoodShowUrl();
            // A non-empty goods URL opens right away, with init_from.
            if (!AppHelper.getStringUtil().isEmpty(goodShowUrl, true)) {
                UrlRouter.of(goodShowUrl).putParam("init_from", CountFormatter.getInitFrom()).open(getActivity());
            }
        }
        (this.customToastView = (LiveCustomToastView) view.findViewById(R.id.custom_toast)).setCustomToastBtnClickListener(this);
        this.customToastView.setVisibility(View.GONE);
        // The link container starts hidden, and the placeholder and close views route clicks to
        // LinkMicPanelHelper.
        LinkMicPanelHelper linkMicHelper = new LinkMicPanelHelper(this.presenter, this);
        this.linkMicController = linkMicHelper;
        if (!PatchProxy.proxy(new Object[]{view}, linkMicHelper, LinkMicPanelHelper.changeQuickRedirect, false, 60620, new Class[]{View.class}, Void.TYPE).isSupported) {
            (linkMicHelper.containerView = view.findViewById(R.id.link_mic_container)).setVisibility(View.GONE);
            view.findViewById(R.id.live_place).setOnClickListener(linkMicHelper);
            linkMicHelper.timerView = (ZZTextView) view.findViewById(R.id.link_mic_timer);
            linkMicHelper.videoView = (ZZLiveVideoView) view.findViewById(R.id.link_mic_live);
            (linkMicHelper.closeView = view.findViewById(R.id.link_mic_close)).setOnClickListener(linkMicHelper);
        }
        AudienceLinkPanel linkPanel = new AudienceLinkPanel();
        this.clickListener = linkPanel;
        if (!PatchProxy.proxy(new Object[]{view}, linkPanel, AudienceLinkPanel.changeQuickRedirect, false, 59185, new Class[]{View.class}, Void.TYPE).isSupported) {
            linkPanel.linkMicVideoView = (ZZLiveVideoView) (linkPanel.linkMicRootView = view.findViewById(R.id.common_link_container))
                    .findViewById(R.id.common_link_video);
            linkPanel.animationView = (LottieAnimationView) linkPanel.linkMicRootView.findViewById(R.id.common_link_audio);
            linkPanel.statusText = (ZZTextView) linkPanel.linkMicRootView.findViewById(R.id.common_link_time);
            linkPanel.nicknameText = (ZZTextView) linkPanel.linkMicRootView.findViewById(R.id.common_link_user_name);
            linkPanel.closeView = linkPanel.linkMicRootView.findViewById(R.id.common_link_close);
            linkPanel.hintView = linkPanel.linkMicRootView.findViewById(R.id.common_link_touch_delegate);
            linkPanel.closeView.setOnClickListener(linkPanel);
            linkPanel.hintView.setOnClickListener(linkPanel);
        }
        // CommonLinkWindow gets the same view references as the panel, so both objects drive one
        // set of small-window views.
        CommonLinkWindow linkWindow = this.commonLinkWindow = new CommonLinkWindow();
        linkWindow.linkLayout = linkPanel.linkMicRootView;
        linkWindow.linkVideoView = linkPanel.linkMicVideoView;
        linkWindow.speakingAnimView = linkPanel.animationView;
        linkWindow.durationText = linkPanel.statusText;
        linkWindow.nickNameText = linkPanel.nicknameText;
        linkWindow.closeView = linkPanel.closeView;
        linkWindow.touchDelegateView = linkPanel.hintView;
    }

    /**
     * Shows message on the failure tip after clearing the rest view. With showReload, the button
     * gets onClickListener and buttonText, or retryConnectText when that is empty; otherwise the
     * button is hidden. It needs the host views, and hideTopTip undoes it.
     */
    public final void showConnectFailure(String message, String buttonText, boolean showReload, View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{message, buttonText, new Byte(showReload ? (byte) 1 : 0), onClickListener}, this, changeQuickRedirect, false, 59076, new Class[]{String.class, String.class, Boolean.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.failTipView != null && this.contentLayoutView != null) {
            dismissUserRestView();
            this.failTipView.setText(message);
            this.failTipView.setVisibility(View.VISIBLE);
            if (showReload) {
                this.failReloadView.setVisibility(View.VISIBLE);
                this.failReloadView.setOnClickListener(onClickListener);
                ZZTextView reloadView = this.failReloadView;
                if (TextUtils.isEmpty(buttonText)) {
                    buttonText = this.retryConnectText;
                }
                reloadView.setText(buttonText);
            } else {
                this.failReloadView.setVisibility(View.GONE);
            }
            this.contentLayoutView.setBackgroundColor(this.backgroundColor);
        }
    }

    /**
     * Shows the audience's link-mic verify dialog after closing any previous link dialog, and
     * keeps the new one in closeDialog. Rooms without common link get a full-screen dialog whose
     * result URL is opened with a RouteCallback. Common-link rooms get their own dialog type, with
     * waitSeconds forced to 0 and LinkMicVerifyCallback.
     */
    public final void showLinkMicVerifyDialog(@NonNull LinkMicVerifyWithAudienceInfo verifyInfo) {
        if (PatchProxy.proxy(new Object[]{verifyInfo}, this, changeQuickRedirect, false, 59101, new Class[]{LinkMicVerifyWithAudienceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        CloseableDialog closeableDialog = this.closeDialog;
        if (closeableDialog != null) {
            closeableDialog.close();
        }
        LiveInfo liveInfo2 = this.liveInfo;
        if (liveInfo2 == null || !liveInfo2.isSupportCommonLink()) {
            FragmentManager fragmentManager = getFragmentManager();
            IResult resultCallback = new IResult() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onComplete(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59155, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        // The dialog result is expected to be a URL string.
                        String url = (String) obj;
                        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 59154, new Class[]{String.class}, Void.TYPE).isSupported) {
                            UrlRouter.of(url).addHandler(new RouteCallback(this, "live", "linkmicverify")).open(ProfitableLiveFragment.this.getCurrentActivity());
                        }
                    }
                }
            };
            PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, verifyInfo, resultCallback}, null,
                    DialogHelper.changeQuickRedirect, true, 59614,
                    new Class[]{FragmentManager.class, LinkMicVerifyWithAudienceInfo.class, IResult.class},
                    CloseableDialog.class);
            CloseableDialog dialog;
            if (result.isSupported) {
                dialog = (CloseableDialog) result.result;
            } else if (fragmentManager != null) {
                DialogBuilder builder = DialogBuilder.create();
                builder.type = "LiveLinkMicVerifyWithAudienceDialog";
                DialogParam contentInfo = new DialogParam<>();
                contentInfo.data = verifyInfo;
                builder.param = contentInfo;
                DialogStyle config = new DialogStyle();
                config.cancelable = false;
                config.fullScreen = true;
                config.backCancelable = false;
                config.animationType = 1;
                builder.style = config;
                builder.callback = new DialogResultCallback(resultCallback);
                dialog = builder.show(fragmentManager);
            } else {
                dialog = null;
            }
            this.closeDialog = dialog;
            this.presenter.traceLog("ShowLiveVerifyDialog");
            return;
        }
        verifyInfo.waitSeconds = 0L;
        DialogBuilder builder = DialogBuilder.create();
        builder.type = "LiveCommonLinkVerifyWithAudienceDialog";
        DialogParam contentInfo = new DialogParam<>();
        contentInfo.data = verifyInfo;
        builder.param = contentInfo;
        DialogStyle config = new DialogStyle();
        config.outsideCancelable = false;
        config.cancelable = false;
        config.backCancelable = false;
        config.fullScreen = true;
        config.animationType = 1;
        builder.style = config;
        builder.callback = new LinkMicVerifyCallback(this, verifyInfo);
        this.closeDialog = builder.show(getFragmentManager());
    }

    /**
     * Empty state of a neighbour page: the label gets the no-data text, the failure tip is hidden,
     * the cover is shown, playback stops and the panel is unbound.
     */
    public void showNoDataState(SimpleDraweeView simpleDraweeView, TextView textView, LiveRoomInfo liveRoomInfo) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, textView, liveRoomInfo}, this, changeQuickRedirect, false, 59062, new Class[]{SimpleDraweeView.class, TextView.class, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        setImageWithLabel(simpleDraweeView, null, textView, AppHelper.getAppUtil().getStringById(R.string.live_list_has_no_data));
        hideTopTip();
        showCover(liveRoomInfo);
        stopPlay();
        this.anchorPanelController.bindLiveInfo(null);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Resumes the presenter and the current stream, then restores previews. With no link
        // stream, the main stream previews into videoView. During a link, LinkMicController or
        // AudienceLinkPanel restores its layout, chosen by isSupportCommonLink.
        this.presenter.onViewResume();
        ZZLiveManager instance = ZZLiveManager.Holder.instance;
        // resume the current stream
        if (!PatchProxy.proxy(new Object[0], instance, ZZLiveManager.changeQuickRedirect, false, 59461, new Class[0], Void.TYPE).isSupported) {
            LiveBaseStream currentStream = instance.anchorStream;
            if (currentStream != null) {
                currentStream.resume();
            }
        }
        LiveBaseStream anchorStream = instance.anchorStream;
        LiveBaseStream audienceStream = instance.audienceStream;
        if (this.liveInfo == null || !this.liveInfo.isSupportCommonLink()) {
            if (audienceStream == null || this.linkMicController == null) {
                if (anchorStream != null) {
                    anchorStream.startPreview(this.videoView);
                }
                // Ends the instrumentation before this early return, so begin and end stay paired.
                NBSFragmentSession.fragmentResumeEnd(this);
                return;
            }
            this.linkMicController.resumeLinkMic();
        } else if (audienceStream == null || this.clickListener == null) {
            if (anchorStream != null) {
                anchorStream.startPreview(this.videoView);
            }
        } else if (!PatchProxy.proxy(new Object[0], this.clickListener, AudienceLinkPanel.changeQuickRedirect, false, 59193, new Class[0], Void.TYPE).isSupported) {
            // anchorLinking picks which stream pair is restored into the windows.
            if (this.anchorLinking) {
                this.clickListener.switchWindowsByHost();
            } else {
                this.clickListener.switchWindowsBySwap();
            }
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }
    public static int size28Dp = AppHelper.getDimenUtil().dp2px(28.0F);
    public static int size12 = 12;
    public static int size20Dp = AppHelper.getDimenUtil().dp2px(20.0F);
    public static int size10Dp = AppHelper.getDimenUtil().dp2px(10.0F);
    /**
     * Suspend banner views shown by showSuspendBanner.
     */
    public ImageView anchorBig;
    public LinearLayout anchorIcon;
    public BaseActivity baseActivity;

    /**
     * Suspend banner: shows the floating window's loading view, mutes it, and shows the title and
     * content views, which must already be bound. dismissUserRestView undoes it.
     */
    public final void showSuspendBanner(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 59052, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (LiveWindowManager.getInstance().isShowing()) {
            LiveWindowManager.getInstance().setLoadingVisible(true);
        }
        LiveWindowManager.getInstance().isMuted = true;
        this.anchorBig.setVisibility(0);
        this.anchorIcon.setVisibility(0);
        this.suspendTitle.setText(str);
        this.suspendContent.setText(str2);
    }

    /**
     * Passes the follow state to the panel when it exists.
     */
    @Override
    public void setFollowUserStatus(boolean isFollow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59110, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LivePanelController liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            liveInfoViewFactory.setFollowStatus(isFollow);
        }
    }

    @Override
    public void setLiveCameraConfigMarginTop(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 59112, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LivePanelController liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            liveInfoViewFactory.setCameraMarginTop(height);
        }
    }

    /**
     * Must run before onCreate. It stores the presenter and creates a fresh panel controller bound
     * to it and this view, with an empty wrapper list; calling it again replaces the controller.
     */
    @Override
    public void setPresenter(ProfitableLiveContract$Presenter presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 59049, new Class[]{ProfitableLiveContract$Presenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter = presenter;
        LivePanelController liveInfoViewFactory = new LivePanelController();
        this.anchorPanelController = liveInfoViewFactory;
        if (!PatchProxy.proxy(new Object[]{presenter, this}, liveInfoViewFactory, LivePanelController.changeQuickRedirect, false, 60022, new Class[]{ProfitableLiveContract$Presenter.class, ProfitableLiveContract$View.class}, Void.TYPE).isSupported) {
            liveInfoViewFactory.presenter = presenter;
            liveInfoViewFactory.view = this;
            liveInfoViewFactory.bottomWrappers = new ArrayList<>();
        }
    }

    /**
     * Updates the link timer from a seconds value. A negative link start means no link, so the
     * text stays as it is. E.g. start 0 and show time 3725 give 1 h, 2 min and 5 s, shown as "01",
     * "02", "05".
     */
    @Override
    public void setViewShowTimeSec(long showSucessTime) {
        Object[] objArr = {new Long(showSucessTime)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        Class cls = Long.TYPE;
        clsArr[0] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 59106, clsArr, Void.TYPE).isSupported) {
            return;
        }
        LiveInfo liveInfo = this.liveInfo;
        if (liveInfo != null && liveInfo.isSupportCommonLink()) {
            AudienceLinkPanel linkMicView = this.clickListener;
            if (linkMicView != null) {
                Objects.requireNonNull(linkMicView);
                if (!PatchProxy.proxy(new Object[]{new Long(showSucessTime)}, linkMicView, AudienceLinkPanel.changeQuickRedirect, false, 59198, new Class[]{cls}, Void.TYPE).isSupported) {
                    // The show time is stored even when no link is running, so a later link start
                    // can copy it.
                    linkMicView.lastEventTimeMs = showSucessTime;
                    if (linkMicView.lastLinkTime >= 0) {
                        long j2 = showSucessTime - linkMicView.lastLinkTime;
                        commonLinkWindow.setDurationText(AppHelper.resources().getStringById(R.string.live_link_mic_time_text, commonLinkWindow.formatTimeUnit(j2 / 3600), commonLinkWindow.formatTimeUnit((j2 % 3600) / 60), commonLinkWindow.formatTimeUnit(j2 % 60)));
                    }
                }
            }
        } else {
            GoodsCardHelper melteVioHelper = this.linkMicController;
            if (melteVioHelper != null) {
                Objects.requireNonNull(melteVioHelper);
                if (!PatchProxy.proxy(new Object[]{new Long(showSucessTime)}, melteVioHelper, GoodsCardHelper.changeQuickRedirect, false, 60629, new Class[]{cls}, Void.TYPE).isSupported) {
                    melteVioHelper.currentTimeSec = showSucessTime;
                    if (melteVioHelper.linkStartTimeSec >= 0) {
                        long j3 = showSucessTime - melteVioHelper.linkStartTimeSec;
                        melteVioHelper.setStatusText(AppHelper.resources().getStringById(R.string.live_link_mic_time_text, melteVioHelper.formatTwoDigits(j3 / 3600), melteVioHelper.formatTwoDigits((j3 % 3600) / 60), melteVioHelper.formatTwoDigits(j3 % 60)));
                    }
                }
            }
        }
    }

    @Override
    public void showBeautySettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Slides the beauty panel in; slideInView needs linkPanel to be set.
        slideInView(this.beautyPanel);
    }

    @Override
    public void showCommentDialog(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59085, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        LivePanelController liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            Objects.requireNonNull(liveInfoViewFactory);
            if (!PatchProxy.proxy(new Object[]{text}, liveInfoViewFactory, LivePanelController.changeQuickRedirect, false, 60029, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                // The comment dialog opens 450 ms later on the panel's handler.
                liveInfoViewFactory.handler.postDelayed(new CommentDialogRunnable(liveInfoViewFactory, text), 450L);
            }
        }
    }

    /**
     * Opens the coupon URL through wrapper "6" when that wrapper is an InteractionWrapper. A
     * visible count is first marked through liveItemMarkRequest and cleared. The URL gets role and
     * init_from.
     */
    @Override
    public void showCouponAndClearCount(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 59111, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LivePanelController liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            Objects.requireNonNull(liveInfoViewFactory);
            if (!PatchProxy.proxy(new Object[]{url}, liveInfoViewFactory, LivePanelController.changeQuickRedirect, false, 60067, new Class[]{String.class}, Void.TYPE).isSupported) {
                LiveAudienceBottomViewHelper liveAudienceBottomViewHelper = liveInfoViewFactory.bottomViewHelper;
                if (liveAudienceBottomViewHelper != null && !PatchProxy.proxy(new Object[]{url}, liveAudienceBottomViewHelper, LiveAudienceBottomViewHelper.changeQuickRedirect, false, 60431, new Class[]{String.class}, Void.TYPE).isSupported) {
                    ILiveBottomViewWrapper iLiveBottomViewWrapper = liveAudienceBottomViewHelper.wrappers.get("6");
                    if (iLiveBottomViewWrapper != null && (iLiveBottomViewWrapper instanceof InteractionWrapper)) {
                        InteractionWrapper interactionWrapper = (InteractionWrapper) iLiveBottomViewWrapper;
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], interactionWrapper, InteractionWrapper.changeQuickRedirect, false, 59987, new Class[0], Boolean.TYPE);
                        if (result.isSupported ? ((Boolean) result.result).booleanValue() : interactionWrapper.countView.isShown()) {
                            liveAudienceBottomViewHelper.presenter.liveItemMarkRequest();
                            interactionWrapper.setCount(true, null, 0, null);
                        }
                        UrlRouter.of(TrackParams.build(url, "role", CountFormatter.getRole())).putParam("init_from", CountFormatter.getFrom()).open(iLiveBottomViewWrapper.getView().getContext());
                    }
                }
            }
        }
    }

    @Override
    public void showFilterSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        slideInView(this.filterPanel);
    }

    /**
     * Audience novice guide, shown at most once: it needs the stub, an unset preference, an
     * audience role and a scrollable room. The flag is saved before the animation starts.
     */
    @Override
    public void showLiveNoviceGuideLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59043, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.noviceGuideShown == null) {
            this.noviceGuideShown = AppHelper.preferences.getBoolean("live_novice_guide_tip", false);
        }
        if (this.noviceGuideStub != null && !this.noviceGuideShown.booleanValue() && !this.presenter.isHost() && this.canScroll) {
            if (this.contentView == null) {
                this.contentView = this.noviceGuideStub.inflate();
            }
            this.noviceGuideShown = Boolean.TRUE;
            AppHelper.preferences.setBoolean("live_novice_guide_tip", true);
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59044, new Class[0], Void.TYPE).isSupported) {
                this.contentView.setVisibility(0);
                View findViewById = this.contentView.findViewById(R.id.iv_move_hand);
                // The hand moves up to -160dp over 1500 ms and restarts forever (repeat count -1,
                // mode 1). NoviceGuideClickListener receives the animator so that a tap can end
                // it.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(findViewById, "translationY", findViewById.getTranslationY(), -AppHelper.getDimenUtil().dp2px(160.0f));
                ofFloat.setDuration(1500L);
                ofFloat.start();
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(1);
                this.contentView.setOnClickListener(new NoviceGuideClickListener(this, ofFloat));
            }
        }
    }

    @Override
    public void showPreLinkMicViewWithAnchor(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 59099, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the connecting state in the link window of the room's link path, then gives the
        // room id to the manager.
        LiveInfo liveInfo = this.liveInfo;
        if (liveInfo != null && liveInfo.isSupportCommonLink()) {
            if (this.clickListener != null) {
                if (!PatchProxy.proxy(new Object[]{this.clickListener, new Byte((byte) 1)}, null, AudienceLinkPanel.changeQuickRedirect, true, 59205, new Class[]{AudienceLinkPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    this.clickListener.setPanelVisible(true);
                }
                AudienceLinkPanel linkMicView = this.clickListener;
                if (!PatchProxy.proxy(new Object[]{linkMicView, "连接中..."}, null, AudienceLinkPanel.changeQuickRedirect, true, 59206, new Class[]{AudienceLinkPanel.class, String.class}, Void.TYPE).isSupported) {
                    commonLinkWindow.setDurationText("连接中...");
                }
            }
        } else {
            GoodsCardHelper melteVioHelper = this.linkMicController;
            if (melteVioHelper != null) {
                melteVioHelper.setPanelVisible(true);
                this.linkMicController.setStatusText("连接中...");
            }
        }
        ZZLiveManager.Holder.instance.setRoomId(roomId);
    }

    @Override
    public void showStickerInfoToView(List<LiveStickerInfo> stickerInfoList, boolean isChineseRole) {
        if (PatchProxy.proxy(new Object[]{stickerInfoList, new Byte(isChineseRole ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59109, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported || this.stickerManager == null) {
            return;
        }
        // The inverted flag drives both the close button and the fade of fadeView, which ends
        // GONE. Stickers are then marked shown according to isChineseRole and bound. It returns at
        // once when there is no sticker controller, as for an audience.
        boolean isChineseRole2 = isChineseRole ^ true;
        setOverlayVisible(isChineseRole2);
        CountFormatter.animateFade(this.fadeView, isChineseRole2, new FadeAnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59157, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                ProfitableLiveFragment.this.fadeView.setVisibility(8);
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59158, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (animator.getAnimatedValue() instanceof Float) {
                    float floatValue = (Float) animator.getAnimatedValue();
                    ProfitableLiveFragment.this.fadeView.setAlpha(floatValue);
                }
            }
        });
        this.stickerManager.setShown(isChineseRole).bindStickers(stickerInfoList, true);
    }

    @Override
    public void showSuspendTimeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Two-step suspend. First a bottom dialog offers suspend options from the presenter's
        // config. Result code 0 or 1 carries the chosen LiveSuspendConfigItemVo and opens a
        // confirm dialog for it, whose result goes to SuspendDialogCallback.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59116, new Class[0], LiveSuspendConfigVo.class);
        LiveSuspendConfigVo result2 = result.isSupported ? (LiveSuspendConfigVo) result.result : this.presenter.getCurrentSuspendConfigVo();
        DialogBuilder create = DialogBuilder.create();
        create.type = "liveSuspendTime";
        DialogParam dialogContentInfo = new DialogParam();
        dialogContentInfo.data = result2;
        create.param = dialogContentInfo;
        DialogStyle dialogConfig = new DialogStyle();
        dialogConfig.cancelable = true;
        dialogConfig.outsideCancelable = true;
        dialogConfig.position = 1;
        create.style = dialogConfig;
        create.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result3) {
                if (PatchProxy.proxy(new Object[]{result3}, this, changeQuickRedirect, false, 59159, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result3);
                int resultCode = result3.code;
                if (resultCode == 0 || resultCode == 1) {
                    LiveSuspendConfigItemVo itemVo = (LiveSuspendConfigItemVo) result3.data;
                    ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                    if (!PatchProxy.proxy(new Object[]{fragment, itemVo}, null, ProfitableLiveFragment.changeQuickRedirect, true, 59140, new Class[]{ProfitableLiveFragment.class, LiveSuspendConfigItemVo.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{itemVo}, fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59115, new Class[]{LiveSuspendConfigItemVo.class}, Void.TYPE).isSupported) {
                            // Confirm dialog for the chosen suspend option
                            DialogBuilder suspendDialog = DialogBuilder.create();
                            suspendDialog.type = "liveSuspend";
                            DialogStyle suspendConfig = new DialogStyle();
                            suspendConfig.position = 0;
                            suspendDialog.style = suspendConfig;
                            DialogParam suspendContentInfo = new DialogParam();
                            suspendContentInfo.data = itemVo;
                            suspendDialog.param = suspendContentInfo;
                            suspendDialog.callback = new SuspendDialogCallback(fragment, itemVo);
                            suspendDialog.show(fragment.getFragmentManager());
                        }
                    }
                }
            }
        };
        create.show(getFragmentManager());
    }

    @Override
    public void showSuspendView(String suspendJson) {
        if (PatchProxy.proxy(new Object[]{suspendJson}, this, changeQuickRedirect, false, 59050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Parses title and content from JSON for the suspend banner. Empty input is ignored, and
        // parse errors are only printed.
        if (AppHelper.strings().isEmpty(suspendJson)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(suspendJson);
            showSuspendBanner(jSONObject.getString("title"), jSONObject.getString("content"));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void showToast(String toast) {
        if (PatchProxy.proxy(new Object[]{toast}, this, changeQuickRedirect, false, 59039, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Plain toast in the default style.
        ToastBuilder.make(toast, ToastStyle.DEFAULT).show();
    }
    public View linkPanel;
    public TextView avatarNameText;

    /**
     * @description 主播开启录制
     */
    @Override
    public void startLiveRecord(String liveRecordCoverPath) {
        // Host only, and only with a record panel. On first use it sets defaults of 2400 and 300;
        // given the five-minute warning text, 300 is seconds, so 2400 is 40 minutes. Then the
        // record button is shown with the cover and the controller's record time.
        if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath}, this, changeQuickRedirect, false, 59104, new Class[]{String.class}, Void.TYPE).isSupported) {
            LivePanelController infoFactory = anchorPanelController;
            Objects.requireNonNull(infoFactory);
            if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath}, infoFactory, LivePanelController.changeQuickRedirect, false, 60099, new Class[]{String.class}, Void.TYPE).isSupported) {
                if (infoFactory.presenter.isHost()) {
                    RecordPanel recordPanel = infoFactory.recordPanel;
                    if (recordPanel != null) {
                        long recordTime = infoFactory.recordTime;
                        if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath, new Long(recordTime)}, recordPanel, RecordPanel.changeQuickRedirect, false, 60484, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
                            if (recordPanel.maxDuration == 0) {
                                recordPanel.maxDuration = 2400;
                                recordPanel.warnDuration = 300;
                                recordPanel.warnText = "当前讲解录制剩余5分";
                                recordPanel.endText = "当前录制已结束";
                            }
                            recordPanel.tracer.traceLog("recordButtonShow");
                            recordPanel.recordTime = recordTime;
                            recordPanel.recordButton.setVisibility(0);
                            recordPanel.coverView.setImageURI(liveRecordCoverPath);
                        }
                    }
                }
            }
        }
    }

    /**
     * 挂断连麦，使主播摄像头画面恢复
     */
    @Override
    public void stopLinkMicWithAnchor(boolean isCallAnchor) {
        // Does nothing without a link-mic controller. With isCallAnchor, a close request of type
        // "1" is sent. The host pusher is restored only when anchorLinking is set and the main
        // stream is a pusher; the link stream is released in every case.
        if (!PatchProxy.proxy(new Object[]{new Byte(isCallAnchor ? ((byte) 1) : (byte) 0)}, this, changeQuickRedirect, false, 59103, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            LinkMicController linkMicController2 = linkMicController;
            if (linkMicController2 == null) {
                return;
            }
            linkMicController2.setLinkMicShowing(false);
            if (isCallAnchor) {
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                presenter.sendLinkMicCloseRequest(linkRemoteId, "1");
            }
            anchorPanelController.updateLinkState(true, false, false);
            // 连麦结束后摄像头画面需要恢复
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            LiveBaseStream liveBaseStream = instance.anchorStream;
            if (anchorLinking && (liveBaseStream instanceof BeautyEffectManager)) {
                BeautyEffectManager pushStream = (BeautyEffectManager) liveBaseStream;
                pushStream.setPushListener(pushListener);
                pushStream.setPushMode(anchorPanelController.pushMode);
                pushStream.startPreview(videoView);
                pushStream.enableStream(true, true);
                pushStream.resume();
                anchorLinking = false;
            }
            instance.releaseLinkStream();
        }
    }

    /**
     * 停止观看直播 播放观看
     */
    public final void stopPlay() {
        // Stops the manager's streams; called before a new room starts and when the room closes.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59067, new Class[0], Void.TYPE).isSupported) {
            ZZLiveManager.Holder.instance.stop(false);
        }
    }

    /**
     * @description 切换摄像头
     */
    @Override
    public Boolean switchCamera() {
        // Switches the camera only while pushing, then turns the flash off. Returns the pusher's
        // frontCamera (unchanged when it was not pushing), or null without an active pusher.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59083, new Class[0], Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        BeautyEffectManager pushStream = ZZLiveManager.Holder.instance.getActivePusher();
        if (pushStream != null) {
            if (!PatchProxy.proxy(new Object[0], pushStream, BeautyEffectManager.changeQuickRedirect, false, 59535, new Class[0], Void.TYPE).isSupported) {
                TXLivePusher pusher = pushStream.pusher;
                if (pusher != null && pusher.isPushing()) {
                    pushStream.frontCamera ^= true;
                    pushStream.pusher.switchCamera();
                    pushStream.pusher.getConfig().setFrontCamera(pushStream.frontCamera);
                }
            }
            // 切换摄像头后关闭闪光灯
            pushStream.setFlashLight(false);
            return pushStream.frontCamera;
        }
        return null;
    }

    /**
     * @description 切换闪光灯
     */
    @Override
    public Boolean switchFlashLight(boolean enable) {
        // Returns the pusher's flash state after the request, or null without an active pusher.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59084, new Class[]{Boolean.TYPE}, Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        BeautyEffectManager pushStream = ZZLiveManager.Holder.instance.getActivePusher();
        if (pushStream != null) {
            pushStream.setFlashLight(enable);
            return pushStream.flashOn;
        }
        return null;
    }

    /**
     * @description 显示连麦面板
     */
    public final void slideInView(View view) {
        // Shows linkPanel, then slides view up into place from one of its own heights below, over
        // 350 ms with deceleration; e.g. a 600 px panel starts 600 px lower. Returns when
        // linkPanel is null, and skips the slide when view is already visible with an animation
        // attached.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59090, new Class[]{View.class}, Void.TYPE).isSupported) {
            View view2 = this.linkPanel;
            if (view2 == null) {
                return;
            }
            view2.setVisibility(View.VISIBLE);
            if (!PatchProxy.proxy(new Object[]{view}, null, AnimUtils.changeQuickRedirect, true, 59875, new Class[]{View.class}, Void.TYPE).isSupported && view != null && (view.getVisibility() != 0 || view.getAnimation() == null)) {
                view.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
                translateAnimation.setDuration(350L);
                translateAnimation.setInterpolator(new DecelerateInterpolator());
                view.setAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new SlideInAnimationListener(view));
                view.startAnimation(translateAnimation);
            }
        }
    }

    /**
     * 主播与观众开始连麦：拉取连麦方的流并切换到连麦布局
     */
    public final void startAnchorLinkMic(LiveLinkMicAnswerWithAnchorInfo liveLinkMicAnswerWithAnchorInfo) {
        if (!PatchProxy.proxy(new Object[]{liveLinkMicAnswerWithAnchorInfo}, this, changeQuickRedirect, false, 59100, new Class[]{LiveLinkMicAnswerWithAnchorInfo.class}, Void.TYPE).isSupported) {
            LiveTrace.trace("liveRoom", "liveAnchorStartLinkMic", "info", String.valueOf(liveLinkMicAnswerWithAnchorInfo));
            Logger.info("ModuleLiveLog startLinkMicWithAnchor LiveLinkMicAnswerWithAnchorInfo = %s", liveLinkMicAnswerWithAnchorInfo);
            // Invalid info only shows a failure toast. The host's main stream must be a pusher:
            // its listener is removed for the link, push mode 2 is set and it resumes.
            // stopLinkMicWithAnchor restores the listener.
            if (liveLinkMicAnswerWithAnchorInfo.isValid()) {
                anchorLinking = true;
                anchorPanelController.updateLinkState(true, true, false);
                final String linkRemoteId = liveLinkMicAnswerWithAnchorInfo.linkRemoteId;
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                BeautyEffectManager pushStream = (BeautyEffectManager) instance.anchorStream;
                pushStream.setPushListener(null);
                pushStream.setPushMode(2);
                pushStream.resume();
                // The link session plays the partner's URL. When playback begins, the presenter is
                // asked to mix the two streams for this remote id.
                AudienceLiveStream playStream = (AudienceLiveStream) instance.createLinkSession(linkRemoteId).setFeedbackUrl(liveLinkMicAnswerWithAnchorInfo.feedbackUrl).stream;
                playStream.startLive(liveLinkMicAnswerWithAnchorInfo.liveUrl);
                playStream.setPlayListener(new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPlayBegin() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59146, new Class[0], Void.TYPE).isSupported) {
                            ProfitableLiveContract$Presenter profitableLiveContract$Presenter = ProfitableLiveFragment.this.presenter;
                            if (profitableLiveContract$Presenter != null) {
                                profitableLiveContract$Presenter.sendMixStreamRequest(linkRemoteId);
                                Logger.info("ModuleLiveLog startLinkMicWithAnchor-onPlayBegin linkRemoteId = %s", linkRemoteId);
                            }
                            LiveTrace.trace("liveRoom", "linkMicPullSuccess");
                        }
                    }

                    @Override
                    public void onPlayEnd() {
                    }

                    @Override
                    public void onPlayLoading(String message) {
                    }

                    @Override
                    public void onPlayChangeResolution(int width, int height) {
                        Object[] args = {new Integer(width), new Integer(height)};
                        ChangeQuickRedirect redirect = changeQuickRedirect;
                        Class[] types = new Class[2];
                        types[1] = Integer.TYPE;
                        types[0] = Integer.TYPE;
                        if (!PatchProxy.proxy(args, this, redirect, false, 59148, types, Void.TYPE).isSupported) {
                            Logger.debug("ModuleLiveLog startLinkMicWithAudience-onPushChangeResolution linkRemoteId = %s width = %s \uff0c height = %s ", linkRemoteId, Integer.valueOf(width), Integer.valueOf(height));
                        }
                    }

                    @Override
                    public void onPlayError(int errCode, String errMsg) {
                        if (!PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59147, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            Logger.info("ModuleLiveLog startLinkMicWithAnchor-onPlayError linkRemoteId = %s \uff0c errCode = %s , errMsg = %s", linkRemoteId, Integer.valueOf(errCode), errMsg);
                            LiveTrace.trace("liveRoom", "linkMicPullError", "errCode", String.valueOf(errCode), "errMsg", errMsg);
                        }
                    }
                });
                // The controller gets both streams and the main view. The container is shown once,
                // with a 284 top margin for the camera panel. linkBigWin "1" selects the big
                // window with push mode 3, anything else mode 2. liveInfo must be set here.
                LinkMicController linkMicController2 = this.linkMicController;
                if (linkMicController2 != null) {
                    ZZLiveVideoView zZLiveVideoView = this.videoView;
                    String linkBigWin = this.liveInfo.linkBigWin;
                    if (!PatchProxy.proxy(new Object[]{pushStream, playStream, zZLiveVideoView, new Byte((byte) 1), linkBigWin}, linkMicController2, LinkMicController.changeQuickRedirect, false, 60623, new Class[]{BeautyEffectManager.class, AudienceLiveStream.class, ZZLiveVideoView.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                        linkMicController2.pushStream = pushStream;
                        linkMicController2.playStream = playStream;
                        linkMicController2.videoView = zZLiveVideoView;
                        linkMicController2.isLinking = true;
                        if (linkMicController2.linkContainer.getVisibility() != View.VISIBLE) {
                            linkMicController2.linkContainer.setVisibility(View.VISIBLE);
                            linkMicController2.liveView.setLiveCameraConfigMarginTop(284);
                        }
                        linkMicController2.bigWindow = false;
                        if ("1".equals(linkBigWin)) {
                            linkMicController2.bigWindow = true;
                            linkMicController2.pushStream.setPushMode(3);
                        } else {
                            linkMicController2.pushStream.setPushMode(2);
                        }
                        linkMicController2.layoutWindows();
                        linkMicController2.appliedLayout = linkMicController2.targetLayout;
                        return;
                    }
                    return;
                }
                return;
            }
            ToastBuilder.make("连麦信息缺失", ToastStyle.FAILURE).show();
        }
    }

    /**
     * @description 主播视角更新业务服务器数据
     */
    @Override
    public void updateLiveRoomWithAnchor(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59054, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            // Non-null info first prepares the panel. The panel is then bound (also with null),
            // the stream is started, and a host who is not an assistant gets the anchor close
            // icon.
            if (liveInfo != null) {
                anchorPanelController.prepareForRoom();
            }
            anchorPanelController.bindLiveInfo(liveInfo);
            /**
             * 主播/用户 视频推流播放
             */
            playLive(liveInfo, false);
            boolean isAnchor = presenter.isHost() && !presenter.isAssistant();
            // 主播使用主播样式的关闭按钮
            if (!PatchProxy.proxy(new Object[]{new Byte(isAnchor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59055, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                View view = closeButton;
                if (view != null && isAnchor) {
                    view.setBackgroundResource(R.drawable.live_anchor_close);
                }
            }
        }
    }

    /**
     * @description 用户视角更新业务服务器数据
     */
    @Override
    public void updateLiveRoomWithAudience(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59053, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            // Null info clears both neighbour covers, shows the end text without retry, and stops
            // scrolling when the presenter has no data. Otherwise an ended room also shows the end
            // text; then the neighbour covers and the cover are set, the pager returns to page 1,
            // scrolling follows the room and playback starts.
            if (liveInfo == null) {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59063, new Class[0], Void.TYPE).isSupported) {
                    setAnchorName(null);
                    updateAvatar(null);
                }
                showConnectFailure(AppHelper.resources().getStringById(R.string.live_end_tip), null, false, null);
                if (presenter.isDataEmpty()) {
                    canScroll = false;
                }
            } else {
                if (liveInfo.roomInfo != null && "4".equals(liveInfo.roomInfo.status)) {/*状态 4 表示直播结束*/
                    showConnectFailure(AppHelper.resources().getStringById(R.string.live_end_tip), null, false, null);
                }

                LiveRoomInfo nextRoomInfo = liveInfo.nextRoomInfo;
                updateAvatar(nextRoomInfo != null ? nextRoomInfo.getCoverUrl() : null);
                LiveRoomInfo preRoomInfo = liveInfo.preRoomInfo;
                setAnchorName(preRoomInfo != null ? preRoomInfo.getCoverUrl() : null);
                /**
                 * 展示封面
                 */
                showCover(liveInfo.roomInfo);
                this.currentPage = 1;

                // audiencePager is used without a check here, so this path needs the audience
                // layout.
                this.audiencePager.setCurrentPage(1, false);
                LiveRoomInfo liveRoomInfo = liveInfo.roomInfo;
                if (liveRoomInfo != null) {
                    canScroll = liveRoomInfo.isAllowScroll();
                }
                playLive(liveInfo, false);
            }
            // The scroll flag is applied to the pager on both branches, including the null case;
            // the anchor layout has no pager.
            if (this.audiencePager != null) {
                this.audiencePager.setCanScroll(canScroll);
            }
            // The info pager returns to its first page.
            ViewPager viewPager = this.infoPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(0, false);
            }
            anchorPanelController.bindLiveInfo(liveInfo);
        }
    }

    /**
     * @description 刷新下一个直播间封面
     */
    @Override
    public void updateNextCover(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 59058, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Next room's cover, through updateAvatar.
            updateAvatar(str);
        }
    }

    /**
     * @description 刷新预览下一个视频
     */
    @Override
    public void updateNextCoverNoData(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59057, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            // Neighbour page without data, shown in the next-room views.
            showNoDataState(this.avatarView2, this.avatarNameText, liveInfo != null ? liveInfo.roomInfo : null);
        }
    }

    /**
     * @description 更新无更多数据界面
     */
    @Override
    public void updateNoMoreDataView(LiveRoomInfo liveRoomInfo) {
        if (!PatchProxy.proxy(new Object[]{liveRoomInfo}, this, changeQuickRedirect, false, 59061, new Class[]{LiveRoomInfo.class}, Void.TYPE).isSupported) {
            // Clearing liveInfo makes the next playLive run even for the same instance.
            this.liveInfo = null;
            hideTopTip();
            showCover(liveRoomInfo);
            stopPlay();
        }
    }

    /**
     * @description 刷新上一个直播间封面
     */
    @Override
    public void updatePreCover(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 59060, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Passed to setAnchorName, which targets the previous-room views.
            setAnchorName(str);
        }
    }

    /**
     * @description 刷新预览上一个视频
     */
    @Override
    public void updatePreCoverNoData(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59059, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            // Neighbour page without data, shown in the previous-room views.
            showNoDataState(this.avatarView, this.preCoverTitle, liveInfo != null ? liveInfo.roomInfo : null);
        }
    }

    public final void playLive(@Nullable LiveInfo liveInfo, boolean forceStart) {
        if (PatchProxy.proxy(new Object[]{liveInfo, new Byte(forceStart ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 59069, new Class[]{LiveInfo.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // A cancelled fragment is only reported; playback still goes ahead.
        if (getCancellable() != null && getCancellable().isCancelled()) {
            AppHelper.getReportUtil().postCatchException("ProfitableLiveException",
                    StringBuilderHelper.start("isCancel = true , mLiveDebugPanel =").append(debugPanel).toString());
        }
        // Invalid info shows a failure with retry and stops here.
        if (liveInfo == null || liveInfo.roomInfo == null || TextUtils.isEmpty(liveInfo.roomInfo.url)) { // 播放失败！
            String noticeText = AppHelper.resources().getStringById(R.string.live_room_connect_error);
            if (!PatchProxy.proxy(new Object[]{noticeText}, this, changeQuickRedirect, false, 59080,
                    new Class[]{String.class}, void.class).isSupported) {
                showConnectFailure(noticeText, null, true, new RetryClickListener(this));
            }
            return;
        }
        // Reference comparison: an equal but distinct LiveInfo instance restarts playback.
        if (!forceStart && this.liveInfo == liveInfo) {
            return;
        }
        stopPlay();
        hideTopTip();
        // Reset so that playListener reports errors for the new room again.
        hasLoaded = false;
        this.liveInfo = liveInfo;
        presenter.traceLog("livePageShow");
        final LiveRoomInfo roomInfo = liveInfo.roomInfo;

        // 判断是否是主播
        boolean isAnchor = presenter.isHost() && !presenter.isAssistant();

        ZZLiveManager instance = ZZLiveManager.Holder.instance;
        // A host who is an assistant is treated as audience and gets a player, so it is given
        // playListener below.
        LiveRoleType roleType = isAnchor ? LiveRoleType.anchor : LiveRoleType.audience;
        String rotation = roomInfo.rotation;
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
                instance.anchorStream = new BeautyEffectManager(false, true);
            } else if (roleType == LiveRoleType.audience) {
                instance.anchorStream = new AudienceLiveStream(null);
            } else {
                instance.anchorStream = new AnchorLiveStream();
            }
            // Each start replaces the room helper, so roomMsgListener and the debug panel are
            // added to the new one.
            instance.liveRoom = new LiveRoomHelper();
            manager = instance;
        }
        LiveRoomState.getInstance().playing = true;
        LiveWindowManager.getInstance().floatBallEnabled = false;
        LiveDebugPanel panel = debugPanel;
        if (panel != null && !PatchProxy.proxy(new Object[0], panel, LiveDebugPanel.changeQuickRedirect, false,
                58980, new Class[0], void.class).isSupported && !DebugFlags.disabled) {
            LiveRoomHelper panelRoom = instance.liveRoom;
            if (panelRoom != null) {
                panelRoom.addMsgListener(panel);
            }
        }
        LiveBaseStream stream = manager.anchorStream;
        liveStream = stream;
        LiveRoomHelper liveRoom = manager.liveRoom;
        // linkStartTime is stamped here, and onDestroy measures roomExit from it.
        long enterTime = linkStartTime = SystemClock.elapsedRealtime();
        presenter.traceLog("roomEnter", "timestamp", String.valueOf(enterTime));
        // The preview is bound before the URL starts.
        stream.startPreview(videoView);
        stream.startLive(roomInfo.url);
        if (isAnchor) { // 主播
            // 读取美颜参数
            String paramsJson = AppHelper.preferences.getString("liveBeautyParams", null);
            // Settings saved by the editor click are reused; without them, the defaults of
            // ZZBeautyParams apply.
            if (!AppHelper.strings().isEmpty(paramsJson)) {
                beautyParams = AppHelper.json().fromJson(paramsJson, ZZBeautyParams.class);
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
                    // Writes the params' mLevels array into the panel's private field of that
                    // name, so the panel and beautyParams share one array and later
                    // onBeautyParamsChange writes show up in the panel. Any Throwable, such as a
                    // missing field, is reported and startup continues.
                    Field levelsField = beautyPanel.getClass().getDeclaredField("mLevels");
                    levelsField.setAccessible(true);
                    levelsField.set(beautyPanel, panelParams.mLevels);
                    beautyPanel.selectItem(0);
                } catch (Throwable e) {
                    AppHelper.getReportUtil().postCatchException("BeautyPanelInitFailed", e.getMessage());
                }
            }
            ((BeautyEffectManager) stream).setPushListener(pushListener);
        } else {
            ((AudienceLiveStream) stream).setPlayListener(playListener);
        }
        // The room is joined only after the stream and its listener are in place, and the
        // presenter is told once joining has been requested.
        liveRoom.addMsgListener(roomMsgListener);
        liveRoom.enterRoom(roomInfo);
        presenter.enterRoomInitFinish(stream);
        LiveRoomState.getInstance().liveInfo = liveInfo;
    }

    /**
     * Pushes every saved beauty value to the pusher; the filter mix level is divided by 10, so
     * level 7 becomes 0.7.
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
        // Makes the cover visible whenever coverView exists; onPlayBegin in playListener hides it
        // again.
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

    /**
     * Next room cover, with the avatarNameText label hidden.
     */
    public void updateAvatar(String avatarUrl) {
        if (PatchProxy.proxy(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 59065,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        setImageWithLabel(avatarView2, avatarUrl, avatarNameText, null);
    }

    public void setImageWithLabel(SimpleDraweeView imageView, String imageUrl, TextView labelView, String label) {
        if (PatchProxy.proxy(new Object[]{imageView, imageUrl, labelView, label}, this, changeQuickRedirect, false,
                59066, new Class[]{SimpleDraweeView.class, String.class, TextView.class, String.class},
                void.class).isSupported) {
            return;
        }
        // Acts only when both views exist; the label is hidden when it is empty.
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
        // The instrumentation calls bracket super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public final void handleLinkMsg(@NonNull LiveLinkStatusInfo linkStatusInfo) {
        if (PatchProxy.proxy(new Object[]{linkStatusInfo}, this, changeQuickRedirect, false, 59117,
                new Class[]{LiveLinkStatusInfo.class}, void.class).isSupported) {
            return;
        }
        // Applies a common-link status: toasts the tip, stores the info, sets the bitrate and acts
        // on the status code.
        if (!TextUtils.isEmpty(linkStatusInfo.tipMsg)) {
            ToastBuilder.make(linkStatusInfo.tipMsg, ToastStyle.DEFAULT).show();
        }
        this.linkStatusInfo = linkStatusInfo;
        ZZLiveManager.Holder.instance.setBitrate(linkStatusInfo.getSimpleCode());
        switch (this.linkStatusInfo.status) {
            // 200 and 300 lock the pager, and closePanel unlocks it.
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
                // An audio link (linkType 1) seen by a third viewer, who is neither the applicant
                // nor the anchor. The small window shows the applicant's name with the speaking
                // animation and hides the timer and the tap area. Without a presenter, the uid is
                // empty.
                if (1 == linkStatusInfo.linkType
                        && !myUid.equals(linkStatusInfo.applyUid) && !myUid.equals(linkStatusInfo.anchorUid)) {
                    AudienceLinkPanel panel = clickListener;
                    if (panel != null) {
                        String applyUserName = linkStatusInfo.applyUserName;
                        // A patch here returns from handleLinkMsg altogether.
                        if (PatchProxy.proxy(new Object[]{applyUserName}, panel, AudienceLinkPanel.changeQuickRedirect,
                                false, 59186, new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        if (presenter != null) {
                            presenter.traceLog("commonLinkAudiencesAudioShow");
                        }
                        panel.setPanelVisible(true);
                        if (!AppHelper.strings().isEmpty(applyUserName)) {
                            panel.nicknameText.setText(applyUserName);
                        }
                        commonLinkWindow.updateLinkLayout(1);
                        panel.animationView.setVisibility(View.VISIBLE);
                        panel.hintView.setVisibility(View.GONE);
                        panel.statusText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // 400–403 and 500 end the link through closePanel.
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
                // Same third-viewer test as for 301; here the small window is hidden.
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

    /**
     * Small window of a common link. It owns the window's views, the preview swapping and the
     * window's visibility; clicks go to commonLinkWindow.
     */
    @NBSInstrumented
    public class AudienceLinkPanel implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View linkMicRootView;
        public ZZLiveVideoView linkMicVideoView;
        public LottieAnimationView animationView;
        public ZZTextView statusText;
        public ZZTextView nicknameText;
        public View hintView;

        /**
         * Last value from setViewShowTimeSec. It is copied to lastLinkTime when a link starts, so
         * the timer counts from that moment.
         */
        public long lastEventTimeMs;
        public BeautyEffectManager anchorMixStream;
        public AudienceLiveStream anchorPreviewStream;
        public AudienceLiveStream audienceLiveStream;
        public BeautyEffectManager audienceViewStream;
        public View closeView;

        /**
         * -1 means no link; setViewShowTimeSec skips the timer then, and hiding the panel resets
         * it.
         */
        public long lastLinkTime = -1L;

        /**
         * Flags read by onResume to decide which preview goes into which window.
         */
        public boolean anchorMixActive = true;
        public boolean audienceToggleActive = false;

        /**
         * Ends a link. It unlocks the pager, closes the dialog and stops by role: the fragment's
         * stopLinkMicWithAnchor for a host who is not an assistant, CommonLinkWindow's audience
         * stop otherwise. Finally it clears linkStatusInfo2.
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
                if (presenter.isHost() && !presenter.isAssistant()) {
                    stopLinkMicWithAnchor(false);
                } else {
                    commonLinkWindow.stopLinkMicWithAudience(false);
                }
            }
            linkStatusInfo2 = null;
        }

        /**
         * anchorMixActive true uses the normal layout, false the swapped one.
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
         * Normal layout: the pusher previews into the main videoView and the player into the small
         * link view. bindPreviewsSwapped reverses the two.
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
         * Pusher and player that refreshLinkLayout places according to bigWindow.
         */
        public LivePusher pusher;
        public AccelPlayer accelPlayer;
        public boolean bigWindow;
        public int currentLinkStatus;
        public int targetLinkStatus;

        public ProfitableLiveFragment getFragment() {
            return ProfitableLiveFragment.this;
        }

        /**
         * Sets the fragment's audienceLinking flag and the panel's visibility together.
         */
        public void setLinking(boolean linking) {
            audienceLinking = linking;
            setPanelVisible(linking);
        }

        /**
         * Delegates the layout for the link type to the small window.
         */
        public void updateLinkType(int linkType) {
            commonLinkWindow.updateLinkLayout(linkType);
        }

        /**
         * bigWindow true puts the pusher on the main view and the player on the small one, and
         * records 1 as the target status; false does the reverse and records 0.
         */
        public void refreshLinkLayout() {
            targetLinkStatus = bigWindow ? 1 : 0;
            pusher.startPreview(bigWindow ? videoView : linkMicVideoView);
            accelPlayer.startPreview(bigWindow ? linkMicVideoView : videoView);
        }

        /**
         * Forwards to commonLinkWindow, which handles the close and tap-area ids.
         */
        @Override
        public void onClick(View v) {
            commonLinkWindow.onClick(v);
        }

        /**
         * Visible: the root and the tap area are shown and the panel offset is 284. Hidden:
         * lastLinkTime goes back to -1, the root is GONE and the offset is 116. The duration text
         * is cleared in both cases.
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
            commonLinkWindow.setDurationText("");
        }
    }

    public CommonLinkWindow commonLinkWindow;

    public boolean canPull = true;

    /**
     * True while the audience side of a common link is active; stopLinkMicWithAudience clears it.
     */
    public boolean audienceLinking = false;

    /**
     * 连麦小窗
     */
    @NBSInstrumented
    public class CommonLinkWindow implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View linkLayout;
        public ZZLiveVideoView linkVideoView;
        public LottieAnimationView speakingAnimView;
        public ZZTextView durationText;
        public ZZTextView nickNameText;
        public View closeView;
        /**
         * Copied to startTime when a link starts.
         */
        public long currentTime;
        public BeautyEffectManager audiencePushStream;
        public AudienceLiveStream audiencePlayStream;
        public AudienceLiveStream anchorPlayStream;
        public BeautyEffectManager anchorPushStream;
        public View touchDelegateView;
        public long startTime = -1L;
        /**
         * anchorLayoutDefault is true while the host's camera is in the main view, and
         * audienceLayoutSwapped tracks the audience pair. Each tap on the small window flips the
         * relevant flag.
         */
        public boolean anchorLayoutDefault = true;
        public boolean audienceLayoutSwapped = false;

        /**
         * Host side of a common link; needs the remote id and the URL. It marks anchorLinking,
         * shows the panel with the partner's name, plays the partner in the small window and lays
         * it out by link type. It then detaches the pusher's listener, picks the render mode and
         * starts the timer.
         */
        public void startLinkMicWithAnchor(@NonNull LiveLinkMicAnswerWithAnchorInfo info) {
            if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59188,
                    new Class[]{LiveLinkMicAnswerWithAnchorInfo.class}, void.class).isSupported) {
                return;
            }
            LiveTrace.trace("liveRoom", "liveAnchorStartLinkMic", "info", String.valueOf(info));
            LogUtil.log("ModuleLiveLog startLinkMicWithAnchor LiveLinkMicAnswerWithAnchorInfo = %s", info);
            if (!TextUtils.isEmpty(info.linkRemoteId) && !TextUtils.isEmpty(info.liveUrl)) {
                ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                fragment.anchorLinking = true;
                fragment.anchorPanelController.updateLinkState(true, true, true);
                clickListener.setPanelVisible(true);
                nickNameText.setText(info.userNickName);
                String linkRemoteId = info.linkRemoteId;
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                (anchorPlayStream = (AudienceLiveStream) instance.createLinkSession(linkRemoteId)
                        .setFeedbackUrl(info.feedbackUrl).stream).startPreview(linkVideoView);
                // The listener is attached after startLive; its onPlayBegin sends the mix request.
                anchorPlayStream.startLive(info.liveUrl);
                updateLinkLayout(info.linkType);
                anchorPlayStream.setPlayListener(new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPlayBegin() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59208, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        ProfitableLiveContract$Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
                        if (currentPresenter != null) {
                            currentPresenter.sendMixStreamRequest(linkRemoteId);
                            LogUtil.log("ModuleLiveLog commonLink startLinkMicWithAnchor-onPlayBegin linkRemoteId = %s",
                                    linkRemoteId);
                        }
                        LiveTrace.trace("liveRoom", "linkMicPullSuccess");
                    }

                    @Override
                    public void onPlayError(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect,
                                false, 59209, new Class[]{int.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.log("ModuleLiveLog commonLink startLinkMicWithAnchor-onPlayError linkRemoteId = %s \uff0c errCode = %s , errMsg = %s",
                                linkRemoteId, errCode, errMsg);
                        LiveTrace.trace("liveRoom", "linkMicPullError", "errCode", String.valueOf(errCode), "errMsg", errMsg);
                    }

                    @Override
                    public void onPlayChangeResolution(int width, int height) {}

                    @Override
                    public void onPlayEnd() {}

                    @Override
                    public void onPlayLoading(String message) {}
                });
                (anchorPushStream = (BeautyEffectManager) instance.anchorStream).setPushListener(null);
                anchorPushStream.resume();
                anchorLayoutDefault = true;
                LiveInfo currentLiveInfo = ProfitableLiveFragment.this.liveInfo;
                // Only linkBigWin "0" together with a video link (type 2) keeps the host out of
                // the main window, with render mode 2 and anchorLayoutDefault false. Every other
                // case uses mode 3.
                if (currentLiveInfo != null && "0".equals(currentLiveInfo.linkBigWin) && 2 == info.linkType) {
                    anchorLayoutDefault = false;
                    anchorPushStream.setRenderMode(2);
                } else {
                    anchorPushStream.setRenderMode(3);
                }
                // Timer start: e.g. lastEventTimeMs 500 and a later show time of 565 give 65 s,
                // shown as "00", "01", "05".
                clickListener.lastLinkTime = clickListener.lastEventTimeMs;
                startTime = currentTime;
                return;
            }
            // A missing id or URL only shows a failure toast.
            ToastBuilder.make("\u8fde\u9ea6\u4fe1\u606f\u7f3a\u5931", ToastStyle.FAIL).show();
        }

        /**
         * Host hang-up of a common link. It hides the panel, sends a close request of type "2"
         * when initiative is set and resets the panel link state. While anchorLinking is set and
         * the stream is a pusher, it restores the listener, render mode, preview and media. The
         * link stream is released in every case.
         */
        public void stopLinkMicWithAnchor(boolean initiative) {
            if (PatchProxy.proxy(new Object[]{new Byte(initiative ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 59190, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            LogUtil.log("ModuleLiveLog commonLink stopLinkMicWithAnchor initiative=%s", initiative);
            clickListener.setPanelVisible(false);
            if (initiative) {
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                ProfitableLiveFragment.this.presenter.sendLinkMicCloseRequest(linkRemoteId, "2");
            }
            ProfitableLiveFragment.this.anchorPanelController.updateLinkState(true, false, true);
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            LiveBaseStream stream = instance.anchorStream;
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            if (fragment.anchorLinking && stream instanceof BeautyEffectManager) {
                BeautyEffectManager pushStream = (BeautyEffectManager) stream;
                pushStream.setPushListener(fragment.pushListener);
                pushStream.setRenderMode(ProfitableLiveFragment.this.anchorPanelController.renderMode);
                pushStream.startPreview(ProfitableLiveFragment.this.videoView);
                pushStream.enableMedia(true, true);
                pushStream.resume();
                ProfitableLiveFragment.this.anchorLinking = false;
            }
            instance.releaseLinkStream();
        }

        /**
         * Audience hang-up. It closes the dialog, hides the panel, sends the close request when
         * initiative is set and clears audienceLinking. It releases the link stream first and then
         * restarts playback of the current URL in videoView with playListener.
         */
        public final void stopLinkMicWithAudience(boolean initiative) {
            if (PatchProxy.proxy(new Object[]{new Byte(initiative ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 59194, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            LogUtil.log("ModuleLiveLog commonLink stopLinkMicWithAudience initiative=%s", initiative);
            CloseableDialog dialog = ProfitableLiveFragment.this.closeDialog;
            if (dialog != null) {
                dialog.closeWithAnimation();
            }
            clickListener.setPanelVisible(false);
            if (initiative) {
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                ProfitableLiveFragment.this.presenter.sendLinkMicCloseRequest(linkRemoteId, "2");
            }
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            fragment.audienceLinking = false;
            fragment.anchorPanelController.updateLinkState(false, false, false);
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            instance.releaseLinkStream();
            LiveBaseStream stream = instance.anchorStream;
            if (stream instanceof AudienceLiveStream) {
                AudienceLiveStream playStream = (AudienceLiveStream) stream;
                playStream.setPlayListener(ProfitableLiveFragment.this.playListener);
                playStream.startLive(ProfitableLiveFragment.this.presenter.getCurrentLiveUrl());
                playStream.startPreview(ProfitableLiveFragment.this.videoView);
            }
        }

        /**
         * 时间单位补足两位
         */
        public final String formatTimeUnit(long value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false,
                    59199, new Class[]{long.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Values above 9 are used as they are; smaller ones get a leading zero. E.g. 7 gives
            // "07", 9 gives "09" and 12 gives "12".
            return value > 9L ? String.valueOf(value) : StringBuilderHelper.newBuilder("0", value, "").toString();
        }

        public final void setDurationText(String text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59200, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            // Does nothing before the view is bound.
            TextView textView = durationText;
            if (textView != null) {
                textView.setText(text);
            }
        }

        /**
         * 1 为语音连麦，2 为视频连麦
         */
        public final void updateLinkLayout(int linkType) {
            if (PatchProxy.proxy(new Object[]{new Integer(linkType)}, this, changeQuickRedirect, false, 59197,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            // Video (2): black background, animation stopped, video, close, name and timer shown,
            // tap swapping enabled, height 142dp, name margin 0. Audio (1): about 70% opaque
            // black, video hidden, speaking animation played from the bundled asset, tap swapping
            // disabled, height 93dp, name margin 10dp. Any other value changes nothing.
            if (linkType != 1) {
                if (linkType == 2) {
                    linkLayout.setBackgroundColor(Color.BLACK);
                    speakingAnimView.setVisibility(View.GONE);
                    speakingAnimView.cancelAnimation();
                    linkVideoView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.VISIBLE);
                    nickNameText.setVisibility(View.VISIBLE);
                    touchDelegateView.setEnabled(true);
                    durationText.setVisibility(View.VISIBLE);
                    if (linkLayout.getLayoutParams() != null) {
                        ((ConstraintLayout.LayoutParams) nickNameText.getLayoutParams()).bottomMargin = 0;
                        linkLayout.getLayoutParams().height = AppHelper.math().dp2px(142.0F);
                        linkLayout.requestLayout();
                    }
                }
            } else {
                linkLayout.setBackgroundColor(Color.parseColor("#b3000000"));
                linkVideoView.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
                nickNameText.setVisibility(View.VISIBLE);
                durationText.setVisibility(View.VISIBLE);
                speakingAnimView.setVisibility(View.VISIBLE);
                touchDelegateView.setEnabled(false);
                speakingAnimView.setAnimation("lottie/common_link_speaking.json");
                speakingAnimView.playAnimation();
                if (linkLayout.getLayoutParams() != null) {
                    ((ConstraintLayout.LayoutParams) nickNameText.getLayoutParams()).bottomMargin = (int) AppHelper.res()
                            .getDimension(R.dimen.dp10);
                    linkLayout.getLayoutParams().height = AppHelper.math().dp2px(93.0F);
                    linkLayout.requestLayout();
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59201, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Close: a result URL from the manager opens instead of a dialog. Otherwise the stored
            // link success's closePop shows a confirm dialog, and a true result stops the link by
            // role with initiative. The tap is traced either way.
            if (view.getId() == R.id.common_link_close) {
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                int code = instance.getLinkMicStatus();
                String resultUrl = instance.getResultUrl();
                if (!TextUtils.isEmpty(resultUrl)) {
                    UrlRouter.of(resultUrl).putParam("init_from", CountFormatter.getInitFrom())
                            .open(ProfitableLiveFragment.this.getCurrentActivity());
                } else {
                    ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                    LiveLinkStatusInfo statusInfo = fragment.linkStatusInfo;
                    if (statusInfo != null && statusInfo.success != null) {
                        BaseActivity currentActivity = fragment.getCurrentActivity();
                        LiveDialogInfo closePop = ProfitableLiveFragment.this.linkStatusInfo.success.closePop;
                        IResult closeCallback = new IResult() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onComplete(Object value) {
                                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 59214,
                                        new Class[]{Object.class}, void.class).isSupported) {
                                    return;
                                }
                                Boolean confirmed = (Boolean) value;
                                if (!PatchProxy.proxy(new Object[]{confirmed}, this, changeQuickRedirect, false, 59213,
                                        new Class[]{Boolean.class}, void.class).isSupported && confirmed != null
                                        && confirmed) {
                                    if (ProfitableLiveFragment.this.presenter.isHost()
                                            && !ProfitableLiveFragment.this.presenter.isAssistant()) {
                                        CommonLinkWindow.this.stopLinkMicWithAnchor(true);
                                    } else {
                                        CommonLinkWindow window = CommonLinkWindow.this;
                                        if (!PatchProxy.proxy(new Object[]{window, new Byte((byte) 1)}, null,
                                                CommonLinkWindow.changeQuickRedirect, true, 59207,
                                                new Class[]{CommonLinkWindow.class, boolean.class},
                                                void.class).isSupported) {
                                            window.stopLinkMicWithAudience(true);
                                        }
                                    }
                                }
                            }
                        };
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{currentActivity, closePop, closeCallback},
                                null, DialogHelper.changeQuickRedirect, true, 59609,
                                new Class[]{FragmentActivity.class, LiveDialogInfo.class, IResult.class},
                                CloseableDialog.class);
                        if (result.isSupported) {
                            CloseableDialog dialog = (CloseableDialog) result.result;
                        } else if (closePop != null) {
                            String title = closePop.title;
                            String content = closePop.content;
                            // Button labels are copied in order, one for each closePop button.
                            String[] buttons = new String[AppHelper.array().getSize(closePop.button)];
                            for (int i = 0; i < AppHelper.array().getSize(closePop.button); i++) {
                                buttons[i] = closePop.button.get(i).content;
                            }
                            DialogParam dialogInfo = new DialogParam<>();
                            dialogInfo.title = title;
                            dialogInfo.content = content;
                            dialogInfo.buttons = buttons;
                            DialogHelper.showDialog(currentActivity, dialogInfo, new DialogResultCallback(closeCallback));
                        }
                    }
                }
                ProfitableLiveContract$Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
                if (currentPresenter != null) {
                    currentPresenter.traceLog("hangUpBtnClick");
                }
                LogUtil.log("LiveLinkMicWindowHelper#linkMicCloseAction#commonLink code = %s , resultUrl = %s",
                        code, resultUrl);
            } else if (view.getId() == R.id.common_link_touch_delegate) {
                // If the host is linking, the host pair is swapped and anchorLayoutDefault flips;
                // otherwise the audience pair is swapped and audienceLayoutSwapped flips.
                int isAnchorLinking = ProfitableLiveFragment.this.anchorLinking ? 1 : 0;
                if (!PatchProxy.proxy(new Object[]{new Byte((byte) isAnchorLinking)}, this, changeQuickRedirect, false,
                        59202, new Class[]{boolean.class}, void.class).isSupported) {
                    // 点击小窗切换大小窗画面
                    if (isAnchorLinking != 0) {
                        if (anchorLayoutDefault) {
                            clickListener.bindPreviewsSwapped(anchorPushStream, anchorPlayStream);
                            anchorLayoutDefault = false;
                        } else {
                            clickListener.bindPreviewsNormal(anchorPushStream, anchorPlayStream);
                            anchorLayoutDefault = true;
                        }
                    } else if (audienceLayoutSwapped) {
                        clickListener.bindPreviewsSwapped(audiencePushStream, audiencePlayStream);
                        audienceLayoutSwapped = false;
                    } else {
                        clickListener.bindPreviewsNormal(audiencePushStream, audiencePlayStream);
                        audienceLayoutSwapped = true;
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
