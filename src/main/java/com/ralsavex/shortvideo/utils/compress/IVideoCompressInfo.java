/*
 * Exposes a video's source path, its settable compressed output path and its cover image path.
 */
package com.ralsavex.shortvideo.utils.compress;

public interface IVideoCompressInfo {
    /**
     * 获取视频压缩前文件
     */
    String getOriginalVideoFile();

    /**
     * 获取视频压缩后文件
     */
    String getGenerateVideoFile();

    /**
     * 设置压缩后视频文件地址
     */
    void setGenerateVideoFile(String generateVideoFile);

    /**
     * 获取视频封面文件
     */
    String getVideoThumbFile();
}
