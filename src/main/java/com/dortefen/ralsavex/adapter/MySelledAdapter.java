/*
 * Reuses the buyer order adapter for sold orders and adds a seller call-tip line to each row.
 * onBindViewHolder runs the base binding first, then initSellTelTip shows the tip text and an
 * hours line built by getFormatSellerTipTime, hiding both views when there is nothing to show.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.List;

public class MySelledAdapter extends MyBuyedAdapter {

    public MySelledAdapter(Context context, List<OrderDetailVo> outstandingOrderList, List<OrderDetailVo> completedOrderList, List<OrderDetailVo> preDeleteOrderList) {
        super(context, outstandingOrderList, completedOrderList, preDeleteOrderList);
    }

    /**
     * Returns null for 0 hours; otherwise the hour number is colored yellow_red and put into the
     * placeholder of the tel_tip_time_tip string. Example: 5 becomes a colored "5" inside that
     * text.
     */
    private SpannableStringBuilder getFormatSellerTipTime(int hours) {
        if (Wormhole.check(-1722755088)) {
            Wormhole.hook("164d6d839320ec804ad89770aaddd2ca");
        }
        SpannableStringBuilder time = null;
        if(hours == 0){
            return time;

        }
        SpannableStringBuilder coloredHour = StringUtils.colorRange(
                String.valueOf(hours), 0, String.valueOf(hours).length(),
                AppUtils.getApplicationContent().getResources().getColor(R.color.yellow_red));
        return StringUtils.replacePlaceholder(new SpannableStringBuilder(getString(R.string.tel_tip_time_tip)), coloredHour);
    }

    private void initSellTelTip(BuyedViewHolder holder, OrderDetailVo item) {
        if (Wormhole.check(2133752536)) {
            Wormhole.hook("2e28af28d949a713676db5758d240ffd");
        }
        // Returns early when the holder, its tip view or the order is missing.
        if (holder == null || holder.telTipText == null || item == null) {
            return;
        }
        // An empty tip hides both lines, including the time line.
        if(StringUtils.isNullOrEmpty(item.getSellerTipShowTip())){
            holder.telTipText.setVisibility(View.GONE);
            holder.telTipTimeText.setVisibility(View.GONE);
        }else{
            holder.telTipText.setVisibility(View.VISIBLE);
            holder.telTipText.setText(item.getSellerTipShowTip());
            SpannableStringBuilder builder = getFormatSellerTipTime(item.getSellerTipTimeShowTip());
            // The time line is shown only when formatting gave non-empty text, so 0 hours hides
            // it.
            if(builder == null || StringUtils.isNullOrEmpty(builder.toString())){
                holder.telTipTimeText.setVisibility(View.GONE);
            }else{
                holder.telTipTimeText.setVisibility(View.VISIBLE);
                holder.telTipTimeText.setText(builder);
            }
        }
    }

    @Override
    protected void onBindViewHolder(BuyedViewHolder viewHolder, int position) {
        if (Wormhole.check(-28800757)) {
            Wormhole.hook("f471f7ccc20ece0256c9e505bb72a43c");
        }
        // The base binding runs first, so the tip lines are set after the shared order fields.
        super.onBindViewHolder(viewHolder, position);
        OrderDetailVo orderDetailVo = (OrderDetailVo) getItem(position);
        initSellTelTip(viewHolder, orderDetailVo);
    }

}
