/*
 * Shows a video guide dialog. It first shows a cover picture, then builds an ExoPlayer on the
 * layout's PlayerView and streams the data's video URL, either on a tap or when the data asks for
 * auto play. initView looks up every view, and initData, setDisplayMode and the callbacks depend
 * on those fields. PlayerController owns the player and reports to a VideoEventListener written
 * inline in initData; its callbacks swap the cover frame, loading bar and play button, and start
 * or cancel the progress refresh through a shared main-looper Handler. setDisplayMode switches
 * between a rounded small window (mode 2) and a full-width black view with controls (mode 1);
 * togglePlayback chooses between restart, first start, pause, enlarge and resume.
 */
package com.ralsavex.uilib.dialog.module;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.ResColor;
import app.init.plugins.DimenResIds;
import app.init.plugins.AppResIds;
import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.ui.ids2.StringIds;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.dialog.image.ProgressUpdater;
import app.dialog.image.VideoPlayerListener;
import app.dialog.image.VideoGuideTouchListener;
import app.toast.CustomToast;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.util.Locale;
import java.util.Objects;

/**
 * 视频引导弹窗
 */
@NBSInstrumented
public class VideoGuideDialog extends BaseDialog2<VideoGuideDialogVo> {

    /**
     * Every guarded method passes this field and its own numeric id to PatchProxy.proxy. When the
     * result reports isSupported, the method returns early, or returns the result's value, instead
     * of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 视频引导控制器
    public PlayerController playerController;
    // 播放器
    public PlayerView playerView;
    // 视频加载时的进度
    public ProgressBar loadingBar;
    // 视频播发器控制按钮
    public ZZImageView playButton;
    // 开始播放时填充的视频一帧
    public ZZSimpleDraweeView frameImage;
    // 关闭按钮
    public ZZImageView closeButton;
    // 放大按钮
    public ZZImageView enlargeButton;
    // 返回按钮（放大模式下显示）
    public ZZImageView returnButton;

    /**
     * Container for the enlarged-mode controls: voice, narrow, the two time texts and the seek
     * bar. initView searches for those children inside it, and setDisplayMode shows it only in
     * mode 1.
     */
    public View controlLayout;
    // 声音控制按钮
    public ZZImageView voiceButton;
    // 视频缩小按钮
    public ZZImageView narrowButton;
    // 当前播放时间
    public ZZTextView progressText;

    /**
     * Holds the formatted duration; endedEvent copies its text into progressText, so a finished
     * video shows the full time on both sides.
     */
    public ZZTextView totalTimeText;
    // 视频播放进度条
    public SeekBar seekBar;

    /**
     * Root view kept so setDisplayMode can paint it black in mode 1 and clear its background in
     * mode 2.
     */
    public View rootView;
    // 引导数据
    public VideoGuideDialogVo dialogVo;
    // 视频显示模式，1 放大显示，2 小窗显示
    public int displayMode;
    // 是否静音
    public boolean muted = false;
    // 视频进度显示控制Handle
    public Handler handler;
    // 视频进度显示控制Runnable
    public Runnable progressRunnable;
    /**
     * Frame grabbed on a readyEvent while no cover is stored yet; endedEvent reuses it as the
     * cover picture and end recycles it. It stays null as long as captureFrame keeps returning
     * null.
     */
    public Bitmap coverBitmap;

