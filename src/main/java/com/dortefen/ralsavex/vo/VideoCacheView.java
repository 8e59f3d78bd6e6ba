package com.dortefen.ralsavex.vo;

import android.view.View;

/**
 * The page view of a video in a media pager, kept so the pager can pause it when it scrolls away
 * and resume it from the remembered position.
 */
public class VideoCacheView {

    private final View view;
    private int position;

    public VideoCacheView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Playback position, in ms. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
