/*
 * One-shot global layout listener that sets a LinearLayout's width from its measured height at a
 * 590:785 ratio, then unregisters itself so later layout passes don't recompute the width.
 */
package com.dortefen.ralsavex.fragment;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PublishSuccessFragment
            owner;
    final LinearLayout
            layout;

    LayoutWidthListener(PublishSuccessFragment owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {

        int height = layout.getHeight();

        // Multiplying before dividing keeps integer precision: a height of 785 px gives 590, and
        // 400 px gives 236000 / 785 = 300 after truncation.
        int width = height * 590 / 785;

        layout.getLayoutParams().width = width;

        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

    }

}
