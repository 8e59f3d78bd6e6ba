/*
 * Shows the launch screen and then opens MainActivity. onCreateView picks one of four screens: a
 * new-user guide on first install or upgrade, an anniversary page for a logged-in user inside its
 * one-day window, a cached launch video played once per video, or the common ad screen. The common
 * screen gives LaunchAdManager a callback, inflateAd, which picks an ad and renders it as a video
 * or an image with a skip countdown. Every path ends in startMainActivity, which drops repeat
 * calls inside a time window. It then waits on background readiness, for at most 10 s, before
 * enterMainActivity starts MainActivity. mTimer is shared state: it sets both the countdown length
 * and that repeat-call window.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.framework.network.volley.FileReader;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.mode.LaunchView;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.AnniversaryVo;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;
import com.dortefen.ralsavex.vo.zone.LaunchVideoInfoVo;
import com.ralsavex.launch.LaunchAdCallback;
import com.ralsavex.launch.LaunchAdManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.data.model.AppVersionGuide;
import app.event.request.LaunchGuideVo2;
import common2.DebugLog;
import app.camera.presenter.LaunchPresenter;
import app.log.ZLog;
import app.util.PreferenceStore;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.FileUtil2;
import app.util.JumpOutWatcher;
import app.util.ConfigInfoCache;
import app.util.NetworkUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.im.db.manager.MessageDbManager;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.apm.log.ApmLog;
import reach.report.ReachReporter;
import newmedia.report.NewMediaReporter;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.launch.skip.LaunchSkipAdAction;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * 描述: 启动广告页面视图
 */
@RouteParam
public class LaunchFragment extends BaseFragment implements LaunchView {

    private final String TAG = getClass().getSimpleName();

    /** How the new-user guide was closed (see LaunchGuidePresenter.onGuideFinish): skipped, or entered. */
    public static final int GUIDE_SKIP = 0;
    public static final int GUIDE_ENTER = 1;

    /**
     * 是否自动跳过
     */
    @RouteParam(name = "autoSkipAd")
    private boolean autoSkipAd = false;

    /**
     * Countdown length in ms, 2000 by default. It becomes 3000 for image ads and the anniversary
     * page, and the media duration once a video is prepared. startMainActivity also reads it to
     * size its repeat-call window as max(mTimer, 3000).
     */
    private int mTimer = 2000;
    /**
     * 倒计时
     */
    private ValueAnimator countDownAnimator;
    /**
     * 根视图
     */
    private View mView;
    /**
     * 订阅
     */
    private Subscription mSubDraweeView, mSubAction;
    /**
     * 倒计时文字
     */
    private ZZTextView mActionClick;
    /**
     * 倒计时按钮
     */
    private FrameLayout mActionLayoutClick;
    /**
     * 最后一次启动主页时间（毫秒）
     */
    private long lastEnterMainTime;

    /**
     * Ad landing URL, set only when an ad without a jumpUrl is clicked, and passed to MainActivity
     * as the "adUrl" extra by enterMainActivity.
     */
    private String adUrl = "";

    /**
     * Created in onCreate, so it is null only before onCreate; the lifecycle callbacks still
     * null-check it.
     */
    @Nullable
    private LaunchPresenter mPresenter;

    /**
     * Player for launch videos and video ads, created in renderVideo and released in
     * releaseMediaPlayer from onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceView mVideo;
    /**
     * 是否在跳转主页中
     */
    private boolean isJumpingMain = false;

