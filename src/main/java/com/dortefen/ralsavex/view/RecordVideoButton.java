/*
 * An image button that pulses in size while pressed and reports long presses to an
 * OnPressListener. The first measure builds a repeating animator from the measured width; a touch
 * down starts it and an up or cancel ends it. A long click asks the listener whether a long press
 * began. The stored answer decides whether the matching release is reported through onLongPressUp.
 */
package com.dortefen.ralsavex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.DisplayUtils;

public class RecordVideoButton extends ZZImageView {
    /**
     * 动态替换标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The return value of onLongPress decides whether onLongPressUp is called later; the return
     * value of onLongPressUp is ignored.
     */
    public interface OnPressListener {
        boolean onLongPress();

        boolean onLongPressUp();
    }

    /**
     * True between a long press the listener accepted and the next up or cancel that reaches a
     * listener.
     */
    private boolean longPress = false;
    private ValueAnimator animator;
    private OnPressListener onPressListener;

    public RecordVideoButton(Context context) {
        this(context, null);
    }

    public RecordVideoButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordVideoButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When the changeQuickRedirect hook handles the call, its boolean result is
                // returned in place of the body.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30438, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                NBSActionInstrumentation.onLongClickEventEnter(v);
                // False when no listener is set, so the later release then reports nothing.
                longPress = onPressListener != null && onPressListener.onLongPress();
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long click, so the release is not also handled as a
                // normal click.
                return true;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30436, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Built only once, so the pulse range stays tied to the first measured width even though
        // the animation itself resizes the view and causes new measures.
        if (animator == null) {
            // Width rises by 30 dp and comes back. For a 200 px width at 3 px per dp, values run
            // 200 to 290 to 200 every 1500 ms, repeating without end.
            animator = ValueAnimator.ofInt(getMeasuredWidth(), getMeasuredWidth() + DisplayUtils.dpToPx(30.0f), getMeasuredWidth());
            animator.setDuration(1500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30439, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Width and height both take the animated value, so the button is laid out
                    // square while pulsing.
                    getLayoutParams().width = (int) animation.getAnimatedValue();
                    getLayoutParams().height = (int) animation.getAnimatedValue();
                    requestLayout();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30437, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Each down restarts the pulse from the first measured width.
        if (animator != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            animator.start();
        }
        if (animator != null && (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)) {
            // end() jumps the animator to its last value, which equals the starting width, so the
            // button goes back to its base size.
            animator.end();
        }
        if ((event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) && longPress) {
            // longPress is cleared only when a listener is present.
            if (onPressListener != null) {
                onPressListener.onLongPressUp();
                longPress = false;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnPressListener(OnPressListener onPressListener) {
        this.onPressListener = onPressListener;
    }

}
