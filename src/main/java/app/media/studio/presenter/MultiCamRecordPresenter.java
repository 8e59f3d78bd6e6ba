/*
 * Presenter for a camera screen that records video in segments and takes still snapshots, with
 * settings read from the shared XxMediaStudioVo observable. startCameraPreview builds the
 * TXUGCRecord recorder, resets beauty defaults and passes an encoder config to the view. Once the
 * preview exists, startRecordVideo, pauseRecordVideo, dealDeleteVideoClip and dealNextStep move
 * the recording and paused flags through their states. Recorder callbacks then update the view,
 * and a completed recording is routed to a preview page. Snapshots are saved to the cache as JPEG
 * files and added to the selection, while beauty, ratio and sound-effect changes are kept in
 * fields and pushed to the recorder when it exists.
 */
package app.media.studio.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.fragment.IXxMultiCamFragmentContract;
import com.ralsavex.shortvideo.record.SoundEffectAdapterV2;
import com.ralsavex.uilib.videosettings.view2.BaseSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.ui.common.AspectRatio2;
import app.camera.presenter.ObservablePresenter;
import app.beauty.BeautyParams;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.lib.util.export.UtilExport;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.util.text.StringUtils2;
import app.shortvideo.util.VideoFileUtil2;
import app.router.RouteHelper;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the recorder's record and snapshot listener and as the settings-panel and sound-effect
 * listener, so every callback changes the same recording state.
 */
