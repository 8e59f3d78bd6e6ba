/*
 * Listens to the background fade-out started by setPopBackgroundOut during dismiss. When the fade
 * ends it hides the background and, if the popup is still showing, posts the window close 10 ms
 * later.
 */
package com.dortefen.ralsavex.view;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

class CategoryTabViewBackup$5 implements Animation.AnimationListener{
    final CategoryTabViewBackup categoryTabView;

    CategoryTabViewBackup$5(CategoryTabViewBackup backup) {
        categoryTabView = backup;
    }

    @Override
    public void onAnimationStart( Animation animation ) {
    }

    @Override
    public void onAnimationEnd( final Animation animation ) {
        categoryTabView.currentPopBackground.setVisibility(View.GONE);
        // The close is skipped when the window is already shut, for example by canBack during the
        // fade.
        if (categoryTabView.popupWindowIsShowing(categoryTabView.mPopupWindow)) {
            new Handler().postDelayed(new CategoryTabViewBackup$5$1(this), 10L);
        }
    }

    @Override
    public void onAnimationRepeat( Animation animation ) {
    }
}
