/*
 * Creates VOD players with one shared setup: looping, muted, not auto-starting, fixed rotation and
 * render mode, and a disk cache capped at nine items in a short_video_cache folder under the app
 * cache directory.
 */
package com.ralsavex.zplus.utils;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.util.impl.ServiceRegistry;

import java.io.File;

public class PlayerFactory {

    public static TXVodPlayer createPlayer(Context context) {
        TXVodPlayer player = new TXVodPlayer(context);
        player.setRenderRotation(0);
        player.setRenderMode(0);
        player.setLoop(true);
        player.setMute(true);
        player.setConfig(createConfig());
        // Auto-play is off, so the caller must start playback itself.
        player.setAutoPlay(false);
        return player;
    }

    private static TXVodPlayConfig createConfig() {
        TXVodPlayConfig config = new TXVodPlayConfig();
        String cacheRootDir = ServiceRegistry.getAppInfo().getApplicationContext().getCacheDir().getAbsolutePath();
        config.setMaxCacheItems(9);
        config.setCacheFolderPath(cacheRootDir + File.separator + "short_video_cache");
        return config;
    }

}
