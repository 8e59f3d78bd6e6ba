/*
 * A LinearLayoutManager whose child layout pass catches IndexOutOfBoundsException from the base
 * class and prints it, instead of letting it propagate.
 */
package com.ralsavex.myself.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyselfLinearLayoutManager extends LinearLayoutManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All three constructors only forward to LinearLayoutManager. The four-argument form reads its
     * settings from XML attributes.
     */
    public MyselfLinearLayoutManager(Context context) {
        super(context);
    }

    public MyselfLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyselfLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 77597, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only IndexOutOfBoundsException is caught; any other exception still propagates. After a
        // caught failure, this layout pass ends wherever super stopped, with only the stack trace
        // printed.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
