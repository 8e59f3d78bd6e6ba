/*
 * AlphaAnimation that keeps the start and end alpha in its own readable fields. Only the float
 * constructor fills them; the XML constructor leaves both at 0f.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;

public class ZZAlphaAnimation extends AlphaAnimation {
    

    public ZZAlphaAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZAlphaAnimation(float fromAlpha, float toAlpha) {
        super(fromAlpha, toAlpha);
        // Field initialisers run right after super(), so these assignments are not overwritten by
        // the 0f defaults.
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    float fromAlpha = 0f;
    public float toAlpha = 0f;
}
