package com.dortefen.video;

/**
 * Names shared by the video record, preview and play screens.
 */
public final class WBVideoUtils {

    /** Intent/Bundle extra that carries the local path of a recorded video file. */
    public static final String FileNameArg = "fileName";

    private WBVideoUtils() {
    }
}
