/*
 * An androidx RecyclerView subclass whose three constructors only forward to the superclass, so it
 * adds no behavior.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装recyclerview用于方便搜索
 */

public class ZZRecyclerView extends RecyclerView {
    public ZZRecyclerView(Context context) {
        super(context);
    }

    public ZZRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute that holds the default style.
     */
    public ZZRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
