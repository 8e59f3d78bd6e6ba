/*
 * Plays a recorded video file in a loop and, on confirm, turns it into a VideoVo result for the
 * caller. onCreate reads the file path and record time from the Intent. onResume builds the
 * ExoPlayer and onPause releases it, while the looping media source is kept between them.
 * updateProgress polls the player and reposts itself every 100 ms to drive the seek bar.
 * Confirming runs getVideoCoverPicPath on an io thread, which saves a frame as a JPEG cover and
 * posts the outcome to CoverResultHandler, which sets the result and finishes.
 */
package com.dortefen.ralsavex.video.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.cache.util.FileUtils;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.video.WBVideoUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.ImageUtils;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.AppUtil2;
import app.log.ZLog;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 视频预览页面
 */
@NBSInstrumented
public class VideoPreviewActivity extends TempBaseActivity implements Player.EventListener, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String tag = "VideoPreviewActivity";
    private SimpleExoPlayer mSimpleExoPlayer;

    private LoopingMediaSource loopingMediaSource;

    private PlayerView exoPlayerView;

    private SeekBar mediaSeekBar;

    // 录制视频文件的真实地址
    private static String fileName;

    /**
     * Read from the recordVideoTime extra, defaulting to 0, and copied into VideoVo as a string.
     */
    private int recordTime;
    // 权限场景
    private UsageScene permissionScene;

    /**
     * The progress tick. initializePlayer posts it first, updateProgress reposts it, and
     * releasePlayer removes it.
     */
    private final Runnable updateProgressAction = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29695, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            updateProgress();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Reads the local file through a file data source with the default container extractors. The
     * two null arguments attach no event handler or listener.
     */
    private MediaSource buildMediaSource(Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 29683, new Class[]{Uri.class}, MediaSource.class);
        if (proxy.isSupported) {
            return (MediaSource) proxy.result;
        }
        return new ExtractorMediaSource(uri, new FileDataSourceFactory(),
                new DefaultExtractorsFactory(), null, null);

    }


    /**
     * Runs from onCreate and from onResume, and reuses an existing player rather than building
     * another. Preparing with resetPosition true restarts playback from the beginning after each
     * resume.
     */
    private void initializePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSimpleExoPlayer == null) {
            mSimpleExoPlayer = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).build();
        }
        mSimpleExoPlayer.setPlayWhenReady(true);
        mSimpleExoPlayer.addListener(this);
        Uri uri;
        if (TextSpanUtils.isBlank(fileName)) {
            uri = null;
        } else {
            uri = Uri.parse("file://" + fileName);
        }
        // Built once and kept across releasePlayer, so every later resume plays the Uri read when
        // the source was first built.
        if (null == loopingMediaSource) {
            loopingMediaSource = new LoopingMediaSource(buildMediaSource(uri));
        }
        mSimpleExoPlayer.prepare(loopingMediaSource, true, false);

        if (exoPlayerView != null) {
            exoPlayerView.setPlayer(mSimpleExoPlayer);
            exoPlayerView.postDelayed(updateProgressAction, 10L);
        }
    }

    /**
     * Called by CoverResultHandler before the result is set. It reports through
     * AppUtil2.reportCatchException under the tag buglyVideo when the VideoVo is null or its local
     * video path is blank, and does nothing otherwise.
     */
    final void postVideoCatchBugly(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 29691, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoVo == null || TextSpanUtils.isBlank(videoVo.getVideoLocalPath()) || TextSpanUtils.isBlank(videoVo.getVideoLocalPath())) {
            String msg = (videoVo == null ? "videoVo==null" : videoVo.toString());
            AppUtil2.reportCatchException("buglyVideo", msg);
        }
    }

    /**
     * Runs from onPause and onDestroy. Dropping the player reference makes the next
     * initializePlayer build a new player. Removing the pending tick and detaching the view end
     * progress polling against the released player.
     */
    private void releasePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.stop();
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
        if (exoPlayerView != null) {
            exoPlayerView.removeCallbacks(updateProgressAction);
            exoPlayerView.setPlayer(null);
        }
    }

    /**
     * Copies position and duration, both in milliseconds, into the seek bar. For 1500 of 9000 ms
     * the bar gets progress 1500 and max 9000; a negative position is shown as 0.
     */
    private void updateProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSimpleExoPlayer == null) {
            return;
        }
        long position = mSimpleExoPlayer.getCurrentPosition() >= 0 ? mSimpleExoPlayer.getCurrentPosition() : 0;
        long duration = mSimpleExoPlayer.getDuration();
        if (mediaSeekBar != null) {
            mediaSeekBar.setProgress((int) position);
            mediaSeekBar.setMax((int) duration);
        }

        int playbackState = mSimpleExoPlayer == null ? Player.STATE_IDLE : mSimpleExoPlayer.getPlaybackState();
        // 空闲或播放结束时不再刷新进度
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            // Posting through the view keeps each tick on the main thread.
            exoPlayerView.postDelayed(updateProgressAction, 100);
        }
    }

    /**
     * Called by the confirm click. It sets the busy state, then emits fileName once and handles it
     * on an io scheduler thread, so frame decoding and JPEG writing stay off the main thread. The
     * outcome reaches the UI through handler.
     */
    public void getVideoCoverPicPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(true);
        ScalarSynchronousObservable.create(fileName)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29696, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // With a blank path, nothing is sent to the handler, so neither a result
                        // nor the error toast follows.
                        if (!TextSpanUtils.isBlank(fileName)) {
                            // The message is sent even when a step below throws. Its obj then
                            // stays null, which CoverResultHandler treats as failure.
                            Message message = new Message();
                            try {
                                // Takes the frame at time 1 and saves it in the recorder's working
                                // video folder. The file is named with the current time in
                                // milliseconds followed by _video_cover.jpg.
                                Bitmap bitmap = VideoFileUtil.getFrameAtTime(fileName, 1L);
                                String videoCoverPicPath = ImageUtils.saveJpegToDir(bitmap,
                                        RecordConfiguration.getInstance(VideoPreviewActivity.this).workingVideoFolder,
                                        System.currentTimeMillis() + "_video_cover.jpg");
                                VideoVo videoVo = new VideoVo();
                                videoVo.setVideoSize(String.valueOf(FileUtils.getFileSize(fileName)));
                                videoVo.setVideoLocalPath(fileName);
                                videoVo.setPicLocalPath(videoCoverPicPath);
                                videoVo.setRecordTime(String.valueOf(recordTime));
                                videoVo.setWidth(bitmap.getWidth());
                                videoVo.setHeight(bitmap.getHeight());
                                message.obj = videoVo;
                            } catch (Exception e) {
                                ZLog.infoError(tag, e);
                            }
                            handler.sendMessage(message);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * Created with the activity on the main thread, so CoverResultHandler handles there the
     * messages that the io thread sends.
     */
    private Handler handler = new CoverResultHandler(this);

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29689, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        // The jq view finishes without setting a result, so the caller gets RESULT_CANCELED. The
        // ls view starts cover extraction, and CoverResultHandler sets the result later.
        int i = v.getId();
        if (i == R.id.jq) {
            WBVideoRecordActivity.trace("pageVideoPreview", "backButtonClick");
            finish();
        } else if (i == R.id.ls) {
            WBVideoRecordActivity.trace("pageVideoPreview", "confirmButtonClick");
            getVideoCoverPicPath();

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29682, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 防止手机熄灭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cd);
        // The page trace is sent only on a fresh creation, not on recreation from saved state.
        if (null == savedInstanceState) {
            WBVideoRecordActivity.trace("pageVideoPreview", "pageVideoPreview");
        }

        // fileName is static, so this assignment replaces the path for every instance and for any
        // cover extraction still waiting to run.
        if (getIntent() != null) {
            fileName = getIntent().getStringExtra(WBVideoUtils.FileNameArg);
            recordTime = getIntent().getIntExtra("recordVideoTime", 0);
            permissionScene = getIntent().getParcelableExtra("permissionScene");
        }
        findViewById(R.id.ls).setOnClickListener(this);
        findViewById(R.id.jq).setOnClickListener(this);

        exoPlayerView = (SimpleExoPlayerView) findViewById(R.id.akt);
        // Stretches the player view to the full screen height, matching the fullscreen window
        // flag.
        exoPlayerView.getLayoutParams().height = NetworkUtils.getScreenHeight();
        mediaSeekBar = findViewById(R.id.cfp);
        // initializePlayer runs again in onResume, and that second call reuses the same player and
        // looping source.
        initializePlayer();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // releasePlayer still needs exoPlayerView to remove the tick, so the view is cleared only
        // after it.
        releasePlayer();
        exoPlayerView = null;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Releasing here frees the player whenever the page leaves the foreground; onResume builds
        // a new one over the kept looping source.
        releasePlayer();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        initializePlayer();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29679, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29677, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29678, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Touch and key events pass through instrumentation hooks first, and the return value
        // comes from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 29680, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initializePlayer registers this activity as a player listener, but this callback and the
     * ones below ignore their events. Progress is read by polling in updateProgress instead.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }
}
