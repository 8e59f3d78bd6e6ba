package com.dortefen.recorder;

/**
 * Pending values mark a requested start or stop that has not taken effect yet.
 */
public enum RecordStatus {
    STOPPED,        // 已停止
    START_PENDING,  // 等待开始录制
    RECORDING,      // 录制中
    STOP_PENDING,   // 等待停止录制
    FINISHING,      // 结束中
    FINISHED,       // 已结束
}
