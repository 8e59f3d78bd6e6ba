package app.core.live.module.room.panel;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.view.DivergeView;
import com.ralsavex.module.live.liveroom.view.ILiveBottomViewWrapper;
import com.ralsavex.module.live.liveroom.view.ILiveFacadeView;
import com.ralsavex.module.live.liveroom.view.LiveBannerPopWindow;
import com.ralsavex.module.live.liveroom.view.LiveCameraConfigView;
import com.ralsavex.module.live.liveroom.view.LiveLeftGiftEffectView;
import com.ralsavex.module.live.liveroom.view.helper.LiveAudienceBottomViewHelper;
import com.ralsavex.module.live.liveroom.view.helper.LiveLikeEffectHelper;
import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;
import com.ralsavex.module.live.liveroom.vo.LiveBannerInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveBubbleInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveIdentifyCardCancel;
import com.ralsavex.module.live.liveroom.vo.msg.LiveIdentifyResultInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveLotteryInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveWelfareInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkApplyTipInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicButtonInfo;
import com.ralsavex.module.live.view.StopwatchTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.module.live.room.panel.record.RecordingController;
import app.core.live.module.room.panel.widget.DanmuController;
import app.core.live.module.room.panel.widget.GreetViewController;
import app.core.live.module.room.panel.widget.GuideMsgController;
import app.core.live.module.room.panel.widget.NoticeController;
import app.core.live.module.room.panel.widget.PasterViewController;
import app.core.live.module.room.panel.widget.TopCountViewController;
import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;
import app.core.router.api.UrlRouter;
import app.platform.module.live.room.panel.widget.RecordPanel;
import app.shared.live.room.helper.danmu.msg.DanmuListHelper;
import app.util.AppHelper;
import lib.app.live.room.feature.panel.widget.PopupBackHandler;

