/*
 * Shows a whole-second countdown number, centred, and serves as the update and lifecycle listener
 * for an animator that is set up elsewhere. setMaxCountDown sets both the counter and the text,
 * and the constructor sets them to 3. Each animator repeat decrements the counter, shows it and
 * reports it to the listener. The animation end calls the listener's end(). The update, start and
 * cancel callbacks do nothing.
 */
package com.ralsavex.module.live.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.interfaces.ICountDownListener;
import com.ralsavex.uilib.common.ZZTextView;

public class OpenLiveCountDownView extends ZZTextView implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ICountDownListener countDownListener;
    /**
     * The number on screen. setMaxCountDown sets it, each repeat lowers it, and nothing stops it
     * going below 0.
     */
    public int remainingSeconds;


    public OpenLiveCountDownView(Context context) {
        this(context, null);
    }

    public OpenLiveCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors lead here, so every instance starts centred and showing 3.
     */
    public OpenLiveCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMaxCountDown(3);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation},      this, changeQuickRedirect, false, 61045, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        if (countDownListener != null) {
            countDownListener.end();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation},      this, changeQuickRedirect, false, 61046, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The decrement comes before setText, so the first repeat already shows max − 1. With a
        // max of 3 and an animator repeating twice, the text reads 3, 2, 1, and end() fires when
        // the run finishes.
        --remainingSeconds;
        setText(String.valueOf(remainingSeconds));
        if (countDownListener != null) {
            countDownListener.onCurrentSecondChange(remainingSeconds);
        }
    }

    /**
     * Resets the counter and text. Call it again before restarting the animator, because repeats
     * only ever count down.
     */
    public void setMaxCountDown(int maxCountDown) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxCountDown)},      this, changeQuickRedirect, false, 61043, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        remainingSeconds = maxCountDown;
        setText(String.valueOf(maxCountDown));
    }

    public void setCountDownListener(ICountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }
}
