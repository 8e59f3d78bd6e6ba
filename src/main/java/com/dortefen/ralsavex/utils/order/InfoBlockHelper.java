package com.dortefen.ralsavex.utils.order;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.vo.order.FeeVo;

/**
 * Draws the fee rows of an order (title on the left, amount on the right) into a vertical
 * container, replacing the rows drawn before.
 */
public class InfoBlockHelper {

    public void fillFees(LinearLayout container, FeeVo fee) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        if (fee == null || fee.getFeeList() == null) {
            return;
        }
        Context context = container.getContext();
        for (FeeVo.FeeItemVo item : fee.getFeeList()) {
            if (item == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView price = new TextView(context);
            price.setText(item.getPrice());
            price.setGravity(Gravity.END);
            row.addView(price, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