    /**
     * 图片加载完成后设置背景
     */
    private final BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            // The root view is null-checked because the image may finish loading after the view
            // has gone.
            if (mView != null) {
                mView.setBackgroundResource(R.drawable.c9x);
            }
        }
    };

    /**
     * 启动新手引导图
     */
    private ViewGroup guideView;

    /**
     * Both branches go straight to startMainActivityWithDelay; a missing activity is only reported
     * as well, before navigating.
     */
    private void addCommonGuide(ViewGroup vg) {
        if (getActivity() == null) {
            AppUtil2.reportCatchException("launch","getActivity() == null");
            startMainActivityWithDelay();
            return;
        }
        startMainActivityWithDelay();
    }

    /**
     * 根据跳转url进入mainActivity
     *
     * @param jumpUrl 跳转url
     */
    private void enterMainActivity(String jumpUrl) {
        ZLog.debug("ABTRACE LaunchFragment enterMainActivity " + jumpUrl);
        // A null or destroyed activity cannot start anything or be finished, so that case starts
        // MainActivity from the application context as a new task instead.
        boolean activityIsBad = (getActivity() == null || getActivity().isDestroyed());
        if (activityIsBad) {
            Intent intent = new Intent(AppHelper.appContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(jumpUrl)) {
                intent.putExtra("jumpUrl", jumpUrl);
            }
            if (!TextUtils.isEmpty(adUrl)) {
                intent.putExtra("adUrl", adUrl);
            }
            AppHelper.appContext.startActivity(intent);
        } else {
            // Here the launching activity's own intent is reused and only its component is
            // retargeted to MainActivity, so its extras and data reach MainActivity along with
            // jumpUrl and adUrl. The launch activity is then finished so Back does not return to
            // it.
            FragmentActivity fa = getActivity();
            Intent intent = fa.getIntent();
            if (null != intent) {
                try {
                    intent.setComponent(new ComponentName(fa, MainActivity.class));
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        intent.putExtra("jumpUrl", jumpUrl);
                    }
                    if (!TextUtils.isEmpty(adUrl)) {
                        intent.putExtra("adUrl", adUrl);
                    }
                    fa.startActivity(intent);
                    fa.finish();
                } catch (Exception e) {
                    // A failed start is reported, not rethrown; the launch activity then stays
                    // open.
                    AppUtil2.reportCatchException("launch",e.toString());
                }
            }
        }
        // Recorded even if the start failed or the intent was null, which restarts the guard window
        // in startMainActivity.
        lastEnterMainTime = SystemClock.elapsedRealtime();
    }

    @WorkerThread
    private void inflateAd(@Nullable LaunchAdVo ad) {
        // Ad choice runs on the io scheduler because it loads cached config. Only a chosen ad is
        // emitted, and rendering happens on the main thread in onNext. Every other outcome calls
        // startMainActivityWithDelay from the io thread before onCompleted.
        Observable.create((Observable.OnSubscribe<LaunchAdVo>) subscriber -> {
            printCurrentTime("load ad call");

            ZLog.infoFormat("DeepLink --- get autoSkipAd = %s", autoSkipAd);

            // autoSkipAd is a route parameter; when true, no ad is shown at all.
            if (!autoSkipAd) {
                LaunchAdVo launchAd = ad;
                if (launchAd == null) {
                    // 按权重随机选取一个可用广告
                    ConfigInfoVo configInfo = ConfigInfoCache.loadConfigInfo();
                    if (configInfo != null) {
                        List<LaunchAdVo> availableAds = configInfo.getAvailableAds();
                        if (availableAds != null && availableAds.size() > 0) {
                            // Weighted pick: zero and negative weights count as 0. With weights
                            // [2, 0, 3] the total is 5 and randomWeight is 0..4. A draw of 3 gives
                            // running sums 2, 2, 5, and it first falls below 5, so index 2 is
                            // chosen. If every weight is 0 or less, launchAd stays null and the
                            // app goes to main.
                            int totalWeight = 0;
                            for (LaunchAdVo item : availableAds) {
                                if (item.getAdWeight() > 0) {
                                    totalWeight += item.getAdWeight();
                                }
                            }
                            int randomWeight = totalWeight > 0 ? new Random().nextInt(totalWeight) : -1;
                            int index = -1;
                            int weightSum = 0;
                            for (int i = 0; i < availableAds.size(); i++) {
                                weightSum += Math.max(availableAds.get(i).getAdWeight(), 0);
                                if (randomWeight < weightSum) {
                                    index = i;
                                    break;
                                }
                            }
                            launchAd = totalWeight <= 0 ? null : index != -1 ? availableAds.get(index) : availableAds.get(0);
                        }
                    }
                }
                // 广告cache被clean
                if (launchAd == null) {
                    startMainActivityWithDelay();
                } else if (mView != null) {
                    subscriber.onNext(launchAd); // 获取缓存成功
                } else {
                    startMainActivityWithDelay();
                }
            } else {
                startMainActivityWithDelay();
            }
            subscriber.onCompleted();
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<LaunchAdVo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LaunchAdVo ad) {
                printCurrentTime("load ad onNext start");

                // launchAdTime measures from LaunchAdManager.loadTime, which inflateCommon sets
                // just before registering this callback.
                ApmLog.report("PAGELAUNCH", "launchAdTime", "launchAdTime",
                        String.valueOf(System.currentTimeMillis() - LaunchAdManager.loadTime), "isTimeout",
                        LaunchAdManager.isTimeout ? "1" : "0");
                // Type "1" is a video ad; any other type, null included, renders as an image.
                if ("1".equals(ad.getType())) { // 视频
                    String absolutePath = null;
                    String cachePath = FileUtil2.getCachePath(ad.getAdImgUrl(), null);
                    File file = null;
                    if (!TextUtils.isEmpty(cachePath)) {
                        file = new File(cachePath);
                        // A cached file under 512 bytes is treated as missing, the same threshold
                        // onCreateView uses for launch videos.
                        if (!file.exists() || file.length() < 512L) {
                            file = null;
                        }
                    }
                    if (file != null) {
                        absolutePath = file.getAbsolutePath();
                    }
                    if (!TextUtils.isEmpty(absolutePath)) {
                        // Ad videos loop, so the completion listener in renderVideo never
                        // navigates for them; only the countdown or a click ends the ad.
                        renderVideo(absolutePath, true, ad);
                    } else {
                        startMainActivityWithDelay();
                    }
                } else { // 图片
                    renderImage(ad);
                }
                printCurrentTime("load ad onNext end");
            }

            @Override
            public void onError(Throwable e) {
                // Any failure in ad selection falls through to main rather than leaving the launch
                // screen up.
                startMainActivityWithDelay();
            }
        });
        printCurrentTime("load ad end");
    }

    private void releaseMediaPlayer() {
        // The surface is released before the player is stopped and released. mMediaPlayer is
        // nulled so a second call does nothing to the player.
        if (mVideo != null && mVideo.getHolder() != null && mVideo.getHolder().getSurface() != null) {
            mVideo.getHolder().getSurface().release();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 图片模式渲染广告
     */
    private void renderImage(LaunchAdVo ad) {
        boolean canRender = false;

        SimpleDraweeView mImageView = (SimpleDraweeView) mView.findViewById(R.id.image);
        TextView jump = (ZZTextView) mView.findViewById(R.id.f4b);
        // mVideo is looked up here too, so releaseMediaPlayer can release its surface even in
        // image mode.
        mVideo = (SurfaceView) mView.findViewById(R.id.frj);

        // The show trace and the exposure are sent before the image is known to be usable, so they
        // are reported even when the method goes straight to main.
        String imageUrl = ad.getAdImgUrl();
        String postId = ad.getPostId();
        LegoUtils2.sendTraceWith2Params("PAGELAUNCH", "launchAdShow", "adImgUrl", imageUrl, "postId", postId);

        HashMap<String, String> customParams = new HashMap<>();
        customParams.put("real", ad.isReal ? "1" : "0");
        customParams.put("time", System.currentTimeMillis() - LaunchAdManager.loadTime + "");
        ZpmTracker.INSTANCE.trackExposure(
                this,
                StringUtils2.newAreaParamsSection("101")
                        .setPostId(ad.getPostId())
                        .setExtraCustomParams(customParams)
        );
        ReachReporter.INSTANCE.reportVoStatusEmptyGroup("I1071", ad.getOcdUploadConfig(), null);

        //图片本地缓存路径
        String localImageCachePath = FileUtil2.getCachePath(imageUrl, null);
        if (FileUtil2.isExistingFile(localImageCachePath)) {
            final int BG_HEIGHT = 270;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            // Bottom padding scales 270 by screen height over 1334. For a 2000 px tall screen that
            // is 540000 / 1334 ≈ 404.8, so 404 px of padding.
            float scale =  BG_HEIGHT * screenHeight / 1334f;
            mView.setPadding(0, 0, 0, (int) scale);

            canRender = true;

            ImageLoadUtils.setImageUri(mImageView, Uri.parse("file://" + localImageCachePath));

            // Image ads count down 3 seconds, which also widens the repeat-call window in
            // startMainActivity to 3000 ms.
            mTimer = 3000;
            mActionClick.setVisibility(View.VISIBLE);
            mActionLayoutClick.setVisibility(View.VISIBLE);
            if (!UtilExport.STRING.isEmpty(ad.getJumpUrl())) {
                jump.setVisibility(View.VISIBLE);
            }
        } else if (imageUrl != null && imageUrl.length() > 0) {
            final int BG_HEIGHT = 270;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            float scale =  BG_HEIGHT * screenHeight / 1334f;
            mView.setPadding(0, 0, 0, (int) scale);
            canRender = true;
            ImageLoadUtils.setImageUri(mImageView, Uri.parse(imageUrl));

            mTimer = 3000;
            mActionClick.setVisibility(View.VISIBLE);
            mActionLayoutClick.setVisibility(View.VISIBLE);
            if (!UtilExport.STRING.isEmpty(ad.getJumpUrl())) {
                jump.setVisibility(View.VISIBLE);
            }
        }

        if (canRender) {
            showSkipButton(mTimer, ad.getPostId(), ad);
            ClickCommonParams.Builder clickParams = new ClickCommonParams.Builder();
            // The click trace target is jumpUrl, or adUrl when jumpUrl is empty; the click handler
            // below chooses its target the same way.
            clickParams.jumpUrl = TextUtils.isEmpty(ad.getJumpUrl()) ? ad.getAdUrl() : ad.getJumpUrl();
            clickParams.sortName = UtilExport.APP.getStringById(R.string.bh0);
            clickParams.postId = ad.getPostId();
            ZPMManager.instance.bindSectionSortParamsLegacy(jump, "101", 0, null, clickParams.build());
            // Clicks are ignored unless ad.isUrlExist() is true. A jumpUrl goes to MainActivity as
            // its jumpUrl; otherwise the adUrl is stored in the adUrl field and sent as its own
            // extra.
            mSubDraweeView = com.jakewharton.rxbinding.view.RxView.clicks(jump).filter((Func1<Void, Boolean>) o -> ad.isUrlExist()).subscribe(o -> {
                String url;
                if (!TextUtils.isEmpty(ad.getJumpUrl())) {
                    url = ad.getJumpUrl();
                } else {
                    url = ad.getAdUrl();
                }
                LegoUtils2.sendTraceWithPairs("PAGELAUNCH", "ADCLICK",

                        "v0", ad.getAdUrl(),
                        "planId", ad.getPostId(),
                        "imgUrl", ad.getAdImgUrl(),
                        "jump", ad.getJumpUrl()
                );
                if (!TextUtils.isEmpty(ad.getJumpUrl())) {
                    startMainActivity(ad.getJumpUrl());
                } else {
                    adUrl = url;
                    startMainActivity(null);
                }
            });
        } else {
            startMainActivityWithDelay();
        }
    }

    /**
     * 渲染启动视频
     *
     * @param videoUri 视频路径/url
     * @param isRepeat 是否循环播放
     * @param vo       广告； null -> 非广告，无需处理显示
     */
    private void renderVideo(@NonNull String videoUri, boolean isRepeat, @Nullable LaunchAdVo vo) {
        // The root is sized to the full display minus the same bottom band used for image ads.
        // With a 2000 px tall display, 2000 − 404 = 1596 px of video height at full display width.
        ViewGroup.LayoutParams paramsContainer = mView.getLayoutParams();
        DisplayMetrics display = NetworkUtils.getDisplayMetrics();
        final int BG_HEIGHT = 270;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        float bgScale = BG_HEIGHT * screenHeight / 1334f;

        int videoHeight = display.heightPixels - (int) bgScale;
        int videoWidth = display.widthPixels;
        paramsContainer.width = videoWidth;
        paramsContainer.height = videoHeight;
        mView.setLayoutParams(paramsContainer);

        DebugLog.info(TAG, "inflateVideo height:"+paramsContainer.height+", width:"+paramsContainer.width);
        // A new player is assigned without releasing any earlier one, so this method is meant to
        // run once per fragment.
        mMediaPlayer = new MediaPlayer();
        mVideo = (SurfaceView) mView.findViewById(R.id.frj);
        mVideo.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) mVideo.getLayoutParams();

        //Surface创建后绑定播放器
        mVideo.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mMediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // 设置播放的视频源
        try {
            mMediaPlayer.setDataSource(this.getContext(), Uri.parse(videoUri));
            // prepare() is synchronous, so getDuration is valid right after and sets the countdown
            // to the media length in ms. If setDataSource or prepare throws, mTimer keeps its
            // earlier value.
            mMediaPlayer.prepare();
            if (isRepeat) {
                mMediaPlayer.setLooping(true);
            }
            mTimer = mMediaPlayer.getDuration();

            mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    //根据视频尺寸来计算出 SurfaceView 应有的尺寸
                    if (width == 0 || height == 0 || mp == null) {
                        //尺寸无效时不调整
                    } else {
                        // The video is scaled to cover the container, centred, with the overflow
                        // cropped. For a 1080×1596 container and a 720×1280 video, 1.778 ≥ 1.478
                        // gives height 1920 at width 1080 and topMargin (1596 − 1920) / 2 = −162.
                        // A wider video instead fills the height and gets a negative leftMargin.
                        if ((float) height / (float) width >= (float) videoHeight / (float) videoWidth) {
                            float scaledHeight = ((float) height / (float) width) * (float) videoWidth;
                            videoParams.width = videoWidth;
                            videoParams.height = (int) scaledHeight;
                            videoParams.topMargin = (int) ((videoHeight - scaledHeight) / 2);
                        } else {
                            float scaledWidth = ((float) width / (float) height) * (float) videoHeight;
                            videoParams.width = (int) scaledWidth;
                            videoParams.height = videoHeight;
                            videoParams.leftMargin = (int) ((videoWidth - scaledWidth) / 2);
                        }
                        mVideo.setLayoutParams(videoParams);
                    }
                }
            });

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //开始播放
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Only non-looping playback navigates on completion, which is the plain launch
                    // video opened from inflateVideo.
                    if (!isRepeat) {
                        startMainActivity(null);
                    }
                }
            });

            if (mView != null) {
                mView.setBackgroundResource(R.drawable.c9x);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed plain launch video goes straight to main. A failed ad still gets its skip
            // button and countdown below, so the countdown ends it.
            if (vo == null) {
                startMainActivityWithDelay();
            }
        }

        // vo is null for the plain launch video, which gets no skip button, exposure or click
        // handling.
        if (vo != null) {
            showSkipButton(mTimer, vo.getPostId(), vo);
            ZpmTracker.INSTANCE.trackExposure(
                    this,
                    StringUtils2.newAreaParamsSection("101")
                            .setPostId(vo.getPostId())
            );

            ClickCommonParams.Builder clickParams = new ClickCommonParams.Builder();
            clickParams.postId = vo.getPostId();
            clickParams.jumpUrl = TextUtils.isEmpty(vo.getJumpUrl()) ? vo.getAdUrl() : vo.getJumpUrl();
            ZPMManager.instance.bindSectionSortParamsLegacy(
                    mVideo,
                    "101",
                    0,
                    null,
                    clickParams.build()
            );
            ReachReporter.INSTANCE.reportVoStatusEmptyGroup("I1071", vo.getOcdUploadConfig(), null);
            // Same click rule as renderImage: ignored unless vo.isUrlExist(), with jumpUrl
            // preferred over adUrl.
            mSubDraweeView = com.jakewharton.rxbinding.view.RxView.clicks(mVideo).filter((Func1<Void, Boolean>) o -> vo.isUrlExist()).subscribe(o -> {
                        String url;
                        if (!TextUtils.isEmpty(vo.getJumpUrl())) {
                            url = vo.getJumpUrl();
                        } else {
                            url = vo.getAdUrl();
                        }
                        LegoUtils2.sendTraceWithPairs("PAGELAUNCH", "ADCLICK",

                                "v0", vo.getAdUrl(),
                                "planId", vo.getPostId(),
                                "imgUrl", vo.getAdImgUrl(),
                                "jump", vo.getJumpUrl()
                        );
                        if (!TextUtils.isEmpty(vo.getJumpUrl())) {
                            startMainActivity(vo.getJumpUrl());
                        } else {
                            adUrl = url;
                            startMainActivity(null);
                        }
                    }
            );
        }
    }

    /**
     * 显示[倒计时 跳过]按钮
     * @param timer     倒计时，毫秒
     * @param postId    统计用，可空
     * @param launchAd  可空，为空时表示是非广告视图展示
     */
    private void showSkipButton(int timer, String postId, @Nullable LaunchAdVo launchAd){
        // Returns early, with no countdown, when the layout has no countdown views. In that case
        // only other paths can navigate.
        if (mActionLayoutClick == null || mActionClick == null) {
            return;
        }
        mActionLayoutClick.setVisibility(View.VISIBLE);
        mActionClick.setVisibility(View.VISIBLE);
        // The first label uses whole seconds rounded down, so 3000 ms shows 3 before the animator
        // updates it.
        mActionClick.setText(getResources().getString(R.string.ads, timer / 1000));
        // throttleFirst drops skip taps within 1000 ms of the last accepted one.
        // LaunchSkipAdAction receives this fragment, the postId and the ad, which is null for
        // non-ad screens.
        mSubAction = com.jakewharton.rxbinding.view.RxView.clicks(mActionLayoutClick).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new LaunchSkipAdAction(this,postId, launchAd));
        startCort();
    }

    /**
     * 开始倒计时
     */
    private void startCort() {
        // Ending an earlier animator fires its end listener, which calls startMainActivity(null)
        // before the new countdown starts.
        if (null != countDownAnimator) {
            countDownAnimator.end();
        }
        // The animated value runs from 0 to mTimer over mTimer ms, so it tracks elapsed
        // milliseconds.
        countDownAnimator = ValueAnimator.ofInt(0, mTimer);
        countDownAnimator.setDuration(mTimer);
        countDownAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            // isAdded() guards getResources(), which throws once the fragment is detached.
            if (isAdded()) {
                // Remaining whole seconds, rounded up. With mTimer 3000: value 0 shows 3, value
                // 1500 shows 2, value 2001 shows 1, and value 3000 shows 0.
                mActionClick.setText(getResources().getString(R.string.ads, (mTimer + 999 - value) / 1000));
            }
        });
        countDownAnimator.addListener(new AnimatorListenerAdapter() {

            // Cancel, end and pause all navigate. ValueAnimator.cancel() also fires onAnimationEnd
            // afterwards, and the repeat-call guard in startMainActivity drops that second call.
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                startMainActivity(null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startMainActivity(null);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                startMainActivity(null);
            }
        });
        countDownAnimator.start();
    }

    private void startMainActivityWithDelay() {
        // No delay is added here: it calls startMainActivity(null) at once, so only that method's
        // guard and readiness wait apply.
        ZLog.debug("ABTRACE startMainActivityWithDelay 0");
        // 直接启动
        startMainActivity(null);
    }

    @Override
    public View inflateAnniversary(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, AnniversaryVo vo) {
        mView = inflater.inflate(R.layout.a06, container, false);
        mActionClick = (ZZTextView) mView.findViewById(R.id.c4);
        mActionLayoutClick = (FrameLayout) mView.findViewById(R.id.cc);

        RelativeLayout layoutRoot = (ZZRelativeLayout) mView.findViewById(R.id.bvy);
        ZZSimpleDraweeView imgAvatar = (ZZSimpleDraweeView) mView.findViewById(R.id.b99);
        TextView txtTitle = (ZZTextView) mView.findViewById(R.id.eod);
        TextView txtName = (ZZTextView) mView.findViewById(R.id.f01);
        TextView txtPs = (ZZTextView) mView.findViewById(R.id.f3q);
        RelativeLayout layoutAnniversary = (ZZRelativeLayout) mView.findViewById(R.id.cdp);

        // The avatar is read from the current user, which onCreateView only allows for a logged-in
        // user.
        imgAvatar.setImageURI(UserUtil.instance.getUserVo().getPortrait());
        if (vo != null) {
            // A missing document becomes an empty string, so the title reads just the fixed
            // suffix.
            String countTemp = vo.getDocument() == null ? "" : vo.getDocument();
            txtTitle.setText(countTemp + "快乐");
            //设置靠边距
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
            lp.bottomMargin = DisplayUtils.dpToPx(28.0f);
            txtTitle.setLayoutParams(lp);
            txtName.setText("亲爱的 " + UserUtil.instance.getUserVo().getNickName());
            SpannableString str = new SpannableString(StringUtils2.concatThreeStrings("加入转转", countTemp, "快乐"));
            // The red span starts right after the four-character first argument and covers
            // countTemp. With a three-character countTemp it colours indices 4 to 7, and with an
            // empty one the span is empty.
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, countTemp.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPs.setText(str);
        }

        // Every tapped area shares one handler, which goes to main with the anniversary's jumpUrl,
        // or null when vo is null.
        View.OnClickListener mOnClickListener = v -> {
            String url = null;
            if (vo != null){
                url = vo.getJumpUrl();
            }
            startMainActivity(url);
        };

        layoutAnniversary.setOnClickListener(mOnClickListener);
        txtTitle.setOnClickListener(mOnClickListener);
        txtName.setOnClickListener(mOnClickListener);//用户名
        txtPs.setOnClickListener(mOnClickListener);
        txtPs.setOnClickListener(mOnClickListener);
        layoutRoot.setOnClickListener(mOnClickListener);
        //上报页面展示
        LegoUtils2.sendPageTrace("PAGELAUNCH", "anniversaryShow");
        mTimer = 3000;
        // Runs a 3-second countdown with no ad object; "Anniversary" is the postId passed for
        // tracking.
        showSkipButton(3000, "Anniversary", null);
        return mView;
    }

    @Override
    public View inflateCommon(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        printCurrentTime("load ad start");
        mView = inflater.inflate(R.layout.a05, container, false);
        mActionClick = (ZZTextView) mView.findViewById(R.id.c4);
        mActionLayoutClick = (FrameLayout) mView.findViewById(R.id.cc);

        // 通知广告模块可以请求了
        LaunchAdCallback callback = this::inflateAd;
        LaunchAdManager launchAdManager = LaunchAdManager.INSTANCE;
        // Starts the manager's timeout check in a coroutine on the IO dispatcher, without blocking
        // view creation.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> launchAdManager.startTimeoutCheck(continuation));
        ApmLog.report("PAGELAUNCH", "launchPageShow", "sinceRequestTime",
                String.valueOf(System.currentTimeMillis() - LaunchAdManager.requestStartTime));
        // loadTime is set before the callback is stored, so the time reported in inflateAd's
        // onNext starts from here.
        LaunchAdManager.loadTime = System.currentTimeMillis();
        LaunchAdManager.adCallback = callback;
        // 广告已就绪时立即回调
        if (LaunchAdManager.hasCachedAd) {
            launchAdManager.deliverAd(LaunchAdManager.cachedAd, false, LaunchAdManager.cachedAdExtra);
        }

        return mView;
    }

    /**
     * 加载用户引导页
     */
    @Override
    public View inflateGuide(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        guideView = (ViewGroup) inflater.inflate(R.layout.a5a, container, false);
        // Posts a guide request event with the presenter as its callback, then adds the guide
        // fragment at once with a null guide.
        if (mPresenter != null) {
            ZLog.infoFormat("LaunchFragment", StringUtils2.buildString(StringUtils2.builder("startRequestNewUserGuideInfo: ")));
            CallbackEvent guideEvent = new LaunchGuideVo2();
            guideEvent.setCallBack(mPresenter);
            EventProxy.postModuleEvent(guideEvent);
            mPresenter.view.inflateNewUserGuide(null);
        }
        return guideView;
    }

    @Override
    public void inflateNewUserGuide(LaunchGuideVo callbackUrlAndImgBaseVo) {
        // Marks the device as new before the guide fragment is attached.
        AppVersionGuide.getInstance().setNewDevice(true);
        IceNewUserGuideFragment fragment = new IceNewUserGuideFragment();
        fragment.setLaunchPresenter(mPresenter);
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // of losing it on restore.
        getChildFragmentManager().beginTransaction().add(R.id.bv9, fragment).commitAllowingStateLoss();
        JumpOutWatcher.instance.init();
    }

    @Override
    public View inflateVideo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull String videoUri) {
        // Video layout: renderVideo is passed no ad, so this screen shows no skip button and ends
        // when playback completes.
        mView = inflater.inflate(R.layout.a07, container, false);
        mActionClick = (ZZTextView) mView.findViewById(R.id.c4);
        mActionLayoutClick = (FrameLayout) mView.findViewById(R.id.cc);
        renderVideo(videoUri, false, null);
        return mView;
    }

    @Override
    public void jumpMainActivity(String jumpUrl) {
        startMainActivity(jumpUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.debug("ABTRACE LaunchFragment onCreate");
        super.onCreate(savedInstanceState);
        mPresenter = new LaunchPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        LaunchPresenter presenter = mPresenter;
        View v;
        // The version check is read once and used for both the presenter wait and the choice of
        // layout.
        boolean firstInstallOrUpdateV9 = AppVersionGuide.getInstance().isFirstInstallOrUpdateV9();
        if (firstInstallOrUpdateV9) {
            // Starts the presenter's guide wait with 3000 before the guide view is built.
            presenter.waitForGuide(3000, false);
        }
        if (firstInstallOrUpdateV9) {
            // 首次安装或升级：展示新手引导
            v = presenter.view.inflateGuide(inflater, container, savedInstanceState);
            // Recorded on MessageDbManager once the guide view is inflated.
            MessageDbManager.getInstance().isGuideShown = true;
        } else {
            // startTime and now default so that the anniversary window is false. Logged out:
            // startTime + 86400000 is a large negative number, and now = 0 is not below it. A
            // missing start time, or one that fails to parse, has the same result after now is
            // set.
            long startTime = -9223372036854775807L;
            long now = 0L;
            AnniversaryVo anniversaryVo = null;
            if (LoginInfo.getInstance().isLogin()) {
                ConfigInfoVo configInfo = ConfigInfoCache.loadConfigInfo();
                if (configInfo != null) {
                    anniversaryVo = configInfo.getAnniversaryPage();
                }
                if (anniversaryVo != null) {
                    String startTimeText = anniversaryVo.getStartTime();
                    if (!TextUtils.isEmpty(startTimeText)) {
                        try {
                            startTime = Long.parseLong(startTimeText);
                        } catch (Exception e) {
                            ZLog.w("xyz: \u89e3\u6790\u5468\u5e74\u7eaa\u5ff5\u65e5\u65f6\u95f4\u51fa\u9519");
                        }
                    }
                    now = System.currentTimeMillis();
                }
            }
            // 纪念日开始后一天内展示纪念页
            if (startTime < now && now < startTime + 86400000L) {
                // Chosen only if the current time is after the parsed start time and less than
                // 86400000 ms (one day) past it.
                v = presenter.view.inflateAnniversary(inflater, container, savedInstanceState, anniversaryVo);
            } else {
                File videoFile = null;
                ConfigInfoVo videoConfig = ConfigInfoCache.loadConfigInfo();
                if (videoConfig != null) {
                    LaunchVideoInfoVo videoInfo = videoConfig.getAvailableLaunchVideoInfo();
                    if (videoInfo != null) {
                        // The wifi copy is tried first. If it is missing or under 512 bytes, the
                        // 4G copy is tried with the same rule. If neither passes, no video plays.
                        String wifiPath = FileUtil2.getCachePath(videoInfo.videoUrlWifi, null);
                        if (!TextUtils.isEmpty(wifiPath)) {
                            videoFile = new File(wifiPath);
                        }
                        // wifi 版本视频不可用时使用 4G 版本
                        if (videoFile == null || !videoFile.exists() || videoFile.length() < 512L) {
                            String path4g = FileUtil2.getCachePath(videoInfo.videoUrl4g, null);
                            videoFile = TextUtils.isEmpty(path4g) ? null : new File(path4g);
                            if (videoFile != null && (!videoFile.exists() || videoFile.length() < 512L)) {
                                videoFile = null;
                            }
                        }
                        if (videoFile != null) {
                            // 同一视频只播放一次
                            CRC32 crc = new CRC32();
                            crc.update((videoInfo.videoUrlWifi + videoInfo.videoUrl4g).getBytes());
                            long value = crc.getValue();
                            if (value != PreferenceStore.instance.getLong("AD_VIDEO_UNIQUE_ID", -1L)) {
                                PreferenceStore.instance.setLong("AD_VIDEO_UNIQUE_ID", value);
                            } else {
                                videoFile = null;
                            }
                        }
                    }
                }
                String videoPath = videoFile != null ? videoFile.getAbsolutePath() : null;
                // With no playable video, the common ad screen is used.
                v = TextUtils.isEmpty(videoPath) ? presenter.view.inflateCommon(inflater, container, savedInstanceState)
                        : presenter.view.inflateVideo(inflater, container, savedInstanceState, videoPath);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    @Override
    public void onDestroy() {
        // end() fires the animator's end listener, so destroying the fragment while a countdown
        // runs calls startMainActivity(null).
        if (null != countDownAnimator && countDownAnimator.isRunning()) {
            countDownAnimator.end();
            countDownAnimator = null;
        }

        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        // Both click subscriptions are dropped so no late click can navigate.
        if (mSubDraweeView != null && !mSubDraweeView.isUnsubscribed()) {
            mSubDraweeView.unsubscribe();
        }
        if (mSubAction != null && !mSubAction.isUnsubscribed()) {
            mSubAction.unsubscribe();
        }
        // Frees the surface and player before the base class tears down.
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        if (mPresenter != null) {
            mPresenter.onResume();
        }
        super.onResume();
        try {
            // If FileReader.checkVersion returns false, a toast is shown, a "signInvalid" trace is
            // sent, and the process is killed 2000 ms later, which leaves the toast that long on
            // screen.
            if (!FileReader.checkVersion(AppHelper.appContext)) {
                //toast提示
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bna), ToastStyle.DEFAULT).show();
                //上报签名异常
                LegoUtils2.sendPageTrace("keyInfo", "signInvalid");

                // onResume runs on the main thread, so myLooper() here is the main looper.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Process.killProcess(Process.myPid());
                    }
                }, 2000);
            }
        } catch (Throwable throwable) {
            // Any throwable from the check is only printed, and resuming continues.
            throwable.printStackTrace();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        if (mPresenter != null) {
            mPresenter.onStart();
        }
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        if (mPresenter != null) {
            mPresenter.onStop();
        }
        super.onStop();
    }

    /**
     * 启动主页
     */
    public void startMainActivity(String jumpUrl) {
        long currentTime = SystemClock.elapsedRealtime();
        // The guard blocks any call made within max(mTimer, 3000) ms of the last entry. With a
        // 3000 ms image ad, a second call 2500 ms after entering main returns early.
        // lastEnterMainTime starts at 0 and elapsedRealtime counts from boot, so the first call
        // passes unless the device booted inside that window. The stamp is set here once the
        // guard passes, and again when enterMainActivity runs.
        if (currentTime - lastEnterMainTime < Math.max(mTimer, 3000)) {
            ZLog.traceMessage("start main activity time = " + currentTime);
            return;
        }
        // Stamping before the wait means calls from the countdown, a click or a skip tap made
        // during the readiness wait are dropped.
        lastEnterMainTime = currentTime;

        if (mPresenter != null) {
            // finished is set on the presenter before waiting for readiness.
            mPresenter.finished = true;
            ZLog.traceMessage("LaunchPresenter.setJumpMain");
        } else {
            AppUtil2.reportCatchException("launch","mPresenter == null");
        }

        // Ticks every 100 ms and first waits for NewMediaReporter.requestFinished. If no tick
        // passes that filter for 300 ms, timeout swaps in a plain 100 ms interval, which drops the
        // gate. Then it waits for at least two background threads and finished activity data.
        // After 10 s with no passing tick, the error handler enters main anyway.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                            .filter((Func1<Long, Boolean>) aLong -> {
                                boolean result = NewMediaReporter.requestFinished;
                                ZLog.debugFormat("jumpMain result=%s",result+"");
                                return result;
                            })
                            .timeout(300, TimeUnit.MILLISECONDS, Observable.interval(100, TimeUnit.MILLISECONDS), rx.schedulers.Schedulers.computation())
                            .filter((Func1<Long, Boolean>) aLong -> {
                                printCurrentTime("filter");
                                // An activity that is not a LaunchActivity, null included, counts
                                // as initialised, so only LaunchActivity can hold the wait.
                                boolean isInitong = false;
                                FragmentActivity a = getActivity();
                                if(a instanceof LaunchActivity){
                                    isInitong = ((LaunchActivity)a).isActivityDataInitFinish();
                                }else{
                                    isInitong = true;
                                }
                                return ZZApplication.BACK_THREAD_NUM.get() >= 2 && isInitong;
                            })
                            .first()
                            .timeout(10, TimeUnit.SECONDS)
                            .subscribe(aLong -> {
                                // interval and timeout run on RxJava's computation scheduler, so
                                // both handlers call enterMainActivity off the main thread.
                                printCurrentTime("subscribe");
                                ZZApplication.isApplicationAlive = true;

                                enterMainActivity(jumpUrl);
                            }, throwable -> {
                                // A timeout or any other error takes the same route as success, so
                                // the launch screen always moves on once this wait ends.
                                ZZApplication.isApplicationAlive = true;

                                enterMainActivity(jumpUrl);
                            });
    }


    /**
     * 调试用的耗时打点，当前为空实现
     */
    private void printCurrentTime(String tip){
    }
}
