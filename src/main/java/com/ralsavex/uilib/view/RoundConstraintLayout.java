package com.ralsavex.uilib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ui library's name for the rounded-corner ConstraintLayout: it clips itself and its children
 * exactly as {@link com.dortefen.ralsavex.view.home.RoundConstraintLayout} does (5dp radius unless
 * set, or four corner radii).
 */
public class RoundConstraintLayout extends com.dortefen.ralsavex.view.home.RoundConstraintLayout {

    public RoundConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
