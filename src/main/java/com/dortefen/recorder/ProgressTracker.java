package com.dortefen.recorder;

/**
 * 分段录制的进度记录：开始/停止计时、记下每一段、回删最后一段，并判断最短/最长时长。
 */
public interface ProgressTracker {

    /** 进度、时长到达等事件的接收者 */
    void setRecordListener(RecordListener listener);

    /** 开始刷新进度 */
    void start();

    /** 停止刷新进度 */
    void stop();

    /** 开始录制新的一段 */
    void startRecording();

    /** 已录时长是否过了最短时长 */
    boolean isPassMinPoint();

    /** 最后一段恢复正常状态 */
    void setLastClipNormal();

    /** 最后一段标为待删除 */
    void setLastClipPending();

    /** 记下剩余的一段（到达最长时长时补齐） */
    void addRemainClip(long timestampRemain);

    /** 记下录完的一段 */
    void addClip(long timestamp);

    /** 删掉最后一段 */
    void rollback();

    /** 最后一段是否够长 */
    boolean isLastClipLongEnough();

    /** 清空所有分段 */
    void clearClips();

    /** 是否已录满 */
    boolean isFinished();

    /** 已录时长 */
    int getRecordedDuration();

    /** 结束录制 */
    void finishRecording();

    /** 相机类型（决定是否按时长自动结束） */
    void setCameraType(int type);
}
