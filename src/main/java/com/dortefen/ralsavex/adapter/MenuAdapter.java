package com.dortefen.ralsavex.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.base.bean.OrderYpVo;

/**
 * The presents that come with an order (GoodItemFragment): one row per present with its name, how
 * many and its value, left to right.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.PresentHolder> {
    private static final int COLOR_NAME = 0xFF333333;
    private static final int COLOR_DETAIL = 0xFF999999;

    private final OrderYpVo[] presents;

    public MenuAdapter(OrderYpVo[] presents) {
        this.presents = presents;
    }

    @Override
    public int getItemCount() {
        return presents == null ? 0 : presents.length;
    }

    @Override
    public PresentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), 0);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(36)));
        TextView name = newText(row, COLOR_NAME);
        name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView num = newText(row, COLOR_DETAIL);
        TextView price = newText(row, COLOR_DETAIL);
        price.setPadding(DensityUtils.dip2px(12), 0, 0, 0);
        return new PresentHolder(row, name, num, price);
    }

    private static TextView newText(LinearLayout row, int color) {
        TextView text = new TextView(row.getContext());
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        text.setTextColor(color);
        row.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(PresentHolder holder, int position) {
        OrderYpVo present = presents[position];
        holder.name.setText(present == null ? null : present.getPresentName());
        holder.num.setText(present == null ? null : present.getPresentNum());
        holder.price.setText(present == null ? null : present.getPresentPrice());
    }

    static class PresentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView num;
        final TextView price;

        PresentHolder(LinearLayout row, TextView name, TextView num, TextView price) {
            super(row);
            this.name = name;
            this.num = num;
            this.price = price;
        }
    }
}
