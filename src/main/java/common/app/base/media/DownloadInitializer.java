package common.app.base.media;

import app.common.base.player.PlayerInitializer;

/**
 * Readies the video download cache before a preview video is downloaded (see PlayerInitializer).
 */
public final class DownloadInitializer {

    private DownloadInitializer() {
    }

    public static void init() {
        PlayerInitializer.initialize();
    }
}
