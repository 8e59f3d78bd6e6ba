package com.dortefen.recorder.ffmpeg;

/**
 * 一个录制分段的编码参数：帧率、码率、音视频编码器、声道数和采样率
 * （由 RecorderConfig.setRecorderConfig 设置）。分段结束后 release。
 */
public class FFmpegRecorder {

    private double frameRate;
    private int videoBitrate;
    private int videoCodec;
    private int audioChannels;
    private int audioCodec;
    private int sampleRate;
    private boolean released;

    public void setFrameRate(double frameRate) {
        this.frameRate = frameRate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoCodec(int videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioCodec(int audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public double getFrameRate() {
        return frameRate;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getVideoCodec() {
        return videoCodec;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getAudioCodec() {
        return audioCodec;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /** 分段结束，释放本录制器；可重复调用 */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
