/*
 * Recycler view that, like MpwRecyclerView, discards the parent's height limit and measures
 * against a near-unlimited AT_MOST bound, so its height follows its content.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (PatchProxy.proxy(new Object[]{widthSpec, heightSpec}, this, changeQuickRedirect, false, 4000, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // heightSpec is replaced: 536870911, which is Integer.MAX_VALUE >> 2, stays clear of the
        // two mode bits of a MeasureSpec, and AT_MOST lets the layout manager choose any height up
        // to it from its children.
        super.onMeasure(widthSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

    }
}
