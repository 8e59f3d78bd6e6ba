package com.dortefen.ralsavex.utils.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.vo.order.PriceItemVo;

import java.util.List;

/**
 * Fills a vertical block of an order page with one row per price item: the name on the left and the
 * amount on the right. An empty list hides the block. getContentHeight gives the height the rows
 * take, so views laid out below the block can be placed under it.
 */
public class InfoBlockHelper {

    private ViewGroup block;

    public void bindInfo(ViewGroup layout, List<PriceItemVo> items) {
        block = layout;
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        if (items == null || items.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        for (PriceItemVo item : items) {
            if (item == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(layout.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(layout.getContext());
            name.setText(item.getName());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView content = new TextView(layout.getContext());
            content.setText(item.getPrice());
            content.setGravity(Gravity.END);
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The height of the bound block in pixels; 0 before bindInfo or when the block is hidden. */
    public int getContentHeight() {
        if (block == null || block.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (block.getHeight() > 0) {
            return block.getHeight();
        }
        int width = block.getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(block.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        block.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return block.getMeasuredHeight();
    }
}
