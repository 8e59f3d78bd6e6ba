/*
 * Drives a camera recording screen on top of the TXUGCRecord recorder. It opens the preview,
 * starts, pauses, resumes and stops segmented recording, deletes recorded parts, applies beauty,
 * filter and sound-effect settings, cycles the aspect ratio and saves preview snapshots as JPEG
 * files. The view triggers most methods, while the recorder calls back through onRecordProgress,
 * onRecordEvent and onRecordComplete, and snapshots arrive through onSnapshot. The flags
 * recording, paused and cameraStarted are shared by all of these and decide which branch runs.
 * startCameraPreview must run first because it creates recorder, and releaseRecord sets it back to
 * null; a finished video is routed to a preview page, and a saved snapshot joins the selection
 * held by the inherited observable.
 */
package app.media.album.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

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

/**
 * 视频拍摄的Presenter
 */
public class MultiCamRecordPresenter extends ObservablePresenter<MediaStudioVo, BaseItem> implements IMultiCamFragmentContract.Presenter, TXRecordCommon.ITXVideoRecordListener, TXRecordCommon.ITXSnapshotListener, BaseSettingPanel.IOnParamsChangeListener, SoundEffectAdapter.ISelectSoundEffectListener {
    /**
     * Read by the PatchProxy.proxy calls that open most methods; when such a call reports
     * isSupported, its result is returned and the rest of the method body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否是前置摄像头。
     */
    public boolean cameraFront = false;

    /**
     * 闪光灯是否打开
     */
    public boolean torchOpen = false;

    /**
     * View
     */
    public IMultiCamFragmentContract.View view;
    /**
     * 是否录制中
     */
    public boolean recording = false;

    /**
     * 是否暂停录制
     */
    public boolean paused = false;

    /**
     * 是否开始预览
     */
    public boolean cameraStarted = false;

    /**
     * 美颜参数
     */
    public BeautyParams beautyParams = new BeautyParams();

    /**
     * 腾讯云短视频工具
     */
    public TXUGCRecord recorder;

    /**
     * 录制最小时长
     */
    public int minDurationSec = -1;
    /**
     * 录制的最大时长
     */
    public int maxDurationSec = -1;

    /**
     * 当到达最大时长
     */
    public boolean reachedMaxDuration = false;

    /**
     * 录制中间片段的目录
     */
    public String recordPartDir;


    /**
     * 视频文件路径
     */
    public String videoFilePath;


    /**
     * 封面文件路径
     */
    public String coverFilePath;
    /**
     * 防止多次回调
     */
    public long lastCallbackTime = 0;

    /**
     * 记录UI锁定模式
     */
    public int pendingRatio = -1;

    /**
     * 当前画面比例状态实时状态
     */
    public AspectRatio2 aspectRatioState = new AspectRatio2();

    /**
     * Current camera zoom level, changed in steps by the fragment's pinch gesture.
     */
    public int zoomLevel;

    /**
     * 拍摄模式
     */
    public int recordMode;

    public int recordStatus = 0;


    /**
     * Stores only the view. The recorder is not created here but in startCameraPreview, so any
     * method that needs the recorder finds it null until the preview has been started.
     */
    public MultiCamRecordPresenter(IMultiCamFragmentContract.View view) {
        this.view = view;

    }

