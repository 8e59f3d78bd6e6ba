/*
 * Runs a camera recording screen on top of a TXUGCRecord recorder: it builds and configures the
 * recorder, starts, pauses, resumes and stops recording in segments, and turns the recorder's
 * callbacks into view updates, page navigation and snapshot images. A small set of flags
 * (recordStarted, recordPaused, previewStarted, torchOpen, cameraFront) is shared by user actions
 * and lifecycle calls, so onPause, onBackPressedDispatch and dealDeleteVideoClip all decide from
 * the same state. The shared observable, cast to MediaStudioVo, supplies duration and picture
 * limits and receives captured images. startCameraPreview must run before the recording methods
 * have a recorder, and releaseRecord sets it back to null. Nearly every method first hands its
 * arguments to PatchProxy.proxy and, when the result reports isSupported, returns that result
 * instead of running its own body.
 */
package app.media.album.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.contract.IMultiCamFragmentContract;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.shortvideo.record.SoundEffectAdapter;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.beauty.BeautyParams;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.camera.presenter.ObservablePresenter;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.log.ZLog;
import app.router.RouteHelper;
import app.shortvideo.util.VideoFileUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.ui.common.AspectRatio2;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.util.ui.LegoLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MultiCamRecordPresenter2 extends ObservablePresenter
        implements
        IMultiCamFragmentContract.Presenter,
        TXRecordCommon.ITXVideoRecordListener,
        TXRecordCommon.ITXSnapshotListener,
        BaseSettingPanel.IOnParamsChangeListener,
        SoundEffectAdapter.ISelectSoundEffectListener {

    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class, including the
     * one inside the snapshot Runnable.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Target of all UI updates; it also supplies the fragment and activity used for the busy
     * overlay, dialogs, navigation and UI-thread work.
     */
    public IMultiCamFragmentContract.View3 view;
    /**
     * Null until startCameraPreview and null again after releaseRecord; most methods check for
     * null, but switchCameraRatio and the deleting branch of dealDeleteVideoClip call it directly
     * and so expect a preview to have started.
     */
    public TXUGCRecord recorder;

    /**
     * Front or back camera; passed into the recorder config on each fresh preview start, so a
     * switch is kept across restarts.
     */
    public boolean cameraFront = false;
    public boolean torchOpen = false;
    /**
     * Set by startRecording and cleared only when dealDeleteVideoClip removes the final part;
     * stopRecording leaves it set.
     */
    public boolean recordStarted = false;
    /**
     * True after pauseRecording or onRecordComplete and false after a start or resume;
     * isRecordingInProgress combines it with recordStarted.
     */
    public boolean recordPaused = false;

    /**
     * Stops startCameraPreview from building the recorder twice; cleared by stopPreview and
     * releaseRecord.
     */
    public boolean previewStarted = false;

    /**
     * Working beauty settings: reset to fixed defaults on each fresh preview start, then updated
     * one field at a time by onBeautyParamsChange.
     */
    public BeautyParams mBeautyParams = new BeautyParams();
    /**
     * Output paths chosen together in startRecording from a single timestamp.
     */
    public String videoFile;
    public String coverFile;
    public String partDir;

    /**
     * Only compared with 3: that mode skips ratio 1 and shows a toast for record event 4.
     */
    public int recordMode;
    /**
     * Duration limits in seconds; -1 means not yet resolved, and the getters fill them on first
     * use and return milliseconds.
     */
    public int minDuration = -1;
    public int maxDuration = -1;
    /**
     * Makes onRecordProgress call stopRecording only once per recording; startRecordVideo clears
     * it.
     */
    public boolean maxDurationReached = false;

    /**
     * Time of the last handled onRecordComplete; a completion within 1000 ms of it is ignored.
     */
    public long lastRecordEventTime = 0L;

    /**
     * Holds the current ratio code shared with the view and passed on to the preview page after
     * recording.
     */
    public AspectRatio2 aspectRatioVo = new AspectRatio2();
    /**
     * Current camera zoom level, changed in steps by the fragment's pinch gesture.
     */
    public int zoom;
    public int pendingFlag = 0;

    public MultiCamRecordPresenter2(IMultiCamFragmentContract.View3 view) {
        this.view = view;
    }

    /**
     * Returns true for any item unless patched; the cast throws ClassCastException for an item
     * that is not an IndexedItem, while null passes through.
     */
    @Override
    public boolean accept(@Nullable BaseItem item) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23357, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // only indexed items are expected here
        IndexedItem indexedItem = (IndexedItem) item;
        return true;
    }

    /**
     * A null item is ignored; otherwise the record view is refreshed, which lets a change in the
     * selected items show up on screen.
     */
    @Override
    public void onAccepted(@Nullable BaseItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23358, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem result = (IndexedItem) item;
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23306, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }

        if (view != null) {
            view.updateRecordViewStatus();
        }
    }

    /**
     * Looks up the image at index in the studio's image list through UtilExport.ARRAY.getItem, and
     * returns null when no observable is attached.
     */
    @Nullable
    public ImageViewVo getImageVo(final int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 23307, new Class[]{Integer.TYPE}, ImageViewVo.class);
        if (proxyResult.isSupported) {
            return (ImageViewVo) proxyResult.result;
        }

        MediaStudioVo studioVo = (MediaStudioVo) observable;
        if (studioVo == null) {
            return null;
        }
        return UtilExport.ARRAY.getItem(studioVo.getImageViewVos(), index);
    }

    /**
     * A null argument is replaced by a fresh BeautyParams, so the recorder is always sent a full
     * set of values; nothing happens without a recorder. The filter mix level is divided by 10, so
     * 5 becomes 0.5f.
     */
    public final void applyBeautyParams(BeautyParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 23314, new Class[]{BeautyParams.class}, Void.TYPE).isSupported) {
            return;
        }
        BeautyParams beautyParams = params == null ? new BeautyParams() : params;
        if (recorder != null) {
            recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
            recorder.setFaceScaleLevel(beautyParams.faceSlimLevel);
            recorder.setEyeScaleLevel(beautyParams.bigEyeLevel);
            recorder.setSpecialRatio(beautyParams.filterMixLevel / 10.0f);
            recorder.setFilter(beautyParams.filterBmp);
            recorder.setGreenScreenFile(beautyParams.greenFile, true);
            recorder.setMotionTmpl(beautyParams.motionTmplPath);
            recorder.setFaceShortLevel(beautyParams.faceShortLevel);
            recorder.setFaceVLevel(beautyParams.faceVLevel);
            recorder.setChinLevel(beautyParams.chinSlimLevel);
            recorder.setNoseSlimLevel(beautyParams.noseScaleLevel);
        }
    }

    /**
     * Returns false and shows a tip when no more pictures may be selected. The studio's own limit
     * text is used when it is not empty; otherwise R.string.app is formatted with the image limit.
     */
    public final boolean checkPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23335, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (!canSelectMore()) {
            String maxPictureLimitTip = ((MediaStudioVo) observable).getMaxPictureLimitTip();
            Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(maxPictureLimitTip, true) ? String.format(UtilRegistry.getAppUtil().getStringById(R.string.app), ((MediaStudioVo) observable).getImageLimit()) : maxPictureLimitTip, ToastStyle.TIP).isShowing();
            return false;
        }
        return true;
    }

    /**
     * More pictures are allowed only while the studio's remaining picture count is above zero;
     * this expects an observable to be attached.
     */
    public boolean canSelectMore() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23346, new Class[]{}, Boolean.TYPE);
        return proxyResult.isSupported ? (boolean) proxyResult.result : ((MediaStudioVo) observable).getCanSelectPicCount() > 0;
    }

    /**
     * True only between a start or resume and the next pause or completion.
     */
    public final boolean isRecordingInProgress() {
        return recordStarted && !recordPaused;
    }

    /**
     * In mode 3, a stored ratio of 1 is rewritten to 0 on the shared object before it is returned;
     * for example ratio 1 becomes 0 while ratio 2 stays 2.
     */
    public AspectRatio2 getAspectRatioVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23342, new Class[]{}, AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }
        if (recordMode == 3) {
            aspectRatioVo.setRatio(aspectRatioVo.ratio == 1 ? 0 : aspectRatioVo.ratio);
        }
        return aspectRatioVo;
    }

    /**
     * Falls back to "1" when the studio gives no record source.
     */
    public String getRecordSource2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23348, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String recordSource = ((MediaStudioVo) observable).getRecordSource();
        return UtilRegistry.getStringUtil().isEmpty(recordSource, true) ? "1" : recordSource;
    }

    /**
     * Counts the recorded segment files; it is 0 when there is no recorder.
     */
    @Override
    public int getPartsPathSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23323, new Class[]{}, Integer.TYPE);
        return proxyResult.isSupported ? (int) proxyResult.result : this.recorder != null ? this.recorder.getPartsManager().getPartsPathList().size() : 0;
    }

    /**
     * Total segment duration, capped at getMaxDuration's milliseconds; with a 9 s limit, 9400 is
     * reported as 9000, and it is 0 without a recorder.
     */
    @Override
    public long getRecordDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23322, new Class[]{}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }
        long duration = recorder == null ? 0 : recorder.getPartsManager().getDuration();
        return duration > getMaxDuration() ? getMaxDuration() : duration;
    }

    /**
     * Resolves the minimum once: a positive cached value is kept, else the studio's value is
     * taken, else 2. It returns milliseconds, so 3 becomes 3000. A non-positive studio value is
     * stored but asked for again on the next call.
     */
    @Override
    public int getMinDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23316, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        minDuration = minDuration > 0 ? minDuration : observable != null ? ((MediaStudioVo) observable).getVideoMinDuration() : 2;
        ZLog.traceFormat("MultiCamPresenter getMinDuration = %s", minDuration);
        return minDuration * 1000;
    }

    /**
     * Same lazy resolution as getMinDuration, with a fallback of 9 seconds (9000 ms) when no
     * observable is attached; a non-positive studio value is asked for again on each call.
     */
    @Override
    public int getMaxDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23317, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        if (maxDuration <= 0 && observable != null) {
            maxDuration = ((MediaStudioVo) observable).getVideoMaxDuration();
        } else if (maxDuration <= 0) {
            maxDuration = 9;
        }
        ZLog.traceFormat("MultiCamPresenter getMaxDuration = %s", maxDuration);
        return maxDuration * 1000;
    }

    /**
     * Marks the state paused before calling the recorder, and returns true whenever a recorder
     * exists; the pauseRecord result is only logged.
     */
    public final boolean pauseRecording() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23331, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (recorder == null) {
            return false;
        }

        recordPaused = true;

        recorder.pauseBGM();
        ZLog.infoFormat("ShortVideoRecordPresenter#pauseRecord-->result:%s，parts:%s", recorder.pauseRecord(), getPartsPathSize());
        return true;
    }

    /**
     * Starts a brand-new recording: one timestamp names both the video and the cover, and all old
     * segments are deleted first, so earlier parts are lost. A non-zero result returns false and
     * leaves both flags unchanged.
     */
    public final boolean startRecording() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23332, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (recorder == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        videoFile = VideoFileUtil2.getRecordPath(currentTime);
        coverFile = VideoFileUtil2.getCoverPath(currentTime, "record");
        partDir = VideoFileUtil2.getPartsDir();
        recorder.getPartsManager().deleteAllParts();
        int result = recorder.startRecord(videoFile, partDir, coverFile);
        ZLog.infoFormat("ShortVideoRecordPresenter#startRecord-->result:%s,recordVideoFile:%s,videoCoverFile:%s,recordPartDir:%s",
                result, videoFile, coverFile, partDir);
        if (result != 0) {
            return false;
        }
        recordStarted = true;
        recordPaused = false;
        return true;
    }

    /**
     * Removes the video process listener before stopping the camera, then pauses background music;
     * with no recorder, previewStarted is left as it is.
     */
    public final void stopPreview() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23311, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (recorder != null) {
            recorder.setVideoProcessListener(null);
            recorder.stopCameraPreview();
            recorder.pauseBGM();
            previewStarted = false;
        }
    }

    /**
     * Does nothing if recording never started. The busy overlay shown here is cleared in
     * onRecordComplete, which the recorder calls once the stop finishes.
     */
    public final void stopRecording() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23324, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (!recordStarted) {
            return;
        }

        ZLog.info("ShortVideoRecordPresenter#stopRecord");
        if (view.getBaseFragment() != null) {
            view.getBaseFragment().setOnBusyWithString(true, "视频处理中", false);
        }
        if (recorder != null) {
            recorder.stopBGM();
            ZLog.infoFormat("ShortVideoRecordPresenter#stopRecord-->result:%s", recorder.stopRecord());
        }
        recordPaused = false;
    }

    /**
     * Decides whether leaving needs confirmation: a patched value wins, an active recording is
     * paused first and then needs confirmation, and an empty part list lets the activity finish at
     * once. The further PatchProxy checks let patches override the decision and the dialog
     * separately.
     */
    @Override
    public void onBackPressedDispatch() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23327, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // leaving needs a confirmation while recording or when parts exist
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23330, new Class[]{}, Boolean.TYPE);
        boolean needConfirm;
        if (proxyResult.isSupported) {
            needConfirm = (boolean) proxyResult.result;
        } else if (isRecordingInProgress()) {
            pauseRecording();
            needConfirm = true;
        } else if (getPartsPathSize() <= 0) {
            needConfirm = false;
        } else {
            needConfirm = true;
        }
        if (needConfirm) {
            // The dialog is shown only when an activity exists. It cannot be cancelled and shows
            // a mask.
            if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23329, new Class[]{}, Void.TYPE).isSupported
                    && view.getBaseActivity() != null) {
                // The token picks a title-and-two-buttons dialog type; the button texts are listed
                // in that order.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = UtilRegistry.getAppUtil().getStringById(R.string.a3x);
                args.buttonTexts = new String[]{UtilRegistry.getAppUtil().getStringById(R.string.bfv), UtilRegistry.getAppUtil().getStringById(R.string.bfx)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = false;
                config.showMask = true;
                config.type = 0;
                launcher.config = config;
                // The exit callback is given this presenter; what happens after a button press is
                // left to it.
                launcher.callback = new ActivityExitCallback(this);
                launcher.show(view.getBaseActivity().getSupportFragmentManager());
            }
            return;
        }
        // Reached only when nothing has been recorded, so there is nothing to lose by closing.
        view.getBaseActivity().finish();
    }

    /**
     * Stops the camera, pauses an active recording so its segment is kept, and turns the torch off
     * through switchTorch so that the view hears about it too.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23309, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        stopPreview();
        if (isRecordingInProgress()) {
            pauseRecording();
        }
        if (torchOpen) {
            switchTorch();
        }
    }

    @Override
    public void onResume() {
    }

    /**
     * Refreshes the record controls whenever the screen becomes visible.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23308, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        view.updateRecordViewStatus();
    }

    /**
     * Order matters: stopPreview runs while the recorder still exists, segments are deleted, and
     * the record listener is detached before release so no callback reaches a released recorder.
     * Setting recorder to null makes the next startCameraPreview build a new one.
     */
    @Override
    public void releaseRecord() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23312, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        stopPreview();
        if (recorder != null) {
            recorder.stopBGM();
            recorder.getPartsManager().deleteAllParts();
            recorder.setVideoRecordListener(null);
            recorder.release();
            recorder = null;
        }
        previewStarted = false;
    }


    /**
     * Returns the current ratio without touching the recorder when a preview is already running;
     * otherwise it builds and configures the recorder and asks the view to start the preview.
     */
    @Override
    public AspectRatio2 startCameraPreview(int recordMode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(recordMode)}, this, changeQuickRedirect, false, 23313, new Class[]{Integer.TYPE}, AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }

        if (previewStarted) {
            return getAspectRatioVo();
        }

        // Taken from the SDK's getInstance with the application context, so it does not hold on to
        // the activity.
        recorder = TXUGCRecord.getInstance(UtilRegistry.getAppUtil().getApplicationContext());

        // Routes record events, progress and completion back into this presenter.
        recorder.setVideoRecordListener(this);

        recorder.setHomeOrientation(1);

        recorder.setRenderRotation(0);
        recorder.setMute(false);
        recorder.setRecordSpeed(2);
        recorder.setVideoRenderMode(0);

        //画面比例
        if (!aspectRatioVo.isPresetRatio()) {
            recorder.setAspectRatio(1);
            aspectRatioVo.setRatio(1);
        }

        //美颜设置
        mBeautyParams.beautyLevel = 4;
        mBeautyParams.whiteLevel = 1;
        mBeautyParams.ruddyLevel = 0;
        mBeautyParams.beautyStyle = 0;
        mBeautyParams.filterMixLevel = 5;
        mBeautyParams.bigEyeLevel = 0;
        mBeautyParams.faceSlimLevel = 0;
        mBeautyParams.noseScaleLevel = 0;
        mBeautyParams.chinSlimLevel = 0;
        mBeautyParams.faceVLevel = 0;
        mBeautyParams.faceShortLevel = 0;
        applyBeautyParams(mBeautyParams);

        recorder.setReverb(0);

        // Limits come from the getters in milliseconds, so the SDK and onRecordProgress use the
        // same values.
        TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
        customConfig.videoResolution = 3;
        customConfig.videoFps = 30;
        customConfig.videoBitrate = 9600;
        customConfig.videoGop = 3;
        customConfig.audioSampleRate = 48000;


        customConfig.isFront = cameraFront;
        customConfig.needEdit = true;
        customConfig.minDuration = getMinDuration();
        customConfig.maxDuration = getMaxDuration();

        // The view's result decides previewStarted, so a failed start leaves it false and the next
        // call tries again.
        previewStarted = view.startCameraPreview(recorder, customConfig);
        return aspectRatioVo;
    }

    /**
     * Pauses only an active recording; when nothing is running it reports success without doing
     * anything.
     */
    @Override
    public boolean pauseRecordVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23326, new Class[]{}, Boolean.TYPE);
        return proxyResult.isSupported ? (boolean) proxyResult.result : recordStarted && !recordPaused ? pauseRecording() : true;
    }

    /**
     * Starts fresh when nothing has been started, or when paused with no segments left; resumes
     * when paused with segments. A call while already recording returns false. maxDurationReached
     * is cleared first in every case.
     */
    @Override
    public boolean startRecordVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23325, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        maxDurationReached = false;

        if (recordStarted) {
            if (recordPaused) {
                if (getPartsPathSize() == 0) {
                    return startRecording();
                } else {
                    return resumeRecord();
                }
            }
        } else {
            return startRecording();
        }

        return false;
    }

    /**
     * Only flips the flag and tells the view; the torch itself is driven there, not through the
     * recorder.
     */
    @Override
    public void switchTorch() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23310, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        torchOpen = !torchOpen;
        view.switchTorch(torchOpen);
    }

    /**
     * The recorder switches first and then the view; an open torch is turned off, since the new
     * camera starts without it.
     */
    @Override
    public void switchCamera() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23315, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        cameraFront = !cameraFront;
        if (recorder != null) {
            recorder.switchCamera(cameraFront);
        }
        view.switchCamera(cameraFront);
        if (torchOpen) {
            switchTorch();
        }
    }

    /**
     * Cycles the ratio 0 → 2 → 1 → 0, and any other value goes to 0; mode 3 skips 1, so 2 goes
     * straight to 0. This needs a recorder.
     */
    @Override
    public AspectRatio2 switchCameraRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23340, new Class[]{}, AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }
        int ratio = aspectRatioVo.ratio == 0 ? 2 : aspectRatioVo.ratio == 2 ? 1 : 0;
        ratio = recordMode == 3 && ratio == 1 ? 0 : ratio;

        recorder.setAspectRatio(ratio);
        aspectRatioVo.setRatio(ratio);
        return aspectRatioVo;
    }

    @Override
    public boolean isCameraFront() {
        return cameraFront;
    }

    @Override
    public boolean isTorchOpen() {
        return torchOpen;
    }

    /**
     * An active recording is only paused and false is returned, so a first tap never deletes. With
     * deleteLast false the view is asked to select the last part, which makes deletion a two-step
     * action.
     */
    @Override
    public boolean dealDeleteVideoClip(boolean deleteLast) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(deleteLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23318, new Class[]{boolean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (isRecordingInProgress()) { // 录制中
            pauseRecording();
            return false;
        }

        if (!deleteLast) {
            view.selectDeleteLastPart();
        } else {
            // Removing the only part also stops the recorder and clears both flags, so the next
            // startRecordVideo begins a new recording.
            if (getPartsPathSize() <= 1) {
                // delete all parts
                recorder.getPartsManager().deleteAllParts();
                view.deleteAllParts();

                // stop record
                recorder.stopRecord();
                recordStarted = false;
                recordPaused = false;
            } else {
                // delete last part
                recorder.getPartsManager().deleteLastPart();
                // The view gets the capped duration left after the deletion, to redraw its
                // progress.
                view.deleteLastPart(getRecordDuration());
            }
        }
        return true;
    }

    /**
     * Both values are in milliseconds: 1500 recorded against a 2000 minimum shows a warning with 2
     * seconds. Otherwise the recording is stopped and the result arrives in onRecordComplete.
     */
    @Override
    public void dealNextStep() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23328, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (getRecordDuration() < getMinDuration()) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.am4, (getMinDuration() / 1000)), ToastStyle.WARN).isShowing();
            return;
        }
        stopRecording();
    }

    /**
     * Only events 1, 3 and 4 cause a reaction; event 4 shows a toast only in mode 3, and other
     * events are just logged.
     */
    @Override
    public void onRecordEvent(int event, Bundle param) {
        if (PatchProxy.proxy(new Object[]{new Integer(event), param}, this, changeQuickRedirect, false, 23319, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        ZLog.infoFormat("ShortVideoRecordPresenter#onRecordEvent-->event:%s,param:%s", event, param);

        if (event == 1) {
            view.clipComplete();
        } else if (event == 3) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a65), ToastStyle.FAIL).isShowing();
        } else if (event == 4) {
            if (recordMode == 3) {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a66), ToastStyle.FAIL).isShowing();
            }
        }
    }

    /**
     * Progress at or past the limit is not shown; the first such tick stops recording, and later
     * ticks hit the flag and return. With a 9 s limit, 9000 stops while 8999 is displayed.
     */
    @Override
    public void onRecordProgress(long milliSecond) {
        if (PatchProxy.proxy(new Object[]{new Long(milliSecond)}, this, changeQuickRedirect, false, 23320, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (milliSecond >= getMaxDuration()) {
            if (!maxDurationReached) {
                maxDurationReached = true;
                stopRecording();
            }
            return;
        }
        view.setRecordingTime(milliSecond);
    }

    /**
     * The busy overlay from stopRecording is cleared before the duplicate check, so even an
     * ignored completion removes it. Math.abs keeps a backward clock change from blocking the
     * handler.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23321, new Class[]{TXRecordCommon.TXRecordResult.class}, Void.TYPE).isSupported) {
            return;
        }
        String errorMessage = StringUtils2.newBuilderWithString("code:").append(result.retCode).append(",descMsg:").append(result.descMsg).toString();
        if (view.getBaseFragment() != null) {
            view.getBaseFragment().setOnBusy(false);
        }
        if (Math.abs(System.currentTimeMillis() - lastRecordEventTime) < 1000) {
            return;
        }
        lastRecordEventTime = System.currentTimeMillis();

        // The recording is treated as paused afterwards, so a later startRecordVideo goes through
        // the paused branch.
        recordPaused = true;
        view.setRecordingTime(getRecordDuration());

        // A negative code shows the code and message; any other code builds a video item from the
        // result paths and opens the preview page with request code 100.
        if (result.retCode < 0) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a61, result.retCode, result.descMsg), ToastStyle.FAIL).isShowing();
        } else {
            ImageViewVo imageViewVo = new ImageViewVo();
            imageViewVo.setType("video");
            imageViewVo.setActualPath(result.videoPath);
            imageViewVo.setThumbnailPath(result.coverPath);
            imageViewVo.setDuringTime(getRecordDuration());
            imageViewVo.setCreateTime(System.currentTimeMillis());
            imageViewVo.setFromMediaStore("0");

            RouteBus routeBus = RouteHelper.newRoute()
                    .setTradeLine("core")
                    .setPageType("goodVideoPreview")
                    .setAction("jump")
                    .putParcelable("imageVo", imageViewVo)
                    .putString("videoFromSource", "videoFromRecord")
                    .putInt("aspectRatio", aspectRatioVo.ratio);
            routeBus.requestCode = 100;
            routeBus.navigate(view.getBaseFragment());
        }

        // Logged after both outcomes; the result field says success or fail from the sign of
        // retCode.
        LegoLogger.logEvent("newPhotoAlbum", "generateVideoFail",
                "msg", errorMessage,
                "result", result.retCode >= 0 ? "success" : "fail");
    }

    /**
     * A non-zero SDK result shows the code in a toast and leaves the state paused.
     */
    private boolean resumeRecord() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23333, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (recorder == null) {
            return false;
        }

        int resumeResult = recorder.resumeRecord();
        if (resumeResult != 0) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a67, resumeResult), ToastStyle.FAIL).isShowing();
            return false;
        }
        recordPaused = false;
        return true;
    }

    /**
     * Runs off the UI thread, so the file is written here and the view and studio are touched only
     * inside runOnUiThread.
     */
    @Override
    public void onSnapshot(Bitmap bmp) {
        if (PatchProxy.proxy(new Object[]{bmp}, this, changeQuickRedirect, false, 23336, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The bitmap is written as a full-quality JPEG under a cache subfolder. After a write error
        // the file is neither scanned nor added. closeQuietly in finally also covers the exception path.
        File parentDir = new File(AppHelper.getCacheDirPath(), "ralsavex");
        FileUtil2.createDirectory(parentDir);
        File saveFile = buildPhotoPath(parentDir);
        FileOutputStream out = null;
        boolean saved = false;
        try {
            out = new FileOutputStream(saveFile);
            boolean compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            saved = compressed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                FileUtil2.closeQuietly(out);
            }
        }

        final String path = saveFile.getPath();
        if (saved && !PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 23337, new Class[]{String.class}, Void.TYPE).isSupported) {
            try {
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                AppHelper.appContext.sendBroadcast(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Final copies so the anonymous Runnable can capture the file and the outcome.
        final File finalSaveFile = saveFile;
        final boolean written = saved;
        view.getBaseActivity().runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23362, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The NBS pre and post calls bracket the body, so every return path calls
                // sufRunMethod.
                NBSRunnableInstrumentation.preRunMethod(this);
                view.setOnBusy(false, false);

                // The busy state is cleared in any case; a failed write or a full picture
                // selection adds nothing.
                if (!written || !checkPictureCount()) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }


                ImageViewVo imageViewVo = new ImageViewVo();
                imageViewVo.setActualPath(finalSaveFile.getPath());
                imageViewVo.setFromMediaStore("0");
                imageViewVo.setCreateTime(System.currentTimeMillis());


                ((MediaStudioVo) observable).addSelectedLocalImage(imageViewVo, "snapshot", 2);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * The base name is the IMG_ prefix joined with the current time in yyyyMMdd_HHmmss; if that
     * file exists, _1, _2 and so on are tried until a free name is found, so two snapshots within
     * the same second do not overwrite each other.
     */
    private File buildPhotoPath(final File parentDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parentDir}, this, changeQuickRedirect, false, 23338, new Class[]{File.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        String prefixName = "IMG_";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = StringUtils2.concatTwo(prefixName, StringUtils2.formatCurrentDate(dateFormat));
        File saveFile = new File(parentDir, StringUtils2.concatTwo(fileName, ".jpeg"));
        int count = 0;
        while (saveFile.exists()) {
            count++;
            saveFile = new File(parentDir, fileName + "_" + count + ".jpeg");
        }
        return saveFile;
    }

    /**
     * Only traces panel clicks: 1 reports filter use with status "0" before any segment exists and
     * "1" after, and 2 reports beauty use.
     */
    @Override
    public void onPanelItemClick(int second) {
        if (PatchProxy.proxy(new Object[]{new Integer(second)}, this, changeQuickRedirect, false, 23353, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (second == 1) {
            view.traceLego("filterItemClick", "status", getPartsPathSize() == 0 ? "0" : "1");
        } else if (second == 2) {
            view.traceLego("beautifyItemClick");
        }
    }

    /**
     * The index picks a single field to copy from params into mBeautyParams and push to the
     * recorder. Cases 1, 2 and 10 resend all four depth values, because setBeautyDepth takes them
     * together. An unknown index changes nothing but is still logged.
     */
    @Override
    public void onBeautyParamsChange(BeautyParams params, int index) {
        if (PatchProxy.proxy(new Object[]{params, new Integer(index)}, this, changeQuickRedirect, false, 23349, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        switch (index) {
            case 1:
                mBeautyParams.beautyLevel = params.beautyLevel;
                mBeautyParams.beautyStyle = params.beautyStyle;
                if (recorder != null) {
                    recorder.setBeautyDepth(mBeautyParams.beautyStyle, mBeautyParams.beautyLevel, mBeautyParams.whiteLevel, mBeautyParams.ruddyLevel);
                }
                break;
            case 2:
                mBeautyParams.whiteLevel = params.whiteLevel;
                if (recorder != null) {
                    recorder.setBeautyDepth(mBeautyParams.beautyStyle, mBeautyParams.beautyLevel, mBeautyParams.whiteLevel, mBeautyParams.ruddyLevel);
                }
                break;
            case 10:
                mBeautyParams.ruddyLevel = params.ruddyLevel;
                if (recorder != null) {
                    recorder.setBeautyDepth(mBeautyParams.beautyStyle, mBeautyParams.beautyLevel, mBeautyParams.whiteLevel, mBeautyParams.ruddyLevel);
                }
                break;
            case 4:
                mBeautyParams.bigEyeLevel = params.bigEyeLevel;
                if (recorder != null) {
                    recorder.setEyeScaleLevel(params.bigEyeLevel);
                }
                break;
            case 3:
                mBeautyParams.faceSlimLevel = params.faceSlimLevel;
                if (recorder != null) {
                    recorder.setFaceScaleLevel(params.faceSlimLevel);
                }
                break;
            case 14:
                mBeautyParams.faceShortLevel = params.faceShortLevel;
                if (recorder != null) {
                    recorder.setFaceShortLevel(params.faceShortLevel);
                }
                break;
            case 13:
                mBeautyParams.faceVLevel = params.faceVLevel;
                if (recorder != null) {
                    recorder.setFaceVLevel(params.faceVLevel);
                }
                break;
            case 12:
                mBeautyParams.chinSlimLevel = params.chinSlimLevel;
                if (recorder != null) {
                    recorder.setChinLevel(params.chinSlimLevel);
                }
                break;
            case 11:
                mBeautyParams.noseScaleLevel = params.noseScaleLevel;
                if (recorder != null) {
                    recorder.setNoseSlimLevel(params.noseScaleLevel);
                }
                break;
            case 5:
                mBeautyParams.filterBmp = params.filterBmp;
                if (recorder != null) {
                    recorder.setFilter(params.filterBmp);
                }
                break;
            case 6:
                mBeautyParams.filterMixLevel = params.filterMixLevel;
                if (recorder != null) {
                    // Same scaling as in applyBeautyParams: level 7 becomes 0.7f.
                    recorder.setSpecialRatio(params.filterMixLevel / 10.0f);
                }
                break;
            case 7:
                mBeautyParams.motionTmplPath = params.motionTmplPath;
                if (recorder != null) {
                    recorder.setMotionTmpl(params.motionTmplPath);
                }
                break;
            case 8:
                mBeautyParams.greenFile = params.greenFile;
                if (recorder != null) {
                    recorder.setGreenScreenFile(params.greenFile, true);
                }
                break;
            default:
                break;
        }

        ZLog.infoFormat("TencentRecordPresenter#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", index, mBeautyParams.toString());
    }

    /**
     * The voice changer type goes to the recorder when there is one; the trace is sent either way,
     * with soundEffect "0".
     */
    @Override
    public void onSelectVoiceChange(int type, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 23350, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (recorder != null) {
            recorder.setVoiceChangerType(type);
        }

        view.traceLego("soundEffectItemClick", "soundEffect", "0", "position", String.valueOf(position));
    }

    /**
     * Same as onSelectVoiceChange but for reverb, traced with soundEffect "1".
     */
    @Override
    public void onSelectReverb(int type, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 23351, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (recorder != null) {
            recorder.setReverb(type);
        }

        view.traceLego("soundEffectItemClick", "soundEffect", "1", "position", String.valueOf(position));
    }

}
