/*
 * Linear layout manager whose canScrollVertically always returns false, so the RecyclerView using
 * it never scrolls its content vertically.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsavex.wormhole.Wormhole;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        if (Wormhole.check(1790011475)) {
            Wormhole.hook("1b377a751b9e5a4d3b4ca123a79726b8", new Object[0]);
        }
        return false;
    }
}
