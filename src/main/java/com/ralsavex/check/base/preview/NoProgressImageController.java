/*
 * Overlays a video player with a square preview image, a loading indicator, an error panel, a
 * center start button and a replay button, and sets their visibility from the player states passed
 * to setControllerState. init inflates the layout and wires the clicks. setVideoPlayer must run
 * before any click, state change or seek, because those paths call the player without a null
 * check. A seek made before playback is carried over in steps: onStopTrackingTouch keeps the seek
 * bar percentage in progress, state 2 turns it into a position from the now-known duration, and
 * state 3 seeks there.
 */
package com.ralsavex.check.base.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ralsavex.check.base.R;
import com.ralsavex.uilib.imageloader.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.video.IVideoPlayer;
import com.ralsavex.uilib.video.ZZControllerProtocol;
import com.ralsavex.util.core.CollectionUtil;

public class NoProgressImageController extends ZZControllerProtocol implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private ImageView mCenterStart;
    private LinearLayout mLoading;
    private LinearLayout mError;
    private ImageView mReplay;

    private ZZSimpleDraweeView mPreImage;
    private IVideoPlayer mIVideoPlayer;
    /**
     * Pending seek target in the units of getDuration. Any value above zero is applied at the next
     * state 3 and then cleared, so it takes effect once.
     */
    private int lastPosition;

    public NoProgressImageController(Context context) {
        super(context);
    }

    public NoProgressImageController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoProgressImageController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.check_base_no_progress_image_controller, this, true);
        mPreImage = (ZZSimpleDraweeView) findViewById(R.id.sd_pre_image);
        // The cast requires the preview's parent in the inflated layout to be a RelativeLayout.
        // Width and height both take the screen width, so the preview starts as a centered square
        // until setPreHeight changes its height.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
        lp.width = CollectionUtil.getDisplayUtil().getScreenWidth();
        lp.height = CollectionUtil.getDisplayUtil().getScreenWidth();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mPreImage.setLayoutParams(lp);
        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mLoading = (LinearLayout) findViewById(R.id.loading);
        mError = (LinearLayout) findViewById(R.id.error);
        mReplay = (ImageView) findViewById(R.id.center_replay);
        mCenterStart.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        // The controller also listens on itself, but onClick matches only the start and replay
        // views, so a tap anywhere else does nothing.
        setOnClickListener(this);
    }

    @Override
    public void setVideoPlayer(IVideoPlayer videoPlayer) {
        mIVideoPlayer = videoPlayer;
    }

    @Override
    public void setControllerState(int curStatus, int playState) {
        // curStatus is not read here, and any playState value without a case leaves every view
        // unchanged.
        switch (playState) {
            case 1:
                // 正在准备播放视频资源
                mLoading.setVisibility(VISIBLE);
                mError.setVisibility(GONE);
                mReplay.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
            case 2:
                // 准备完毕
                if (progress > 0){
                    // Example: a duration of 200000 with progress 25 gives 200000 * 25 / 100f =
                    // 50000. Clearing progress makes the conversion happen once.
                    int position = (int) (mIVideoPlayer.getDuration() * progress / 100f);
                    progress = 0;
                    setLastPosition(position);
                }
                break;
            case 3:
                // 播放中
                if (lastPosition > 0){
                    mIVideoPlayer.seekTo(lastPosition);
                    lastPosition = 0;
                }
                // The preview image stays visible while the player prepares and is hidden only
                // once playback runs; state 7 shows it again together with the replay button.
                mPreImage.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            case 4:
                // 暂停状态
                mLoading.setVisibility(GONE);
                break;
            case 7:
                // 播放完成
                mPreImage.setVisibility(VISIBLE);
                mReplay.setVisibility(VISIBLE);
                break;
            case -1:
                // 播放错误
                mError.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            case 5:
                // 播放中缓存不足
                mLoading.setVisibility(VISIBLE);
                break;
            case 6:
                // 暂停中缓存不足
                mLoading.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void resetUI() {
        // Restores the idle look with the start button and preview shown and loading and replay
        // hidden; the error panel keeps whatever visibility it had.
        mCenterStart.setVisibility(VISIBLE);
        mPreImage.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mReplay.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mCenterStart) {
            // Start acts only from idle and replay only after completion, so taps in any other
            // state are ignored.
            if (mIVideoPlayer.isIdle())
                mIVideoPlayer.start();
        } else if (v == mReplay) {
            if (mIVideoPlayer.isCompleted())
                mIVideoPlayer.restart();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Seek bar percentage saved when a seek starts playback from idle, and read in state 2. It is
     * a field, separate from the onProgressChanged parameter of the same name.
     */
    int progress;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is restarted before the seek. The seek bar is read as 0 to 100, so
        // progress 40 of a 90000 duration seeks to 36000.
        if (mIVideoPlayer.isBufferingPaused() || mIVideoPlayer.isPaused()) {
            mIVideoPlayer.restart();
        }
        int position = (int) (mIVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mIVideoPlayer.seekTo(position);
        // From idle the duration may not be known yet, so the percentage is also kept and applied
        // after preparation instead of relying only on the seek above.
        if (mIVideoPlayer.isIdle()){
            progress = seekBar.getProgress();
            mIVideoPlayer.start();
        }
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setPreImage(String lodingUrl, String aspectRatioUrl) {
        // The resized aspect-ratio URL goes to ImageLoader.displayImage together with the loading
        // URL.
        String url = ImageLoader.resizeUrl(aspectRatioUrl, 800);
        ImageLoader.displayImage(mPreImage, lodingUrl, url);
    }

    public void setPreHeight(int height) {
        // Changes only the height and keeps the screen-width width from init. A zero height, or a
        // call made before init has set mPreImage, is ignored.
        if (mPreImage != null && mPreImage.getLayoutParams() != null && height != 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
            lp.height = height;
            mPreImage.requestLayout();
        }
    }
}
