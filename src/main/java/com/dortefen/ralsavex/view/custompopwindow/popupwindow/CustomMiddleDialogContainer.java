/*
 * Drives a dialog made of a backdrop view group (the parent) and a content view (the son). show()
 * fades a dim backdrop in and plays an entry animation on the content, and closing plays exit
 * animations on both. Backdrop clicks close the dialog unless disabled. Teardown happens only when
 * the backdrop fade-out ends: it closes the owning CloseableDialog, hides both views, drops their
 * references and then runs the caller's close callback. The shared static DialogState.isAnimaion
 * flag is true while backdrop animations run, and close requests made during that time are
 * ignored.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;
import app.dialog.event.DialogState;

@NBSInstrumented
public class CustomMiddleDialogContainer implements View.OnClickListener, IDialogController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ARGB color handed to ColorDrawable as the backdrop; setParentAlphaIn applies it on every
     * show, replacing whatever background the parent had.
     */
    private static final int DEFAULT_LAYOUT_COLOR = 0xb0000000;
    /**
     * Runs before the close starts, and still runs when that close is then ignored because an
     * animation is in progress.
     */
    private View.OnClickListener bgClickListener;
    /**
     * Closed once the backdrop fade-out ends and then set to null, so its close() runs at most
     * once per container.
     */
    private CloseableDialog fragment;
    /**
     * Content and backdrop views are assigned only in the constructor and set to null at teardown.
     * After that, show and close return early, so an instance is single-use.
     */
    private View mSon;
    private ViewGroup mParent;
    /**
     * Last teardown step. Only close(Runnable) sets it, so a close from a backdrop click runs
     * whatever was stored earlier, or nothing.
     */
    private Runnable closeRunnable;
    /**
     * When false, the content view gets neither an entry nor an exit animation, and only the
     * backdrop animates.
     */
    private boolean needAnimationForMiddleView = true;
    /**
     * Default entry animations. setStartAnim and setBgStartAnim keep these when passed 0.
     */
    private int startAnim = R.anim.ci;
    private int bgStartAnim = R.anim.bs;
    /**
     * Duration in milliseconds for the backdrop fade-out and the default content exit; 0 or less
     * keeps the resource durations. For example, 200 makes both exits last 200 ms, while a custom
     * outAnimation keeps its own timing.
     */
    private long mOutAnimationDuration;
    /**
     * 0 means the default R.anim.ch is used, chosen when the close runs.
     */
    private int sonOutAnimId;
    /**
     * When set, replaces the resource-based content exit entirely, including the duration
     * override.
     */
    private IOutAnimation outAnimation;

    public CustomMiddleDialogContainer(View view, ViewGroup itemView, CloseableDialog rootFragment, boolean isNeedAnimationFroMiddle) {
        this(view, itemView, rootFragment);
        this.needAnimationForMiddleView = isNeedAnimationFroMiddle;
    }

    /**
     * The content is made clickable so that taps on it are consumed there and do not reach the
     * backdrop's listener, which is this object.
     */
    public CustomMiddleDialogContainer(View view, ViewGroup itemView, CloseableDialog rootFragment) {
        mSon = view;
        mParent = itemView;
        view.setClickable(true);
        fragment = rootFragment;
        mParent.setOnClickListener(this);
    }

    /**
     * When false, backdrop clicks do nothing: neither bgClickListener nor close runs.
     */
    private boolean canCloseByClickBg = true;

    /**
     * Returns early after teardown or while any backdrop animation runs. With isParentOut false
     * only the content exit would play and no teardown would follow, because only the backdrop
     * fade-out end triggers teardown.
     */
    private void close(boolean isParentOut) {
        if (PatchProxy.proxy(new Object[]{new Byte(isParentOut ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31178, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mParent == null || mSon == null || DialogState.isAnimaion) {
            return;
        }

        if (isParentOut) {
            setParentAlphaOut();
        }

        setSonScaleOut();
    }

    /**
     * Makes the backdrop visible, gives it the dim color and plays bgStartAnim. The listener holds
     * the shared flag true for the duration of the animation, so closes wait until it ends.
     */
    private void setParentAlphaIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mParent.setVisibility(View.VISIBLE);
        ColorDrawable color = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        mParent.setBackgroundDrawable(color);
        final Animation colorIn = AnimationUtils.loadAnimation(AppHelper.appContext, bgStartAnim);
        mParent.startAnimation(colorIn);
        // Fill-after keeps the animation's final state once it ends instead of snapping back.
        colorIn.setFillAfter(true);
        colorIn.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                DialogState.isAnimaion = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setParentAlphaOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The backdrop fade-out; its end is the only place teardown starts.
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        if (mOutAnimationDuration > 0) {
            animation.setDuration(mOutAnimationDuration);
        }
        mParent.startAnimation(animation);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31181, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // After teardown mParent is null, so a later end callback does nothing.
                if (mParent == null) return;
                // Teardown is posted to the view's queue, so it runs after this animation callback
                // returns rather than inside it.
                mParent.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31182, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The owner is closed first, then the views are hidden, references are
                        // dropped and the flag is cleared. The callback runs last, so it sees a
                        // fully closed container.
                        if (fragment != null) {
                            fragment.close();
                        }
                        fragment = null;
                        if (mParent != null) {
                            mParent.setVisibility(View.GONE);
                        }
                        if (mSon != null) {
                            mSon.setVisibility(View.GONE);
                        }
                        mParent = null;
                        mSon = null;
                        DialogState.isAnimaion = false;
                        if (closeRunnable != null) {
                            closeRunnable.run();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sets no listener, so this entry animation leaves the shared flag alone and does not block a
     * close started during it.
     */
    private void setSonScaleIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31175, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (needAnimationForMiddleView) {
            Animation popIn = AnimationUtils.loadAnimation(AppHelper.appContext, startAnim);
            mSon.startAnimation(popIn);
            popIn.setFillAfter(true);
        }
    }

    /**
     * Precedence: a custom outAnimation first, otherwise the sonOutAnimId resource (or the default
     * when it is 0), with the duration override applied.
     */
    private void setSonScaleOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (needAnimationForMiddleView) {
            if (null != outAnimation) {
                outAnimation.sonOutAnimation(mSon);
            } else {
                Animation popOut = AnimationUtils.loadAnimation(AppHelper.appContext, sonOutAnimId == 0 ? R.anim.ch : sonOutAnimId);
                if (mOutAnimationDuration > 0) {
                    popOut.setDuration(mOutAnimationDuration);
                }
                mSon.startAnimation(popOut);
                popOut.setFillAfter(true);
            }
        }
    }

    /**
     * Backdrop click: runs the extra listener, then closes with the backdrop fade.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31179, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (canCloseByClickBg) {
            if (null != bgClickListener) {
                bgClickListener.onClick(v);
            }
            close(true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setBgClickListener(View.OnClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    /**
     * A value of 0 is ignored, keeping the current animation.
     */
    public void setBgStartAnim(int bgStartAnim) {
        if (0 == bgStartAnim) return;
        this.bgStartAnim = bgStartAnim;
    }

    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        this.canCloseByClickBg = canCloseByClickBg;
    }

    public void setOutAnimation(IOutAnimation outAnimation) {
        this.outAnimation = outAnimation;
    }

    public void setOutAnimationDuration(long duration) {
        this.mOutAnimationDuration = duration;
    }

    /**
     * Unlike the entry setters, this accepts 0, which restores the default exit.
     */
    public void setSonOutAnimation(int sonOutAnimation) {
        this.sonOutAnimId = sonOutAnimation;
    }

    public void setStartAnim(int startAnim) {
        if (0 == startAnim) return;
        this.startAnim = startAnim;
    }

    /**
     * Does nothing once torn down. With isParentAnim false the backdrop is neither made visible
     * nor colored here; only the content animates.
     */
    public void show(boolean isParentAnim) {
        if (PatchProxy.proxy(new Object[]{new Byte(isParentAnim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31173, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mSon == null) {
            return;
        }
        if (isParentAnim) {
            setParentAlphaIn();
        }
        setSonScaleIn();
    }

    /**
     * The callback is stored before the close. If the close is ignored during an animation, the
     * callback stays stored and runs at a later close that succeeds.
     */
    @Override
    public void close(Runnable closeRunnable) {
        if (PatchProxy.proxy(new Object[]{closeRunnable}, this, changeQuickRedirect, false, 31180, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        this.closeRunnable = closeRunnable;
        close(true);
    }

    /**
     * Called only to start the content exit. The container does not wait for it; teardown still
     * follows the backdrop fade-out.
     */
    public interface IOutAnimation {
        void sonOutAnimation(View view);
    }


}
