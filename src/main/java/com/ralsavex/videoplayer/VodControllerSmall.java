/*
 * The concrete small controller inflates its layout and binds the base class's time labels, seek
 * bar and loading bar to views in that layout. When the base toggles visibility it shows or hides
 * only the controls row. The bottom toggle and the center play button both lead to
 * togglePlayPause. updatePlayingState swaps the icon and the center button, and showError reveals
 * the error text. A cover image is loaded through a posted runnable, and fadeOutCover animates it
 * out and then removes it from the layout.
 */
package com.ralsavex.videoplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.ImageUtils;

@NBSInstrumented
public class VodControllerSmall extends VodControllerBase implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SimpleDraweeView coverView;
    private TextView errorView;
    private LinearLayout controlsLayout;
    private ImageView playToggleButton;
    private ImageView centerPlayButton;
    /**
     * Null while the constructor runs, so the check in initViews finds it empty and skips the
     * load; setCoverUrl stores it and loads the image itself.
     */
    private String coverUrl;

    public VodControllerSmall(Context context) {
        super(context);
        initViews();
    }

    public VodControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VodControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    void onShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the controls row changes; the cover, the error text and the center button keep
        // their own visibility.
        controlsLayout.setVisibility(VISIBLE);
    }

    @Override
    void onHide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60563, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        controlsLayout.setVisibility(GONE);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Attaches the layout as children of this view. It must come before the findViewById
        // calls, and mLayoutInflater is already set because the base init ran in the super
        // constructor.
        mLayoutInflater.inflate(R.layout.amv, this);
        errorView = findViewById(R.id.a5y);
        controlsLayout = findViewById(R.id.b57);
        // Row clicks reach onClick but match neither play-button id, so they only pass through the
        // tracking calls.
        controlsLayout.setOnClickListener(this);
        playToggleButton = findViewById(R.id.b28);
        currentTimeView = findViewById(R.id.daw);
        durationView = findViewById(R.id.dby);
        seekBar = findViewById(R.id.cou);
        seekBar.setProgress(0);
        // A max of 100 makes bar positions percentages, which updateProgress and
        // onStopTrackingTouch scale to and from time.
        seekBar.setMax(100);
        loadingBar = findViewById(R.id.bzv);
        centerPlayButton = findViewById(R.id.c1b);
        centerPlayButton.setOnClickListener(this);
        playToggleButton.setOnClickListener(this);
        // The base class is the listener, so dragging pauses the auto-hide and releasing seeks the
        // player.
        seekBar.setOnSeekBarChangeListener(this);
        coverView = findViewById(R.id.y2);
        if (!TextUtils.isEmpty(this.coverUrl)) {
            ImageUtils.loadImage(coverView, this.coverUrl);
        }
    }

    public void setCoverUrl(final String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60565, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        coverUrl = url;
        // Posted to this view's message queue so the load runs on the UI thread after pending
        // work. The loaded value is the captured url, not the field.
        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60571, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (coverView != null) {
                    ImageUtils.loadImage(coverView, url);
                }
            }
        });
    }

    public void fadeOutCover() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60572, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Already hidden covers are skipped, so repeated calls do not start another fade.
                if (coverView.getVisibility() != VISIBLE) {
                    return;
                }
                // A 500 ms fade from 1 to 0. On the frame whose value is 0 the cover is set GONE,
                // so it no longer takes space or touches.
                ValueAnimator localValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                localValueAnimator.setDuration(500);
                localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60573, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        float value = ((Float) animation.getAnimatedValue()).floatValue();
                        coverView.setAlpha(value);
                        if (value == 0) {
                            coverView.setVisibility(GONE);
                        }
                    }
                });
                localValueAnimator.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60568, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the handling, so any new branch should stay between
        // them.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int vid = v.getId();
        // Both ids lead to the same toggle, so the bottom button and the center button behave the
        // same.
        if (vid == R.id.b28 || vid == R.id.c1b) {
            togglePlayPause();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void updatePlayingState(boolean isPlaying) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPlaying ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60569, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each update hides the error text. Playing hides the center button and sets the aj2 icon;
        // not playing shows the center button and sets the aki icon.
        errorView.setVisibility(GONE);
        if (isPlaying) {
            centerPlayButton.setVisibility(GONE);
            playToggleButton.setImageResource(R.drawable.aj2);
        } else {
            centerPlayButton.setVisibility(VISIBLE);
            playToggleButton.setImageResource(R.drawable.aki);
        }
    }

    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only shows the error; the next updatePlayingState call hides it again.
        errorView.setVisibility(VISIBLE);
    }
}
