/*
 * Lets the user pick a video cover time by sliding over a strip of seven sampled frames, while the
 * shared video editor loops a one-second preview from the chosen point. onCreateView builds the
 * views first, then initData binds the editor from TCVideoEditerWrapper to the preview view and
 * fills the strip, either from the wrapper's cached covers or by sampling seven frames. Slide
 * callbacks move mStartTime and seek the editor. When a slide ends, play restarts on the window
 * from mStartTime to mStartTime + 1000. mCurrentState records what the editor is doing, so stop
 * and pause reach the editor only from states where they apply, and Complete returns mStartTime to
 * the calling activity.
 */
package com.ralsavex.shortvideo.editor.selectcover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.view.SelectDynamicCoverLayout;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.log.ZLog;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.core.UtilExport;
import java.util.List;

/**
 * 选择动态封面
 */
@NBSInstrumented
public class SelectDynamicCoverFragment extends SelectCoverBaseFragment implements View.OnClickListener, SelectDynamicCoverLayout.OnSlideSelectCoverListener, TCVideoEditerWrapper.TXVideoPreviewListenerWrapper {

    /**
     * Patch hook read by PatchProxy at the top of each guarded method. When a patch reports the
     * method as supported, the patch's result is used and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Taken from the TCVideoEditerWrapper singleton rather than created here. Every play method
     * dereferences it, so they rely on initData having found it non-null.
     */
    private TXVideoEditer mTXVideoEditer;
    private ZZFrameLayout mVideoView;

    //播放状态：1 播放，3 暂停，4 停止，6 定点预览
    private int mCurrentState = 0;

    private CoverListAdapter adapter;

    /**
     * Bounds in ms of the looped preview window. Both are set only together, through setStartTime.
     */
    private long mStartTime;
    private long mEndTime;

    private boolean mSlideFinish;       //手动滑动是否完成
    private long mVideoDuration;        //视频时长
    /**
     * Set only on the sampling path. For example, a 14000 ms video gives 14000 / 7 = 2000 ms, so
     * frame 3 is stamped at 6000 ms.
     */
    private long mExtractCoverTimeRange; //要截取的缩略图之间的时间差

    private final String tag = this.getClass().getSimpleName();

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TCVideoEditerWrapper tcVideoEditerWrapper = TCVideoEditerWrapper.getInstance();
        mTXVideoEditer = tcVideoEditerWrapper.editer;
        // Without both the editor and videoInfo nothing can be previewed, so the page closes with a toast.
        if (mTXVideoEditer != null && tcVideoEditerWrapper.videoInfo != null) {
            // Both volumes are set to zero so the cover preview loops silently.
            mTXVideoEditer.setVideoVolume(0);
            mTXVideoEditer.setBGMVolume(0);
            mVideoDuration = tcVideoEditerWrapper.videoDuration;
            TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
            param.videoView = mVideoView;
            param.renderMode = 2;
            mTXVideoEditer.initWithPreview(param);
            // The page opens looping the first second of the video, from 0 to 1000 ms.
            setStartTime(0);
            startPlay();

            List<CoverInfoVo> cacheVos = tcVideoEditerWrapper.coverList;
            if (UtilExport.collection().isEmpty(cacheVos)) {
                setOnBusy(true);
                // On the sampling path the duration is re-read from videoInfo, replacing the
                // wrapper's videoDuration read above, and the frame spacing is derived from it.
                mVideoDuration = TCVideoEditerWrapper.getInstance().videoInfo.duration;
                mExtractCoverTimeRange = mVideoDuration / 7;
                // Frames arrive one by one through onSampleProgrocess, which clears the busy state
                // as soon as the first frame lands in the strip.
                TXVideoInfoReader.getInstance().getSampleImages(7, mVideoPath, onSampleProgrocess);
            } else {
                // Cached covers are shown as they are, so no sampling runs and the busy state is
                // never set.
                adapter.setCoverInfoVos(cacheVos);
            }
        } else {
            Toaster.makeWithStyle("状态异常，结束选择封面", ToastStyle.DEFAULT).show();
            finishActivity();
        }
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 87498, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int paddingLeft = 0;
        int paddintRight = 0;
        int displayWidth = UtilExport.device().getDisplayWidth();
        paddingLeft += UtilExport.math().dp2px(16);
        paddintRight += UtilExport.math().dp2px(16);
        // The strip fits seven frames across the screen minus 16 dp on each side. For example, a
        // 1080 px wide screen at 3x density gives (1080 - 48 - 48) / 7 = 140 px wide and (int)(140
        // * 16 / 9f) = 248 px tall, a 9:16 portrait frame.
        int widthItem = (displayWidth - paddingLeft - paddintRight) / 7;
        int heightItem = (int) (widthItem * 16 / 9f);

        rootView.findViewById(ResourceIds.close_page).setOnClickListener(this);
        rootView.findViewById(ResourceIds.complete).setOnClickListener(this);

        RecyclerView coverList = rootView.findViewById(ResourceIds.cover_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coverList.setLayoutManager(layoutManager);
        adapter = new CoverListAdapter(widthItem, heightItem);
        // Selection here happens by sliding over the strip, so the adapter draws no selection box
        // on tapped items.
        adapter.setNeedSelectRect(false);
        coverList.setAdapter(adapter);

        // This view is handed to the editor as its render target in initData, so initView must run
        // before initData.
        mVideoView = rootView.findViewById(ResourceIds.cover_preview_video);
        SelectDynamicCoverLayout slideMenu = rootView.findViewById(ResourceIds.slide_menu);
        slideMenu.setSlideSelectCoverListener(this);
    }

