/*
 * Hosts video playback in a FrameLayout: a black container that fills the view holds a
 * TextureView, and a controller panel is stacked above it. setUp stores the address and headers.
 * start(), which acts only from idle, error or completed, lazily builds the media player and
 * texture view and attaches the view, and the resulting surface callback opens and prepares the
 * player. The player's listeners move playerState through its numeric codes and, outside
 * release(), report each new state to the controller, while pause and restart switch between
 * playing, paused and their buffering forms. release() tears down the player, surface and display
 * and returns both states to their defaults.
 */
package com.ralsavex.uilib.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.video.ijkplayer.IMediaPlayer;

import app.log.ZLog;
import app.media.player.core.impl.ZZMediaPlayer;

import java.io.IOException;
import java.util.Map;

/**
 * Description : 视频播放器
 */
public class ZZVideoPlayer extends FrameLayout
        implements IVideoPlayer, TextureView.SurfaceTextureListener {

    /**
     * Methods that begin with a PatchProxy.proxy call offer it to this hook; when the result
     * reports isSupported, the patched result is used and the rest of the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 播放状态：-1 错误，0 空闲，1 准备中，2 准备完成，3 播放中，4 暂停，
     * 5 缓冲中（播放），6 缓冲中（暂停），7 播放完成
     */
    public int playerState = 0;

    /**
     * 屏幕状态：10 普通，11 全屏，12 小窗口
     */
    public int screenState = 10;

    /**
     * Parsed with Uri.parse only once the surface becomes available, so setUp must run before
     * start() for the address to be used.
     */
    public String url;

    /**
     * Passed unchanged to setDataSource; may be null.
     */
    public Map<String, String> headers;

    /**
     * Width divided by height of the video; any value above 0 makes onMeasure fit the container to
     * that shape, and 0 or less lets it fill the view.
     */
    public float videoWhRatio = 0.0f;

    public Context context;

    /**
     * Black backing view that fills this layout and holds the TextureView; onMeasure changes only
     * its width and height.
     */
    public FrameLayout container;

    public ZZControllerProtocol controller;

    /**
     * Created once and reused across plays; addDisplay detaches it and re-adds it to the container
     * on each start.
     */
    public TextureView textureView;

    /**
     * Created lazily by initMediaPayer and set back to null by release(), so the next start()
     * builds a fresh one.
     */
    public ZZMediaPlayer mediaPlayer;

    /**
     * Last percentage from onBufferingUpdate; release() does not reset it.
     */
    public int bufferPercentage;

    /**
     * The first SurfaceTexture delivered after a release; it is kept so that a re-attached
     * TextureView can reuse it, and it is freed only in release().
     */
    public SurfaceTexture surfaceTexture;

    public ZZVideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public ZZVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only the container is built here; the player and texture view wait until start().
        initContainer();
    }

    /**
     * 初始化视频容器
     */
    private void initContainer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        //容器撑满ZZVideoView
        LayoutParams containerParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        // Centering keeps the video in the middle when onMeasure makes the container narrower or
        // shorter than this view.
        containerParams.gravity = Gravity.CENTER;
        addView(container, containerParams);
    }

    /**
     * 重新调整视频容器高度
     *
     * @param containerHeight 视频容器高度
     */
    public void setContainerHeight(int containerHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(containerHeight)}, this, changeQuickRedirect, false, 92854, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // container.getLayoutParams() is non-null because initContainer added the container with
        // params; requestLayout makes the new size apply on the next pass.
        container.getLayoutParams().height = containerHeight;
        container.requestLayout();
    }

    /**
     * 重新调整视频容器宽度
     *
     * @param containerWidth 视频容器宽度
     */
    public void setContainerWidth(int containerWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(containerWidth)}, this, changeQuickRedirect, false, 92855, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        container.getLayoutParams().width = containerWidth;
        container.requestLayout();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    /**
     * 设置此属性会调整视频的高或宽
     *
     * @param videoWhRatio 视频长宽比
     */
    public void setVideoWhRatio(float videoWhRatio) {
        if (PatchProxy.proxy(new Object[]{new Float(videoWhRatio)}, this, changeQuickRedirect, false, 92856, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        // A ratio taken back to 0 or less lets the container fill the view again.
        if (videoWhRatio <= 0f && this.videoWhRatio > 0f) {
            setContainerWidth(LayoutParams.MATCH_PARENT);
            setContainerHeight(LayoutParams.MATCH_PARENT);
        }
        // Storing the ratio and then requesting layout makes onMeasure compute and post the new
        // container size.
        this.videoWhRatio = videoWhRatio;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 92857, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent is measured first so the fitting below uses this view's final measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (videoWhRatio > 0f) {
            final int w = getMeasuredWidth();
            final int h = getMeasuredHeight();
            // lwhRatio is this view's own width/height; a zero height uses 0.01 instead of
            // dividing by zero, which sends any video ratio of at least 0.01 to the height branch.
            float lwhRatio = (h <= 0 ? 0.01f : w * 1.0f / h);
            // A video wider than the view keeps full width and shrinks in height: a 1080x1920 view
            // with ratio 1.5 gets a height of round(1080 / 1.5) = 720.
            if (videoWhRatio >= lwhRatio) {
                final int suggestHeight = Math.round(w * 1.0f / videoWhRatio);
                // The resize is posted, so the container's params change after the current measure
                // pass ends rather than during it.
                post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92873, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        setContainerHeight(suggestHeight);
                        setContainerWidth(LayoutParams.MATCH_PARENT);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            } else {
                // A video narrower than the view keeps full height and shrinks in width: a
                // 1920x1080 view with ratio 4/3 gets a width of round(1080 * 1.3333) = 1440.
                final int suggestWidth = Math.round(h * videoWhRatio * 1f);
                post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92874, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        setContainerWidth(suggestWidth);
                        setContainerHeight(LayoutParams.MATCH_PARENT);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        }
    }

    public void setController(ZZControllerProtocol controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 92858, new Class[]{ZZControllerProtocol.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any previous panel is removed before the new one is stored, so one controller is
        // attached at a time.
        removeView(this.controller);
        this.controller = controller;
        // The panel gets its player reference before it is added to the layout.
        this.controller.setVideoPlayer(this);
        //控制面板撑满ZZVideoView
        LayoutParams controllerParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        // Added after the container, the panel draws above the video.
        addView(this.controller, controllerParams);
    }

    private void initMediaPayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the player only when none exists; after release() the field is null again, so a
        // new one is made.
        if (mediaPlayer == null) {
            mediaPlayer = new ZZMediaPlayer();
            //设置使用扬声器播放
            if (!PatchProxy.proxy(new Object[]{new Integer(AudioManager.STREAM_MUSIC)}, mediaPlayer, ZZMediaPlayer.changeQuickRedirect, false, 92921, new Class[]{int.class}, Void.TYPE).isSupported) {
                mediaPlayer.mInternalPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            //设置播放时屏幕常亮
            if (!PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, mediaPlayer, ZZMediaPlayer.changeQuickRedirect, false, 92905, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                mediaPlayer.mInternalPlayer.setScreenOnWhilePlaying(true);
            }
            //为媒体播放器设置监听事件类
            mediaPlayer.mOnPreparedListener = onPreparedListener;
            // The listener fields are instance fields set during construction, so they are already
            // non-null by the time start() reaches this point.
            mediaPlayer.mOnVideoSizeChangedListener = onVideoSizeChangedListener;
            mediaPlayer.mOnCompletionListener = onCompletionListener;
            mediaPlayer.mOnErrorListener = onErrorListener;
            mediaPlayer.mOnInfoListener = onInfoListener;
            mediaPlayer.mOnBufferingUpdateListener = onBufferingUpdateListener;
        }
    }

    public ZZControllerProtocol getController() {
        return this.controller;
    }

    private void initTextureView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Created once; registering this view as the listener routes surface callbacks into
        // onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
        if (textureView == null) {
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(this);
        }
    }

    private void addDisplay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing first avoids adding a view that still has a parent, which ViewGroup.addView
        // rejects; index 0 keeps the video beneath any other container children. Once the view is
        // attached, its surface becomes available and opening the player continues from there.
        container.removeView(textureView);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        container.addView(textureView, 0, params);
    }

    /**
     * SurfaceTexture 可用时调用
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (PatchProxy.proxy(new Object[]{surface, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 92862, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null field means a fresh play, so this surface is kept and the player is opened.
        // Otherwise the TextureView was re-attached while a texture is held, so the held texture
        // is put back and playback continues on the same surface.
        if (surfaceTexture == null) {
            surfaceTexture = surface;
            openMediaPlayer();
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    /**
     * 创建媒体播放器
     */
    private void openMediaPlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92863, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs from the first surface callback, after start() has created mediaPlayer;
        // prepareAsync returns at once, and onPreparedListener later starts playback. controller
        // is used here without a null check, so setController must have run before start().
        try {
            //设置视频文件地址
            mediaPlayer.setDataSource(context.getApplicationContext(), Uri.parse(url), headers);
            //将视频画面输出到textureView上
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            //准备播放视频
            mediaPlayer.prepareAsync();
            //设置播放器状态为准备播放视频
            playerState = 1;
            //调整界面信息
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("STATE_PREPARING");
        } catch (IOException | IllegalStateException ec) {
            ec.printStackTrace();
            ZLog.infoError("打开播放器发生错误", ec);
            // release() resets playerState to 0 and calls resetUI, so the error state is set after
            // it; set before, it would be overwritten.
            release();
            playerState = -1;
            controller.setControllerState(screenState, playerState);
        }
    }

    /**
     * SurfaceTexture 尺寸发生改变时调用
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false while a texture is held tells TextureView not to free it, so it survives
        // detaching for reuse; when release() removes the view, surfaceTexture is still set, which
        // leaves the freeing to release() itself.
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public long getDuration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92869, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Reads the field once into a local; with no player, or when the internal player throws
        // IllegalStateException, 0 is returned.
        ZZMediaPlayer player = mediaPlayer;
        long duration = 0L;
        if (player != null) {
            PatchProxyResult playerResult = PatchProxy.proxy(new Object[0], player, ZZMediaPlayer.changeQuickRedirect, false, 92912, new Class[0], Long.TYPE);
            if (playerResult.isSupported) {
                duration = (Long) playerResult.result;
            } else {
                try {
                    duration = player.mInternalPlayer.getDuration();
                } catch (IllegalStateException ignored) {
                    // 播放器状态异常时返回 0
                }
            }
        }
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92870, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Same fallback as getDuration: 0 without a player or on IllegalStateException.
        ZZMediaPlayer player = mediaPlayer;
        long position = 0L;
        if (player != null) {
            PatchProxyResult playerResult = PatchProxy.proxy(new Object[0], player, ZZMediaPlayer.changeQuickRedirect, false, 92911, new Class[0], Long.TYPE);
            if (playerResult.isSupported) {
                position = (Long) playerResult.result;
            } else {
                try {
                    position = player.mInternalPlayer.getCurrentPosition();
                } catch (IllegalStateException ignored) {
                    // 播放器状态异常时返回 0
                }
            }
        }
        return position;
    }

    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92871, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mediaPlayer != null) {
            // Stands in for ZZMediaPlayer's release: the internal player is freed and its
            // listeners are cleared, so those callbacks no longer reach this view.
            if (!PatchProxy.proxy(new Object[0], mediaPlayer, ZZMediaPlayer.changeQuickRedirect, false, 92913, new Class[0], Void.TYPE).isSupported) {
                mediaPlayer.mReleased = true;
                mediaPlayer.mInternalPlayer.release();
                mediaPlayer.releaseResources();
                mediaPlayer.mOnPreparedListener = null;
                mediaPlayer.mOnBufferingUpdateListener = null;
                mediaPlayer.mOnCompletionListener = null;
                mediaPlayer.mOnSeekCompleteListener = null;
                mediaPlayer.mOnVideoSizeChangedListener = null;
                mediaPlayer.mOnErrorListener = null;
                mediaPlayer.mOnInfoListener = null;
                mediaPlayer.mOnTimedTextListener = null;
                mediaPlayer.finishRelease();
            }
            // The field is nulled even when a patch handled the release, so the next start()
            // builds a new player.
            mediaPlayer = null;
        }
        // The display is removed before the texture is freed; surfaceTexture is still set at that
        // moment, so onSurfaceTextureDestroyed returns false and the lines below do the freeing.
        container.removeView(textureView);
        if (surfaceTexture != null) {
            surfaceTexture.release();
            // Clearing it makes the next surface callback open a new player instead of
            // reattaching.
            surfaceTexture = null;
        }
        if (controller != null) {
            controller.resetUI();
        }
        // Callers set their own state around this: onCompletion reports 7 before calling here and
        // so ends at 0, while a failed open sets -1 after calling here.
        playerState = 0;
        screenState = 10;
    }

    @Override
    public boolean isNormal() {
        return screenState == 10;
    }

    @Override
    public void enterTinyWindow() {

    }

    @Override
    public boolean exitTinyWindow() {
        return false;
    }

    @Override
    public boolean isTinyWindow() {
        return screenState == 12;
    }

    @Override
    public boolean isFullScreen() {
        return screenState == 11;
    }

    @Override
    public void enterFullScreen() {
    }

    @Override
    public boolean exitFullScreen() {
        return false;
    }

    @Override
    public void seekTo(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 92868, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZZMediaPlayer player = mediaPlayer;
        if (player != null) {
            if (!PatchProxy.proxy(new Object[]{new Long(time)}, player, ZZMediaPlayer.changeQuickRedirect, false, 92910, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                // The time is narrowed to int, so values above Integer.MAX_VALUE milliseconds
                // wrap.
                player.mInternalPlayer.seekTo((int) time);
            }
        }
    }

    @Override
    public boolean isIdle() {
        return playerState == 0;
    }

    @Override
    public boolean isPreparing() {
        return playerState == 1;
    }

    @Override
    public boolean isPrepared() {
        return playerState == 2;
    }

    @Override
    public boolean isBufferingPlaying() {
        return playerState == 5;
    }

    @Override
    public boolean isBufferingPaused() {
        return playerState == 6;
    }

    @Override
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only playing (3) and buffering while playing (5) can pause; the two checks run in order,
        // but the first leaves 4, so at most one branch runs, and other states are ignored.
        if (playerState == 3) {
            mediaPlayer.pause();
            playerState = 4;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("STATE_PAUSED");
        }
        if (playerState == 5) {
            mediaPlayer.pause();
            playerState = 6;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("STATE_BUFFERING_PAUSED");
        }
    }

    @Override
    public void restart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92866, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Mirror of pause: paused (4) resumes to 3 and buffering while paused (6) to 5; any other
        // state is ignored.
        if (playerState == 4) {
            mediaPlayer.start();
            playerState = 3;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("STATE_PLAYING");
        }
        if (playerState == 6) {
            mediaPlayer.start();
            playerState = 5;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("STATE_BUFFERING_PLAYING");
        }
    }

    public String getUrl() {
        return this.url;
    }

    /** Sets the video address and request headers (may be null) used when the player opens. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only idle, error or completed start a new play; other states, including preparing and
        // playing, make this a no-op. Only the display is attached here; the player is opened
        // later from onSurfaceTextureAvailable.
        if (playerState == 0 || playerState == -1 || playerState == 7) {
            initMediaPayer();
            initTextureView();
            addDisplay();
        }
    }

    /**
     * 控制面板UI元素根据此监听作出相应改变。
     */
    public IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 92875, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }
            // Mp 预备
            ((ZZMediaPlayer) mp).start();
            // Playback is started as soon as preparation ends, yet the state is set to 2; it
            // becomes 3 only when onInfo reports the first rendered frame.
            playerState = 2;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("onPrepared ——> STATE_PREPARED");
        }
    };

    /**
     * 视频尺寸改变事件
     */
    public IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            if (PatchProxy.proxy(new Object[]{mp, new Integer(width), new Integer(height), new Integer(sar_num), new Integer(sar_den)}, this, changeQuickRedirect, false, 92876, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Only logs the size; videoWhRatio is not updated from it, so fitting depends on
            // setVideoWhRatio.
            ZLog.traceMessage("onVideoSizeChanged ——> width：" + width + "，height：" + height);
        }
    };

    /**
     * 播放结束事件
     */
    public IMediaPlayer.OnCompletionListener onCompletionListener = new IMediaPlayer.OnCompletionListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCompletion(IMediaPlayer mp) {
            if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 92877, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }
            // The completed state is reported to the controller first, then release() resets
            // playerState to 0, so a following start() begins again from idle.
            playerState = 7;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("onCompletion ——> STATE_COMPLETED");
            release();
        }
    };

    /**
     * 播放错误事件
     */
    public IMediaPlayer.OnErrorListener onErrorListener = new IMediaPlayer.OnErrorListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 92878, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Unlike a failed open, this path does not call release(); the player and surface stay
            // in place.
            playerState = -1;
            controller.setControllerState(screenState, playerState);
            ZLog.traceMessage("onError ——> STATE_ERROR ———— what：" + what);
            return false;
        }
    };

    /**
     * 播放信息事件，播放信息包含缓冲和渲染
     */
    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 92879, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // what carries the standard media info codes: 3 marks the first rendered video frame,
            // 701 the start of buffering and 702 its end; every code returns true.
            switch (what) {
                case 3:
                    //播放器渲染第一帧画面回调
                    playerState = 3;
                    controller.setControllerState(screenState, playerState);
                    ZLog.traceMessage("onInfo ——> MEDIA_INFO_VIDEO_RENDERING_START：STATE_PLAYING");
                    break;
                // Buffering that starts while paused or already buffering while paused stays
                // paused (6); any other state, including preparing, becomes buffering while
                // playing (5).
                case 701:
                    // MPlayer 正在缓冲
                    if (playerState == 4 || playerState == 6) {
                        playerState = 6;
                        ZLog.traceMessage("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PAUSED");
                    } else {
                        playerState = 5;
                        ZLog.traceMessage("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PLAYING");
                    }
                    controller.setControllerState(screenState, playerState);
                    break;
                // Buffering end turns 5 into 3 and 6 into 4; the checks run in order, but the
                // first result (3) cannot match the second, and any other state is left as it is.
                case 702:
                    // MPlayer 缓冲结束
                    if (playerState == 5) {
                        playerState = 3;
                        controller.setControllerState(screenState, playerState);
                        ZLog.traceMessage("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PLAYING");
                    }
                    if (playerState == 6) {
                        playerState = 4;
                        controller.setControllerState(screenState, playerState);
                        ZLog.traceMessage("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PAUSED");
                    }
                    break;
                default:
                    ZLog.traceMessage("onInfo ——> what：" + what);
            }
            return true;
        }
    };

    /**
     * 缓冲百分比回调
     */
    public IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            if (PatchProxy.proxy(new Object[]{mp, new Integer(percent)}, this, changeQuickRedirect, false, 92880, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Stored without a controller update; getBufferPercentage reads it.
            bufferPercentage = percent;
        }
    };

    @Override
    public boolean isPaused() {
        return playerState == 4;
    }

    @Override
    public boolean isPlaying() {
        return playerState == 3;
    }

    @Override
    public boolean isError() {
        return playerState == -1;
    }

    @Override
    public boolean isCompleted() {
        return playerState == 7;
    }

}
