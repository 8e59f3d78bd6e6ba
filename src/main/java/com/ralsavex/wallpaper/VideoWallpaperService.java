/*
 * Plays a muted, looping video file as a live wallpaper, with the file path read from app
 * preferences under "liveWallpaperPath". Each time the engine becomes visible it builds a fresh
 * MediaPlayer on the wallpaper surface, prepares it, starts it and seeks to the saved position.
 * When the engine is hidden it saves the position and releases the player, and it also releases
 * the player when the surface is destroyed. Any playback error clears the stored path and resets
 * the system wallpaper. Every method first asks PatchProxy whether it handles the call, and
 * returns early if so.
 */
package com.ralsavex.wallpaper;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.util.common.AppUtils;

import java.io.File;
import java.io.IOException;

public class VideoWallpaperService extends WallpaperService {
    /**
     * Passed to each PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Playback position in milliseconds, held on the service so it outlives each released player;
     * it starts at 0, so the first showing plays from the beginning.
     */
    private int currPosition = 0;

    @Override
    public Engine onCreateEngine() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55927, new Class[]{}, Engine.class);
        if (proxyResult.isSupported) {
            return (Engine) proxyResult.result;
        }
        // A new engine is made per request, but all engines share currPosition through the
        // enclosing service.
        return new LiveWallpaperEngine();
    }

    public class LiveWallpaperEngine extends WallpaperService.Engine implements MediaPlayer.OnErrorListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        MediaPlayer mediaPlayer;

        LiveWallpaperEngine() {
            super();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 55928, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onSurfaceCreated(holder);
            AppLogger.w("WallpaperHelper onSurfaceCreated===========================");
        }

        /**
         * Leaves mediaPlayer null when no path is stored, so the caller skips prepare and start;
         * exceptions are logged here, not passed up.
         */
        private void initMediaPlayer(SurfaceHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 55929, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                // Drops any earlier player first, so repeated show events never leave two players
                // holding the surface.
                releaseMediaPlayer();
                String path = AppUtils.preferences().getString2("liveWallpaperPath", null);
                AppLogger.i("WallpaperHelper initMediaPlayer, liveWallpaperPath = %s", path);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }
                Uri uri = Uri.fromFile(file);
                mediaPlayer.setDataSource(getApplicationContext(), uri);
                // Muted, looping playback rendered onto the wallpaper surface
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setLooping(true);
                // Routes player errors to onError below, which clears the wallpaper.
                mediaPlayer.setOnErrorListener(this);
            } catch (Exception e) {
                AppLogger.error("WallpaperHelper initMediaPlayer", e);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55930, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onVisibilityChanged(visible);
            AppLogger.i("WallpaperHelper onVisibilityChanged===========================%s", visible);
            if (visible) { // 显示的时候该怎么处理
                try {
                    // Set-up only configures the player; prepare runs synchronously here, and the
                    // seek to the saved position happens once playback has started.
                    initMediaPlayer(getSurfaceHolder());
                    //准备
                    if (null != mediaPlayer) {
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        mediaPlayer.seekTo(currPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Treats any set-up or start failure like a player error, so the stored path
                    // is cleared and the wallpaper reset before the player is freed.
                    onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    releaseMediaPlayer();
                }

            } else { // 隐藏的时候该怎么处理
                if (null != mediaPlayer) {
                    // The position is read before release, because the player cannot be queried
                    // after it is released; the next show resumes from it.
                    currPosition = mediaPlayer.getCurrentPosition();
                }
                releaseMediaPlayer();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 55931, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onSurfaceDestroyed(holder);
            releaseMediaPlayer();
            AppLogger.w("WallpaperHelper onSurfaceDestroyed===========================");
        }

        private void releaseMediaPlayer() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55932, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (null == mediaPlayer) {
                return;
            }
            // stop is called only while playing, then release frees the native player in either
            // case.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Nulling the field makes later release calls and the visibility null checks treat the
            // player as gone.
            mediaPlayer = null;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 55933, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            AppLogger.i("WallpaperHelper onError=========================== what = %s, extra = %s", what, extra);
            try {
                // Blanking the path makes the next initMediaPlayer return early, so a failing
                // video is not retried.
                AppUtils.preferences().setString2("liveWallpaperPath", "");
                WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                wallPaperManager.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returning true tells MediaPlayer the error is handled, so its completion listener is
            // not called.
            return true;
        }
    }
}
