/*
 * Static helpers for call-screen device effects: a blurred image through Fresco, a proximity wake
 * lock that turns the screen off near the ear, a one-shot end-of-call tone, and vibration. The
 * wake lock lives in one static field shared by acquireWakeLock and releaseWakeLock, so those two
 * calls pair up. Each helper that takes a Context returns without doing anything when the Context
 * is null.
 */
package com.ralsavex.module.im.rtc.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.module.im.ImResources;

import java.io.IOException;

/**
 * @Description:    音视频通话设备类 工具类
 */
public class CallDeviceUtils {

    // 当前持有的距离感应电源锁
    private static PowerManager.WakeLock proximityWakeLock;

    /**
     * 模糊图片
     * @param sdvImg 显示图片的控件
     * @param imgPath uri形式的图片地址
     * @param iterations 迭代次数
     * @param blurRadius 模糊半径
     */
    public static void blurImage(SimpleDraweeView sdvImg, String imgPath, int iterations, int blurRadius){
            // Any exception while building the request or controller is printed and swallowed, and
            // the view keeps whatever controller it had.
            try {
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(imgPath))
                        .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(sdvImg.getController())
                        .setImageRequest(request)
                        .build();
                sdvImg.setController(controller);
            }catch (Exception e){
                e.printStackTrace();
            }

    }

    /**
     * 释放电源锁，允许灭屏
     */
    public static void releaseWakeLock(Context context) {
        if (context != null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Checking the proximity wake-lock level needs API 21, so on older devices both lock
            // helpers do nothing.
            if (pm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                    if (proximityWakeLock != null && proximityWakeLock.isHeld()) {
                        // With reference counting off, this single release frees the lock no
                        // matter how many acquisitions preceded it.
                        proximityWakeLock.setReferenceCounted(false);
                        proximityWakeLock.release();
                    }
                }
            }
        }
    }

    /**
     * 获得距离感应电源锁
     */
    public static void acquireWakeLock(Context context) {
        if (context != null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                    // The lock is created once and reused. The isHeld check keeps repeated acquire
                    // calls from stacking, so one release undoes them.
                    if (proximityWakeLock == null) {
                        proximityWakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "wakeLock");
                    }
                    if (!proximityWakeLock.isHeld()) {
                        // This acquires without a timeout, so the lock stays held until
                        // releaseWakeLock is called.
                        proximityWakeLock.acquire();
                    }
                }
            }
        }
    }

    /**
     * 播放挂断音乐
     */
    public static void playEndTone(Context context, boolean isSpeakerphoneOn) {
        if (context != null) {
            MediaPlayer mPlayer = new MediaPlayer();
            AssetFileDescriptor afd = null;
            try {
                afd = context.getResources().openRawResourceFd(ImResources.raw.playend);
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // With the speakerphone on, the tone plays on the ring stream; otherwise it uses
                // the voice-call stream like the call audio.
                if (isSpeakerphoneOn) {
                    mPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                } else {
                    mPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                }
                mPlayer.setLooping(false);
                // The volume is fixed at 30% of the chosen stream's level on both channels.
                mPlayer.setVolume(0.3f, 0.3f);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        //获取mPlayer的AudioFocus
                        if (audioManager != null) {
                            // Focus is requested as transient-may-duck, so other audio is lowered
                            // rather than stopped. Playback only starts if an AudioManager was
                            // obtained.
                            audioManager.requestAudioFocus(null,
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                            mPlayer.start();
                        }
                    }
                });

                //播放完成后释放内存
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            // The player is released here rather than in finally, because playback
                            // continues after playEndTone returns.
                            mp.release();
                            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            if (audioManager != null) {
                                audioManager.abandonAudioFocus(null);
                            }
                        }
                    }
                });
                //异步准备播放,避免阻塞
                mPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The player needs the descriptor only during setDataSource, so it is closed even
                // while preparation is still running.
                if (afd != null) {
                    try {
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 按固定节奏振动
     * @param repeat 重复起始下标，-1 为不重复
     */
    public static void vibrate(Context context, int repeat){
        if(context != null){
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if(vibrator != null){
                // The pattern alternates off and on for 1000 ms each. With repeat 0 it loops from
                // the start until cancelVibrate is called; with -1 it plays once, giving two
                // one-second buzzes.
                vibrator.vibrate(new long[]{1000, 1000, 1000, 1000}, repeat);
            }
        }

    }

    public static void cancelVibrate(Context context){
        if(context != null){
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if(vibrator != null){
                // This stops any ongoing or repeating pattern started through the vibrator
                // service, including the looping one from vibrate.
                vibrator.cancel();
            }
        }
    }
}
