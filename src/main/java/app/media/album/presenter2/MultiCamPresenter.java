/*
 * Runs a camera capture screen on one TXUGCRecord instance. The recorder is created and configured
 * when preview starts, drives segmented video recording through start, pause, resume and stop, and
 * is released at the end. The flags recording, paused and previewStarted hold the shared state
 * that startRecordVideo, pauseRecordVideo, dealDeleteVideoClip, stopRecord and the recorder
 * callbacks read and change. Durations come from the recorder's parts manager in milliseconds and
 * are capped by limits read lazily from the observable MediaStudioVo. Finished videos open a
 * preview route, and snapshots are saved as JPEG files and added to the selected images. Nearly
 * every method first calls PatchProxy.proxy and, when isSupported is true, returns that result
 * instead of running its own body.
 */
package app.media.album.presenter2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.dortefen.ralsavex.media.studiov2.fragment.IMultiCamFragmentContract;
import com.ralsavex.shortvideo.record.SoundEffectAdapterV2;
import com.ralsavex.uilib.videosettings.view2.BaseSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.util.ui.LegoLogger;
import app.log.ZLog;
import app.beauty.BeautyParams;
import app.camera.presenter.ObservablePresenter;
import app.router.RouteHelper;
import app.shortvideo.util.VideoFileUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.ui.common.AspectRatio2;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 多模录屏presenter
 */
@Deprecated
public class MultiCamPresenter extends ObservablePresenter implements IMultiCamFragmentContract.Presenter, TXRecordCommon.ITXVideoRecordListener, TXRecordCommon.ITXSnapshotListener, BaseSettingPanel.IOnParamsChangeListener, SoundEffectAdapterV2.ISelectSoundEffectListener {

	/**
	 * Passed as the redirect argument to every PatchProxy.proxy call in this class; nothing here
	 * assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Most methods call this without a null check, so it must be non-null for the presenter's
	 * whole life.
	 */
	public IMultiCamFragmentContract.View view;

	/**
	 * 是否前置摄像头
	 */
	public boolean cameraFront = false;
	/**
	 * 闪光灯开启
	 */
	public boolean torchOpen = false;

	/**
	 * Only startNewRecording sets recording to true, and only dealDeleteVideoClip clears it, once
	 * every part is deleted; stopRecord leaves it true. paused is set by pauseRecordVideo and
	 * onRecordComplete, and cleared on start, resume, stop and full deletion.
	 */
	public boolean recording = false;
	public boolean paused = false;

	/**
	 * While true, startCameraPreview skips all recorder setup; stopPreview and releaseRecord clear
	 * it.
	 */
	public boolean previewStarted = false;

	/**
	 * Holds the values last sent to the recorder; startCameraPreview resets them to fixed defaults
	 * and onBeautyParamsChange updates one field at a time.
	 */
	public BeautyParams beautyParams = new BeautyParams();

	/**
	 * 最小录制时长
	 * 单位：秒
	 */
	public int minDurationSec = -1;
	/**
	 * 最大录制时长
	 * 单位：秒
	 */
	public int maxDurationSec = -1;

	/**
	 * 录制相关的视频保存路径
	 */
	public String recordVideoPath;
	/**
	 * 录制相关的视频封面保存路径
	 */
	public String coverPath;
	/**
	 * 录制相关的分片视频保存路径
	 */
	public String recordPartDir;

	/**
	 * 录制时间达到最大限制
	 */
	public boolean recordLimitReached = false;

	//上次 recordComplete 回调的时间，用于丢弃短时间内重复触发的回调
	public long lastCallbackTime = 0;

	/**
	 * 录制模式
	 */
	public int mode;
	/**
	 * 录制工具实例
	 */
	public TXUGCRecord recorder;

	/**
	 * 当前选中的（录制、拍照）画幅模式
	 */
	public AspectRatio2 ratioState;
	/**
	 * These two fixed instances are what selectRatioState switches ratioState between, so a ratio
	 * set through ratioState afterwards changes the chosen preset object itself.
	 */
	public final AspectRatio2 primaryRatioState;
	public final AspectRatio2 secondaryRatioState;

	/**
	 * A value of -1 means no locked ratio; otherwise switchCameraRatio uses this value as its
	 * target when mode is 3.
	 */
	public int pendingRatio = -1;

