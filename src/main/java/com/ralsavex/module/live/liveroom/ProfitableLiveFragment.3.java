package com.ralsavex.module.live.liveroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXLivePusher;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerOperationView;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.module.live.liveroom.vo.ZZBeautyParams;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCustomToastInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveEndinfoVo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicStatusInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;

import lib.app.common.util.AppUtils;
import lib.app.live.room.feature.LeaveRoomClickListener;
import lib.app.live.room.feature.LiveEndButtonClickListener;
import lib.app.live.room.feature.panel.LiveInfoViewFactory;
import lib.app.live.room.feature.panel.widget.GoodsCardHelper;
import lib.app.live.room.feature.panel.widget.PopupBackHandler;
import lib.app.live.room.feature.panel.widget.StickerPasterController;
import lib.app.live.room.feature.stream.beauty.BeautyEffectManager;
import lib.app.live.room.feature.stream.player.AudienceLiveStream;
import lib.app.ui.beauty.BeautyParamsData;
import lib.app.ui.toast.ToastBuilder;
import lib.app.ui.toast.ToastStyle;
import lib.log.core.impl.base.util.LogUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View,
        View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener,
        NetworkChangedReceiver.Listener, ScreenStatusHelper.OnScreenStateListener,
        LiveCustomToastView.ICustomToastBtnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int liveVideoViewId =
            R.id.zz_live_video_view;
    public LiveInfoViewFactory anchorPanelController;
    public ProfitableLiveContract$Presenter presenter;
    public ZZLiveVideoView videoView;
    public BaseActivity activity;
    public CloseableDialog closeDialog;
    /**
     * 重试按钮
     */
    public ZZTextView failReloadView;
    public final String retryConnectText =
            AppUtils.getResourceHelper().getStringById(R.string.live_retry_connect);
    /**
     * 直播错误提示
     */
    public ZZTextView failTipView;

    /**
     * 关闭按钮
     */
    public View closeButton;
    public GoodsCardHelper linkMicController;
    public StickerPasterController stickerManager;
    public LiveCustomToastView customToastView;
    /**
     * 直播未开始的前景布局
     */
    public View contentLayoutView;
    public final int backgroundColor =
            AppUtils.getResourceHelper().getColorById(R.color.live_background);
    public boolean hasLoaded = false;
    /**
     * Timestamp of the last link-mic status applied. It starts at 0, so the first message is
     * always accepted.
     */
    public long lastLinkMicTimestamp;
    public LiveBaseStream liveStream;

    /**
     * 直播公共参数
     */
    public LiveInfo liveInfo = null;

    /**
     * 直播结束页面
     */
    public View liveEndView;
    /**
     * 主播头像
     */
    public SimpleDraweeView anchorAvatar;
    /**
     * 主播昵称
     */
    public ZZTextView anchorName;
    /**
     * 直播结束的提示文案
     */
    public ZZTextView liveEndDesc;
    /**
     * 直播结束的下方按钮容器
     */
    public ZZLinearLayout endButtonContainer;
    /**
     * Converted to pixels once, when the class loads.
     */
    public static int buttonHeight = AppUtils.getDensityHelper().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppUtils.getDensityHelper().dp2px(20.0F);
    public static int buttonMargin = AppUtils.getDensityHelper().dp2px(10.0F);

    /**
     * Baseline scroll permission for the pager. A live link can block scrolling on top of this.
     */
    public boolean canScroll = true;
    public NoScrollVerticalViewPager audiencePager;

    public ZZBeautyParams beautyParams;
    public boolean audienceLinkActive = false;

    public final void closeLiveRoom() {
        // If a Robust redirect handles this call, the body is skipped; the same holds for the
        // checks at the top of the other methods.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the room as torn down. isLiveRoomDestroy() reports this flag, so it has to be set
        // before playback stops and the end page is built.
        hasLoaded = true;
        stopPlay();
        setBusy(false, null, "handleLiveRoomClose");
        // A second redirect check guards the end-page part. If it takes over, only the teardown
        // above has run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissUserRestView();
        hideTopTip();
        // The end page is shown only when every link from activity to liveEndinfo is present.
        // Otherwise it is hidden and the anchor-left tip with its store button is shown instead.
        if (activity != null && liveEndView != null && liveInfo != null && liveInfo.roomInfo != null && liveInfo.roomInfo.liveEndinfo != null) {
            liveEndView.setVisibility(View.VISIBLE);
            UIImageUtils.D(anchorAvatar, liveInfo.roomInfo.getPortrait());
            anchorName.setText(liveInfo.roomInfo.nickName);
            liveEndDesc.setText(liveInfo.roomInfo.liveEndinfo.getLiveEndDesc());
            final List<LiveEndinfoVo.LiveEndButton> buttonList = liveInfo.roomInfo.liveEndinfo.getButtonList();
            if (!AppUtils.getCollectionHelper().isEmpty(buttonList)) {
                endButtonContainer.removeAllViews();
                // 最多展示两个按钮
                for (int i = 0; i < buttonList.size() && i != 2; i++) {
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
                    // Margins are set only for a pair: the first button gets a right margin and
                    // the second a left one, leaving 2 × 10dp = 20dp between them. A single button
                    // keeps the container's default layout params.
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
            // Skips the fallback below once the end page is filled, even if the button list was
            // empty.
            return;
        }

        if (liveEndView != null) {
            liveEndView.setVisibility(View.GONE);
        }
        showConnectFailure(AppUtils.getResourceHelper().getStringById(R.string.live_anchor_leave_tip),
                AppUtils.getResourceHelper().getStringById(R.string.live_enter_store), true, new LeaveRoomClickListener(this));
    }

    public final void handleLinkMicStatus(LinkMicStatusInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59097, new Class[]{LinkMicStatusInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.log("ModuleLiveLog link_mic_lifecycle LinkMicStatusInfo = %s", info);
        // Messages without a remote id are ignored entirely, including the pager-scroll update.
        if (!TextUtils.isEmpty(info.getLinkRemoteId())) {
            // Drops messages older than the last one handled. A message with an equal timestamp is
            // still applied.
            if (info.getTimeStamp() < lastLinkMicTimestamp) {
                return;
            }
            if (!TextUtils.isEmpty(info.getTipMsg())) {
                ToastBuilder.create(info.getTipMsg(), ToastStyle.defaultStyle).show();
            }
            lastLinkMicTimestamp = info.getTimeStamp();
            ZZLiveManager manager = ZZLiveManager.Holder.instance;
            // The bitrate follows every accepted status code, before the connect/disconnect
            // handling below.
            manager.setBitrate(info.getSimpleCode());
            // 连麦中不允许上下滑动切换直播间
            boolean linking = false;
            // Codes 2 and 3 mean a link is active. Codes 4 and 5 end it. Any other code leaves
            // linking false, so scrolling goes back to the canScroll baseline.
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
            if (audiencePager != null) {
                // Scrolling is allowed only when no link is active and the page itself permits
                // scrolling.
                audiencePager.setCanScroll(!linking && canScroll);
            }
        }
    }

    private void stopLinkMicWithAssistant() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no controller nothing is reset, and audienceLinkActive keeps its old value.
        if (linkMicController == null) {
            return;
        }
        if (closeDialog != null) {
            closeDialog.closeWithAnimation();
        }
        linkMicController.setEnabled(false);
        audienceLinkActive = false;
        anchorPanelController.updateLinkState(false, false);
        ZZLiveManager manager = ZZLiveManager.Holder.instance;
        // The link preview is released before the normal player restarts.
        manager.releasePreview();
        if (manager.anchorStream instanceof AudienceLiveStream) {
            AudienceLiveStream stream = (AudienceLiveStream) manager.anchorStream;
            // The listener is attached before startLive so that callbacks raised while starting
            // are received.
            stream.setPlayListener(playListener);
            stream.startLive(presenter.getCurrentLiveUrl());
            stream.startPreview(videoView);
        }
    }

    @Override
    public boolean isLiveRoomDestroy() {
        return hasLoaded;
    }

    public final void hideTopTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // failReloadView is used unchecked here. It must exist whenever failTipView and
        // contentLayoutView do.
        if (failTipView != null && contentLayoutView != null) {
            failTipView.setVisibility(View.GONE);
            failReloadView.setVisibility(View.GONE);
            contentLayoutView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public final void setMute(boolean mute) {
        if (PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59068, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.liveStream != null) {
            liveStream.setMute(mute);
        }
    }

    public final void setBusy(boolean busy, String msg, String module) {
        if (PatchProxy.proxy(new Object[]{new Byte(busy ? (byte) 1 : (byte) 0), msg, module}, this, changeQuickRedirect, false, 59074, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusyWithString(busy, msg, true);
    }

    public final void setOverlayVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59056, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Skips setVisibility when the value is unchanged. INVISIBLE keeps the button's layout
        // space.
        if (closeButton != null && closeButton.getVisibility() != visibility) {
            closeButton.setVisibility(visibility);
        }
    }

    public final void showCustomToast(LiveCustomToastInfo model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 59095, new Class[]{LiveCustomToastInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A toast without a title is not shown or traced. model itself must be non-null.
        if (customToastView != null && !TextUtils.isEmpty(model.title)) {
            customToastView.setData(model);
            presenter.traceLog("showLiveCustomToast", "type", model.type);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 59042, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        StickerPasterController controller = stickerManager;
        if (controller == null) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, controller, StickerPasterController.changeQuickRedirect, false, 60384, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported
                || resultCode != Activity.RESULT_OK || data == null || requestCode != 10000 || !data.hasExtra("dataList")) {
            return;
        }
        ArrayList<String> selectedPaths = data.getStringArrayListExtra("dataList");
        if (PatchProxy.proxy(new Object[]{selectedPaths}, controller, StickerPasterController.changeQuickRedirect, false, 60385, new Class[]{ArrayList.class}, Void.TYPE).isSupported || selectedPaths == null) {
            return;
        }
        // 保留仍被选中的贴纸，移除未被选中的贴纸
        controller.stickerList.clear();
        Iterator<LiveStickerOperationView> iterator = controller.stickerLayout.getChildren().iterator();
        while (iterator.hasNext()) {
            LiveStickerOperationView view = iterator.next();
            String localPath = view.getToken().getImageEntity().localPath;
            String uploadedPath = view.getToken().getImageEntity().getUploadedPath();
            if (!selectedPaths.contains(localPath) && !selectedPaths.contains(uploadedPath)) {
                controller.stickerLayout.removeView(view);
                iterator.remove();
                continue;
            }
            // Matched paths are removed from the selection so that only new picks remain. remove()
            // drops one occurrence, so a path listed twice also yields a new sticker.
            selectedPaths.remove(localPath);
            selectedPaths.remove(uploadedPath);
            controller.stickerList.add(view.getToken());
        }
        // 剩下的是新选择的图片
        int size = selectedPaths.size();
        // New stickers are appended after the kept ones, in selection order, with only a local
        // path set.
        for (int i = 0; i < size; i++) {
            String item = AppUtils.getCollectionHelper().getItem(selectedPaths, i);
            LiveStickerInfo info = new LiveStickerInfo();
            info.setLocalImagePath(item);
            controller.stickerList.add(info);
        }
        // The adapter is notified before the stickers are redrawn from the rebuilt list.
        controller.adapter.notifyDataSetChanged();
        controller.refreshStickers();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 59031, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The host must be a BaseActivity; any other context throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onBeautyParamsChange(BeautyParamsData beautyParams, int what) {
        if (PatchProxy.proxy(new Object[]{beautyParams, new Integer(what)}, this, changeQuickRedirect, false, 59038, new Class[]{BeautyParamsData.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BeautyEffectManager effectManager = ZZLiveManager.Holder.instance.getBeautyManager();
        if (effectManager == null) {
            return;
        }
        // `what` selects a single setting. The value is saved in beautyParams and applied at once,
        // so the field must be non-null before the panel reports changes.
        switch (what) {
            case 1://美颜
                this.beautyParams.mBeautyLevel = beautyParams.beautyLevel;
                this.beautyParams.mBeautyStyle = beautyParams.beautyStyle;
                // mLevels keeps one level per style in slots 0–2. A style outside 0–2 updates no
                // slot but is still applied.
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
                // applyBeauty always takes style, level, whiteness and ruddiness together. The
                // stored values fill in whichever ones did not change.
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
                this.beautyParams.mFilterMixLevel = beautyParams.filterMixLevel;
                // The stored level is scaled down by 10 for the effect manager, e.g. 7 becomes
                // 0.7.
                effectManager.setFilterMixLevel(this.beautyParams.mFilterMixLevel / 10.0F);
                break;
            case 5: {//滤镜
                Bitmap filterBmp = beautyParams.filterBmp;
                this.beautyParams.mFilterBmp = filterBmp;
                // The bitmap is stored even when no pusher exists, so it survives in beautyParams
                // without being applied.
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

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59048, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LiveInfoViewFactory factory = anchorPanelController;
        // The popup handler closes any open popup but does not consume the back press. The result
        // comes from the presenter alone.
        if (factory != null && !PatchProxy.proxy(new Object[0], factory, LiveInfoViewFactory.changeQuickRedirect, false, 60087, new Class[0], Void.TYPE).isSupported) {
            PopupBackHandler backHandler = factory.popupBackHandler;
            if (backHandler != null) {
                backHandler.handleBack();
            }
        }
        // Returns false when there is no presenter, so back is not consumed.
        return presenter != null && presenter.onBackPressed();
    }
}
