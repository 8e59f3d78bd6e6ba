/*
 * Lets the user pick a cover frame from a video, uploads that frame and returns it to the calling
 * activity. On creation the editor SDK checks the route-supplied path and preprocesses the video,
 * then file info is read off the main thread. If the duration is positive, a looping 1.5-second
 * preview starts at the incoming timestamp and seven evenly spaced thumbnails fill a horizontal
 * strip. Sliding the selector moves the shared mStartTime/mEndTime window and seeks the preview.
 * Confirming extracts the frame at mStartTime on an IO thread, saves and uploads it, then finishes
 * the activity with the local path, remote URL and timestamp.
 */
package com.ralsavex.publish.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.publish.activity.PublishSelectVideoCoverActivity;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.view.SelectDynamicCoverLayout;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.shortvideo.util.VideoFileUtil2;
import app.core.shortvideo.record.PublishStats;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * desc: 发布-选择视频封面
 */
@RouteParam
@Route(pageType = "publishSelectVideoCover", tradeLine = "core", action = "jump")
public class PublishSelectVideoCoverFragment extends BaseFragment implements View.OnClickListener, SelectDynamicCoverLayout.OnSlideSelectCoverListener, TXVideoEditer.TXVideoPreviewListener, IRouteJumper {

    /**
     * Filled from the route parameters; the editor, the info reader, the thumbnail sampler and the
     * frame extraction all read the video from this path.
     */
    @RouteParam(name = "VideoPath")
    private String mVideoPath;
    /**
     * Initial cover position in milliseconds, also from the route; once file info arrives it
     * becomes the preview start and sets the slider position.
     */
    @RouteParam(name = "extractCoverTimestamp")
    private long mCoverTimestamp;
    private SelectDynamicCoverLayout mSlideMenuLayout;
    private CoverListAdapter adapter;
    // 视频总时长
    private long mVideoDuration;
    // 取封面的从多少ms开始
    private long mStartTime;
    // 取封面的从多少ms结束
    private long mEndTime;

    private ImageUploadUtil imageUploadUtil;
    /**
     * Spacing in milliseconds between sampled thumbnails, set to duration / 7; a 14000 ms video
     * gives 2000, so sample index 3 is stamped 6000 ms.
     */
    private long mExtractCoverTimeRange;
    private TXVideoInfoReader.OnSampleProgrocess onSampleProgrocess = new TXVideoInfoReader.OnSampleProgrocess() {
        public CoverInfoVo lastCoverInfo;

        @Override
        public void sampleProcess(int index, Bitmap bitmap) {
            lastCoverInfo = new CoverInfoVo(index * mExtractCoverTimeRange, bitmap);
            adapter.addItem(lastCoverInfo);
            // The busy indicator raised in dealVideoEditor is cleared when the first thumbnail
            // arrives, not after all seven.
            if (adapter.getItemCount() == 1) {
                setOnBusy(false);
            }
            ZLog.infoFormat("SelectCoverActivity#sampleProcess-->index:%s", index);
        }
    };
    /**
     * Length in milliseconds of the preview window that follows the chosen start time.
     */
    private static final long GIF_RANGE = 1500;
    private ZZFrameLayout mVideoView;

    // 播放状态：1 播放中，3 已暂停，4 已停止，6 定点预览
    private int mCurrentState = 0;

    /**
     * Held so onDestroy can unsubscribe the background info read.
     */
    private Subscription loadVideoInfoSubscription;

    private TXVideoEditer mTXVideoEditer;

    private final String tag = this.getClass().getSimpleName();

    private TXVideoEditer.TXVideoProcessListener mProcessListener = new TXVideoEditer.TXVideoProcessListener() {
        @Override
        public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
            // Continues only when the result code is 0 and the fragment is still attached; any
            // other case, including success after detaching, clears busy and shows the failure
            // toast.
            if (getActivity() != null && result.retCode == 0) {
                getVideoFileInfo();
            } else {
                setOnBusy(false);
                Toaster.makeWithStyle("视频预处理失败", ToastStyle.FAIL).show();
            }
            ZLog.traceFormat("PublishSelectVideoCoverFragment#onProcessComplete result = %s", result.descMsg);
        }

