/*
 * Adds a fixed gap above every RecyclerView item except the first, leaving the first item flush
 * with the top.
 */
package com.dortefen.ralsavex.view.publish;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ZZSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ZZSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter position 0 gets no offset; every other item gets space pixels on top.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
