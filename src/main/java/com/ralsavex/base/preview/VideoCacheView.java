package com.ralsavex.base.preview;

import android.view.View;

import com.ralsavex.uilib.vo.MediaVo;

/**
 * The page view of a video in a media pager with the video it shows, kept so the pager can pause
 * it when it scrolls away and resume it from the remembered position.
 */
public class VideoCacheView {

    private final View view;

    private MediaVo mediaVo;

    /** Playback position, in ms. */
    private long position;

    public VideoCacheView(View view) {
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

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
