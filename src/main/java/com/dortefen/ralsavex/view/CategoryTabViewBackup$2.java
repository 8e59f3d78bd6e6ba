/*
 * Hides the popup's main panel with GONE once the slide-out animation started by
 * showNextCategoryView ends.
 */
package com.dortefen.ralsavex.view;

import android.view.View;
import android.view.animation.Animation;

class CategoryTabViewBackup$2 implements Animation.AnimationListener{
    final CategoryTabViewBackup categoryTabView;

    CategoryTabViewBackup$2(CategoryTabViewBackup backup) {
        categoryTabView = backup;
    }

    @Override
    public void onAnimationStart( Animation animation ) {
    }

    @Override
    public void onAnimationEnd( Animation animation ) {
        // currentPop is read when the animation ends, so it may be a panel set later by
        // showPopupWindow.
        categoryTabView.currentPop.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat( Animation animation ) {
    }
}
