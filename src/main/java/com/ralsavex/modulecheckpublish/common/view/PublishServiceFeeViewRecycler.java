package com.ralsavex.modulecheckpublish.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the service-fee rows of a price page. addViewToParent makes the parent hold exactly the
 * given number of rows, reusing the rows removed earlier. Each row holds a title text
 * (id title_tv) on the left and a price text (id price_tv) on the right; the page fills both.
 */
public class PublishServiceFeeViewRecycler {

    private final Context context;
    private final List<View> recycled = new ArrayList<>();

    public PublishServiceFeeViewRecycler(Context context, ViewGroup parent) {
        this.context = context != null ? context : (parent == null ? null : parent.getContext());
    }

    public void addViewToParent(ViewGroup parent, int count) {
        if (parent == null) {
            return;
        }
        int target = Math.max(count, 0);
        while (parent.getChildCount() > target) {
            View last = parent.getChildAt(parent.getChildCount() - 1);
            parent.removeViewAt(parent.getChildCount() - 1);
            recycled.add(last);
        }
        while (parent.getChildCount() < target) {
            View row = recycled.isEmpty() ? createRow() : recycled.remove(recycled.size() - 1);
            parent.addView(row);
        }
    }

    private View createRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView titleTv = new TextView(context);
        titleTv.setId(ModuleCheckPublishResource.id.title_tv);
        row.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView priceTv = new TextView(context);
        priceTv.setId(ModuleCheckPublishResource.id.price_tv);
        row.addView(priceTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
