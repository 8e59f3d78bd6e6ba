/*
 * Drives a video overlay made of a square preview image, a center start button, a replay button,
 * and loading and error panels, switching their visibility from the player states passed to
 * setControllerState. Play and replay clicks and seek-bar releases are forwarded to the
 * IVideoPlayer given through setVideoPlayer, which must be set before any of them arrive because
 * none of them checks it for null. A seek made while the player is idle is kept as a percentage in
 * progress, turned into a position in state 2, and applied in state 3 through lastPosition. Each
 * patched method first asks PatchProxy whether a patch handles the call, and returns at once if it
 * does.
 */
package com.dortefen.ralsavex.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.IVideoPlayer;
import com.ralsavex.uilib.video.ZZControllerProtocol;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class NoProgressImageController extends ZZControllerProtocol implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so all instances share it; it is passed to every PatchProxy check below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView mCenterStart;
    private ZZSimpleDraweeView mPreImage;

    private LinearLayout mLoading;
    private LinearLayout mError;

    private ImageView mReplay;
    private IVideoPlayer mIVideoPlayer;
    /**
     * Position to seek to once state 3 arrives; zero means nothing is pending, and it is cleared
     * after use.
     */
    private int lastPosition;
    /**
     * Seek-bar percentage of a seek made while idle; zero means nothing is pending, and state 2
     * converts it and resets it.
     */
    public int progress;

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public NoProgressImageController(@NonNull Context context) {
        super(context);
    }

    public NoProgressImageController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoProgressImageController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 32161, new Class[]{SeekBar.class}, void.class).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);;
        // Restart comes before seekTo, so a paused or buffering-paused player is running again
        // when the seek is issued.
        if (mIVideoPlayer.isBufferingPaused() || mIVideoPlayer.isPaused()) {
            mIVideoPlayer.restart();
        }
        // Seek-bar progress is read as a percentage of the duration: a duration of 200000 and
        // progress 25 give 200000 * 25 / 100f = 50000, a position rather than a length despite the
        // variable name.
        int duration = (int) (mIVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mIVideoPlayer.seekTo(duration);
        // From idle, the percentage is also kept in progress before start, so that
        // setControllerState can recompute the position in state 2 and seek to it in state 3.
        if (mIVideoPlayer.isIdle()) {
            progress = seekBar.getProgress();
            mIVideoPlayer.start();
        }
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32157, new Class[0], void.class).isSupported) {
            return;
        }
        // Inflates with attach set to true, so the findViewById calls below find the inflated
        // children of this view.
        LayoutInflater.from(mContext).inflate(R.layout.axa, this, true);
        mPreImage = findViewById(R.id.dl0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
        // Width and height both take the display width, which makes the preview a centered square;
        // setPreHeight can later change only the height.
        layoutParams.width = UtilRegistry.getDeviceUtil().getDisplayWidth();
        layoutParams.height = UtilRegistry.getDeviceUtil().getDisplayWidth();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mPreImage.setLayoutParams(layoutParams);
        mCenterStart = findViewById(R.id.ws);
        mLoading = findViewById(R.id.c_u);
        mError = findViewById(R.id.aio);
        mReplay = findViewById(R.id.wq);
        mCenterStart.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        // The controller itself is also registered, but onClick acts only on the start and replay
        // views, so other clicks reach only the tracking calls.
        setOnClickListener(this);
    }

    @Override
    public void resetUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32159, new Class[0], void.class).isSupported) {
            return;
        }
        // Returns to the pre-play look; the error panel keeps its current visibility.
        mCenterStart.setVisibility(VISIBLE);
        mPreImage.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mReplay.setVisibility(GONE);
    }

    @Override
    public void setControllerState(int playerState, int videoState) {
        if (PatchProxy.proxy(new Object[]{playerState, videoState}, this, changeQuickRedirect, false, 32158, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        switch (videoState) {
            // The error view is shown and loading hidden here. Replay and start keep whatever
            // visibility they had.
            case -1:
                mError.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            case 1:
                mLoading.setVisibility(VISIBLE);
                mError.setVisibility(GONE);
                mReplay.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
            case 2:
                // Turns the pending percentage into a position now; for example, duration 200000
                // and progress 25 give 50000. Progress is then cleared so that the conversion
                // happens only once.
                if (progress > 0) {
                    int duration = (int) (mIVideoPlayer.getDuration() * progress / 100f);
                    progress = 0;
                    setLastPosition(duration);
                }
                break;
            case 3:
                // The position saved in state 2 is applied here and cleared, so a later state-3
                // report does not seek again.
                if (lastPosition > 0) {
                    mIVideoPlayer.seekTo(lastPosition);
                    lastPosition = 0;
                }
                mPreImage.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            case 4:
                mLoading.setVisibility(GONE);
                break;
            case 5:
                mLoading.setVisibility(VISIBLE);
                break;
            case 6:

                mLoading.setVisibility(VISIBLE);
                break;
            case 7:
                // Shows the preview and replay together; a replay click restarts the player only
                // when isCompleted is true.
                mPreImage.setVisibility(VISIBLE);

                mReplay.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 尺寸
     */
    public void setPreHeight(int height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 32163, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // A zero height is ignored, and so is a call made before init has found the preview. Only
        // the height changes; the width set in init stays. requestLayout applies the edited params
        // object in place.
        if (mPreImage != null && mPreImage.getLayoutParams() != null && height != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
            layoutParams.height = height;
            mPreImage.requestLayout();
        }
    }

    /**
     * 设置预览图片
     */
    public void setPreImage(String uri,String uriRes) {
        if (PatchProxy.proxy(new Object[]{uri, uriRes}, this, changeQuickRedirect, false, 32162, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // The second argument is turned into a URL by getImageUrl with size 800 and passed after
        // uri to loadImageWithFallback.
        String url = UIImageUtils.getImageUrl(uriRes, 800);
        UIImageUtils.loadImageWithFallback(mPreImage, uri, url);

    }

    @Override
    public void setVideoPlayer(IVideoPlayer videoPlayer) {
        this.mIVideoPlayer = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        // The patch check returns before onClickEventEnter, so every enter call is still paired
        // with onClickEventExit.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32160, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view == mCenterStart) {
            LegoUtils2.trace("pageSelectPicturePreview", "playVideoClick");
            // Start acts only from idle and restart only after completion, so clicks in any other
            // state are just traced.
            if (mIVideoPlayer.isIdle()) {
                mIVideoPlayer.start();
            }
        } else if (view == mReplay) {
            LegoUtils2.trace("pageSelectPicturePreview", "playVideoClick");
            if (mIVideoPlayer.isCompleted()) {
                mIVideoPlayer.restart();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
