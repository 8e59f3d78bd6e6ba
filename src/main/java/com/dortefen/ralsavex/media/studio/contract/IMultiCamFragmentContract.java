/*
 * Declares the presenter and view contract for the multi-camera recording fragment. Presenter
 * exposes duration bounds, lifecycle hooks, camera preview, ratio, camera and torch switching,
 * record, pause, clip deletion and release. View and View3 get recording time, part deletion, busy
 * state, preview setup with Tencent UGC recorder objects, camera and torch state, tracing and a
 * completion callback.
 */
package com.dortefen.ralsavex.media.studio.contract;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.ui.common.AspectRatio2;

public interface IMultiCamFragmentContract {
	interface Presenter {

		int getMaxDuration();

		int getMinDuration();

		void onStart();

		void onPause();

		void onResume();

		AspectRatio2 startCameraPreview(int switchType);

		AspectRatio2 switchCameraRatio();

		void switchCamera();

		void onBackPressedDispatch();

		void switchTorch();

		boolean isTorchOpen();

		boolean isCameraFront();

		boolean startRecordVideo();

		boolean pauseRecordVideo();

		/**
		 * The boolean argument covers the case where the last recorded part may also have to go,
		 * and the boolean result reports the outcome to the caller.
		 */
		boolean dealDeleteVideoClip(boolean mayNeedDeleteLastPart);

		/**
		 * 截取视频结束
		 */
		void dealNextStep();

		long getRecordDuration();

		int getPartsPathSize();

		void releaseRecord();
	}

	interface View {

		void setRecordingTime(long recordingTime);

		void deleteLastPart(long recordingTime);

		FragmentActivity getBaseActivity();

		BaseFragment getBaseFragment();

		void deleteAllParts();

		void selectDeleteLastPart();

		/**
		 * 设置页面是否可以操作事件
		 *
		 * @param isBusy
		 */
		void setOnBusy(boolean isBusy, boolean allowBack);

		/**
		 * Unlike View3, this view is told whether the record controls are in delete mode.
		 */
		void updateRecordViewStatus(boolean isDeleteMode);

		boolean startCameraPreview(TXUGCRecord mConfig, TXRecordCommon.TXUGCCustomConfig flash);

		void switchCamera(boolean current);

		void switchTorch(boolean current);

		/**
		 * The varargs params may be empty, so implementations cannot rely on any extra values
		 * being passed.
		 */
		void traceLego(String eventId, String... params);

		/**
		 * 全部合成完成
		 */
		void clipComplete();
	}

	/**
	 * View3 holds the same callbacks as View, but updateRecordViewStatus takes no delete-mode
	 * flag, and it adds selectImageViewVo for choosing an ImageViewVo.
	 */
	interface View3 {

		void updateRecordViewStatus();

		void deleteLastPart(long recordingTime);

		FragmentActivity getBaseActivity();

		BaseFragment getBaseFragment();

		/**
		 * 删除所有片段
		 */
		void deleteAllParts();

		/**
		 * 选中最后一个片段以待删除
		 */
		void selectDeleteLastPart();

		void setOnBusy(boolean isBusy, boolean allowBack);

		/**
		 * 设置录制时长
		 *
		 * @param duration
		 */
		void setRecordingTime(long duration);

		boolean startCameraPreview(TXUGCRecord config, TXRecordCommon.TXUGCCustomConfig flash);

		void switchCamera(boolean current);

		void switchTorch(boolean current);

		void traceLego(String eventId, String... params);

		void clipComplete();

		void selectImageViewVo(ImageViewVo imageViewVo);
	}
}
