package com.ralsavex.modulecheckpublish.myselling.decoration;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the my-selling goods list: 12 dp above the first card and under every card, none at
 * the sides (the list itself has side padding).
 */
public class SellingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, view.getResources().getDisplayMetrics());
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? dp12 : 0;
        outRect.bottom = dp12;
        outRect.left = 0;
        outRect.right = 0;
    }
}
