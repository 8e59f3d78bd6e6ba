package com.dortefen.recorder.ffmpeg;

/**
 * 帧处理（YUV 拷贝、纹理转换、编码）出错。不受检，调用方按需捕获。
 */
public class FFmpegException extends RuntimeException {

    public FFmpegException(String message) {
        super(message);
    }

    public FFmpegException(String message, Throwable cause) {
        super(message, cause);
    }
}