    /**
     * Fixes the preview window at one second. For example, a start of 5000 ms gives a window from
     * 5000 to 6000 ms.
     */
    private void setStartTime(long startTime) {
        mStartTime = startTime;
        mEndTime = mStartTime + 1000;
    }

    private TXVideoInfoReader.OnSampleProgrocess onSampleProgrocess = new TXVideoInfoReader.OnSampleProgrocess() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CoverInfoVo latestCover;

        @Override
        public void sampleProcess(int index, Bitmap bitmap) {
            if (PatchProxy.proxy(new Object[]{index, bitmap}, this, changeQuickRedirect, false, 87514, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each frame is stamped with index times the frame spacing, so index 0 is at 0 ms.
            latestCover = new CoverInfoVo(index * mExtractCoverTimeRange, bitmap);
            adapter.addItem(latestCover);
            // The busy state ends on the first frame rather than the last, so the user sees the
            // strip fill in.
            if (adapter.getItemCount() == 1) {
                setOnBusy(false);
            }
            ZLog.infoFormat("SelectCoverActivity#sampleProcess-->index:%s", index);
        }
    };

    @Override
    public void onActivityFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the editor when the activity finishes. stopPlay is a no-op if playback has already
        // stopped.
        stopPlay();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87507, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        if (v.getId() == ResourceIds.close_page) {
            finishActivity();
        } else if (v.getId() == ResourceIds.complete) {
            // The activity's own intent is reused as the result when present, so the extras are
            // added to what it already carries.
            Intent intent = getActivity().getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            Bundle bundle = new Bundle();
            //数据返回处理逻辑
            long selectedTime = mStartTime;
            bundle.putLong("extractCoverTimestamp", selectedTime);
            // Always false from this page, unlike the static page, which can report true.
            bundle.putBoolean("extractCoverUseCache", false);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 87497, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(LayoutIds.fragment_select_dynamic_vover, container, false);
        initView(rootView);
        // initData runs after initView because it needs mVideoView for the preview and the adapter
        // for cached covers.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops any frame sampling still running so no more frames are sent to onSampleProgrocess.
        TXVideoInfoReader.getInstance().cancel();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // This is paired with addPreviewListener(this) in onResume.
        TCVideoEditerWrapper.getInstance().removePreviewListener(this);
        pausePlay();
    }

    @Override
    public void onPreviewFinishedWrapper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the editor reaches mEndTime it reports the preview finished, and starting again
        // from mStartTime turns the one-second window into a loop.
        startPlay();
    }

    @Override
    public void onPreviewProgressWrapper(int time) {
        if (PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 87508, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        log("onPreviewProgressWrapper---->time:" + time + "," + Thread.currentThread().getName());
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        TCVideoEditerWrapper.getInstance().addPreviewListener(this);
        // Playback restarts on the window last chosen instead of continuing from wherever
        // pausePlay left it.
        restartPlay();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onSlideFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Setting this flag makes onSlideSelectProgress ignore late progress events until
        // onSlideStart clears it, so the window cannot drift after release.
        mSlideFinish = true;
        // Stopping first moves the state out of 6, the seek preview, before looping starts again
        // on the new window.
        stopPlay();
        startPlay();
    }

    @Override
    public void onSlideSelectProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 87499, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The progress fraction is scaled by the duration. For example, a 20000 ms video at
        // progress 0.25 gives 5000 ms. A move of less than 100 ms from the current start is
        // dropped, which limits how often the editor seeks.
        long startTime = (long) (mVideoDuration * progress);
        if (Math.abs(startTime - mStartTime) < 100) {
            return;
        }
        if (!mSlideFinish) {
            log("onSlideSelectCover--->mStartTime:" + startTime + ",mVideoDuration:" + mVideoDuration);
            setStartTime(startTime);
            // While the user is dragging, the editor only seeks to show one frame, and looping
            // resumes in onSlideFinish.
            previewAtTime(startTime);
        }
    }

    @Override
    public void onSlideStart() {
        mSlideFinish = false;
    }

    public void pausePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pause reaches the editor only from a playing state. From states 3, 4, 6 or the initial 0
        // this is a no-op.
        if (mCurrentState == 2 || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
        }
    }

    /**
     * 粗略预览，seek到 pos 对应的位置
     */
    public void previewAtTime(long seekPos) {
        if (PatchProxy.proxy(new Object[]{new Long(seekPos)}, this, changeQuickRedirect, false, 87500, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any looping play is paused before seeking, so the seek is not overridden by the running
        // loop.
        pausePlay();
        mTXVideoEditer.previewAtTime(seekPos);
        // State 6 is accepted by stopPlay, so the next stop, or a restart after sliding, still
        // reaches the editor.
        mCurrentState = 6;
    }

    public void restartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlay();
        startPlay();
    }

    public void startPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87504, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        log("startPlay--->mStartTime:" + mStartTime + ",mEndTime" + mEndTime);
        // Plays only the chosen window, and the finished callback restarts it.
        mTXVideoEditer.startPlayFromTime(mStartTime, mEndTime);
        mCurrentState = 1;
    }

    public void stopPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The initial state 0 and the stopped state 4 skip the editor call, so repeated stops,
        // such as onActivityFinish after a slide end, call stopPlay on the editor once.
        if (mCurrentState == 2 ||
                mCurrentState == 1 ||
                mCurrentState == 6 ||
                mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    private void log(String msg) {
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