        @Override
        public void onProcessProgress(float progress) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.a3m, container, false);
        initView(fragmentView);
        initVideoInfo();
        return fragmentView;
    }

    private void initView(View fragmentView) {
        // Seven thumbnails fit across the screen minus 16 dp of margin on each side; a 1080 px
        // display where 16 dp is 48 px gives (1080 - 96) / 7 = 140 px per item.
        int itemWidth = ((UtilRegistry.deviceUtil().getDisplayWidth() - UtilRegistry.mathUtil().dp2px(16f) * 2) / 7);
        fragmentView.findViewById(R.id.a3x).setOnClickListener(this);
        fragmentView.findViewById(R.id.a5q).setOnClickListener(this);
        RecyclerView recyclerView = fragmentView.findViewById(R.id.a8p);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Item height keeps a 9:16 portrait ratio, so a 140 px width gives 248 px after
        // truncation.
        adapter = new CoverListAdapter(itemWidth, (int) (itemWidth * 16 / 9f));
        adapter.setNeedSelectRect(false);
        recyclerView.setAdapter(adapter);
        mVideoView = fragmentView.findViewById(R.id.a8s);
        mSlideMenuLayout = fragmentView.findViewById(R.id.e5c);
        mSlideMenuLayout.setSlideSelectCoverListener(this);
    }

    private void initVideoInfo() {
        mTXVideoEditer = new TXVideoEditer(getActivity());
        mTXVideoEditer.setVideoVolume(0);
        mTXVideoEditer.setBGMVolume(0);
        int result = mTXVideoEditer.setVideoPath(mVideoPath);
        ZLog.infoFormat("VideoEditorFragment#initVideoInfo-->mVideoPath = %s , result:%s", mVideoPath, result);
        String errorStr = null;
        // Two specific result codes get their own message text and any other nonzero code gets the
        // generic one; on any error busy is never raised and processing never starts, so no
        // preview or thumbnails appear.
        if (result == -100003) {
            errorStr = "视频预处理失败：不支持的视频格式";
        } else if (result == -1004) {
            errorStr = "视频预处理失败：暂不支持非单双声道的视频格式";
        } else if ((result != 0)) {
            errorStr = "视频预处理失败";
        }
        if (!TextUtils.isEmpty(errorStr)) {
            Toaster.makeWithStyle(errorStr, ToastStyle.FAIL).show();
            PublishStats.trackEvent("liteVideoEdit", "errorMsg", "result", String.valueOf(result), "path", mVideoPath);
            return;
        }
        // Busy stays on through preprocessing and is cleared either by the process listener on
        // failure or by the first sampled thumbnail.
        setOnBusy(true);
        mTXVideoEditer.setVideoProcessListener(mProcessListener);
        mTXVideoEditer.processVideo();
    }

    private void dealVideoEditor(TXVideoEditConstants.TXVideoInfo videoInfo) {
        // Null info, which also reaches here from the error path of getVideoFileInfo, or a
        // duration of zero or less, clears busy and shows a toast instead of setting up the
        // preview.
        if (videoInfo != null && videoInfo.duration > 0) {
            mVideoDuration = videoInfo.duration;
            TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
            param.videoView = mVideoView;
            param.renderMode = 2;
            mTXVideoEditer.initWithPreview(param);
            setStartTime(mCoverTimestamp);
            // The slider position is the cover timestamp as a fraction of the duration; 3000 ms of
            // a 12000 ms video gives 0.25.
            mSlideMenuLayout.setPercent(mCoverTimestamp * 1.0f / videoInfo.duration);
            startPlay();
            // Busy is raised again and stays on until onSampleProgrocess delivers the first
            // thumbnail.
            setOnBusy(true);
            mExtractCoverTimeRange = mVideoDuration / 7;
            // Seven samples, matching the seven-item width computed in initView and the divisor
            // used for the spacing.
            TXVideoInfoReader.getInstance().getSampleImages(7, mVideoPath, onSampleProgrocess);
            return;
        }
        setOnBusy(false);
        CustomToast.makeText(UtilRegistry.appUtil().getApplicationContext(), UtilRegistry.appUtil().getStringById(R.string.a6b), 2).show();
    }

    private void getVideoFileInfo() {
        // The map step runs on an IO thread; a null info throws at the width/height log line, so
        // that case reaches the error action and dealVideoEditor(null).
        loadVideoInfoSubscription = Observable.just(mVideoPath).observeOn(Schedulers.io()).map(new Func1<String, TXVideoEditConstants.TXVideoInfo>() {
            @Override
            public TXVideoEditConstants.TXVideoInfo call(String s) {
                TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(s);
                ZLog.infoFormat("PublishSelectVideoCoverFragment --> w:%s,h:%s", info.width, info.height);
                return info;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TXVideoEditConstants.TXVideoInfo>() {
            @Override
            public void call(TXVideoEditConstants.TXVideoInfo info) {
                dealVideoEditor(info);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dealVideoEditor(null);
            }
        });
    }

    @Override
    public void onPreviewProgress(int i) {
        ZLog.traceFormat("PublishSelectVideoCoverFragment#onPreviewProgress ---> currentTimeMs = %s , threadName = %s ", (int) (i / 1000f), Thread.currentThread().getName());
    }

    @Override
    public void onPreviewFinished() {
        // Restarting the same mStartTime–mEndTime window when a preview ends makes the 1.5-second
        // segment loop.
        startPlay();
    }

    public void startPlay() {
        if (null == mTXVideoEditer) {
            return;
        }
        ZLog.traceFormat("PublishSelectVideoCoverFragment#startPlay ---> mStartTime = %s , mEndTime = %s ", mStartTime, mEndTime);
        mTXVideoEditer.startPlayFromTime(mStartTime, mEndTime);
        // State 1 lets a later pausePlay or stopPlay act; the state codes are listed in the
        // comment on mCurrentState.
        mCurrentState = 1;
    }

    public void pausePlay() {
        if (null == mTXVideoEditer) {
            return;
        }
        // Pausing only acts from state 1 or 2; from paused, stopped or fixed-point preview it does
        // nothing.
        if (mCurrentState == 2 || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
        }
    }

    public void stopPlay() {
        if (null == mTXVideoEditer) {
            return;
        }
        // From the initial state 0 or from stopped (4) this does nothing, so restartPlay on the
        // first resume only calls startPlay.
        if (mCurrentState == 2 || mCurrentState == 1 || mCurrentState == 6 || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    public void restartPlay() {
        stopPlay();
        startPlay();
    }

    public void previewAtTime(long timeMs) {
        // Playback is paused before seeking; state 6 then lets a later stopPlay still stop the
        // editor.
        pausePlay();
        mTXVideoEditer.previewAtTime(timeMs);
        mCurrentState = 6;
    }

    private void setStartTime(long startTime) {
        this.mStartTime = startTime;
        // A start of 6000 ms gives an end of 7500 ms.
        this.mEndTime = this.mStartTime + GIF_RANGE;
    }

    private void uploadImage(final String path) {
        if (TextUtils.isEmpty(path)) {
            setOnBusy(false);
            Toaster.makeWithStyle("生成封面异常", ToastStyle.ALERT).show();
        } else {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(path);
            // A previous uploader has start() called on it before the field is replaced.
            if (imageUploadUtil != null) {
                imageUploadUtil.start();
            }
            imageUploadUtil = new ImageUploadUtil("publish", imageList, new ImageUploadUtil.UploadListener() {
                @Override
                public void onLoadingPercent(int i, float v) {

                }

                @Override
                public void update(float v, int i) {

                }

                @Override
                public void onComplete(String[] strings) {
                    setOnBusy(false);
                    // Only the first returned URL is used; if it is empty a toast appears and the
                    // activity stays open so the user can confirm again.
                    String remoteUrl = UtilRegistry.arrayUtil().getItem(strings, 0);
                    if (!TextUtils.isEmpty(remoteUrl)) {
                        Intent coverIntent = new Intent();
                        coverIntent.putExtra("extractCoverLocalPath", path);
                        coverIntent.putExtra("extractCoverRemoteUrl", remoteUrl);
                        coverIntent.putExtra("extractCoverTimestamp", mStartTime);
                        getActivity().setResult(Activity.RESULT_OK, coverIntent);
                        getActivity().finish();
                    } else {
                        Toaster.makeWithStyle("生成封面异常", ToastStyle.ALERT).show();
                    }
                }

                @Override
                public void onSuccess(int i) {
                }

                @Override
                public void onStart(int i) {
                }

                @Override
                public void startUpload() {
                }

                @Override
                public void onUploadNotwifiCancel() {
                }
            }, getFragmentManager());
            // The upload runs on any network, not only wifi.
            imageUploadUtil.setWifiOnly(false);
            imageUploadUtil.prepare();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.a3x) {
            getActivity().finish();
        } else if (v.getId() == R.id.a5q) {
            // Busy with a progress message stays on until uploadImage clears it on completion or
            // on an empty path.
            setOnBusyWithString(true, "生成封面中");
            Observable.just(mVideoPath).observeOn(Schedulers.io()).map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    File file;
                    // If reading the frame or saving it throws, the finally block still releases
                    // the retriever and the error action calls uploadImage(null), which clears
                    // busy and shows the toast.
                    try {
                        mmr.setDataSource(s);
                        // getFrameAtTime takes microseconds, so 6000 ms becomes 6,000,000;
                        // OPTION_CLOSEST asks for the frame nearest that time rather than the
                        // nearest sync frame.
                        Bitmap bitmap = mmr.getFrameAtTime(mStartTime * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                        // The cover file is named from the current time in milliseconds.
                        file = VideoFileUtil2.getCoverFile(System.currentTimeMillis(), "publish");
                        UtilRegistry.imageUtil().compressAndSaveBitmap(bitmap, file, null);
                    } finally {
                        try {
                            mmr.release();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    return file.getPath();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String imagePath) {
                    uploadImage(imagePath);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    uploadImage(null);
                }
            });
        }
    }

    @Override
    public void onSlideSelectProgress(float percent) {
        // The slider fraction maps onto the duration; 0.305 of a 20000 ms video gives 6100 ms.
        long startTime = (long) (mVideoDuration * percent);
        // A move under 100 ms from the current start is dropped, so from 6050 ms a new value of
        // 6100 ms does not seek; once a slide has finished, progress is ignored until the next
        // onSlideStart.
        if (Math.abs(startTime - mStartTime) < 100 || mSlideFinish) {
            return;
        }
        ZLog.traceFormat("PublishSelectVideoCoverFragment#onSlideSelectCover ---> mStartTime = %s , mVideoDuration = %s ", startTime, mVideoDuration);
        setStartTime(startTime);
        previewAtTime(startTime);
    }

    /**
     * Set on slide finish and cleared on slide start; it gates onSlideSelectProgress.
     */
    private boolean mSlideFinish;

    @Override
    public void onSlideStart() {
        mSlideFinish = false;
    }

    @Override
    public void onSlideFinish() {
        mSlideFinish = true;
        // Stopping then starting replaces the fixed-point preview with looping playback of the
        // newly chosen window.
        stopPlay();
        startPlay();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (mTXVideoEditer != null) {
            // The preview listener is attached only while resumed, so onPreviewFinished can loop
            // playback only in the foreground.
            mTXVideoEditer.setTXVideoPreviewListener(this);
        }
        restartPlay();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setTXVideoPreviewListener(null);
        }
        // Detaching the listener first keeps onPreviewFinished from restarting playback while
        // paused.
        pausePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Thumbnail sampling and the pending info read are cancelled before the editor is
        // released.
        TXVideoInfoReader.getInstance().cancel();
        if (null != loadVideoInfoSubscription) {
            loadVideoInfoSubscription.unsubscribe();
            loadVideoInfoSubscription = null;
        }
        if (null != mTXVideoEditer) {
            // The process listener is detached before cancel and release; nulling the field makes
            // startPlay, pausePlay and stopPlay return early afterwards.
            mTXVideoEditer.setVideoProcessListener(null);
            mTXVideoEditer.cancel();
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        if (imageUploadUtil != null) {
            imageUploadUtil.start();
            imageUploadUtil = null;
        }
    }

    public void onActivityFinish() {
        // Stops playback without releasing the editor; release happens only in onDestroy.
        stopPlay();
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        return new Intent(context, PublishSelectVideoCoverActivity.class);
    }
}
