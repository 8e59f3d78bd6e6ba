/*
 * Drives a video preview overlay made of a square cover image, a center start button, a play/pause
 * toggle, time labels, a seek bar, and loading, error and replay views, all tied to the player
 * given to setVideoPlayer. Player state reports arrive through setControllerState, which shows or
 * hides those views and starts or cancels a 300 ms timer whose ticks are posted to the UI thread
 * to refresh the bar and labels. Clicks and seek-bar drags call back into the player. A drag made
 * while idle is saved as a percentage, turned into a position at the prepared state, and applied
 * as a seek when playing begins.
 */
package com.dortefen.ralsavex.components.video;

import com.ralsavex.uilib.video.IVideoPlayer;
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

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ParseUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BigImageController extends ZZControllerProtocol implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private ZZSimpleDraweeView mPreImage;
    private ImageView mStartPause;
    private TextView mCurrentTime;
    private SeekBar mSeek;
    private TextView mTotalTime;
    private LinearLayout mLayoutSeek;
    private ImageView mCenterStart;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mError;
    private ImageView mReplay;
    private IVideoPlayer mIVideoPlayer;
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;
    /**
     * Total length from setInitUi, shown in the total-time label on reset and used in place of the
     * player's duration whenever that is not positive.
     */
    private long recodeTime;
    /**
     * Position to seek to when the player next reports playing (state 3); it is reset to 0 there,
     * so the seek happens once.
     */
    private int lastPosition;

    public BigImageController(Context context) {
        super(context);
    }

    public BigImageController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigImageController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void setVideoPlayer(IVideoPlayer videoPlayer) {
        if (Wormhole.check(-1461245200)){Wormhole.hook("de610f5d03d031893db26be29eeafc79");};
        mIVideoPlayer = videoPlayer;
    }

    public void setLastPosition(int lastPosition) {
        if (Wormhole.check(2143695362)){Wormhole.hook("d1be50814bf260bbaf55d17a4ed99b65");};
        this.lastPosition = lastPosition;
    }

    /**
     * 取消更新进度的计时器。
     */
    private void cancelUpdateProgressTimer() {
        if (Wormhole.check(1487349139)){Wormhole.hook("bc4a699a9036e4db0e2a738f12ed60f1");};
        // Both the Timer and its task are dropped because neither can be scheduled again after
        // cancel(); nulling them lets startUpdateProgressTimer build fresh ones.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }

    /**
     * 启动更新进度的计时器。
     */
    private void startUpdateProgressTimer() {
        if (Wormhole.check(-327912276)){Wormhole.hook("20c7661c04b4f0d176c8163eb2683af6");};
        // Cancelling first leaves both fields null, so the checks below always create a new Timer
        // and task, and repeated calls never leave two timers running.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (Wormhole.check(741425249)){Wormhole.hook("bccaaac10925065dcc76d2235294e1ab");};
                    // The task runs on the Timer's background thread; posting to this view moves
                    // updateProgress onto the UI thread, where views may be touched.
                    BigImageController.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-1189215146)){Wormhole.hook("1097958aeeed4641e4ca431e7135d938");};
                            updateProgress();
                        }
                    });
                }
            };
        }
        // The first tick runs at once, then one every 300 ms until cancelled.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    private void updateProgress() {
        if (Wormhole.check(1037807052)){Wormhole.hook("3b4915392a1fd2701acb0b34f4af9a06");};
        long position = mIVideoPlayer.getCurrentPosition();
        long duration = mIVideoPlayer.getDuration();
        int bufferPercentage = mIVideoPlayer.getBufferPercentage();
        // The bar is used on a 0–100 scale, so the buffer percentage is applied as is.
        mSeek.setSecondaryProgress(bufferPercentage);
        // Example: position 15000 of duration 60000 gives progress 25.
        int progress = (int) (100f * position / duration);
        mSeek.setProgress(progress);
        mCurrentTime.setText(formatTime(position));
        // Until the player reports a positive duration, the total label falls back to recodeTime.
        if (duration > 0) {
            mTotalTime.setText(formatTime(duration));
        } else {
            mTotalTime.setText(formatTime(recodeTime));
        }
    }

    @Override
    void init() {
        if (Wormhole.check(660827834)){Wormhole.hook("8df53ebb7e07c1305a424e106bb8c389");};
        LayoutInflater.from(mContext).inflate(R.layout.big_image_controller, this, true);

        mPreImage = (ZZSimpleDraweeView) findViewById(R.id.sd_pre_image);
        // The cover image is made a square as wide as the display and centered; -1 is
        // RelativeLayout.TRUE for the rule.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
        params.width = DimensUtil.getDisplayWidth(mContext);
        params.height = DimensUtil.getDisplayWidth(mContext);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mPreImage.setLayoutParams(params);

        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mLayoutSeek = (LinearLayout) findViewById(R.id.layout_seek);
        mStartPause = (ImageView) findViewById(R.id.iv_start_or_pause);
        mCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        mSeek = (SeekBar) findViewById(R.id.seek);
        mTotalTime = (TextView) findViewById(R.id.tv_total_time);
        mLoading = (LinearLayout) findViewById(R.id.loading);
        mLoadText = (TextView) findViewById(R.id.load_text);
        mError = (LinearLayout) findViewById(R.id.error);
        mReplay = (ImageView) findViewById(R.id.center_replay);

        mCenterStart.setOnClickListener(this);
        mStartPause.setOnClickListener(this);
        // Tapping the current-time label acts the same as the play/pause button.
        mCurrentTime.setOnClickListener(this);
        mReplay.setOnClickListener(this);

        mSeek.setOnSeekBarChangeListener(this);

        // Touches anywhere in a full-display-width, 40dp-tall rect are routed to mSeek.
        mLayoutSeek.setTouchDelegate(new TouchDelegate(new Rect(0, 0, DimensUtil.getDisplayWidth(AppUtils.context), DimensUtil.dip2px(40f)), mSeek));

        // Clicks on the controller itself match no branch in onClick and do nothing.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-906366594)){Wormhole.hook("07c76770ea0efe6c55726a80e6d12c10");};
        if (v == mCenterStart) {
            LegoUtils.trace("pageVideoPre", "centerStartClick");
            // The center button only acts on an idle player; in any other state the tap is
            // ignored.
            if (mIVideoPlayer.isIdle()) {
                mIVideoPlayer.start();
            }
        } else if (v == mStartPause || v == mCurrentTime) {
            LegoUtils.trace("pageVideoPre", "startOrPauseClick");
            // Playing or buffering-while-playing pauses; paused or buffering-while-paused resumes
            // through restart; any other state calls start.
            if (mIVideoPlayer.isPlaying() || mIVideoPlayer.isBufferingPlaying()) {
                mIVideoPlayer.pause();
            } else if (mIVideoPlayer.isPaused() || mIVideoPlayer.isBufferingPaused()) {
                mIVideoPlayer.restart();
            } else {
                mIVideoPlayer.start();
            }
        } else if (v == mReplay) {
            LegoUtils.trace("pageVideoPre", "centerStartClick");
            // Replay acts only once the player reports completion.
            if (mIVideoPlayer.isCompleted()) {
                mIVideoPlayer.restart();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Wormhole.check(1814439413)){Wormhole.hook("c1de3d805dae24b3ba9be271cd8f8353");};
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (Wormhole.check(-2031277626)){Wormhole.hook("fdc5bbe9a988920e9971ac2d2ee0f556");};
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (Wormhole.check(1612416637)){Wormhole.hook("48e6d65b378aa2563f62a08e22b684d3");};
        LegoUtils.trace("pageVideoPre", "progressBarDrag");
        // Dragging while paused resumes playback before the seek is applied.
        if (mIVideoPlayer.isBufferingPaused() || mIVideoPlayer.isPaused()) {
            mIVideoPlayer.restart();
        }
        // Converts the bar percentage to a player position: progress 40 with a duration of 60000
        // gives 24000.
        int position = (int) (mIVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mIVideoPlayer.seekTo(position);

        // An idle player is started and the raw percentage is kept in progress, to be converted at
        // the prepared state when a duration is reported.
        if (mIVideoPlayer.isIdle()) {
            progress = seekBar.getProgress();
            mIVideoPlayer.start();
        }
    }

    @Override
    void resetUI() {
        if (Wormhole.check(-2064002907)){Wormhole.hook("d0e61fc4a15e7102bd28baeb7ca54e2c");};
        // Stops the periodic refresh before zeroing the bar and labels and restoring the cover
        // image and start button.
        cancelUpdateProgressTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        mCenterStart.setVisibility(VISIBLE);
        mPreImage.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mReplay.setVisibility(GONE);
        mCurrentTime.setText(formatTime(0));
        mTotalTime.setText(formatTime(recodeTime));
    }

    /**
     * Percentage from a drag made while idle; 0 means nothing is pending.
     */
    int progress;

    @Override
    void setControllerState(int previousState, int currentState) {
        if (Wormhole.check(554879816)){Wormhole.hook("dc8f9ab0a04f5e4b5a35360b2c7d05ee");};
        switch (currentState) {
            // preparing
            case 1:
                mLoading.setVisibility(View.VISIBLE);
                mError.setVisibility(View.GONE);
                mReplay.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                break;
            // prepared
            case 2:
                if (progress > 0) {
                    // Converts the saved drag percentage with the now-known duration and hands it
                    // to lastPosition for the seek in state 3; clearing progress keeps it from
                    // applying twice.
                    int position = (int) (mIVideoPlayer.getDuration() * progress / 100f);
                    progress = 0;
                    setLastPosition(position);
                }
                // The refresh starts at prepared and keeps running through playing, paused and
                // buffering; error, completion and resetUI cancel it.
                startUpdateProgressTimer();
                break;
            // playing
            case 3:
                // Applies a pending seek once, on the first playing report after it was set.
                if (lastPosition > 0) {
                    mIVideoPlayer.seekTo(lastPosition);
                    lastPosition = 0;
                }
                mPreImage.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
                mStartPause.setImageResource(R.drawable.ic_pause);
                break;
            // paused
            case 4:
                mLoading.setVisibility(View.GONE);
                mStartPause.setImageResource(R.drawable.ic_start);
                break;
            // buffering while playing
            case 5:
                mLoading.setVisibility(View.VISIBLE);
                mStartPause.setImageResource(R.drawable.ic_pause);
                break;
            // buffering while paused
            case 6:
                mLoading.setVisibility(View.VISIBLE);
                mStartPause.setImageResource(R.drawable.ic_start);
                break;
            // error
            case -1:
                cancelUpdateProgressTimer();
                mLoading.setVisibility(View.GONE);
                mError.setVisibility(View.VISIBLE);
                break;
            // completed
            case 7:
                cancelUpdateProgressTimer();
                mPreImage.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.VISIBLE);
                // The timer was cancelled just above, so the bar is set full here because no later
                // tick will move it.
                mSeek.setProgress(100);
                mStartPause.setImageResource(R.drawable.ic_start);
                break;
        }
    }

    public void setInitUi(String time) {
        if (Wormhole.check(1096989336)){Wormhole.hook("c6ef55537beff0af23edb47b780d9d7e");};
        // A null time leaves recodeTime and the label unchanged; otherwise the text is parsed with
        // 0 passed as the default.
        if (time != null) {
            recodeTime = ParseUtils.parseLong(time, 0);
            mTotalTime.setText(formatTime(recodeTime));
        }
    }

    public void setPreImage(String smallImage, String video) {
        if (Wormhole.check(-1311035376)){Wormhole.hook("f6682ceb20ca5facb3a998c71a03054a");};
        // The video argument goes through convertImageUrlSpecifiedSize with 800, then both URLs
        // are handed to setImageUrls for the cover view.
        video = ImageUtils.convertImageUrlSpecifiedSize(video, 800);
        ImageUtils.setImageUrls(mPreImage, smallImage, video);
    }
}
