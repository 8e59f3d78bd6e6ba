/*
 * Holds the music list and the hex text color for picking music in the album. Plain getters and
 * setters read and replace both fields, with no copying or checks.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 相册选择音乐信息
 */
@Keep
@SuppressWarnings("unused")
public class BGMInfoListVo {
    /**
     * Static field that the Robust patch library reads to redirect patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 音乐列表数据源
     */
    private List<MusicInfoVo> musicList;
    /**
     * 文字颜色（rgb） 格式16进制 #eeeeee
     */
    private String textColor;

    public List<MusicInfoVo> getMusicList() {
        return musicList;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setMusicList(List<MusicInfoVo> musicList) {
        this.musicList = musicList;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