@RouteParam
public class MultiCamRecordPresenter extends ObservablePresenter implements IXxMultiCamFragmentContract.Presenter,
		TXRecordCommon.ITXVideoRecordListener, TXRecordCommon.ITXSnapshotListener, BaseSettingPanel.IOnParamsChangeListener, SoundEffectAdapterV2.ISelectSoundEffectListener {

	/**
	 * Read into config.isFront when the preview is built, and flipped by switchCamera.
	 */
	public boolean frontCamera = false;
	/**
	 * Only switchTorch changes this flag, and onPause and switchCamera call it when the torch is
	 * on, so the flag stays in step with the view.
	 */
	public boolean torchOpen = false;

	public IXxMultiCamFragmentContract.View view;

	/**
	 * Set only by a successful startRecordInternal and cleared only in dealDeleteVideoClip when
	 * all parts are removed; stopRecordInternal leaves it true.
	 */
	public boolean recording = false;
	/**
	 * Read together with recording through isRecordingActive, which is true only when recording
	 * and not paused.
	 */
	public boolean paused = false;
	/**
	 * Holds what view.startCameraPreview returned, so a preview that failed to start can be
	 * started again.
	 */
	public boolean cameraPreviewing = false;
	public String recordVideoPath;
	public String videoCoverPath;
	public String recordPartDir;
	/**
	 * Null until startCameraPreview runs and again after releaseRecord, which is why most methods
	 * check it first.
	 */
	public TXUGCRecord recorder;
	public BeautyParams beautyParams = new BeautyParams();
	/**
	 * Held in seconds, with -1 meaning not loaded yet; the getters reload from the observable
	 * whenever the value is zero or below.
	 */
	public int minDurationSec = -1;
	public int maxDurationSec = -1;
	/**
	 * Latch that lets onRecordProgress stop a take only once; startRecordVideo clears it.
	 */
	public boolean reachedMaxDuration = false;
	/**
	 * Time of the last handled completion, used by onRecordComplete to drop a repeat arriving
	 * within 1000 ms.
	 */
	public long lastRecordEventTime = 0;
	/**
	 * The value 3 changes both the ratio cycle in switchCameraRatio and which beauty params
	 * setCameraMode applies.
	 */
	public int cameraMode;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * onSnapshot removes this task from mainHandler after the snapshot file is written.
	 */
	public final Runnable snapshotTimeoutTask = new CaptureFailedRunnable(this);
	/**
	 * -1 means no locked ratio; setPendingRatio stores the current ratio here, and
	 * switchCameraRatio uses it only in camera mode 3.
	 */
	public int fixedRatioType = -1;
	/**
	 * Current ratio object; selectRatioState points it at one of the two fixed objects below, so
	 * each mode keeps its own ratio.
	 */
	public AspectRatio2 ratioState;
	public final AspectRatio2 normalRatioState = new AspectRatio2(1);
	public final AspectRatio2 fixedModeRatioState = new AspectRatio2(0);

	public MultiCamRecordPresenter(IXxMultiCamFragmentContract.View view) {
		this.view = view;
		this.ratioState = new AspectRatio2();
	}

	@Override
	public void onStart() {
		// The enabled state of the record control depends on whether the shared selection already
		// holds a video.
		view.updateRecordViewStatus(!((XxMediaStudioVo)this.observable).isHasVideoInList());
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {
		// The preview stops first, then an active take is handed to the view to pause, and a lit
		// torch is toggled off so the flag matches after resume.
		releaseCameraPreview();
		if (isRecordingActive()) {
			view.onPauseRecord();
		}
		if (torchOpen) {
			switchTorch();
		}
	}

	@Override
	public void dealNextStep() {
		// Both values are in milliseconds. With a minimum of 3 s (3000 ms) and 2500 ms recorded,
		// the toast gets 3000 / 1000 = 3 and the take is not stopped.
		if (getRecordDuration() < getMinDuration()) {
			Toaster.makeWithStyle(UtilExport.appUtil().getStringById(R.string.am5, getMinDuration() / 1000), ToastStyle.WARNING).show();
			return;
		}
		stopRecordInternal();
	}

	@Override
	public boolean startRecordVideo() {
		// Not recording means a new file; recording without a pause returns false because a take
		// is already running.
		reachedMaxDuration = false;
		if (!recording) {
			return startRecordInternal();
		}
		if (!paused) {
			return false;
		}
		// Paused with no parts left starts a new file instead of resuming an empty one.
		if (getPartsPathSize() == 0) {
			return startRecordInternal();
		}
		if (recorder == null) {
			return false;
		}
		// A nonzero result is shown in a toast with its code, and paused stays true so the user
		// can try again.
		int result = recorder.resumeRecord();
		ZLog.infoFormat("MultiCamPresenter#resumeRecord-->result = %s ", result);
		if (result != 0) {
			Toaster.makeWithStyle(UtilExport.appUtil().getStringById(R.string.a67, result), ToastStyle.FAIL).show();
			return false;
		}
		paused = false;
		return true;
	}

	@Override
	public boolean pauseRecordVideo() {
		// Pausing is idempotent: true is returned when nothing is running or the take is already
		// paused.
		if (!recording || paused) {
			return true;
		}
		if (recorder == null) {
			return false;
		}
		// paused is set before the recorder calls, and the pause result is only logged, so the
		// method reports true once a recorder exists.
		paused = true;
		recorder.pauseBGM();
		int result = recorder.pauseRecord();
		ZLog.infoFormat("MultiCamPresenter#pauseRecord --> result:%s\uff0cparts:%s", result, getPartsPathSize());
		return true;
	}

	@Override
	public boolean dealDeleteVideoClip(boolean deleteLastPart) {
		// Clips can only be deleted while nothing is running, so an active take is first handed to
		// the view to pause.
		if (isRecordingActive()) {
			view.onPauseRecord();
			return false;
		}
		// Deletion takes two steps: a call with false asks the view to mark the last part, and a
		// later call with true removes it.
		if (!deleteLastPart) {
			view.selectDeleteLastPart();
			return true;
		}
		// With one part or none, everything is dropped and both flags are cleared, so the next
		// start writes a new file. Otherwise only the last part goes and the view gets the shorter
		// duration.
		if (getPartsPathSize() <= 1) {
			recorder.getPartsManager().deleteAllParts();
			view.deleteAllParts();
			recorder.stopRecord();
			recording = false;
			paused = false;
		} else {
			recorder.getPartsManager().deleteLastPart();
			view.deleteLastPart(getRecordDuration());
		}
		return true;
	}

	@Override
	public AspectRatio2 startCameraPreview(int previewWidth) {
		// A preview that is already running is not set up again; only the ratio object for the
		// current mode is returned.
		if (cameraPreviewing) {
			return selectRatioState();
		}
		recorder = TXUGCRecord.getInstance(UtilExport.appUtil().getApplicationContext());
		recorder.setVideoRecordListener(this);
		recorder.setHomeOrientation(1);
		recorder.setRenderRotation(0);
		recorder.setMute(false);
		recorder.setRecordSpeed(2);
		final AspectRatio2 lastRatioState;
		// A ratio that is not preset is forced to 1 on both the recorder and the state; either way
		// the same ratioState object is returned.
		if (!ratioState.isPresetRatio()) {
			recorder.setAspectRatio(1);
			ratioState.setRatio(1);
			lastRatioState = ratioState;
		} else {
			lastRatioState = ratioState;
		}
		// Beauty defaults are written back each time the preview starts, replacing values set
		// earlier from the panel.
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
		recorder.setReverb(0);
		final TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
		config.videoResolution = ((XxMediaStudioVo)this.observable).getResolution();
		config.videoFps = 30;
		// Only-video selection records at a bitrate of 1500 with editing off; any other case uses
		// 9600 with editing on.
		config.videoBitrate = ((XxMediaStudioVo)this.observable).isOnlySelectVideos() ? 1500 : 9600;
		config.videoGop = 3;
		config.audioSampleRate = 48000;
		config.isFront = frontCamera;
		config.needEdit = !((XxMediaStudioVo)this.observable).isOnlySelectVideos();
		// Both limits go to the recorder in milliseconds, from the getters below.
		config.minDuration = getMinDuration();
		ZLog.traceFormat("MultiCamPresenter minDuration = %s", config.minDuration);
		config.maxDuration = getMaxDuration();
		ZLog.traceFormat("MultiCamPresenter maxDuration = %s", config.maxDuration);
		cameraPreviewing = view.startCameraPreview(recorder, config);
		return lastRatioState;
	}

	@Override
	public void releaseRecord() {
		// The preview stops before release, and the listener is detached first, so the recorder no
		// longer calls back into this presenter. Clearing recorder makes later calls see no
		// recorder.
		releaseCameraPreview();
		if (recorder != null) {
			recorder.stopBGM();
			recorder.getPartsManager().deleteAllParts();
			recorder.setVideoRecordListener(null);
			recorder.release();
			recorder = null;
		}
		this.cameraPreviewing = false;
	}

	public boolean canSelectVideo() {
		return ((XxMediaStudioVo)this.observable).getCanSelectVideoCount() > 0;
	}

	public boolean canSelectPicture() {
		return ((XxMediaStudioVo)this.observable).getCanSelectPicCount() > 0;
	}

	@Override
	public boolean accept(@Nullable BaseItem info) {
		// Every item is accepted; onAccepted does the filtering.
		return true;
	}

	@Override
	public void onAccepted(@Nullable BaseItem info) {
		// A null item, view or observable means the view is left unchanged.
		IndexedItem cInfo = (IndexedItem) info;
		if (view != null && observable != null && (cInfo != null)) {
			view.updateRecordViewStatus(((XxMediaStudioVo)this.observable).isHasVideoInList());
			List<ImageViewVo> imageVos = ((XxMediaStudioVo)this.observable).getSelectedImageVos();
			view.refreshSelectedPictureBtnStatus(imageVos);
		}
	}

	@Override
	public int getMaxDuration() {
		// The seconds value is loaded once and cached; an observable value of 60 gives 60000 ms.
		if (maxDurationSec <= 0) {
			maxDurationSec = ((XxMediaStudioVo)this.observable).getVideoMaxDuration();
		}
		return maxDurationSec * 1000;
	}

	@Override
	public int getMinDuration() {
		if (minDurationSec <= 0) {
			minDurationSec = ((XxMediaStudioVo)this.observable).getVideoMinDuration();
		}
		return minDurationSec * 1000;
	}

	@Override
	public String getRecordBtnDesc() {
		// Returns an empty string in place of a null or empty description.
		if (!TextUtils.isEmpty(((XxMediaStudioVo)this.observable).getRecordVideoBtnDesc())){
			return ((XxMediaStudioVo)this.observable).getRecordVideoBtnDesc();
		}
		return "";
	}

	public final boolean isRecordingActive() {
		return recording && !paused;
	}

	@Override
	public AspectRatio2 switchCameraRatio() {
		// Cycle the ratio: 0 -> 2 -> 1 -> 0
		final int currentRatio = ratioState.ratio;
		int ratio = 2;
		if (currentRatio != 0) {
			if (currentRatio == 2) {
				ratio = 1;
			} else {
				ratio = 0;
			}
		}
		// Camera mode 3 skips ratio 1, so the cycle becomes 0 -> 2 -> 0, and a locked
		// fixedRatioType overrides the cycle entirely.
		if (this.cameraMode == 3) {
			if (ratio == 1) {
				ratio = 0;
			}
			ratio = fixedRatioType == -1 ? ratio : fixedRatioType;
		}
		recorder.setAspectRatio(ratio);
		ratioState.setRatio(ratio);
		return ratioState;
	}

	@Override
	public void onRecordEvent(int event, Bundle param) {
		ZLog.infoFormat("MultiCamPresenter#onRecordEvent-->event:%s,param:%s", event, param);
		// Only event codes 1 and 3 reach the view or a toast; any other event is only logged.
		if (event == 1) {
			view.clipComplete();
		} else if (event == 3) {
			Toaster.makeWithStyle(UtilExport.appUtil().getStringById(R.string.a65), ToastStyle.FAIL).show();
		}
	}

	@Override
	public void onRecordProgress(long milliSecond) {
		// Progress is compared in milliseconds against getMaxDuration. The first report at or past
		// the limit stops the take and resets the record UI; later reports change nothing, and the
		// time label is not updated past the limit.
		if (milliSecond >= getMaxDuration()) {
			if (!reachedMaxDuration) {
				reachedMaxDuration = true;
				stopRecordInternal();
				view.switchRecordVideoUI(false);
			}
		} else {
			view.setRecordingTime(milliSecond);
		}
	}

	@Override
	public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
		String msg = StringUtils2.newBuilderWithString("code:").append(result.retCode).append(",descMsg:").append(result.descMsg).toString();
		// Ignore a repeated completion within one second
		if (Math.abs(System.currentTimeMillis() - lastRecordEventTime) < 1000) {
			// The busy overlay set by stopRecordInternal is cleared even for a dropped repeat, so
			// it cannot stay on screen.
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			return;
		}
		lastRecordEventTime = System.currentTimeMillis();

		// The take is marked paused while recording stays true, so the parts still count for the
		// back press and for later starts.
		paused = true;
		view.setRecordingTime(getRecordDuration());
		// A negative retCode counts as failure; zero or above builds a video item and opens a
		// preview page.
		if (result.retCode < 0) {
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			Toaster.makeWithStyle(UtilExport.appUtil().getStringById(R.string.a61, result.retCode, result.descMsg), ToastStyle.FAIL).show();
		} else {
			if (view.getBaseFragment() != null) {
				view.getBaseFragment().setOnBusy(false);
			}
			ImageViewVo imageVo = new ImageViewVo();
			imageVo.setType("video");
			imageVo.setActualPath(result.videoPath);
			imageVo.setThumbnailPath(result.coverPath);
			imageVo.setDuringTime(getRecordDuration());
			imageVo.setCreateTime(System.currentTimeMillis());
			imageVo.setFromMediaStore("0");
			// The file length is stored as a decimal string, for example "1048576".
			imageVo.setVideoSize(new File(result.videoPath).length() + "");
			XxMediaStudioVo data = (XxMediaStudioVo)this.observable;
			// Flat key/value list: page and 3, then fromOrder (1 when only videos are selected)
			// and operationType when data exists.
			ArrayList extraLegoParms = new ArrayList();
			extraLegoParms.add("page");
			extraLegoParms.add("3");
			if (data != null) {
				extraLegoParms.add("fromOrder");
				extraLegoParms.add(data.isOnlySelectVideos() ? "1" : "0");
				extraLegoParms.add("operationType");
				extraLegoParms.add(data.getOperationType());
			}
			// Only-video selection goes to the confirm page with the resolution. Otherwise the
			// simple preview page also gets the aspect ratio and publish chain id. Both pages are
			// opened from the fragment with request code 100.
			if (((XxMediaStudioVo)this.observable).isOnlySelectVideos()) {
				RouteBus bus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("confirmVideoPreview")
						.setAction("jump")
						.putParcelable("imageVo", imageVo).putInt("resolution", ((XxMediaStudioVo) this.observable).getResolution())
						.putString("videoFromSource", "videoFromRecord")
						.putSerializable("extraLegoParams", extraLegoParms);
				bus.requestCode = 100;
				bus.jump2(view.getBaseFragment());
			} else {
				RouteBus bus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("simpleVideoPreview")
						.setAction("jump")
						.putParcelable("imageVo", imageVo)
						.putString("videoFromSource", "videoFromRecord")
						.putInt("resolution", ((XxMediaStudioVo) this.observable).getResolution())
						.putInt("aspectRatio", ratioState.ratio)
						.putString("publishChainId", ((XxMediaStudioVo) this.observable).getPublishChainId())
						.putSerializable("extraLegoParams", extraLegoParms);
				bus.requestCode = 100;
				bus.jump2(view.getBaseFragment());
			}
		}
		// The event is logged for both outcomes, with result set to success for retCode of zero or
		// above.
		LegoLogger.logEvent("newPhotoAlbum", "generateVideoFail", "msg", msg, "result", (result.retCode >= 0) ? "success" : "fail");
	}

	public final boolean startRecordInternal() {
		if (recorder == null) {
			return false;
		}
		// One timestamp names both the video and the cover file, so the two paths match.
		long nowTime = System.currentTimeMillis();
		recordVideoPath = VideoFileUtil2.getRecordPath(nowTime);
		videoCoverPath = VideoFileUtil2.getCoverPath(nowTime, "record");
		recordPartDir = VideoFileUtil2.getPartsDir();
		// Old parts are cleared before starting, so a new take does not mix with segments from an
		// earlier one.
		recorder.getPartsManager().deleteAllParts();
		int result = recorder.startRecord(recordVideoPath, recordPartDir, videoCoverPath);
		ZLog.infoFormat("MultiCamPresenter#startRecord-->result = %s , recordVideoFile = %s , videoCoverFile = %s , recordPartDir = %s", result, recordVideoPath, videoCoverPath, recordPartDir);
		// A nonzero result returns false and leaves both flags as they were.
		if (result != 0) {
			return false;
		}
		recording = true;
		paused = false;
		return true;
	}

	/**
	 * Does nothing unless recording. It shows a busy overlay that onRecordComplete clears, and it
	 * resets paused but leaves recording set.
	 */
	public final void stopRecordInternal() {
		if (!recording) {
			return;
		}
		ZLog.info("MultiCamPresenter#stopRecord");
		if (view.getBaseFragment() != null) {
			view.getBaseFragment().setOnBusyWithString(true, "视频处理中", false);
		}
		if (recorder != null) {
			recorder.stopBGM();
			int result = recorder.stopRecord();
			ZLog.infoFormat("MultiCamPresenter#stopRecord-->result:%s", result);
		}
		paused = false;
	}

	@Override
	public boolean isCameraFront() {
		return frontCamera;
	}

	@Override
	public boolean isTorchOpen() {
		return torchOpen;
	}

	public final void releaseCameraPreview() {
		// Without a recorder, cameraPreviewing is left as it was.
		if (recorder != null) {
			recorder.setVideoProcessListener(null);
			recorder.stopCameraPreview();
			recorder.pauseBGM();
			cameraPreviewing = false;
		}
	}

	@Override
	public void switchCamera() {
		// The flag flips even without a recorder, so the view and the next preview config still
		// follow it. A lit torch is then toggled off.
		frontCamera = !frontCamera;
		if (recorder != null) {
			recorder.switchCamera(frontCamera);
		}
		view.switchCamera(frontCamera);
		if (torchOpen) {
			switchTorch();
		}
	}

	@Override
	public void switchTorch() {
		torchOpen = !torchOpen;
		view.switchTorch(torchOpen);
	}

	@Override
	public long getRecordDuration() {
		// The parts total is capped at the maximum: 60400 ms against a 60000 ms limit returns
		// 60000.
		final long duration = (recorder == null) ? 0 : recorder.getPartsManager().getDuration();
		ZLog.traceFormat("MultiCamPresenter getRecordDuration = %s", duration);
		if (duration > getMaxDuration()) {
			return getMaxDuration();
		}
		return duration;
	}

	@Override
	public void onBackPressedDispatch() {
		// An active take is paused and the exit dialog shown; a stopped or paused take with parts
		// also shows the dialog; with nothing recorded the activity finishes at once.
		boolean shouldHandle = false;
		if (isRecordingActive()) {
			view.onPauseRecord();
			shouldHandle = true;
		} else {
			shouldHandle = getPartsPathSize() > 0;
		}
		if (shouldHandle) {
			showSelectExitDialog();
		} else {
			view.getMediaStudioActivity().finish();
		}
	}

	@Override
	public int getPartsPathSize() {
		// Returns 0 when there is no recorder, so callers need no null check.
		return recorder != null ? recorder.getPartsManager().getPartsPathList().size() : 0;
	}

	@Override
	public void onSelectVoiceChange(int effectId, int voiceType) {
		if (recorder != null) {
			// effectId goes to the recorder; voiceType is only the tracked list position.
			recorder.setVoiceChangerType(effectId);
		}
		view.traceLego("soundEffectItemClick", "soundEffect", "0", "position", String.valueOf(voiceType));
	}

	@Override
	public void onSelectReverb(int effectId, int reverbType) {
		if (recorder != null) {
			recorder.setReverb(effectId);
		}
		view.traceLego("soundEffectItemClick", "soundEffect", "1", "position", String.valueOf(reverbType));
	}

	@Override
	public void onSnapshot(final Bitmap bitmap) {
		// The JPEG is written at quality 100 into a subfolder of the cache. A failed compress or
		// an exception returns before the UI step and before snapshotTimeoutTask is removed.
		File systemCameraFile = new File(AppHelper.getCacheDirPath(), "ralsavex");
		FileUtil2.createDirectory(systemCameraFile);
		File cameraFile = getUniqueImageFileName(systemCameraFile);
		File file = cameraFile;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(cameraFile);
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				return;
			}
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			if (fos != null)
				FileUtil2.closeQuietly(fos);
		}
		String filePath = file.getPath();
		// The media-scanner broadcast is sent with the written path.
		scanMediaFile(filePath);

		final Activity activity = view.getMediaStudioActivity();
		if (activity != null) {
			// The selection and busy state are changed on the UI thread. When the picture limit is
			// reached, the file stays on disk but is not added.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					view.setOnBusy(false, false);

					if (!checkPictureLimit()) {
						return;
					}
					ImageViewVo vo = new ImageViewVo();
					vo.setFromMediaStore("0");
					vo.setCreateTime(System.currentTimeMillis());
					vo.setActualPath(file.getPath());
					((XxMediaStudioVo) MultiCamRecordPresenter.this.observable).addSelectedLocalImage(vo, "snapshot", 1);
				}
			});
		}
		mainHandler.removeCallbacks(snapshotTimeoutTask);
	}

	public final boolean checkPictureLimit() {
		if (!canSelectPicture()) {
			String tip = ((XxMediaStudioVo)this.observable).getMaxPictureLimitTip();
			// A non-empty custom tip from the observable wins; otherwise the default text is
			// formatted with the image limit.
			Toaster.makeWithStyle(UtilExport.stringUtil().isEmpty(tip, true) ? String.format(UtilExport.appUtil().getStringById(R.string.app), ((XxMediaStudioVo)this.observable).getImageLimit()) : tip, ToastStyle.NOTICE).show();
			return false;
		}
		return true;
	}

	private File getUniqueImageFileName(File parent) {
		// The name is IMG_<timestamp>.jpeg; if that exists, _1, _2 and so on are tried until a
		// free name is found, so two shots in one second do not overwrite each other.
		String timeStamp = StringUtils2.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
		String imageFileName = StringUtils2.concatTwo("IMG_", timeStamp);
		File imageFile = new File(parent, StringUtils2.concatTwo(imageFileName, ".jpeg"));
		for (int i = 1; imageFile.exists(); i ++) {
			imageFile = new File(parent, imageFileName + "_" + i + ".jpeg");
		}
		return imageFile;
	}

	private void scanMediaFile(String path) {
		try {
			AppHelper.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void applyBeautyParams(BeautyParams params) {
		// A null argument applies a fresh BeautyParams, which is how setCameraMode resets effects.
		if (params == null) {
			params = new BeautyParams();
		}

		if (recorder != null) {
			recorder.setBeautyDepth(params.beautyStyle, params.beautyLevel, params.whiteLevel, params.ruddyLevel);
			recorder.setFaceScaleLevel(params.faceSlimLevel);
			recorder.setEyeScaleLevel(params.bigEyeLevel);
			// Panel levels are tenths: a filterMixLevel of 5 becomes 0.5f.
			recorder.setSpecialRatio(params.filterMixLevel / 10.f);
			recorder.setFilter(params.filterBmp);
			recorder.setGreenScreenFile(params.greenFile, true);
			recorder.setMotionTmpl(params.motionTmplPath);
			recorder.setFaceShortLevel(params.faceShortLevel);
			recorder.setFaceVLevel(params.faceVLevel);
			recorder.setChinLevel(params.chinSlimLevel);
			recorder.setNoseSlimLevel(params.noseScaleLevel);
		}
	}

	public void setCameraMode(int cameraMode) {
		this.cameraMode = cameraMode;
		// Mode 3 re-applies the stored panel values; any other mode applies defaults but keeps
		// beautyParams for later.
		applyBeautyParams(cameraMode == 3 ? beautyParams : null);
	}

	@Override
	public void onPanelItemClick(int index) {
		if (index == 1) {
			// Filter clicks report status 0 before any part exists and 1 after.
			view.traceLego("filterItemClick", "status", getPartsPathSize() == 0 ? "0" : "1");
		} else if (index == 2) {
			view.traceLego("beautifyItemClick");
		}
	}

	@Override
	public void onBeautyParamsChange(BeautyParams params, int keyCode) {
		// Each key copies one field into beautyParams and pushes only that setting. Keys 1, 2 and
		// 10 resend setBeautyDepth with all four stored values so the others are kept. Unlisted
		// keys only log.
		switch (keyCode) {
			case 1:
				beautyParams.beautyLevel = params.beautyLevel;
				beautyParams.beautyStyle = params.beautyStyle;
				if (recorder != null) {
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;
			case 2:
				beautyParams.whiteLevel = params.whiteLevel;
				if (recorder != null) {
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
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
					recorder.setSpecialRatio(params.filterMixLevel / 10.f);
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
					recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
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
		ZLog.infoFormat("TencentRecordPresenter#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", keyCode, beautyParams.toString());
	}

	public String getRecordSource4() {
		String source = ((XxMediaStudioVo) this.observable).getRecordSource();
		// A blank record source falls back to "1".
		return UtilExport.stringUtil().isEmpty(source, true) ? "1" : source;
	}

	public void setPendingRatio(boolean selected) {
		// Locks the current ratio for mode 3, or releases the lock with -1.
		fixedRatioType = selected ? ratioState.ratio : -1;
	}

	public AspectRatio2 selectRatioState() {
		// switchCameraRatio changes whichever object is current, so the two mode objects keep
		// separate ratios.
		this.ratioState = cameraMode == 3 ? fixedModeRatioState : normalRatioState;
		return this.ratioState;
	}

	private void showSelectExitDialog() {
		// Without an activity no dialog is shown and the back press does nothing further.
		if (view.getMediaStudioActivity() == null) {
			return;
		}
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftAndRightTwoBtnType";
		ArgsBuilder argsBuilder = new ArgsBuilder();
		argsBuilder.title = UtilExport.appUtil().getStringById(R.string.a3x);
		argsBuilder.items = new String[]{UtilExport.appUtil().getStringById(R.string.bfv), UtilExport.appUtil().getStringById(R.string.bfx)};
		launcher.params = argsBuilder;
		// The dialog ignores outside touches and shows a mask, so the user must pick one of the
		// two items.
		boolean canceledOnTouch = false;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.canceledOnTouch = canceledOnTouch;
		dialogConfig.showMask = true;
		dialogConfig.type = 0;
		launcher.config = dialogConfig;
		launcher.callback = new ActivityFinishCallback(this);
		launcher.show(view.getMediaStudioActivity().getSupportFragmentManager());
	}
}
