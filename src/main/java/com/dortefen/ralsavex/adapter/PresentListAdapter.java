/*
 * Shows an array of OrderYpVo entries in a RecyclerView, one row per entry with its name and small
 * price text. All texts use one color, given at construction. onCreateViewHolder and
 * onBindViewHolder delegate to inflateViewHolder and fillViewHolder, and the divider is hidden
 * under the last row.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.ralsavex.base.bean.OrderYpVo;

public class PresentListAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the passed reference; getItemCount reads its length, so it must not be null.
     */
    private OrderYpVo[] presents;
    private int textColor;

    public PresentListAdapter(OrderYpVo[] presents, int textColor) {
        this.presents = presents;
        this.textColor = textColor;
    }

    @Override
    public int getItemCount() {
        return this.presents.length;
    }

    public PresentViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's context.
        return new PresentViewHolder(LayoutInflater.from(AppUtils.appContext).inflate(R.layout.iv, parent, false));
    }

    public void fillViewHolder(PresentViewHolder holder, int position) {
        holder.priceView.setText(PriceTextUtils.buildSmallPriceSpan(this.presents[position].getPresentPrice()));
        holder.nameView.setText(this.presents[position].getPresentName());
        holder.priceView.setTextColor(this.textColor);
        holder.nameView.setTextColor(this.textColor);
        holder.subtitleView.setTextColor(this.textColor);
        // 8 and 0 are View.GONE and View.VISIBLE; both branches are needed because holders are
        // reused across positions.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(8);
        } else {
            holder.divider.setVisibility(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        fillViewHolder((PresentViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * All rows share view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
