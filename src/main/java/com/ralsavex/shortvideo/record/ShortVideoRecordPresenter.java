/*
 * Drives a short-video recording screen on top of the TXUGCRecord SDK, keeping the recording state
 * and telling the view what to show. onCreate injects route parameters such as the duration
 * limits, topic, title and pack-sale flags, and passes some of them into PublishStats. Once both
 * permissions are granted, onResume calls checkSpecialInfoPopup, which starts the preview and may
 * show the pack-sale popup. The recording and paused flags form a small state machine:
 * switchRecord starts, pauses or resumes, and stopRecording is reached from the next-step action
 * or when progress hits the maximum duration. The SDK then calls onRecordComplete, which routes
 * the finished video to the editor page.
 */
package com.ralsavex.shortvideo.record;

import app.beauty.BeautyParams;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.publish.utils.SpecialInfoPopupCacheManager;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.permission.SystemPermissionChecker;
import app.router.RouteHelper;
import app.module.shortvideo.R;
import app.shortvideo.publish.popup.CachedPopupLoader;
import app.shortvideo.publish.popup.SpecialInfoLoadSubscriber;
import app.core.shortvideo.record.PublishStats;
import app.core.shortvideo.record.RecordFinishCallback;
import app.shortvideo.util.VideoFileUtil2;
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
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Tencent 录制逻辑处理层
 *
 */

