/*
 * Pads every feed cell by 6 raw pixels on the left and right and 12 below, with no top gap, so
 * neighbouring columns end up 12 pixels apart.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class NearbySpacingDecoration extends RecyclerView.ItemDecoration {
    final NearbyFragment fragment;

    NearbySpacingDecoration(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(6, 0, 6, 12);
    }
}
