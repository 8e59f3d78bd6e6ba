/*
 * Callbacks for recording status, elapsed time, progress, the saved file path, and start, pause
 * and resume events.
 */
package com.dortefen.recorder.controller;

/**
 * 录制状态的回调接口
 */

public interface RecordStateListener {
    void onStatusChanged(int state, String message);

    void onTimeChanged(int time);

    void onProgress(int progress);

    void onFileSaved(String path);

    void onRecordStarted();

    void onRecordPaused();

    void onRecordResumed();
}
