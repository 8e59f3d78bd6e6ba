package com.dortefen.ralsavex.vo;

import android.view.View;

import com.ralsavex.uilib.vo.MediaVo;

/**
 * The page view of a video in a media pager with the media it shows, kept so the pager can pause
 * it when it scrolls away and resume it from the remembered position.
 */
public class MediaPageItem {

    private final View view;
    private MediaVo mediaVo;
    private int position;

    public MediaPageItem(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public MediaVo getMediaVo() {
        return mediaVo;
    }

    public void setMediaVo(MediaVo mediaVo) {
        this.mediaVo = mediaVo;
    }

    /** Playback position, in ms. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