	/**
	 * ratioState starts as its own default instance and becomes one of the two presets only after
	 * selectRatioState runs.
	 */
	public MultiCamPresenter(IMultiCamFragmentContract.View view) {
		ratioState = new AspectRatio2();
		primaryRatioState = new AspectRatio2(1);
		secondaryRatioState = new AspectRatio2(0);
		this.view = view;
	}

	/**
	 * 是否启用某个组件
	 *
	 * @param t 某个组件
	 */
	@Override
	public boolean accept(@androidx.annotation.Nullable BaseItem t) {
		// Returns true for every item unless the proxy answers. t must be null or an IndexedItem,
		// because the cast throws ClassCastException for any other BaseItem.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 23705, new Class[]{BaseItem.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		boolean ret = true;
		IndexedItem pti = (IndexedItem) t;
		return ret;
	}

	/**
	 * 被选中某个组件时的交互
	 *
	 * @param t 某个组件
	 */
	@Override
	public void onAccepted(@androidx.annotation.Nullable BaseItem t) {
		// Runs after two proxy checks, then ignores a null item. The view update depends only on
		// whether the observable's list holds a video, not on which item was picked.
		if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 23706, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
			return;
		}
		IndexedItem baseItem = (IndexedItem) t;
		if (PatchProxy.proxy(new Object[]{baseItem}, this, changeQuickRedirect, false, 23658, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
			return;
		}
		if (baseItem == null) {
			return;
		}
		if (view != null) {
			view.updateRecordViewStatus(((MediaStudioVo) observable).isHasVideoInList());
		}
	}

