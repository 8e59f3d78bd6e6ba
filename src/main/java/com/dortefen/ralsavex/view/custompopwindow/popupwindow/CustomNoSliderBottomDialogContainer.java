/*
 * Runs a bottom dialog built from a backdrop view group and a content view. show() starts an
 * optional menu module and fades a dim backdrop in, with no entry animation on the content. Any
 * backdrop click closes the dialog, fading both views out with the same resource. Teardown happens
 * when the backdrop fade-out ends: it closes the owning CloseableDialog, hides both views, drops
 * references, runs the stored callback and clears the menu module. Closes made while the static
 * DialogState.isAnimaion flag is true are ignored.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;
import app.dialog.event.DialogState;

@NBSInstrumented
public class CustomNoSliderBottomDialogContainer implements View.OnClickListener, IDialogController, IHasModuleContainer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int DEFAULT_LAYOUT_COLOR = 0xb0000000;
    /**
     * Closed at teardown and then set to null, so its close() runs at most once.
     */
    private CloseableDialog fragment;
    /**
     * Assigned only in the constructor and set to null at teardown. After that, show and close
     * return early, so an instance is single-use.
     */
    private View mSon;
    private ViewGroup mParent;
    /**
     * Set only by close(Runnable). It runs after the views are hidden and references are dropped.
     */
    private Runnable closeRunnable;
    private Drawable bgColor;
    /**
     * Started by show only if set before that call, and cleared at teardown once the callback has
     * run.
     */
    private IMenuModule menuModule;

    /**
     * The content is made clickable so its taps are consumed there and do not reach the backdrop
     * listener, which is this object.
     */
    public CustomNoSliderBottomDialogContainer(View view, ViewGroup itemView, CloseableDialog rootFragment) {
        this.mSon = view;
        this.mParent = itemView;
        Drawable background = mParent.getBackground();
        bgColor = background;

        view.setClickable(true);
        this.fragment = rootFragment;
        this.mParent.setOnClickListener(this);
    }


    /**
     * Returns early after teardown or while a backdrop animation runs. Teardown itself comes only
     * from the backdrop fade-out end.
     */
    private void close(boolean setParentAlpha) {
        if (PatchProxy.proxy(new Object[]{new Byte(setParentAlpha ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31187, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mSon == null || DialogState.isAnimaion) {
            return;
        }
        if (setParentAlpha) {
            setParentAlphaOut();
        }
        setChildAlphaOut();
    }


    /**
     * Plays alongside the backdrop fade with no listener, so its end triggers nothing.
     */
    private void setChildAlphaOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        mSon.startAnimation(animation);
        animation.setFillAfter(true);
    }

    /**
     * Makes the backdrop visible with the dim color and plays R.anim.bs, holding the shared flag
     * true until that animation ends.
     */
    private void setParentAlphaIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mParent.setVisibility(View.VISIBLE);
        ColorDrawable color = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        mParent.setBackgroundDrawable(color);
        final Animation colorIn = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bs);
        mParent.startAnimation(colorIn);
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

    /**
     * The backdrop fade-out whose end starts teardown.
     */
    private void setParentAlphaOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31185, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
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
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31190, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A later end callback after teardown finds mParent null and stops.
                if (mParent == null) return;
                // Posted so the teardown runs after this animation callback returns rather than
                // inside it.
                mParent.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31191, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The owner is closed first, then views are hidden, references dropped and
                        // the flag cleared, and only then the callback runs.
                        if (fragment != null) {
                            fragment.close();
                        }
                        fragment = null;
                        mParent.setVisibility(View.GONE);
                        mSon.setVisibility(View.GONE);

                        mParent = null;
                        mSon = null;
                        DialogState.isAnimaion = false;

                        if (closeRunnable != null) {
                            closeRunnable.run();
                        }
                        menuModule = null;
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
     * Only a module set before show has start() called on it.
     */
    @Override
    public void setMenuModule(IMenuModule menuModule) {
        this.menuModule = menuModule;
    }

    /**
     * There is no switch here to disable it: every backdrop click requests a close.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31188, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        close(true);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Does nothing once torn down. With isParentAnim false, only menuModule.start() runs and the
     * backdrop is not made visible here.
     */
    public void show(boolean isParentAnim) {
        if (PatchProxy.proxy(new Object[]{new Byte(isParentAnim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31183, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mSon == null) {
            return;
        }
        if (menuModule != null) {
            menuModule.start();
        }
        if (isParentAnim) {
            setParentAlphaIn();
        }
    }

    /**
     * The callback is stored first. If the close is ignored during an animation, the callback
     * stays stored and runs at a later close that succeeds.
     */
    @Override
    public void close(Runnable closeRunnable) {
        if (PatchProxy.proxy(new Object[]{closeRunnable}, this, changeQuickRedirect, false, 31189, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        this.closeRunnable = closeRunnable;
        close(true);
    }
}