/** The live room's info overlay (counts, notices, greetings, danmu, cards, suspend mask, link state); built and fed by ProfitableLiveFragment. */
public class LivePanelController implements ILiveFacadeView, LiveMelteVioViewHelper.GoodCardStatusCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final long CARD_DURATION = 5000L;
    public ProfitableLiveContract$Presenter presenter;
    public ProfitableLiveContract$View view;
    public BaseActivity activity;
    public List<ILiveBottomViewWrapper> bottomWrappers;
    public final List<BaseLiveRoomViewHelper> viewHelpers = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LiveInfo liveInfo;
    public View rootView;
    public LinearLayout contentLayout;
    public View suspendMaskView;
    public View suspendLayout;
    public TextView suspendContentView;
    public StopwatchTextView suspendCountDownView;
    public int suspendCloseCountdown;
    public TextView netSpeedView;
    public long lastNetSpeedUpdateTime;
    public TextView linkStateView;
    public TextView followView;
    public View anchorStubView;
    public Runnable pendingRoomInfoTask;
    public ObjectAnimator anchorStubAnimator;
    public LinearLayout cardLayout;
    public LiveLeftGiftEffectView giftEffectView;
    public LiveCameraConfigView cameraConfigView;
    public LiveAudienceBottomViewHelper bottomViewHelper;
    public LiveLikeEffectHelper praiseAnimView;
    public long lastPraiseAnimTime;
    public LiveMelteVioViewHelper melteVioHelper;
    public LiveMelteVioViewHelper privateMelteVioHelper;
    public TopCountViewController topCountController;
    public NoticeController noticeController;
    public GreetViewController greetController;
    public DanmuController danmuController;
    public GuideMsgController guideMsgController;
    public PasterViewController pasterViewController;
    public RecordPanel recordPanel;
    public RecordingController recordingController;
    public long recordTime;
    public PopupBackHandler popupBackHandler;
    public int pushMode = 2;
    public int renderMode = 3;
    public int panelOffset;
    public String identifyCardId;

    @Override
    public View onCreateView(BaseActivity page) {
        releaseViews();
        activity = page;
        FrameLayout root = new FrameLayout(page);
        rootView = root;
        int padding = dp(12);
        contentLayout = new LinearLayout(page);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(padding, padding, padding, padding);
        root.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topCountLayout = new LinearLayout(page);
        contentLayout.addView(topCountLayout, wrap());
        topCountController = new TopCountViewController(presenter, topCountLayout, dp(6));
        netSpeedView = addText(page, presenter.isHost() ? View.VISIBLE : View.GONE);
        followView = addText(page, View.GONE);
        linkStateView = addText(page, View.GONE);
        noticeController = new NoticeController(addText(page, View.GONE));
        LinearLayout greetLayout = new LinearLayout(page);
        greetLayout.setVisibility(View.GONE);
        TextView greetText = new TextView(page);
        greetLayout.addView(greetText, wrap());
        contentLayout.addView(greetLayout, wrap());
        greetController = new GreetViewController(greetLayout, greetText);
        TextView guideView = addText(page, View.GONE);
        guideMsgController = new GuideMsgController(presenter, guideView, guideView);
        cardLayout = new LinearLayout(page);
        cardLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(cardLayout, wrap());
        giftEffectView = new LiveLeftGiftEffectView(page);
        giftEffectView.setVisibility(View.GONE);
        contentLayout.addView(giftEffectView, wrap());
        RecyclerView danmuList = new RecyclerView(page);
        contentLayout.addView(danmuList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        danmuController = new DanmuController(danmuList, new DanmuListHelper());

        FrameLayout pasterLayout = new FrameLayout(page);
        root.addView(pasterLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pasterViewController = new PasterViewController(pasterLayout);

        suspendMaskView = new View(page);
        suspendMaskView.setBackgroundColor(Color.parseColor("#b3000000"));
        suspendMaskView.setVisibility(View.GONE);
        root.addView(suspendMaskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout suspend = new LinearLayout(page);
        suspend.setOrientation(LinearLayout.VERTICAL);
        suspend.setGravity(Gravity.CENTER);
        suspend.setVisibility(View.GONE);
        suspendContentView = new TextView(page);
        suspendContentView.setTextColor(Color.WHITE);
        suspend.addView(suspendContentView, wrap());
        suspendCountDownView = new StopwatchTextView(page);
        suspend.addView(suspendCountDownView, wrap());
        suspendLayout = suspend;
        root.addView(suspend, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView stub = new TextView(page);
        stub.setVisibility(View.INVISIBLE);
        stub.setText(AppHelper.getAppUtil().getStringById(com.ralsavex.module.live.R.string.live_room_connect_error));
        anchorStubView = stub;
        root.addView(stub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (presenter.isHost()) {
            cameraConfigView = new LiveCameraConfigView(page);
            root.addView(cameraConfigView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
            recordPanel = new RecordPanel(presenter, page);
            root.addView(recordPanel.recordButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            recordingController = new RecordingController(recordPanel);
        } else {
            bottomViewHelper = new LiveAudienceBottomViewHelper(presenter, view);
            viewHelpers.add(bottomViewHelper);
            praiseAnimView = new LiveLikeEffectHelper(presenter, view);
            praiseAnimView.divergeView = new DivergeView(page);
            root.addView(praiseAnimView.divergeView, new FrameLayout.LayoutParams(dp(120), dp(300), Gravity.END | Gravity.BOTTOM));
            viewHelpers.add(praiseAnimView);
        }
        popupBackHandler = new PopupBackHandler(viewHelpers);
        return root;
    }

    @Override
    public void onDestroyView() {
        releaseViews();
        releaseTasks();
    }

    public final int dp(float value) {
        return AppHelper.getDimenUtil().dp2px(value);
    }

    public final LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final TextView addText(BaseActivity page, int visibility) {
        TextView text = new TextView(page);
        text.setTextColor(Color.WHITE);
        text.setVisibility(visibility);
        contentLayout.addView(text, wrap());
        return text;
    }

    /** Clears the panel for a new room. */
    public void prepareForRoom() {
        releaseTasks();
        if (danmuController != null) {
            danmuController.danmuList.clear();
            danmuController.adapter.notifyDataSetChanged();
        }
        if (topCountController != null) {
            topCountController.itemViews.clear();
            topCountController.container.removeAllViews();
        }
        if (cardLayout != null) {
            cardLayout.removeAllViews();
        }
        for (LiveMelteVioViewHelper helper : new LiveMelteVioViewHelper[]{melteVioHelper, privateMelteVioHelper}) {
            if (helper != null) {
                helper.onDestroy();
                viewHelpers.remove(helper);
            }
        }
        melteVioHelper = null;
        privateMelteVioHelper = null;
        identifyCardId = null;
    }

    /** Binds the room's data; null clears the panel. */
    public void bindLiveInfo(LiveInfo info) {
        liveInfo = info;
        if (rootView == null) {
            return;
        }
        if (info == null) {
            prepareForRoom();
            return;
        }
        updateFollowState(info.isFollow());
    }

    public void setLiveActive(boolean active) {
        if (suspendMaskView != null) {
            suspendMaskView.setVisibility(active ? View.GONE : View.VISIBLE);
        }
    }

    public void stopSuspendCountDown() {
        if (suspendCountDownView != null) {
            suspendCountDownView.setCountDownTime(0L);
        }
        suspendCloseCountdown = 0;
    }

    public void onLiveResumed() {
        setLiveActive(true);
        presenter.traceLog("liveResumed");
    }

    public void updateFollowState(boolean followed) {
        if (liveInfo != null && followed) {
            liveInfo.setFollow();
        }
        setFollowStatus(followed);
    }

    public void setFollowStatus(boolean followed) {
        if (followView != null) {
            followView.setVisibility(followed || presenter.isHost() ? View.GONE : View.VISIBLE);
        }
    }

    public void setCameraMarginTop(int height) {
        if (cameraConfigView != null && cameraConfigView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) cameraConfigView.getLayoutParams()).topMargin = dp(height);
            cameraConfigView.requestLayout();
        }
    }

    /** Moves the info overlay's bottom up by the link window's height (dp). */
    public void setPanelOffset(int offsetDp) {
        panelOffset = offsetDp;
        if (contentLayout != null) {
            contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), dp(offsetDp));
        }
    }

    /** Shows the link-mic state of the room: who links and whether it is running. */
    public void updateLinkState(boolean host, boolean linking, boolean commonLink) {
        if (linkStateView == null) {
            return;
        }
        linkStateView.setVisibility(linking ? View.VISIBLE : View.GONE);
        presenter.traceLog("linkStateChange", "host", String.valueOf(host), "linking", String.valueOf(linking), "commonLink", String.valueOf(commonLink));
    }

    public void updateLinkStatus(LiveLinkStatusInfo oldStatus, LiveLinkStatusInfo newStatus) {
        if (newStatus == null || linkStateView == null) {
            return;
        }
        if (!TextUtils.isEmpty(newStatus.applyUserName)) {
            linkStateView.setText(newStatus.applyUserName);
        }
        int code = newStatus.getSimpleCode();
        linkStateView.setVisibility(code == 2 || code == 3 ? View.VISIBLE : View.GONE);
    }

    public void showLinkApplyTip(LiveLinkApplyTipInfo info) {
        if (info != null && !TextUtils.isEmpty(info.bubbleTip)) {
            showCard(null, info.bubbleTip, null, CARD_DURATION);
        }
    }

    public void updateLinkMicButton(LiveLinkMicButtonInfo info) {
        if (info == null || linkStateView == null) {
            return;
        }
        linkStateView.setVisibility("1".equals(info.enable) ? View.VISIBLE : View.GONE);
        if (info.isAnchor()) {
            linkStateView.setText(info.getAnchorContent());
        } else if (info.isAudience()) {
            linkStateView.setText(info.getAudienceContent());
        }
    }

    public void showProductCard(LiveProductInfo info) {
        if (info == null || cardLayout == null) {
            return;
        }
        LiveMelteVioViewHelper helper = info.cardType == 1 ? privateMelteVioHelper : melteVioHelper;
        if (helper == null) {
            helper = new LiveMelteVioViewHelper(presenter, view, this);
            cardLayout.addView(helper.createView(cardLayout));
            viewHelpers.add(helper);
            if (info.cardType == 1) {
                privateMelteVioHelper = helper;
            } else {
                melteVioHelper = helper;
            }
        }
        helper.bindProduct(info);
    }

    /** A goods card ended (GoodCardStatusCallBack). */
    @Override
    public void end() {
        presenter.traceLog("goodsCardEnd");
    }

    public void showLottery(LiveLotteryInfo info) {
        if (info != null && info.isValid() && !info.isEnd() && info.getButton() != null) {
            showCard(info.getButton().getButtonImg(), info.getName(), info.getButton().getUrl(), 0L);
        }
    }

    public void showGrade(LiveGradeInfo info) {
        if (info != null) {
            LiveGradeInfo.TaskInfo task = info.getTaskInfo();
            showCard(info.getLevelIcon(), info.getContent(), info.getJumpUrl(), task != null && task.seconds > 0 ? task.seconds * 1000L : CARD_DURATION);
        }
    }

    public void showWelfare(LiveWelfareInfo info) {
        if (info != null) {
            showCard(info.getIconUrl(!TextUtils.isEmpty(info.iconGif)), null, info.jumpUrl, 0L);
        }
    }

    public void showLiveBanner(LiveBannerInfo info) {
        if (info == null || !info.isValid() || activity == null || rootView == null) {
            return;
        }
        new LiveBannerPopWindow(activity, info, new LiveBannerPopWindow.OnLiveBannerPopClickListener() {
            @Override
            public void onLiveBannerClick(String bannerType, String goUrl) {
                presenter.traceLog("liveBannerClick", "type", bannerType);
                presenter.transferInfoByWebDialog(goUrl);
            }
        }).showAsDropDown(rootView, 0, 0);
    }

    public void showIdentifyResult(LiveIdentifyResultInfo info) {
        if (info == null) {
            return;
        }
        identifyCardId = info.id;
        long seconds = AppHelper.getParseUtil().parseInt(info.countSeconds);
        showCard(info.pic, info.title, TextUtils.isEmpty(info.buttonUrl) ? info.jumpUrl : info.buttonUrl,
                seconds > 0 ? seconds * 1000L : CARD_DURATION).setTag(info.id);
    }

    public void cancelIdentifyCard(LiveIdentifyCardCancel cancel) {
        if (cancel == null || cardLayout == null || cancel.id == null || !cancel.id.equals(identifyCardId)) {
            return;
        }
        View card = cardLayout.findViewWithTag(cancel.id);
        if (card != null) {
            cardLayout.removeView(card);
        }
        identifyCardId = null;
    }

    public void showGiftEffect(LiveGiftEffectInfo info) {
        if (info == null || giftEffectView == null) {
            return;
        }
        giftEffectView.setVisibility(View.VISIBLE);
        giftEffectView.setGiftEffectInfo(info);
        giftEffectView.showCounter();
    }

    public void showBubble(LiveBubbleInfo info) {
        if (info != null && !TextUtils.isEmpty(info.content)) {
            long stay = AppHelper.getParseUtil().parseInt(info.stayTime);
            showCard(null, info.content, null, stay > 0 ? stay * 1000L : CARD_DURATION);
        }
    }

    /** Adds a card (image and/or text) that opens url on click and goes away after durationMs (0 keeps it). */
    public View showCard(String imageUrl, CharSequence text, final String url, long durationMs) {
        final LinearLayout card = new LinearLayout(activity);
        card.setGravity(Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(imageUrl)) {
            SimpleDraweeView image = new SimpleDraweeView(activity);
            UIImageUtils.setImageByString(image, imageUrl);
            card.addView(image, new LinearLayout.LayoutParams(dp(48), dp(48)));
        }
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(activity);
            textView.setTextColor(Color.WHITE);
            textView.setText(text);
            card.addView(textView, wrap());
        }
        if (!TextUtils.isEmpty(url)) {
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlRouter.of(url).open(v.getContext());
                }
            });
        }
        cardLayout.addView(card, wrap());
        if (durationMs > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cardLayout.removeView(card);
                }
            }, durationMs);
        }
        return card;
    }

    public void releaseTasks() {
        handler.removeCallbacksAndMessages(null);
        if (anchorStubView != null) {
            anchorStubView.removeCallbacks(pendingRoomInfoTask);
        }
        pendingRoomInfoTask = null;
        if (anchorStubAnimator != null) {
            anchorStubAnimator.cancel();
        }
        if (noticeController != null) {
            noticeController.noticeQueue.clear();
            if (noticeController.animatorSet != null) {
                noticeController.animatorSet.cancel();
            }
        }
        if (greetController != null && greetController.animator != null) {
            greetController.animator.cancel();
        }
        if (danmuController != null) {
            danmuController.release();
        }
        stopSuspendCountDown();
    }

    public void releaseViews() {
        for (BaseLiveRoomViewHelper helper : viewHelpers) {
            helper.dismissPopups();
            helper.onDestroy();
        }
        viewHelpers.clear();
        if (cardLayout != null) {
            cardLayout.removeAllViews();
        }
        melteVioHelper = null;
        privateMelteVioHelper = null;
    }
}
