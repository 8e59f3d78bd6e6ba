package com.dortefen.ralsavex.media.listener;

/**
 * Description : 相机视频录制监听器
 *
 */

public interface OnRecordVideoListener {
    /**
     * Description : 点击拍摄
     *
     */
    boolean onStartRecord();

    /**
     * Description : 点击停止拍摄
     *
     */
    boolean onPauseRecord();
}
