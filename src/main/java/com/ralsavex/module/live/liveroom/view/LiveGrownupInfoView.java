/*
 * Shows a pill with an optional icon, a title and a circular progress wheel that grows in when the
 * item expands and shrinks out when it collapses. setTitleExpanded is the main entry point. An
 * empty title hides and resets everything; otherwise the method sets the text, shows the arrow
 * only while collapsed, and starts a 300 ms animator when the shared expanded flag changes. Each
 * animation frame resizes and fades the wheel through setProgressSizeAndAlpha, and the start,
 * cancel and end callbacks switch the wheel's visibility and padding through
 * refreshProgressLayout. setProgress and setProgressText set the wheel's progress and its text.
 */
package com.ralsavex.module.live.liveroom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.FloatRange;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import com.ralsavex.util.common.AppUtils;

public class LiveGrownupInfoView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int paddingHorizontal =  AppUtils.dimens().dp2px(8);
    public static final int paddingVertical =  AppUtils.dimens().dp2px(4);
    /**
     * A 1dp padding is used on the top, right and bottom while expanded, so the wheel sits close
     * to the pill's edge.
     */
    public static final int smallPadding =  AppUtils.dimens().dp2px(1);
    public ZZSimpleDraweeView iconView;
    public ZZTextView titleView;
    public ProgressWheel progressWheel;
    /**
     * At most one animator is kept: a new expand or collapse cancels the old one before replacing
     * it, and detaching from the window cancels it too.
     */
    public ValueAnimator progressAnimator;
    public int arrowPadding;
    /**
     * Full side length of the wheel in pixels (20dp), reached when the animated value is 1.
     */
    public int progressSize;
    public Drawable arrowDrawable;
    /**
     * Holds the last requested state, so setTitleExpanded animates only on a change; it starts
     * false to match the collapsed wheel the constructor sets up.
     */
    public boolean expanded = false;

    public LiveGrownupInfoView(Context context) {
        this(context, null);
    }

    public LiveGrownupInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60139, new Class[0], Void.TYPE).isSupported) {
            this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            this.setGravity(Gravity.CENTER_VERTICAL);
            this.setOrientation(HORIZONTAL);
            this.setBackgroundResource(R.drawable.live_auction_room_announcement_bg);
        }
        // The children must be inflated before the findViewById calls below, which would find
        // nothing otherwise.
        LayoutInflater.from(getContext()).inflate(R.layout.live_growup_info_layout, this);

        arrowPadding = AppUtils.dimens().dp2px(3);
        arrowDrawable = AppUtils.resources().getDrawable(R.drawable.live_icon_white_right_arrow);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());

        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        progressWheel = findViewById(R.id.progress_wheel);

        progressSize = AppUtils.dimens().dp2px(20);

        setIconUrl(null);
        // A null title hides the view and shrinks the wheel to zero, so the item starts GONE and
        // collapsed.
        setTitleExpanded(null, false);
    }

    public LiveGrownupInfoView setIconUrl(String url) {
        PatchProxyResult result;
        int reCode = -1;
        if ((result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60147, new Class[]{String.class}, LiveGrownupInfoView.class)).isSupported) {
            reCode = 1;
        }
        if (reCode == 1) {
            return (LiveGrownupInfoView) result.result;
        } else if (TextUtils.isEmpty(url)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageURI(url);
        }
        return this;
    }

    /**
     * Writes the pixel width and height into the wheel's existing layout params, sets its alpha
     * and requests a new layout; nothing happens when the wheel or its params are null.
     */
    public final void setProgressSizeAndAlpha(int width, int height, @FloatRange(from = 0, to = 1.0) float alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Float(alpha)}, this, changeQuickRedirect, false, 60143, new Class[]{Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (progressWheel != null && progressWheel.getLayoutParams() != null) {
            progressWheel.getLayoutParams().width = width;
            progressWheel.getLayoutParams().height = height;
            progressWheel.setAlpha(alpha);
            progressWheel.requestLayout();
        }
    }

    public final void updateProgressLayout(boolean expanded) {
        if (PatchProxy.proxy(new Object[]{new Byte(expanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60144, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (progressWheel == null) {
            return;
        }
        // When expanded, the left padding stays 8dp and the other sides shrink to 1dp. When
        // collapsed, the 8dp/4dp padding comes back and the wheel becomes INVISIBLE rather than
        // GONE.
        if (expanded) {
            progressWheel.setVisibility(VISIBLE);
            setPadding(paddingHorizontal, smallPadding, smallPadding,smallPadding);
        } else {
            progressWheel.setVisibility(INVISIBLE);
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Cancelling on detach stops frame updates to a view that is no longer in a window; the
        // animator's cancel and end callbacks still run refreshProgressLayout.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    public void setProgress(int progress) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 60140, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is applied only while both this view and the wheel are VISIBLE; otherwise the
        // value is dropped rather than stored, so it has to be set again after the view is shown.
        if (getVisibility() == VISIBLE && progressWheel.getVisibility() == VISIBLE) {
            progressWheel.setProgress(progress);
        }
    }

    public void setProgressText(String progressText) {
        if (PatchProxy.proxy(new Object[]{progressText}, this, changeQuickRedirect, false, 60141, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        progressWheel.setText(progressText);
        // Longer text gets a smaller size: "100%" (4 characters) uses 6.5dp, while "80" or a null
        // text uses 9dp.
        if (progressText != null && progressText.length() > 2) {
            progressWheel.setTextSize(AppUtils.dimens().dp2px(6.5f));
        }else{
            progressWheel.setTextSize(AppUtils.dimens().dp2px(9));
        }
    }

    public void setTitleExpanded(String title, final boolean expanded) {
        if (PatchProxy.proxy(new Object[]{title, new Byte(expanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60142, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cancel comes first because it fires the old animator's cancel and end callbacks,
        // which may show the wheel; the zero size and the collapsed layout set afterwards then
        // take effect.
        if (TextUtils.isEmpty(title)) {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            setProgressSizeAndAlpha(0, 0, 0);
            updateProgressLayout(false);
            setVisibility(GONE);
            this.expanded = false;
        } else {
            setVisibility(VISIBLE);
            titleView.setText(title);

            // The arrow shows only while collapsed, with 3dp padding, and the wheel takes its
            // place when expanded; this runs on every call, even when the state does not change.
            titleView.setCompoundDrawablePadding(expanded ? 0 : this.arrowPadding);
            titleView.setCompoundDrawables(null, null, expanded ? null : arrowDrawable, null);

            // Repeating the same state leaves any running animation alone; for example, two calls
            // with true start only one animator.
            if (this.expanded != expanded) {
                this.expanded = expanded;
                // Cancelling here runs the old listener's callbacks right away, before the new
                // animator starts, so the new onAnimationStart decides the final layout.
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                if (expanded) {
                    // Expanding runs from 0 to 1 and collapsing from 1 to 0; the animated value
                    // serves as both the size fraction and the alpha.
                    progressAnimator = ValueAnimator.ofFloat(0, 1.0f);
                } else {
                    progressAnimator = ValueAnimator.ofFloat(1.0f, 0);
                }
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60151, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        float value = (float) animation.getAnimatedValue();
                        // For example, if progressSize is 40px, a value of 0.5 gives a 20×20 px
                        // wheel at alpha 0.5; the int cast truncates, so 0.99 gives 39.
                        int newSize = (int) (value * progressSize);
                        // Patch hook of the static accessor to setProgressSizeAndAlpha
                        if (!PatchProxy.proxy(new Object[]{LiveGrownupInfoView.this, new Integer(newSize), new Integer(newSize), new Float(value)}, null, LiveGrownupInfoView.changeQuickRedirect, true, 60149, new Class[]{LiveGrownupInfoView.class, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                            setProgressSizeAndAlpha(newSize, newSize, value);
                        }
                    }
                });
                progressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60152, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAnimationStart(animation);
                        // The layout switches as soon as the animation starts. Expanding shows the
                        // wheel and tightens the padding before the wheel grows, and collapsing
                        // hides the wheel and restores the padding before the shrink frames run.
                        refreshProgressLayout(LiveGrownupInfoView.this, expanded);
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60153, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAnimationCancel(animation);
                        // expanded here is the captured argument, so a cancelled animator applies
                        // the layout of the state it was animating toward.
                        refreshProgressLayout(LiveGrownupInfoView.this, expanded);
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60154, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAnimationEnd(animation);
                        refreshProgressLayout(LiveGrownupInfoView.this, expanded);
                    }
                });
                progressAnimator.setDuration(300);
                progressAnimator.start();
            }
        }
    }

    /**
     * Static entry point used by the animator callbacks; it has its own patch hook and otherwise
     * only forwards to updateProgressLayout.
     */
    public static void refreshProgressLayout(LiveGrownupInfoView view, boolean show) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(show ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 60150, new Class[]{LiveGrownupInfoView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.updateProgressLayout(show);
    }
}
