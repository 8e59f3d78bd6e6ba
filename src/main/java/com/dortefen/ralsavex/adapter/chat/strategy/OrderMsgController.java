/*
 * Builds and fills an order message row: a thumbnail, a status line, an operation line, and the
 * shared time header. onCreateViewHolder inflates the layout and caches the image, text and base
 * header views in an OrderMsgViewHolder kept as the view's tag. onBindViewHolder fills them from a
 * ChatMsgOrder item. It also sets a click listener on the row root that passes that order to the
 * adapter's onOrderMsgClick.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgOrder;

public class OrderMsgController extends BaseController<OrderMsgController.OrderMsgViewHolder> {
    public OrderMsgController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(OrderMsgViewHolder holder, int position) {
        if(Wormhole.check(501811754)){
            Wormhole.hook("b1f335f8cb2c867cea1d8aaad5f69acb");
        }

        Object object = getAdapter().getItem(position);
        // Items of other types leave the image, texts and any earlier click listener untouched.
        if(object instanceof ChatMsgOrder) {
            // Declared final so the anonymous listener below can capture it.
            final ChatMsgOrder chatMsgOrder = (ChatMsgOrder) object;
            // The picture URL is first rewritten for the list image size from Config, then loaded
            // into the drawee view through ImageUtils.
            ImageUtils.setImageUrlToFrescoView(holder.sdvImage, ImageUtils.convertImageUrlSpecifiedSize(chatMsgOrder.getPic(), Config.LIST_INFO_IMAGE_WH));
            holder.tvTitle.setText(chatMsgOrder.getStatusText());
            holder.tvContent.setText(chatMsgOrder.getOperationText());
            onBindBaseViewHolder(holder, chatMsgOrder, position);
            // root comes from onCreateBaseViewHolder, so onCreateViewHolder must have run for this
            // view. A fresh listener is set on each bind, so a click carries the order bound last,
            // not one from an earlier position that reused the view.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(-380818008)){
                        Wormhole.hook("1e53dcd010aafd802683155b01accc03");
                    }

                    getAdapter().onOrderMsgClick(chatMsgOrder);
                }
            });
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(1805351257)){
            Wormhole.hook("1c1fa8c241dcc82af37446a94b6cfc6f");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_order, parent, false);
        OrderMsgViewHolder holder = new OrderMsgViewHolder();
        holder.sdvImage = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_image);
        holder.tvTitle = (ZZTextView) view.findViewById(R.id.tv_title);
        holder.tvContent = (ZZTextView) view.findViewById(R.id.tv_content);
        view.setTag(holder);
        onCreateBaseViewHolder(view, holder);
        return view;
    }

    static class OrderMsgViewHolder extends BaseController.BaseViewHolder {
        ZZSimpleDraweeView sdvImage;
        ZZTextView tvTitle;
        ZZTextView tvContent;
    }
}
