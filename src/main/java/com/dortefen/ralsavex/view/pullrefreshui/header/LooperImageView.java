/*
 * Draws a looping, downward-scrolling background for a pull-to-refresh header. A downsampled
 * drawable is set as the background and drawn twice, stacked one view-height apart and shifted up
 * by currentHeight. An ObjectAnimator moves currentHeight linearly from the view height to 0 over
 * 6 seconds and repeats indefinitely, and each frame invalidates the view. start creates the
 * animator lazily, and only after layout; stop cancels it, discards it and resets the offset.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.wormhole.Wormhole;

public class LooperImageView extends View implements ValueAnimator.AnimatorUpdateListener, IAnimator {
    private ObjectAnimator animator;
    private static final long duration = 6000;
    private float currentHeight = 0;

    public LooperImageView(Context context) {
        super(context);
        setBg();
    }

    public LooperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBg();
    }

    public LooperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBg();
    }

    private void setBg() {
        if (Wormhole.check(-27178097)) {
            Wormhole.dispatch("17e1d40174db89e5cf6fdc7424c9fa64");
        }
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // A sample size of 4 decodes the bitmap at a quarter of its width and height, a
            // sixteenth of the pixels.
            opt.inSampleSize = 4;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            // If decoding throws anything, OutOfMemoryError included, the throwable is swallowed
            // and the view simply has no background.
            setBackground(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.ai3, opt)));
        } catch (Throwable e) {
        }
    }

    /**
     * 绘制两份背景，按 currentHeight 上下错开，形成循环滚动
     */
    @Override
    public void draw(Canvas canvas) {
        // Example with height 200 and currentHeight 50: the first copy is drawn at -50 and the
        // second at 150, so together they cover 0 to 200 with the seam at 150.
        canvas.save();
        canvas.translate(0, -currentHeight);
        super.draw(canvas);
        canvas.translate(0, getHeight());
        super.draw(canvas);
        canvas.restore();
    }

    // 供 ObjectAnimator 通过 "currentHeight" 属性调用
    public void setCurrentHeight(float currentHeight) {
        // This setter does not invalidate; onAnimationUpdate triggers the redraw. The animator
        // finds it by name, so renaming it would stop the animation.
        this.currentHeight = currentHeight;
    }

    private void init() {
        if (Wormhole.check(-1990765459)) {
            Wormhole.dispatch("098b8ea19fad86573397e42b80cb6131");
        }
        // Before layout the height is 0 and no animator is created, so start does nothing and must
        // be called again once the view has a size. An existing animator is reused.
        if (getHeight() > 0 && animator == null) {
            animator = ObjectAnimator.ofFloat(LooperImageView.this, "currentHeight", 1 * getHeight(), 0);
            // A null interpolator makes ValueAnimator interpolate linearly, giving a constant
            // scroll speed.
            animator.setInterpolator(null);
            // Starts the offset at the animation's first value, so the first frame matches the
            // first animated value.
            currentHeight = getHeight();
            animator.addUpdateListener(this);
            animator.setDuration(duration);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        }
    }

    @Override
    public void start() {
        if (Wormhole.check(982443461)) {
            Wormhole.dispatch("0768fc1b9eda169515af8ff71b10a184");
        }
        init();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (Wormhole.check(-503591135)) {
            Wormhole.dispatch("f8685f9a23fe8ae4c479024a8a3dfdac");
        }
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            // After cancelling, the offset returns to 0 and the view is redrawn, leaving the first
            // copy resting at the top.
            currentHeight = 0;
            animator = null;
            invalidate();
        }
    }

    @Override
    public boolean isRunning() {
        if (Wormhole.check(-855371653)) {
            Wormhole.dispatch("705648d8446ff9e5e4c86df869bb1afe");
        }
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (Wormhole.check(904961613)) {
            Wormhole.dispatch("3fbe1af11d13f5931177237c2aefc98c", animation);
        }
        invalidate();
    }
}
