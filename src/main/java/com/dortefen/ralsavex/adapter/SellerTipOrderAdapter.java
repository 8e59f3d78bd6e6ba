/*
 * A variant of the order list that gives the action button its own label and shows a seller tip,
 * with an optional countdown line, under each order. bindItem runs the base binding first, then
 * bindSellerTip shows or hides the tip and time views based on the order's fields. buildTimeTip
 * colours the seconds value and puts it into a string resource.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.List;

public class SellerTipOrderAdapter extends OrderListAdapter {
    public SellerTipOrderAdapter(Context context, List<OrderDetailVo> items, List<OrderDetailVo> secondaryItems) {
        super(context, items, secondaryItems);
    }

    @Override
    protected void bindButtons(OrderItemHolder holder) {
        holder.actionButton.setText(R.string.fc);
    }

    @Override
    protected void bindItem(OrderItemHolder holder, int position) {
        super.bindItem(holder, position);
        OrderDetailVo orderDetailVo = (OrderDetailVo) getItem(position);
        bindSellerTip(holder, orderDetailVo);
    }

    private void bindSellerTip(OrderItemHolder holder, OrderDetailVo sellerTip) {
        // Header rows have no order and are skipped.
        if (holder == null || holder.statusView == null || sellerTip == null) {
            return;
        }
        // With no tip text both views are hidden, since a recycled row may still show them from an
        // earlier order.
        if (!StringUtils.isEmpty(sellerTip.getSellerTipShowTip())) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(sellerTip.getSellerTipShowTip());
            SpannableStringBuilder builder = buildTimeTip(sellerTip.getSellerTipTimeShowTip());
            if (builder != null && !StringUtils.isEmpty(builder.toString())) {
                holder.sellerTipTimeView.setVisibility(View.VISIBLE);
                holder.sellerTipTimeView.setText(builder);
            } else {
                holder.sellerTipTimeView.setVisibility(View.GONE);
            }
        } else {
            holder.statusView.setVisibility(View.GONE);
            holder.sellerTipTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Zero seconds gives null, which hides the time line. For example, 45 becomes a coloured "45"
     * placed into the tip string by replacePlaceholder.
     */
    private SpannableStringBuilder buildTimeTip(int second) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (second != 0) {
            String countdown = String.valueOf(second);
            SpannableStringBuilder countdownBuilder = StringUtils.colorRange(countdown
                    , 0, countdown.length(), AppUtils.getContext().getResources().getColor(R.color.l3));
            String tip = getStringOrEmpty(R.string.yl);
            spannableStringBuilder = new SpannableStringBuilder(tip);
            spannableStringBuilder = StringUtils.replacePlaceholder(spannableStringBuilder, countdownBuilder);
        }
        return spannableStringBuilder;
    }
}
