/*
 * Holds the settings and lifecycle state for one encoding session (flags, temp, output and mp4
 * paths, encode mode, an optional FFmpegRecorder) and forwards encoding calls to a VideoCodec.
 * Each forwarding method checks the codec for null, so calls made before it is assigned do
 * nothing. The getters return fixed defaults in that case.
 */
package com.dortefen.recorder.controller;

import com.dortefen.recorder.ffmpeg.FFmpegRecorder;
import com.dortefen.wbvideocodec.VideoCodec;

/**
 * VideoCodec 参数包装
 */

public class VideoCodecWrapper {

    public VideoCodec videoCodec;

    /**
     * These lifecycle flags are plain public fields with no locking, and callers set and read them
     * directly.
     */
    public boolean started;

    public boolean videoEnabled;

    public boolean audioEnabled;

    public boolean stopped;

    public boolean paused;

    public String tempPath;

    public String outputPath;
    
    public int encodeMode;
    
    public FFmpegRecorder ffmpegRecorder;
    
    public String mp4Path;

    /**
     * 是否合成完成
     * 
     * @return
     */
    public int getComposed() {
        // Returns -1 when no codec is set, kept apart from whatever value the codec itself
        // reports.
        return videoCodec != null ? videoCodec.getComposed() : -1;
    }

    /**
     * addYUV 统计
     */
    public void addYuvFrameCount() {
        if (videoCodec != null) {
            videoCodec.addYuvFrameCount();
        }
    }

    /**
     * 获取addYuv 的次数
     * 
     * @return
     */
    public int getVideoEncCount() {
        // Reports 0 without a codec, as if no frames had been added.
        return videoCodec != null ? videoCodec.getVideoEncCount() : 0;
    }

    /**
     * 停止 VideoCodec
     */
    public void stop() {
        if (videoCodec != null) {
            videoCodec.stop();
        }
    }

    /**
     * 创建MP4
     */
    public void createMp4Output() {
        if (videoCodec != null) {
            videoCodec.createMp4();
        }
    }

    /**
     * 写入视频数据到视频流
     * 
     * @param datas
     * @param stamp
     *            时间戳
     */
    public void writeVideoToStream(byte[] datas, long stamp) {
        if (videoCodec != null) {
            // Data and timestamp go to the codec unchanged; with no codec the frame is dropped.
            videoCodec.writeVideoToStream(datas, stamp);
        }
    }

    /**
     * 写入音频数据到视频流
     * @param data
     * @param size
     */
    public void writeAudioToStream(byte[] data, int size) {
        if (videoCodec != null) {
            videoCodec.writeAudioToStream(data, size);
        }
    }
}