    /**
     * Returns the shared aspectRatioState. It changes the value only in record mode 3, where ratio
     * 1 becomes 0 and a locked pendingRatio takes priority over the current value. Example: mode
     * 3, ratio 1 and pendingRatio -1 give 0, while pendingRatio 2 gives 2. Unlike
     * switchCameraRatio, it never sends the value to the recorder.
     */
    public AspectRatio2 applyRecordRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23287, new Class[0], AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }
        //模式3下比例1改为0，锁定时使用锁定的比例
        if (recordMode == 3) {
            int uiRatio = aspectRatioState.ratio == 1 ? 0 : aspectRatioState.ratio;
            aspectRatioState.setRatio(pendingRatio == -1 ? uiRatio : pendingRatio);
        }

        return aspectRatioState;
    }

    @Override
    public AspectRatio2 switchCameraRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23285, new Class[0], AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }
        //轮换到下一个画面比例
        int engineRatio;
        // The cycle is 0 to 2, 2 to 1, and any other value, including 1, back to 0.
        switch (aspectRatioState.ratio) {
            case 0:
                engineRatio = 2;
                break;
            case 2:
                engineRatio = 1;
                break;
            default:
                engineRatio = 0;
                break;
        }

        // Mode 3 skips ratio 1, so its cycle is 0, 2, 0. For example, from 2 the switch first
        // yields 1, which is then replaced by 0.
        if (recordMode == 3)
            engineRatio = (engineRatio == 1) ? 0 : engineRatio;

        // In mode 3, a lock set through setLockedRatio overrides the cycle, so each tap applies
        // the locked value again.
        if (recordMode == 3 && pendingRatio != -1)
            engineRatio = pendingRatio;

        // The recorder and the state object get the same value, so the returned state matches what
        // the engine renders. This line requires that startCameraPreview has already created
        // recorder.
        recorder.setAspectRatio(engineRatio);
        aspectRatioState.setRatio(engineRatio);

        return aspectRatioState;
    }


    /**
     * 开启录制预览
     *
     * @param recordRatio 拍摄分辨率选中项
     * @return 当前画面比例
     */
    @Override
    public AspectRatio2 startCameraPreview(int recordRatio) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(recordRatio)}, this, changeQuickRedirect, false, 23258, new Class[]{Integer.TYPE}, AspectRatio2.class);
        if (proxyResult.isSupported) {
            return (AspectRatio2) proxyResult.result;
        }
        //防止重复开启
        if (cameraStarted) return applyRecordRatio();
        //recorder初始化
        recorder = TXUGCRecord.getInstance(UtilRegistry.getAppUtil().getApplicationContext());
        recorder.setVideoRecordListener(this);
        recorder.setHomeOrientation(1);
        recorder.setRenderRotation(0);
        recorder.setMute(false);
        recorder.setRecordSpeed(2);

        AspectRatio2 ratioFinal;

        // A preset ratio already held in aspectRatioState is kept and is not sent to the recorder
        // here. In every other case, ratio 1 is set on both the recorder and the state.
        if (aspectRatioState.isPresetRatio()) {
            ratioFinal = aspectRatioState;
        } else {
            recorder.setAspectRatio(1);
            aspectRatioState.setRatio(1);
            ratioFinal = aspectRatioState;
        }

        //初始化美颜属性
        beautyParams.beautyLevel = 4;//4
        beautyParams.whiteLevel = 1;//1
        beautyParams.ruddyLevel = 0;//0
        beautyParams.beautyStyle = 0;//0
        beautyParams.filterMixLevel = 5;//5
        beautyParams.bigEyeLevel = 0;//0
        beautyParams.faceSlimLevel = 0;//0
        beautyParams.noseScaleLevel = 0;//0
        beautyParams.chinSlimLevel = 0;//0
        beautyParams.faceVLevel = 0;//0
        beautyParams.faceShortLevel = 0;//0
        // Called after the recorder is obtained, because applyBeautyParams does nothing while
        // recorder is null. On each fresh start, the level fields assigned above replace any
        // values the panel set earlier, while filterBmp, greenFile and motionTmplPath keep their
        // stored values and are pushed again.
        applyBeautyParams(beautyParams);

        //初始化混音相关参数
        recorder.setReverb(0);
        //初始化录制配置
        TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
        config.videoResolution = 3;
        config.videoFps = 30;
        config.videoBitrate = 9600;
        config.videoGop = 3;
        config.audioSampleRate = 48000;
        config.isFront = cameraFront;
        // The next two config fields are in milliseconds, because getMinDuration and
        // getMaxDuration multiply their second values by 1000. The first call to each also loads
        // its seconds value from observable. cameraStarted then takes whatever the view returns
        // when it starts the preview, so a failed start lets a later call try again.
        config.needEdit = true;
        //最小录制段时长
        config.minDuration = getMinDuration();
        //最大录制段时长
        config.maxDuration = getMaxDuration();
        //开启预览
        cameraStarted = view.startCameraPreview(recorder, config);
        //应用画面比例
        return ratioFinal;
    }

    /**
     * 是否在录制过程中
     *
     * @return 在录制中未暂停
     */
    public final boolean isRecordingPaused() {
        // True only when a recording has been started and is currently running, not paused.
        // Callers use it to decide whether a pause must come first.
        return recording && !paused;
    }

    /**
     * 暂停录制
     *
     * @return 是否暂停成功
     */
    public final boolean pauseRecording() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23276, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Without a recorder, nothing is paused and both flags stay as they were.
        if (recorder == null) {
            return false;
        }

        // paused is set before the recorder is called. The method returns true whatever code
        // pauseRecord yields; that code is only logged, together with the current part count.
        paused = true;
        recorder.pauseBGM();//暂停背景音乐播放
        int result = recorder.pauseRecord();
        ZLog.infoFormat("ShortVideoRecordPresenter#pauseRecord-->result:%s，parts:%s", result, getPartsPathSize());
        return true;
    }

    /**
     * 录制过程中点击back按钮
     */
    @Override
    public void onBackPressedDispatch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //暂停（如果正在录制）并弹窗显示是否要放弃当前作品。
        boolean confirm = false;
        // A second proxy lookup may supply the confirm decision. Otherwise, confirm is true when a
        // running recording had to be paused here, or when at least one recorded part exists.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23275, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            confirm = ((Boolean) proxyResult.result).booleanValue();
        } else {
            // Pausing first keeps the recording from growing while the dialog is open.
            if (isRecordingPaused()) {
                pauseRecording();
                confirm = true;
            } else if (getPartsPathSize() > 0) {
                confirm = true;
            }
        }

        if (confirm) {
            //显示退出确认弹窗
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23274, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // With no activity there is nothing to attach the dialog to, so the method returns
            // without closing anything.
            if (view.getBaseActivity() == null) return;
            //配置弹窗信息
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder();
            args.title = UtilRegistry.getAppUtil().getStringById(R.string.a3x);
            args.items = new String[]{UtilRegistry.getAppUtil().getStringById(R.string.bfv), UtilRegistry.getAppUtil().getStringById(R.string.bfx)};
            launcher.params = args;
            DialogConfig dialogConfig = new DialogConfig();
            // Touching outside does not dismiss the dialog, so the user has to pick one of its two
            // buttons. That choice is handled by the ActivityFinishCallback built around this
            // presenter.
            dialogConfig.canceledOnTouch = false;
            dialogConfig.showMask = true;
            dialogConfig.type = 0;
            launcher.config = dialogConfig;
            launcher.callback = new ActivityFinishCallback(this);
            //显示窗口
            launcher.show(view.getBaseActivity().getSupportFragmentManager());
        } else
        //关闭当前页面
        {
            // With no running recording and no parts there is nothing to lose, so the activity
            // closes at once.
            view.getBaseActivity().finish();
        }

    }

    /**
     * 录制结束后点击预览按钮
     */
    @Override
    public void dealNextStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both sides are in milliseconds. getRecordDuration comes from the parts manager, capped
        // at the maximum, and getMinDuration is seconds times 1000. Example: a 3 s minimum gives
        // 3000, so at 2500 ms recorded the warning toast shows 3 and nothing stops.
        if (getRecordDuration() < getMinDuration()) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.am4,getMinDuration()/1000), ToastStyle.WARNING).isShowing();
            return;
        }
        // stopRecording returns early if no recording was started; otherwise the finished video
        // arrives later through onRecordComplete.
        stopRecording();
    }

    /**
     * 删除视频片段
     *
     * @param clearAll 是否清除全部片段
     */
    @Override
    public boolean dealDeleteVideoClip(boolean clearAll) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(clearAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23263, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        //如果正在录制中，先暂停
        if (isRecordingPaused()) {
            // While recording, a tap only pauses the recording and returns false, so the caller
            // can tell that nothing was deleted.
            pauseRecording();
            return false;
        }
        // When clearAll is false, the method only asks the view to select the last part. Deletion
        // happens on a later call with clearAll true.
        if (!clearAll) {
            //选中最后一个片段，显示删除按钮
            view.selectDeleteLastPart();
        } else {
            //当只有一个片段的时候，则直接清空所有片段，清空UI相关
            if (getPartsPathSize() <= 1) {
                //清空片段
                recorder.getPartsManager().deleteAllParts();
                //清空ui
                view.deleteAllParts();
                // With zero or one part left, the whole session ends: the recorder stops and both
                // flags reset. The next startRecordVideo therefore takes the startNewRecording
                // branch and writes to new file paths.
                recorder.stopRecord();
                recording = false;
                paused = false;
            } else {
                //删除片段
                recorder.getPartsManager().deleteLastPart();
                //删除ui
                view.deleteLastPart(getRecordDuration());
            }
        }
        return true;
    }

    /**
     * 开始录制
     * <p>
     * 如果已暂停且存在片段，则恢复录制；
     * 如果不是录制中，则开启新的录制。
     */
    @Override
    public boolean startRecordVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23270, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        //初始化达到最大录制时长标志
        reachedMaxDuration = false;
        //确定当前是否已经正在录制中
        boolean startRecord = false;
        // If not recording, a new file is started. If recording is paused with zero parts, for
        // example after every part was deleted, a new file is also started. If recording is paused
        // with parts left, the recording resumes. If recording is running and not paused, nothing
        // happens and the method returns false.
        if (recording) {
            //如果当前已经暂停了录制，且录制片段数量为0
            if (paused) {
                if (getPartsPathSize() == 0) {
                    //开启录制，录制到新文件
                    startRecord = startNewRecording();
                } else {
                    //重新录制中
                    startRecord = resumeRecording();
                }
            }
        } else {
            //开启录制，录制到新文件
            startRecord = startNewRecording();
        }
        return startRecord;
    }


    /**
     * 恢复录制
     *
     * @return 是否恢复成功
     */
    private boolean resumeRecording() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23278, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        //重新开启录制
        if (recorder != null) {
            int result = recorder.resumeRecord();
            // Any nonzero code from resumeRecord is shown in the failure toast and leaves paused
            // true. A null recorder also returns false, but without a toast.
            if (result != 0) {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a67, result), ToastStyle.FAIL).isShowing();
            } else {
                paused = false;
                return true;
            }
        }
        return false;
    }

    /**
     * 开启新录制
     *
     * @return 是否成功启动录制
     */
    public final boolean startNewRecording() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23277, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (recorder == null) {
            return false;
        }
        //设置保存视频的文件路径
        long time = System.currentTimeMillis();
        // The video path and the cover path use the same millisecond timestamp, so the two files
        // belong together. getPartsDir takes no timestamp argument.
        videoFilePath = VideoFileUtil2.getRecordPath(time);
        coverFilePath = VideoFileUtil2.getCoverPath(time, "record");
        recordPartDir = VideoFileUtil2.getPartsDir();//录制中间片段的目录
        // Parts from any earlier session are cleared before the new recording, so the part count
        // and the duration both start from zero.
        recorder.getPartsManager().deleteAllParts();

        //开始录制视频
        int result = recorder.startRecord(videoFilePath, recordPartDir, coverFilePath);
        ZLog.infoFormat("ShortVideoRecordPresenter#startRecord-->result:%s,recordVideoFile:%s,videoCoverFile:%s,recordPartDir:%s", result, videoFilePath, coverFilePath, recordPartDir);
        // Only a result of zero marks the session as recording. On failure both flags keep their
        // previous values and the result is only logged.
        if (result == 0) {
            //标记为录制中
            recording = true;
            paused = false;
            return true;
        }
        return false;
    }

    /**
     * 停止预览
     */
    public final void stopPreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //停止预览
        if (recorder != null) {
            //取消视频处理监听
            recorder.setVideoProcessListener(null);
            //停止预览
            recorder.stopCameraPreview();
            //暂停背景音乐
            recorder.pauseBGM();
            // cameraStarted is cleared only when a recorder exists. The next startCameraPreview
            // then sets up the recorder and the preview again.
            cameraStarted = false;
        }
    }

    /**
     * 打开或者关闭闪光灯
     */
    @Override
    public void switchTorch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only flips the local flag and forwards it to the view; the recorder is not called here.
        torchOpen = !torchOpen;
        view.switchTorch(torchOpen);
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag flips even when there is no recorder, so a later startCameraPreview passes the
        // new side through config.isFront.
        cameraFront = !cameraFront;
        if (recorder != null) {
            recorder.switchCamera(cameraFront);
        }
        //更新UI
        view.switchCamera(cameraFront);
        //关闭闪光灯
        if (torchOpen) {
            // An open torch is switched off after a camera change through switchTorch, which also
            // updates the view.
            switchTorch();
        }
    }

    /**
     * 释放短视频拍摄器数据
     */
    @Override
    public void releaseRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //释放短视频拍摄
        stopPreview();
        // Order matters. The preview is stopped first. Recorded parts are deleted and the listener
        // is detached before release, so the recorder no longer holds this presenter. recorder is
        // then set to null, so later calls take their null branches.
        if (recorder != null) {
            recorder.stopBGM();
            recorder.getPartsManager().deleteAllParts();
            recorder.setVideoRecordListener(null);
            recorder.release();
            recorder = null;
        }
        // Set again here even though stopPreview already clears it, because stopPreview skips that
        // step when recorder was already null.
        cameraStarted = false;
    }

    /**
     * 页面暂停时停止预览、暂停录制并关闭闪光灯
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The preview stops first. A running recording is then paused, so its parts stay available
        // for a later resume, and an open torch is switched off.
        stopPreview();
        if (isRecordingPaused()) {
            pauseRecording();
        }
        if (torchOpen) {
            switchTorch();
        }
    }

    /**
     * 录制进度
     *
     * @param time 录制进度
     */
    @Override
    public void onRecordProgress(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 23265, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // time and getMaxDuration are both in milliseconds. With a 15 s limit, any progress of
        // 15000 or more stops the recording once, guarded by reachedMaxDuration, which
        // startRecordVideo resets. Later ticks past the limit return without updating the view.
        if (time >= (long) getMaxDuration()) {
            if (!reachedMaxDuration) {
                reachedMaxDuration = true;
                //达到录制的最大时长，自动结束
                stopRecording();
            }
            return;
        }
        view.setRecordingTime(time);
    }

    /**
     * 录制停止
     *
     * @param result 录制结果
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23266, new Class[]{TXRecordCommon.TXRecordResult.class}, Void.TYPE).isSupported) {
            return;
        }
        String msg = StringUtils2.newBuilderWithString("code:").append(result.retCode).append(",descMsg:").append(result.descMsg).toString();
        //解锁view的交互
        if (view.getBaseFragment() != null) {
            // The busy state set in stopRecording is cleared before the duplicate check below, so
            // even an ignored callback unlocks the view.
            view.getBaseFragment().setOnBusy(false);
        }
        //设置不允许重复回调
        if (Math.abs(System.currentTimeMillis() - lastCallbackTime) < 1000) return;
        // A callback that arrives less than 1000 ms after the last accepted one is dropped, and
        // Math.abs also covers a clock that moved backwards. Example: after one accepted at time
        // t, one at t+400 is ignored and one at t+1200 is handled.
        lastCallbackTime = System.currentTimeMillis();
        //标记为暂停
        paused = true;
        //更新UI
        view.setRecordingTime(getRecordDuration());
        //录制生成失败
        if (result.retCode < 0) {
            //提示录制失败
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a61, result.retCode, result.descMsg), ToastStyle.FAIL).isShowing();
        } else {
            // A retCode of zero or more counts as success. The result's video and cover paths, the
            // capped duration and the current time fill the item passed to the preview page.
            ImageViewVo newImageVo = new ImageViewVo();
            //设置为视频
            newImageVo.setType("video");
            //设置视频本体地址
            newImageVo.setActualPath(result.videoPath);
            //设置图片本体地址，用作缩略图
            newImageVo.setThumbnailPath(result.coverPath);
            //设置录制时间
            newImageVo.setDuringTime(getRecordDuration());
            //设置创建时间
            newImageVo.setCreateTime(System.currentTimeMillis());
            //设置非系统相册
            newImageVo.setFromMediaStore("0");
            // The route carries the item, a source tag and the current ratio. requestCode 100 is
            // set so that a result can come back to the fragment under that code.
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("goodVideoPreview")
                    .setAction("jump")
                    .putParcelable("imageVo", newImageVo)
                    .putString("videoFromSource", "videoFromRecord")
                    .putInt("aspectRatio", aspectRatioState.ratio);

            //开启result接收
            routeBus.requestCode = 100;
            routeBus.jump2(view.getBaseFragment());
        }
        // Logged for both outcomes. The result field says success or fail based on retCode, and
        // msg carries the code and the description.
        LegoLogger.logEvent("newPhotoAlbum", "generateVideoFail", "msg", msg, "result", result.retCode >= 0 ? "success" : "fail");
    }

    /**
     * 录制出现的事件
     *
     * @param event 录制事件码
     * @param param 事件附带的额外参数
     */
    @Override
    public void onRecordEvent(int event, Bundle param) {
        if (PatchProxy.proxy(new Object[]{new Integer(event), param}, this, changeQuickRedirect, false, 23264, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every event is logged. Event 1 tells the view a clip finished, event 3 shows a failure
        // toast, event 4 shows one only in record mode 3, and other codes are only logged.
        ZLog.infoFormat("ShortVideoRecordPresenter#onRecordEvent-->event:%s,param:%s", event, param);
        //片段录制完成回调，处理进度UI
        if (event == 1) {
            view.clipComplete();
        }
        else if (event == 3) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a65), ToastStyle.FAIL).isShowing();
        }
        else if (event == 4) {
            if (recordMode == 3) {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a66), ToastStyle.FAIL).isShowing();
            }
        }
    }

    /**
     * 执行美颜参数的设置
     *
     * @param params 美颜参数
     */
    public final void applyBeautyParams(BeautyParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 23259, new Class[]{BeautyParams.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null argument is replaced by a default BeautyParams, so the recorder still receives a
        // complete set of values.
        if (params == null) {
            params = new BeautyParams();
        }
        // Nothing is applied without a recorder, and the values are not stored here either;
        // beautyParams holds them only when the caller passes that object.
        if (recorder != null) {
            //设置美颜
            recorder.setBeautyDepth(params.beautyStyle, params.beautyLevel, params.whiteLevel, params.ruddyLevel);
            //设置大眼，瘦脸，滤镜，绿幕，动效
            recorder.setFaceScaleLevel(params.faceSlimLevel);
            recorder.setEyeScaleLevel(params.bigEyeLevel);
            // filterMixLevel is divided by 10, so the default 5 becomes 0.5f.
            recorder.setSpecialRatio(params.filterMixLevel / 10.0f);
            recorder.setFilter(params.filterBmp);
            recorder.setGreenScreenFile(params.greenFile, true);
            recorder.setMotionTmpl(params.motionTmplPath);
            recorder.setFaceShortLevel(params.faceShortLevel);
            recorder.setFaceVLevel(params.faceVLevel);
            recorder.setChinLevel(params.chinSlimLevel);
            recorder.setNoseSlimLevel(params.noseScaleLevel);
        }
    }

    public void setLockedRatio(boolean ratio) {
        if (PatchProxy.proxy(new Object[]{new Byte(ratio ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23284, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Locking captures the current ratio, so ratio 2 gives pendingRatio 2. Unlocking restores
        // -1, which applyRecordRatio and switchCameraRatio treat as no lock; only record mode 3
        // reads it.
        pendingRatio = ratio ? aspectRatioState.ratio : -1;
    }


    /**
     * 停止录制
     */
    public final void stopRecording() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //如果当前为未开始录制不触发录制停止
        if (!recording) return;
        // Guarded by recording, so a stop request with nothing started neither locks the view nor
        // calls the recorder.
        ZLog.info("ShortVideoRecordPresenter#stopRecord");
        //设置录制为阻塞状态
        if (view.getBaseFragment() != null) {
            // The busy overlay stays up until onRecordComplete clears it.
            view.getBaseFragment().setOnBusyWithString(true, "视频处理中", false);
        }
        //停止录制
        if (recorder != null) {
            //停止bgm
            recorder.stopBGM();
            int result = recorder.stopRecord();
            // recording itself is not cleared here. paused is reset after the stop, and
            // onRecordComplete later sets it back to true.
            ZLog.infoFormat("ShortVideoRecordPresenter#stopRecord-->result:%s", result);
        }
        //重置状态
        paused = false;
    }


    @Override
    public boolean pauseRecordVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23271, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        //暂停拍摄
        if (recording) {
            // Only a running recording is paused, and then the pause result is returned. When idle
            // or already paused, the method returns true because there is nothing to do.
            if (!paused) {
                return pauseRecording();
            }
        }
        return true;
    }

    /**
     * 美颜参数发生变化时
     *
     * @param params 美颜参数
     * @param key    美颜类型
     */
    @Override
    public void onBeautyParamsChange(BeautyParams params, int key) {
        if (PatchProxy.proxy(new Object[]{params, new Integer(key)}, this, changeQuickRedirect, false, 23292, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //将美颜设定同步到内存中，记录当前美颜参数
        switch (key) {
            //磨皮
            case 1: {
                // Cases 1, 2 and 10 each change one of the four values that setBeautyDepth takes
                // together. The call therefore sends the full stored set with only the changed
                // value replaced.
                beautyParams.beautyLevel = params.beautyLevel;
                beautyParams.beautyStyle = params.beautyStyle;
                if (recorder != null) {
                    recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
                }
            }
            break;
            //美白
            case 2: {
                beautyParams.whiteLevel = params.whiteLevel;
                if (recorder != null) {
                    recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
                }
            }
            break;
            case 10: {
                beautyParams.ruddyLevel = params.ruddyLevel;
                if (recorder != null) {
                    recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
                }
            }
            break;
            // From here on, each case copies one field into beautyParams and sends only that value
            // to the recorder. Without a recorder the value is only stored.
            case 3: {
                beautyParams.faceSlimLevel = params.faceSlimLevel;
                if (recorder != null) {
                    recorder.setFaceScaleLevel(params.faceSlimLevel);
                }
            }
            break;
            case 4: {
                beautyParams.bigEyeLevel = params.bigEyeLevel;
                if (recorder != null) {
                    recorder.setEyeScaleLevel(params.bigEyeLevel);
                }
            }
            break;
            case 5: {
                beautyParams.filterBmp = params.filterBmp;
                //设置滤镜
                if (recorder != null) {
                    recorder.setFilter(params.filterBmp);
                }
            }
            break;
            case 6: {
                beautyParams.filterMixLevel = params.filterMixLevel;
                //设置滤镜浓度
                if (recorder != null) {
                    // Same scaling as in applyBeautyParams, so a level of 7 is sent as 0.7f.
                    recorder.setSpecialRatio(params.filterMixLevel / 10.0f);
                }
            }
            break;
            case 7: {
                beautyParams.motionTmplPath = params.motionTmplPath;
                //设置动效
                if (recorder != null) {
                    recorder.setMotionTmpl(params.motionTmplPath);
                }
            }
            break;
            case 8: {
                beautyParams.greenFile = params.greenFile;
                //设置绿幕路径
                if (recorder != null) {
                    recorder.setGreenScreenFile(params.greenFile, true);
                }
            }
            break;
            case 14: {
                beautyParams.faceShortLevel = params.faceShortLevel;
                if (recorder != null) {
                    recorder.setFaceShortLevel(params.faceShortLevel);
                }
            }
            break;
            case 13: {
                beautyParams.faceVLevel = params.faceVLevel;
                if (recorder != null) {
                    recorder.setFaceVLevel(params.faceVLevel);
                }
            }
            break;
            case 12: {
                beautyParams.chinSlimLevel = params.chinSlimLevel;
                if (recorder != null) {
                    recorder.setChinLevel(params.chinSlimLevel);
                }
            }
            break;
            case 11: {
                beautyParams.noseScaleLevel = params.noseScaleLevel;
                if (recorder != null) {
                    recorder.setNoseSlimLevel(params.noseScaleLevel);
                }
            }
            break;
        }
        // Unknown keys match no case, change nothing and are only logged with the current
        // parameters.
        ZLog.infoFormat("TencentRecordPresenter#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", key, beautyParams.toString());
    }

    /**
     * 记录当前界面的业务相关埋点
     *
     * @param classification 当前选中项
     */
    @Override
    public void onPanelItemClick(int classification) {
        if (PatchProxy.proxy(new Object[]{new Integer(classification)}, this, changeQuickRedirect, false, 23296, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //滤镜入口点击
        if (classification == 1) {
            // status is "0" before any part has been recorded and "1" once at least one exists.
            view.traceLego("filterItemClick", "status", getPartsPathSize() == 0 ? "0" : "1");
        }
        //美容入口点击
        else if (classification == 2) {
            view.traceLego("beautifyItemClick");
        }
    }

    /**
     * 音色变换选中变化
     *
     * @param selectVoiceChange 音色类型
     * @param position          选择项位置
     */
    @Override
    public void onSelectVoiceChange(int selectVoiceChange, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectVoiceChange), new Integer(position)}, this, changeQuickRedirect, false, 23293, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (recorder != null) {
            recorder.setVoiceChangerType(selectVoiceChange);
        }
        // soundEffect "0" marks voice-change picks in the trace, while the reverb handler below
        // sends "1".
        view.traceLego("soundEffectItemClick", "soundEffect", "0", "position", String.valueOf(position));
    }

    /**
     * 混响回调变化
     *
     * @param selectReverb 混响类型
     * @param position     选择项位置
     */
    @Override
    public void onSelectReverb(int selectReverb, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectReverb), new Integer(position)}, this, changeQuickRedirect, false, 23294, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (recorder != null) {
            // The reverb choice is applied at once when a recorder exists; startCameraPreview
            // resets it to 0 on a fresh start.
            recorder.setReverb(selectReverb);
        }
        view.traceLego("soundEffectItemClick", "soundEffect", "1", "position", String.valueOf(position));
    }

    @Override
    public void onResume() {
    }

    /**
     * 保存当前预览图像
     *
     * @param bmp 预览图像
     */
    @Override
    public void onSnapshot(Bitmap bmp) {
        if (PatchProxy.proxy(new Object[]{bmp}, this, changeQuickRedirect, false, 23281, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        //获取图片存放文件夹
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "samplemall");

        //创建文件夹
        FileUtil2.mkdirs(mediaStorageDir);

        //创建文件
        File mediaFile = getMediaFile(mediaStorageDir);
        // fos is declared outside the try so the finally block can close it when compress or flush
        // throws. saved changes from false only when compress returns, so a stream that fails to
        // open leaves it false.
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mediaFile);
            try {
                saved = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                FileUtil2.closeQuietly(fos);
            }
        }
        // Copied to a final local so the Runnable below can read it.
        final boolean fileSaved = saved;
        // Only a file that was actually written is sent to the media scanner.
        if (fileSaved) {
            scanFile(mediaFile.getPath());
        }
        // The view and selection updates that follow are posted to the activity's UI thread.
        view.getBaseActivity().runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23305, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                //取消阻塞
                view.setOnBusy(false, false);
                //加入已选图片
                if (fileSaved && checkPictureLimit()) {
                    ImageViewVo newImageVo = new ImageViewVo();
                    newImageVo.setActualPath(mediaFile.getPath());
                    newImageVo.setFromMediaStore("0");
                    newImageVo.setCreateTime(System.currentTimeMillis());
                    observable.addSelectedLocalImage(newImageVo, "snapshot", 2);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public final boolean checkPictureLimit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23280, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // When no picture slot is left, the observable's own tip is shown. If that tip is empty by
        // the string util's check, the app string is formatted with getImageLimit instead.
        if (!hasSelectablePic()) {
            String tip = observable.getMaxPictureLimitTip();
            Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(tip, true) ? String.format(UtilRegistry.getAppUtil().getStringById(R.string.app), observable.getImageLimit()) : tip, ToastStyle.NORMAL).isShowing();
            return false;
        }

        return true;
    }

    public boolean hasSelectablePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23289, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // True only while the observable reports at least one picture slot still free.
        return observable.getCanSelectPicCount() > 0;
    }

    @Override
    public int getMaxDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23262, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The seconds value is loaded from observable once and then cached; a value of zero or
        // less is read again on each call. The result is in milliseconds, so 15 s returns 15000.
        if (maxDurationSec <= 0) {
            //设置最大时长
            maxDurationSec = observable.getVideoMaxDuration();
        }
        ZLog.traceFormat("MultiCamPresenter getMaxDuration = %s", maxDurationSec);
        return maxDurationSec * 1000;
    }

    @Override
    public int getMinDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23261, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Same caching as getMaxDuration, also returned in milliseconds, so a 3 s minimum returns
        // 3000.
        if (minDurationSec <= 0) {
            //设置最小时长
            minDurationSec = observable.getVideoMinDuration();
        }
        ZLog.traceFormat("MultiCamPresenter getMinDuration = %s", minDurationSec);
        return minDurationSec * 1000;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes true to the view when the observable reports no video in its list.
        view.updateRecordViewStatus(!observable.isHasVideoInList());
    }

    /**
     * 获取当前录制片段
     *
     * @return 获取当前录制片段
     */
    @Override
    public int getPartsPathSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23268, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Counts recorded part files. Without a recorder it returns 0, which callers treat as
        // having no parts.
        return recorder != null ? recorder.getPartsManager().getPartsPathList().size() : 0;
    }

    /**
     * 获取视频录制总长度
     *
     * @return 视频录制时长
     */
    @Override
    public long getRecordDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23267, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        // Capped at the maximum: 15320 ms recorded with a 15 s limit returns 15000. The view and
        // the preview item therefore receive at most the limit.
        long duration = recorder == null ? 0 : recorder.getPartsManager().getDuration();
        return duration > getMaxDuration() ? getMaxDuration() : duration;
    }

    /**
     * 通知媒体库扫描图片
     *
     * @param imgPath 文件地址
     */
    public void scanFile(String imgPath) {
        if (PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 23282, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The file URI is broadcast with the media scanner action so the saved JPEG gets added
            // to the device's media index. Any exception is only printed.
            AppHelper.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + imgPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成照片对应的文件
     *
     * @param mediaStorageDir 存放文件夹
     * @return 具体照片文件
     */
    private File getMediaFile(File mediaStorageDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mediaStorageDir}, this, changeQuickRedirect, false, 23283, new Class[]{File.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        // 以当前时间命名，重名时追加序号
        String timeStamp = StringUtils2.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
        String mImageName = StringUtils2.concatTwo("IMG_", timeStamp);
        File mediaFile = new File(mediaStorageDir, StringUtils2.concatTwo(mImageName, ".jpeg"));
        // Names use a timestamp to the second, so a clash within one second gets a suffix.
        // Example: with IMG_stamp.jpeg and IMG_stamp_1.jpeg present, the loop returns
        // IMG_stamp_2.jpeg. The file is only named here; the caller creates it.
        int i = 0;
        while (mediaFile.exists()) {
            i++;
            mediaFile = new File(mediaStorageDir, mImageName + "_" + i + ".jpeg");
        }
        return mediaFile;
    }

    /**
     * 判断当前视频是否可用
     *
     * @return 是否还可选择视频
     */
    public boolean hasSelectableVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23290, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // True only while the observable reports at least one video slot still free.
        return observable.getCanSelectVideoCount() > 0;
    }

    public String getRecordSourceOrDefault() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23291, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String source = observable.getRecordSource();
        // Falls back to "1" when the observable's record source is empty by the string util's
        // check.
        return UtilRegistry.getStringUtil().isEmpty(source, true) ? "1" : source;
    }

    @Override
    public boolean isCameraFront() {
        return cameraFront;
    }

    @Override
    public boolean isTorchOpen() {
        return torchOpen;
    }

    @Override
    public boolean accept(@Nullable BaseItem source) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23300, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The cast throws for any item that is not an IndexedItem, while null passes. Every item
        // that gets through is accepted, so onAccepted runs for each such update.
        IndexedItem indexed = (IndexedItem) source;

        return true;
    }

    @Override
    public void onAccepted(@Nullable BaseItem source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23301, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem item = (IndexedItem) source;

        // onIndexedUpdate ignores null items, so a null source accepted above ends there.
        onIndexedUpdate(item);
    }

    private void onIndexedUpdate(IndexedItem changedItem) {
        if (PatchProxy.proxy(new Object[]{changedItem}, this, changeQuickRedirect, false, 23252, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (changedItem == null) return;
        // On each accepted item change, the view is refreshed from the observable's video-list
        // flag; a null view is skipped.
        if (view != null)
            view.updateRecordViewStatus(observable.isHasVideoInList());
    }
}
