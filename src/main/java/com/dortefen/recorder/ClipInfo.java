/*
 * Settings for one clip: time range, sample rate, bitrate, frame size, file path and flags for
 * audio, reverse, mirror and mute; Serializable so it can be passed whole.
 */
package com.dortefen.recorder;

import java.io.Serializable;

import app.util.text.StringUtils2;

/**
 * 切片信息
 */
public class ClipInfo implements Serializable {
    private static final long serialVersionUID = -6320705249995439968L;
    public int startTime;
    public int endTime;
    public int sampleRate;
    public int bitrate;
    public int mWidth;
    public int mHeight;
    public String clipPath;

    public boolean enableAudio = false;
    public boolean reverse = false;
    public boolean mirror = false;
    public boolean muted = false;

    @Override
    public String toString() {
        // Only the path appears in the text form.
        return StringUtils2.newBuilder("mClipPath:").append(clipPath).toString();
    }
}
