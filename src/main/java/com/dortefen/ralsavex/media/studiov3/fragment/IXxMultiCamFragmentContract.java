/*
 * Declares the view and presenter halves of the multi-camera recording contract. View is what a
 * fragment implements so the presenter can drive the preview, record buttons, busy state, elapsed
 * time, torch, camera facing, selected pictures and recorded parts. Presenter is what that
 * fragment calls for lifecycle events, user actions, part deletion and duration limits. Neither
 * interface holds state of its own.
 */
package com.dortefen.ralsavex.media.studiov3.fragment;

import androidx.annotation.Nullable;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.ui.common.AspectRatio2;

import java.util.List;

/**
 * 多镜头功能相关的契约类
 */
public interface IXxMultiCamFragmentContract {

    interface View {

        boolean onPauseRecord();

        /**
         * Takes the recorder and its custom config from the caller and reports success as a
         * boolean.
         */
        boolean startCameraPreview(TXUGCRecord txCameraRecord, TXRecordCommon.TXUGCCustomConfig customConfig);

        /**
         * 更新录制按钮状态 true录制 false结束录制
         *
         * @param isStart true录制 false结束录制
         */
        void switchRecordVideoUI(boolean isStart);

        void setOnBusy(boolean isBusy, boolean record);

        BaseFragment getBaseFragment();

        /**
         * Annotated nullable, so callers must handle a view that has no studio activity to return.
         */
        @Nullable
        XxMultiMediaStudioActivity getMediaStudioActivity();

        void setRecordingTime(long recordingTime);

        void switchTorch(boolean isTorch);

        //切换摄像头
        void switchCamera(boolean front);

        //更新录制视频按钮状态
        void updateRecordViewStatus(boolean isCanRecordStatus);

        //刷新已选图片按钮的状态
        void refreshSelectedPictureBtnStatus(List<ImageViewVo> list);


        void clipComplete();

        void selectDeleteLastPart();

        void deleteLastPart(long duration);

        /**
         * enter is varargs, so callers may pass zero or more strings after the link id.
         */
        void traceLego(String linkId, String... enter);

        void deleteAllParts();
    }

    interface Presenter {

        void onStart();

        void onResume();

        void onPause();

        void onBackPressedDispatch();

        void releaseRecord();

        boolean startRecordVideo();

        boolean pauseRecordVideo();

        boolean isTorchOpen();

        /**
         * 切换闪光灯
         */
        void switchTorch();

        boolean isCameraFront();

        //切换摄像头
        void switchCamera();

        /**
         * Returns the aspect ratio in use, as switchCameraRatio also does, so the caller can lay
         * out the preview with it.
         */
        AspectRatio2 startCameraPreview(int click);

        // 切换尺寸
        AspectRatio2 switchCameraRatio();

        // 下一步
        void dealNextStep();

        long getRecordDuration();

        int getPartsPathSize();

        /**
         * isFinish is passed in by the caller, and the boolean result reports back to it.
         */
        boolean dealDeleteVideoClip(boolean isFinish);

        String getRecordBtnDesc();

        int getMaxDuration();

        int getMinDuration();
    }
}
