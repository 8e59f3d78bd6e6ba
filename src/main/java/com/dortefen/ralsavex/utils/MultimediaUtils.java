/*
 * Keeps one shared instance that plays a single sound at a time from a path, turns the rear
 * flashlight on and off, and offers a static one-shot vibration. playSound checks the path and
 * releases any current player. It then builds a ManagedMediaPlayer whose listeners start playback
 * once async preparation finishes and release the player on completion or error. pausePlayer and
 * resumePlayer read the player's tracked Status, so they act only in STARTED or PAUSED. On API 23
 * and up the torch is switched through CameraManager; below that, a legacy Camera and its
 * Parameters stay in fields from an enable call until a disable call releases them.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.ralsavex.util.common.AppUtils;

import java.io.IOException;

public class MultimediaUtils {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MultimediaUtils instance;
    /**
     * Used only on the pre-API-23 torch path; set when a legacy call opens the camera and cleared
     * when the torch is turned off.
     */
    private Camera mCamera = null;
    private Camera.Parameters cameraParameters = null;
    /**
     * The single active player; null before the first play and after release, completion or error.
     */
    private ManagedMediaPlayer mediaPlayer;

    private MultimediaUtils() {}

    /**
     * The outer null check skips locking once the instance exists; the inner check under the class
     * lock stops two threads that both saw null from each building one.
     */
    public static MultimediaUtils getInstance() {
        if (instance == null) {
            synchronized (MultimediaUtils.class) {
                if (instance == null) {
                    instance = new MultimediaUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -2 for an empty name, -1 when the path checker rejects it, -3 when setDataSource
     * throws IOException, and 1 once preparation is queued. loop "1" turns looping on, "0" turns
     * it off, and any other value leaves the new player's setting untouched.
     */
    public int playSound(String resName, String loop) {
        if (TextUtils.isEmpty(resName)) {
            return -2;
        }
        if (!AppUtils.getPathChecker().isValidPath(resName)) {
            return -1;
        }

        try {
            // Releasing first stops whatever was playing; releasePlayer nulls the field, so the
            // check below always builds a fresh player.
            releasePlayer();
            if (mediaPlayer == null) {
                mediaPlayer = new ManagedMediaPlayer();
            }
            if ("1".equals(loop)) {
                mediaPlayer.setLooping(true);
            } else if ("0".equals(loop)) {
                mediaPlayer.setLooping(false);
            }
            mediaPlayer.setDataSource(resName);
            // Preparation is asynchronous, so playback starts from the prepared callback and 1 is
            // returned before any sound plays.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            // This reaches ManagedMediaPlayer's override, which only stores the listener; the
            // player's own onCompletion marks COMPLETED and then forwards here, where the player
            // is released and the field cleared.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int i, int i1) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    return true;
                }
            });
            return 1;
        } catch (IOException e) {
            return -3;
        }
    }

    public void pausePlayer() {
        // Only a STARTED player is paused; any other tracked state, including a player still
        // preparing, is left alone.
        if (mediaPlayer != null && mediaPlayer.getStatus() == ManagedMediaPlayer.Status.STARTED) {
            mediaPlayer.pause();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void resumePlayer() {
        // Only a PAUSED player is resumed, so this never starts a player that is still preparing
        // or has completed.
        if (mediaPlayer != null && mediaPlayer.getStatus() == ManagedMediaPlayer.Status.PAUSED) {
            mediaPlayer.start();
        }
    }

    /**
     * Pattern {0, duration} means no delay and then duration milliseconds of vibration; repeat
     * index -1 plays it once.
     */
    public static void systemShake(Context context, long duration) {
        Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动一次
        mVibrator.vibrate(new long[]{0, duration}, -1);
    }

    public void setTorchEnabled(Context context, boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager cameraManager =
                        (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                // Every back-facing camera that reports a flash unit gets the same torch state;
                // cameras whose flash or facing value is null are skipped.
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (flashAvailable != null && flashAvailable && lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                        cameraManager.setTorchMode(cameraId, enabled);
                    }
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, and the method returns normally either way.
                e.printStackTrace();
            }
        } else {
            // Reuses the camera opened by an earlier enable; a new open happens when either field
            // is null.
            if (mCamera == null || cameraParameters == null) {
                mCamera = Camera.open();
                cameraParameters = mCamera.getParameters();
            }

            if (enabled) {
                // Preview runs for as long as the torch is on and is stopped in the off branch
                // before the camera is released.
                mCamera.startPreview();
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(cameraParameters);
            } else {
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(cameraParameters);
                mCamera.stopPreview();
                // Releasing and clearing both fields frees the camera, and the next call reopens
                // it.
                mCamera.release();
                mCamera = null;
                cameraParameters = null;
            }
        }
    }


    /**
     * Extends MediaPlayer to record a Status after each overridden transition. It registers itself
     * as the real completion listener, so COMPLETED is recorded before the caller's listener runs.
     * prepareAsync and release are not overridden, so status stays INITIALIZED while preparing.
     */
    public static class ManagedMediaPlayer extends MediaPlayer
            implements MediaPlayer.OnCompletionListener {

        public enum Status {
            IDLE,           // 不管何时，当对象创建以后和reset()之后处于该阶段
            INITIALIZED,    // setDataSource()后
            STARTED,        // start()后
            PAUSED,         // pause()后
            STOPPED,        // stop()后
            COMPLETED,      // 当播放完毕，还没有调用stop()时为COMPLETED状态。
            // 当调用stop()后为STOPPED状态
        }

        /**
         * Set only after the super call returns, so a call that throws leaves the previous status
         * in place.
         */
        private Status status = Status.IDLE;
        /**
         * The caller's listener is kept here rather than passed to MediaPlayer, so the
         * self-registration made in the constructor is never replaced.
         */
        private OnCompletionListener completionListener;

        public ManagedMediaPlayer() {
            // 始终要重载onCompletionListener，这样才能保持对onCompletionListener实现的状态
            // 跟踪
            super.setOnCompletionListener(this);
        }


        @Override
        public void reset() {
            super.reset();
            this.status = Status.IDLE;
        }

        @Override
        public void setDataSource(String resName)
                throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
            // Only this String overload is tracked; other setDataSource overloads leave status
            // unchanged.
            super.setDataSource(resName);
            this.status = Status.INITIALIZED;
        }

        @Override
        public void start() {
            super.start();
            this.status = Status.STARTED;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            this.completionListener = listener;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Status changes before forwarding, so the caller's listener already sees COMPLETED.
            this.status = Status.COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        }

        @Override
        public void stop() throws IllegalStateException {
            super.stop();
            this.status = Status.STOPPED;
        }

        @Override
        public void pause() throws IllegalStateException {
            super.pause();
            this.status = Status.PAUSED;
        }

        public Status getStatus() {
            return this.status;
        }
    }
}
