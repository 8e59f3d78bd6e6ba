/*
 * Shows a list of goods in a RecyclerView and lets the user pick up to three of them by product
 * ID. The constructor copies the given IDs into its own selection list. Each row bind reads that
 * list to mark the row's count view as selected, and a row click adds or removes the item's ID and
 * then redraws every row. The caller reads the final picks back through getAddedInfoIds.
 */
package com.ralsavex.module.community.business.publish.choosegoods;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.module.community.CommunityResIds;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品适配器
 */
public class CyPublishChooseGoodsAdapter extends RecyclerView.Adapter {

    private final List<CyPublishChooseGoodsBean> goods;
    /**
     * Selected product IDs in the order they were picked. toggleSelection never lets it grow past
     * three, but the constructor copies in whatever the caller passes without checking that cap.
     */
    private final ArrayList<String> mAddedInfoId = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createItemViewHolder always builds a GoodsViewHolder, whatever
        // viewType is.
        bindItem((GoodsViewHolder) viewHolder, i);
    }

    CyPublishChooseGoodsAdapter(List<CyPublishChooseGoodsBean> goods, ArrayList<String> addedInfoId) {
        this.goods = goods;
        // Copying means toggles never change the caller's list. Only getAddedInfoIds hands this
        // internal list back out.
        this.mAddedInfoId.addAll(addedInfoId);
    }

    public GoodsViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(CommunityResIds.LayoutRes.cy_item_publish_choose_goods, viewGroup, false));
    }

    public void bindItem(GoodsViewHolder holder, int position) {
        final CyPublishChooseGoodsBean item = goods.get(position);
        ImageLoader.setImageUrl(holder.image, item.getFirstCovertImage(ImageLoader.getDefaultImageSize()));
        holder.tvTitle.setText(item.getTitle());

        holder.tvPrice.setText(ServiceRegistry.getTextFormatter().formatPrice(item.getNowPrice(), 12, 18));
        updateOriginPrice(item, holder.originPriceView);
        updateSelectedState(item, holder.numView);
        // A new listener is made on each bind and captures this row's item, so a recycled view
        // toggles the item it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(item);
            }
        });
    }

    private void updateSelectedState(CyPublishChooseGoodsBean item, TextView numView) {
        // indexOf above -1 is only a membership test; the position in the list is not used.
        int added = mAddedInfoId.indexOf(item.getProductId());
        if (added > -1) {
            numView.setSelected(true);
        } else {
            numView.setSelected(false);
        }
    }

    private void toggleSelection(CyPublishChooseGoodsBean item) {
        String productId = item.getProductId();
        if (!mAddedInfoId.contains(productId)) {
            // A size above 2 means three IDs are already chosen. With three picked, tapping a
            // fourth item shows the warning and leaves the selection unchanged.
            if (mAddedInfoId.size() > 2) {
                Crouton.make("最多只能选择三个商品", Style.DANGER).show();
            } else {
                mAddedInfoId.add(productId);
                // The full refresh rebinds every visible row, so each numView picks up its new
                // selected state.
                notifyDataSetChanged();
            }
        } else {
            mAddedInfoId.remove(productId);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ZZSimpleDraweeView image;
        TextView tvTitle;
        TextView tvPrice;
        TextView originPriceView;
        TextView numView;


        GoodsViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(CommunityResIds.IdRes.publish_sdv_image);
            this.numView = itemView.findViewById(CommunityResIds.IdRes.publish_tv_num);
            this.tvTitle = itemView.findViewById(CommunityResIds.IdRes.publish_tv_title);
            this.tvPrice = itemView.findViewById(CommunityResIds.IdRes.publish_tv_price);
            this.originPriceView = itemView.findViewById(CommunityResIds.IdRes.publish_tv_origin_price);
            // Strike-through is set once per holder, since the same TextView is reused across
            // binds.
            originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void updateOriginPrice(CyPublishChooseGoodsBean item, TextView originPriceView) {
        final String oriPrice = item.getOriPrice();
        if (ServiceRegistry.getTextHelper().isEmpty(oriPrice)) {
            // Clearing the text keeps a recycled row from showing the previous item's original
            // price.
            originPriceView.setText(null);
        } else {
            originPriceView.setText(ServiceRegistry.getTextFormatter().formatOriginalPrice(oriPrice));
        }
    }

    /**
     * Returns the live internal list, not a copy, so any change the caller makes also affects
     * later binds and toggles.
     */
    ArrayList<String> getAddedInfoIds() {
        return mAddedInfoId;
    }
}
