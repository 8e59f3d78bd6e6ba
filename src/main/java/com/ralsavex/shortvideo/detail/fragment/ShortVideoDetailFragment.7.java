package com.ralsavex.shortvideo.detail.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.annotation.ApiController;
import app.res2.ResourceIds;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.util.Stopwatch;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.support.AnimIds;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener, IShortVideoDetailContract.View, NetworkChangedReceiver.Listener, ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    /**
     * When the patch proxy reports that a call is supported, the patched result replaces the
     * method body, which is why every method starts with this check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String followGuideSpKey = "shortVideoFollowGuideShow";
    public static boolean isAlreadyShowFollowGuide = false;

    private ShortVideoDetailAdapter.DetailViewHolder mCurrentViewHolder;

    private View mCurrentItemView;

    private AnimatorSet followAnimatorSet;

    private boolean mSelectAutoPlay = false;


    private View followGuideView;

    @RouteParam(name = "loginUserId")
    private String mLoginedUid;

    private boolean isVideoPlayed = false;

    public Stopwatch timeTraceManger;

    private TXVodPlayer mTXVodPlayer;
    private ZZTextView mTvBottomTip;

    /**
     * -1 means no volume has been saved yet.
     */
    private int currentVolume = -1;
    public boolean isVolumeRecovery = true;

    private void setVolume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Saved in a field so the ramp steps can read it. It holds -1 until this method first
        // runs.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Only a level above 30% of the maximum is muted and ramped back. With a maximum of 15 the
        // cut-off is 4.5, so 5 and up triggers it and 4 or less leaves the volume and
        // isVolumeRecovery untouched.
        if (currentVolume > maxVolume * 0.3) {
            // Stays false for the whole ramp. In this method only the completion action sets it
            // back to true, and the error path leaves that to setOnSubscribeComplete.
            isVolumeRecovery = false;
            // The stream starts at zero and is then raised in steps, so it never plays at full
            // level right away.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            final int partition = 4;
            // Raises the volume back in steps 0..partition of currentVolume / partition
            Observable.i(200L, TimeUnit.MILLISECONDS).u(partition + 1).filter(new Func1<Long, Boolean>() {
                @Override
                public Boolean call(Long value) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 86917, new Class[]{Long.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Boolean hasContext = getContext() != null;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return hasContext;
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).s(new Action1<Long>() {
                @Override
                public void call(Long value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 86912, new Class[]{Long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The context is checked again on every step because the fragment can detach
                    // while the ramp is running, and each step needs the AudioManager.
                    if (getContext() != null) {
                        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, (int) (value * currentVolume / partition), 0);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 86914, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    setOnSubscribeComplete();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action0() {
                @Override
                public void call() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86916, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    isVolumeRecovery = true;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }


    /**
     * 当前非 WIFI 环境
     */
    private void showAskIsAutoPlayTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86849, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "当前为非 WiFi 环境，请您根据自身流量情况选择播放模式。";
        args.message = "*可在[设置->转吧播放控制]进行修改";
        args.items = new String[]{"手动播放", "自动播放"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.showType = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86904, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                switch (result.resultCode) {
                    // Result codes 1000 and 1001 both store manual play. Only 1002 turns auto play
                    // on. A null result changes nothing.
                    case 1000:
                    case 1001:
                        mSelectAutoPlay = false;
                        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("ShortVideoAutoPlay", false);
                        updateAutoPlayState(null);
                        trace("videoShortHome", "netAlertClick", "type", "0");
                        break;
                    case 1002:
                        mSelectAutoPlay = true;
                        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("ShortVideoAutoPlay", true);
                        updateAutoPlayState(null);
                        trace("videoShortHome", "netAlertClick", "type", "1");
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
        // The tip is marked as shown before the user answers, so closing it without a choice still
        // counts as shown.
        ShortVideoConfig2.autoPlayTipShown = true;
        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("showShortVideoSetting", true);
        trace("videoShortHome", "netAlertShow");
    }


    private void showAttachGoodInfoPop(SVDetailAttachInfoVo svDetailAttachInfoVo) {
        if (PatchProxy.proxy(new Object[]{svDetailAttachInfoVo}, this, changeQuickRedirect, false, 86858, new Class[]{SVDetailAttachInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (svDetailAttachInfoVo == null) {
            return;
        }
        // No popup is shown if hasCancelCallback() returns true, and none for a null info object.
        if (hasCancelCallback()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SVAttachGoodInfoWithDetailDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = svDetailAttachInfoVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.touchOutside = false;
        config.showClose = false;
        int enterAnim = AnimIds.enterAnim;
        // A resource id of 0 leaves the dialog's default animation in place.
        if (enterAnim != 0) {
            config.enterAnimRes = enterAnim;
        }
        int exitAnim = AnimIds.exitAnim;
        if (exitAnim != 0) {
            config.exitAnimRes = exitAnim;
        }
        config.showType = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86911, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }


    private void showDeleteDialog() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "确定要删除吗";
        args.items = new String[]{"取消", "确定"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.showType = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86888, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Only 1002 deletes. Any other result, or a null result, keeps the video.
                if (result.resultCode == 1002) {
                    deleteVideo();
                }
            }
        };
        launcher.show(getFragmentManager());
    }


    private void showFollowGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // followGuideView and mCurrentItemView must be non-null when this is called, since neither
        // is checked before use.
        followGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86903, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (followGuideView != null && followGuideView.getVisibility() != View.GONE) {
                    followGuideView.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        followGuideView.setVisibility(View.VISIBLE);
        // The static flag covers this process. The stored key keeps the guide marked as shown
        // across launches.
        isAlreadyShowFollowGuide = true;
        ((SharePreferenceStore) UtilRegistry.sharePreference).setBoolean(followGuideSpKey, true);

        View followBtn = mCurrentItemView.findViewById(ResourceIds.iv_fellow_status);
        // Pulses the follow button from 1 to 0.7 and back to 1.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(followBtn, "scaleX", 1F, 0.7F, 1F).setDuration(1000);
        scaleX1.setInterpolator(new LinearInterpolator());
        // Repeats with no end. The set is kept in followAnimatorSet so it can be cancelled, and
        // nothing in this method stops it.
        scaleX1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(followBtn, "scaleY", 1F, 0.7F, 1F).setDuration(1000);
        scaleY1.setInterpolator(new LinearInterpolator());
        scaleY1.setRepeatCount(ValueAnimator.INFINITE);
        followAnimatorSet = new AnimatorSet();
        followAnimatorSet.playTogether(scaleX1, scaleY1);
        // AnimatorSet.setDuration overrides each child's own duration. Both are 1000 ms here, so
        // changing one without the other has no visible effect.
        followAnimatorSet.setDuration(1000);
        followAnimatorSet.start();

        // The like animation is cancelled so it does not run while the guide pulse is showing.
        if (mCurrentViewHolder != null) {
            mCurrentViewHolder.cancelLikeAnim();
        }
    }

    private void startRecordTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stopwatch is only started when it is not already running, so repeated calls do not
        // reset the elapsed time.
        if (timeTraceManger != null && !timeTraceManger.isStarted()) {
            timeTraceManger.start();
        }
    }

    private void traceTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (timeTraceManger != null && timeTraceManger.isStarted()) {
            // Stay duration is reported only after a video has actually played, but startTime is
            // cleared in either case.
            if (isVideoPlayed) {
                trace("PageShortVideoDetail", "videoDetailStayDuration",
                        "time", "" + timeTraceManger.getElapsed(),
                        "mute", isMute() ? "1" : "0");
            }
            timeTraceManger.startTime = 0L;
        }
        // Runs even when there is no stopwatch or it was never started.
        handlePlayTimeReport();
    }


    private boolean txVodPlayerIsPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86823, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A player that has not been created counts as not playing.
        return mTXVodPlayer != null && mTXVodPlayer.isPlaying();
    }

    private void updateBottomTip(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 86804, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTvBottomTip == null) {
            return;
        }
        // Empty tips hide the bar instead of showing an empty line.
        if (UtilRegistry.stringUtil().isNullOrEmpty(tip, true)) {
            mTvBottomTip.setVisibility(View.GONE);
        } else {
            mTvBottomTip.setText(tip);
            mTvBottomTip.setVisibility(View.VISIBLE);
        }
    }

    private void updateFollowStatusView(ShortVideoUser user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 86840, new Class[]{ShortVideoUser.class}, Void.TYPE).isSupported) {
            return;
        }
        if (user == null || mCurrentItemView == null) {
            return;
        }
        SimpleDraweeView followImage = (SimpleDraweeView) mCurrentItemView.findViewById(ResourceIds.iv_fellow_status);
        // The follow button is hidden when the author is already followed or is the logged-in
        // user.
        if (user.isFollewed() || UtilRegistry.stringUtil().isEqual(mLoginedUid, user.uid)) {
            followImage.setVisibility(View.GONE);
        } else {
            followImage.setVisibility(View.VISIBLE);
        }
    }

    public void askAutoPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isAutoPlay();
    }

    @Override
    public void clickDetailItem(String clickId, View clickView, ShortVideoItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{clickId, clickView, itemVo}, this, changeQuickRedirect, false, 86855, new Class[]{String.class, View.class, ShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || clickView == null) {
            return;
        }
        // Only this click id is handled here. Other ids and null views or items are ignored.
        if ("SmallAppendageByVideo".equals(clickId)) {
            dealSmallAppendageClick(clickView, itemVo.shortVideoInfo);
        }
    }
}
