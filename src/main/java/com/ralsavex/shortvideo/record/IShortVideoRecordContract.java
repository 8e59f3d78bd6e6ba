package com.ralsavex.shortvideo.record;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.base.page.BaseFragment;

/**
 * Contract between the recording screen and its presenter. The view hands the camera to the
 * recorder through startCameraPreview, and the presenter drives the view.
 */
public interface IShortVideoRecordContract {
    interface IShortVideoRecordView {
        FragmentActivity getBaseActivity();

        BaseFragment getBaseFragment();

        /**
         * set recording time
         *
         * @param duration duration
         */
        void setRecordingTime(long duration);

        /**
         * 更新录制按钮状态
         *
         * @param status        录制按钮状态
         * @param firstBtnIcon  第一个按钮的状态
         */
        void changeRecordStatus(int status, int firstBtnIcon);

        /**
         * pause btn status
         */
        void pauseRecordBtnStatus();

        /**
         * 开启相机基础预览
         * @param txRecord record
         * @param config config
         */
        boolean startCameraPreview(TXUGCRecord txRecord, TXRecordCommon.TXUGCCustomConfig config);

        /**
         * 关闭界面
         */
        void finishActivity();

        /**
         * set video clip complete
         */
        void clipComplete();

        /**
         * 切换闪光灯状态
         *
         * @param turnOn open or not
         */
        void switchTorch(boolean turnOn);

        /**
         * 切换视频录制前后摄像头
         * @param front 当前是前摄像头   true 前  false后
         */
        void switchCamera(boolean front);

        /**
         * 删除之前录制的视频片段
         * @param duration 当前时间
         */
        void deleteLastPart(long duration);

        /**
         * show publish rule icon
         */
        void showPublishRuleIcon();

        /**
         * hide the art editor layout
         */
        boolean hideArtEditorLayout();
    }

    /**
     * Presenter side of the contract. onCreate, onResume and onPause follow the host's lifecycle
     * and should be called in that order.
     */
    interface IShortVideoRecordPresenter {
        void onCreate(Bundle bundle);

        void onResume();

        void onPause();

        /**
         * get part path size
         */
        int getPartsPathSize();

        /**
         * delete special video clip
         */
        void dealDeleteVideoClip();

        /**
         * deal short video record data
         */
        void dealNextStep();

        /**
         * release record
         */
        void releaseRecord();

        /**
         * get the record real duration
         */
        long getRecordDuration();

        /**
         * 短视频开始录制
         */
        boolean switchRecord();

        /**
         * 切换闪光灯
         */
        void switchTorch();

        /**
         * 切换前后摄像头
         */
        void switchCamera();

        /**
         * 是否为前摄像头
         */
        boolean isCameraFront();

        /**
         * 是否开启闪光灯
         */
        boolean isTorchOpen();

        /**
         * get max duration
         */
        int getMaxDuration();

        /**
         * get min duration
         */
        int getMinDuration();

        void showSpecialInfoDialog();

        String getTopicInfo();

        void startCameraPreview();

        /**
         * Back-press handling for the screen. ShortVideoRecordActivity does not finish itself
         * while its fragment exists, so this path decides whether the page closes.
         */
        void onBackPressedDispatch();

        /**
         * 短视频的拍摄页是否展示过介绍页
         */
        boolean isShowIntroduceGuide();

        /**
         * 是否是装箱交易
         */
        boolean isPackSaleType();

        /**
         * 短视频的sale type
         */
        int getPublishPackSaleType();

        /**
         * 获取短视频发布的装箱对话框
         */
        int getShowPackDialog();
    }
}
