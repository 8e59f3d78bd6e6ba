/*
 * Defines the two-way contract between a video-recording camera fragment and its presenter. The
 * presenter follows the fragment's onStart, onResume and onPause, and it switches camera, aspect
 * ratio and torch. It starts and pauses recording, reports the recorded clip parts and duration,
 * handles clip deletion and releases the recorder. The view carries out the results: it starts the
 * preview with a TXUGCRecord and its custom config, and it updates the recording, camera, torch
 * and timer UI. It also shows the deletion of the last part or of all parts and reports lego
 * tracking events.
 */
package com.dortefen.ralsavex.media.studiov2.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.base.page.BaseFragment;

import app.ui.common.AspectRatio2;

public interface IMultiCamFragmentContract {

    public interface Presenter {

        void onStart();

        void onResume();

        void onPause();

        void dealNextStep();

        void onBackPressedDispatch();
        /**
         * 释放record
         */
        void releaseRecord();

        /**
         * 切换摄像头
         */
        void switchCamera();

        /**
         * 重新启动摄像头
         */
        AspectRatio2 startCameraPreview(int changeRatioDirection);

        /**
         * 获取录制btn描述
         */
        String getRecordBtnDesc();

        /**
         * 获取视频录制最大时长
         */
        int getMaxDuration();

        /**
         * 获取视频录制最短时长
         */
        int getMinDuration();

        /**
         * 切换形状
         */
        AspectRatio2 switchCameraRatio();

        /**
         * 切换闪关灯
         */
        void switchTorch();

        /**
         * 当前闪关灯是否打开
         */
        boolean isTorchOpen();

        /**
         * 开始录制视频
         */
        boolean startRecordVideo();

        /**
         * 暂停录制视频
         */
        boolean pauseRecordVideo();

        /**
         * 是否是前向摄像头
         */
        boolean isCameraFront();

        /**
         * 视频分片路径数量
         */
        int getPartsPathSize();

        /**
         * 获取录制时间
         */
        long getRecordDuration();

        /**
         * 处理删除视频片段
         */
        boolean dealDeleteVideoClip(boolean requestCode);
    }

    public interface View {

        /**
         * 获取baseActivtiy
         */
        @Nullable
        FragmentActivity getBaseActivity();

        /**
         * Lego 埋点上报
         */
        void traceLego(String eventId, String... objects);

        /**
         * 启动摄像头预览
         */
        boolean startCameraPreview(TXUGCRecord record, TXRecordCommon.TXUGCCustomConfig mCustomConfig);

        /**
         * 切换录制视频UI
         */
        void switchRecordVideoUI(boolean isRecording);

        /**
         * 手动切换前向后向摄像头
         */
        void switchCamera(boolean isFront);

        /**
         * checked是否在录中
         */
        boolean onPauseRecord();

        void updateRecordViewStatus(boolean isRecording);

        /**
         * 选中删除分片的提示功能
         */
        void selectDeleteLastPart();

        /**
         * 删除最后一个分片
         *
         * @param duration
         */
        void deleteLastPart(long duration);

        /**
         * 删除所有分片
         */
        void deleteAllParts();

        void clipComplete();

        /**
         * 设置闪关灯状态
         *
         * @param isOpen
         */
        public void switchTorch(boolean isOpen);

        /**
         * set录制时长
         *
         * @param duration
         */
        public void setRecordingTime(long duration);

        public void setOnBusy(boolean isBusy, boolean tip);

        /**
         * 获取baseFragment
         */
        public BaseFragment getBaseFragment();
    }

}
