/*
 * Lets the user pick a one-second stretch of the edited video as a dynamic cover. It takes the
 * TXVideoEditer, duration and cover list from the VideoEditerWrapper singleton. It shows seven
 * sampled thumbnails, or the wrapper's cached list, and loops playback of the window from
 * mStartTime to mEndTime in the preview view. Sliding on SelectDynamicCoverLayout turns a relative
 * position into a new start time and seeks there. The wrapper's preview-finished callback restarts
 * the loop. Complete writes the start time into the host's intent as "extractCoverTimestamp".
 */
package com.ralsavex.shortvideo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.view.SelectDynamicCoverLayout;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import app.util.core.UtilExport;
import java.util.List;

/**
 * 实现动态封面选择
 */
public class SelectDynamicCoverFragment extends SelectCoverBaseFragment implements View.OnClickListener, VideoEditerWrapper.PreviewListener, SelectDynamicCoverLayout.SlideSelectCoverListener {
    /**
     * Values set in this class are 1 after startPlay, 3 after pausePlay, 4 after stopPlay and 6
     * after previewAtTime; pausePlay and stopPlay read the value to decide whether to call the
     * editor.
     */
    private int playState = 0;
    /**
     * 帧间隔时间
     */
    private long frameIntervalMs;

    private TXVideoEditer videoEditer;
    /**
     * 采样间隔结束起始时间
     */
    private long mStartTime, mEndTime;
    /**
     * 视频总时长
     */
    private long videoDuration;
    private ZZFrameLayout previewView;

    private TXVideoInfoReader.OnSampleProgrocess sampleListener = new TXVideoInfoReader.OnSampleProgrocess() {

        CoverInfoVo coverInfo;

        @Override
        public void sampleProcess(int i, final Bitmap bitmap) {
            // A sample's time is its index times frameIntervalMs; for a 14000 ms video the
            // interval is 2000 ms, so index 3 maps to 6000 ms. The first thumbnail to arrive
            // clears the busy overlay set in initData.
            coverInfo = new CoverInfoVo(i * frameIntervalMs, bitmap);
            coverAdapter.addItem(coverInfo);
            if (coverAdapter.getItemCount() == 1) {
                setOnBusy(false);
            }
            Logger.d("SelectCoverActivity#sampleProcess-->index:%s", i);
        }
    };
    private CoverListAdapter coverAdapter;

