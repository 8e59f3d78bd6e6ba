/*
 * Runs the short-video editing screen. It loads one video into a TXVideoEditer that is shared
 * through the TCVideoEditerWrapper singleton, loops a preview, and lets the user apply a filter,
 * background music and a cover before generating the output file. onResume drives setup:
 * initVideoInfo parses the video on an io thread, then dealVideoEditor applies the cut range and
 * starts the preview, while onPause and onResume stop and restart playback. When generation
 * finishes, onGenerateComplete picks or extracts a cover on an io thread, builds a VideoInfo on
 * the main thread, and either routes to a publish page with request code 999 or returns the
 * VideoInfo as the activity result. Most methods first ask PatchProxy whether a replacement is
 * registered on changeQuickRedirect; if isSupported, they return its result and skip their own
 * body.
 */
package com.ralsavex.shortvideo.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.view.MusicSettingPanel;
import com.ralsavex.shortvideo.view.SVEditorBottomLayout;
import com.ralsavex.shortvideo.vo.BGMInfoListVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.util.text.StringUtils2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.platform.shortvideo.R;
import app.shortvideo.api.BgmListRequest;
import app.shortvideo.effect.model.CaptionItemManager;
import app.shortvideo.effect.model.EffectItemManager;
import app.core.shortvideo.record.PublishStats;
import app.shortvideo.util.VideoDraft;
import app.shortvideo.util.VideoFileUtil2;
import app.shortvideo.util.ViewSlideUtils;
import app.beauty.BeautyParams;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.core.UtilExport;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 视频编辑界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "shortVideoEditor", tradeLine = "shortVideo")
@RouteParam
public class ShortVideoEditorFragment extends BaseFragment
        implements IRouteJumper,
        View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper,
        MusicSettingPanel.BGMChangeListener,
        GestureDetector.OnGestureListener, TXVideoEditer.TXVideoGenerateListener, SVEditorBottomLayout.OnClickEditorBottomItemListener {

    /**
     * Checked by PatchProxy.proxy at the top of most methods. The anonymous classes below each
     * declare their own field of the same name, so each one is checked separately.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Playback state flag. The initial value is 0, startPlay sets it to 1 and stopPlay sets it to
     * 4. stopPlay only calls the editor when the flag is between 1 and 4, so a stop before any
     * start does nothing.
     */
    private int mCurrentState;

    /**
     * Source file of the video to edit. initVideoInfo passes it to setVideoPath and to the info
     * reader, and the cover page receives it as "videoPath".
     */
    @RouteParam(name = "videoPath")
    private String mVideoPath; // 视频文件路径

    /**
     * Compared against "videoFromRecord", "videoFromMultiPic" and "videoFromSingleVideo". The
     * value decides whether onCreate builds a new editor and how PublishStats.videoSource is set.
     */
    @RouteParam(name = "videoFromSource")
    private String mVideoFromSource; // 视频资源来源

    private ZZFrameLayout mVideoPlayerLayout; // 视频预览控件
    private TXVideoEditer mTXVideoEditer; // 视频编辑器
    /**
     * Singleton holder shared with other screens. It owns the editor, the parsed videoInfo, the
     * cutter start and end times, and the preview listeners. It is released only in
     * destroyTxVideoEditer.
     */
    private TCVideoEditerWrapper mEditerWrapper;
    private ZZButton mNextStepBtn; // 下一步按钮
    private View mCloseView; // 关闭按钮
    private SVEditorBottomLayout mBottomLayout;
    /**
     * Set in the next-step click from VideoFileUtil2.getGenerateDir(). The same value is used as
     * the generate target, as the input to cover extraction, and as the VideoInfo file and size.
     */
    private String mVideoOutputPath; // 生成视频路径
    private FilterSettingPanel mFilterSettingPanel;
    private MusicSettingPanel mMusicSettingPanel;

    @RouteParam(name = "title")
    private String title;
    @RouteParam(name = "topic")
    private String topic;

    /**
     * 视频码率
     */
    private final int mBiteRate = 9600;
    /**
     * Passed unchanged to generateVideo together with mBiteRate. This class gives no other meaning
     * to the number.
     */
    private final int mVideoResolution = 3;// 视频生成分辨率
    /**
     * Has two uses. For a video it is a millisecond offset for cover extraction, returned by the
     * cover page (request 1001). For three or more pictures it is used as the index of the picture
     * to use as the cover.
     */
    private long extraCoverTimestamp;
    /**
     * Set to true in onCreate for a multi-picture source that has paths, or by the cover page
     * result. When true and at least three picture paths exist, onGenerateComplete takes the cover
     * from the picture list instead of extracting a frame.
     */
    private boolean extraCoverUseCache;

    /**
     * 编辑时是否使用了滤镜
     */
    private boolean isEditorUseFilter;

    /**
     * Created in onCreateView with this fragment as listener. It only receives events that
     * onTouchEvent forwards.
     */
    private GestureDetector mGestureDetector;

    /**
     * Forwarded as "showTopic" to the publishShortVideo route after generation.
     */
    @RouteParam(name = "showTopic")
    private boolean isShowTopic = false;
    @RouteParam(name = "videoType")
    private int videoType = 1;
    /**
     * Route flag "isPackSell". When it equals 1, the generated VideoInfo is returned as the
     * activity result instead of opening publishShortVideo.
     */
    @RouteParam(name = "isPackSell")
    private int showPackDialog = 0;

    /**
     * 视频总时长
     */
    private long mVideoDuration;

    /**
     * 是否已初始化视频信息
     */
    private boolean isInitVideoInfo;

    /**
     * 是否处于真正销毁
     */
    private boolean isRealDestroy = false;

    /**
     * Picture paths joined by '|'. onGenerateComplete splits them to choose a cover picture.
     */
    @RouteParam(name = "multiPicPath")
    private String multiPicPaths;

    /**
     * 上一个页面是否使用了美颜
     */
    @RouteParam(name = "videoUserBeauty")
    private boolean isRecordUserBeauty;

    /**
     * Combined with isEditorUseFilter when setting the VideoInfo filter type, so a filter used
     * while recording also counts.
     */
    @RouteParam(name = "videoUserFilter")
    private boolean isRecordUserFilter;

    /**
     * Both subscriptions are kept so onDestroy can unsubscribe and drop results that arrive after
     * the fragment is gone.
     */
    private Subscription submitVideoInfoSubscription;
    private Subscription loadVideoInfoSubscription;

    /**
     * Last background-music and original-audio volumes reported by the music panel callbacks.
     * onActivityResult reapplies them to the editor when returning from another page.
     */
    private float mBGMVolume = 0.5f;
    private float mVideoVolume = 0.5f;
    /**
     * Wall-clock time when generation starts. onGenerateComplete reports the elapsed milliseconds
     * through postCatchException.
     */
    private long startGenerate;

    /**
     * Only read in the pack-sale branch. A value of 1 skips the videoGoodsPublish page; any other
     * value opens it with this value passed on.
     */
    @RouteParam(name = "publishPackSaleType")
    private int publishPackSaleType;

    /**
     * Applies parsed video info once on the main thread. It is called with the wrapper's cached
     * info or with the io-thread parse result, and with null when parsing failed. On success it
     * enables the UI, fixes the duration, sets up preview and starts looping playback.
     */
    private void dealVideoEditor(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
        if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 87264,
                new Class[]{TXVideoEditConstants.TXVideoInfo.class}, void.class).isSupported) {
            return;
        }

        // Clears the busy indicator set by initVideoInfo before any early return, so a failed
        // parse does not leave the screen blocked.
        setOnBusy(false);

        // A null result only shows the parse-failure toast. The bottom bar and the next-step
        // button stay disabled and isInitVideoInfo stays false, so the next onResume tries to
        // parse again.
        if (txVideoInfo == null) {
            CustomToast.makeText(
                    UtilExport.app().getApplicationContext(),
                    UtilExport.app().getStringById(R.string.fail_video_parse),
                    2).show3();
            return;
        }
        setBottomBarEnabled(true);
        // Caches the info on the shared wrapper. A later initVideoInfo then takes the cached
        // branch, and onGenerateComplete reads width and height from it.
        mEditerWrapper.videoInfo = txVideoInfo;
        mEditerWrapper.addPreviewListener(this);

        long startTime = mEditerWrapper.cutterStartTime;
        long endTime = mEditerWrapper.cutterEndTime;
        // The cutter times come from the wrapper. When they differ, their gap replaces the parsed
        // duration. Example: start 2000, end 12000 gives mVideoDuration = 10000 and
        // txVideoInfo.duration = 10000. Equal times, such as both 0, keep the parsed duration.
        if (startTime - endTime != 0) {
            mVideoDuration = endTime - startTime;
            txVideoInfo.duration = mVideoDuration;
        }
        mVideoDuration = txVideoInfo.duration;

        // Resets the cut range to 0..mVideoDuration on both the editor and the wrapper. In the
        // example above that is 0..10000.
        mTXVideoEditer.setCutFromTime(0, mVideoDuration);
        mEditerWrapper.setCutTime(0, mVideoDuration);

        ZLog.infoFormat("txVideoInfo:startTime = %s,endTime=%s,duration=%s", startTime, endTime, txVideoInfo.duration);

        mNextStepBtn.setEnabled(true);

        // Preview must be attached to the layout before restartPlay calls startPlayFromTime.
        initPlayerLayout();


        // Set before playback so that onResume from now on only restarts the preview instead of
        // parsing again.
        isInitVideoInfo = true;

        restartPlay();
    }

    /**
     * Closes whichever settings panel is open and brings back the title bar and bottom bar. It
     * returns true when a panel was closed. If both panels are visible, only the music panel is
     * hidden because its check runs second. Back press and single tap both use the return value or
     * the effect.
     */
    private boolean hideArtEditorLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87292, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        View gonePanel = null;
        if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
            gonePanel = mFilterSettingPanel;
        }
        if (mMusicSettingPanel != null && mMusicSettingPanel.getVisibility() == View.VISIBLE) {
            gonePanel = mMusicSettingPanel;
        }

        if (gonePanel != null) {
            showTitleBar(true);
            gonePanel.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.VISIBLE);
            return true;
        }

        return false;
    }

    /**
     * Binds the editor's preview to mVideoPlayerLayout with renderMode 2. It runs after parsing
     * and again after returning from any other page through onActivityResult.
     */
    private void initPlayerLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87271, new Class[0], void.class).isSupported) {
            return;
        }
        // 预览设置
        try {
            TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
            param.videoView = mVideoPlayerLayout;
            param.renderMode = 2;

            mTXVideoEditer.initWithPreview(param);
        } catch (Exception e) {
            // A failure here is reported through postCatchException with the exception text and is
            // not rethrown, so the screen stays open without a bound preview.
            UtilExport.android().postCatchException("拍摄视频贴纸+initWithPreview", "exception:" + e);
        }
    }

    /**
     * Loads video info for the editor. It reuses the wrapper's cached info when present; otherwise
     * it validates the path with setVideoPath and reads the file info off the main thread.
     */
    private void initVideoInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87263, new Class[0], void.class).isSupported) {
            return;
        }
        // 设置要编辑的视频或图片路径
        if (mEditerWrapper.videoInfo != null) {
            // Cached info means this video was already parsed by this or an earlier instance
            // sharing the wrapper, so the file is not read again.
            dealVideoEditor(mEditerWrapper.videoInfo);
        } else {
            // setVideoPath returns 0 on success. Any other code stops loading before the
            // background read starts.
            int result = mTXVideoEditer.setVideoPath(mVideoPath);

            ZLog.infoFormat("VideoEditorFragment#initVideoInfo-->result:%s", result);
            String toastTitle = null;
            // Two specific return codes get their own message; any other nonzero code gets the
            // generic failure text. Each failure is also tracked with the code and the path.
            if (result == -100003) {
                toastTitle = "视频预处理失败：不支持的视频格式";
            } else if (result == -1004) {
                toastTitle = "视频预处理失败：暂不支持非单双声道的视频格式";
            } else if (result != 0) {
                toastTitle = "视频预处理失败";
            }

            if (!TextUtils.isEmpty(toastTitle)) {
                Toaster.makeWithStyle(toastTitle, ToastStyle.FAIL).isShowing();
                PublishStats.trackEvent("liteVideoEdit", "errorMsg", "result", String.valueOf(result), "path", mVideoPath);
                return;
            }

            // Busy stays on until dealVideoEditor runs, for both success and error.
            setOnBusy(true);

            // The observeOn(io) comes before map, so getVideoFileInfo runs on an io thread. The
            // later observeOn(mainThread) delivers the result where views can be touched. Any
            // throwable in the chain ends in dealVideoEditor(null).
            loadVideoInfoSubscription = Observable.just(mVideoPath)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new Func1<String, TXVideoEditConstants.TXVideoInfo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public TXVideoEditConstants.TXVideoInfo call(String path) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect,
                                    false, 87306, new Class[]{String.class}, TXVideoEditConstants.TXVideoInfo.class);
                            if (proxyResult.isSupported) {
                                return (TXVideoEditConstants.TXVideoInfo) proxyResult.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);

                            // Reads the mVideoPath field rather than the path argument; both hold
                            // the same value passed to just().
                            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);
                            ZLog.infoFormat("w:%s,h:%s", videoInfo.width, videoInfo.height);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return videoInfo;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<TXVideoEditConstants.TXVideoInfo>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
                                    if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 87302,
                                            new Class[]{TXVideoEditConstants.TXVideoInfo.class}, void.class).isSupported) return;
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    dealVideoEditor(txVideoInfo);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            },

                            new Action1<Throwable>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Throwable throwable) {
                                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 87304,
                                            new Class[]{Throwable.class}, void.class).isSupported) return;
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // An error is handled the same way as a null info: busy is
                                    // cleared and the parse-failure toast is shown.
                                    dealVideoEditor(null);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }
                    );
        }
    }

    /**
     * Looks up the title buttons, preview container, bottom bar and both settings panels, and
     * registers this fragment as their listener. Both panels start hidden.
     */
    private void initView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87266, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        PublishStats.trackEvent("liteVideoEdit", "viewShow");
        mCloseView = v.findViewById(R.id.close_page);
        mCloseView.setOnClickListener(this);

        mNextStepBtn = v.findViewById(R.id.next_step);
        mNextStepBtn.setOnClickListener(this);
        // Next-step and the bottom bar stay disabled until dealVideoEditor has valid info, so
        // generation and editing cannot start on an unparsed video.
        mNextStepBtn.setEnabled(false);

        mVideoPlayerLayout = v.findViewById(R.id.editer_fl_video);

        mBottomLayout = v.findViewById(R.id.bottom_container);
        mBottomLayout.setOnClickEditorBottomItemListener(this);
        setBottomBarEnabled(false);

        // 美颜动效和滤镜设置面板
        mFilterSettingPanel = v.findViewById(R.id.filter_setting_panel);
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        mFilterSettingPanel.setOnParamsChangeListener(this);
        mFilterSettingPanel.setSeekBarVisibility(true);


        mMusicSettingPanel = v.findViewById(R.id.music_setting_panel);
        mMusicSettingPanel.setOnClickListener(this);
        mMusicSettingPanel.setVisibility(View.GONE);
        mMusicSettingPanel.setBgmChangeListener(this);
    }

    /**
     * 请求背景音乐列表
     */
    private void requestObtainBGMList() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87290, new Class[0], void.class).isSupported) {
            return;
        }

        // Fetches the background-music list with type 0, tied to getCancellable(). Called from
        // onCreateView to preload, and from showMusicSettingPanel when no list is cached.
        HttpRequestBuilder.create()
                .createDefiner(BgmListRequest.class)
                .withType(0)
                .send(getCancellable(), new IReqWithEntityCaller<BGMInfoListVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(BGMInfoListVo bgmInfoListVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{bgmInfoListVo, requestTask}, this, changeQuickRedirect, false, 87315,
                                new Class[]{BGMInfoListVo.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }

                        // Success only stores the list and clears busy. It does not open the
                        // panel, so a music tap that started this load needs a second tap to show
                        // it.
                        setOnBusy(false);
                        ShortVideoEditorFragment.this.bgmInfoListVo = bgmInfoListVo;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 87317,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }

                        // Both failure callbacks reset the cached list to null, so the next music
                        // tap requests it again. onFail shows the server's respMsg and onError
                        // shows a network failure string.
                        bgmInfoListVo = null;
                        Toaster.makeWithStyle(UtilExport.app().getStringById(R.string.fail_net_work), ToastStyle.FAIL).isShowing();
                        setOnBusy(false);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 87316,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }

                        bgmInfoListVo = null;
                        Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.FAIL).isShowing();
                        setOnBusy(false);
                    }
                });
    }

    /**
     * Null-guarded because initView is the only place that sets mBottomLayout.
     */
    private void setBottomBarEnabled(boolean isEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                87265, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        if (mBottomLayout != null) {
            mBottomLayout.setEnabled(isEnabled);
        }
    }

    /**
     * Hides the bottom bar while the filter panel slides in. hideArtEditorLayout reverses both.
     */
    private void showFilterSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87269, new Class[0], void.class).isSupported) {
            return;
        }

        mBottomLayout.setVisibility(View.GONE);
        ViewSlideUtils.slideIn(mFilterSettingPanel);
    }

    /**
     * 显示音乐设置面板
     */
    private void showMusicSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87270, new Class[0], void.class).isSupported) {
            return;
        }

        if (mTXVideoEditer == null) {
            return;
        }
        // With no cached list, the method only starts a request under a busy indicator. With a
        // list, it hides the title and bottom bars and fills the panel with the music list and its
        // text colour before sliding it in.
        if (bgmInfoListVo == null) {
            setOnBusy(true);
            requestObtainBGMList();
        } else {
            showTitleBar(false);
            mBottomLayout.setVisibility(View.GONE);
            mMusicSettingPanel.setMusicList(bgmInfoListVo.getMusicList(), bgmInfoListVo.getTextColor());
            ViewSlideUtils.slideIn(mMusicSettingPanel);
        }

    }

    /**
     * 显示或隐藏标题栏的关闭和下一步按钮
     */
    private void showTitleBar(boolean visibility) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                87294, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        // Close and next-step are hidden together while a settings panel is open, and shown again
        // by hideArtEditorLayout.
        if (visibility) {
            mCloseView.setVisibility(View.VISIBLE);
            mNextStepBtn.setVisibility(View.VISIBLE);
        } else {
            mCloseView.setVisibility(View.GONE);
            mNextStepBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 销毁跟腾讯视频相关的配置
     */
    public void destroyTxVideoEditer() {
        // Tears down shared editor state. It stops playback, detaches the thumbnail and generate
        // listeners, removes this preview listener, then releases and clears the wrapper. Runs on
        // onDestroy after isRealDestroy, or when the exit dialog returns code 1002.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87284, new Class[0], void.class).isSupported) {
            return;
        }

        stopPlay();

        if (mTXVideoEditer != null) {
            mTXVideoEditer.setThumbnailListener(null);
            mTXVideoEditer.setVideoGenerateListener(null);
        }

        mEditerWrapper.removePreviewListener(this);
        mEditerWrapper.release();
        mEditerWrapper.clear();
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 87279,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Router entry point. The RouteBus is not read here; the parameters reach the fields
        // marked with RouteParam.
        Intent intent = new Intent(context, ShortVideoEditorActivity.class);
        return intent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 87272, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 999 is the publish pages, 1001 the cover page, and 1002 the effect pages
        // started by the caption and paster items.
        switch (requestCode) {

            case 999:
                if (mActivity != null && resultCode == Activity.RESULT_OK) {

                    // Marks a final exit. onResume then skips preview setup, and onDestroy
                    // releases the shared editor.
                    isRealDestroy = true;

                    // Passes the activity's own launching intent back as the result data, or an
                    // empty intent if there is none.
                    Intent dataIntent = mActivity.getIntent();
                    if (dataIntent == null) {
                        dataIntent = new Intent();
                    }
                    mActivity.setResult(Activity.RESULT_OK, dataIntent);
                    finishActivity();
                }
                break;
            case 1001:
                // The cover choice is stored only for RESULT_OK with data. Otherwise the earlier
                // timestamp and cache flag stay. There is no break, so execution continues into
                // default.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    extraCoverTimestamp = data.getLongExtra("extractCoverTimestamp", 0);
                    extraCoverUseCache = data.getBooleanExtra("extractCoverUseCache", false);
                }
                // 选择封面返回后同样恢复音量和预览
            default:
                // For every code except 999, including a cancelled cover or effect page, the
                // stored volumes and the preview binding are reapplied to the editor.
                mTXVideoEditer.setBGMVolume(mBGMVolume);
                mTXVideoEditer.setVideoVolume(mVideoVolume);
                initPlayerLayout();
                break;
        }
    }

    /**
     * Finishes the host activity when the fragment is still attached; otherwise does nothing.
     */
    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87285, new Class[0], void.class).isSupported) {
            return;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onBGMVolumChanged(float fVolum) {
        if (PatchProxy.proxy(new Object[]{new Float(fVolum)}, this, changeQuickRedirect, false, 87289,
                new Class[]{float.class}, void.class).isSupported) {
            return;
        }

        // The volume is stored only when an editor exists, so mBGMVolume always matches what was
        // last applied.
        if (mTXVideoEditer != null) {
            mBGMVolume = fVolum;
            mTXVideoEditer.setBGMVolume(fVolum);
        }
    }


    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87282, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A true return means the back press only closed a settings panel, so no exit dialog is
        // shown. Either way the base class result is returned.
        boolean isEditing = hideArtEditorLayout();
        if (!isEditing) {
            showExitEditorTip();
        }
        return super.onBackPressedDispatch();
    }

    /**
     * Settings-panel callback. Type 5 sets or clears the filter bitmap; type 6 sets the filter
     * strength. Other types are ignored.
     */
    @Override
    public void onBeautyParamsChange(BeautyParams beautyParams, int parmasType) {
        if (PatchProxy.proxy(new Object[]{beautyParams, new Integer(parmasType)}, this, changeQuickRedirect, false, 87280,
                new Class[]{BeautyParams.class, int.class}, void.class).isSupported) {
            return;
        }

        switch (parmasType) {
            case 5:
                // A filter counts as used while the bitmap is non-null. The flag survives
                // recreation through onSaveInstanceState and feeds setFiltertype.
                isEditorUseFilter = beautyParams.filterBmp != null;
                mTXVideoEditer.setFilter(beautyParams.filterBmp);
                break;
            case 6:
                if (mTXVideoEditer != null) {
                    // The panel level is divided by 10. Example: filterMixLevel 7 gives a special
                    // ratio of 0.7.
                    mTXVideoEditer.setSpecialRatio((float) beautyParams.filterMixLevel / 10.0f);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87267, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        int id = view.getId();
        if (id == R.id.close_page) {
            onBackPressedDispatch();
        } else if (id == R.id.next_step) {   // 生成视频
            // Stops the preview, blocks the screen with the compound-video message and disables
            // next-step. onGenerateComplete turns both back on when it ends with an error or a
            // null cover.
            stopPlay();
            setOnBusyWithString(true, UtilExport.app().getStringById(R.string.compound_video), false);
            mNextStepBtn.setEnabled(false);
            // 视频导出路径
            mVideoOutputPath = VideoFileUtil2.getGenerateDir();
            mTXVideoEditer.setVideoBitrate(mBiteRate);
            mTXVideoEditer.generateVideo(mVideoResolution, mVideoOutputPath);
            mTXVideoEditer.setVideoGenerateListener(this);
            PublishStats.trackEvent("liteVideoEdit", "clickNextStep");

            // Taken after generateVideo is started; onGenerateComplete subtracts it to report the
            // elapsed time.
            startGenerate = System.currentTimeMillis();
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Opens the effect page with effectType 2. It shares request code 1002 with the paster item,
     * so its result only triggers the default restore branch.
     */
    @Override
    public void onClickCaptionItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87298, new Class[0], void.class).isSupported) {
            return;
        }

        RouteBus jumpRouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("shortVideoEffect")
                .setAction("jump")
                .putInt("effectType", 2)
                .putString("effectSource", "shortVideo");
        jumpRouteBus.requestCode = 1002;
        jumpRouteBus.jump2(ShortVideoEditorFragment.this);
        PublishStats.trackEvent("liteVideoEdit", "captionClick");
    }

    @Override
    public void onClickCoverItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87299, new Class[0], void.class).isSupported) {
            return;
        }

        RouteBus jumpRouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("selectCover")
                .setAction("jump")
                .putString("videoPath", mVideoPath)
                .putString("videoFromSource", mVideoFromSource);
        // Code 1001 makes onActivityResult read extractCoverTimestamp and extractCoverUseCache
        // from the cover page's result.
        jumpRouteBus.requestCode = 1001;
        jumpRouteBus.jump2(ShortVideoEditorFragment.this);
        PublishStats.trackEvent("liteVideoEdit", "coverClick");
    }

    /**
     * Hides the title bar before sliding in the filter panel; hideArtEditorLayout shows it again.
     */
    @Override
    public void onClickFilterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87295, new Class[0], void.class).isSupported) {
            return;
        }

        showTitleBar(false);
        showFilterSettingPanel();
        PublishStats.trackEvent("liteVideoEdit", "filterClick");
    }

    /**
     * Whether the panel opens depends on the cached music list; see showMusicSettingPanel.
     */
    @Override
    public void onClickMusicItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87296, new Class[0], void.class).isSupported) {
            return;
        }

        showMusicSettingPanel();
        PublishStats.trackEvent("liteVideoEdit", "musicClick");
    }

    @Override
    public void onClickPasterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87297, new Class[0], void.class).isSupported) {
            return;
        }

        RouteBus jumpRouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("shortVideoEffect")
                .setAction("jump")
                .putInt("effectType", 1)
                .putString("effectSource", "shortVideo");
        // Opens the effect page with effectType 1, under the same request code 1002 as the caption
        // item.
        jumpRouteBus.requestCode = 1002;
        jumpRouteBus.jump2(ShortVideoEditorFragment.this);
        PublishStats.trackEvent("liteVideoEdit", "pasterClick");
    }

    /**
     * Prepares the editor before any view exists. Fresh starts set the publish source and clear
     * the effect managers; recreations restore the filter flag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87260,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start. Only then are caption and effect item data cleared,
        // so a recreated screen keeps effects added earlier.
        if (savedInstanceState == null) {
            if ("videoFromMultiPic".equals(mVideoFromSource)) {
                PublishStats.videoSource = "picture";
            } else if ("videoFromSingleVideo".equals(mVideoFromSource)) {
                PublishStats.videoSource = "video";
            }
            //如果编辑界面发生了意外销毁，不需要释放sparT和自定义字幕的数据
            CaptionItemManager.getInstance().clear();
            EffectItemManager.getInstance().clear();
        } else {
            isEditorUseFilter = savedInstanceState.getBoolean("editorUseFilter");
        }

        // The wrapper is a process-wide instance, so its editor and cached info outlive this
        // fragment.
        mEditerWrapper = TCVideoEditerWrapper.getInstance();

        // A recorded video always gets a new editor that replaces the wrapper's. Other sources
        // reuse the wrapper's editor when there is one, and create one only if it is null.
        if ("videoFromRecord".equals(mVideoFromSource)) {
            mTXVideoEditer = new TXVideoEditer(getActivity());
            mEditerWrapper.setEditer(mTXVideoEditer);
        } else {

            mTXVideoEditer = mEditerWrapper.editer;
            if (mTXVideoEditer == null) {
                mTXVideoEditer = new TXVideoEditer(getActivity());
                mEditerWrapper.setEditer(mTXVideoEditer);
            }

            // A multi-picture source with a non-empty path list sets extraCoverUseCache.
            // Generation can then take the cover from the pictures when there are at least three.
            if ("videoFromMultiPic".equals(mVideoFromSource) && !TextUtils.isEmpty(multiPicPaths)) {
                extraCoverUseCache = true;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 87262,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View v = inflater.inflate(R.layout.fragment_video_editor, container, false);
        // The detector is built before initView; onTouchEvent depends on it existing.
        mGestureDetector = new GestureDetector(getActivity(), this);
        initView(v);

        // Preloads the music list so the music panel can open on the first tap once the request
        // has finished.
        requestObtainBGMList();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87275, new Class[0], void.class).isSupported) {
            return;
        }

        super.onDestroy();

        // The shared editor is released only on a final exit. Otherwise the wrapper keeps it and
        // its info so a recreated fragment can reuse them.
        if (isRealDestroy) {
            destroyTxVideoEditer();
        }

        // Unsubscribing drops pending io results, so dealVideoEditor or the publish routing cannot
        // run after destroy.
        if (submitVideoInfoSubscription != null) {
            submitVideoInfoSubscription.unsubscribe();
            submitVideoInfoSubscription = null;
        }
        if (loadVideoInfoSubscription != null) {
            loadVideoInfoSubscription.unsubscribe();
            loadVideoInfoSubscription = null;
        }
    }

    /**
     * Editor callback at the end of generateVideo. A nonzero retCode shows the SDK message and
     * re-enables the button. Success hands mVideoOutputPath to an io pipeline that produces cover
     * metadata, then a main-thread step that routes the resulting VideoInfo.
     */
    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 87268,
                new Class[]{TXVideoEditConstants.TXGenerateResult.class}, void.class).isSupported) {
            return;
        }

        // Reports generation time in milliseconds under the key ShortVideo_onGenerateComplete.
        UtilExport.android().postCatchException("ShortVideo_onGenerateComplete", String.valueOf(System.currentTimeMillis() - startGenerate));

        if (result.retCode != 0) {
            Toaster.makeWithStyle(StringUtils2.newBuilderWithString("合成视频失败：").append(result.descMsg).toString(), ToastStyle.FAIL).isShowing();
            PublishStats.trackEvent("ShortVideoEditorFragment", "onGenerateCompleteFail", "retCode", String.valueOf(result.retCode), "descMsg", result.descMsg);
            setOnBusy(false);
            if (mNextStepBtn != null) {
                mNextStepBtn.setEnabled(true);
            }
        } else {
            submitVideoInfoSubscription = Observable.just(mVideoOutputPath)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new Func1<String, VideoDraft.VideoDraftMeta>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public VideoDraft.VideoDraftMeta call(String path) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect,
                                    false, 87312, new Class[]{String.class}, VideoDraft.VideoDraftMeta.class);
                            if (proxyResult.isSupported) {
                                return (VideoDraft.VideoDraftMeta) proxyResult.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);

                            VideoDraft.VideoDraftMeta videoDraftMeta = null;
                            // The separator is passed as a regex, so the pipe is escaped.
                            List<String> multiPicPathList = UtilExport.collection().split(multiPicPaths, "\\|");
                            int multiPicListSize = UtilExport.collection().getSize(multiPicPathList);
                            // Example: extraCoverUseCache true and "a|b|c|d" gives 4 paths, so the
                            // cover is a picture. With two paths, or with the flag false, a frame
                            // is extracted from the generated video instead.
                            boolean isPhotoPicMulti = extraCoverUseCache && multiPicListSize >= 3;
                            if (isPhotoPicMulti) {
                                videoDraftMeta = new VideoDraft.VideoDraftMeta();
                                // The timestamp is used as an index and clamped to the last
                                // picture. Example: 4 pictures and a value of 7 gives index 3. In
                                // this branch only the meta path is set.
                                if (extraCoverTimestamp >= multiPicListSize) {
                                    extraCoverTimestamp = multiPicListSize - 1;
                                }
                                videoDraftMeta.path = UtilExport.collection().getItem(multiPicPathList, (int) extraCoverTimestamp);
                            } else {
                                // Building the draft, extracting the frame, building the meta and
                                // releasing the frames each check their own VideoDraft PatchProxy
                                // entry and run the inline code shown when none is registered.
                                PatchProxyResult createResult = PatchProxy.proxy(new Object[]{path}, null,
                                        VideoDraft.changeQuickRedirect, true, 89188, new Class[]{String.class},
                                        VideoDraft.class);
                                VideoDraft videoDraft;
                                if (createResult.isSupported) {
                                    videoDraft = (VideoDraft) createResult.result;
                                } else {
                                    videoDraft = new VideoDraft(path);
                                }

                                // 按选定的时间抽取封面帧
                                long frameTime = extraCoverTimestamp;
                                PatchProxyResult extractResult = PatchProxy.proxy(new Object[]{new Long(frameTime)},
                                        videoDraft, VideoDraft.changeQuickRedirect, false, 89189,
                                        new Class[]{long.class}, VideoDraft.class);
                                if (extractResult.isSupported) {
                                    videoDraft = (VideoDraft) extractResult.result;
                                } else {
                                    long extractStart = System.currentTimeMillis();
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    // The retriever reads from videoDraft.title, and its duration
                                    // metadata is parsed as milliseconds, defaulting to 0 when
                                    // absent or unparsable.
                                    retriever.setDataSource(videoDraft.title);
                                    long videoLength = UtilExport.parse().parseLong(
                                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0L);
                                    // Extraction only runs when the duration is known and the
                                    // chosen time lies inside it. Otherwise the thumbnail and
                                    // frames stay as the constructor set them, and no window times
                                    // are written.
                                    if (videoLength != 0 && frameTime <= videoLength) {
                                        // A time of 0 or less becomes 1 ms.
                                        if (frameTime <= 0) {
                                            frameTime = 1;
                                        }
                                        // Milliseconds are multiplied by 1000 because
                                        // getFrameAtTime takes microseconds; OPTION_CLOSEST asks
                                        // for the frame nearest that time. Example: 5000 ms
                                        // becomes 5000000 µs.
                                        Bitmap frame = retriever.getFrameAtTime(frameTime * 1000,
                                                MediaMetadataRetriever.OPTION_CLOSEST);
                                        PatchProxyResult scaleResult = PatchProxy.proxy(new Object[]{frame}, null,
                                                VideoDraft.changeQuickRedirect, true, 89192,
                                                new Class[]{Bitmap.class}, Bitmap.class);
                                        if (scaleResult.isSupported) {
                                            frame = (Bitmap) scaleResult.result;
                                        } else if (frame != null) {
                                            // 长边缩放到不超过 720
                                            int width = frame.getWidth();
                                            int height = frame.getHeight();
                                            // Both branches divide by the larger side over 720,
                                            // never enlarging. Example: 1920x1080 gives max(1,
                                            // 2.667) = 2.667 and scale 0.375, so 720x405. A
                                            // 640x480 frame gives a factor of 1 and is not
                                            // rescaled.
                                            float scale = 1.0f / (width > height
                                                    ? Math.max(1.0f, Math.max(height / 720.0f, width / 720.0f))
                                                    : Math.max(1.0f, Math.max(width / 720.0f, height / 720.0f)));
                                            if (scale != 1.0f) {
                                                int scaledWidth = (int) (width * scale);
                                                int scaledHeight = (int) (height * scale);
                                                try {
                                                    frame = Bitmap.createScaledBitmap(frame, scaledWidth, scaledHeight, true);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        videoDraft.thumbnail = frame;
                                        // Sets a 1000 ms window at the cover time. Example: length
                                        // 20000, time 5000 gives 5000..6000. Time 19500 leaves 500
                                        // ms, so the window becomes 18500..19500.
                                        long remaining = videoLength - frameTime;
                                        if (remaining > 1000) {
                                            videoDraft.meta.startTime = frameTime;
                                            videoDraft.meta.endTime = frameTime + 1000;
                                        } else {
                                            videoDraft.meta.startTime = frameTime - 1000;
                                            videoDraft.meta.endTime = frameTime;
                                        }
                                        ArrayList<Bitmap> frames = new ArrayList<>();
                                        videoDraft.frames = frames;
                                        // True when the time is in the last 750 ms and at least
                                        // 750 ms from the start. Example: length 20000 and time
                                        // 19500 gives remaining 500, so reverse is true.
                                        boolean reverse = remaining <= 750 && frameTime >= 750;
                                        frames.add(videoDraft.thumbnail);
                                        if (reverse) {
                                            Collections.reverse(videoDraft.frames);
                                        }
                                        UtilExport.android().postCatchException("extractFrameTime",
                                                String.valueOf(System.currentTimeMillis() - extractStart));
                                    }
                                    // The retriever is released once extraction is done; an
                                    // IOException from release is ignored.
                                    try { retriever.release(); } catch (java.io.IOException ignored) { }
                                }

                                // 保存封面并生成草稿信息
                                PatchProxyResult metaResult = PatchProxy.proxy(new Object[0], videoDraft,
                                        VideoDraft.changeQuickRedirect, false, 89190, new Class[0],
                                        VideoDraft.VideoDraftMeta.class);
                                // The meta is written only when extraction produced a non-null
                                // thumbnail and a non-empty frame list. Otherwise it stays null
                                // and the main thread shows the failure toast.
                                if (metaResult.isSupported) {
                                    videoDraftMeta = (VideoDraft.VideoDraftMeta) metaResult.result;
                                } else if (!UtilExport.collection().isEmpty(videoDraft.frames) && videoDraft.thumbnail != null) {
                                    // Builds a cover file name from the current time and the
                                    // "extract" tag.
                                    String coverPath = VideoFileUtil2.getCoverPath(System.currentTimeMillis(), "extract");
                                    Bitmap cover = videoDraft.thumbnail;
                                    PatchProxyResult saveResult = PatchProxy.proxy(new Object[]{cover, coverPath},
                                            videoDraft, VideoDraft.changeQuickRedirect, false, 89193,
                                            new Class[]{Bitmap.class, String.class}, boolean.class);
                                    // The thumbnail is written as a quality-100 JPEG through a
                                    // buffered stream. Write failures are only logged and the
                                    // stream is always closed. The path is still recorded in the
                                    // meta below.
                                    if (!saveResult.isSupported && cover != null && coverPath != null) {
                                        BufferedOutputStream stream = null;
                                        try {
                                            stream = new BufferedOutputStream(new FileOutputStream(coverPath));
                                            cover.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                            stream.flush();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ZLog.e("MediaUtil-->compressAndSaveBitmap#Exception", e);
                                        } finally {
                                            UtilExport.stream().closeStream(stream);
                                        }
                                    }
                                    videoDraft.meta.path = coverPath;
                                    // Recycles every frame, and the thumbnail is in that list, so
                                    // no bitmap of the draft may be used after this step; only the
                                    // meta survives.
                                    if (!PatchProxy.proxy(new Object[0], videoDraft, VideoDraft.changeQuickRedirect,
                                            false, 89191, new Class[0], void.class).isSupported) {
                                        List<Bitmap> frames = videoDraft.frames;
                                        if (frames != null) {
                                            for (Bitmap bitmap : frames) {
                                                if (bitmap != null && !bitmap.isRecycled()) {
                                                    bitmap.recycle();
                                                }
                                            }
                                            System.gc();
                                        }
                                    }
                                    videoDraftMeta = videoDraft.meta;
                                } else {
                                    videoDraftMeta = null;
                                }
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return videoDraftMeta;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<VideoDraft.VideoDraftMeta>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(VideoDraft.VideoDraftMeta videoDraftMeta) {
                                    if (PatchProxy.proxy(new Object[]{videoDraftMeta}, this, changeQuickRedirect, false,
                                            87308, new Class[]{VideoDraft.VideoDraftMeta.class}, void.class).isSupported) return;
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // Busy is cleared and next-step re-enabled before routing, so
                                    // the screen is usable again if the user comes back.
                                    setOnBusy(false);
                                    if (mNextStepBtn != null) {
                                        mNextStepBtn.setEnabled(true);
                                    }

                                    // A null meta means no cover could be produced. Generation is
                                    // treated as failed and nothing is routed.
                                    if (videoDraftMeta == null) {
                                        Toaster.makeWithStyle("合成视频失败", ToastStyle.FAIL).isShowing();
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                        return;
                                    }

                                    // Collects the output file, cover window and path, duration,
                                    // chosen music URL, size and the beauty and filter flags for
                                    // the next page.
                                    VideoInfo videoInfo = new VideoInfo();
                                    videoInfo.setVideoFile(mVideoOutputPath);
                                    videoInfo.setGifStartTime(videoDraftMeta.startTime);
                                    videoInfo.setGifEndtTime(videoDraftMeta.endTime);
                                    videoInfo.setCoverFile(videoDraftMeta.path);
                                    videoInfo.setVideoTime(String.valueOf(mVideoDuration));
                                    videoInfo.setMusicUrl(mMusicSettingPanel.getCurSelectedMusicUrl());
                                    // Width and height come from the info dealVideoEditor stored
                                    // on the wrapper, not from the generated file.
                                    TXVideoEditConstants.TXVideoInfo txVideoInfo = mEditerWrapper.videoInfo;
                                    videoInfo.setWidth(String.valueOf(txVideoInfo.width));
                                    videoInfo.setHeight(String.valueOf(txVideoInfo.height));
                                    videoInfo.setVideoSize(VideoFileUtil2.getFileLength(mVideoOutputPath));
                                    videoInfo.setFiltertype(isRecordUserFilter || isEditorUseFilter);
                                    videoInfo.setFairTtype(isRecordUserBeauty);

                                    // 需要去发布宝贝
                                    if (1 == showPackDialog) {
                                        // 是否发布
                                        if (1 != publishPackSaleType) {
                                            // A publishPackSaleType of 1 skips this page. Any
                                            // other value, such as 0, opens videoGoodsPublish with
                                            // the VideoInfo under request code 999.
                                            RouteBus jumpRouteBus = RouteHelper.newJumpRouteBus()
                                                    .setTradeLine("core")
                                                    .setPageType("videoGoodsPublish")
                                                    .setAction("jump")
                                                    .putObject("VideoInfo", videoInfo)
                                                    .putInt("publishPackSaleType", publishPackSaleType);
                                            jumpRouteBus.requestCode = 999;
                                            jumpRouteBus.jump2(ShortVideoEditorFragment.this);
                                        }
                                        // 返回
                                        if (getActivity() != null) {
                                            // In the pack-sale branch, the activity finishes right
                                            // away with the VideoInfo as RESULT_OK data, also
                                            // after starting the goods page.
                                            Intent intent = new Intent();
                                            intent.putExtra("VideoInfo", videoInfo);
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            finishActivity();
                                        }
                                    } else {
                                        // The normal path passes title, topic, VideoInfo,
                                        // showTopic and videoType to publishShortVideo. A
                                        // RESULT_OK for 999 then finishes this screen through
                                        // onActivityResult.
                                        RouteBus jumpRouteBus = RouteHelper.newJumpRouteBus()
                                                .setTradeLine("shortVideo")
                                                .setPageType("publishShortVideo")
                                                .setAction("jump")
                                                .putString("title", title)
                                                .putString("topic", topic)
                                                .putObject("VideoInfo", videoInfo)
                                                .putBoolean("showTopic", isShowTopic);
                                        jumpRouteBus.requestCode = 999;
                                        jumpRouteBus.putInt("videoType", videoType).jump2(ShortVideoEditorFragment.this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            },

                            new Action1<Throwable>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Throwable throwable) {
                                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 87310,
                                            new Class[]{Throwable.class}, void.class).isSupported) return;
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // An error in the io stage only unblocks the screen; no
                                    // message is shown and the user can press next-step again.
                                    setOnBusy(false);
                                    if (mNextStepBtn != null) {
                                        mNextStepBtn.setEnabled(true);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }
                    );
        }
    }

    /**
     * Generation progress is not shown; only the completion callback is used.
     */
    @Override
    public void onGenerateProgress(float progress) {
    }

    /**
     * Long presses have no action on this screen.
     */
    @Override
    public void onLongPress(MotionEvent e) {
    }

    // Only single taps are used (onSingleTapUp); presses and flings are not handled.
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onMicVolumeChanged(float fVolum) {

        if (PatchProxy.proxy(new Object[]{new Float(fVolum)}, this, changeQuickRedirect, false, 87288,
                new Class[]{float.class}, void.class).isSupported) {
            return;
        }

        // Same rule as the background-music volume: stored only when an editor exists, and
        // reapplied on return from other pages.
        if (mTXVideoEditer != null) {
            mVideoVolume = fVolum;
            mTXVideoEditer.setVideoVolume(fVolum);
        }
    }

    /**
     * Panel item clicks need no handling here.
     */
    @Override
    public void onPanelItemClick(int key) {
    }

    /**
     * Stops preview when the screen leaves the foreground. Removing the preview listener first
     * keeps onPreviewFinishedWrapper from restarting playback while paused.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87274, new Class[0], void.class).isSupported) {
            return;
        }

        super.onPause();
        if (mEditerWrapper != null) {
            mEditerWrapper.removePreviewListener(this);
        }
        stopPlay();
    }

    /**
     * Preview reached its end. It restarts from 0 over the full duration, which makes the preview
     * loop while the listener is registered.
     */
    @Override
    public void onPreviewFinishedWrapper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87281, new Class[0], void.class).isSupported) {
            return;
        }

        ZLog.infoFormat("VideoEditorFragment#onPreviewFinishedWrapper--->thread:%s", Thread.currentThread().getName());
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    /**
     * Preview progress is ignored.
     */
    @Override
    public void onPreviewProgressWrapper(int progress) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * A single tap closes an open settings panel; the false return leaves the event unconsumed.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 87291,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        hideArtEditorLayout();
        return false;
    }

    /**
     * Public entry for touch events. Only single-pointer events reach the gesture detector, so
     * multi-finger touches never trigger the tap handling.
     */
    public void onTouchEvent(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 87293,
                new Class[]{MotionEvent.class}, void.class).isSupported) {
            return;
        }

        if (event.getPointerCount() == 1) {
            mGestureDetector.onTouchEvent(event);
        }

    }

    /**
     * Stop then start from 0 to mVideoDuration. Used after parsing and on every resume once info
     * is loaded.
     */
    public void restartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87276, new Class[0], void.class).isSupported) {
            return;
        }

        stopPlay();
        startPlay(0, mVideoDuration);
    }

    /**
     * Re-registers for preview callbacks, then either starts loading the video on the first resume
     * or restarts the preview on later ones.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87273, new Class[0], void.class).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // After a final exit has started, no listener is added and no playback is started.
        if (isRealDestroy) { //直接退出
            NBSFragmentSession.fragmentResumeEnd(this);
            return;
        }

        if (mEditerWrapper != null) {
            mEditerWrapper.addPreviewListener(this);
        }

        if (isInitVideoInfo) {
            restartPlay();
        } else {
            initVideoInfo();
        }

        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Saves only the filter flag; onCreate reads it back under the same key when the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 87261, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }

        super.onSaveInstanceState(outState);
        outState.putBoolean("editorUseFilter", isEditorUseFilter);
    }


    /**
     * Music panel callback. An empty path removes the background music; otherwise the track is
     * attached and plays in a loop from the video's start. Playback restarts in both cases so the
     * change is heard right away.
     */
    @Override
    public void onSelectedMusic(String musicPath, boolean isCustomMusic) {
        if (PatchProxy.proxy(new Object[]{musicPath, new Byte(isCustomMusic ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 87286, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }

        // Uses the wrapper's editor, which onCreate makes the same instance as mTXVideoEditer;
        // returns early when none exists.
        TXVideoEditer txVideoEditer = TCVideoEditerWrapper.getInstance().editer;
        if (txVideoEditer == null) {
            return;
        }
        if (TextUtils.isEmpty(musicPath)) {
            txVideoEditer.setBGM(null);
            stopPlay();
            startPlay(0, mVideoDuration);
        } else {
            // A nonzero return only shows a failure toast; playback is still restarted and the
            // remaining BGM settings are still applied.
            int ret = txVideoEditer.setBGM(musicPath);
            if (ret != 0) {
                Toaster.makeWithStyle(UtilExport.app().getStringById(R.string.fail_add_music), ToastStyle.FAIL).isShowing();
            }
            stopPlay();
            startPlay(0, mVideoDuration);

            // The music range is 0 to the file's length in ms, placed at video time 0. If the
            // length cannot be read, getBgmDuration returns 0.
            txVideoEditer.setBGMStartTime(0, getBgmDuration(musicPath));
            txVideoEditer.setBGMAtVideoTime(0);
            // The volumes come from the panel's current values rather than mBGMVolume and
            // mVideoVolume, which only change through the volume callbacks.
            txVideoEditer.setBGMVolume(mMusicSettingPanel.getBgmVolume());
            txVideoEditer.setVideoVolume(mMusicSettingPanel.getOriginVolume());
            txVideoEditer.setBGMLoop(true);
        }
    }

    /**
     * Measures an audio file's duration in milliseconds by preparing a MediaPlayer on it
     * synchronously. Returns 0 when an IOException occurs; the player is released in every case.
     */
    private long getBgmDuration(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 87287,
                new Class[]{String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }

        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        return duration;
    }

    /**
     * Only wraps the base onStart with the monitoring session's begin and end calls.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87259, new Class[0], void.class).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Cached music list. It is null until the request succeeds and is reset to null on failure;
     * showMusicSettingPanel uses null to decide whether to request it again.
     */
    private BGMInfoListVo bgmInfoListVo;

    /**
     * Starts editor preview for the given millisecond range and marks the state as playing.
     * Callers pass 0 to mVideoDuration after stopping first.
     */
    public void startPlay(long startTime, long endTime) {
        if (PatchProxy.proxy(new Object[]{new Long(startTime), new Long(endTime)}, this, changeQuickRedirect, false,
                87277, new Class[]{long.class, long.class}, void.class).isSupported) {
            return;
        }

        mTXVideoEditer.startPlayFromTime(startTime, endTime);
        mCurrentState = 1;
    }

    public void stopPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87278, new Class[0], void.class).isSupported) {
            return;
        }

        if (mTXVideoEditer == null) {
            return;
        }
        // Any state from 1 to 4 stops the editor and moves to 4, so a second stopPlay call still
        // calls the editor again; state 0 means playback never started.
        if (mCurrentState == 2 || mCurrentState == 1 || mCurrentState == 4 || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    /**
     * Asks whether to abandon the edit, using a two-button dialog that a touch outside does not
     * cancel. Does nothing if the fragment is detached.
     */
    public void showExitEditorTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87283, new Class[0], void.class).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "是否放弃此次编辑?";
        args.items = new String[]{"取消", "确定"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 87314,
                        new Class[]{DialogResult.class}, void.class).isSupported) {
                    return;
                }
                // Only result code 1002 tears down the shared editor, finishes the activity and
                // resets PublishStats.videoSource to "record". Any other code just closes the
                // dialog and editing continues.
                if (result.code == 1002) {
                    destroyTxVideoEditer();
                    finishActivity();
                    PublishStats.videoSource = "record";
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

}
