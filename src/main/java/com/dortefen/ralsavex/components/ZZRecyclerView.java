/*
 * A plain RecyclerView subclass that adds nothing; its three constructors pass their arguments to
 * RecyclerView, and BaseRecyclerView builds on it.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class ZZRecyclerView extends RecyclerView {

    public ZZRecyclerView(Context context) {
        super(context);
    }

    public ZZRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
