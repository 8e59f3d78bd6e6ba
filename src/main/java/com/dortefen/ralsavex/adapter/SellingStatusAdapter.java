/*
 * GoodsAdapter for goods on sale that labels each row with a status text and with counts of views,
 * favourites and messages. onHolderCreated sets up the title, the digit count and the two buttons
 * once per holder. bindItem runs the base binding first, then maps the item's goods status to a
 * title string and to whether the action button is shown.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

public class SellingStatusAdapter extends GoodsAdapter<GoodsOnSellingListItemVo> {
    public SellingStatusAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Called once per new holder, so setup that does not depend on the item belongs here. bindItem
     * then sets the action button's visibility again for each item.
     */
    @Override
    protected void onHolderCreated(GoodsViewHolder holder) {
        holder.titleView.setVisibility(View.VISIBLE);
        bindCountDigits(holder, 1);
        holder.actionButton.setVisibility(View.VISIBLE);
        setButtonText(holder.actionButton, getStringById(R.string.v1), R.drawable.lu);
        setButtonText(holder.onesButton, getStringById(R.string.i0), R.drawable.lt);
    }

    @Override
    protected void bindItem(GoodsViewHolder holder, int index) {
        super.bindItem(holder, index);
        GoodsOnSellingListItemVo item = (GoodsOnSellingListItemVo) getItem(index);
        if (item == null) {
            return;
        }
        // 0 means no title; resource ids are positive, and the topResId > 0 check below relies on
        // that.
        int topResId = 0;
        boolean isShowButton = false;
        // Only statuses 5 and 7 show the action button, and statuses 3 and 4 share one title.
        // Status 1, and any status not listed, gets an empty title and no button.
        switch (item.getGoodsStatus()) {
            case 1:
                break;
            case 2:
                topResId = R.string.fv;
                break;
            case 3:
            case 4:
                topResId = R.string.cf;
                break;
            case 5:
                topResId = R.string.cd;
                isShowButton = true;
                break;
            case 6:
                topResId = R.string.ya;
                break;
            case 7:
                topResId = R.string.nu;
                isShowButton = true;
                break;
            case 8:
                topResId = R.string.cc;
                break;
        }
        if (topResId > 0) {
            holder.titleView.setText(getStringById(topResId));
        } else {
            holder.titleView.setText("");
        }
        // Set on every bind, because a recycled holder may still carry the previous item's
        // visibility.
        holder.actionButton.setVisibility(isShowButton ? View.VISIBLE : View.GONE);

        holder.labelView.setText(getFormattedString(R.string.vx,
                item.getViewCount(), item.getFavoriteCount(), item.getMessageCount()));
    }
}
