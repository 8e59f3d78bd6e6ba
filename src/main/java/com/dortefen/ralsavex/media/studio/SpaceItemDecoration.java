/*
 * Gives every RecyclerView item the same spacing on all four sides, computed once when the
 * decoration is built.
 */
package com.dortefen.ralsavex.media.studio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.wormhole.Wormhole;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int padding = 0;

    public SpaceItemDecoration() {
        // Padding is DisplayUtils.dip2px(0.75), half of getScale's 1.5, because two neighbouring
        // items each add it to the gap between them.
        padding = DisplayUtils.dip2px(getScale() / 2);
    }

    private float getScale() {
        if (Wormhole.check(-1092499918)) {
            Wormhole.call("09312e46cccb8597f6226ccb6a31df1f");
        }
        return 1.5f;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (Wormhole.check(-1829474422)) {
            Wormhole.call("e5bf5f5f9ffb0b1b99cdf684b785833a", c, parent, state);
        }
        // Draws nothing of its own; the spacing comes only from getItemOffsets.
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (Wormhole.check(207510076)) {
            Wormhole.call("c5b98bcd2eaf5b31422ad00643431823", outRect, view, parent, state);
        }
        // Equal offsets on left, top, right and bottom, so the gap between two items is twice
        // padding.
        outRect.set(padding, padding, padding, padding);
    }
}
