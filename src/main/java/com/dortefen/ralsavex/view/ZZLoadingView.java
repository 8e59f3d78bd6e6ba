/*
 * Centred vertical container that inflates a layout holding a Lottie animation and lets callers
 * play or pause it through start and end. Every constructor runs init, which caches the animation
 * view that the two control methods use.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ZZLoadingView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when inflation failed or the layout has no view with that id; start and end check for
     * this.
     */
    private LottieAnimationView mLottieAnimationView;

    public ZZLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ZZLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ZZLoadingView(Context context) {
        super(context);
        init(context, null);
    }

    @SuppressWarnings("deprecation")
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30701, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // Any Throwable from inflating or casting is swallowed, leaving mLottieAnimationView null
        // so start and end do nothing.
        try {
            inflate(context, R.layout.b_u, this);
            mLottieAnimationView = (LottieAnimationView) findViewById(R.id.c_z);
        } catch (Throwable tr) {
        }
    }

    /**
     * 开始动画
     */
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }
    }

    /**
     * 结束动画
     */
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottieAnimationView != null) {
            // Pauses rather than cancels, so the current frame stays shown.
            mLottieAnimationView.pauseAnimation();
        }
    }
}
