package com.dortefen.video;

/**
 * 视频录制页的 Presenter：开始/结束录制、分段管理、闪光灯和前后摄像头切换。
 */
public interface IWBVideoPresenter {

    boolean getIsFrontCamera();

    /** 已录的分段数 */
    int getVideoClipSize();

    boolean hasClip();

    /** 是否已过最短时长 */
    boolean isPassMinPoint();

    boolean isRecording();

    /** 时长是否足够 */
    boolean isTimeEnouth();

    /** 是否已到最长时长 */
    boolean isToMaxDuration();

    /** 删除最后一段 */
    void onDeleteRecorer();

    void onDestroy();

    void onEndRecord();

    void onNext();

    void onPause();

    /** 录满最长时长 */
    void onRecordTimeEnd();

    void onResume();

    void onStartRecord();

    void openFlash(boolean isOpen);

    /** 最后一段恢复正常状态 */
    void setLastClipNormal();

    /** 最后一段标为待删除 */
    void setLastClipPending();

    void switchCamera();
}
