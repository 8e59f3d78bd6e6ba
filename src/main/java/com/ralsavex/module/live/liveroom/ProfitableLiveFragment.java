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
import com.ralsavex.module.live.R$color;
import com.ralsavex.module.live.R$id;
import com.ralsavex.module.live.R$string;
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

import app.core.live.module.room.LiveRoomDebugPanel;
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
import app.core.util.api.UtilApi;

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

/**
 * Live room page for both host and audience. roomMsgListener below turns room messages into UI
 * changes.
 */
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View, View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener, ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    public boolean anchorIsAppeared = false;
    public Boolean sessionExpired = Boolean.FALSE;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These dp sizes are converted to pixels once, when the class loads.
     */
    public static int buttonHeight = UtilApi.getDimenUtil().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = UtilApi.getDimenUtil().dp2px(20.0F);
    public static int buttonMargin = UtilApi.getDimenUtil().dp2px(10.0F);
    public static final int liveVideoViewId = R$id.zz_live_video_view;
    public View contentView;
    public View contentLayoutView;
    public StickerController stickerManager;
    public View settingPanelView;
    public FilterSettingPanel filterSettingPanel;
    public BeautySettingPanel beautySettingPanel;
    public LivePanelController anchorPanelController;
    public ZZLiveVideoView videoView;
    public TextView preCoverTitle;
    public SimpleDraweeView coverBg;
    public ZZTextView anchorName;
    public SimpleDraweeView anchorAvatar;
    public TextView suspendTitle;
    public SimpleDraweeView endCoverView;
    public View liveEndView;
    public View closeButton;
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
    public LiveRoomDebugPanel debugPanel;
    public LinkMicController linkMicController;
    public LinkMicHandler clickListener;
    public LiveLinkStatusInfo linkStatusInfo;
    public LiveLinkStatusInfo linkStatusInfo2;
    public LiveBaseStream liveStream;
    public LiveCustomToastView customToastView;
    public ScreenStatusHelper screenStatusHelper;
    public ZZBeautyParams beautyParams;
    public BaseActivity activity;
    public ProfitableLiveContract$Presenter presenter;
    public long lastLinkMicTimestamp;
    public CloseableDialog closeDialog;
    public NoScrollVerticalViewPager audiencePager;
    public LiveInfoViewPager infoPager;
    public ViewStub noviceGuideStub;
    public View coverView;
    /**
     * This starts as null, not false. Unboxing it before it is assigned throws
     * NullPointerException.
     */
    public Boolean noviceGuideShown;
    public final String retryConnectText = UtilApi.getAppUtil().getStringById(R$string.live_retry_connect);
    public final int backgroundColor = UtilApi.getAppUtil().getColorById(R$color.live_background);
    public boolean hasLoaded = false;
    public LiveInfo liveInfo = null;
    public int currentPage = -1;
    public long enterTimeMillis = 0L;
    public long linkStartTime = -1L;
    public boolean canScroll = true;

    /**
     * onLiveRecvInfo picks a branch by the class of the payload, and by the type string when the
     * payload is null.
     */
    public ILiveRoomMsgListener roomMsgListener = new ILiveRoomMsgListener() {
        @Override
        public void onEnterRoom(String roomId) {
            // Entering a room clears the floating window's mute flag, which a suspend message may
            // have set.
            LiveWindowManager.getInstance().isMuted = false;
        }

        @Override
        public void onEnterRoomResult(ZZLiveCommon.LiveErrorInfo errorInfo) {
            // roomInfo is null when no liveInfo is loaded yet, and updateRoomInfo receives it as
            // is.
            LiveRoomInfo roomInfo = (liveInfo == null ? null : liveInfo.roomInfo); // 页面信息
            // errorCode 0 means success. A null errorInfo counts as a failure and is reported as
            // the string "null".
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
                UtilApi.getTraceUtil().postCatchException("LiveEnterRoomResultFailed", String.valueOf(errorInfo));
            }
        }

        @Override
        public void onLiveRecvInfo(String type, Object o, String data) {
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            LivePanelController panelController = fragment.anchorPanelController;
            // messages are only dispatched while the panel's root view is still attached to a context
            boolean panelReady = panelController != null && panelController.rootView != null
                    && panelController.rootView.getContext() != null;
            // A null payload never reaches the class checks. The only null-payload message handled
            // is "CONTINUELIVE", and that path runs without the panel-ready check.
            if (panelReady && o != null) {
                if (o instanceof LiveSuspendInfo) {
                    LiveSuspendInfo info = (LiveSuspendInfo) o;
                    // On suspend the host marks the live as suspended, shows the mask with a
                    // countdown and mutes. The audience side deactivates the panel and mutes the
                    // floating window. "CONTINUELIVE" below undoes each of these steps, so a
                    // change here needs a matching change there.
                    if (presenter.isHost()) {
                        presenter.setLiveSuspendStatus(true);
                        panelController.suspendMaskView.setVisibility(View.VISIBLE);
                        panelController.suspendLayout.setVisibility(View.VISIBLE);
                        panelController.suspendContentView.setText(panelController.presenter.getCurrentSuspendItemVo().content);
                        if (info.suspendCountdown != null) {
                            // The host's close countdown is what remains after the time already
                            // suspended. For example, closeLiveCountdown 600 and suspendCountdown
                            // "120" give 480. Both Long.parseLong calls need suspendCountdown to
                            // hold plain decimal digits. The difference is narrowed to int.
                            panelController.suspendCloseCountdown = (int) (panelController.presenter.getCurrentSuspendItemVo().closeLiveCountdown
                                    - Long.parseLong(info.suspendCountdown));
                            // The countdown view takes milliseconds while the message carries
                            // seconds, so "120" becomes 120000.
                            panelController.suspendCountDownView.setCountDownTime(Long.parseLong(info.suspendCountdown) * 1000L);
                            panelController.suspendCountDownView.start(0L);
                        }
                        setMute(true);
                    } else {
                        panelController.setLiveActive(false);
                        LiveWindowManager.getInstance().isMuted = true;
                        // info.content must be JSON with "title" and "content" strings. If either
                        // is missing, the banner and the floating-window text are skipped. The
                        // panel still stays inactive and muted from the lines above.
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
                            int praiseCount = UtilApi.getParseUtil().parseInt(msgInfo.count.priseCount);
                            // Count updates apply to the audience only. The host skips this whole
                            // block, while top counts, notices and pasters below apply to both.
                            if (!panelController.presenter.isHost()) {
                                LiveAudienceBottomViewHelper bottomHelper = panelController.bottomViewHelper;
                                MsgRoomInfo.CountInfo count = msgInfo.count;
                                bottomHelper.updateOrderCount(count.orderCount, count.orderDesc);
                                if (!TextUtils.isEmpty(msgInfo.count.infoCount)) {
                                    panelController.bottomViewHelper.updateInfoCount(UtilApi.getParseUtil().parseInt(msgInfo.count.infoCount));
                                }
                                if (!TextUtils.isEmpty(msgInfo.count.priseCount)) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // the like animation plays at most once a second
                                    if (praiseCount != panelController.bottomViewHelper.getPraiseCount()
                                            && currentTimeMillis - panelController.lastPraiseAnimTime >= 1000L) {
                                        // The comparison above sees the helper's previous count,
                                        // because praiseCount is only written further down.
                                        panelController.lastPraiseAnimTime = currentTimeMillis;
                                        panelController.praiseAnimView.startAnim(false);
                                    }
                                    LiveAudienceBottomViewHelper praiseHelper = panelController.bottomViewHelper;
                                    TextView praiseView = praiseHelper.praiseCountView;
                                    boolean praiseUpdated;
                                    if (praiseView != null) {
                                        // the count shown so far is kept in the view's tag
                                        int shownCount;
                                        if (praiseView.getTag() instanceof Integer) {
                                            shownCount = (Integer) praiseView.getTag();
                                        } else {
                                            shownCount = 0;
                                        }
                                        // The shown count never goes down. A lower server value
                                        // keeps shownCount as the stored value, and the helper's
                                        // praiseCount is only replaced on an increase. For
                                        // example, a tag of 120 and an incoming 100 leave 120 in
                                        // place. A missing or non-Integer tag counts as 0, so the
                                        // first positive count always applies.
                                        if (praiseCount > shownCount) {
                                            praiseHelper.setCountText(praiseView, praiseCount, LiveUtil.formatCount(praiseCount));
                                            praiseUpdated = true;
                                        } else {
                                            praiseHelper.setCountText(praiseView, shownCount, LiveUtil.formatCount(praiseCount));
                                            praiseUpdated = false;
                                        }
                                    } else {
                                        praiseUpdated = false;
                                    }
                                    if (praiseUpdated) {
                                        praiseHelper.praiseCount = praiseCount;
                                    }
                                }
                                if (!TextUtils.isEmpty(msgInfo.count.redPacketCount)) {
                                    panelController.bottomViewHelper.updateRedPacketCount(UtilApi.getParseUtil().parseInt(msgInfo.count.redPacketCount));
                                }
                            }
                        }
                        if (!UtilApi.getListUtil().isEmpty(msgInfo.topCount)) {
                            TopCountViewController topCountController = panelController.topCountController;
                            List<MsgRoomInfo.LiveCountInfo> topCount = msgInfo.topCount;
                            for (MsgRoomInfo.LiveCountInfo countInfo : topCount) {
                                if (topCountController.itemViews.containsKey(countInfo.type)) {
                                    LiveDataInfoItemView itemView = topCountController.itemViews.get(countInfo.type);
                                    // A type that maps to null is skipped every time, because
                                    // containsKey keeps it out of the creation path below.
                                    if (itemView == null) {
                                        continue;
                                    }
                                    if (itemView.getVisibility() != View.VISIBLE) {
                                        itemView.setVisibility(View.VISIBLE);
                                    }
                                    // countInfo.text is appended to the format string itself, so
                                    // it must not contain a bare '%'. A literal percent sign has
                                    // to arrive as "%%". With count "35" and text " views" the
                                    // label reads "35 views".
                                    itemView.setText(String.format("%s" + countInfo.text, countInfo.count));
                                    continue;
                                }
                                // scope "1" is audience only, "2" host only
                                if (topCountController.presenter.isHost() && "1".equals(countInfo.scop)
                                        || !topCountController.presenter.isHost() && "2".equals(countInfo.scop)) {
                                    continue;
                                }
                                LiveDataInfoItemView itemView = new LiveDataInfoItemView(topCountController.context);
                                itemView.rank = UtilApi.getParseUtil().parseInt(countInfo.rank);
                                if (!UtilApi.getStringUtil().isEmpty(countInfo.text)) {
                                    // The same format rule applies here. An empty text leaves the
                                    // new item without a label.
                                    itemView.setText(String.format("%s" + countInfo.text, countInfo.count));
                                }
                                if (topCountController.presenter.isHost() && !UtilApi.getStringUtil().isEmpty(countInfo.anchorUrl)) {
                                    itemView.setOnClickListener(new AnchorTopCountClickListener(topCountController, countInfo));
                                    itemView.setShowArrow(true);
                                } else if (!topCountController.presenter.isHost() && !UtilApi.getStringUtil().isEmpty(countInfo.url)) {
                                    itemView.setOnClickListener(new AudienceTopCountClickListener(topCountController, countInfo));
                                    itemView.setShowArrow(true);
                                } else {
                                    itemView.setShowArrow(false);
                                }
                                topCountController.itemViews.put(countInfo.type, itemView);
                                // insert the new item at its position in rank order
                                ArrayList entries = new ArrayList<>(topCountController.itemViews.entrySet());
                                Collections.sort(entries, new TopCountRankComparator(topCountController));
                                for (int i = 0; i < entries.size(); i++) {
                                    if (countInfo.type.equals(((Map.Entry) entries.get(i)).getKey())) {
                                        // -2 is LayoutParams.WRAP_CONTENT, for both width and
                                        // height.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                        params.rightMargin = topCountController.itemMargin;
                                        // The new view's index among the rank-sorted entries
                                        // becomes its child index. So the container must already
                                        // hold the other items' views in the same sorted order.
                                        // addView throws IndexOutOfBoundsException if the index
                                        // exceeds the child count.
                                        topCountController.container.addView(itemView, i, params);
                                        topCountController.presenter.traceLog("topCountShow", "type", countInfo.type);
                                        break;
                                    }
                                }
                            }
                        }
                        NoticeController noticeController = panelController.noticeController;
                        List<LiveNoticeInfo> notices = msgInfo.notice;
                        if (!UtilApi.getListUtil().isEmpty(notices)) {
                            for (LiveNoticeInfo notice : notices) {
                                int times = notice.getTimes();
                                // Each notice is queued getTimes() times. A zero or negative value
                                // queues nothing, and a null spannable is never queued.
                                for (int i = 0; i < times; i++) {
                                    Spannable noticeSpannable = notice.getNoticeSpannable();
                                    if (noticeSpannable != null) {
                                        noticeController.noticeQueue.add(noticeSpannable);
                                    }
                                }
                            }
                            AnimatorSet animatorSet = noticeController.animatorSet;
                            // playNext is only called when no notice animation is running, so a
                            // new batch never restarts the one on screen.
                            if (animatorSet == null || !animatorSet.isRunning()) {
                                noticeController.playNext();
                            }
                        }
                    }
                    //贴纸
                    if (msgInfo.pasters != null && !UtilApi.getStringUtil().isEqual(presenter.getMyselfUid(), msgInfo.pasterEditor)) {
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
                    LiveGreetInfo info = (LiveGreetInfo) o;
                    GreetViewController greetController = panelController.greetController;
                    if (greetController != null && !TextUtils.isEmpty(info.getContent(greetController.contentKey))) {
                        greetController.greetInfo = info;
                        // The animator is built once per controller and then reused: it runs 0 to
                        // 8 over 4000 ms after a 100 ms delay. A greeting that arrives while it is
                        // running only replaces greetInfo.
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
                    DanmuController danmuController = panelController.danmuController;
                    if (danmuController != null) {
                        danmuController.addDanmu((LiveDanmuInfo) o);
                    }
                } else if (o instanceof LiveProductPopInfo) {
                    LiveProductPopInfo info = (LiveProductPopInfo) o;
                    // The trace is logged even when the activity is finishing and no dialog is
                    // shown.
                    panelController.presenter.traceLog("ALERTSHOW");
                    BaseActivity panelActivity = panelController.activity;
                    ProductPopDialogCallback callback = new ProductPopDialogCallback(panelController);
                    if (panelActivity != null && !panelActivity.isFinishing()) {
                        DialogBuilder builder = DialogBuilder.create();
                        builder.type = "liveAuctionMsg";
                        DialogParam param = new DialogParam<>();
                        param.data = info;
                        // The dialog key is derived from the message object's hashCode. Both
                        // cancelable and outsideCancelable are false.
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
                    // The message type string, not the payload class, picks the card:
                    // "PRIVATEPRODUCT" sets cardType 1 and "PRODUCT" sets 0. The object from the
                    // message is changed before it is shown. Any other type that carries a
                    // LiveProductInfo is ignored.
                    if ("PRIVATEPRODUCT".equals(type)) {
                        ((LiveProductInfo) o).cardType = 1;
                        panelController.showProductCard((LiveProductInfo) o);
                    } else if ("PRODUCT".equals(type)) {
                        ((LiveProductInfo) o).cardType = 0;
                        panelController.showProductCard((LiveProductInfo) o);
                    } else if ("CANCELPRODUCT".equals(type)) {
                        // A cancel is applied to both the public and the private card helper. Each
                        // helper reference is cleared once it has cancelled.
                        LiveProductInfo info = (LiveProductInfo) o;
                        LiveMelteVioViewHelper melteVioHelper = panelController.melteVioHelper;
                        if (melteVioHelper != null) {
                            melteVioHelper.cancelProduct(info);
                            panelController.melteVioHelper = null;
                        }
                        LiveMelteVioViewHelper privateMelteVioHelper = panelController.privateMelteVioHelper;
                        if (privateMelteVioHelper != null) {
                            privateMelteVioHelper.cancelProduct(info);
                            panelController.privateMelteVioHelper = null;
                        }
                    }
                } else if (o instanceof LiveDanmuListInfo) {
                    LiveDanmuListInfo info = (LiveDanmuListInfo) o;
                    DanmuController danmuController = panelController.danmuController;
                    if (danmuController != null) {
                        List<LiveDanmuInfo> danmuList = info.danmuList;
                        if (danmuList != null && danmuList.size() != 0) {
                            if (info.isRoll()) {
                                // emit the danmu one by one, at least 17 ms apart
                                danmuController.rollSubscription = Observable.zip(Observable.from(info.danmuList),
                                        Observable.interval(Math.max(17L, info.interval), TimeUnit.MILLISECONDS),
                                        new DanmuZipFunction(danmuController)).subscribeOn(q.j.a_2.d()).observeOn(q.d.c.a_2.a())
                                        .subscribe(new DanmuSubscriber(danmuController));
                            } else {
                                // The batch goes in at the head, in its given order, ahead of the
                                // danmu already listed. The scroll runs 200 ms later, after the
                                // adapter change.
                                danmuController.danmuList.addAll(0, info.danmuList);
                                danmuController.danmuListView.setVisibility(View.VISIBLE);
                                danmuController.updateScrollState(true);
                                danmuController.adapter.notifyDataSetChanged();
                                danmuController.danmuListView.postDelayed(new DanmuScrollRunnable(danmuController), 200L);
                            }
                        }
                    }
                } else if (o instanceof LiveCloseInfo) {
                    // Only the audience or an assistant leaves on a close message. A host who is
                    // not an assistant stays in the room.
                    if (presenter != null && (!presenter.isHost() || presenter.isAssistant())) {
                        closeLiveRoom();
                    }
                } else if (o instanceof LiveRedPacketInfo) {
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
                    LiveGuideMsgInfo guideInfo = (LiveGuideMsgInfo) o;
                    GuideMsgController guideController = panelController.guideMsgController;
                    String currentLiveRoomId = guideController.presenter.getCurrentLiveRoomId();
                    guideController.guideView.setTag(R$id.live_guide_msg, currentLiveRoomId);
                    // The guide view is tagged with the room id before these checks, so the tag is
                    // set even when nothing is shown. guideShown is set before the record is read,
                    // so later guide messages are ignored while it stays true.
                    if (!TextUtils.isEmpty(guideInfo.getContent()) && !TextUtils.isEmpty(currentLiveRoomId) && !guideController.guideShown) {
                        guideController.guideShown = true;
                        guideController.guideInfo = guideInfo;
                        GuideMsgShowResult showResult = new GuideMsgShowResult(guideController);
                        GuideMsgController.ShownRecord cachedRecord = guideController.cachedRecord;
                        // An in-memory record saves the file read. Otherwise the record is read
                        // from a file in the app cache dir, and an IOException completes with no
                        // record.
                        if (cachedRecord != null) {
                            showResult.onComplete(cachedRecord);
                        } else {
                            // the shown record is cached on disk between sessions
                            try {
                                ZZFileStorage.read(new File(UtilApi.getAppUtil().getAppCacheDir(),
                                        "key_show_live_guide_msg"), new GuideMsgStorageCallback(guideController, showResult));
                            } catch (IOException e) {
                                e.printStackTrace();
                                showResult.onComplete(null);
                            }
                        }
                    }
                } else if (o instanceof StorePacketInfo) {
                    StorePacketInfo storePacketInfo = (StorePacketInfo) o;
                    LiveMelteVioViewHelper melteVioHelper = panelController.melteVioHelper;
                    boolean melteVioShowing;
                    // The store red packet popup only shows when neither the public nor the
                    // private goods card is showing.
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
                            ProfitableLiveContract$View liveView = bottomHelper.liveView;
                            if (liveView != null && LiveUtil.isActivityAlive(liveView.getCurrentActivity())) {
                                // The popup is anchored to the bottom view stored under "6". It
                                // also needs a non-empty money value and a non-empty coupon jump
                                // URL.
                                ILiveBottomViewWrapper wrapper = bottomHelper.bottomViews.get("6");
                                if (wrapper != null && !TextUtils.isEmpty(storePacketInfo.money)) {
                                    String jumpUrlWithCoupon = panelLiveInfo.getJumpUrlWithCoupon();
                                    if (!TextUtils.isEmpty(jumpUrlWithCoupon)) {
                                        // The popup is created on first use and then reused. A
                                        // popup that is already showing is dismissed first, so it
                                        // reopens at the new offset.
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
                                        // Example at density 2: 16dp is 32 px, so a popup 200 px
                                        // wide gets offsetX 32 - 100 = -68. The y offset of -100dp
                                        // is -200 px.
                                        int offsetX = UtilApi.getDimenUtil().dp2px(16.0F) - popup.contentView.getMeasuredWidth() / 2;
                                        popup.showAsDropDown(mainView, offsetX, UtilApi.getDimenUtil().dp2px(-100.0F));
                                    }
                                }
                            }
                        }
                    }
                } else if (o instanceof LiveLotteryInfo) {
                    panelController.showLottery((LiveLotteryInfo) o);
                } else if (o instanceof LiveDialogInfo) {
                    LiveDialogInfo info = (LiveDialogInfo) o;
                    // Either button may be null. The buttons array always has two slots, and a
                    // null button gives a null label.
                    LiveDialogInfo.Button firstButton = UtilApi.getListUtil().getItem(info.button, 0);
                    LiveDialogInfo.Button secondButton = UtilApi.getListUtil().getItem(info.button, 1);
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
                    // With common link support the anchor's answer goes to clickListener, and it
                    // is dropped while that is null. Otherwise startLinkMicWithAnchor handles it.
                    if (liveInfo != null && liveInfo.isSupportCommonLink()) {
                        LinkMicHandler linkMicHandler = clickListener;
                        if (linkMicHandler != null) {
                            linkMicHandler.handleAnchorAnswer((LiveLinkMicAnswerWithAnchorInfo) o);
                        }
                    } else {
                        startLinkMicWithAnchor((LiveLinkMicAnswerWithAnchorInfo) o);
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
                    LiveLinkStatusInfo linkStatusInfo = (LiveLinkStatusInfo) o;
                    if (presenter != null) {
                        presenter.traceLog("linkMicLifecycle", "status", linkStatusInfo.status + "");
                    }
                    // The local linkStatusInfo shadows the field, hence the qualified name. The
                    // panel compares the fragment's stored status with the new one before
                    // handleLinkStatus runs.
                    panelController.updateLinkStatus(ProfitableLiveFragment.this.linkStatusInfo, linkStatusInfo);
                    handleLinkStatus(linkStatusInfo);
                } else if (o instanceof LiveLinkApplyTipInfo) {
                    panelController.showLinkApplyTip((LiveLinkApplyTipInfo) o);
                }
            } else if (o == null && type.equals("CONTINUELIVE")) {
                // This mirrors the suspend branch: each step here reverses one done for
                // LiveSuspendInfo.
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
            // Every message is logged here, including those dropped by the checks above.
            Log.e(ProfitableLiveFragment.this.TAG, "onLiveRecvInfo: " + o);
        }

        @Override
        public void onRoomDeleteEvent() {
            ProfitableLiveContract$Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
            // Only the audience ends playback when the room is deleted.
            if (currentPresenter != null && !currentPresenter.isHost()) {
                ProfitableLiveFragment.handlePlayEnd(ProfitableLiveFragment.this);
            }
        }

        @Override
        public void onLeaveRoomEvent() {

        }
    };
}
