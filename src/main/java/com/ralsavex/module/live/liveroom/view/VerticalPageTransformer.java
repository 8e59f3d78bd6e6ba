/*
 * Makes ViewPager pages move vertically: translationX cancels the horizontal page offset, and
 * translationY shifts the page by position times its height. Alpha falls linearly with distance,
 * so positions 0.25 and -0.25 both give 0.75.
 */
package com.ralsavex.module.live.liveroom.view;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        float alpha = 0;
        // Pages at -1 or below, or above 1, stay at alpha 0.
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        }
        view.setAlpha(alpha);
        view.setTranslationX(view.getWidth() * -position);
        float yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);
    }
}
