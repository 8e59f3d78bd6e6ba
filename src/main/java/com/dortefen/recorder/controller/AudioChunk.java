package com.dortefen.recorder.controller;

/**
 * 一块待编码的 PCM 音频：所属的录制分段、数据和时间。
 */
public class AudioChunk {

    /** 所属分段的编号（RecordSessionManager 的分段计数） */
    public int segmentId;

    /** PCM 数据 */
    public byte[] data;

    /** 时间（写入音频流时用） */
    public int ts;
}
