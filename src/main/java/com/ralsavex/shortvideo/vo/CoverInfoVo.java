/*
 * Pairs a video frame bitmap with its time in milliseconds. The constructor stores both as given,
 * and both fields stay public and mutable.
 */
package com.ralsavex.shortvideo.vo;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 封面信息
 */
@Keep
@SuppressWarnings("unused")
public class CoverInfoVo {
    //时间戳(毫秒)
    public long timeMs;
    //位图
    public Bitmap bitmap;

    public CoverInfoVo(long timeMs, Bitmap bitmap) {
        this.timeMs = timeMs;
        this.bitmap = bitmap;
    }

}