    private final String tag = getClass().getSimpleName();
    private boolean sliding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_dynamic_vover, container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    private void initView(View rootView) {
        // Seven thumbnails share the display width minus 16dp on each side. With a 1080 px display
        // and 16dp = 48 px, (1080 - 96) / 7 = 140 px wide and 140 * 16 / 9 = 248.9, truncated to
        // 248 px tall.
        int imageWidth = (UtilExport.getDeviceUtil().getDisplayWidth() - UtilExport.getMathUtil().dp2px(16) * 2) / 7;
        rootView.findViewById(R.id.close_page).setOnClickListener(this);
        rootView.findViewById(R.id.complete).setOnClickListener(this);

        RecyclerView rv = rootView.findViewById(R.id.cover_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        coverAdapter = new CoverListAdapter(imageWidth, (int) (imageWidth * 16 / 9f));
        coverAdapter.setNeedSelectRect(false);
        rv.setAdapter(coverAdapter);

        previewView = rootView.findViewById(R.id.cover_preview_video);
        SelectDynamicCoverLayout slideLayout = rootView.findViewById(R.id.slide_menu);
        slideLayout.setSlideSelectCoverListener(this);
    }

    /**
     * 滑动选择动态封面-->更新startTime
     *
     * @param relativePosition 在整个视频中的相对位置
     */
    @Override
    public void onSlideSelectCover(float relativePosition) {
        // With a 10000 ms duration, position 0.25 gives 2500 ms. Positions reported between
        // onSlideStart and onSlideEnd are ignored, and so is a repeat of the current start.
        long startTime = (long) (videoDuration * relativePosition);
        log("onSlideSelectCover--->mStartTime:" + startTime + ",mVideoDuration:" + videoDuration);
        if (startTime == mStartTime || sliding) {
            return;
        }
        setStartTime(startTime);

        previewAtTime(startTime);
    }

    private void setStartTime(long startTime) {
        mStartTime = startTime;
        // The window is always one second long, so a start of 2500 plays up to 3500.
        mEndTime = startTime + 1000;
    }

    public void previewAtTime(long time) {
        pausePlay();
        // The editor shows the frame at this time after pausing. State 6 lets stopPlay stop from
        // here later, while pausePlay ignores it.
        videoEditer.previewAtTime(time);
        playState = 6;
    }

    @Override
    public void onSlideStart() {
        sliding = true;
        // A slide restarts the loop from the current mStartTime, and the sliding flag then blocks
        // seeks until onSlideEnd.
        stopPlay();
        startPlay();
    }

    @Override
    public void onSlideEnd() {
        sliding = false;
    }

    /**
     * 初始化数据
     */
    private void initData() {

        final VideoEditerWrapper session = VideoEditerWrapper.getInstance();
        videoEditer = session.getEditer();
        // If the wrapper has no editor or video info, a toast is shown and the host is closed
        // before any editor call is made.
        if (videoEditer == null || session.getVideoInfo() == null) {
            ZZToast.makeText("状态异常，结束选择封面", ToastStyle.WARNING).show();
            finishHost();
            return;
        }
        // Both the video track and the background music are muted for the cover preview.
        videoEditer.setVideoVolume(0);
        videoEditer.setBGMVolume(0);
        // This duration drives slide positions; it is replaced by the video info duration below
        // when frames must be sampled.
        videoDuration = session.getDuration();
        //预览视频
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = previewView;
        param.renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE;
        videoEditer.initWithPreview(param);
        setStartTime(0);
        startPlay();

        List<CoverInfoVo> coverInfos = session.getCoverList();

        if (UtilExport.getListUtil().isEmpty(coverInfos)) {
            setOnBusy(true);
            // For example, 7000 ms / 7 gives a 1000 ms interval, and getSampleImages delivers each
            // of the seven frames to sampleListener.
            videoDuration = VideoEditerWrapper.getInstance().getVideoInfo().duration;
            frameIntervalMs = videoDuration / 7;
            TXVideoInfoReader.getInstance().getSampleImages(7, mVideoPath, sampleListener);

        } else {
            // The cached cover list is reused, so no busy overlay is shown and no sampling is
            // done.
            coverAdapter.setCoverInfoVos(coverInfos);
        }
    }

    public void restartPlay() {
        stopPlay();
        startPlay();
    }

    public void startPlay() {
        log("startPlay--->mStartTime:" + mStartTime + ",mEndTime" + mEndTime);
        videoEditer.startPlayFromTime(mStartTime, mEndTime);
        playState = 1;
    }

    public void pausePlay() {
        if (playState == 2 || playState == 1) {
            videoEditer.pausePlay();
            playState = 3;
        }
    }

    public void stopPlay() {

        // The editor is stopped only from the playing, paused or seeked states; an already stopped
        // or never-started editor is left alone.
        if (playState == 2 || playState == 1 || playState == 6 || playState == 3) {
            videoEditer.stopPlay();
            playState = 4;
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.close_page) {
            finishHost();
        } else if (v.getId() == R.id.complete) {
            // The result reuses the host's launching intent when there is one, adds the chosen
            // start time, and always marks the cache as unused.
            Intent intent = getActivity().getIntent();
            if(intent == null){
                intent = new Intent();
            }
            Bundle bundle = new Bundle();
            bundle.putLong("extractCoverTimestamp", mStartTime);
            bundle.putBoolean("extractCoverUseCache", false);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

    @Override
    public void onPreviewProgressWrapper(int time) {
        log("onPreviewProgressWrapper---->time:" + time + "," + Thread.currentThread().getName());
    }

    @Override
    public void onPreviewFinishedWrapper() {
        // When the wrapper reports the preview has finished, the window plays again, which keeps
        // the one-second cover looping.
        startPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoEditerWrapper session = VideoEditerWrapper.getInstance();
        // The listener is registered only while resumed, and restartPlay stops and then starts
        // from mStartTime.
        session.addPreviewListener(this);
        restartPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoEditerWrapper session = VideoEditerWrapper.getInstance();
        session.removePreviewListener(this);
        pausePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending frame sampling on the shared reader is cancelled when the fragment goes away.
        TXVideoInfoReader.getInstance().cancel();
    }

    @Override
    public void stopPreview() {
        stopPlay();
    }

    private void log(String loginfo) {
        Log.e(tag, loginfo);
    }
}
