/*
 * Slides two stacked child views and a dimmed backdrop parent in and out, and closes the owning
 * CloseableDialog once the backdrop animation is done. show() can animate the backdrop in, and it
 * slides both children. A tap on the backdrop or an external close(Runnable) animates the backdrop
 * out and slides the children. A task posted at the end of that animation then closes the dialog,
 * hides and drops all three views and runs the stored callback. The static DialogState.isAnimaion
 * flag is raised while a backdrop animation runs, and close requests are ignored until it clears.
 * Once teardown has run, the null view fields make later show or close calls return at once.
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

import common2.DebugLog;
import app.util.AppHelper;
import app.dialog.event.DialogState;

@NBSInstrumented
public class CustomBottomAndBottomContainer implements View.OnClickListener, IDialogController {

    /**
     * Backdrop colour in ARGB: black at alpha 0xB0, which is 176 of 255 or about 69% opaque.
     */
    private static final int DEFAULT_LAYOUT_COLOR = 0xB0000000;
    /**
     * Checked by every PatchProxy.proxy guard in this class. When a guard reports isSupported, a
     * patch has handled the call and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 子view
     */
    private View mFirstBottomSon;
    private View mSecondBottomSon;
    /**
     * 父View：整个弹出view的背景
     */
    private ViewGroup mParent;
    /**
     * 依赖fragment
     */
    private CloseableDialog fragment;
    /**
     * Callback set by close(Runnable). It runs as the last step of teardown, after the dialog is
     * closed and the views are hidden and dropped.
     */
    private Runnable closeRunnable;

    /**
     * The parent is made clickable with this object as its listener, so a tap anywhere on the
     * backdrop reaches onClick and closes the popup.
     */
    public CustomBottomAndBottomContainer(View firstBottomSon, View secondBottomSon, ViewGroup parent, CloseableDialog dialog) {
        mFirstBottomSon = firstBottomSon;
        mSecondBottomSon = secondBottomSon;
        mParent = parent;
        fragment = dialog;
        mParent.setClickable(true);
        mParent.setOnClickListener(this);
    }

    /**
     * Returns early if the views were already torn down or a backdrop animation is running. With
     * anim false only the children slide out: teardown, the dialog close and the callback all live
     * in setParentAlphaOut's end callback, so none of them happen.
     */
    private void close(boolean anim) {
        if (PatchProxy.proxy(new Object[]{new Byte(anim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31124, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mFirstBottomSon == null || DialogState.isAnimaion) {
            return;
        }
        if (anim) {
            setParentAlphaOut();
        }
        moveDown();
    }

    /**
     * Starts both children's outgoing animations in the same call. The second child's own start
     * offset staggers it behind the first.
     */
    private void moveDown() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moveDownFirst();
        moveDownSecond();
    }

    private void moveDownFirst() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = null;
        // fillAfter keeps the child at the animation's final state instead of snapping back before
        // teardown hides it.
        animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.cz);
        mFirstBottomSon.startAnimation(animation);
        animation.setFillAfter(true);
    }

    private void moveDownSecond() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.d0);
        animation.setFillAfter(true);
        // Example: if cz and d0 both begin on the same frame at time t, the first child moves at t
        // and the second at t+150 ms.
        animation.setStartOffset(150);
        mSecondBottomSon.startAnimation(animation);
    }

    /**
     * Incoming counterpart of moveDown. Here the first child is the one given an offset, so the
     * order is reversed.
     */
    private void moveUp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moveUpFirst();
        moveUpSecond();
    }

    private void moveUpFirst() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.cr);
        mFirstBottomSon.startAnimation(animation);
        // Example: the second child's ct animation starts at t and the first child's cr at t+200
        // ms.
        animation.setStartOffset(200);
        animation.setFillAfter(true);
    }

    private void moveUpSecond() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.ct);
        animation.setFillAfter(true);
        mSecondBottomSon.startAnimation(animation);
    }

    /**
     * Shows the parent with the dim colour and runs bs on it. The listener raises
     * DialogState.isAnimaion at start and lowers it at end, so taps and external close requests
     * are ignored while the backdrop animates in.
     */
    private void setParentAlphaIn() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31122, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mParent.setVisibility(View.VISIBLE);
        ColorDrawable drawable = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        mParent.setBackgroundDrawable(drawable);
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bs);
        mParent.startAnimation(anim);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                DialogState.isAnimaion = false;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }
        });
    }

    /**
     * Runs bu on the parent, and the end callback carries out the whole teardown. isAnimaion goes
     * up when the animation starts and comes down only at the end of the posted task, so a second
     * close during this animation does nothing.
     */
    private void setParentAlphaOut() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31123, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("testInst", "setParentAlphaOut");
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        mParent.startAnimation(anim);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31133, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Stops a second end callback from running teardown after mParent has already been
                // cleared.
                if (mParent == null) {
                    return;
                }
                // Posting defers teardown to a later pass of the parent's message queue, after
                // this animation callback has returned.
                mParent.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31134, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // These instrumentation hooks bracket the runnable body: preRunMethod here
                        // is paired with sufRunMethod at the end.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        DebugLog.info("testInst", "onAnimationEnd");
                        // The dialog is closed and its reference dropped, so teardown never closes
                        // it a second time.
                        if (fragment != null) {
                            fragment.close();  // 关闭fragment
                        }
                        fragment = null;
                        mParent.setVisibility(View.GONE);
                        mFirstBottomSon.setVisibility(View.GONE);
                        mSecondBottomSon.setVisibility(View.GONE);
                        // With the views nulled, show() and close() stop at their null checks from
                        // now on, so this container cannot be shown again.
                        mParent = null;
                        mFirstBottomSon = null;
                        mSecondBottomSon = null;
                        // The flag is cleared before closeRunnable runs, so code in that callback
                        // that reads DialogState.isAnimaion sees false.
                        DialogState.isAnimaion = false;
                        if (closeRunnable != null) {
                            closeRunnable.run();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

            }
        });
    }

    /**
     * Fires for taps on the backdrop parent registered in the constructor. The click is reported
     * to the tracking and instrumentation hooks, which wrap an animated close(true).
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31125, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        close(true);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Needs all three views. With anim false the backdrop is neither shown nor animated and
     * isAnimaion is left as it is, so only the children slide in.
     */
    public void show(boolean anim) {
        if (PatchProxy.proxy(new Object[]{new Byte(anim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31121, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mFirstBottomSon == null || mSecondBottomSon == null) {
            return;
        }
        if (anim) {
            setParentAlphaIn();
        }
        moveUp();
    }

    /**
     * 提供给外部dialog的外部关闭事件
     */
    @Override
    public void close(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 31126, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored before close(true) runs. If close(true) returns early because the
        // views are gone or an animation is running, this call does not run the callback, but it
        // stays stored for a later teardown.
        closeRunnable = runnable;
        close(true);
    }
}
