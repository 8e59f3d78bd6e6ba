package com.ralsavex.shortvideo.detail.fragment;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.res2.ResourceIds;
import app.redpacket.control.RedPacketManager;
import app.redpacket.control.RedPacketTimerAdapter;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilExport;
import app.log.ZLog;
import app.notification.NotificationUtils;

import java.util.ArrayList;

@RouteParam
@ApiController(module = "main", controller = "notification")
@NBSInstrumented
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener
        , IShortVideoDetailContract.View, NetworkChangedReceiver.Listener
        , ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {
    public static boolean isAlreadyShowFollowGuide = false;
    private static int scanCount = 0;
    /**
     * 整个视频
     */
    private float videoDuration;
    /**
     * 是否在ViewPager中展示
     */
    @RouteParam(name = "showInViewPager")
    private boolean showInViewPager = false;
    private static String sGlobalPlayUrl;
    /**
     * 播放视频地址
     */
    private String mCurrentPlayUrl = null;
    private IShortVideoDetailContract.Presenter mPresenter;
    /**
     * 播放视频控件
     */
    private ZZVideoView mTXCloudVideoView;
    /**
     * 视频封面
     */
    private ZZSimpleDraweeView mSdvVideoCover;
    /**
     * 累计播放时长（毫秒）
     */
    private float playTimeMs;
    /**
     * 当前播放精度（不断刷新）
     */
    private float mCurrentPlayProgressMs;
    /**
     * 每次暂停时候精度
     */
    private float mPauseProgressMs;
    /**
     * 防抖
     */
    private boolean removeOneEvent;

    private boolean isOnStop = false;
    /**
     * 判断播放完一个完整的视频
     */
    private int mCurrentPlayLoop = 0;
    /**
     * 播放器
     */
    private TXVodPlayer mTXVodPlayer;
    private View mCurrentItemView;
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    private boolean mIsVisibleToUser = false;
    @RouteParam(name = "loginUserId")
    private String mLoginedUid;
    private View followGuideView;
    private ZZImageView ivPlayPause;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding closes the timing record and pauses. Showing again reopens it and resumes.
        if (hidden) {
            traceTime();
            if (null != mTXVodPlayer) {
                mTXVodPlayer.pause();
            }
        } else {
            startRecordTime();

            // On OPPO devices below Android M the current video is reloaded from position 0.
            // setAutoPlay(false) makes startVodPlay only prepare it, and the resumePlay(true)
            // below, or the prepared event, starts it.
            if (NotificationUtils.isOppoDevice() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 从头重新开始播放当前视频
                if (null != mTXVodPlayer) {
                    if (isAutoPlay() && !TextUtils.isEmpty(mCurrentPlayUrl)) {
                        mTXVodPlayer.setAutoPlay(false);
                        mTXVodPlayer.seek(0);
                        mTXVodPlayer.startVodPlay(mCurrentPlayUrl);
                    }
                }
            }

            resumePlay(true);
        }
    }

    @Keep
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage event) {
        if (null != event) {
            Bundle bundle = event.data;
            if (null != bundle) {
                LoginResultParams params = bundle.getParcelable("loginResultParams");
                // Events without LoginResultParams are ignored, and only a successful login
                // triggers onLoginSuccess.
                if (null == params) {
                    return;
                }

                if (params.isLoginSuccess()) {
                    onLoginSuccess();
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, @Nullable NetworkInfo info) {
        askAutoPlay();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 监听视频播放过程中的回调（TXC onPlayEvent）
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onPlayEvent(TXVodPlayer player, int eventCode, Bundle param) {
        if (eventCode == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Events from a player that is no longer current are logged but never resume playback.
            if (mTXVodPlayer == player) {
                resumePlay(false);
            }
            printLog("onPlayEvent, event prepared, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            boolean isRemoveCover = false;
            if (mTXVodPlayer == player) {
                if (null != mSdvVideoCover && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                    mSdvVideoCover.setVisibility(View.GONE);
                    // 记录已出首帧的视频地址，记录过多时随机移除一段
                    String playUrl = mCurrentPlayUrl;
                    if (playUrl != null && !RedPacketManager.sPlayedUrls.containsKey(playUrl)) {
                        int size = RedPacketManager.sPlayedUrls.size();
                        // Played URLs are trimmed only when more than 100 are recorded, and at
                        // least 5 go at once. For example, at 101 entries removeCount is max(5, 1)
                        // = 5, so one run of 5 consecutive keys is dropped, starting at a random
                        // position.
                        int removeCount = Math.max(5, size - 100);
                        if (size > 100 && removeCount > 0) {
                            int start = UtilExport.getMathUtil().getRandom(0, size - removeCount);
                            // The window is inclusive: start = 10 with removeCount = 5 removes the
                            // keys at iteration positions 10 through 14.
                            int end = removeCount + start - 1;
                            ArrayList<String> removeUrls = new ArrayList<>();
                            int index = 0;
                            for (String url : RedPacketManager.sPlayedUrls.keySet()) {
                                if (start <= index && index <= end) {
                                    removeUrls.add(url);
                                }
                                index++;
                            }
                            // Keys are collected first and removed afterwards, because removing
                            // from the map while iterating its keySet would throw
                            // ConcurrentModificationException.
                            for (String url : removeUrls) {
                                RedPacketManager.sPlayedUrls.remove(url);
                            }
                        }
                        // The trim runs before this put, so one call takes 101 entries down to 97.
                        RedPacketManager.sPlayedUrls.put(playUrl, Boolean.TRUE);
                    }
                    isRemoveCover = true;
                }
            }

            printLog("onPlayEvent, event I FRAME, cover is remove: " + isRemoveCover + "     player = "
                + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // 开启红包或开始红包进行下一次的红包倒计时
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(false);
                // The countdown is resumed only on the first pass through the video. Later loops
                // begin with mCurrentPlayLoop above 0 and leave the counter alone.
                if (0 == mCurrentPlayLoop) {
                    String playUrl = mCurrentPlayUrl;
                    // 仅未记录过的视频恢复红包倒计时
                    if (playUrl != null && !RedPacketManager.sPlayedUrls.containsKey(playUrl)
                            && !RedPacketManager.sCounting.getAndSet(true)) {
                        ZLog.log("redPackage onCountingResume");
                        RedPackage64CountDownTimer countDownTimer = RedPacketManager.sCountDownTimer;
                        // A non-null timer means a countdown is already ticking. A new one is only
                        // created when none exists.
                        if (countDownTimer != null && countDownTimer.timer == null) {
                            // With no time left, the finish listener fires directly instead of
                            // starting a timer with zero or negative length.
                            if (countDownTimer.remainMillis <= 0L) {
                                RedPackage64CountDownTimer.CountDownListener listener = countDownTimer.listener;
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            } else {
                                long remainMillis = countDownTimer.remainMillis;
                                countDownTimer.timer = new RedPacketTimerAdapter(countDownTimer, remainMillis,
                                        countDownTimer.getCountDownInterval(remainMillis));
                                countDownTimer.timer.start();
                            }
                        }
                    }
                    boolean noCallback = false;
                    // The callback is only read under the RedPacketManager lock. notifyState is
                    // called after the lock is released.
                    synchronized (RedPacketManager.class) {
                        if (RedPacketManager.sCallback == null) {
                            noCallback = true;
                        }
                    }
                    if (noCallback) {
                        RedPacketManager.notifyState(null, "RESUME");
                    }
                }
            }
            // This marks the next progress event to be skipped, so a stale position reported right
            // after a (re)start is not mistaken for a loop or a stall.
            removeOneEvent = true;
            printLog("onPlayEvent, event begin,  player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int curVideoTs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            if (mTXVodPlayer == player) {
                long coreTs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                dealShortVideoAppendageTimer(coreTs);
            }
            // This is a fallback that hides the cover between 0.5 s and 1 s of playback in case
            // the first-frame event did not remove it.
            if (curVideoTs > 500 && curVideoTs < 1000 && (mTXVodPlayer == player)) {
                if (txVodPlayerIsPlaying()) {
                    if (mSdvVideoCover != null && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                        mSdvVideoCover.setVisibility(View.GONE);
                    }
                }
            }
            // 弹出关注视频的浮层
            if (!isAlreadyShowFollowGuide) {
                if (mTXVodPlayer == player) {
                    // The follow guide needs more than 5 s of this video, a scanCount of at least
                    // 5, and no guide shown in this item yet.
                    if (curVideoTs > 5000 && scanCount >= 5 && null != mCurrentItemView && null == followGuideView) {
                        ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
                        if (null != videoItemVo && !videoItemVo.isFollowVideo() && !videoItemVo.isMyVideo(mLoginedUid) && videoItemVo.isVideoNormal()) {
                            followGuideView = mCurrentItemView.findViewById(ResourceIds.view_follow_guide);
                            showFollowGuide();
                        }
                    }
                }
            }
            if (mTXVodPlayer == player) {
                // 单独处理防抖
                if (removeOneEvent) {
                    removeOneEvent = false;
                } else {
                    videoDuration = mTXVodPlayer.getDuration();
                    // Progress moving backwards means the video wrapped around. getDuration is in
                    // seconds, so a 15.0 s clip adds 15000 ms to playTimeMs per loop.
                    if (curVideoTs < mCurrentPlayProgressMs) {
                        mCurrentPlayLoop++;
                        playTimeMs += videoDuration * 1000;

                        // 暂停红包倒计时
                        if (1 == mCurrentPlayLoop) {
                            RedPacketManager.onCountingPause();
                        }
                    } else if (mCurrentPlayProgressMs == curVideoTs) {
                        if (!mCurrentShortVideoItemVo.isVideoPause()) {
                            mPauseProgressMs = curVideoTs;
                        }

                        // The countdown is paused only when this fragment is playing the globally
                        // current URL, so a stall in another page's player does not stop it.
                        if (UtilExport.getStringUtil().isEqual(mCurrentPlayUrl, sGlobalPlayUrl)) {
                            RedPacketManager.onCountingPause();
                        }
                    }
                    mCurrentPlayProgressMs = curVideoTs;
                }
            }
            // 视频未显示，则暂停
            if (null != player && !isVisibleToUser()) {
                player.pause();
            }
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(true);
            }
            printLog("onPlayEvent, play_evt_play_loading, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(false);
            }
            printLog("onPlayEvent, play_evt_vod_loading_end, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode < 0) {
            String msg = null;
            if (mTXVodPlayer == player) {
                if (eventCode == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
                    msg = "视频不存在了~";
                } else {
                    msg = "视频播放失败~";
                }
                Toaster.make(msg, ToastStyle.TOAST_GRAY_BG).show();
                RedPacketManager.onCountingPause();
            }
            ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
            if (videoItemVo != null) {
                ShortVideoInfo info = videoItemVo.shortVideoInfo;
                if (info != null) {
                    trace("PageShortVideoDetail",
                            "videoDetailVideoPlayError",
                            "errorDesc", msg,
                            "videoUrl", info.videoUrl,
                            "eventCode", eventCode + ""
                    );
                }
            }
            printLog("onPlayEvent：" + eventCode + "      desc = " + msg + "    player = " + player + "         mTXVodPlayer: " + mTXVodPlayer);
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_END) {
            printLog("onPlayEvent, play_evt_play_end, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
        isOnStop = false;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        isOnStop = false;
        NetworkChangedReceiver.a(this);
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onResume();
        }

        // The early return must repeat backToApp, the mute update and fragmentResumeEnd, because
        // it skips the shared tail below. Keep both paths in step.
        if (null != mTXVodPlayer) {
            // 暂停的视频不会继续播放
            if (isAutoPlay()) {
                ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
                if (null == videoItemVo || !videoItemVo.isVideoPause()) {
                    if (isVisibleToUser()) {
                        handleAudioError();
                        resumePlay(true);
                        mPresenter.backToApp();
                        setLiveMuteIfNeed(!isMute());
                        NBSFragmentSession.fragmentResumeEnd(this);
                        return;
                    }
                }
            }

            // 如果不自动播放，则无需resume方式，直接设置暂停即可
            mTXVodPlayer.pause();
            if (null != ivPlayPause) {
                ivPlayPause.setVisibility(View.VISIBLE);
            }
        }

        mPresenter.backToApp();
        setLiveMuteIfNeed(!isMute());
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        isOnStop = false;

        // 记录当前页面停留时间
        if (!isHidden()) {
            // Inside a ViewPager, time is recorded only while this page is the visible one.
            // Otherwise any non-hidden start counts.
            if (showInViewPager) {  // 是否是viewpager中的，是就需要控制是否在可显示范围了进行计时统计
                if (mIsVisibleToUser) {
                    startRecordTime();
                }
            } else {
                startRecordTime();
            }
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDialogFragmentShow() {
        // A dialog covering the page ends the timing record and pauses. onDialogFragmentHide
        // restarts both only if the page is still visible.
        traceTime();

        if (null != mTXVodPlayer) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onDialogFragmentHide() {
        if (isVisibleToUser()) {
            startRecordTime();
            resumePlay(true);
        }
    }

    @ApiAction(action = "notificationFollowStatusUpdate", workThread = false)
    @Keep
    public void onFollowStatusUpdate(EventMessage eventMessage) {
        // Updates that arrive after the callback is cancelled, or before an item is bound, are
        // dropped.
        if (hasCancelCallback() || eventMessage == null || eventMessage.data == null || mCurrentShortVideoItemVo == null || mCurrentItemView == null) {
            return;
        }

        String followStatus = eventMessage.data.getString("followStatus");
        String followUid = eventMessage.data.getString("followUid");
        if (UtilExport.getStringUtil().isNullOrEmpty(followStatus, true) || UtilExport.getStringUtil().isNullOrEmpty(followUid, true)) {
            return;
        }

        ShortVideoItemVo itemVo = mCurrentShortVideoItemVo;
        if (itemVo.shortVideoInfo == null) {
            return;
        }
        ShortVideoUser targetUser = itemVo.shortVideoInfo.userInfo;
        if (targetUser == null) {
            return;
        }
        boolean isTarget = UtilExport.getStringUtil().isEqual(followUid, targetUser.uid);
        if (isTarget) {
            // Only the values "1" and "0" change isFocus. Any other status leaves it as it was.
            if ("1".equals(followStatus)) {
                targetUser.isFocus = "1";
            } else if ("0".equals(followStatus)) {
                targetUser.isFocus = "0";
            }
        }
        // The views and data are refreshed even when followUid is a different user.
        updateFollowStatusView(targetUser);
        updateFollowOrUnFollowData(targetUser);
    }
}
