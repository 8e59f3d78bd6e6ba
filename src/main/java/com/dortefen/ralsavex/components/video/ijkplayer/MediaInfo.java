/*
 * Plain holder of public, mutable fields naming the media player and its video and audio decoders,
 * plus an IjkMediaMeta reference; it has no behavior.
 */
package com.dortefen.ralsavex.components.video.ijkplayer;

/**
 * 媒体信息
 */
public class MediaInfo {

    /**mMediaPlayerName：meida_player名字**/
    public String mMediaPlayerName;

    /**mVideoDecoder：解码器**/
    public String mVideoDecoder;

    /**mVideoDecoderImpl：解码器impl**/
    public String mVideoDecoderImpl;

    /**mAudioDecoder：解码器**/
    public String mAudioDecoder;

    /**mAudioDecoderImpl：解码器impl**/
    public String mAudioDecoderImpl;

    public IjkMediaMeta mMeta;
}