@RouteParam
public class ShortVideoRecordPresenter implements IShortVideoRecordContract.IShortVideoRecordPresenter, Parcelable,
		TXRecordCommon.ITXVideoRecordListener,
		BaseSettingPanel.IOnParamsChangeListener, SoundEffectAdapter.ISelectSoundEffectListener {

	/**
	 * SDK recorder. It is null until startCameraPreview obtains it and null again after
	 * releaseRecord, so every use checks for null first.
	 */
	public TXUGCRecord ugcRecord;
	/**
	 * View contract. Most methods dereference it without a null check, so it must be set before
	 * any lifecycle or user call.
	 */
	public IShortVideoRecordContract.IShortVideoRecordView recordView;

	/**
	 * 最小录制时间
	 */
	@RouteParam(name = "record_config_min_duration")
	private int mMinDuration = 3000;
	/**
	 * 最大录制时间
	 */
	@RouteParam(name = "record_config_max_duration")
	private int mMaxDuration = 15 * 1000;


	/**
	 * control
	 */
	public boolean frontCamera = false;
	public boolean torchOn = false;
	/**
	 * recording stays true from a successful startRecording until deleteLastPart removes the last
	 * part. paused marks a pause inside that session, and isRecording needs recording true and
	 * paused false.
	 */
	public boolean recording = false;
	public boolean paused = false;
	/**
	 * Guards startCameraPreview against running twice. stopCameraPreview and releaseRecord clear
	 * it.
	 */
	public boolean previewStarted = false;
	/**
	 * Current beauty state. It is reset to fixed defaults on each preview start, updated one key
	 * at a time by onBeautyParamsChange, and read in onRecordComplete to report filter and beauty
	 * use.
	 */
	public BeautyParams beautyParams = new BeautyParams();
	/**
	 * store
	 */
	public boolean pendingStop = false;
	/**
	 * startRecording sets these three paths together from one timestamp, and they survive
	 * parceling.
	 */
	public String videoPath;
	public String coverPath;
	public String partsDir;

	/**
	 * 是否显示话题
	 */
	@RouteParam(name = "showTopic")
	private boolean isShowTopic = false;

	/**
	 * 是否为套装售卖
	 */
	@RouteParam(name = "isPackSell")
	private int showPackDialog = 0;

	/**
	 * 套装售卖类型
	 */
	@RouteParam(name = "publishPackSaleType")
	private int publishPackSaleType;

	/**
	 * topicInfo
	 */
	@RouteParam(name = "topic")
	private String topic;

	/**
	 * 视频发布类型
	 */
	@RouteParam(name = "videoType")
	private int videoType = 1;

	/**
	 * 标题
	 */
	@RouteParam(name = "title")
	private String title;

	/**
	 * 是否显示介绍引导，仅在 videoType 为 2 时生效
	 */
	@RouteParam(name = "showIntroduceGuide")
	private int showIntroduceGuide;

	/**
	 * topicId信息
	 */
	@RouteParam(name = "topicId")
	private String topicId;

	/**
	 * 来源,发布统计用
	 */
	@RouteParam(name = "fromSource")
	private String fromSource;
	/**
	 * 是否来源于弹窗，发布统计用
	 */
	@RouteParam(name = "recordFromPop")
	private boolean fromPop;

	/**
	 * Reads two bytes and then three strings, in exactly the order writeToParcel writes them.
	 * Route parameters and the recording flags keep their field defaults until onCreate injects
	 * them.
	 */
	public ShortVideoRecordPresenter(Parcel in) {
		frontCamera = in.readByte() != 0;
		torchOn = in.readByte() != 0;
		videoPath = in.readString();
		coverPath = in.readString();
		partsDir = in.readString();
	}

	/**
	 * Leaves every field at its declared default until onCreate injects the route parameters.
	 */
	public ShortVideoRecordPresenter() {
	}

	/**
	 * 展示套装售卖信息弹窗
	 */
	@Override
	public void showSpecialInfoDialog() {

		// Without an activity there is no fragment manager to show the dialog on, so nothing is
		// loaded.
		if (null == recordView.getBaseActivity()) {
			return;
		}
		SpecialInfoPopupCacheManager cacheManager = SpecialInfoPopupCacheManager.getInstance();
		// Receives the loaded popup data, shows it as a non-cancelable dialog, and then records
		// that the dialog was shown.
		SpecialInfoPopupCacheManager.ILoadSpecialInfoPopupListener specialInfoPopupListener = new SpecialInfoPopupCacheManager.ILoadSpecialInfoPopupListener() {
			@Override
			public void loadVideoDetailMoreNotify(SpecialInfoPopupVo specialInfoPopupVo) {

				DialogLauncher launcher = DialogLauncher.create();
				launcher.token = "packSaleInfoDialog";
				ArgsBuilder args = new ArgsBuilder<>();
				args.data = specialInfoPopupVo;
				launcher.params = args;
				DialogConfig config = new DialogConfig();
				config.canceledOnTouch = false;
				config.type = 0;
				launcher.config = config;
				launcher.callback = new DialogCallback() {
					@Override
					public void callback(DialogResult result) {
						super.callback(result);
						// Only code 1002 is tracked as a guide click. A null result is ignored.
						if (result != null && result.code == 1002) {
							PublishStats.trackEvent("liteVideoRecord", "packSellGuideClick");
						}
					}
				};
				launcher.show(recordView.getBaseActivity().getSupportFragmentManager());
				// Once this flag is stored, later calls to checkSpecialInfoPopup skip the dialog
				// and only show the publish-rule icon.
				UtilExport.SP.setBoolean("ShowSpecialInfoDialog", true);
				recordView.showPublishRuleIcon();
			}
		};
		// 后台加载弹窗数据，主线程回调
		Observable.just("")
				.map(new CachedPopupLoader(cacheManager))
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SpecialInfoLoadSubscriber(cacheManager, specialInfoPopupListener));
	}

	/**
	 * Always starts the preview first, which does nothing if it is already running, and only then
	 * handles pack-sale mode. For example, isPackSell 1 with the stored flag false shows the
	 * dialog, the flag true shows only the rule icon, and isPackSell 0 does nothing beyond the
	 * preview.
	 */
	public final void checkSpecialInfoPopup() {
		startCameraPreview();
		if (this.isPackSaleType()) {
			if (!UtilExport.SP.getBoolean("ShowSpecialInfoDialog", false) && recordView.getBaseActivity() != null) {
				showSpecialInfoDialog();
			} else {
				recordView.showPublishRuleIcon();
			}
		}
	}

	@Override
	public int getShowPackDialog() {
		return showPackDialog;
	}

	@Override
	public boolean isPackSaleType() {
		// Only the exact value 1 counts as pack-sale. The default 0 and any other value do not.
		return showPackDialog == 1;
	}

	@Override
	public int getPublishPackSaleType() {
		return publishPackSaleType;
	}

	@Override
	public String getTopicInfo() {
		// The topic is exposed only when the showTopic route parameter is true, otherwise null.
		// getTopic returns the raw value regardless.
		if (this.isShowTopic) {
			return this.topic;
		} else {
			return null;
		}
	}

	public int getVideoType() {
		return this.videoType;
	}

	public String getTitle() {
		return title;
	}

	public String getTopic() {
		return topic;
	}

	@Override
	public boolean isShowIntroduceGuide() {
		// Both conditions must hold. videoType 1 with showIntroduceGuide 1 gives false.
		return videoType == 2 && showIntroduceGuide == 1;
	}

	/**
	 * Rebuilds the presenter through the Parcel constructor, so only camera, torch and path state
	 * is carried over.
	 */
	public static final Creator<ShortVideoRecordPresenter> CREATOR = new Creator<ShortVideoRecordPresenter>() {
		@Override
		public ShortVideoRecordPresenter createFromParcel(Parcel in) {
			return new ShortVideoRecordPresenter(in);
		}

		@Override
		public ShortVideoRecordPresenter[] newArray(int size) {
			return new ShortVideoRecordPresenter[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the Parcel constructor. A new field has to be added in both places
		// in the same position.
		dest.writeByte((byte) (frontCamera ? 1 : 0));
		dest.writeByte((byte) (torchOn ? 1 : 0));
		dest.writeString(videoPath);
		dest.writeString(coverPath);
		dest.writeString(partsDir);
	}


	@Override
	public void onPause() {
		// Stops the preview and pauses an active recording so the session can resume later. If the
		// torch is on, it is toggled off through switchTorch so that both torchOn and the view end
		// in the off state.
		stopCameraPreview();
		if (isRecording()) {
			pauseRecording();
		}
		if (torchOn) {
			switchTorch();
		}
	}

	@Override
	public void onResume() {
		// 相机与麦克风权限都已授予时才开启预览
		SystemPermissionChecker checker = SystemPermissionChecker.INSTANCE;
		FragmentActivity baseActivity = recordView.getBaseActivity();
		UsageScene shortVideo = ZZPermissions.Scenes.shortVideo;
		// Both the camera and microphone permissions must be granted under the short-video scene.
		// If either is missing, the preview is not started, because checkSpecialInfoPopup is what
		// starts it.
		boolean cameraGranted = checker.isPermissionGranted(baseActivity, shortVideo.sceneId, "android.permission.CAMERA");
		if (checker.isPermissionGranted(recordView.getBaseActivity(), shortVideo.sceneId, "android.permission.RECORD_AUDIO") && cameraGranted) {
			checkSpecialInfoPopup();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection must run before the PublishStats assignments below, which read the injected
		// fields. The log then shows the effective duration limits.
		RouteHelper.injectParams(this, savedInstanceState);
		PublishStats.videoSource = "record";
		PublishStats.fromSource = fromSource;
		PublishStats.fromPop = fromPop;
		PublishStats.topicId = topicId;
		ZLog.infoFormat("TencentRecordPresenter#onCreate--->mMinDuration = %s, mMaxDuration = %s", mMinDuration, mMaxDuration);
	}

	@Override
	public void releaseRecord() {
		// Stops the preview, then stops background music, deletes every recorded part and releases
		// the SDK instance. Nulling the field makes the duration and part getters return 0, and
		// makes the next startCameraPreview fetch a new instance.
		stopCameraPreview();
		if (ugcRecord != null) {
			ugcRecord.stopBGM();
			ugcRecord.getPartsManager().deleteAllParts();
			ugcRecord.release();
			ugcRecord = null;
		}
		// Reset even when there was no recorder, so a later startCameraPreview is not blocked.
		previewStarted = false;
	}

	/**
	 * Detaching both listeners first means no progress or completion callbacks arrive while the
	 * preview is stopped. The instance itself is kept so the preview can start again.
	 */
	public final void stopCameraPreview() {
		if (ugcRecord != null) {
			ugcRecord.setVideoProcessListener(null);
			ugcRecord.setVideoRecordListener(null);
			ugcRecord.stopCameraPreview();
			previewStarted = false;
			ugcRecord.pauseBGM();
		}
	}

	@Override
	public boolean isTorchOpen() {
		return torchOn;
	}

	@Override
	public boolean isCameraFront() {
		return frontCamera;
	}

	@Override
	public void startCameraPreview() {
		// A repeated call returns here, so it neither re-registers the listener nor resets the
		// beauty parameters.
		if (previewStarted) {
			return;
		}
		previewStarted = true;
		ugcRecord = TXUGCRecord.getInstance(UtilExport.app().getApplicationContext());
		ugcRecord.setVideoRecordListener(this);
		ugcRecord.setHomeOrientation(1);
		ugcRecord.setRenderRotation(0);

		// Resolution, frame rate, GOP, bitrate and sample rate are fixed here. Camera direction
		// follows frontCamera, and the duration limits come from the route parameters.
		TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
		config.videoResolution = 3;
		//设置视频帧率
		config.videoFps = 30;
		//设置视频关键帧间隔
		config.videoGop = 3;
		config.videoBitrate = 9600;
		//设置音频采样率
		config.audioSampleRate = 48000;
		// 设置摄像头方向
		config.isFront = isCameraFront();
		config.needEdit = true;
		// 设置最小时长和最大时长
		config.minDuration = this.mMinDuration;
		// Defaults to 15000 ms unless the route supplies record_config_max_duration.
		config.maxDuration = this.mMaxDuration;

		config.touchFocus = true;
		ugcRecord.setRecordSpeed(2);
		// The view receives both the recorder and this config and performs the actual preview
		// start.
		recordView.startCameraPreview(ugcRecord, config);

		// 设置预览比例
		ugcRecord.setAspectRatio(0);

		ugcRecord.setMute(false);
		// These defaults overwrite any earlier beauty choices each time the preview starts. Each
		// stored value is then pushed to the SDK below.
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
		ugcRecord.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
		ugcRecord.setFaceScaleLevel(beautyParams.faceSlimLevel);
		ugcRecord.setEyeScaleLevel(beautyParams.bigEyeLevel);
		// The mix level is stored as an integer and scaled to a ratio, so the default 5 becomes
		// 0.5f.
		ugcRecord.setSpecialRatio(((float) beautyParams.filterMixLevel) / 10.f);
		ugcRecord.setFilter(beautyParams.filterBmp);
		ugcRecord.setGreenScreenFile(beautyParams.greenFile, true);
		ugcRecord.setMotionTmpl(beautyParams.motionTmplPath);
		ugcRecord.setFaceShortLevel(beautyParams.faceShortLevel);
		ugcRecord.setFaceVLevel(beautyParams.faceVLevel);
		ugcRecord.setChinLevel(beautyParams.chinSlimLevel);
		ugcRecord.setNoseSlimLevel(beautyParams.noseScaleLevel);

	}

	@Override
	public long getRecordDuration() {
		// Takes the total part duration from the SDK and clamps it to the maximum. For example,
		// parts totaling 15200 ms with a 15000 ms maximum report 15000, and there are 0 ms when
		// there is no recorder.
		long duration = ugcRecord == null ? 0 : ugcRecord.getPartsManager().getDuration();
		return duration > mMaxDuration ? mMaxDuration : duration;
	}

	@Override
	public int getMinDuration() {
		return mMinDuration;
	}

	@Override
	public int getMaxDuration() {
		return mMaxDuration;
	}

	@Override
	public int getPartsPathSize() {
		// Part count from the SDK's path list, or 0 without a recorder. switchRecord,
		// deleteLastPart and back handling all branch on this value.
		return ugcRecord == null ? 0 : ugcRecord.getPartsManager().getPartsPathList().size();
	}

	@Override
	public void switchTorch() {
		// Only flips the flag and tells the view. The recorder is not called here.
		torchOn = !torchOn;
		recordView.switchTorch(torchOn);
	}

	@Override
	public void switchCamera() {
		// Flips the direction, applies it to the recorder if one exists, and updates the view. A
		// torch that was on is then turned off.
		frontCamera = !frontCamera;
		if (ugcRecord != null) {
			ugcRecord.switchCamera(frontCamera);
		}
		recordView.switchCamera(frontCamera);
		if (isTorchOpen()) {
			switchTorch();
		}
	}

	@Override
	public boolean switchRecord() {
		// Clearing pendingStop lets a later progress tick at the maximum stop the recording again.
		// Not recording starts, recording unpaused pauses, and paused resumes, or starts fresh if
		// no parts remain.
		pendingStop = false;
		if (recording) {
			if (paused) {
				if (getPartsPathSize() == 0) {
					return startRecording();
				} else {
					return resumeRecording();
				}
			} else {
				return pauseRecording();
			}
		} else {
			return startRecording();
		}
	}

	/**
	 * Returns false without a recorder. Otherwise it builds new paths and deletes any earlier
	 * parts, so each session begins empty.
	 */
	public final boolean startRecording() {
		if (ugcRecord == null) {
			return false;
		}
		{
			// The video and cover paths share one timestamp.
			long  time  =  System.currentTimeMillis();
			videoPath = VideoFileUtil2.getRecordPath(time);
			coverPath = VideoFileUtil2.getCoverPath(time, "record");
			partsDir = VideoFileUtil2.getPartsDir();
		}
		ugcRecord.getPartsManager().deleteAllParts();

		int result = ugcRecord.startRecord(videoPath ,partsDir, coverPath);
		PublishStats.trackEvent("liteVideoRecord", "startRecordResult", "result", String.valueOf(result));
		ZLog.infoFormat("ShortVideoRecordPresenter#startRecord-->result:%s,videoPath:%s", result, videoPath);
		// A non-zero SDK result is a failure. The button returns to its paused look, and recording
		// and paused are left unchanged.
		if (result != 0) {
			recordView.pauseRecordBtnStatus();
			return false;
		} else {
			recordView.changeRecordStatus(1, getPartsPathSize());
			recording = true;
			paused = false;
		}
		return true;
	}

	public final boolean pauseRecording() {
		if (ugcRecord == null) {
			return false;
		}

		// paused is set before calling the SDK, and the method returns true whatever pauseRecord
		// returns. That result is only tracked and logged.
		paused = true;
		// 暂停BGM
		ugcRecord.pauseBGM();
		// 暂停录制
		int result = ugcRecord.pauseRecord();
		PublishStats.trackEvent("liteVideoRecord", "pauseRecordResult", "result", String.valueOf(result));
		ZLog.infoFormat("ShortVideoRecordPresenter#pauseRecord-->result:%s，parts:%s", result, getPartsPathSize());
		recordView.pauseRecordBtnStatus();
		recordView.changeRecordStatus(0, getPartsPathSize());
		return true;
	}

	/**
	 * On a non-zero result it shows an error toast that includes the code, and paused stays true.
	 */
	private boolean resumeRecording() {
		if (ugcRecord == null) {
			return false;
		}
		// 恢复录制
		int result = ugcRecord.resumeRecord();
		PublishStats.trackEvent("liteVideoRecord", "resumeRecordResult", "result", String.valueOf(result));
		if (result != 0) {

			Toaster.make(UtilExport.app().getStringById(R.string.fail_record_video, result), ToastStyle.ERROR).show();
			return false;
		} else {
			recordView.changeRecordStatus(1, getPartsPathSize());
			paused = false;
		}
		return true;
	}

	/**
	 * Does nothing unless a session exists. The busy overlay shown here stays up until
	 * onRecordComplete clears it, and recording stays true.
	 */
	public final void stopRecording() {
		if (!recording) {
			return;
		}
		//显示遮罩
		if (recordView.getBaseFragment() != null) {
			recordView.getBaseFragment().setOnBusyWithString(true, "视频处理中", false);
		}
		if (ugcRecord != null) {
			ugcRecord.stopBGM();
			int result = ugcRecord.stopRecord();
			PublishStats.trackEvent("liteVideoRecord", "stopRecordResult", "result", String.valueOf(result));
			ZLog.infoFormat("ShortVideoRecordPresenter#stopRecord-->result:%s", result);
		}
		paused = false;
	}

	@Override
	public void dealDeleteVideoClip() {
		// An active recording is paused first, so the delete prompt acts on finished parts.
		if (isRecording()) {
			pauseRecording();
		}
		if (recordView.getBaseActivity() == null) {
			return;
		}
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftAndRightTwoBtnType";
		ArgsBuilder args = new ArgsBuilder<>();
		args.title = UtilExport.app().getStringById(R.string.delete_last_video_part_tip);
		args.buttons = new String[]{UtilExport.app().getStringById(R.string.short_video_cancel), UtilExport.app().getStringById(R.string.short_video_confirm)};
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.canceledOnTouch = false;
				config.type = 0;
		launcher.config = config;
		launcher.callback = new DialogCallback() {

			@Override
			public void callback(DialogResult result) {
				// Only code 1002 deletes the last part.
				if (result.code == 1002) {
					deleteLastPart();
				}
			}
		};
		launcher.show(recordView.getBaseActivity().getSupportFragmentManager());
	}

	/**
	 * After deleting, it recomputes the duration and part count and updates the view. When the
	 * count reaches 0, recording and paused are cleared so the next switchRecord starts a new
	 * session.
	 */
	private void deleteLastPart() {
		if (ugcRecord != null) {
			ugcRecord.getPartsManager().deleteLastPart();
			long duration = getRecordDuration();
			int sizePart = getPartsPathSize();
			ZLog.infoFormat("ShortVideoRecordPresenter#onDeleteLastPart-->duration:%s,size:%s", duration, sizePart);
			recordView.changeRecordStatus(0, sizePart);
			recordView.deleteLastPart(duration);
			if (sizePart == 0) {
				recording = false;
				paused = false;
			}
		}
	}

	@Override
	public void dealNextStep() {
		// Blocks the next step below the minimum. For example, 2500 ms against the default 3000 ms
		// shows a toast. Otherwise stopRecording runs, and the result arrives in onRecordComplete.
		long duration = getRecordDuration();
		PublishStats.trackEvent("liteVideoRecord", "clickNextStep", "duration", String.valueOf(duration));
		if (duration < getMinDuration()) {
			CustomToast.makeText(UtilExport.app().getApplicationContext(), UtilExport.app().getStringById(R.string.next_step_time_short_tip), 4).show();
			return;
		}
		stopRecording();
	}

	@Override
	public void onBackPressedDispatch() {
		// An open editor layout is closed first and consumes the back press.
		if (recordView.hideArtEditorLayout()) {
			return;
		}
		boolean handle = false;
		// An active recording is paused and the exit prompt is shown. Existing parts also show the
		// prompt, and an empty session finishes the activity at once.
		if (isRecording()) {
			pauseRecording();
			recordView.pauseRecordBtnStatus();
			handle = true;
		} else if (getPartsPathSize() > 0) {
			handle = true;
		}
		if (handle) {
			if (recordView.getBaseActivity() == null) {
				return;
			}
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "titleContentLeftAndRightTwoBtnType";
			ArgsBuilder args = new ArgsBuilder<>();
			args.title = UtilExport.app().getStringById(R.string.exit_record_video_tip);
			args.buttons = new String[]{UtilExport.app().getStringById(R.string.short_video_cancel), UtilExport.app().getStringById(R.string.short_video_exit)};
			launcher.params = args;
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = false;
						config.type = 0;
			launcher.config = config;
			launcher.callback = new RecordFinishCallback(this);
			launcher.show(recordView.getBaseActivity().getSupportFragmentManager());
		} else {
			recordView.finishActivity();
		}
	}


	/**
	 * True only while a session exists and is not paused.
	 */
	public final boolean isRecording() {
		return recording && !paused;
	}


	@Override
	public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
		// The same result summary is both logged and tracked as an event.
		ZLog.infoFormat("ShortVideoRecordPresenter#onRecordComplete-->txRecordResult:%s", new StringBuilder("code:").append(result.retCode)
				.append(",coverPath:").append(result.coverPath).append(",descMsg:").append(result.descMsg).append(",videoPath:")
				.append(result.videoPath).toString());
		PublishStats.trackEvent("liteVideoRecord", "recordCompleteResult", "result",
				new StringBuilder("code:").append(result.retCode)
						.append(",coverPath:").append(result.coverPath).append(",descMsg:").append(result.descMsg).append(",videoPath:")
						.append(result.videoPath).toString());
		//移除遮罩
		if (recordView.getBaseFragment() != null) {
			// Removes the busy overlay that stopRecording showed.
			recordView.getBaseFragment().setOnBusy(false);
		}
		// Marks the session as paused, so the next switchRecord resumes or restarts depending on
		// the part count.
		paused = true;
		recordView.setRecordingTime(getRecordDuration());
		recordView.changeRecordStatus(0, getPartsPathSize());
		recordView.pauseRecordBtnStatus();
		// A negative return code shows a failure toast with the code and message. Any other code
		// opens the editor page.
		if (result.retCode < 0) {
			CustomToast.makeText(UtilExport.app().getApplicationContext(),
					UtilExport.app().getStringById(R.string.fail_generate_video, result.retCode, result.descMsg), 2).show();

		} else {
			// videoUserBeauty is true when the nine levels sum above 0. With the preview defaults,
			// beautyLevel 4 plus whiteLevel 1 gives 5, so it is true unless every level was set to
			// 0.
			RouteBus jump = RouteHelper.newRouteBus()
					.setTradeLine("shortVideo")
					.setPageType("shortVideoEditor")
					.setAction("jump")
					.putString("videoPath", result.videoPath)
					.putString("videoFromSource", "videoFromRecord")
					.putString("title", this.title)
					.putString("topic", this.topic)
					.putBoolean("videoUserFilter", beautyParams.filterBmp != null)
					.putBoolean("videoUserBeauty", beautyParams.beautyLevel + beautyParams.whiteLevel + beautyParams.ruddyLevel + beautyParams.bigEyeLevel + beautyParams.faceSlimLevel + beautyParams.noseScaleLevel + beautyParams.chinSlimLevel + beautyParams.faceVLevel + beautyParams.faceShortLevel > 0)
					.putBoolean("showTopic", isShowTopic)
					.putInt("videoType", videoType)
					.putInt("isPackSell", this.showPackDialog)
					.putInt("publishPackSaleType", this.publishPackSaleType)
					;
			jump.requestCode = 999;
			jump.jump2(recordView.getBaseFragment());
		}
	}

	@Override
	public void onRecordProgress(long milliSecond) {
		// At or past the maximum, the recording is stopped only once. For example, with a 15000 ms
		// maximum, a tick at 15020 stops it, and later ticks are ignored until switchRecord clears
		// pendingStop. Ticks at the maximum or above do not update the displayed time.
		if (milliSecond >= mMaxDuration) {
			if (!pendingStop) {
				pendingStop = true;
				stopRecording();
			}
			return;
		}
		recordView.setRecordingTime(milliSecond);
		ZLog.infoFormat("ShortVideoRecordPresenter#onRecordProgress-->milliSecond:%s", milliSecond);
	}

	@Override
	public void onRecordEvent(int event, Bundle param) {
		ZLog.infoFormat("ShortVideoRecordPresenter#onRecordEvent-->event:%s,param:%s", event, param);
		// Event 1 tells the view a clip finished, events 3 and 4 show the camera and microphone
		// error strings, and other events are only logged.
		if (event == 1) {
			recordView.clipComplete();
		} else if (event == 3) {
			Toaster.make(UtilExport.app().getStringById(R.string.fail_record_camera_cannot_use), ToastStyle.ERROR).show();
		} else if (event == 4) {
			Toaster.make(UtilExport.app().getStringById(R.string.fail_record_mic_cannot_use), ToastStyle.ERROR).show();
		}
	}



	@Override
	public void onBeautyParamsChange(BeautyParams params, int key) {
		// The key picks one field to copy into beautyParams, and it is pushed to the recorder if
		// one exists. Keys 1, 2 and 10 resend the full beauty depth from the stored values, so the
		// other three are kept. Unknown keys only log. Values stored without a recorder are
		// overwritten by the next startCameraPreview.
		switch (key) {
			case 1:
				beautyParams.beautyStyle = params.beautyStyle;
				beautyParams.beautyLevel = params.beautyLevel;
				if (ugcRecord != null) {
					ugcRecord.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;

			case 2:
				beautyParams.whiteLevel = params.whiteLevel;
				if (ugcRecord != null) {
					ugcRecord.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;

			case 10:
				beautyParams.ruddyLevel = params.ruddyLevel;
				if (ugcRecord != null) {
					ugcRecord.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);
				}
				break;

			case 3:
				beautyParams.faceSlimLevel = params.faceSlimLevel;
				if (ugcRecord != null) {
					ugcRecord.setFaceScaleLevel(params.faceSlimLevel);
				}
				break;

			case 4:
				beautyParams.bigEyeLevel = params.bigEyeLevel;
				if (ugcRecord != null) {
					ugcRecord.setEyeScaleLevel(params.bigEyeLevel);
				}
				break;

			case 5:
				beautyParams.filterBmp = params.filterBmp;
				if (ugcRecord != null) {
					ugcRecord.setFilter(params.filterBmp);
				}
				break;

			case 6:
				beautyParams.filterMixLevel = params.filterMixLevel;
				if (ugcRecord != null) {
					ugcRecord.setSpecialRatio(params.filterMixLevel / 10.0f);
				}
				break;

			case 7:
				beautyParams.motionTmplPath = params.motionTmplPath;
				if (ugcRecord != null) {
					ugcRecord.setMotionTmpl(params.motionTmplPath);
				}
				break;

			case 8:
				beautyParams.greenFile = params.greenFile;
				if (ugcRecord != null) {
					ugcRecord.setGreenScreenFile(params.greenFile, true);
				}
				break;

			case 12:
				beautyParams.chinSlimLevel = params.chinSlimLevel;
				if (ugcRecord != null) {
					ugcRecord.setChinLevel(params.chinSlimLevel);
				}
				break;

			case 11:
				beautyParams.noseScaleLevel = params.noseScaleLevel;
				if (ugcRecord != null) {
					ugcRecord.setNoseSlimLevel(params.noseScaleLevel);
				}
				break;

			case 13:
				beautyParams.faceVLevel = params.faceVLevel;
				if (ugcRecord != null) {
					ugcRecord.setFaceVLevel(beautyParams.faceVLevel);
				}
				break;

			case 14:
				beautyParams.faceShortLevel = params.faceShortLevel;
				if (ugcRecord != null) {
					ugcRecord.setFaceShortLevel(beautyParams.faceShortLevel);
				}
				break;

			default:
				break;
		}

		ZLog.infoFormat("TencentRecordPresenter#onBeautyParamsChange-->key:%s,\tmBeautyParams:%s", key, beautyParams.toString());
	}

	@Override
	public void onPanelItemClick(int position) {

	}

	@Override
	public void onSelectReverb(int type, int position) {
		// Applied only when a recorder exists, but tracked in every case. Voice change works the
		// same way.
		if (ugcRecord != null) {
			ugcRecord.setReverb(type);
		}
		PublishStats.trackEvent("liteVideoRecord", "reverbItemClick", "reverb", String.valueOf(type));
	}

	@Override
	public void onSelectVoiceChange(int type, int position) {
		if (ugcRecord != null) {
			ugcRecord.setVoiceChangerType(type);
		}
		PublishStats.trackEvent("liteVideoRecord", "voiceChangeItemClick", "voiceChange", String.valueOf(type));
	}

	/**
	 * Raw showTopic flag, unlike getTopicInfo, which uses it to hide the topic.
	 */
	public boolean isTopicShown() {
		return isShowTopic;
	}
}
