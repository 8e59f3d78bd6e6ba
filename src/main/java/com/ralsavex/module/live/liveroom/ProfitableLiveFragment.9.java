package com.ralsavex.module.live.liveroom;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicAnswerWithAnchorInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.util.interf.IResult;

import shared.base.live.room.helper.config.CountFormatter;
import shared.base.live.room.helper.dialog.DialogResultCallback;
import shared.base.live.room.helper.panel.LiveInfoViewFactory;
import shared.base.live.room.helper.stream.play.AudienceLiveStream;
import shared.base.live.room.helper.stream.push.BeautyEffectManager;
import shared.base.live.room.helper.trace.LiveLogTracer;
import shared.base.router.core.UrlRouter;
import shared.base.ui.dialog.model.DialogContentInfo;
import shared.base.ui.toast.ToastBuilder;
import shared.base.ui.toast.ToastStyle;
import shared.base.util.facade.AppUtils;
import shared.foundation.log.core.api.format.LogUtil;
import shared.support.text.builder.StringBuilderHelper;

/**
 * This is the live room fragment. Its inner CommonLinkWindow drives the link-mic small window for
 * both the anchor and the audience side.
 */
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements
        ProfitableLiveContract.View,
        View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener,
        NetworkChangedReceiver.Listener,
        ScreenStatusHelper.OnScreenStateListener,
        LiveCustomToastView.ICustomToastBtnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These are converted from dp once, when the class loads, so later density changes are not
     * picked up.
     */
    public static int buttonHeight = AppUtils.math().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppUtils.math().dp2px(20.0F);
    public static int buttonMargin = AppUtils.math().dp2px(10.0F);

    /**
     * ZZLiveVideoView 视图 ID
     */
    public static final int liveVideoViewId = R.id.zz_live_video_view;

    public LiveInfoViewFactory anchorPanelController;

    /**
     * 播放 View
     */
    public ZZLiveVideoView videoView;

    public CommonLinkWindow commonLinkWindow;

    public LiveLinkStatusInfo linkStatusInfo;

    /**
     * 直播流管理
     */
    public LiveBaseStream liveStream;

    public LiveCustomToastView customToastView;

    public ScreenStatusHelper screenStatusHelper;

    public BaseActivity activity;

    public ProfitableLiveContract.Presenter presenter;

    public CloseableDialog closeDialog;

    public final String retryConnectText = AppUtils.res().getStringById(R.string.live_retry_connect);

    public final int backgroundColor = AppUtils.res().getColorById(R.color.live_background);

    public boolean hasLoaded = false;

    public LiveInfo liveInfo = null;
    public int currentPage = -1;

    public long enterTimeMillis = 0L;

    public long linkStartTime = -1L;

    public boolean canPull = true;

    public boolean audienceLinking = false;

    /**
     * 主播端是否正在与他人连麦
     */
    public boolean anchorLinking = false;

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
        public long currentTime;
        public BeautyEffectManager audiencePushStream;
        public AudienceLiveStream audiencePlayStream;
        public AudienceLiveStream anchorPlayStream;
        public BeautyEffectManager anchorPushStream;
        public View touchDelegateView;
        /**
         * This stays -1 until startLinkMicWithAnchor succeeds.
         */
        public long startTime = -1L;
        /**
         * This is reset to true at each anchor link start, unless the big-window rule in
         * startLinkMicWithAnchor turns it off.
         */
        public boolean anchorLayoutDefault = true;
        public boolean audienceLayoutSwapped = false;

        public void startLinkMicWithAnchor(@NonNull LiveLinkMicAnswerWithAnchorInfo info) {
            // When a patch registered through changeQuickRedirect handles this call, the patch
            // runs instead and the body is skipped. Every method here opens with the same guard.
            if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59188,
                    new Class[]{LiveLinkMicAnswerWithAnchorInfo.class}, void.class).isSupported) {
                return;
            }
            LiveLogTracer.trace("liveAnchorStartLinkMic", "info", String.valueOf(info));
            LogUtil.log("ModuleLiveLog startLinkMicWithAnchor LiveLinkMicAnswerWithAnchorInfo = %s", info);
            // Both the remote id and the pull URL must be non-empty. Otherwise only a failure
            // toast is shown, and no flag, view or stream is touched.
            if (!TextUtils.isEmpty(info.linkRemoteId) && !TextUtils.isEmpty(info.liveUrl)) {
                ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                fragment.anchorLinking = true;
                // anchorLinking is set before any stream work so that stopLinkMicWithAnchor will
                // later restore the push stream.
                fragment.anchorPanelController.updateLinkState(true, true, true);
                setLinkWindowVisible(true);
                nickNameText.setText(info.userNickName);
                String linkRemoteId = info.linkRemoteId;
                // The pull stream comes from the link session created for this remote id. Preview
                // is bound to the small window before playback starts.
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                (anchorPlayStream = (AudienceLiveStream) instance.createLinkSession(linkRemoteId)
                        .setFeedbackUrl(info.feedbackUrl).stream).startPreview(linkVideoView);
                anchorPlayStream.startPlay(info.liveUrl);
                updateLinkLayout(info.linkType);
                // The mix stream request is sent only after the remote stream has actually begun
                // playing. If the presenter is already gone, it is skipped.
                anchorPlayStream.setPlayListener(new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPlayBegin() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59208, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        ProfitableLiveContract.Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
                        if (currentPresenter != null) {
                            currentPresenter.sendMixStreamRequest(linkRemoteId);
                            LogUtil.log("ModuleLiveLog commonLink startLinkMicWithAnchor-onPlayBegin linkRemoteId = %s",
                                    linkRemoteId);
                        }
                        LiveLogTracer.trace("linkMicPullSuccess");
                    }

                    @Override
                    public void onPlayError(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect,
                                false, 59209, new Class[]{int.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.log("ModuleLiveLog commonLink startLinkMicWithAnchor-onPlayError linkRemoteId = %s \uff0c errCode = %s , errMsg = %s",
                                linkRemoteId, errCode, errMsg);
                        LiveLogTracer.trace("linkMicPullError", "errCode", String.valueOf(errCode), "errMsg", errMsg);
                    }

                    @Override
                    public void onPlayChangeResolution(int width, int height) {}

                    @Override
                    public void onPlayEnd() {}

                    @Override
                    public void onPlayLoading(String message) {}
                });
                (anchorPushStream = (BeautyEffectManager) instance.currentStream).setPushListener(null);
                anchorPushStream.resume();
                anchorLayoutDefault = true;
                // Render mode 2 with the non-default layout is used only when linkBigWin is "0"
                // and the link is video (type 2). Every other case, including a null liveInfo,
                // uses mode 3 and the default layout.
                LiveInfo currentLiveInfo = ProfitableLiveFragment.this.liveInfo;
                if (currentLiveInfo != null && "0".equals(currentLiveInfo.linkBigWin) && 2 == info.linkType) {
                    anchorLayoutDefault = false;
                    anchorPushStream.setRenderMode(2);
                } else {
                    anchorPushStream.setRenderMode(3);
                }
                startLinkTimer();
                // This records the link start from currentTime once the timer has been started.
                startTime = currentTime;
                return;
            }
            ToastBuilder.make("\u8fde\u9ea6\u4fe1\u606f\u7f3a\u5931", ToastStyle.FAIL).show();
        }

        /**
         * initiative is true when this side ends the link. In that case the server is told before
         * anything is released.
         */
        public void stopLinkMicWithAnchor(boolean initiative) {
            if (PatchProxy.proxy(new Object[]{new Byte(initiative ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 59190, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            LogUtil.log("ModuleLiveLog commonLink stopLinkMicWithAnchor initiative=%s", initiative);
            setLinkWindowVisible(false);
            if (initiative) {
                // The remote id is read while the link session still exists. releaseLinkStream at
                // the end of this method drops it.
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                ProfitableLiveFragment.this.presenter.sendLinkMicCloseRequest(linkRemoteId, "2");
            }
            ProfitableLiveFragment.this.anchorPanelController.updateLinkState(true, false, true);
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            LiveBaseStream stream = instance.currentStream;
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            // The main push stream is restored only if a link was actually running and the current
            // stream is a push stream. anchorLinking is cleared only in that case.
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
         * This is the audience-side counterpart of stopLinkMicWithAnchor. It tears down the link
         * and resumes pulling the main live stream into the big view.
         */
        public final void stopLinkMicWithAudience(boolean initiative) {
            if (PatchProxy.proxy(new Object[]{new Byte(initiative ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 59194, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            LogUtil.log("ModuleLiveLog commonLink stopLinkMicWithAudience initiative=%s", initiative);
            CloseableDialog dialog = ProfitableLiveFragment.this.closeDialog;
            if (dialog != null) {
                // Any open close-confirmation dialog is dismissed first, so it cannot fire a
                // second stop.
                dialog.closeWithAnimation();
            }
            setLinkWindowVisible(false);
            if (initiative) {
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                ProfitableLiveFragment.this.presenter.sendLinkMicCloseRequest(linkRemoteId, "2");
            }
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            // audienceLinking is cleared whether or not a stream is restored below.
            fragment.audienceLinking = false;
            fragment.anchorPanelController.updateLinkState(false, false, false);
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            // The link stream is released before the main play stream restarts. Playback then
            // resumes with the fragment's play listener and the presenter's current URL.
            instance.releaseLinkStream();
            LiveBaseStream stream = instance.currentStream;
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
            // 0 to 9 get a leading zero: 5 gives "05" and 12 gives "12".
            return value > 9L ? String.valueOf(value) : StringBuilderHelper.concat("0", value);
        }

        public final void setDurationText(String text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59200, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            // durationText may still be null before the window's views are bound, so the call is
            // ignored then.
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
            // Only types 1 and 2 change the layout. Any other value leaves the window as it is.
            if (linkType != 1) {
                if (linkType == 2) {
                    // In video mode the speaking animation is hidden and cancelled so it does not
                    // keep running behind the video. The touch delegate is enabled so tapping can
                    // swap windows.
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
                        linkLayout.getLayoutParams().height = AppUtils.math().dp2px(142.0F);
                        linkLayout.requestLayout();
                    }
                }
            } else {
                // In voice mode there is no video, so the window is translucent and shorter (93dp
                // against 142dp for video). The touch delegate is disabled, so taps cannot swap
                // windows.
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
                    ((ConstraintLayout.LayoutParams) nickNameText.getLayoutParams()).bottomMargin = (int) AppUtils.res()
                            .getDimension(R.dimen.dp10);
                    linkLayout.getLayoutParams().height = AppUtils.math().dp2px(93.0F);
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
            if (view.getId() == R.id.common_link_close) {
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                int code = instance.getLinkCode();
                String resultUrl = instance.getResultUrl();
                // A non-empty result URL takes priority. The user is routed there, and no
                // confirmation dialog is shown.
                if (!TextUtils.isEmpty(resultUrl)) {
                    UrlRouter.from(resultUrl).withString("init_from", CountFormatter.getInitFrom())
                            .navigate(ProfitableLiveFragment.this.getCurrentFragment());
                } else {
                    ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                    LiveLinkStatusInfo statusInfo = fragment.linkStatusInfo;
                    // Without linkStatusInfo.success, the close tap shows nothing. Only the trace
                    // and log below run.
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
                                // The link is stopped only when the dialog reports an explicit
                                // true. Null or false leaves the link running.
                                if (!PatchProxy.proxy(new Object[]{confirmed}, this, changeQuickRedirect, false, 59213,
                                        new Class[]{Boolean.class}, void.class).isSupported && confirmed != null
                                        && confirmed) {
                                    // Only a host who is not an assistant ends the anchor-side
                                    // link. Every other role ends the audience-side link.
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
                        // When a patch supplies the dialog, its result is not kept. The built-in
                        // dialog is shown only when closePop is present.
                        if (result.isSupported) {
                            CloseableDialog dialog = (CloseableDialog) result.result;
                        } else if (closePop != null) {
                            String title = closePop.title;
                            String content = closePop.content;
                            // Button labels are copied in order from closePop.button. The array
                            // length comes from the same size call as the loop bound.
                            String[] buttons = new String[AppUtils.array().getSize(closePop.button)];
                            for (int i = 0; i < AppUtils.array().getSize(closePop.button); i++) {
                                buttons[i] = closePop.button.get(i).content;
                            }
                            DialogContentInfo dialogInfo = new DialogContentInfo<>();
                            dialogInfo.title = title;
                            dialogInfo.content = content;
                            dialogInfo.buttons = buttons;
                            DialogHelper.showDialog(currentActivity, dialogInfo, new DialogResultCallback(closeCallback));
                        }
                    }
                }
                // The hang-up trace and the log run on every close tap, whichever branch was taken
                // above.
                ProfitableLiveContract.Presenter currentPresenter = ProfitableLiveFragment.this.presenter;
                if (currentPresenter != null) {
                    currentPresenter.traceLog("hangUpBtnClick");
                }
                LogUtil.log("LiveLinkMicWindowHelper#linkMicCloseAction#commonLink code = %s , resultUrl = %s",
                        code, resultUrl);
            } else if (view.getId() == R.id.common_link_touch_delegate) {
                // The boolean is passed as a byte only for the patch guard. Nonzero means the
                // anchor is linking.
                int isAnchorLinking = ProfitableLiveFragment.this.anchorLinking ? 1 : 0;
                if (!PatchProxy.proxy(new Object[]{new Byte((byte) isAnchorLinking)}, this, changeQuickRedirect, false,
                        59202, new Class[]{boolean.class}, void.class).isSupported) {
                    // 点击小窗切换大小窗画面
                    if (isAnchorLinking != 0) {
                        // Each tap flips the flag for the active side and alternates between
                        // swapVideoWindows and resetVideoWindows. The anchor side starts from
                        // anchorLayoutDefault, and the audience side starts from
                        // audienceLayoutSwapped.
                        if (anchorLayoutDefault) {
                            swapVideoWindows(anchorPushStream, anchorPlayStream);
                            anchorLayoutDefault = false;
                        } else {
                            resetVideoWindows(anchorPushStream, anchorPlayStream);
                            anchorLayoutDefault = true;
                        }
                    } else if (audienceLayoutSwapped) {
                        swapVideoWindows(audiencePushStream, audiencePlayStream);
                        audienceLayoutSwapped = false;
                    } else {
                        resetVideoWindows(audiencePushStream, audiencePlayStream);
                        audienceLayoutSwapped = true;
                    }
                }
            }
            // This must pair with onClickEventEnter, so it sits after every branch. Only the patch
            // guard returns before both.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
