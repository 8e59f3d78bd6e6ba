/*
 * Adds one pixel of horizontal space on each side of every item in the recycler view, so
 * neighbouring items end up two pixels apart.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    final HomeFragment fragment;
    SpaceItemDecoration(HomeFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom stay zero, leaving vertical spacing to the item layouts.
        outRect.set(1,0,1,0);
    }
}
