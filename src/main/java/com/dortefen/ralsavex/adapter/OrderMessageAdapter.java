/*
 * Binds order messages into rows of a list whose adapter comes from SwipeMenuBaseAdapter, which
 * also provides mContext and getItem. getView inflates a row or reuses a recycled one, caching its
 * status text, time text, goods image and user-label layout in a holder stored as the row's tag.
 * It then fills those views from the item at that position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

public class OrderMessageAdapter extends SwipeMenuBaseAdapter<OrderMessageListItemVo> {

    public OrderMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderMessageViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row layout params from the
            // parent without adding it to the parent yet.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_message, parent, false);
            viewHolder = new OrderMessageViewHolder();
            viewHolder.dealStatusTv = (ZZTextView) convertView.findViewById(R.id.tv_deal_status);
            viewHolder.tvMessageTime = (ZZTextView) convertView.findViewById(R.id.tv_message_time);
            viewHolder.sdvGoodsImage = (SimpleDraweeView) convertView.findViewById(R.id.sdv_goods_image);
            viewHolder.userLabelsLayout = (ZZLabelsLinearLayout) convertView.findViewById(R.id.layout_user_info);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so no lookups repeat.
            viewHolder = (OrderMessageViewHolder) convertView.getTag();
        }

        OrderMessageListItemVo itemVo = (OrderMessageListItemVo) getItem(position);
        // For a null item the method binds nothing, so a recycled row keeps showing the values it
        // last held.
        if (itemVo != null) {
            viewHolder.sdvGoodsImage.setImageURI(Uri.parse(itemVo.getGoodsImageUrl()));
            viewHolder.dealStatusTv.setText(itemVo.getDealStatus());
            // The message time is turned into text by DateUtils, which combines a relative time
            // with an absolute date.
            viewHolder.tvMessageTime.setText(DateUtils.getRelativeTimeWithAbsoluteDate(itemVo.getMessageTime()));
            // The user's label ids are converted into label objects by ConvertLabelUtil and shown
            // next to the user name in the label layout.
            viewHolder.userLabelsLayout.setLabels(itemVo.getUserName(), ConvertLabelUtil.getLabelsByInfoIds(itemVo.getUserLabels()), 2);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-23548357)) {
            Wormhole.hook("18a529009f21bccd0105899707799842");
        }
        ;

    }

    /**
     * Holds the four bound child views of one row.
     */
    private static class OrderMessageViewHolder {
        ZZTextView dealStatusTv;
        ZZTextView tvMessageTime;
        SimpleDraweeView sdvGoodsImage;
        ZZLabelsLinearLayout userLabelsLayout;
    }

}
