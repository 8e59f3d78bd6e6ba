package com.dortefen.video;

import android.app.Activity;

import com.dortefen.recorder.controller.ProgressView;
import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.controller.VideoRecorderSurfaceView;
import com.dortefen.recorder.ui.SquareLayout;

/**
 * 视频录制页：录制控制器、进度条和 Presenter 通过它取预览视图、回报进度和结果。
 */
public interface IWBVideoView {

    /** “下一步”按钮是否可点 */
    void setNextEnable(boolean isEnable);

    /** 相机预览视图 */
    VideoRecorderSurfaceView getCameraPreview();

    /** 录制进度条 */
    ProgressView getProgressView();

    /** 按比例裁剪预览的容器 */
    SquareLayout getSquareLayoutView();

    /** 录制进度（已录时长） */
    void onRecordProgress(int time);

    /** 合成完成，交回视频路径和录制属性 */
    void onVideoResultPath(String resultPath, VideoRecordConfig config);

    /** 合成失败 */
    void onVideoCombinedFailed(int failType);

    /** 把页面的输出宽高和拍摄类型填进 config */
    void setRecordSize(VideoRecordConfig config);

    /** 相机打开失败的提示 */
    void showCameraErrorToast();

    /** 录制页所在的 Activity */
    Activity getVideoActivity();
}
