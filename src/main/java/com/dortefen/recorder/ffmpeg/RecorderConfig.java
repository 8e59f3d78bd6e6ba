/*
 * Builds recorder setting presets and pushes them into an FFmpegRecorder. Each create* factory
 * starts from createH264Config and then overrides either the video codec id or the bitrate.
 * createRecorderConfig maps a CONFIG_TYPE_* value to one of those factories, and setRecorderConfig
 * copies the result into the recorder. Frame rate and video bitrate are static fields, so each
 * factory call overwrites them for all instances.
 */
package com.dortefen.recorder.ffmpeg;

public class RecorderConfig {

    public static final int AV_SAMPLE_FMT_NONE = -1;
    public static final int AV_SAMPLE_FMT_U8 = 0;
    public static final int AV_SAMPLE_FMT_S16 = 1;
    public static final int AV_SAMPLE_FMT_S32 = 2;
    public static final int AV_SAMPLE_FMT_FLT = 3;
    public static final int AV_SAMPLE_FMT_DBL = 4;
    public static final int AV_SAMPLE_FMT_U8P  = 5;
    public static final int AV_SAMPLE_FMT_S16P = 6;
    public static final int AV_SAMPLE_FMT_S32P = 7;
    public static final int AV_SAMPLE_FMT_FLTP = 8;
    public static final int AV_SAMPLE_FMT_DBLP = 9;    // planar double
    public static final int CONFIG_TYPE_H264 = 1;
    public static final int CONFIG_TYPE_MPEG4 = 2;
    public static final int CONFIG_TYPE_MPEG4_HIGH = 3;
    public static final int CONFIG_TYPE_H264_HIGH = 4;
    public static final String DEFAULT_CONTAINER_FORMAT = "mp4";
    public static final int DEFAULT_TARGET_VIDEO_WIDTH = 480;
    public static final int DEFAULT_TARGET_VIDEO_HEIGHT = 480;
    public static final int VIDEO_BITRATE_HIGH = 1200000;
    public static final int DEFAULT_VIDEO_BITRATE = 1200000;
    public static final int DEFAULT_FRAME_RATE = 24;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final int DEFAULT_AUDIO_CHANNELS = 2;
    public static final String h264_CONTAINER_FORMAT = "h264";

    //录制短视频
    public static final int  SHORT_RECORD_TYPE = 2;
    //录制长视频
    public static final int  LONG_RECORD_TYPE = 1;

    public static final int  LONG_VIDEO_WIDTH = 480;
    public static final int  LONG_VIDEO_HEIGHT= 360;

    /**
     * Candidate audio sample rates in Hz, with 44100 first.
     */
    public static int[] SAMPLE_RATE_LIST = {44100, 48000, 22050, 16000, 11025, 8000};
    public static short[] SAMPLE_FROMAT_LIST = {2, 3};
    public static short[] SAMPLE_CHANNEL_LIST = {12, 16};

    /**
     * Either SHORT_RECORD_TYPE (2, the default) or LONG_RECORD_TYPE (1); none of the factories
     * change it.
     */
    public int recordType=SHORT_RECORD_TYPE;

    /**
     * These are static, unlike the other settings, so the last factory called decides the frame
     * rate and bitrate seen through every RecorderConfig.
     */
    public static int videoBitrate;
    public static int frameRate;
    public String format;//格式
    public int targetHeight;//裁剪高度
    public int targetWidth;//裁剪宽度
    public int videoCodec;//视频编码
    public int sampleAudioRateInHz;//音频采样率
    public int audioCodec;//音频编码
    public int audioChannels;//音频声道
    /**
     * The factories store an AV_SAMPLE_FMT_* code here, namely AV_SAMPLE_FMT_FLTP (8).
     */
    public int sampleFormat;//音频采样字节数
    public int videoQuality;

    private RecorderConfig(){

    }


    /**
     * Base preset that every other factory builds on: mp4 container, 44100 Hz stereo audio, 24
     * fps, 1200000 bps and a 480x480 target. The codec ids 86018 and 28 are passed to the recorder
     * as given.
     */
    public static RecorderConfig createH264Config() {
        RecorderConfig config = new RecorderConfig();
        config.format = DEFAULT_CONTAINER_FORMAT;
        config.sampleAudioRateInHz = DEFAULT_SAMPLE_RATE;
        config.audioCodec = 86018;
        config.audioChannels = DEFAULT_AUDIO_CHANNELS;
        config.sampleFormat = AV_SAMPLE_FMT_FLTP;
        frameRate = DEFAULT_FRAME_RATE;
        videoBitrate = DEFAULT_VIDEO_BITRATE;
        config.videoCodec = 28;
        config.targetWidth = DEFAULT_TARGET_VIDEO_WIDTH;
        config.targetHeight = DEFAULT_TARGET_VIDEO_HEIGHT;
        return config;
    }

    /**
     * Keeps the H264 preset and only resets the static bitrate to VIDEO_BITRATE_HIGH (1200000).
     */
    public static RecorderConfig createH264HighConfig() {
        RecorderConfig config = createH264Config();
        videoBitrate = VIDEO_BITRATE_HIGH;
        return config;
    }

    /**
     * Same as the H264 preset except for the video codec id, which is 13 instead of 28.
     */
    public static RecorderConfig createMPEG4Config() {
        RecorderConfig config = createH264Config();
        config.videoCodec = 13;
        return config;
    }

    public static RecorderConfig createMPEG4HighConfig() {
        RecorderConfig config = createMPEG4Config();
        videoBitrate = VIDEO_BITRATE_HIGH;
        return config;
    }

    /**
     * CONFIG_TYPE_MPEG4 (2) has no case of its own and falls to default, as does any unknown value
     * such as 0 or 5. All of these yield the MPEG4 preset.
     */
    public static RecorderConfig createRecorderConfig(int configType) {
        switch (configType){
            case CONFIG_TYPE_H264_HIGH:
                return createH264HighConfig();
            case CONFIG_TYPE_MPEG4_HIGH:
                return createMPEG4HighConfig();
            case CONFIG_TYPE_H264:
                return createH264Config();
            default :
                return createMPEG4Config();
        }
    }



    /**
     * createRecorderConfig must run first so that the static frameRate and videoBitrate hold the
     * chosen preset's values when they are read. If any setter throws UnsatisfiedLinkError, the
     * setters after it are skipped and the method still returns normally. Container format, target
     * size and sample format are not passed to the recorder.
     */
    public static void setRecorderConfig(FFmpegRecorder recorder,int configType){
        RecorderConfig config = createRecorderConfig(configType);
        try {
            recorder.setFrameRate(frameRate);
            recorder.setVideoBitrate(videoBitrate);
            recorder.setVideoCodec(config.videoCodec);
            recorder.setAudioChannels(config.audioChannels);
            recorder.setAudioCodec(config.audioCodec);
            recorder.setSampleRate(config.sampleAudioRateInHz);
        } catch (UnsatisfiedLinkError error){

        }
    }
}
