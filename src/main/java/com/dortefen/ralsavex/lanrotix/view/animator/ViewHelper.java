/*
 * Puts a view back to its untransformed state: full opacity, unit scale, no translation or
 * rotation, and the pivot at its centre. Its last step also clears the interpolator and start
 * delay left on the view's property animator, so a reused view starts its next animation from a
 * clean base.
 */
package com.dortefen.ralsavex.lanrotix.view.animator;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public final class ViewHelper {
    public static void clear(final View view) {
        if (WormholeHelper.shouldTrace(2095886896)) {
            WormholeHelper.trace("ca7b3f9fcf76eaa8d6dd3c40d9bb4993");
        }
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
        // The pivot is set after the transforms are reset, and integer division truncates it, so a
        // 101 px tall view gets its pivot at 50.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }
}
