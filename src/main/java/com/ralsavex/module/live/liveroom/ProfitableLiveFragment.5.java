package com.ralsavex.module.live.liveroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.view.helper.LiveAnchorStickerHelper$4;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerLayerViewGroup;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicVerifyWithAudienceInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.util.interf.IResult;

import lib.zz.live.room.profitable.AudiencePostRunnable;
import lib.zz.live.room.profitable.RouteCallback;
import lib.zz.live.room.profitable.dialog.DialogResultCallback;
import lib.zz.live.room.profitable.stream.player.AudienceLiveStream;
import lib.zz.live.room.profitable.trace.CountFormatter;
import lib.zz.live.room.profitable.view.LiveInfoViewFactory;
import lib.zz.live.room.profitable.view.helper.LinkMicPanelHelper;
import lib.zz.live.room.profitable.view.helper.StickerPasterController;
import lib.zz.router.entry.UrlRouter;
import lib.zz.ui.dialog.builder.DialogBuilder;
import lib.zz.ui.dialog.config.DialogConfig;
import lib.zz.ui.dialog.config.DialogContentInfo;
import lib.zz.util.core.AppUtils;

/**
 * Hosts both sides of a live room: onViewCreated builds the anchor layout when presenter.isHost()
 * is true and the audience pager otherwise, then the link-mic panels for either side.
 */
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View, View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener,
        ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Resolved once, when the fragment instance is created.
     */
    public final String retryConnectText = AppUtils.getAppUtil().getStringById(R.string.live_retry_connect);
    public final int backgroundColor = AppUtils.getAppUtil().getColorById(R.color.live_background);

    /**
     * -1 means no page is selected yet. The audience layout starts at page 1.
     */
    public int currentPage = -1;
    public static final int liveVideoViewId = R.id.zz_live_video_view;

    public LiveInfoViewFactory anchorPanelController;
    public StickerPasterController stickerManager;
    public View fadeView;

    public View editorView;
    public FilterSettingPanel filterPanel;
    public BeautySettingPanel beautyPanel;
    public LiveInfoViewPager infoPager;

    public boolean canScroll = true;
    public boolean hasLoaded = false;
    public LiveInfo liveInfo = null;
    public ZZTextView failTipView;
    public ZZTextView failReloadView;
    public View contentLayoutView;
    public View contentView;
    public CloseableDialog closeDialog;

    public NoScrollVerticalViewPager audiencePager;
    public ZZLiveVideoView videoView;
    public View anchorStubView;

    public ScreenStatusHelper screenStatusHelper;
    public LiveCustomToastView customToastView;
    public LinkMicPanelHelper linkMicController;
    public boolean anchorLinking = false;

    public BaseActivity hostActivity;
    public ProfitableLiveContract$Presenter presenter;
    public AudienceLinkPanel clickListener;

    @Override
    public void onScreenChangeAction(String action) {
        // On screen-off, only a current stream that is an AudienceLiveStream is paused. Other
        // streams keep running.
        if (!PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 59124, new Class[]{String.class}, Void.TYPE).isSupported && "android.intent.action.SCREEN_OFF".equals(action)) {
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            if (instance.anchorStream instanceof AudienceLiveStream) {
                instance.pauseLive();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        // Throughout this class, when the Robust redirect reports isSupported, a patched
        // implementation has already run and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 59034, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, bundle);
        // filter and beauty panels
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59036, new Class[]{View.class}, Void.TYPE).isSupported) {
            (this.editorView = view.findViewById(R.id.live_video_editor)).setOnClickListener(this);
            (this.filterPanel = (FilterSettingPanel) view.findViewById(R.id.filter_setting_panel)).setOnClickListener(this);
            // Both setting panels start hidden. Parameter changes from either one are reported to
            // this fragment.
            this.filterPanel.setVisibility(View.GONE);
            this.filterPanel.setSeekBarVisibility(true);
            BaseSettingPanel panel = this.filterPanel;
            panel.initStyle(AppUtils.getAppUtil().getColorById(R.color.white), R.color.colorTextFirst,
                    R.drawable.live_seekbar_progress_red_drawable, R.drawable.live_play_seek_red_point);
            this.filterPanel.setOnParamsChangeListener(this);
            (this.beautyPanel = (BeautySettingPanel) view.findViewById(R.id.beauty_setting_panel)).setOnClickListener(this);
            this.beautyPanel.setVisibility(View.GONE);
            this.beautyPanel.initBeautyStyle(AppUtils.getAppUtil().getColorById(R.color.white), R.drawable.live_bg_beauty_item_black,
                    R.color.live_bg_black_text_color, R.drawable.live_seekbar_progress_red_drawable, R.drawable.live_play_seek_red_point);
            this.beautyPanel.setOnParamsChangeListener(this);
        }
        if (this.presenter.isHost()) {
            // anchor layout
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59040, new Class[]{View.class}, Void.TYPE).isSupported && this.anchorStubView == null) {
                this.anchorStubView = ((ViewStub) view.findViewById(R.id.live_anchor_stub)).inflate();
                ImageView suspendView = (ImageView) this.anchorStubView.findViewById(R.id.bg_suspend);
                ViewGroup anchorContainer = (ConstraintLayout) this.anchorStubView.findViewById(R.id.live_anchor_container);
                (this.videoView = (ZZLiveVideoView) this.anchorStubView.findViewById(R.id.live_video_anchor)).setTag(liveVideoViewId, "anchor");
                this.failTipView = (ZZTextView) this.anchorStubView.findViewById(R.id.live_room_fail_tip);
                this.failReloadView = (ZZTextView) this.anchorStubView.findViewById(R.id.live_room_fail_reload);
                StickerPasterController stickerController = new StickerPasterController(this.presenter, this);
                this.stickerManager = stickerController;
                // If the redirect supplies the sticker view, none of the list, adapter or listener
                // setup below runs for it.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], stickerController, StickerPasterController.changeQuickRedirect, false, 60377, new Class[0], View.class);
                View stickerView;
                if (result.isSupported) {
                    stickerView = (View) result.result;
                } else {
                    stickerView = LayoutInflater.from(stickerController.liveView.getCurrentActivity())
                            .inflate(R.layout.live_layout_anchor_paster_list, null, false);
                    if (!PatchProxy.proxy(new Object[]{stickerView}, stickerController, StickerPasterController.changeQuickRedirect, false, 60378, new Class[]{View.class}, Void.TYPE).isSupported) {
                        stickerController.stickerGroup = (LiveStickerLayerViewGroup) stickerView.findViewById(R.id.sticker_group);
                        stickerController.stickerTopView = stickerView.findViewById(R.id.sticker_top);
                        stickerView.findViewById(R.id.paster_complete).setOnClickListener(stickerController);
                        stickerView.findViewById(R.id.sticker_cancel).setOnClickListener(stickerController);
                        RecyclerView stickerListView = stickerController.stickerListView = (RecyclerView) stickerView.findViewById(R.id.sticker_list);
                        PatchProxyResult decorationResult = PatchProxy.proxy(new Object[0], stickerController, StickerPasterController.changeQuickRedirect, false, 60390, new Class[0], RecyclerView.ItemDecoration.class);
                        stickerListView.addItemDecoration(decorationResult.isSupported ? (RecyclerView.ItemDecoration) decorationResult.result
                                : new LiveAnchorStickerHelper$4(stickerController));
                        stickerController.stickerListView.setLayoutManager(new LinearLayoutManager(stickerController.liveView.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, false));
                        LiveStickerAdapter adapter = stickerController.stickerAdapter = new LiveStickerAdapter();
                        stickerController.stickerListView.setAdapter(adapter);
                        LiveStickerAdapter stickerAdapter = stickerController.stickerAdapter;
                        stickerAdapter.itemClickListener = stickerController;
                        stickerAdapter.itemSelectListener = stickerController;
                        // Runs last, after the adapter and both listeners are wired.
                        stickerController.updateStickerPanel(false);
                    }
                }
                // The view was inflated with a null parent, so its root layout params were
                // dropped. Full-size params are set here explicitly.
                stickerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Later children draw on top, so index 1 puts the sticker layer above the
                // container's first child.
                anchorContainer.addView(stickerView, 1);
                View panelView = this.anchorPanelController.onCreateView((BaseActivity) getActivity());
                panelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.contentLayoutView = panelView;
                this.contentView = panelView;
                // Index 2 puts the info panel above the sticker layer, where it draws and gets
                // touches first.
                anchorContainer.addView(panelView, 2);
                // Anchor info is requested only after the panel and sticker views are attached, so
                // they exist when the info is bound.
                this.presenter.loadLiveInfoWithAnchor();
            }
        } else if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59041, new Class[]{View.class}, Void.TYPE).isSupported) {
            // audience layout
            (this.audiencePager = (NoScrollVerticalViewPager) view.findViewById(R.id.live_audience)).setVisibility(View.VISIBLE);
            // Keeps up to three pages on each side of the current one alive.
            this.audiencePager.setOffscreenPageLimit(3);
            LivePagerAdapter adapter = new LivePagerAdapter(this, this.presenter, this.anchorPanelController);
            this.audiencePager.setAdapter(adapter);
            // currentPage is set before the jump to page 1, and the page-change listener is
            // attached after it, so the initial switch does not reach that listener.
            this.currentPage = 1;
            this.audiencePager.switchToPage(1, false);
            this.audiencePager.setOnPageChangeListener(new ProfitableLiveFragment$1(this));
            // post defers the runnable until after the view has been attached and laid out.
            view.post(new AudiencePostRunnable(this));
            String goodShowUrl = this.presenter.getGoodShowUrl();
            // The goods page opens only when the presenter returns a non-empty URL.
            if (!AppUtils.getStringUtil().isEmpty(goodShowUrl, true)) {
                UrlRouter.parse(goodShowUrl).addParam("init_from", CountFormatter.getInitFrom()).open(getActivity());
            }
        }
        (this.customToastView = (LiveCustomToastView) view.findViewById(R.id.custom_toast)).setCustomToastBtnClickListener(this);
        // The custom toast starts hidden. Its button clicks come back to this fragment.
        this.customToastView.setVisibility(View.GONE);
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
            // The video, animation, time, name and close views are all looked up inside
            // common_link_container.
            linkPanel.videoView = (ZZLiveVideoView) (linkPanel.containerView = view.findViewById(R.id.common_link_container))
                    .findViewById(R.id.common_link_video);
            linkPanel.audioAnimView = (LottieAnimationView) linkPanel.containerView.findViewById(R.id.common_link_audio);
            linkPanel.timeView = (ZZTextView) linkPanel.containerView.findViewById(R.id.common_link_time);
            linkPanel.userNameView = (ZZTextView) linkPanel.containerView.findViewById(R.id.common_link_user_name);
            linkPanel.closeView = linkPanel.containerView.findViewById(R.id.common_link_close);
            linkPanel.touchDelegateView = linkPanel.containerView.findViewById(R.id.common_link_touch_delegate);
            linkPanel.closeView.setOnClickListener(linkPanel);
            linkPanel.touchDelegateView.setOnClickListener(linkPanel);
        }
    }

    public final void showConnectFailure(String message, String buttonText, boolean showReload, View.OnClickListener onClickListener) {
        // The boolean is passed to the redirect boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{message, buttonText, new Byte(showReload ? (byte) 1 : 0), onClickListener}, this, changeQuickRedirect, false, 59076, new Class[]{String.class, String.class, Boolean.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until both views exist. Only the anchor-layout branch of onViewCreated
        // assigns them.
        if (this.failTipView != null && this.contentLayoutView != null) {
            dismissUserRestView();
            this.failTipView.setText(message);
            this.failTipView.setVisibility(View.VISIBLE);
            if (showReload) {
                this.failReloadView.setVisibility(View.VISIBLE);
                this.failReloadView.setOnClickListener(onClickListener);
                ZZTextView reloadView = this.failReloadView;
                // A null or empty button text falls back to the retry-connect string.
                if (TextUtils.isEmpty(buttonText)) {
                    buttonText = this.retryConnectText;
                }
                reloadView.setText(buttonText);
            } else {
                this.failReloadView.setVisibility(View.GONE);
            }
            // Gives the content panel the solid live background while the failure tip is showing.
            this.contentLayoutView.setBackgroundColor(this.backgroundColor);
        }
    }

    public final void showLinkMicVerifyDialog(@NonNull LinkMicVerifyWithAudienceInfo verifyInfo) {
        if (PatchProxy.proxy(new Object[]{verifyInfo}, this, changeQuickRedirect, false, 59101, new Class[]{LinkMicVerifyWithAudienceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Close any earlier verify dialog first. closeDialog tracks only one dialog, and it is
        // overwritten below.
        CloseableDialog closeableDialog = this.closeDialog;
        if (closeableDialog != null) {
            closeableDialog.close();
        }
        LiveInfo liveInfo2 = this.liveInfo;
        if (liveInfo2 == null || !liveInfo2.isSupportCommonLink()) {
            FragmentManager fragmentManager = getFragmentManager();
            // The dialog result is taken to be a URL string and is opened through the router.
            IResult resultCallback = new IResult() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onComplete(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59155, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        String url = (String) obj;
                        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 59154, new Class[]{String.class}, Void.TYPE).isSupported) {
                            UrlRouter.parse(url).setCallback(new RouteCallback(this, "live", "linkmicverify")).open(ProfitableLiveFragment.this.getCurrentActivity());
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
                DialogContentInfo contentInfo = new DialogContentInfo<>();
                contentInfo.data = verifyInfo;
                builder.content = contentInfo;
                DialogConfig config = new DialogConfig();
                // The user has to answer through the dialog. Cancel and back press are both
                // disabled.
                config.cancelable = false;
                config.matchWidth = true;
                config.backPressEnabled = false;
                config.animationType = 1;
                builder.config = config;
                builder.callback = new DialogResultCallback(resultCallback);
                dialog = builder.show(fragmentManager);
            } else {
                // Without a FragmentManager no dialog is shown and closeDialog becomes null, but
                // the trace below is still logged.
                dialog = null;
            }
            this.closeDialog = dialog;
            this.presenter.traceLog("ShowLiveVerifyDialog");
            return;
        }
        // The common-link dialog always gets a zero wait. This changes the caller's verifyInfo,
        // which LinkMicVerifyCallback then receives.
        verifyInfo.waitSeconds = 0L;
        DialogBuilder builder = DialogBuilder.create();
        builder.type = "LiveCommonLinkVerifyWithAudienceDialog";
        DialogContentInfo contentInfo = new DialogContentInfo<>();
        contentInfo.data = verifyInfo;
        builder.content = contentInfo;
        DialogConfig config = new DialogConfig();
        // Unlike the link-mic dialog, this one also ignores touches outside it.
        config.closeOnTouchOutside = false;
        config.cancelable = false;
        config.backPressEnabled = false;
        config.matchWidth = true;
        config.animationType = 1;
        builder.config = config;
        builder.callback = new LinkMicVerifyCallback(this, verifyInfo);
        this.closeDialog = builder.show(getFragmentManager());
    }

    public void showNoDataState(SimpleDraweeView simpleDraweeView, TextView textView, LiveRoomInfo liveRoomInfo) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, textView, liveRoomInfo}, this, changeQuickRedirect, false, 59062, new Class[]{SimpleDraweeView.class, TextView.class, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no data, the avatar is cleared and the name slot shows the no-data text.
        bindAvatarName(simpleDraweeView, null, textView, AppUtils.getAppUtil().getStringById(R.string.live_list_has_no_data));
        hideTopTip();
        showCover(liveRoomInfo);
        stopPlay();
        // Binding null clears the info panel.
        this.anchorPanelController.bindInfo(null);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        this.presenter.onViewResume();
        ZZLiveManager instance = ZZLiveManager.Holder.instance;
        // resume the current stream
        if (!PatchProxy.proxy(new Object[0], instance, ZZLiveManager.changeQuickRedirect, false, 59461, new Class[0], Void.TYPE).isSupported) {
            // The current stream is resumed before the preview or link windows below are
            // reattached.
            LiveBaseStream currentStream = instance.anchorStream;
            if (currentStream != null) {
                currentStream.resume();
            }
        }
        LiveBaseStream anchorStream = instance.anchorStream;
        LiveBaseStream audienceStream = instance.audienceStream;
        // Without common-link support, link-mic is restored through linkMicController. With it,
        // AudienceLinkPanel restores it. When there is no audience stream, the anchor preview is
        // restarted on videoView instead.
        if (this.liveInfo == null || !this.liveInfo.isSupportCommonLink()) {
            if (audienceStream == null || this.linkMicController == null) {
                if (anchorStream != null) {
                    anchorStream.startPreview(this.videoView);
                }
                // This early return must still end the NBS resume session, to pair with
                // fragmentResumeBegin above.
                NBSFragmentSession.fragmentResumeEnd(this);
                return;
            }
            this.linkMicController.resumeLinkMic();
        } else if (audienceStream == null || this.clickListener == null) {
            if (anchorStream != null) {
                anchorStream.startPreview(this.videoView);
            }
        } else if (!PatchProxy.proxy(new Object[0], this.clickListener, AudienceLinkPanel.changeQuickRedirect, false, 59193, new Class[0], Void.TYPE).isSupported) {
            // anchorLinking decides which window arrangement the link panel restores.
            if (this.anchorLinking) {
                this.clickListener.switchWindowsByHost();
            } else {
                this.clickListener.switchWindowsBySwap();
            }
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Pixel sizes are computed once, when the class loads. For example, 28dp at a density of 3.0
     * gives 84px. buttonTextSize is a plain number and is not converted.
     */
    public static int buttonHeight = AppUtils.getDisplayHelper().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppUtils.getDisplayHelper().dp2px(20.0F);
    public static int buttonMargin = AppUtils.getDisplayHelper().dp2px(10.0F);

}
