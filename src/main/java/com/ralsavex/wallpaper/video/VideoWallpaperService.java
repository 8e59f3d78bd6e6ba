/*
 * Live wallpaper that loops a muted local video whose path is stored in shared preferences under
 * liveWallpaperPath. Each engine rebuilds its MediaPlayer whenever the wallpaper becomes visible.
 * It releases the player when the wallpaper is hidden or the surface goes away, saving the play
 * position in the service so playback resumes near where it stopped. On a player error the stored
 * path is blanked and the system wallpaper is cleared, so later visibility changes find no path
 * and create no player.
 */
package com.ralsavex.wallpaper.video;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;
import app.util.impl.SharePreferenceStore;
import app.util.core.UtilExport;
import java.io.File;
import java.io.IOException;

public class VideoWallpaperService extends WallpaperService {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Milliseconds into the video. It is held on the service, not the engine, so every engine the
     * service creates reads and writes the same value.
     */
    public int playbackPosition = 0;

    @Override
    public Engine onCreateEngine() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,94045, new Class[0], Engine.class);
        if (result.isSupported) {
            return (Engine) result.result;
        }
        return new LiveWallpaperEngine();
    }

    public class LiveWallpaperEngine extends Engine implements MediaPlayer.OnErrorListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Null whenever no player is live: releaseMediaPlayer resets it, and initMediaPlayer
         * leaves it null when no path is stored.
         */
        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,94046, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onSurfaceCreated(holder);
            ZLog.info("WallpaperHelper onSurfaceCreated===========================");
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if(PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,94048, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onVisibilityChanged(visible);
            ZLog.infoFormat("WallpaperHelper onVisibilityChanged===========================%s",visible);
            if (visible) {
                try {
                    // A player is rebuilt from scratch on every show, since hiding released the
                    // previous one.
                    initMediaPlayer(getSurfaceHolder());
                    if (mediaPlayer != null) {
                        // prepare must come before start; seeking after start resumes at the saved
                        // position, which is 0 on the first show.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        mediaPlayer.seekTo(playbackPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure is treated as a player error, which blanks the stored path and
                    // clears the wallpaper; the player is then freed.
                    onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    releaseMediaPlayer();
                }
            } else {
                if (mediaPlayer != null) {
                    // The position is read before release, since the player cannot be queried
                    // afterwards.
                    playbackPosition = mediaPlayer.getCurrentPosition();
                }
                releaseMediaPlayer();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,94049, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onSurfaceDestroyed(holder);
            releaseMediaPlayer();
            ZLog.info("WallpaperHelper onSurfaceDestroyed===========================");
        }

        /**
         * 初始化MediaPlayer
         */
        public final void initMediaPlayer(SurfaceHolder holder) {
            if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,94047, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                // Drops any earlier player so two players are never held at once.
                releaseMediaPlayer();
                String liveWallpaperPath = ((SharePreferenceStore) UtilExport.PREFERENCE).getString("liveWallpaperPath", null);
                ZLog.infoFormat("WallpaperHelper initMediaPlayer, liveWallpaperPath = %s", liveWallpaperPath);
                if (!TextUtils.isEmpty(liveWallpaperPath)) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    File file = new File(liveWallpaperPath);
                    // If the file is gone, the method returns and leaves a reset player with no
                    // data source assigned.
                    if (!file.exists()) {
                        return;
                    }
                    Uri uri = Uri.fromFile(file);
                    mediaPlayer.setDataSource(getApplicationContext(), uri);
                    // Both channels are set to zero, so the wallpaper plays silently.
                    mediaPlayer.setVolume(0, 0);
                    mediaPlayer.setSurface(holder.getSurface());
                    mediaPlayer.setLooping(true);
                    // Routes playback errors to this engine's onError.
                    mediaPlayer.setOnErrorListener(this);
                }
            } catch (Exception e) {
                ZLog.infoError("WallpaperHelper initMediaPlayer", e);
            }
        }

        /**
         * 释放MediaPlayer
         */
        public final void releaseMediaPlayer() {
            if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,94050, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (mediaPlayer == null) {
                return;
            }
            // Stops the player only when it is playing, then releases it and nulls the field, so a
            // second call returns at the null check.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{mp,Integer.valueOf(what),Integer.valueOf(extra)},this,changeQuickRedirect,false,94051, new Class[]{MediaPlayer.class,Integer.TYPE,Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            ZLog.infoFormat("WallpaperHelper onError=========================== what = %s, extra = %s", what, extra);
            try {
                ((SharePreferenceStore) UtilExport.PREFERENCE).putString("liveWallpaperPath", "");
                // Resets the system wallpaper; clear may throw IOException, which is only printed.
                WallpaperManager.getInstance(getApplicationContext()).clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call an
            // OnCompletionListener.
            return true;
        }
    }
}
