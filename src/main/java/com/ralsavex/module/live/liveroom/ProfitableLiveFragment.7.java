package com.ralsavex.module.live.liveroom;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXLivePusher;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R$color;
import com.ralsavex.module.live.R$drawable;
import com.ralsavex.module.live.R$string;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.view.NoScrollVerticalViewPager;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicAnswerWithAnchorInfo;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;

import app.base.infra.logging.api.log.Logger;
import app.platform.module.live.room.anim.AnimUtils;
import app.platform.module.live.room.anim.SlideInAnimationListener;
import app.platform.module.live.room.core.play.PlayStream;
import app.platform.module.live.room.core.push.PushStream;
import app.platform.module.live.room.panel.LiveRoomPanelController;
import app.platform.module.live.room.panel.widget.LinkMicController;
import app.platform.module.live.room.panel.widget.RecordPanel;
import app.platform.module.live.room.trace.LiveTracer;
import app.platform.uilib.toast.ToastBuilder;
import app.platform.uilib.toast.ToastStyle;
import app.platform.util.common.Utils;
import java.util.Objects;

@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View,
        View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener,
        ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NoScrollVerticalViewPager audiencePager;
    public View closeButton;
    public View linkPanel;
    public LiveInfoViewPager infoPager;
    public SimpleDraweeView avatarView, avatarView2;
    public TextView preCoverTitle;
    public TextView avatarNameText;
    public View anchorStubView;
    public LiveCustomToastView customToastView;

    public ProfitableLiveContract$Presenter presenter;
    public LiveRoomPanelController anchorPanelController;/*主播信息面板控制器*/
    public LinkMicController linkMicController;/*连麦控制器*/
    public ZZLiveVideoView videoView;

    public LiveBaseStream liveStream;

    public CloseableDialog closeDialog;
    public View contentView;

    public AudienceLinkPanel clickListener;

    /**
     * 重试连接的文案
     */
    public final String retryConnectText = Utils.resources().getStringById(R$string.live_retry_connect);
    public final int backgroundColor = Utils.resources().getColorById(R$color.live_background);

    /**
     * Static sizes are converted from dp once, when the class loads. buttonTextSize is kept as a
     * plain number and not converted.
     */
    public static int buttonHeight = Utils.dimen().dp2px(28.0f);
    public static int buttonTextSize = 12;
    public static int buttonPadding = Utils.dimen().dp2px(20.0f);
    public static int buttonMargin = Utils.dimen().dp2px(10.0f);

    public boolean hasLoaded = false;

    public LiveInfo liveInfo = null;
    /**
     * -1 means no page has been set yet; audience updates set it to 1.
     */
    public int currentPage = -1;

    public long enterTimeMillis = 0;

    /**
     * -1 means no link start has been recorded.
     */
    public long linkStartTime = -1;

    /**
     * 是否可以滑动切换
     */
    public boolean canScroll = true;

    /**
     * Set at link start and cleared only by the camera restore in stopLinkMicWithAnchor.
     */
    public boolean anchorLinking = false;/*正在和主播连麦*/
    public LiveLinkStatusInfo linkStatusInfo;

    /**
     * @description 主播开启录制
     */
    @Override
    public void startLiveRecord(String liveRecordCoverPath) {
        // The same guard opens each method. When a redirect is installed on changeQuickRedirect,
        // the proxy runs it instead and isSupported skips the body below. Otherwise the body runs
        // as written.
        if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath}, this, changeQuickRedirect, false, 59104, new Class[]{String.class}, Void.TYPE).isSupported) {
            LiveRoomPanelController infoFactory = anchorPanelController;
            Objects.requireNonNull(infoFactory);
            if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath}, infoFactory, LiveRoomPanelController.changeQuickRedirect, false, 60099, new Class[]{String.class}, Void.TYPE).isSupported) {
                // Only the host gets the record button; any other caller changes nothing.
                if (infoFactory.presenter.isHost()) {
                    RecordPanel recordPanel = infoFactory.recordPanel;
                    if (recordPanel != null) {
                        long recordTime = infoFactory.recordTime;
                        if (!PatchProxy.proxy(new Object[]{liveRecordCoverPath, new Long(recordTime)}, recordPanel, RecordPanel.changeQuickRedirect, false, 60484, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
                            // Defaults are filled in only while maxDuration is 0, so values set
                            // earlier are never overwritten.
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
        if (!PatchProxy.proxy(new Object[]{new Byte(isCallAnchor ? ((byte) 1) : (byte) 0)}, this, changeQuickRedirect, false, 59103, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            LinkMicController linkMicController2 = linkMicController;
            // With no link-mic controller this returns before anything is reset: no close request
            // is sent, anchorLinking stays set and the manager is not updated.
            if (linkMicController2 == null) {
                return;
            }
            linkMicController2.setLinkMicShowing(false);
            // Only the side that ends the call tells the server, passing the current link remote
            // id; a hang-up reported from elsewhere skips the request.
            if (isCallAnchor) {
                String linkRemoteId = ZZLiveManager.Holder.instance.getLinkRemoteId();
                presenter.sendLinkMicCloseRequest(linkRemoteId, "1");
            }
            anchorPanelController.setLinkMicState(true, false);
            // 连麦结束后摄像头画面需要恢复
            ZZLiveManager instance = ZZLiveManager.Holder.instance;
            LiveBaseStream liveBaseStream = instance.mainStream;
            // Camera restore runs only while anchorLinking is true and the main stream is a
            // PushStream. It puts back the push listener that startAnchorLinkMic set to null,
            // along with the panel's push mode and the preview, then clears the flag so a repeated
            // hang-up does not restore twice.
            if (anchorLinking && (liveBaseStream instanceof PushStream)) {
                PushStream pushStream = (PushStream) liveBaseStream;
                pushStream.setPushListener(livePushListener);
                pushStream.setPushMode(anchorPanelController.pushMode);
                pushStream.startPreview(videoView);
                pushStream.enableStream(true, true);
                pushStream.resume();
                anchorLinking = false;
            }
            // The manager is updated on every hang-up, even when no camera restore was needed.
            instance.update();
        }
    }

    /**
     * 停止观看直播 播放观看
     */
    public final void stopPlay() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59067, new Class[0], Void.TYPE).isSupported) {
            ZZLiveManager.Holder.instance.stop(false);
        }
    }

    /**
     * @description 切换摄像头
     */
    @Override
    public Boolean switchCamera() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59083, new Class[0], Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        PushStream pushStream = ZZLiveManager.Holder.instance.getPushStream();
        if (pushStream != null) {
            if (!PatchProxy.proxy(new Object[0], pushStream, PushStream.changeQuickRedirect, false, 59535, new Class[0], Void.TYPE).isSupported) {
                TXLivePusher pusher = pushStream.pusher;
                // The camera flips only while the pusher is pushing. Otherwise the flash is still
                // turned off and the current, unchanged camera side is returned.
                if (pusher != null && pusher.isPushing()) {
                    pushStream.frontCamera ^= true;
                    pushStream.pusher.switchCamera();
                    // The pusher config is kept in step with the flipped flag.
                    pushStream.pusher.getConfig().setFrontCamera(pushStream.frontCamera);
                }
            }
            // 切换摄像头后关闭闪光灯
            pushStream.setFlashLight(false);
            return pushStream.frontCamera;
        }
        // null means there is no push stream, as opposed to a back camera (false).
        return null;
    }

    /**
     * @description 切换闪光灯
     */
    @Override
    public Boolean switchFlashLight(boolean enable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59084, new Class[]{Boolean.TYPE}, Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        PushStream pushStream = ZZLiveManager.Holder.instance.getPushStream();
        if (pushStream != null) {
            pushStream.setFlashLight(enable);
            // Returns the stream's own flash state rather than echoing enable.
            return pushStream.flashOn;
        }
        return null;
    }

    /**
     * @description 显示连麦面板
     */
    public final void slideInView(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59090, new Class[]{View.class}, Void.TYPE).isSupported) {
            View view2 = this.linkPanel;
            if (view2 == null) {
                return;
            }
            // linkPanel is made visible first; the view argument is what slides, and a null view
            // is only skipped.
            view2.setVisibility(View.VISIBLE);
            // A view that is already visible and still has an animation attached is left alone, so
            // repeated calls do not restart the slide.
            if (!PatchProxy.proxy(new Object[]{view}, null, AnimUtils.changeQuickRedirect, true, 59875, new Class[]{View.class}, Void.TYPE).isSupported && view != null && (view.getVisibility() != 0 || view.getAnimation() == null)) {
                view.setVisibility(View.VISIBLE);
                // The offsets are relative to the view's own size: it rises from one full height
                // below its place to its final place over 350 ms.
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
            LiveTracer.trace("liveAnchorStartLinkMic", "info", String.valueOf(liveLinkMicAnswerWithAnchorInfo));
            Logger.info("ModuleLiveLog startLinkMicWithAnchor LiveLinkMicAnswerWithAnchorInfo = %s", liveLinkMicAnswerWithAnchorInfo);
            // An invalid answer only shows a toast, so anchorLinking and the panel state stay as
            // they were.
            if (liveLinkMicAnswerWithAnchorInfo.isValid()) {
                anchorLinking = true;
                anchorPanelController.setLinkMicState(true, true);
                final String linkRemoteId = liveLinkMicAnswerWithAnchorInfo.linkRemoteId;
                ZZLiveManager instance = ZZLiveManager.Holder.instance;
                // The main stream must be a PushStream here, or the cast throws. Its listener is
                // cleared and the mode is set to 2 before the link player is obtained;
                // stopLinkMicWithAnchor undoes both.
                PushStream pushStream = (PushStream) instance.mainStream;
                pushStream.setPushListener(null);
                pushStream.setPushMode(2);
                pushStream.resume();
                PlayStream playStream = (PlayStream) instance.obtainLinkPlayer(linkRemoteId).setFeedbackUrl(liveLinkMicAnswerWithAnchorInfo.feedbackUrl).stream;
                playStream.setPlayUrl(liveLinkMicAnswerWithAnchorInfo.liveUrl);
                playStream.setPlayListener(new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPlayBegin() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59146, new Class[0], Void.TYPE).isSupported) {
                            ProfitableLiveContract$Presenter profitableLiveContract$Presenter = ProfitableLiveFragment.this.presenter;
                            if (profitableLiveContract$Presenter != null) {
                                // The mix request waits until the linked stream actually starts
                                // playing, so a pull that never begins sends none. It is skipped
                                // if the presenter is already null.
                                profitableLiveContract$Presenter.sendMixStreamRequest(linkRemoteId);
                                Logger.info("ModuleLiveLog startLinkMicWithAnchor-onPlayBegin linkRemoteId = %s", linkRemoteId);
                            }
                            LiveTracer.trace("linkMicPullSuccess");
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
                            LiveTracer.trace("linkMicPullError", "errCode", String.valueOf(errCode), "errMsg", errMsg);
                        }
                    }
                });
                LinkMicController linkMicController2 = this.linkMicController;
                if (linkMicController2 != null) {
                    ZZLiveVideoView zZLiveVideoView = this.videoView;
                    // liveInfo must be non-null by the time a link starts. A value of "1" selects
                    // the big window with push mode 3; any other value, null included, keeps mode
                    // 2.
                    String linkBigWin = this.liveInfo.linkBigWin;
                    if (!PatchProxy.proxy(new Object[]{pushStream, playStream, zZLiveVideoView, new Byte((byte) 1), linkBigWin}, linkMicController2, LinkMicController.changeQuickRedirect, false, 60623, new Class[]{PushStream.class, PlayStream.class, ZZLiveVideoView.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                        linkMicController2.pushStream = pushStream;
                        linkMicController2.playStream = playStream;
                        linkMicController2.videoView = zZLiveVideoView;
                        linkMicController2.isLinking = true;
                        // The container is shown and the camera margin set only on the first link.
                        // Later links reuse the visible container.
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
                        // The layout counts as applied only after layoutWindows has run.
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
            if (liveInfo != null) {
                // prepareForRoom runs only for a real room, but bindLiveInfo below is called even
                // with null.
                anchorPanelController.prepareForRoom();
            }
            anchorPanelController.bindLiveInfo(liveInfo);
            /**
             * 主播/用户 视频推流播放
             */
            playLive(liveInfo, false);
            // Assistants are hosts too but keep the audience close button. An anchor's button is
            // set here and never switched back.
            boolean isAnchor = presenter.isHost() && !presenter.isAssistant();
            // 主播使用主播样式的关闭按钮
            if (!PatchProxy.proxy(new Object[]{new Byte(isAnchor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59055, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                View view = closeButton;
                if (view != null && isAnchor) {
                    view.setBackgroundResource(R$drawable.live_anchor_close);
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
            if (liveInfo == null) {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59063, new Class[0], Void.TYPE).isSupported) {
                    setAnchorName(null);
                    showAvatarName(null);
                }
                showConnectFailure(Utils.resources().getStringById(R$string.live_end_tip), null, false, null);
                // Scrolling is turned off only when the presenter holds no data. Otherwise
                // canScroll keeps its previous value.
                if (presenter.isDataEmpty()) {
                    canScroll = false;
                }
            } else {
                // An ended room still gets its cover shown and playLive called below; only the tip
                // is added.
                if ("4".equals(liveInfo.roomInfo.status)) {/*状态 4 表示直播结束*/
                    showConnectFailure(Utils.resources().getStringById(R$string.live_end_tip), null, false, null);
                }

                LiveRoomInfo nextRoomInfo = liveInfo.nextRoomInfo;
                // The next room's cover goes to showAvatarName and the previous room's to
                // setAnchorName. updateNextCover and updatePreCover route the same way.
                showAvatarName(nextRoomInfo != null ? nextRoomInfo.getCoverUrl() : null);
                LiveRoomInfo preRoomInfo = liveInfo.preRoomInfo;
                setAnchorName(preRoomInfo != null ? preRoomInfo.getCoverUrl() : null);
                /**
                 * 展示封面
                 */
                showCover(liveInfo.roomInfo);
                this.currentPage = 1;

                // The page is switched without animation, and currentPage is kept equal to it.
                this.audiencePager.setCurrentPage(1, false);
                LiveRoomInfo liveRoomInfo = liveInfo.roomInfo;
                if (liveRoomInfo != null) {
                    canScroll = liveRoomInfo.isAllowScroll();
                }
                playLive(liveInfo, false);
            }
            // The scroll flag is applied to the pager on both branches, including the null case.
            this.audiencePager.setCanScroll(canScroll);
            ViewPager viewPager = this.infoPager;
            if (viewPager != null) {
                // The info pager goes back to its first item on every update.
                viewPager.setCurrentItem(0, false);
            }
            // bindLiveInfo also receives null, so the panel can clear itself.
            anchorPanelController.bindLiveInfo(liveInfo);
        }
    }

    /**
     * @description 刷新下一个直播间封面
     */
    @Override
    public void updateNextCover(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 59058, new Class[]{String.class}, Void.TYPE).isSupported) {
            showAvatarName(str);
        }
    }

    /**
     * @description 刷新预览下一个视频
     */
    @Override
    public void updateNextCoverNoData(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59057, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            // A null liveInfo passes a null room to the no-data view.
            showNoDataState(this.avatarView2, this.avatarNameText, liveInfo != null ? liveInfo.roomInfo : null);
        }
    }

    /**
     * @description 更新无更多数据界面
     */
    @Override
    public void updateNoMoreDataView(LiveRoomInfo liveRoomInfo) {
        if (!PatchProxy.proxy(new Object[]{liveRoomInfo}, this, changeQuickRedirect, false, 59061, new Class[]{LiveRoomInfo.class}, Void.TYPE).isSupported) {
            // liveInfo is cleared before the cover is shown and playback stops, so later calls see
            // no current room.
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
            setAnchorName(str);
        }
    }

    /**
     * @description 刷新预览上一个视频
     */
    @Override
    public void updatePreCoverNoData(LiveInfo liveInfo) {
        if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59059, new Class[]{LiveInfo.class}, Void.TYPE).isSupported) {
            showNoDataState(this.avatarView, this.preCoverTitle, liveInfo != null ? liveInfo.roomInfo : null);
        }
    }


}
