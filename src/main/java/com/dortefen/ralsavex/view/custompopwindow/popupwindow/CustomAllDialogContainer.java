/*
 * Shows and dismisses a dialog made of a full-screen parent layout wrapping a centred child view,
 * and closes the owning CloseableDialog once the dismiss animation finishes. show can fade the
 * parent in and plays an enter animation on the child. A background tap or close(Runnable) plays
 * the exit animations. The parent's exit animation ends in a posted teardown that closes the
 * dialog, hides both views, drops their references and runs the stored Runnable. The static
 * DialogEntity.isAnimaion flag is shared with the animation listeners, and close is refused while
 * it is set; after a teardown both view references are null, so later show and close calls do
 * nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import app.util.AppHelper;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;

public class CustomAllDialogContainer implements View.OnClickListener, IDialogController {

    private View mSon;
    private ViewGroup mParent;
    /**
     * The dialog closed at the end of the teardown; set to null afterwards so it is closed at most
     * once by this container.
     */
    private CloseableDialog fragment;
    private static final int DEFAULT_LAYOUT_COLOR = 0xb0000000;
    private Drawable bgColor;
    private boolean needAnimationForMiddleView = true;//是否需要显示动画,true代表显示,false代表不显示
    private boolean canCloseByClickBg = true;//点击背景是否可以关闭布局,true代表可以,false代表不可以
    private Runnable closeRunnable;//关闭时执行的Runnable

    /**
     * 统一化Dialog容器,需要实现Closeable接口的Fragment
     *
     * @param son      正中间的子View
     * @param parent   mSon外面包裹的布局,此处默认父布局高度为全屏,请勿设置到如RelativeLayout属性为ALIGN_PARENT_BOTTOM的父布局上
     * @param fragment 需关闭的Dialog
     */
    public CustomAllDialogContainer(View son, ViewGroup parent, CloseableDialog fragment) {
        this.mSon = son;
        this.mParent = parent;
        bgColor = mParent.getBackground();
        // Making the child clickable lets it consume its own taps, so a tap on the dialog content
        // does not reach the parent's listener that closes the dialog.
        this.mSon.setClickable(true);
        this.fragment = fragment;
        // Any tap on the parent outside the child goes to onClick.
        mParent.setOnClickListener(this);
    }

    /**
     * 统一化Dialog容器,需要实现Closeable接口的Fragment
     *
     * @param son                        正中间的子View
     * @param parent                     mSon外面包裹的布局,此处默认父布局高度为全屏,请勿设置到如RelativeLayout属性为ALIGN_PARENT_BOTTOM的父布局上
     * @param fragment                   需关闭的Dialog
     * @param needAnimationForMiddleView 是否需要显示中间子分区布局的动画
     */
    public CustomAllDialogContainer(View son, ViewGroup parent, CloseableDialog fragment, boolean needAnimationForMiddleView) {
        this(son, parent, fragment);
        this.needAnimationForMiddleView = needAnimationForMiddleView;
    }

    /**
     * @param needParentAlphaAnimation 是否需要显示父布局动画,一般情况下,也是显示子部局的动画来代表对话框显示出来
     */
    public void show(boolean needParentAlphaAnimation) {
        // Each method first asks Wormhole.check with its number and, if that returns true, passes
        // its arguments to Wormhole.dispatch; the method body then runs in either case.
        if (Wormhole.check(-1335385512)) {
            Wormhole.dispatch("c7a7d46fc99bcce708630f41ab8ed869", Boolean.valueOf(needParentAlphaAnimation));
        }
        // Does nothing once a teardown has nulled the views.
        if (mParent != null && mSon != null) {
            // Only the parent fade sets DialogEntity.isAnimaion; the child enter animation does
            // not, so with false here a close can start while the child is still animating in.
            if (needParentAlphaAnimation) {
                setParentAlphaIn();
            }
            setSonScaleIn();
        }
    }

    private void setParentAlphaIn() {
        if (Wormhole.check(-1843652119)) {
            Wormhole.dispatch("f6937b74667e305c5b52ebfafbcf30cc", new Object[0]);
        }
        // Fades the whole parent, child included, from transparent to opaque over 360 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mParent, "alpha", 0.0f, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(360L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (Wormhole.check(-1804496456)) {
                    Wormhole.dispatch("eebbafa49eb91b8bbe48248b379fdcdc", animation);
                }
                // While this flag is set, close(boolean) ignores background taps and close
                // requests, until the fade ends or is cancelled.
                DialogEntity.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(542603869)) {
                    Wormhole.dispatch("281100ef3375879c0c68c6a6f6d0051b", animation);
                }
                DialogEntity.isAnimaion = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (Wormhole.check(-738770294)) {
                    Wormhole.dispatch("b87bcfa1cb3e631dd47023f73bdd80d7", animation);
                }
                DialogEntity.isAnimaion = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (Wormhole.check(73452148)) {
                    Wormhole.dispatch("b46b82f54cd5f95f65a81026ce801d03", animation);
                }
            }
        });
        animator.start();
    }

    private void setSonScaleIn() {
        if (Wormhole.check(1645293612)) {
            Wormhole.dispatch("20967a914fe28b5538f432e19e0da070", new Object[0]);
        }
        // When false, the child simply appears with no enter animation.
        if (needAnimationForMiddleView) {
            Animation sonAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.a2);
            mSon.startAnimation(sonAnimation);
            // Keeps the child at the animation's final state once it ends.
            sonAnimation.setFillAfter(true);
        }
    }

    private void setParentAlphaOut() {
        if (Wormhole.check(269780706)) {
            Wormhole.dispatch("67b459cb50e20464259616ff3dbb11d0", new Object[0]);
        }
        // This animation drives the teardown; the child's exit animation only runs alongside it.
        Animation parentAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.y);
        mParent.startAnimation(parentAnimation);
        parentAnimation.setFillAfter(true);
        parentAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (Wormhole.check(-760307834)) {
                    Wormhole.dispatch("bbbdaf3c2cfeb52fbe0db77e2bd40361", animation);
                }
                DialogEntity.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (Wormhole.check(-324542157)) {
                    Wormhole.dispatch("ded7af80d28a5c128ff53e89bd7abd42", animation);
                }
                // mParent may already be null if a teardown has run.
                if (mParent != null) {
                    // Posted, so the teardown runs on a later pass of the parent's message queue
                    // rather than inside the animation callback.
                    mParent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-984096720)) {
                                Wormhole.dispatch("299f52c180e9227bceb3ec9ef6e7aeb9", new Object[0]);
                            }
                            // Order matters: close the dialog, hide and release both views, clear
                            // the flag, and only then run the caller's Runnable, which therefore
                            // sees a closed dialog and a cleared flag.
                            if (fragment != null) {
                                fragment.close();
                            }
                            fragment = null;
                            mParent.setVisibility(View.GONE);
                            mSon.setVisibility(View.GONE);
                            mParent = null;
                            mSon = null;
                            DialogEntity.isAnimaion = false;
                            if (closeRunnable != null) {
                                closeRunnable.run();
                            }
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (Wormhole.check(-516743358)) {
                    Wormhole.dispatch("8ccb3b39b78e83f908b459ddbfe77875", animation);
                }
            }
        });
    }

    private void setSonScaleOut() {
        if (Wormhole.check(-418776661)) {
            Wormhole.dispatch("e0b9ff56ad211188056ea23c99f32116", new Object[0]);
        }
        if (needAnimationForMiddleView) {
            Animation sonAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.a7);
            mSon.startAnimation(sonAnimation);
            sonAnimation.setFillAfter(true);
        }
    }

    /**
     * The teardown depends on the parent exit animation; with false, only the child animates out
     * and nothing is closed or released. Both callers in this class pass true.
     */
    private void close(boolean needParentAlphaAnimation) {
        if (Wormhole.check(-481780576)) {
            Wormhole.dispatch("7dd608133721193a6880b8e4e7ea024c", Boolean.valueOf(needParentAlphaAnimation));
        }
        // Ignored while any dialog animation holds the shared flag, or after the teardown.
        if (mParent != null && mSon != null && !DialogEntity.isAnimaion) {
            if (needParentAlphaAnimation) {
                setParentAlphaOut();
            }
            setSonScaleOut();
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(2131657585)) {
            Wormhole.dispatch("d57ba17a6adf0d01b59d86ff1b473c81", v);
        }
        // When background closing is turned off, taps on the parent are swallowed with no effect.
        if (canCloseByClickBg) {
            close(true);
        }
    }

    @Override
    public void close(Runnable runnable) {
        if (Wormhole.check(1159649045)) {
            Wormhole.dispatch("7a4b920cfb59fadc3c93db8f02656ec4", runnable);
        }
        // Stored before closing and run only at the end of the teardown; if this close is ignored,
        // it stays stored and runs after a later close that succeeds.
        this.closeRunnable = runnable;
        close(true);
    }

    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        if (Wormhole.check(1433445548)) {
            Wormhole.dispatch("fad00b6ad6b899c61254dcfff61f0fa4", Boolean.valueOf(canCloseByClickBg));
        }
        // Read on each background tap; close(Runnable) does not check it.
        this.canCloseByClickBg = canCloseByClickBg;
    }
}