	/**
	 * Returns false only when a recording is active; in that case the view is asked to pause and
	 * nothing is deleted.
	 */
	@Override
	public boolean dealDeleteVideoClip(boolean hasDeleteAll) {
		// The boolean argument goes to the proxy as a Byte of 1 or 0.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(hasDeleteAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23669, new Class[]{Boolean.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (isRecordingActive()) {
			view.onPauseRecord();
			return false;
		}
		// Without hasDeleteAll the view is only asked to select the last part; the recorder
		// deletes a part only when hasDeleteAll is true.
		if (!hasDeleteAll) {
			view.selectDeleteLastPart();
		} else {
			recorder.getPartsManager().deleteLastPart();
			// Duration and count are read after the delete, so the view gets what remains. For
			// example, three parts become two, and the duration covers those two.
			long duration = getRecordDuration();
			int partsPathListSize = getPartsPathSize();
			ZLog.infoFormat("MultiCamPresenter#onDeleteLastPart-->duration:%s,size:%s", duration, partsPathListSize);
			view.deleteLastPart(duration);
			// Once no parts are left, both flags are cleared so the next startRecordVideo takes
			// the startNewRecording path.
			if (partsPathListSize == 0) {
				//分段已全部删除，重置录制状态
				recording = false;
				paused = false;
			}
		}
		return true;
	}

	/**
	 * 点击下一步按钮
	 */
	@Override
	public void dealNextStep() {
		// Both durations are in milliseconds. With a 3 s minimum and 2500 ms recorded, the toast
		// gets 3000 / 1000 = 3 as its argument; otherwise stopRecord runs, and it does nothing
		// unless recording is set.
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23680, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (getRecordDuration() < getMinDuration()) {
			Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.am5, getMinDuration() / 1000), ToastStyle.BLUE).show();
		} else {
			stopRecord();
		}
	}

	/**
	 * Returns whether another picture may be selected. When none may be, it shows a red toast: the
	 * observable's own tip if that tip is not empty, otherwise a string formatted with the image
	 * limit.
	 */
	public final boolean checkPictureLimit() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23686, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		boolean b = hasSelectablePicture();
		if (!b) {
			String maxPictureLimitTip = ((MediaStudioVo) observable).getMaxPictureLimitTip();
			Toaster.make(UtilRegistry.getStringUtil().isEmpty(maxPictureLimitTip, true) ? String.format(UtilRegistry.getAppUtil().getStringById(R.string.app), ((MediaStudioVo) observable).getImageLimit()) : maxPictureLimitTip, ToastStyle.RED).show();
		}
		return b;
	}

	/**
	 * Mode 3 picks the secondary preset and any other mode the primary one. The result is stored
	 * in ratioState, so later ratio changes and the route in onRecordComplete use it.
	 */
	public AspectRatio2 selectRatioState() {
		if (mode == 3) {
			ratioState = secondaryRatioState;
		} else {
			ratioState = primaryRatioState;

		}
		return ratioState;
	}

	/**
	 * Falls back to "1" when the observable's record source is empty by the string util's test.
	 */
	public String getRecordSource3() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23697, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		String source = ((MediaStudioVo) observable).getRecordSource();
		return UtilRegistry.getStringUtil().isEmpty(source, true) ? "1" : source;
	}

	@Override
	public int getMaxDuration() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23668, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		// The limit is cached in seconds and returned in milliseconds; for example 60 becomes
		// 60000. If the observable gives zero or less, it is read again on each call and the
		// result stays at or below zero.
		if (maxDurationSec <= 0) {
			maxDurationSec = ((MediaStudioVo) observable).getVideoMaxDuration();
		}
		return maxDurationSec * 1000;
	}

	@Override
	public int getMinDuration() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23667, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		if (minDurationSec <= 0) {
			minDurationSec = ((MediaStudioVo) observable).getVideoMinDuration();
		}
		return minDurationSec * 1000;
	}

	@Override
	public int getPartsPathSize() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23674, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}

		// Returns 0 before startCameraPreview creates a recorder and after releaseRecord nulls it.
		return recorder != null ? recorder.getPartsManager().getPartsPathList().size()
				: 0;
	}

	@Override
	public String getRecordBtnDesc() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23692, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		String desc = "";
		if (!TextUtils.isEmpty(((MediaStudioVo) observable).getRecordVideoBtnDesc())) {
			desc = ((MediaStudioVo) observable).getRecordVideoBtnDesc();
		}
		return desc;
	}

	@Override
	public long getRecordDuration() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23673, new Class[0], Long.TYPE);
		if (proxyResult.isSupported) {
			return (Long) proxyResult.result;
		}
		// The total from the parts manager is capped at the maximum. For example, 61200 ms against
		// a 60000 ms limit returns 60000, so the UI never shows more than the limit.
		long duration = (recorder == null) ? 0 : recorder.getPartsManager().getDuration();
		ZLog.traceFormat("MultiCamPresenter getRecordDuration = %s", duration);
		if (duration > getMaxDuration()) {
			duration = getMaxDuration();
		}
		return duration;
	}

	public boolean hasSelectableVideo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23696, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// True while the observable still allows at least one more video to be selected.
		return ((MediaStudioVo) observable).getCanSelectVideoCount() > 0;
	}

	public boolean hasSelectablePicture() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23695, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// True while the observable still allows at least one more picture; checkPictureLimit
		// builds on this.
		return ((MediaStudioVo) observable).getCanSelectPicCount() > 0;
	}

	@Override
	public boolean isCameraFront() {
		return cameraFront;
	}

	@Override
	public boolean isTorchOpen() {
		return torchOpen;
	}

	public final boolean isRecordingActive() {
		// True only after a start or resume and before a pause, completion or full deletion.
		return recording && !paused;
	}

	public final void applyBeautyParams(BeautyParams beautyParams) {
		if (PatchProxy.proxy(new Object[]{beautyParams}, this, changeQuickRedirect, false, 23665, new Class[]{BeautyParams.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null argument falls back to a fresh BeautyParams. When there is no recorder nothing is
		// applied, and the values are not stored either.
		BeautyParams params = beautyParams == null ? new BeautyParams() : beautyParams;
		if (recorder == null) {
			return;
		}
		recorder.setBeautyDepth(params.beautyStyle, params.beautyLevel,
				params.whiteLevel, params.ruddyLevel);
		recorder.setFaceScaleLevel(params.faceSlimLevel);
		recorder.setEyeScaleLevel(params.bigEyeLevel);
		// The mix level is scaled by ten, so 5 becomes 0.5f.
		recorder.setSpecialRatio(params.filterMixLevel / 10.0f);
		recorder.setFilter(params.filterBmp);
		recorder.setGreenScreenFile(params.greenFile, true);
		recorder.setMotionTmpl(params.motionTmplPath);
		recorder.setFaceShortLevel(params.faceShortLevel);
		recorder.setFaceVLevel(params.faceVLevel);
		recorder.setChinLevel(params.chinSlimLevel);
		recorder.setNoseSlimLevel(params.noseScaleLevel);
	}


	public void setRatioLocked(boolean locked) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(locked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23690, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Locking stores the current ratio, for example 2, and unlocking stores -1; ratioState is
		// always non-null because the constructor assigns it.
		pendingRatio = locked ? ratioState.ratio : -1;
	}


	/**
	 * 开始录制或者拍照
	 */
	public final boolean startNewRecording() {
		// Returns false when there is no recorder or startRecord gives a non-zero result, and in
		// both cases leaves the flags unchanged.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23683, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (recorder == null) {
			return false;
		}
		long current = System.currentTimeMillis();
		// One timestamp names both the video and the cover, so the two files from a recording
		// share it.
		recordVideoPath = VideoFileUtil2.getRecordPath(current);
		coverPath = VideoFileUtil2.getCoverPath(current, "record");
		recordPartDir = VideoFileUtil2.getPartsDir();
		// Old segments are cleared before starting, so a new recording never carries parts from an
		// earlier one.
		recorder.getPartsManager().deleteAllParts();
		int result = recorder.startRecord(recordVideoPath, recordPartDir, coverPath);
		ZLog.infoFormat("MultiCamPresenter#startRecord-->result = %s , recordVideoFile = %s , videoCoverFile = %s , recordPartDir = %s", result, recordVideoPath, coverPath, recordPartDir);
		if (result != 0) {
			return false;
		}
		recording = true;
		paused = false;
		return true;
	}

	public final void stopPreview() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23662, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The process listener is detached before the camera stops and background music is paused.
		// previewStarted is cleared only when a recorder exists.
		if (recorder != null) {
			recorder.setVideoProcessListener(null);
			recorder.stopCameraPreview();
			recorder.pauseBGM();
			previewStarted = false;
		}
	}

	/**
	 * 结束录制
	 */
	public final void stopRecord() {
		// Returns at once unless recording is set. The busy state shown here is cleared in
		// onRecordComplete, and recording stays true with paused set to false.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23675, new Class[0], Void.TYPE).isSupported || !recording) {
			return;
		}
		ZLog.info("MultiCamPresenter#stopRecord");
		if (view.getBaseFragment() != null) {
			view.getBaseFragment().setOnBusyWithString(true, "视频处理中", false);
		}
		if (recorder != null) {
			//停止背景音乐播放
			recorder.stopBGM();
			//结束录制
			int result = recorder.stopRecord();
			ZLog.infoFormat("MultiCamPresenter#stopRecord-->result:%s", result);
		}
		paused = false;
	}

	/**
	 * When a recording is active it is paused and the dialog is shown. When it is not active, the
	 * dialog is shown only if parts remain, and otherwise the activity finishes right away.
	 */
	@Override
	public void onBackPressedDispatch() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23679, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		boolean needShowDialog;
		// A supported proxy result here decides whether the dialog is needed in place of the
		// active-recording and part-count checks.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23682, new Class[0], Boolean.TYPE);
		if(proxyResult.isSupported) {
			needShowDialog = (Boolean) proxyResult.result;
		} else {
			needShowDialog = isRecordingActive();
			if (needShowDialog) {
				view.onPauseRecord();
			} else {
				int partsPathSize = getPartsPathSize();
				needShowDialog = partsPathSize > 0;
			}

		}
		if (needShowDialog) {
			if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23681, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			// With no activity, the dialog branch returns without showing anything and without
			// finishing.
			if (view.getBaseActivity() != null) {
				DialogLauncher launcher = DialogLauncher.create();
				launcher.token = "titleContentLeftAndRightTwoBtnType";
				ArgsBuilder argsBuilder = new ArgsBuilder();
				argsBuilder.title = UtilRegistry.getAppUtil().getStringById(R.string.a3x);
				argsBuilder.items = new String[]{UtilRegistry.getAppUtil().getStringById(R.string.bfv), UtilRegistry.getAppUtil().getStringById(R.string.bfx)};
				launcher.params = argsBuilder;
				DialogConfig dialogConfig = new DialogConfig();
				dialogConfig.canceledOnTouch = false;
				dialogConfig.showMask = true;
				dialogConfig.type = 0;
				launcher.config = dialogConfig;
				launcher.callback = new FinishOnCloseCallback(this);
				launcher.show(view.getBaseActivity().getSupportFragmentManager());
			}
			return;
		}
		view.getBaseActivity().finish();
	}

	/**
	 * The key decides which single field is copied from params into beautyParams. Values are
	 * stored even without a recorder, but startCameraPreview resets them. Unlisted keys, such as
	 * 9, change nothing and are only logged.
	 */
	@Override
	public void onBeautyParamsChange(BeautyParams params, int key) {
		if (PatchProxy.proxy(new Object[]{params, Integer.valueOf(key)}, this, changeQuickRedirect, false, 23698, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		switch (key) {
			case 1:
				// Keys 1, 2 and 10 resend all four depth values from the stored beautyParams, so
				// changing one keeps the other three as they were.
				beautyParams.beautyLevel = params.beautyLevel;
				beautyParams.beautyStyle = params.beautyStyle;
				if (recorder != null) {
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel,
							beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;
			case 2:
				beautyParams.whiteLevel = params.whiteLevel;
				if (recorder != null) {
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel,
							beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;
			case 3:
				beautyParams.faceSlimLevel = params.faceSlimLevel;
				if (recorder != null) {
					recorder.setFaceScaleLevel(params.faceSlimLevel);
				}
				break;
			case 4:
				beautyParams.bigEyeLevel = params.bigEyeLevel;
				if (recorder != null) {
					recorder.setEyeScaleLevel(params.bigEyeLevel);
				}
				break;
			case 5:
				beautyParams.filterBmp = params.filterBmp;
				if (recorder != null) {
					recorder.setFilter(params.filterBmp);
				}
				break;
			case 6:
				beautyParams.filterMixLevel = params.filterMixLevel;
				if (recorder != null) {
					// As in applyBeautyParams, the level is divided by ten; for example 7 becomes
					// 0.7f.
					recorder.setSpecialRatio(params.filterMixLevel / 10.0f);
				}
				break;
			case 7:
				beautyParams.motionTmplPath = params.motionTmplPath;
				if (recorder != null) {
					recorder.setMotionTmpl(params.motionTmplPath);
				}
				break;
			case 8:
				beautyParams.greenFile = params.greenFile;
				if (recorder != null) {
					recorder.setGreenScreenFile(params.greenFile, true);
				}
				break;
			case 10:
				beautyParams.ruddyLevel = params.ruddyLevel;
				if (recorder != null) {
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel,
							beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;

			case 11:
				beautyParams.noseScaleLevel = params.noseScaleLevel;
				if (recorder != null) {
					recorder.setNoseSlimLevel(params.noseScaleLevel);
				}
				break;
			case 12:
				beautyParams.chinSlimLevel = params.chinSlimLevel;
				if (recorder != null) {
					recorder.setChinLevel(params.chinSlimLevel);
				}
				break;
			case 13:
				beautyParams.faceVLevel = params.faceVLevel;
				if (recorder != null) {
					recorder.setFaceVLevel(params.faceVLevel);
				}
				break;
			case 14:
				beautyParams.faceShortLevel = params.faceShortLevel;
				if (recorder != null) {
					recorder.setFaceShortLevel(params.faceShortLevel);
				}
				break;
			default:
				break;
		}
		ZLog.infoFormat("TencentRecordPresenter#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", key, beautyParams.toString());
	}

	@Override
	public void onPanelItemClick(int type) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 23702, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (type == 1) {
			// The status is "0" before any part has been recorded and "1" afterwards.
			view.traceLego("filterItemClick", "status", (getPartsPathSize() == 0 ? "0" : "1"));
		} else if (type == 2) {
			view.traceLego("beautifyItemClick");
		}
	}


	@Override
	public void onPause() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23660, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Preview stops first, then an active recording is paused through the view. An open torch
		// is turned off by toggling it, because switchTorch flips the flag.
		stopPreview();
		if(isRecordingActive()) {
			view.onPauseRecord();
		}
		if (torchOpen) {
			switchTorch();
		}
	}

	/**
	 * Marks the recording as paused, not ended, so a later startRecordVideo resumes it or, with no
	 * parts, starts anew. A negative retCode shows a toast; any other code routes to the video
	 * preview. Both outcomes are logged with result "success" or "fail".
	 */
	@Override
	public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23672, new Class[]{TXRecordCommon.TXRecordResult.class}, Void.TYPE).isSupported) {
			return;
		}
		String resultInfo = StringUtils2.newBuilderWithString("code:").append(result.retCode)
				.append(",descMsg:").append(result.descMsg).toString();

		// 防抖：避免短时间内多次重复触发 recordComplete
		if (Math.abs(System.currentTimeMillis() - lastCallbackTime) < 1000){
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			return;
		}
		lastCallbackTime = System.currentTimeMillis();
		paused = true;
		// The duration shown is capped at the maximum by getRecordDuration.
		view.setRecordingTime(getRecordDuration());
		if (result.retCode < 0) {
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.a61, result.retCode, result.descMsg), ToastStyle.YELLOW).show();
		} else {
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			ImageViewVo videoVo = new ImageViewVo();
			videoVo.setType("video");
			videoVo.setActualPath(result.videoPath);
			videoVo.setThumbnailPath(result.coverPath);
			videoVo.setDuringTime(getRecordDuration());
			videoVo.setCreateTime(System.currentTimeMillis());
			videoVo.setFromMediaStore("0");
			RouteBus routeBus = RouteHelper.newJumpRouteBus()
					.setTradeLine("core")
					.setPageType("simpleVideoPreview")
					.setAction("jump")
					.putParcelable("imageVo", videoVo)
					.putString("videoFromSource", "videoFromRecord")
					.putInt("aspectRatio", ratioState.ratio)
					.putString("publishChainId", ((MediaStudioVo) observable).getPublishChainId());
			// The route is started from the fragment with request code 100, so the result comes
			// back to that fragment.
			routeBus.requestCode = 100;
			routeBus.jump2(view.getBaseFragment());
		}
		LegoLogger.logEvent("newPhotoAlbum", "generateVideoFail", "msg", resultInfo, "result",result.retCode >= 0 ? "success" : "fail");
	}

	@Override
	public void onRecordEvent(int event, Bundle bundle) {
		if(PatchProxy.proxy(new Object[]{Integer.valueOf(event), bundle}, this, changeQuickRedirect, false, 23670, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		ZLog.infoFormat("MultiCamPresenter#onRecordEvent-->event:%s,param:%s", event, bundle);
		// Events 1 and 3 are handled in every mode; event 4 shows its toast only when mode is 3,
		// and any other event is only logged.
		if (event == 1) {
			view.clipComplete();
		} else if (event == 3) {
			Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.a65), ToastStyle.YELLOW).show();
		} else if (event == 4) {
			if (mode == 3) {
				Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.a66), ToastStyle.YELLOW).show();
			}
		}
	}

	@Override
	public void onRecordProgress(long duration) {
		if (PatchProxy.proxy(new Object[]{Long.valueOf(duration)}, this, changeQuickRedirect, false, 23671, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// At or past the limit, recordLimitReached makes stopRecord and the UI switch run once,
		// until startRecordVideo clears the flag. The time display is updated only below the
		// limit.
		if (duration >= getMaxDuration()) {
			if (!recordLimitReached) {
				recordLimitReached = true;
				stopRecord();
				view.switchRecordVideoUI(false);
			}
		} else {
			view.setRecordingTime(duration);
		}
	}

	@Override
	public void onSelectReverb(int effect, int position) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(effect), Integer.valueOf(position)}, this, changeQuickRedirect, false, 23700, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The effect reaches the recorder only if one exists, but the click is traced either way,
		// with soundEffect "1" for reverb.
		if (recorder != null) {
			recorder.setReverb(effect);
		}
		view.traceLego("soundEffectItemClick", "soundEffect", "1", "position", String.valueOf(position));
	}

	@Override
	public void onSelectVoiceChange(int effect, int position) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(effect), Integer.valueOf(position)}, this, changeQuickRedirect, false, 23699, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// As with reverb, tracing happens even without a recorder; soundEffect "0" marks a voice
		// change.
		if (recorder != null) {
			recorder.setVoiceChangerType(effect);
		}
		view.traceLego("soundEffectItemClick", "soundEffect", "0", "position", String.valueOf(position));
	}

	/**
	 * Saves the frame under the public Pictures directory in "photostore", announces it to the
	 * media scanner, and then, on the UI thread, adds it to the selected images if the picture
	 * limit allows.
	 */
	@Override
	public void onSnapshot(Bitmap bmp) {
		if (PatchProxy.proxy(new Object[]{bmp}, this, changeQuickRedirect, false, 23687, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}

		File dir = new File(Environment.
				getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photostore");

		FileUtil2.createDirectory(dir);

		File imageFile;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir}, this, changeQuickRedirect, false, 23689, new Class[]{File.class}, File.class);
		if (proxyResult.isSupported) {
			imageFile = (File) proxyResult.result;
		} else {
			// 按时间命名，重名时追加序号
			String fileName = StringUtils2.concat("IMG_", StringUtils2.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())));
			imageFile = new File(dir, StringUtils2.concat(fileName, ".jpeg"));
			// If IMG_<time>.jpeg exists, the loop tries IMG_<time>_1.jpeg, then _2 and so on,
			// until it finds a free name.
			int index = 0;
			while (imageFile.exists()) {
				index++;
				imageFile = new File(dir, fileName + "_" + index + ".jpeg");
			}
		}

		// Stays false unless compress returns true and flush and close both finish without an
		// exception.
		boolean written = false;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imageFile);
			// Written at JPEG quality 100. On failure no scan broadcast is sent and the file is
			// not added.
			boolean compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			written = compressed;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				FileUtil2.closeQuietly(out);
			}
		}

		// notify
		String path = imageFile.getPath();
		// The scan broadcast is sent only for a written file and only when the proxy does not
		// handle the path.
		if (written && !PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 23688, new Class[]{String.class}, Void.TYPE).isSupported) {
			try {
				AppHelper.appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		final File savedFile = imageFile;
		final boolean fileWritten = written;
		// When getBaseActivity returns null, neither the busy state nor the selection is updated.
		Activity activity = view.getBaseActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23710, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					view.setOnBusy(false, false);
					// checkPictureLimit shows its own toast when the limit is reached; the saved
					// file stays on disk whether or not it is added.
					if (!fileWritten || !checkPictureLimit()) {
						return;
					}
					ImageViewVo imgVo = new ImageViewVo();
					imgVo.setFromMediaStore("0");
					imgVo.setCreateTime(System.currentTimeMillis());
					imgVo.setActualPath(savedFile.getPath());
					((MediaStudioVo) observable).addSelectedLocalImage(imgVo, "snapshot", 1);
				}
			});
		}
	}

	@Override
	public void onStart() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23659, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Passes the inverse of the observable's has-video flag to the view.
		view.updateRecordViewStatus(!((MediaStudioVo) observable).isHasVideoInList());
	}

	@Override
	public boolean pauseRecordVideo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23677, new Class[0], Boolean.TYPE);
		if(proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (recording && !paused) {
			PatchProxyResult pauseProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23678, new Class[0], Boolean.TYPE);
			if(pauseProxyResult.isSupported) {
				return (Boolean) pauseProxyResult.result;
			} else if (recorder != null) {
				paused = true;
				//暂停背景音乐播放
				recorder.pauseBGM();
				//暂停录制
				int result = recorder.pauseRecord();
				ZLog.infoFormat("MultiCamPresenter#pauseRecord --> result:%s，parts:%s", result, getPartsPathSize());
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public void releaseRecord() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23663, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The order is preview, music, parts, listener, release. Nulling the recorder makes later
		// duration and part counts return 0.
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

	@Override
	public AspectRatio2 startCameraPreview(int previewView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(previewView)}, this, changeQuickRedirect, false, 23664, new Class[]{Integer.TYPE}, AspectRatio2.class);
		if (proxyResult.isSupported) {
			return (AspectRatio2) proxyResult.result;
		}
		if (previewStarted) {
			return selectRatioState();
		}
		recorder = TXUGCRecord.getInstance(UtilRegistry.getAppUtil().getApplicationContext());
		recorder.setVideoRecordListener(this);
		recorder.setHomeOrientation(1);
		recorder.setRenderRotation(0);
		recorder.setMute(false);
		recorder.setRecordSpeed(2);
		// Ratio 1 is written to both the recorder and ratioState, so the two agree.
		if (!ratioState.isPresetRatio()) {
			recorder.setAspectRatio(1);
			ratioState.setRatio(1);
		}

		//重置美颜
		beautyParams.beautyLevel = 4;
		beautyParams.whiteLevel = 1;
		beautyParams.ruddyLevel = 0;
		beautyParams.beautyStyle = 0;
		beautyParams.filterMixLevel = 5;
		beautyParams.bigEyeLevel = 0;
		beautyParams.faceSlimLevel = 0;
		beautyParams.noseScaleLevel = 0;
		beautyParams.chinSlimLevel = 0;
		beautyParams.faceVLevel = 0;
		beautyParams.faceShortLevel = 0;

		applyBeautyParams(beautyParams);
		//重置混响
		recorder.setReverb(0);

		TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
		config.videoResolution = 3;
		config.videoFps = 30;
		config.videoBitrate = 9600;
		config.videoGop = 3;
		config.audioSampleRate = 48000;
		config.isFront = cameraFront;
		config.needEdit = true;

		// Both limits are passed in milliseconds; for example a 3 s minimum becomes 3000.
		config.minDuration = getMinDuration();
		ZLog.traceFormat("MultiCamPresenter minDuration = %s", config.minDuration);
		config.maxDuration = getMaxDuration();
		ZLog.traceFormat("MultiCamPresenter maxDuration = %s", config.maxDuration);
		previewStarted = view.startCameraPreview(recorder, config);

		return ratioState;
	}

	/**
	 * Not recording starts a new recording, and so does a pause with zero parts. A pause with
	 * parts resumes. An active recording, or a resume with no recorder, returns false.
	 */
	@Override
	public boolean startRecordVideo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23676, new Class[0], Boolean.TYPE);
		if(proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		recordLimitReached = false;
		if (recording) {
			if (paused) {
				int partsPathSize = getPartsPathSize();
				if(partsPathSize == 0) {
					return startNewRecording();
				} else {
					PatchProxyResult resumeProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23684, new Class[0], Boolean.TYPE);
					if(resumeProxyResult.isSupported) {
						return (Boolean) resumeProxyResult.result;
					} else if (recorder != null) {
						int result = recorder.resumeRecord();
						ZLog.infoFormat("MultiCamPresenter#resumeRecord-->result = %s ", result);
						// A failed resume shows the result code in a toast and leaves paused set
						// to true, so a later call can try again.
						if (result != 0) {
							Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.a67, result), ToastStyle.YELLOW).show();
							return false;
						} else {
							paused = false;
							return true;
						}
					}
				}
			}
		} else {
			return startNewRecording();
		}
		return false;
	}

	@Override
	public void switchCamera() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23666, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The flag, the recorder and the view all switch together; an open torch is then turned
		// off by toggling it.
		cameraFront = !cameraFront;
		if (recorder != null) {
			recorder.switchCamera(cameraFront);
		}
		view.switchCamera(cameraFront);
		if(torchOpen) {
			switchTorch();
		}

	}

	/**
	 * Cycles 0 to 2, 2 to 1 and 1 to 0. In mode 3 a target of 1 becomes 0, so the cycle is 0 to 2
	 * and back to 0, and a locked pendingRatio replaces the target. The new ratio goes to both the
	 * recorder and ratioState.
	 */
	@Override
	public AspectRatio2 switchCameraRatio() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23691, new Class[0], AspectRatio2.class);
		if(proxyResult.isSupported) {
			return (AspectRatio2) proxyResult.result;
		}
		// 画幅轮换：0 -> 2 -> 1 -> 0
		int target = 0;
		int ratio = ratioState.ratio;
		if (ratio == 0) {
			target = 2;
		} else if (ratio == 2) {
			target = 1;
		}
		if (mode == 3) {
			target = target == 1 ? 0 : target;
			if (pendingRatio != -1) {
				target = pendingRatio;
			}
		}
		recorder.setAspectRatio(target);
		ratioState.setRatio(target);
		return ratioState;
	}

	@Override
	public void switchTorch() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23661, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Only the flag and the view change here; this method sends nothing to the recorder.
		torchOpen = !torchOpen;
		view.switchTorch(torchOpen);
	}

	@Override
	public void onResume() {}
}
