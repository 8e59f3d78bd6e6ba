/*
 * Listens to the background fade-out started by showNextCategoryView. When the fade ends it hides
 * the dim background and, if the popup is still open, schedules a swap to the next category view.
 */
package com.dortefen.ralsavex.view;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

class CategoryTabViewBackup$3 implements Animation.AnimationListener{
    final CategoryTabViewBackup categoryTabView;
    final View view;

    CategoryTabViewBackup$3(CategoryTabViewBackup backup, View view) {
        categoryTabView = backup;
        this.view = view;
    }

    @Override
    public void onAnimationStart( Animation animation ) {
    }

    @Override
    public void onAnimationEnd( final Animation animation ) {
        categoryTabView.currentPopBackground.setVisibility(View.GONE);
        if (categoryTabView.popupWindowIsShowing(categoryTabView.mPopupWindow)) {
            // Posting runs the dismiss and re-show on a later looper pass, after this callback has
            // returned.
            new Handler().postDelayed(new CategoryTabViewBackup$3$1(this), 10L);
        }
    }

    @Override
    public void onAnimationRepeat( Animation animation ) {
    }
}
