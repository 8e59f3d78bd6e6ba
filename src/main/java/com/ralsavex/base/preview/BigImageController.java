/*
 * Drives the overlay drawn over a video preview: a cover image, centre start and replay buttons, a
 * loading and error layer, and a bottom bar with play/pause, small-screen button, current and
 * total time and a seek bar. init inflates the layout and routes clicks and seek-bar releases to
 * this object, which turns them into calls on the IVideoPlayer given through setVideoPlayer. The
 * player reports back through setControllerState, which switches views by play state and starts or
 * stops a 300 ms repeating timer. A drag made before playback begins is kept in seekProgress,
 * turned into lastPosition once the player is prepared, and applied as a seek when playback
 * starts. Most non-trivial methods first ask PatchProxy whether it takes over the call, and return
 * at once if it does.
 */
package com.ralsavex.base.preview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.IVideoPlayer;
import com.ralsavex.uilib.video.ZZControllerProtocol;

import app.util.impl.UtilRegistry;
import app.core.module.AppDrawables;
import app.core.module.IdRes2;
import app.core.module.LayoutRes2;
import app.core.module.support.EventTracker;
import app.core.module.support.ProgressUpdateTask;

import java.util.Timer;
import java.util.TimerTask;

@NBSInstrumented
public class BigImageController extends ZZControllerProtocol implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; when proxy reports
     * isSupported, the calling method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView preImage;
    public ImageView centerStart;
    public ImageView centerReplay;
    /*底部控制栏*/
    public LinearLayout loading;
    public LinearLayout errorLayout;
    public TextView loadText;
    public LinearLayout seekLayout;
    public ImageView startOrPause;
    public ImageView smallScreen;
    public TextView currentTime;
    public TextView totalTime;
    public SeekBar seekBar;
    /**
     * Must be set through setVideoPlayer before any click or seek-bar release reaches this
     * controller, because onClick and onStopTrackingTouch call it without a null check.
     */
    public IVideoPlayer videoPlayer;   //视频播放器
    public Timer timer;    //计时器
    public TimerTask timerTask;
    /**
     * Seek-bar progress, read as a percentage, saved only when a drag ends while the player is
     * idle; state 2 turns it into a position and resets it, so 0 means nothing is pending.
     */
    public int seekProgress;   //滑动进度
    /**
     * Total length parsed by setInitUi; resetUI shows it again as the total time, so the value
     * outlives resets.
     */
    public long position;
    /**
     * Pending seek target applied once when state 3 arrives and then cleared; 0 means none.
     */
    public int lastPosition;
    /**
     * Run by the small-screen button; until setSmallScreenRunnable is called it stays null and
     * that tap does nothing beyond tracking.
     */
    public Runnable smallScreenRunnable;


    public BigImageController(@NonNull Context context) {
        super(context);
    }

    public BigImageController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BigImageController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,37686,new Class[0],Void.TYPE).isSupported){
            return;
        }
        // Inflating with attachToRoot true adds the layout's views to this controller, so the
        // findViewById calls below search inside it.
        LayoutInflater.from(mContext).inflate(LayoutRes2.big_image_controller, this, true);
        preImage = findViewById(IdRes2.sd_pre_image);
        // The cast requires the cover's parent in the layout to be a RelativeLayout; centring it
        // keeps the cover in the middle whatever height setPreImageHeight later gives it.
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) preImage.getLayoutParams();
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        preImage.setLayoutParams(imageLayoutParams);


        centerStart = findViewById(IdRes2.center_start);
        //---start---控制栏---start----
        seekLayout = findViewById(IdRes2.layout_seek);
        startOrPause = findViewById(IdRes2.iv_start_or_pause);
        smallScreen = findViewById(IdRes2.img_smallscreen);
        currentTime = findViewById(IdRes2.tv_current_time);
        seekBar = findViewById(IdRes2.seek);
        totalTime = findViewById(IdRes2.tv_total_time);
        //---end----控制栏----end----
        loading = findViewById(IdRes2.loading);
        loadText = findViewById(IdRes2.load_text);
        errorLayout = findViewById(IdRes2.error);
        centerReplay = findViewById(IdRes2.center_replay);
        // All these listeners land in onClick, which tells the sources apart by comparing the view
        // against these fields.
        centerStart.setOnClickListener(this);
        //---start---控制栏---start----
        startOrPause.setOnClickListener(this);
        smallScreen.setOnClickListener(this);
        // currentTime shares the startOrPause branch in onClick, so tapping the time text toggles
        // playback too.
        currentTime.setOnClickListener(this);
        centerReplay.setOnClickListener(this);
        // Only onStopTrackingTouch acts on drags; progress changes during a drag are ignored, so
        // the seek happens once, on release.
        seekBar.setOnSeekBarChangeListener(this);
        //---end----控制栏----end----

        //扩大触点范围
        seekLayout.setTouchDelegate(new TouchDelegate(new Rect(0, 0, UtilRegistry.getDisplayUtil().getDisplayWidth(), UtilRegistry.getDimensionUtil().dp2px(40.0F)), seekBar));
        // Clicks on the controller itself also reach onClick, where no branch matches them, so
        // they only go through the click tracking.
        setOnClickListener(this);
    }

    //初始化时显示总时长
    public void setInitUi(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 37685, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null time leaves position and the total-time text unchanged; 0L is passed to parseLong
        // as its default.
        if (time != null) {
            position = UtilRegistry.getParseUtil().parseLong(time, 0L);
            totalTime.setText(formatTime(position));
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37693, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        /*-----------------start-----事件跟踪区------start-------------*/
        if (view == centerStart) {
            EventTracker.trace("pageVideoPre","centerStartClick");
            // centerStart only starts an idle player; in any other state the tap is tracked and
            // nothing else happens.
            if (videoPlayer.isIdle()) {
                videoPlayer.start();
            }
        } else if (view == startOrPause || view == currentTime) {
                EventTracker.trace("pageVideoPre","startOrPauseClick");
            // Three-way toggle: playing or buffering while playing pauses; paused or buffering
            // while paused resumes through restart; every other state calls start.
            if (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying()) {
                videoPlayer.pause();
            } else if (videoPlayer.isPaused() || videoPlayer.isBufferingPaused()) {
                videoPlayer.restart();
            } else {
                videoPlayer.start();
            }
        } else if (view == centerReplay) {
            EventTracker.trace("pageVideoPre","centerStartClick");
            // Replay acts only after completion, and uses restart rather than start.
            if (videoPlayer.isCompleted()) {
                videoPlayer.restart();
            }
        }  else if (view == smallScreen) {
            if (smallScreenRunnable != null) {
                smallScreenRunnable.run();
            }
        }
        /*-----------------end-----事件跟踪区------end-------------*/
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 37694, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
        EventTracker.trace("pageVideoPre","progressBarDrag");
        // A paused player is resumed before the seek, so releasing the thumb also resumes
        // playback.
        if (videoPlayer.isBufferingPaused() || videoPlayer.isPaused()) {
            videoPlayer.restart();
        }
        // Progress is read as a percentage of the duration: a duration of 200000 with progress 25
        // gives 200000 * 25 / 100f = 50000; the float division keeps fractions until the int cast
        // truncates them.
        int position = (int) (videoPlayer.getDuration() * seekBar.getProgress() / 100f);
        videoPlayer.seekTo(position);
        // While the player is still idle the progress is saved before start, so setControllerState
        // can recompute the position from the real duration in state 2 and seek to it in state 3.
        if (videoPlayer.isIdle()) {
            seekProgress = seekBar.getProgress();
            videoPlayer.start();
        }
    }


    @Override
    public void resetUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The timer is cancelled before the bar and times are zeroed.
        cancelTimers();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        centerStart.setVisibility(View.VISIBLE);
        preImage.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        centerReplay.setVisibility(View.GONE);
        currentTime.setText(formatTime(0L));
        // Total time is restored from position as set by setInitUi, so the length stays visible
        // after a reset.
        totalTime.setText(formatTime(position));
    }

    @Override
    public void setControllerState(int playMode, int playState) {
        if (PatchProxy.proxy(new Object[]{playMode, playState}, this, changeQuickRedirect, false, 37688, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only playState is read; playMode is not used, and a state with no case leaves every view
        // as it is.
        switch (playState) {
            case 1: // 准备中
                loading.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                centerReplay.setVisibility(View.GONE);
                centerStart.setVisibility(View.GONE);
                break;
            case 2: // 准备完毕
                // Worked case: a drag to 40 while idle, then preparing with a duration of 90000,
                // gives (int)(90000 * 40 / 100f) = 36000, stored in lastPosition and sought to in
                // state 3; clearing seekProgress keeps a later prepare from seeking again.
                if (seekProgress > 0) {
                    //视频缓冲完毕，并且需要从指定位置开始播放
                    int position = (int) (videoPlayer.getDuration() * seekProgress / 100f);
                    seekProgress = 0;
                    setLastPosition(position);
                }
                //开始计时器
                startTimers();
                break;
            case 3: // 播放中
                // Was previously stopped, resume playing from last position
                if (lastPosition > 0) {
                    // The pending position is cleared right after use, so later entries into state
                    // 3 do not jump back.
                    videoPlayer.seekTo(lastPosition);
                    lastPosition = 0;
                }
                // Cover and loading are hidden only once playback actually runs, so the cover
                // stays up while the player prepares.
                preImage.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                startOrPause.setImageResource(AppDrawables.ic_pause);
                break;
            case 4: // 暂停
                loading.setVisibility(View.GONE);
                startOrPause.setImageResource(AppDrawables.ic_start);
                break;
            case 6: // 缓冲中（暂停）
                loading.setVisibility(View.VISIBLE);
                startOrPause.setImageResource(AppDrawables.ic_start);
                break;
            case 5: // 缓冲中（播放）
                loading.setVisibility(View.VISIBLE);
                startOrPause.setImageResource(AppDrawables.ic_pause);
                break;
            case -1: // 出错
                // An error stops the timer and hides loading, but leaves the cover and centre
                // buttons as they were.
                cancelTimers();
                loading.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            case 7: // 播放完成
                // Completion stops the timer, shows the cover and replay button and pins the bar
                // at 100, the full value of the percentage scale used in onStopTrackingTouch.
                cancelTimers();
                preImage.setVisibility(View.VISIBLE);
                centerReplay.setVisibility(View.VISIBLE);
                seekBar.setProgress(100);
                startOrPause.setImageResource(AppDrawables.ic_start);
                break;
        }
    }

    private void startTimers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37689, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancelTimers nulls both fields, so the checks below build a new Timer and task; a
        // cancelled java.util.Timer or TimerTask cannot be scheduled again, which is why neither
        // is reused.
        cancelTimers();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new ProgressUpdateTask(this);
        }
        // The first run has no delay and later runs come every 300 ms, on the Timer's own
        // background thread rather than the UI thread.
        timer.schedule(timerTask, 0L, 300L);
    }

    public final void cancelTimers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both null checks make repeated calls do nothing once the fields are cleared; nulling
        // them lets startTimers build fresh objects.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void setPreImage(String rawUrl, String sourceCover) {
        if (PatchProxy.proxy(new Object[]{rawUrl, sourceCover}, this, changeQuickRedirect, false, 37695, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cover is resized with 800; rawUrl (a local file) is shown when it exists, else the cover.
        String optimizeUrl = UIImageUtils.resizeImageUrl(sourceCover, 800);
        UIImageUtils.setImageUri(preImage, rawUrl, optimizeUrl);
    }

    public void setPreImageHeight(int height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 37687, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // preImage is assigned only in init, so a call made before init is skipped instead of
        // throwing.
        if (preImage != null && preImage.getLayoutParams() != null) {
            preImage.getLayoutParams().height = height;
            preImage.requestLayout();
        }
    }

    @Override
    public void setVideoPlayer(IVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }


    /**
     * Also called from state 2; a positive value makes the next state 3 seek there once.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setSmallScreenRunnable(Runnable smallScreenRunnable) {
        this.smallScreenRunnable = smallScreenRunnable;
    }
}
