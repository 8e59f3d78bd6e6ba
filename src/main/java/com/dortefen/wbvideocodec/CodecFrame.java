package com.dortefen.wbvideocodec;

/**
 * 编解码之间传递的一帧数据：YUV 视频帧或 PCM/AAC 音频帧。
 * Decoder 读出的帧由 native 层按字段名填写，所以字段保持公开、名字不变。
 */
public class CodecFrame {

    /** 帧数据 */
    public byte[] data;

    /** 时间戳 */
    public long timestamp;

    /** 音频块写入流时用的时间（writeAudioToStream 的 int 参数） */
    public int ts;

    /** true 为音频帧，false 为视频帧 */
    public boolean isAudio;

    /** 视频帧的旋转角度 */
    public int degree;

    /** 视频帧是否镜像（前置摄像头） */
    public boolean flip;
}
