package com.dortefen.ralsavex.components.video.ijkplayer;

import android.os.Bundle;

/**
 * The stream metadata the player reports for an opened media file, kept as the player's bundle.
 * An empty bundle stands for "no metadata reported".
 */
public class IjkMediaMeta {

    public final Bundle mMediaMeta;

    public IjkMediaMeta(Bundle mediaMeta) {
        this.mMediaMeta = mediaMeta == null ? new Bundle() : mediaMeta;
    }
}
