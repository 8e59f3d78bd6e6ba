/*
 * Hosts a content view inside a full-size root layout and plays entry and exit animations on both.
 * show runs the root's background animation (when asked) and then the content animation. A tap on
 * the root, or close(Runnable), starts the exit animations. When the root's exit animation ends,
 * the dialog is closed, both views are hidden, the references are cleared, and then either the
 * stored runnable or the menu module's callback runs. A static DialogState flag is set while the
 * root animates, and close calls are ignored while it is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.CloseCallback;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;
import app.dialog.event.DialogState;

/**
 * Description: 底部弹出dialog布局的容器
 */

@NBSInstrumented
public class CustomBottomDialogContainer implements View.OnClickListener, IDialogController, IHasModuleContainer {

    /**
     * ARGB background colour painted on the root just before its entry animation starts.
     */
    private final static int DEFAULT_LAYOUT_COLOR = 0xB0000000;

    private View mSon;
    private ViewGroup mParent;
    private boolean canCloseByClickBg = true;//设置点击黑色背景是否可关闭弹窗
    private IMenuModule menuModule;
    private CloseableDialog fragment;

    public CustomBottomDialogContainer(View izzParent, ViewGroup izzRoot, CloseableDialog fragment) {
        mSon = izzParent;
        mParent = izzRoot;
        // Making the content clickable lets it consume its own taps, so only taps on the
        // surrounding root reach onClick below.
        izzParent.setClickable(true);
        this.fragment = fragment;
        mParent.setOnClickListener(this);
    }

    public void show(boolean hasAlpha) {
        if (mParent == null || mSon == null) {
            return;
        }
        // Without the root animation the background is not painted and the root's visibility is
        // left as it was.
        if (hasAlpha) {
            setParentAlphaIn();
        }
        setSonScaleIn();
    }

    private void setParentAlphaIn() {
        mParent.setVisibility(View.VISIBLE);
        ColorDrawable bgDrawable = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        mParent.setBackgroundDrawable(bgDrawable);
        Animation aphlaAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bs);
        mParent.startAnimation(aphlaAnimation);
        aphlaAnimation.setFillAfter(true);
        aphlaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Static flag shared by every container; close checks it, so a tap during this
                // animation does nothing.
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
     * When true, the root stops taking clicks as soon as its exit animation starts.
     */
    private boolean needInterceptDownWhenOut;

    public void setNeedInterceptWhenOut(boolean needIntercept) {
        needInterceptDownWhenOut = needIntercept;
    }

    private void setParentAlphaOut() {
        Animation aphlaAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        mParent.startAnimation(aphlaAnimation);
        aphlaAnimation.setFillAfter(true);
        if (needInterceptDownWhenOut) {
            mParent.setClickable(false);
        }
        aphlaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mParent == null) {
                    return;
                }
                // The teardown is posted rather than run inline, so it happens after this
                // animation callback has returned.
                mParent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment != null) {
                            fragment.close();
                        }
                        // Clearing the views makes later show or close calls return early, so this
                        // instance cannot be shown or closed again.
                        fragment = null;
                        mParent.setVisibility(View.GONE);
                        mSon.setVisibility(View.GONE);
                        mParent = null;
                        mSon = null;
                        DialogState.isAnimaion = false;
                        // A runnable passed to close(Runnable) takes precedence; the menu module's
                        // callback runs only when none was given.
                        if (closeRunnable != null) {
                            closeRunnable.run();
                        } else if (menuModule != null) {
                            menuModule.callBack();
                        }
                        menuModule = null;
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setSonScaleIn() {
        Animation scaleAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.cr);
        mSon.startAnimation(scaleAnimation);
        scaleAnimation.setFillAfter(true);
    }

    /**
     * Nothing listens to this animation; teardown waits only on the root's exit animation, so a
     * close without it would never hide the views or close the dialog.
     */
    private void setSonScaleOut() {
        Animation scaleAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.cz);
        mSon.startAnimation(scaleAnimation);
        scaleAnimation.setFillAfter(true);
    }

    /**
     * 设置点击黑色背景是否可关闭弹窗
     */
    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        this.canCloseByClickBg = canCloseByClickBg;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // When disabled, taps on the background are still reported to AutoTrackClick but leave the
        // dialog open.
        if (canCloseByClickBg) {
            close(true);
        }
    }

    private Runnable closeRunnable;

    @Override
    public void close(final Runnable callBack) {
        // Stored for the teardown step; it replaces any earlier runnable and is kept even when the
        // close below returns early.
        closeRunnable = callBack;
        close(true);
    }

    private void close(boolean hasAlpha) {
        if (mParent == null || mSon == null || DialogState.isAnimaion) {
            return;
        }
        // The module is told before any exit animation starts, and only when the close actually
        // goes ahead.
        if (menuModule instanceof CloseCallback) {
            ((CloseCallback) menuModule).clickBlack();
        }
        if (hasAlpha) {
            setParentAlphaOut();
        }
        setSonScaleOut();
    }

    @Override
    public void setMenuModule(IMenuModule menuModule) {
        this.menuModule = menuModule;
    }
}