    @Override
    public int getLayoutId() {
        // The layout must contain every id that initView looks up, or the later casts and calls on
        // those fields fail.
        return LayoutResourceIds.common_dialog_layout_video_guide;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without dialog data nothing is built and playerController stays null, so togglePlayback,
        // onResume, onPause, setMuted and end all skip their player work.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        VideoGuideDialogVo videoGuideDialogVo = getParams().data;

        dialogVo = videoGuideDialogVo;

        // The controller stores this listener. Its callbacks only change views, texts and images;
        // the exceptions are readyEvent, which schedules the progress refresh, and endedEvent,
        // which cancels it.
        playerController = new PlayerController(playerView, videoGuideDialogVo, new VideoEventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void bufferingEvent() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91072, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 开始数据加载，显示frameImage + loadingBar
                playButton.setVisibility(View.GONE);
                // captureFrame returns null unless play-when-ready is set and the video renders
                // into a TextureView; in that case the frame image keeps whatever picture it
                // already had.
                Bitmap frameBitmap = playerController.captureFrame();
                if (frameBitmap != null) {
                    frameImage.setImageBitmap(frameBitmap);
                }
                frameImage.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void endedEvent() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91074, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 播放结束，显示frameImage playButton
                if (coverBitmap != null) {
                    // Reuses the frame saved on the first ready event, so the cover shows the
                    // video's opening picture rather than the last frame.
                    frameImage.setImageBitmap(coverBitmap);
                }
                playButton.setVisibility(View.VISIBLE);
                frameImage.setVisibility(View.VISIBLE);
                // 重置进度条最大值
                seekBar.setMax(100);
                // 进度文本显示为总时长
                progressText.setText(totalTimeText.getText());
                // 隐藏加载图片
                loadingBar.setVisibility(View.GONE);
                // 移除handle回调
                if (handler != null) {
                    // Removes any run of progressRunnable still queued by scheduleProgressUpdate,
                    // so the text set above stays in place.
                    handler.removeCallbacks(progressRunnable);
                }
            }

            @Override
            public void idieEvent() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91071, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 播放暂停或未开始播放，显示frameImage playButton
                playButton.setVisibility(View.VISIBLE);
                frameImage.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void readyEvent(boolean isPlaying) {
                if (PatchProxy.proxy(new Object[]{Byte.valueOf(isPlaying ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91073, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 播发准备完成，隐藏frameImage + loadingBar
                playerView.setForeground(null);
                // The cover is captured only once; later ready events keep the first successful
                // capture.
                if (coverBitmap == null) {
                    coverBitmap = playerController.captureFrame();
                }
                long duration = playerController.getDuration();
                // ExoPlayer reports a negative value while the length is unknown; anything at or
                // below zero is clamped to 0, so the text reads 0:00.
                if (duration <= 0) {
                    duration = 0;
                }
                // 设置总时长文本
                totalTimeText.setText(formatTimeForDialog(VideoGuideDialog.this, duration));
                // The flag is the player's play-when-ready state, so a player that is ready but
                // paused keeps the play button visible.
                if (isPlaying) {
                    // 播放中隐藏playButton
                    playButton.setVisibility(View.GONE);
                } else {
                    playButton.setVisibility(View.VISIBLE);
                }
                frameImage.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                // 500ms后刷新播放进度
                scheduleProgressUpdate(VideoGuideDialog.this);
            }

            @Override
            public void playErrorEvent(Exception ex) {
                if (PatchProxy.proxy(new Object[]{ex}, this, changeQuickRedirect, false, 91075, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Restores the idle look so the user can tap play again. The toast takes the
                // application context from UtilRegistry, and the message string comes from this
                // dialog's context.
                loadingBar.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                frameImage.setVisibility(View.VISIBLE);
                // 提示播放失败
                CustomToast.makeText(UtilRegistry.getAppUtil().getContext(), getContext().getString(StringIds.uilib_video_play_error), 4).show();
            }

            @Override
            public void voiceEvent(boolean muted2) {
                if (PatchProxy.proxy(new Object[]{Byte.valueOf(muted2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91076, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                VideoGuideDialog dialog = VideoGuideDialog.this;
                // Reaches the dialog's icon update through two more PatchProxy checks, first the
                // static bridge id and then the instance id. Both must report unsupported before
                // the icon changes.
                if (!PatchProxy.proxy(new Object[]{dialog, Byte.valueOf(muted2 ? (byte) 1 : (byte) 0)}, null, VideoGuideDialog.changeQuickRedirect, true, 91068, new Class[]{VideoGuideDialog.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    Objects.requireNonNull(dialog);
                    if (!PatchProxy.proxy(new Object[]{Byte.valueOf(muted2 ? (byte) 1 : (byte) 0)}, dialog, VideoGuideDialog.changeQuickRedirect, false, 91054, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        // 根据静音状态切换声音按钮图标
                        if (muted2) {
                            // A muted player shows the prosody icon and an unmuted one the voice
                            // icon. This runs only when setVolumeMuted actually changed the
                            // volume.
                            dialog.voiceButton.setImageResource(AppResIds.uilib_icon_prosody);
                        } else {
                            dialog.voiceButton.setImageResource(AppResIds.uilib_icon_voice);
                        }
                    }
                }
            }
        });

        // Loads the cover from the picture URL into the frame image without auto play. The image
        // stays visible until readyEvent hides it.
        UIImageUtils.loadImageNoAutoPlay(frameImage, UIImageUtils.buildImageUrl(videoGuideDialogVo.getPicUrl(), 0, 90));

        // Starts in the small window; setDisplayMode also sizes the player view from the data's
        // width and height.
        this.setDisplayMode(2);

        // 格式化并显示总时间
        long duration = dialogVo.getRecordTime();
        // The time texts, seek listener and progressRunnable are set up under their own patch id.
        // progressRunnable has to exist before readyEvent schedules it. Before playback the total
        // comes from the record time: for example, 65,400 ms gives 65 s with a 400 ms remainder
        // and shows 1:05.
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(duration)}, this, changeQuickRedirect, false, 91063, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            progressText.setText(formatTime(0));  // 显示为"0:00"
            totalTimeText.setText(formatTime(duration));  // 格式化为"分:秒"
            seekBar.setOnSeekBarChangeListener(seekListener);
            progressRunnable = new ProgressUpdater(this);
        }

        // 静音处理
        setMuted(dialogVo.isMute());

        // dialogVo is non-null here because of the early return above. With no player yet,
        // togglePlayback builds one and starts it.
        if (dialogVo != null && dialogVo.isAutoPlay()) {
            togglePlayback();
        }
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 91050, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the root for setDisplayMode's background changes. The five control views below are
        // searched inside controlLayout, not the root.
        this.rootView = rootView;
        returnButton = rootView.findViewById(ResId.img_dialog_video_guide_return);
        playerView = rootView.findViewById(ResId.exo_dialog_video_guide_player);
        closeButton = rootView.findViewById(ResId.img_dialog_video_guide_close);
        enlargeButton = rootView.findViewById(ResId.img_dialog_video_guide_enlarge);
        playButton = (ZZImageView)rootView.findViewById(ResId.img_dialog_video_guide_player_controller);
        frameImage = rootView.findViewById(ResId.simg_dialog_video_guide_player_frame);
        loadingBar = rootView.findViewById(ResId.pb_dialog_video_guide_loading);
        // 播放控制视图
        controlLayout = rootView.findViewById(ResId.include_dialog_video_controller_layout);
        voiceButton = controlLayout.findViewById(ResId.img_dialog_video_guide_voice);
        narrowButton = controlLayout.findViewById(ResId.img_dialog_video_guide_narrow);
        progressText = controlLayout.findViewById(ResId.tv_dialog_video_guide_progress_time);
        totalTimeText = controlLayout.findViewById(ResId.tv_dialog_video_guide_total_time);
        seekBar = controlLayout.findViewById(ResId.sb_dialog_video_guide_total_progress);
        // 绑定监听器
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91058, new Class[0], Void.TYPE).isSupported) {
            closeButton.setOnClickListener(this);
            enlargeButton.setOnClickListener(this);
            playButton.setOnClickListener(this);
            narrowButton.setOnClickListener(this);
            returnButton.setOnClickListener(this);
            voiceButton.setOnClickListener(this);
            frameImage.setOnClickListener(this);
            playerView.setOnTouchListener(new VideoGuideTouchListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91059, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the dispatch for click instrumentation; an early patch
        // return skips both.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Views are matched by identity. Tapping the cover acts like the play button, close and
        // return both close the dialog, and only the narrow button goes back to the small window.
        if (v == closeButton) {
            closeDialog();
        } else if (v == enlargeButton) {
            setDisplayMode(1);
        } else if (v == playButton || v == frameImage) {
            togglePlayback();
        } else if (v == returnButton) {
            closeDialog();
        } else if (v == narrowButton) {
            setDisplayMode(2);
        } else if (v == voiceButton) {
            // Flips the stored flag; the icon follows only through voiceEvent, when the volume
            // really changes.
            setMuted(!muted);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91060, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back closes the dialog in either display mode.
        closeDialog();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes result code 1000 to callBack when the dialog's view is destroyed.
        this.callBack(1000);
    }

    @Override
    public void end(int resultCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(resultCode)}, this, changeQuickRedirect, false, 91062, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 释放播放器资源
        if (playerController != null) {
            // release nulls exoPlayer, so hasPlayer turns false and a later togglePlayback would
            // build a new player.
            playerController.release();
        }
        // The isRecycled check keeps a second call to end from recycling the same bitmap twice.
        if (coverBitmap != null && !coverBitmap.isRecycled()) {
            coverBitmap.recycle();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playerController != null) {
            // Resumes only a player that already exists; before the first start, play logs and
            // returns because isPlayerMissing is true.
            playerController.play();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playerController != null) {
            // Pauses only if play-when-ready is set; without a player it logs and returns.
            playerController.pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    /**
     * 视频播放事件
     */
    public interface VideoEventListener {
        void bufferingEvent();

        void endedEvent();

        /**
         * The dialog treats this as paused or not yet started and shows the cover with the play
         * button.
         */
        void idieEvent();

        void playErrorEvent(Exception exception);

        /**
         * playWhenReady tells whether playback goes on once the player is ready; readyEvent uses
         * it to choose the play button's visibility.
         */
        void readyEvent(boolean playWhenReady);

        /**
         * Receives the new mute state, and only when setVolumeMuted actually changed the volume.
         */
        void voiceEvent(boolean z);
    }

    /**
     * 视频播放控制器
     * 绑定一个播放器，跟随Dialog生命周期
     * 可控制一个视频的播放与暂停
     */
    public class PlayerController {
        public static ChangeQuickRedirect changeQuickRedirect;
        // 容器
        public PlayerView playerView;
        // 播放器
        public SimpleExoPlayer exoPlayer;
        // 视频数据
        public VideoGuideDialogVo videoVo;
        // 视频播放事件监听器
        public Player.EventListener playerListener;
        // 视频绑定事件
        public VideoEventListener eventListener;

        /**
         * Stores the arguments only. exoPlayer stays null until togglePlayback creates or adopts
         * one, so until then the methods below return early or give 0, false or null.
         */
        public PlayerController(@NonNull PlayerView playerView, @NonNull VideoGuideDialogVo videoVo, @NonNull VideoEventListener eventListener) {
            this.playerView = playerView;
            this.videoVo = videoVo;
            this.eventListener = eventListener;
        }

        public boolean hasPlayer() {
            return exoPlayer != null;
        }

        public boolean isPlaying() {
            // Reports play-when-ready, not whether frames are moving, so a buffering player with
            // the flag set counts as playing.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91096, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            return exoPlayer != null && exoPlayer.getPlayWhenReady();
        }

        public void play() {
            boolean shouldPlay;
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91083, new Class[0], Void.TYPE).isSupported || isPlayerMissing()) {
                return;
            }
            // A second patch id can decide whether to play. Otherwise the flag is set only when it
            // is currently false, so calling play twice is harmless.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91097, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                shouldPlay = (Boolean) result.result;
            } else {
                shouldPlay = exoPlayer != null && !exoPlayer.getPlayWhenReady();
            }
            if (shouldPlay) {
                exoPlayer.setPlayWhenReady(true);
            }
        }

        public void pause() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91084, new Class[0], Void.TYPE).isSupported || isPlayerMissing()) {
                return;
            }
            // Clears play-when-ready only when it is set; the player keeps its position.
            if (isPlaying()) {
                exoPlayer.setPlayWhenReady(false);
            }
        }

        public void release() {
            // The listener is removed before the player is released, and the reference is nulled
            // afterwards so that hasPlayer and isPlayerMissing see no player. The view being
            // detached is the dialog's own playerView, the same one passed to this controller.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91093, new Class[0], Void.TYPE).isSupported || exoPlayer == null) {
                return;
            }
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
            exoPlayer = null;
            VideoGuideDialog.this.playerView.setPlayer(null);
        }

        public void seekTo(long mil) {
            if (PatchProxy.proxy(new Object[]{Long.valueOf(mil)}, this, changeQuickRedirect, false, 91082, new Class[]{Long.TYPE}, Void.TYPE).isSupported || isPlayerMissing()) {
                return;
            }
            // Position in milliseconds; the seek bar listener derives it from a percentage of the
            // duration.
            exoPlayer.seekTo(mil);
        }

        public void setVolumeMuted(boolean muted) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91095, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || exoPlayer == null) {
                return;
            }
            // Volume is either 0 or 1, and the listener fires only on a real change. For example,
            // applying unmuted to a new player already at volume 1 sends no voiceEvent, so the
            // icon stays as the layout set it.
            if (muted) {
                if (exoPlayer.getVolume() != 0.0f) {
                    exoPlayer.setVolume(0.0f);
                    eventListener.voiceEvent(true);
                }
            } else if (exoPlayer.getVolume() != 1.0f) {
                exoPlayer.setVolume(1.0f);
                eventListener.voiceEvent(false);
            }
        }

        public long getCurrentPosition() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91090, new Class[0], Long.TYPE);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
            // Without a player, 0 is returned and a debug line is logged.
            if (isPlayerMissing()) {
                return 0;
            }
            return exoPlayer.getCurrentPosition();
        }

        public long getDuration() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91085, new Class[0], Long.TYPE);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
            // Without a player this is 0. The player itself can return a negative unknown value
            // before the length is known, which readyEvent clamps to 0.
            if (isPlayerMissing()) {
                return 0;
            }
            return exoPlayer.getDuration();
        }

        @Nullable
        public Bitmap captureFrame() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91086, new Class[0], Bitmap.class);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
            // Only a TextureView can be read back as a bitmap, so a SurfaceView, or a player whose
            // play-when-ready is off, yields null. getBitmap allocates a new bitmap on every call.
            if (isPlaying() && (playerView.getVideoSurfaceView() instanceof TextureView)) {
                return ((TextureView) playerView.getVideoSurfaceView()).getBitmap();
            }
            return null;
        }

        public final boolean isPlayerMissing() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91092, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // This is the shared guard for play, pause, seekTo and the position getters; it logs
            // each time it finds no player.
            if (exoPlayer == null) {
                ZLog.debug("exoPlayer == null");
                return true;
            }
            return false;
        }
    }

    /**
     * 设置播发模式
     * @param displayMode 1 放大显示，2 小窗显示
     */
    public final void setDisplayMode(int displayMode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(displayMode)}, this, changeQuickRedirect, false, 91051, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 获取视频的高宽比，如果有数据，则通过数据计算，没有则给一个默认值
        final int heightRatio = 4;
        // The fallback is 3 / 4 = 0.75, in the same height-over-width form as the value taken from
        // the data.
        final int widthRatio = 3;
        float videoRatio = widthRatio / (float) heightRatio;
        if (dialogVo != null && dialogVo.getWidth() > 0 && dialogVo.getHeight() > 0) {
            // Used only when both sides are positive. For example, 720 high by 1280 wide gives 720
            // / 1280 = 0.5625.
            videoRatio = (float) dialogVo.getHeight() * 1.0f / dialogVo.getWidth();
        }

        // 记录下当前模式
        this.displayMode = displayMode;

        // 隐藏加载进度
        loadingBar.setVisibility(View.GONE);

        final float center = 0.5f;
        // The player view must sit in a ConstraintLayout, or this cast fails.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        layoutParams.horizontalBias = center;
        if (videoRatio > 0) {
            // Locale.US keeps a dot as the decimal mark in the ratio string; 0.5625 is written as
            // h,0.562500.
            layoutParams.dimensionRatio = String.format(Locale.US, "h,%f", videoRatio);
        }

        // A new RoundingParams is built on each call and applied to the cover at the end, so the
        // cover's corners match the player outline in both modes.
        RoundingParams roundingParams = new RoundingParams();
        switch (displayMode) {
            case 1:
                //显示进度条
                controlLayout.setVisibility(View.VISIBLE);
                //隐藏播发器的关闭按钮
                closeButton.setVisibility(View.GONE);
                //显示返回按钮
                returnButton.setVisibility(View.VISIBLE);
                //隐藏放大按钮
                enlargeButton.setVisibility(View.GONE);
                // Mode 1 uses square corners and a black root. Width 0 is ConstraintLayout's
                // match-constraints size, so the view spans its constraints, and it is centred
                // vertically.
                playerView.setOutlineProvider(new CornerOutlineProvider(0f));
                playerView.setClipToOutline(true);
                rootView.setBackgroundColor(getContext().getResources().getColor(ResColor.black));
                roundingParams.setCornersRadius(0f);
                //横向必填match_parent
                layoutParams.width = 0;
                layoutParams.verticalBias = center;
                // The max goes back to 100 unless the player is playing; onStopTrackingTouch reads
                // the progress as a percentage of the duration.
                if (playerController == null || !playerController.isPlaying()) {
                    //重置进度
                    seekBar.setMax(100);
                }
                break;
            case 2:
                //视图隐藏进度条
                controlLayout.setVisibility(View.GONE);
                //显示封面上的关闭按钮
                closeButton.setVisibility(View.VISIBLE);
                //隐藏小屏返回按钮
                returnButton.setVisibility(View.GONE);
                //显示放大按钮
                enlargeButton.setVisibility(View.VISIBLE);
                //圆角
                final int cornerRadiusId = DimenResIds.common_dialog_btn_corners_radius;
                // Mode 2 uses the dialog corner radius both for the outline clip and for the
                // cover's rounding.
                playerView.setOutlineProvider(new CornerOutlineProvider(getContext().getResources().getDimension(cornerRadiusId)));
                playerView.setClipToOutline(true);
                // 取消背景设置
                rootView.setBackground(null);
                //角度设置
                roundingParams.setCornersRadius(getContext().getResources().getDimension(cornerRadiusId));
                //横向宽度取弹窗宽度
                layoutParams.width = (int) getContext().getResources().getDimension(DimenResIds.common_dialog_root_width);
                // A fixed dialog width plus a 0.4 vertical bias places the small window a little
                // above centre.
                final float top = 0.4f;
                layoutParams.verticalBias = top;
                break;
        }
        // For any other mode value, visibility is left as it was, but the new ratio and the
        // default rounding params are still applied.
        frameImage.getHierarchy().setRoundingParams(roundingParams);
        playerView.setLayoutParams(layoutParams);
    }

    /**
     * 设置静音状态
     * @param muted true静音，false 非静音
     */
    public final void setMuted(boolean muted) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91052, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is kept even without a controller, so togglePlayback applies it when it first
        // builds the player.
        this.muted = muted;
        if (playerController != null) {
            playerController.setVolumeMuted(muted);
        }
    }

    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 91070, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
                return;
            }
            AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);

            // Only the final thumb position seeks. For example, with a 90,000 ms duration and
            // progress 25, the target is 90,000 × 25 / 100 = 22,500 ms, which shows as 0:23
            // because a 500 ms remainder rounds up.
            if (playerController != null && playerController.hasPlayer()) {
                long duration = playerController.getDuration();
                long seekTo = (duration * ((long) seekBar.getProgress())) / 100;
                playerController.seekTo(seekTo);
                progressText.setText(formatTimeForDialog(VideoGuideDialog.this, seekTo));

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    public static String formatTimeForDialog(VideoGuideDialog dialog, long milliseconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, Long.valueOf(milliseconds)}, null, changeQuickRedirect, true, 91066, new Class[]{VideoGuideDialog.class, Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Static bridge that lets the inner listeners reach formatTime on a given dialog.
        return dialog.formatTime(milliseconds);
    }

    public static void scheduleProgressUpdate(VideoGuideDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 91067, new Class[]{VideoGuideDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(dialog);
        if (!PatchProxy.proxy(new Object[0], dialog, changeQuickRedirect, false, 91064, new Class[0], Void.TYPE).isSupported) {
            // The main-looper handler is created lazily on first use. Removing before posting
            // leaves at most one pending run, so repeated ready events do not stack refreshes.
            if (dialog.handler == null) {
                dialog.handler = new Handler(Looper.getMainLooper());
            }
            // 500ms后执行进度刷新
            dialog.handler.removeCallbacks(dialog.progressRunnable);
            // The progress runnable first runs 500 ms after each ready event.
            dialog.handler.postDelayed(dialog.progressRunnable, 500L);
        }
    }

    /**
     * 格式化时间为“分:秒”
     */
    public final String formatTime(long milliseconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Long.valueOf(milliseconds)}, this, changeQuickRedirect, false, 91065, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        //是否四舍五入一秒
        final long ROUND_THRESHOLD = 500;
        final long secondsToMilli = 1000;
        // Rounds to the nearest second: 59,500 ms becomes 60 s and prints 1:00, while 59,499 ms
        // prints 0:59. Minutes are not capped, so 3,725,000 ms gives 3,725 s and prints 62:05.
        long totalSeconds = milliseconds / secondsToMilli;
        // 四舍五入逻辑
        if (milliseconds % secondsToMilli >= ROUND_THRESHOLD) {
            totalSeconds++;
        }

        final long minuteToSeconds = 60;
        long minutes = totalSeconds / minuteToSeconds;
        long seconds = totalSeconds - minutes * minuteToSeconds;
        return String.format(Locale.CHINESE, "%d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    public final void togglePlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The order of checks is: restart if ended, build the player if none exists, pause or
        // enlarge if playing, otherwise resume.
        PlayerController controller = playerController;
        if (controller == null) {
            return;
        }
        // 判断是否已播放到结尾
        PatchProxyResult endedResult = PatchProxy.proxy(new Object[0], controller, PlayerController.changeQuickRedirect, false, 91098, new Class[0], Boolean.TYPE);
        // A separate patch id can decide this. Otherwise a video counts as ended when the position
        // has reached the duration, not from the player's own state.
        boolean playbackEnded = endedResult.isSupported
                ? ((Boolean) endedResult.result).booleanValue()
                : controller.exoPlayer != null && controller.getCurrentPosition() >= controller.getDuration();
        if (playbackEnded) {
            PlayerController endedController = playerController;
            Objects.requireNonNull(endedController);
            if (!PatchProxy.proxy(new Object[0], endedController, PlayerController.changeQuickRedirect, false, 91081, new Class[0], Void.TYPE).isSupported) {
                // 从头重新播放
                endedController.seekTo(0L);
                endedController.play();
            }
        } else if (!playerController.hasPlayer()) {
            PlayerController initController = playerController;
            boolean initMuted = muted;
            Objects.requireNonNull(initController);
            // First start: a SimpleExoPlayer already attached to the view is adopted. Otherwise a
            // new one is built with default track selection and load control, attached, and given
            // a VideoPlayerListener.
            if (!PatchProxy.proxy(new Object[]{Byte.valueOf(initMuted ? (byte) 1 : (byte) 0)}, initController, PlayerController.changeQuickRedirect, false, 91080, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                // 初始化播放器并开始播放
                if (initController.playerView.getPlayer() instanceof SimpleExoPlayer) {
                    initController.exoPlayer = (SimpleExoPlayer) initController.playerView.getPlayer();
                }

                if (initController.exoPlayer == null) {
                    initController.exoPlayer = new SimpleExoPlayer.Builder(initController.playerView.getContext())
                            .setTrackSelector(new DefaultTrackSelector(initController.playerView.getContext()))
                            .setLoadControl(new DefaultLoadControl.Builder().createDefaultLoadControl())
                            .build();
                    initController.playerView.setPlayer(initController.exoPlayer);
                    // A video wider than it is tall gets resize mode 2; everything else, including
                    // a square video, gets 1.
                    if (initController.videoVo.getWidth() > initController.videoVo.getHeight()) {
                        initController.playerView.setResizeMode(2);
                    } else {
                        initController.playerView.setResizeMode(1);
                    }
                    initController.playerListener = new VideoPlayerListener(initController);
                    initController.exoPlayer.addListener(initController.playerListener);
                }

                Uri uri = null;
                if (initController.videoVo.getVideoUrl() != null) {
                    uri = Uri.parse(initController.videoVo.getVideoUrl());
                }
                // Each first start creates a new HTTP media source with the user agent "ua". Mute
                // is applied after prepare because setVolumeMuted does nothing without a player.
                ExtractorMediaSource videoSource = new ExtractorMediaSource(uri, new DefaultHttpDataSourceFactory("ua"), new DefaultExtractorsFactory(), null, null);
                initController.exoPlayer.prepare(videoSource);
                initController.setVolumeMuted(initMuted);
                initController.exoPlayer.setPlayWhenReady(true);
                // Attaching the player again here also covers the path where an existing player
                // was adopted.
                playerView.setPlayer(initController.exoPlayer);
            }
        } else if (playerController.isPlaying()) {
            // While the video plays, a tap pauses it in the enlarged view, but in the small window
            // it only enlarges and playback continues.
            switch (displayMode) {
                case 1:
                    // 放大模式下暂停播放
                    playerController.pause();
                    break;
                case 2:
                    // 小窗播放中切换到放大模式
                    setDisplayMode(1);
                    break;
            }
        } else {
            // 未播放则开始播放
            playerController.play();
        }
    }

    /**
     * view 圆角
     */
    @TargetApi(21)
    public class CornerOutlineProvider extends ViewOutlineProvider {
        /**
         * Corner radius in pixels; 0 gives square corners.
         */
        public float radius;

        public CornerOutlineProvider(float radius) {
            this.radius = radius;
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getOutline(View view, Outline outline) {
            if (PatchProxy.proxy(new Object[]{view, outline}, this, changeQuickRedirect, false, 91102, new Class[]{View.class, Outline.class}, Void.TYPE).isSupported) {
                return;
            }
            // Reads the view's current size on every outline request, so the rounded rectangle
            // follows layout changes.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
