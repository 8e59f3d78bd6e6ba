/*
 * Hides the popup's main panel with GONE when the slide-out started by setPopOut during dismiss
 * ends; the window itself is closed by the background listener.
 */
package com.dortefen.ralsavex.view;

import android.view.View;
import android.view.animation.Animation;

class CategoryTabViewBackup$4 implements Animation.AnimationListener{
    final CategoryTabViewBackup categoryTabView;

    CategoryTabViewBackup$4(CategoryTabViewBackup backup) {
        categoryTabView = backup;
    }

    @Override
    public void onAnimationStart( Animation animation ) {
    }

    @Override
    public void onAnimationEnd( Animation animation ) {
        categoryTabView.currentPop.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat( Animation animation ) {
    }
}
