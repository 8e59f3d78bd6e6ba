package com.dortefen.ralsavex.video;

import android.view.View;
import android.widget.SeekBar;

/**
 * The views of a media controller bar that a page builds for NativeMediaController: the bar itself
 * and its progress seek bar (progress out of 1000).
 */
public class BaseMediaControllerHolder {

    public View parentLayout;

    public SeekBar seekbar;

    public void setSeekbarEnabled(boolean enabled) {
        if (seekbar != null) {
            seekbar.setEnabled(enabled);
        }
    }
}
