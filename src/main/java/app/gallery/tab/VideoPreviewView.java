/*
 * Drives one video preview inside an image previewer. The constructor finds the layout's views,
 * builds or reuses an ExoPlayer, prepares a progressive media source from the item's URL, and
 * wires up the click, seek and mute handlers. All instances use one static media-source factory
 * backed by a 100 MB LRU disk cache, so a clip that has been streamed once can be read from disk.
 * PlayerStateListener callbacks decide which of the cover image, loading view, error tip and
 * player surface are shown. While the clip runs, they also drive a 100 ms main-thread loop that
 * keeps the time label and seek bar in step, and user actions are logged as tracking events.
 */
package app.gallery.tab;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.imagepreviewer.common.ZoomableExoPlayerView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;

import app.apm.log.ApmLog;
import app.module.preview.gallery.R;
import app.track2.LegoTracker;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频预览控制组件
 */
public class VideoPreviewView {
    public static ChangeQuickRedirect changeQuickRedirect;


    public PlayerView playerView;//视频预览以及视频播放的view
    public ZoomableExoPlayerView zoomablePlayerView;//可缩放的播放器容器
    public TextView errorTipView;//错误提示view
    public SimpleDraweeView firstPicView;//封面首帧View
    public ImageView centerStartView;//播放器中央的开始播放按钮
    public ImageView startOrPauseView;//播放器左下角的播放/暂停按钮
    public ImageView muteView;//播放器右下角的静音按钮
    public TextView currentTimeView;//当前时间View
    public SeekBar seekBar;//进度条
    public TextView totalTimeView;//总时长View
    public LinearLayout loadingView;//加载中的View
    public final View container;//container
    /**
     * The default "0" lasts only until the constructor assigns the caller's value; it is the page
     * argument of every tracking event.
     */
    public String pageSource = "0";
    /**
     * Parsed from the item's record time, with 0L passed as the default. It fills the total-time
     * label and stands in for the duration in positionToProgress until the player reports one.
     */
    public long recordTime;//视频时长
    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);//缓存控件初始化标志
    /**
     * Built once by the first constructor and reused by every later instance; while it is null,
     * initPlayer prepares no media.
     */
    public static ProgressiveMediaSource.Factory sMediaSourceFactory = null;//播放资源提供controller
    public MediaSource mediaSource;//播放资源
    public SimpleExoPlayer player;//媒体播放器（播放器实质性对象）
    public VideoVo videoVo;//播放所需数据来源

    public Handler mainHandler;//主线程处理器
    public Runnable progressTask;//进度更新执行体

    /**
     * The volume to restore on unmute; 0 means nothing has been saved, in which case toggleMute
     * restores 1.0.
     */
    public float savedVolume = 0.0f;//记录静音前的音量
    /**
     * Set when media is prepared and cleared by the first STATE_BUFFERING callback, so only that
     * first buffering keeps the cover over a hidden player surface.
     */
    public boolean awaitingFirstFrame;//视频开始加载后，是否等待到第一帧启用

    public VideoPreviewView(View rootView, VideoVo videoVo, boolean autoPlay, View container,
            String pageSource) {
        //初始化媒体资源缓存
        Context context = rootView.getContext();
        // compareAndSet lets only the first constructor in the process build the cache, so the
        // cache directory is opened by a single SimpleCache. Cached data is written in 64 KB
        // fragments. FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the span,
        // and FLAG_IGNORE_CACHE_ON_ERROR falls back to the network after a cache error.
        if (sInitialized.compareAndSet(false, true)) {
            //初始化视频所有tag缓存
            File cacheDir = new File(context.getExternalCacheDir(), "LuxuryVideoCache");
            //缓存大小100M，类型LRU（最近最少使用算法）
            LeastRecentlyUsedCacheEvictor cacheEvictor =
                    new LeastRecentlyUsedCacheEvictor(/* maxBytes= */ 100 * 1024 * 1024);
            //缓存目录以及缓存对应算法
            SimpleCache simpleCache = new SimpleCache(cacheDir, cacheEvictor);
            //网络以及文件流请求发生器
            DataSource.Factory mCacheDataSourceFactory =
                    new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "LuxuryVideo"));
            //文件缓存设置
            DataSource.Factory actualSource = new FileDataSource.Factory();
            //根据文件缓存策略来控制（边读边写）
            //cache用于读写缓存的缓存实例
            //upstreamFactory A {@link DataSource.Factory}, 使用本地获取不到的情况下获取数据的
            //cacheReadDataSourceFactory A {@link DataSource.Factory}, 用于缓存的读操作
            //cacheWriteDataSinkFactory A {@link DataSink.Factory}, 用于缓存的写操作
            //flags 描述缓存操作器的标志
            //eventListener 缓存事件监听
            sMediaSourceFactory =
                    new ProgressiveMediaSource.Factory(new CacheDataSourceFactory(
                            simpleCache,
                            mCacheDataSourceFactory,
                            actualSource,
                            new CacheDataSinkFactory(simpleCache, 64 * 1024),
                            CacheDataSource.FLAG_BLOCK_ON_CACHE
                                    | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                            /* eventListener= */ null
                    )
                    );
        }

        // Order matters here: the views must exist before initPlayer attaches the player to
        // playerView and before initEvent sets listeners on them.
        initPlayerView(rootView);
        initValue();
        initPlayer(videoVo, autoPlay);
        initEvent(rootView);

        this.container = container;
        this.pageSource = pageSource;
        // The parsed length fills the total-time label at once, before the player knows the
        // duration; a value of 0 shows "0:00".
        recordTime = UtilExport.PARSE.parseLong(videoVo.getRecordTime(), 0L);
        totalTimeView.setText(formatTime(recordTime));
        String imageUrl = UIImageUtils.getImageUrl(videoVo.getPicUrl(), 800);
        UIImageUtils.loadImageWithFallback(firstPicView, videoVo.getPicLocalPath(), imageUrl);
    }

    private void initPlayerView(View rootView) {
        playerView = rootView.findViewById(R.id.video_player_view);
        zoomablePlayerView = rootView.findViewById(R.id.zoomable_player_container);
        errorTipView = rootView.findViewById(R.id.error_tip);
        firstPicView = rootView.findViewById(R.id.bg_first_pic);
        centerStartView = rootView.findViewById(R.id.center_start);
        LinearLayout mSeekLayout = rootView.findViewById(R.id.layout_seek);
        startOrPauseView = rootView.findViewById(R.id.iv_start_or_pause);
        muteView = rootView.findViewById(R.id.img_mute);
        currentTimeView = rootView.findViewById(R.id.tv_current_time);
        seekBar = rootView.findViewById(R.id.seek);
        totalTimeView = rootView.findViewById(R.id.tv_total_time);
        loadingView = rootView.findViewById(R.id.loading);

        // Touches anywhere in a strip of the seek layout, spanning the display width and 40 dp
        // tall from its top-left corner, are routed to the seek bar, which gives a larger grab
        // area.
        mSeekLayout.setTouchDelegate(new TouchDelegate(
                new Rect(0, 0, UtilExport.DEVICE.getDisplayWidth(), UtilExport.MATH.dp2px(40)), seekBar));

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);//设置播放器预览缩放模式为全显示
        playerView.setUseController(false);//不显示播放控制器组件
        
        // 设置可缩放的播放器容器
        if (zoomablePlayerView != null) {
            // The zoomable container wraps playerView with up to 10x zoom; when the layout has no
            // such container, this setup is skipped.
            zoomablePlayerView.setPlayerView(playerView);
            zoomablePlayerView.setMaxZoom(10f);
        }
        
        // This runs before initPlayer creates the player, so isMuted() is false here and the icon
        // starts in the unmuted state.
        updateMuteIcon(isMuted());
    }

    /**
     * 初始化各类事件监听绑定
     */
    private void initEvent(View rootView) {
        // One ControlClickListener serves the center button, the corner button, the time label and
        // single taps on the video, so all four toggle play and pause the same way.
        ControlClickListener mControlClickListener = new ControlClickListener();
        //单击视频画面时交给播放控制监听处理
        ConditionalClickListener conditionalClickListener = new ConditionalClickListener(mControlClickListener);
        if (zoomablePlayerView != null) {
            zoomablePlayerView.setOnSingleTapListener(conditionalClickListener);
        }
        centerStartView.setOnClickListener(mControlClickListener);
        startOrPauseView.setOnClickListener(mControlClickListener);
        currentTimeView.setOnClickListener(mControlClickListener);

        // Mute and retry have their own listeners; the retry listener on the error tip restores
        // what onPlayerError hid.
        muteView.setOnClickListener(new PresenterClickListener());
        errorTipView.setOnClickListener(new PlayClickListener());

        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
    }

    /**
     * 初始化各种成员变量默认值
     */
    private void initValue() {
        // Using the main looper keeps progress updates on the UI thread, where the views may be
        // touched.
        mainHandler = new Handler(Looper.getMainLooper());//使用主线程Looper
        progressTask = new ProgressUpdater();//设置进度条更新的线程体
    }

    private void initPlayer(VideoVo videoVo, boolean autoPlay) {
        this.videoVo = videoVo;

        // 视频播放器
        if (playerView.getPlayer() instanceof SimpleExoPlayer) {
            player = (SimpleExoPlayer) playerView.getPlayer();
        }
        if (player == null) {// 避免重复初始化
            player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        }
        // 播放链接
        ProgressiveMediaSource.Factory factory = sMediaSourceFactory;
        // Without a URL, or before the shared factory exists, the player is built but gets no
        // media, listener or view, so the preview stays on its cover.
        if (videoVo.getVideoUrl() != null && factory != null) {
            mediaSource = factory.createMediaSource(Uri.parse(videoVo.getVideoUrl()));
            //设置播放到自动播放
            player.setPlayWhenReady(autoPlay);
            //马上开始播放，所以需要等待第一帧加载完成前的占位
            awaitingFirstFrame = true;
            // 中转所有player 的播放状态变化监听，保证代码逻辑通用
            player.addListener(new PlayerStateListener());
            // playerView设置显示播放器
            playerView.setPlayer(player);
            if (zoomablePlayerView != null) {
                zoomablePlayerView.setPlayer(player);
            }
            // resetPosition true starts from the beginning; playback begins on its own only when
            // autoPlay was true.
            player.prepare(mediaSource, /* resetPosition= */true, /* resetState= */false);
        }
    }

    /**
     * 播放状态监听控制主流程
     */
    public class PlayerStateListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Each handled state sets the visibility of every overlay it touches, so the screen
            // does not depend on which state came before.
            switch (playbackState) {
                //加载中
                case Player.STATE_BUFFERING:
                    //隐藏中央开始按钮
                    centerStartView.setVisibility(View.GONE);
                    //显示loading
                    loadingView.setVisibility(View.VISIBLE);
                    //不显示错误提示
                    errorTipView.setVisibility(View.GONE);
                    // The first buffering after prepare keeps the cover and hides the surface, so
                    // no blank frame shows. Later buffering, such as after a seek or a retry,
                    // shows the surface instead.
                    if (awaitingFirstFrame) {
                        awaitingFirstFrame = false;
                        firstPicView.setVisibility(View.VISIBLE);
                        playerView.setVisibility(View.INVISIBLE);
                    } else {
                        firstPicView.setVisibility(View.GONE);
                        playerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case Player.STATE_READY:
                    //不显示视频首帧图
                    playerView.setVisibility(View.VISIBLE);
                    firstPicView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    errorTipView.setVisibility(View.GONE);

                    // playWhenReady tells a running clip from one that is ready but paused. Only
                    // the running case starts the progress loop, which stops itself once playback
                    // is no longer running.
                    if (playWhenReady) {
                        centerStartView.setVisibility(View.GONE);
                        startOrPauseView.setImageResource(R.drawable.ic_pause);
                        //更新进度
                        scheduleProgressUpdate();
                    } else {
                        centerStartView.setVisibility(View.VISIBLE);//显示正中央开始按钮
                        startOrPauseView.setImageResource(R.drawable.ic_start);
                        // 重置缩放状态
                        if (zoomablePlayerView != null) {
                            zoomablePlayerView.resetZoom();
                        }
                    }
                    break;
                case Player.STATE_ENDED:
                    // 显示默认首帧图片
                    playerView.setVisibility(View.GONE);
                    centerStartView.setVisibility(View.VISIBLE);//显示正中央开始按钮
                    firstPicView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    errorTipView.setVisibility(View.GONE);
                    startOrPauseView.setImageResource(R.drawable.ic_start);

                    // updateProgressBar is false, so only the label and bar return to zero; the
                    // player stays at the end until ControlClickListener seeks it to 0 on the next
                    // tap.
                    seekTo(0, false);//重置播放位置
                    //跟踪播放结束
                    trackEvent("playerFinished");
                    // 重置缩放状态
                    if (zoomablePlayerView != null) {
                        zoomablePlayerView.resetZoom();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(@NonNull ExoPlaybackException e) {
            // On failure every control is hidden and only the error tip remains; its click
            // listener brings the controls back.
            centerStartView.setVisibility(View.GONE);//正中央按钮不显示
            firstPicView.setVisibility(View.GONE);//默认首帧图不显示
            loadingView.setVisibility(View.GONE);//不显示加载loading图
            startOrPauseView.setVisibility(View.GONE);//视频不播放暂停按钮不显示
            playerView.setVisibility(View.GONE);//播放器不显示
            currentTimeView.setVisibility(View.GONE);//当前播放进度不显示
            seekBar.setVisibility(View.GONE);//播放进度拖动条不显示
            totalTimeView.setVisibility(View.GONE);//总时长不显示

            //显示错误提示文字
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(getErrorMsg());
            // Logs the error type, the exception text and the video URL, with "NULL" when no item
            // is bound.
            ApmLog.logErrorArgs("zzvideo", "playError", "scene", "luxuryimagepreview",
                    "errorcode", String.valueOf(e.type), "errormsg", String.valueOf(e), "videourl",
                    videoVo != null ? videoVo.getVideoUrl() : "NULL");
        }

        @Override
        public void onTracksChanged(@NonNull TrackGroupArray trackGroups,
                @NonNull TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

        }
    }

    private class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startOrPauseView.setVisibility(View.VISIBLE);
            currentTimeView.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            totalTimeView.setVisibility(View.VISIBLE);
            // After an error the player is idle, so it is prepared again; resetPosition false
            // keeps the last position. playerView stays GONE until the next BUFFERING or READY
            // callback shows it.
            player.setPlayWhenReady(true);
            if (mediaSource != null && player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare(mediaSource, /* resetPosition= */false, /* resetState= */false);
            }
        }
    }

    /**
     * 单击视频画面的监听，交给播放控制监听切换播放/暂停
     */
    private class ConditionalClickListener implements View.OnClickListener {
        private final ControlClickListener controlListener;

        ConditionalClickListener(ControlClickListener controlListener) {
            this.controlListener = controlListener;
        }

        @Override
        public void onClick(View v) {
            // The zoomable container is passed as the click source, so auto-tracking attributes
            // the tap to it; the container consumes the tap.
            controlListener.onClick(zoomablePlayerView);
        }
    }

    /**
     * 播放器控件界面点击监听
     */
    @NBSInstrumented
    public class ControlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // playWhenReady, not isPlaying(), decides the toggle, so a tap during buffering
            // pauses.
            boolean isPlaying = player.getPlayWhenReady();
            int playbackState = player.getPlaybackState();
            if (isPlaying) {
                // When the clip has ended with play-when-ready still set, seeking to 0 restarts it
                // without changing play-when-ready, so only the icon switches to pause.
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    currentTimeView.setText(formatTime(0));
                    seekBar.setProgress(0);
                    startOrPauseView.setImageResource(R.drawable.ic_pause);
                    return;
                }
                startOrPauseView.setImageResource(R.drawable.ic_start);
                player.setPlayWhenReady(false);
            } else {
                //进度已到末尾时从头开始播放
                if (seekBar.getProgress() == 100) {
                    player.seekTo(0);
                    currentTimeView.setText(formatTime(0));
                    seekBar.setProgress(0);
                }
                startOrPauseView.setImageResource(R.drawable.ic_pause);
                player.setPlayWhenReady(true);
            }
        }
    }

    /**
     * 静音按钮的点击监听
     */
    private class PresenterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Passing true makes toggleMute log a mute or unMute event.
            toggleMute(true);
        }

    }

    /**
     * 播放进度条拖动变化监听
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags move the player; setProgress calls from the progress loop and from
            // seekTo arrive with fromUser false. Example: a duration of 60,000 with progress 25
            // gives a target of 15,000.
            if (fromUser) {
                long target = player.getDuration() * progress / 100;
                seekTo(target, true);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * 获取播放状态
     */
    public boolean isPlayWhenReady() {
        // With no player, this reports true.
        return null != player ? player.getPlayWhenReady() : true;
    }

    /**
     * 获取当前播放时刻
     */
    public long getCurrentPosition() {
        if (null != player) {
            return player.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * 当前是否任然处在静音状态
     */
    public boolean isMuted() {
        // A volume at or below 0 counts as muted; with no player the answer is false.
        return player != null && player.getVolume() <= 0.0f;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Running means play-when-ready is set and the player is READY; buffering, pause and the
        // end all give false.
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    /**
     * 跳转视频到指定时刻
     */
    public void seekTo(long target, boolean updateProgressBar) {
        // With updateProgressBar false, only the label and bar move, not the player.
        if (updateProgressBar) {
            if (null != player) {
                player.seekTo(target);
            }
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(target));
        }
        if (seekBar != null) {
            seekBar.setProgress(positionToProgress(target));
        }
    }

    public final String formatTime(long positionUs) {
        // Divides by 1000, rounds a remainder of 500 or more up to the next second, then splits
        // into minutes and seconds. Example: 65,500 gives 65 + 1 = 66 seconds, shown as "1:06".
        // Minutes are not capped, so 3,600,000 gives "60:00".
        long totalSec = positionUs / 1000;
        if (positionUs % 1000 >= 500) {
            totalSec++;
        }
        long min = totalSec / 60;
        long sec = totalSec - min * 60;
        return String.format(Locale.CHINESE, "%d:%02d", min, sec);
    }

    public final int positionToProgress(long positionUs) {
        // The duration falls back to recordTime while the player reports none, then to 10,000, so
        // the division never sees zero. Example: with no duration, recordTime 30,000 and position
        // 7,500 give 25. The result is truncated; zero and negative positions give 0.
        long duration = player.getDuration(); // unknown before media prepared
        if (duration <= 0 && recordTime > 0) duration = recordTime;
        if (duration <= 0) duration = 10_000L; // fallback 10s to avoid division by zero

        if (positionUs > 0) {
            return (int) ((100.0f * positionUs) / duration);
        }
        return 0;
    }

    /**
     * 指定当前播放状态
     */
    public void setPlaying(boolean playing) {
        if (null != player) {
            player.setPlayWhenReady(playing);
        }
    }

    /**
     * 切换静音还是有声音两种模式（同button的开关一样）
     */
    public void toggleMute(boolean track) {
        if (player != null) {
            float vol = player.getVolume();
            if (vol <= 0.0f) {
                // Example: muting at volume 0.6 saves 0.6 and sets 0, and the next toggle restores
                // 0.6; with nothing saved, unmuting sets 1.0.
                player.setVolume(savedVolume > 0.0f ? savedVolume : 1.0f);
                if (track) {
                    trackEvent("unMute");
                }
            } else {
                savedVolume = vol;
                player.setVolume(0.0f);
                if (track) {
                    trackEvent("mute");
                }
            }
        }
        // The icon is refreshed even with no player, reading the current volume through isMuted().
        updateMuteIcon(isMuted());
    }

    public final void updateMuteIcon(boolean muted) {
        if (muteView != null) {
            if (muted) {
                // The muted state shows the mute_off drawable and the unmuted state shows mute_on,
                // as the resource names stand.
                muteView.setImageResource(R.drawable.image_preview_ic_video_mute_off);
            } else {
                muteView.setImageResource(R.drawable.image_preview_ic_video_mute_on);
            }
        }
    }

    /**
     * 播放时间进度更新
     */
    void scheduleProgressUpdate() {
        // Removing first keeps at most one update pending, since each READY callback with
        // play-when-ready calls this again.
        mainHandler.removeCallbacks(progressTask);//移除之前的进度更新任务
        mainHandler.postDelayed(progressTask, 100);//100ms后更新一次
    }

    private class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            // Each 100 ms tick reads the position. The loop continues only while isPlaying(), so
            // pause, buffering or the end stops it until the next READY with play-when-ready
            // restarts it.
            long current = getCurrentPosition();
            currentTimeView.setText(formatTime(current));
            seekBar.setProgress(positionToProgress(current));
            //播放中才继续更新进度
            if (isPlaying()) {
                scheduleProgressUpdate();
            }
        }
    }

    public final void trackEvent(String event) {
        // Every event carries the fixed isVideo and sectionId values, the item's URL (empty when
        // no item is bound) and the event name, logged under "picturePreview" with the page
        // source.
        HashMap<String, String> map = new HashMap<>();
        map.put("isVideo", "1");
        map.put("sectionId", "432");
        if (videoVo != null) {
            map.put("videoUrl", videoVo.getVideoUrl());
        } else {
            map.put("videoUrl", "");
        }
        map.put("event", event);
        LegoTracker.INSTANCE.log("picturePreview", pageSource, map);
    }

    private String getErrorMsg() {
        // Without a network connection, the error tip shows that resource string; otherwise it
        // shows a fixed retry prompt.
        if (!UtilExport.DEVICE.isNetworkAvailable()) {
            return UtilExport.APP.getStringById(R.string.net_useless_tip);
        }
        return "加载失败请重试";
    }

}
