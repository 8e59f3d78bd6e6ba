package com.ralsavex.check.base.check_media_select.config;

import com.ralsavex.check.base.check_media_select.presenter.MediaItemListener;

/**
 * How the album grid shows its cells: who hears a cell's taps and the source passed on to the
 * big-picture preview.
 */
public class MediaDisplayConfig {
    private final MediaItemListener listener;
    private final String fromSource;

    public MediaDisplayConfig(MediaItemListener listener, String fromSource) {
        this.listener = listener;
        this.fromSource = fromSource;
    }

    public MediaItemListener getListener() {
        return listener;
    }

    public String getFromSource() {
        return fromSource;
    }
}
