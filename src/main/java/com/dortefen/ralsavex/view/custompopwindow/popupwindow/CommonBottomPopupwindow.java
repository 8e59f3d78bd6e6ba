/*
 * Shows a full-width popup at the bottom of the screen and dims the given parent view behind it.
 * showAtLocation dims the parent and starts its bs animation, then shows the window and records
 * the fragment and the parent's background. When that bs animation ends, the embedded menu module
 * is started. dismiss closes the window and then runs the bu animation on the parent, which closes
 * the fragment as it starts and hides the parent when it ends. mParent is shared state: it is set
 * on show and cleared only when the outgoing animation finishes, so a later dismiss just closes
 * the window.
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.ShareDialogFragment;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;

import app.util.AppHelper;

public class CommonBottomPopupwindow extends IPopupWindow {

    /**
     * Backdrop colour in ARGB: black with alpha 0xB0, which is 176 of 255 or about 69% opaque.
     */
    private static final int DEFAULT_LAYOUT_COLOR = 0xB0000000;
    /**
     * Every PatchProxy.proxy guard in this class reads this field. When a guard reports
     * isSupported, a patch has already handled the call and the method returns without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 放入弹窗内部的moudle
     */
    private IMenuModule mMoudle;
    private Drawable mParentDrawable;
    private ShareDialogFragment mFragment;
    private View mParent;

    /**
     * The module gets a reference to this window before it is stored. ColorDrawable(0) gives the
     * window a background that is set but fully transparent.
     */
    public CommonBottomPopupwindow(View view, IMenuModule moudle) {
        super(view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.zd);
        this.setBackgroundDrawable(new ColorDrawable(0));
        moudle.setWindow(this);
        this.mMoudle = moudle;
    }

    /**
     * Makes parent visible, paints the dim colour over it and starts the bs animation. The
     * module's start() waits for the end of that animation, so the menu begins only after the
     * backdrop animation has played. The parent is also stored in mParent, which setParentDismiss
     * depends on.
     */
    private void setParentAlpha(View parent) {

        if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 31108, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        parent.setVisibility(View.VISIBLE);
        ColorDrawable drawable = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        parent.setBackgroundDrawable(drawable);
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bs);
        parent.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31111, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                mMoudle.start();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        mParent = parent;
    }

    /**
     * Runs the bu animation on the remembered parent and sets back the background recorded in
     * showAtLocation. It does nothing if show was never called or the outgoing animation has
     * already finished.
     */
    private void setParentDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null) {
            return;
        }
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        mParent.startAnimation(anim);
        mParent.setBackgroundDrawable(mParentDrawable); //去掉背景色
        anim.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31112, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The fragment is closed as soon as the outgoing animation starts, not when it
                // ends.
                if (mFragment != null) {
                    mFragment.close();  // 关闭fragment
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31113, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mParent == null) {
                    return;
                }
                // Hiding the parent and clearing both fields turns a repeated dismiss into a no-op
                // for the parent.
                mParent.setVisibility(View.GONE);
                mParent = null;
                mParentDrawable = null;
            }
        });

    }

    /**
     * The window closes at once; the parent's backdrop animates out afterwards, independently of
     * the window.
     */
    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        setParentDismiss();
    }

    /**
     * Dims the parent before the window appears, then records the parent's background and the
     * fragment so that setParentDismiss can restore the one and close the other.
     */
    @Override
    public void showAtLocation(ShareDialogFragment fragment, View parent, int gravity, int x, int y) {
        if (PatchProxy.proxy(new Object[]{fragment, parent, new Integer(gravity), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 31107, new Class[]{ShareDialogFragment.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setParentAlpha(parent);
        super.showAtLocation(parent, gravity, x, y);
        mParentDrawable = parent.getBackground();
        mFragment = fragment;
    }
}
