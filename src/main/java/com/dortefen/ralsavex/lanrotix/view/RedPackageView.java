/*
 * A floating image view that slides half its width in and out horizontally, shakes by rotation,
 * and dims when it is tucked away. isRunning builds the shared slide animators on first use, and
 * show, hide and shakeThenHide start one only when neither slide is already moving. The end of a
 * slide-in schedules a message on MyHandler 3000 ms later, and the end of showThenShake sends one
 * at once. When that message runs, the view hides itself if it is still shown. mPositionStatus is
 * updated only in animator end callbacks, and it is the state the handler checks before hiding.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.image.ZZImageView;

import java.lang.ref.WeakReference;

public class RedPackageView extends ZZImageView {
    public final static int RED_STATUS_NO_RED_PACKAGE = 1;
    public final static int RED_STATUS_HAS_RED_PACKAGE = 2;

    public final static int POSITION_STATUS_HIDE = 1;
    public final static int POSITION_STATUS_SHOW = 2;

    public RedPackageView(Context context) {
        this(context, null);
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Tracks position state, which starts as shown; only the animation end listeners and
     * changePositionStatus change it.
     */
    private int mRedStatus = RED_STATUS_NO_RED_PACKAGE;
    private int mPositionStatus = POSITION_STATUS_SHOW;

    private ObjectAnimator showAnim;
    private ObjectAnimator hideAnim;
    private ObjectAnimator shakeAnim;
    private ObjectAnimator showAndShakeAnim;

    /**
     * Created in init, so it posts to the looper of the thread that builds the view.
     */
    private MyHandler handler;

    private void init() {
        if (WormholeHelper.shouldTrace(-1546877412)) {
            WormholeHelper.trace("36397d1d3741b1d1bb3393c4499bf42a");
        }
        handler = new MyHandler(this);
    }

    /**
     * 改变红包状态
     *
     * @param redStatus 红包状态
     */
    public void changeRedStatus(int redStatus) {
        if (WormholeHelper.shouldTrace(1227884797)) {
            WormholeHelper.trace("8d6b159fe58d92feff1b634db6250a60");
        }
        this.mRedStatus = redStatus;
    }

    public void changePositionStatus(int positionStatus) {
        if (WormholeHelper.shouldTrace(-775895075)) {
            WormholeHelper.trace("9f0e1e24deaaaa5f2fc70ff8397696ab");
        }
        this.mPositionStatus = positionStatus;
    }


    /**
     * Besides reporting whether a slide is in progress, this is the one place showAnim and
     * hideAnim are built, so every caller goes through it first. Their distance is fixed from the
     * measured width at the first call: a width of 120 px gives a 60 px slide for the life of the
     * view.
     */
    public boolean isRunning() {
        if (WormholeHelper.shouldTrace(-702099434)) {
            WormholeHelper.trace("6b2445b011379c5a50f945625897f328");
        }
        if (showAnim == null) {
            showAnim = ObjectAnimator.ofFloat(this, "translationX", getMeasuredWidth() / 2.0f, 0.0f);
            showAnim.setDuration(500);
            showAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            showAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.shouldTrace(-2142045495)) {
                        WormholeHelper.trace("7688662b1be5eba590c2e8d33ba9b9df");
                    }
                    super.onAnimationEnd(animation);
                    // Clearing pending messages before scheduling a new one means only the latest
                    // slide-in arms the 3000 ms auto-hide.
                    mPositionStatus = POSITION_STATUS_SHOW;
                    handler.removeCallbacksAndMessages(null);
                    handler.sendMessageDelayed(Message.obtain(), 3000);
                    setAlpha(1.0f);
                }
            });
            hideAnim = ObjectAnimator.ofFloat(this, "translationX", 0.0f, getMeasuredWidth() / 2.0f);
            hideAnim.setDuration(500);
            hideAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            hideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.shouldTrace(-455308400)) {
                        WormholeHelper.trace("dd6da11e3b4b08dcdef2e2b77a792177");
                    }
                    super.onAnimationEnd(animation);
                    mPositionStatus = POSITION_STATUS_HIDE;
                    // The hidden state stays partly visible at 60% opacity rather than
                    // disappearing.
                    setAlpha(0.6f);
                }
            });

        }
        // Only the two shared slide animators count; the animators built in shakeThenHide and
        // showThenShake are not checked here.
        return showAnim.isRunning() || hideAnim.isRunning();
    }

    public void show() {
        if (WormholeHelper.shouldTrace(-517428065)) {
            WormholeHelper.trace("90c8d75cd5de4aeb270c1dec824da5f5");
        }
        if (!isRunning())
            showAnim.start();
    }

    public void hide() {
        if (WormholeHelper.shouldTrace(-856575707)) {
            WormholeHelper.trace("bae2ac52df5f5b7cf712c8d20f029428");
        }
        if (!isRunning())
            hideAnim.start();
    }

    /**
     * Runs nothing if a slide is moving. Otherwise it rocks between 6 and -6 degrees four times
     * over 3000 ms and returns to 0, then plays the shared hide slide.
     */
    public void shakeThenHide() {
        if (WormholeHelper.shouldTrace(-627160124)) {
            WormholeHelper.trace("92d15c28959820c9fcc8ca12211c3d08");
        }
        if (!isRunning()) {
            shakeAnim = ObjectAnimator.ofFloat(this, "rotation", 6, -6, 6, -6, 6, -6, 6, -6, 0);
            shakeAnim.setInterpolator(new LinearInterpolator());
            shakeAnim.setDuration(3000);

            AnimatorSet animatorSet = new AnimatorSet();
            // hideAnim is not null here because the isRunning check above has already created it.
            animatorSet.play(hideAnim).after(shakeAnim);
            animatorSet.start();
        }
    }

    /**
     * 先平移后抖动
     */
    public void showThenShake() {
        if (WormholeHelper.shouldTrace(679205938)) {
            WormholeHelper.trace("a8f927c7a98c9e00d75a4982fd027306");
        }
        showAndShakeAnim = ObjectAnimator.ofFloat(this, "translationX", getMeasuredWidth() / 2.0f, 0.0f);
        showAndShakeAnim.setDuration(500);
        showAndShakeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        shakeAnim = ObjectAnimator.ofFloat(this, "rotation", 6, -6, 6, -6, 0);
        shakeAnim.setInterpolator(new LinearInterpolator());
        shakeAnim.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(shakeAnim).after(showAndShakeAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.shouldTrace(1744571410)) {
                    WormholeHelper.trace("58831aeb935d0bd6d68a054835c40366");
                }
                super.onAnimationEnd(animation);
                // The message is handled only after this callback returns, by which time the
                // status below reads shown, so the handler hides the view right after the shake.
                handler.sendMessage(Message.obtain());
                mPositionStatus = POSITION_STATUS_SHOW;
                setAlpha(1.0f);
            }
        });
        animatorSet.start();
    }


    /**
     * Static, and it holds the view through a WeakReference, so queued or delayed messages do not
     * keep the view alive. Once the view is collected, messages are ignored.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<RedPackageView> mView;

        public MyHandler(RedPackageView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (WormholeHelper.shouldTrace(1776396222)) {
                WormholeHelper.trace("f266adbac03bb9646ef1c9edd1c7fd0a");
            }
            super.handleMessage(msg);
            if (mView.get() != null) {
                // Hides only from the shown state, so a message arriving after the view has
                // already slid out does nothing.
                if (mView.get().getPositionStatus() == POSITION_STATUS_SHOW) {
                    mView.get().hide();
                }
            }

        }
    }

    /**
     * Chooses between two drawable resources by the flag; nothing else in the view changes with
     * it.
     */
    public void setRedPackageIcon(boolean hasRedpackage) {
        if (WormholeHelper.shouldTrace(1707634419)) {
            WormholeHelper.trace("a7e3512fac403c1945297b9cbd50d1ac");
        }
        if (hasRedpackage) {
            setImageResource(R.drawable.u0);
        } else {
            setImageResource(R.drawable.u1);
        }
    }

    public int getPositionStatus() {
        if (WormholeHelper.shouldTrace(-1222648715)) {
            WormholeHelper.trace("7cd0e8acf00afdc1567e33fb932d4c94");
        }
        return mPositionStatus;
    }

    private OnPackageClickListener onPackageClickListener;

    public void setOnPackageClickListener(OnPackageClickListener onPackageClickListener) {
        if (WormholeHelper.shouldTrace(4092180)) {
            WormholeHelper.trace("e0ccd5d48e93c188e8d52d8c8af37102");
        }
        this.onPackageClickListener = onPackageClickListener;
    }

    public interface OnPackageClickListener {
        void onPackageClick();
    }

}
