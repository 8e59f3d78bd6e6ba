/*
 * Shows a list of goods in a RecyclerView. Each row has a cover, a title, the current price and a
 * struck-through original price. setData replaces the list and redraws every row. Binding looks up
 * each item by position and hides the row when no item comes back. Clicking a row routes to that
 * item's jump URL and logs a click event tagged with the source string given at construction. Each
 * view holder caps both price fields at a width computed once, when the holder is created.
 */
package com.ralsavex.module.community.common.preview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;
import com.ralsavex.module.community.common.d.ClientLog;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Describe： 预览商品列表适配器
 */
public class CyPreviewGoodsAdapter extends RecyclerView.Adapter<CyPreviewGoodsAdapter.GoodsViewHolder> {
    private Context mContext;
    private List<CyProductInfoVo> goodsList;
    /**
     * Source tag sent with every click log event; it is fixed for the adapter's lifetime.
     */
    private final String mFrom;

    public CyPreviewGoodsAdapter(Context context, String from) {
        this.mContext = context;
        mFrom = from;
    }

    /**
     * 设置数据
     */
    public void setData(List<CyProductInfoVo> goodsList) {
        // The list is stored by reference. After changing it, call setData again so that
        // notifyDataSetChanged runs.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    public GoodsViewHolder createGoodsViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_image_preview_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        bindGoods(holder, position);
    }

    public void bindGoods(GoodsViewHolder holder, int position) {
        // The item is fetched through the registry's collection helper. If it returns null, the
        // row is hidden instead of bound.
        final CyProductInfoVo goods = ServiceRegistry.getCollectionUtils().getItem(goodsList, position);
        if (goods == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled holder may have been hidden by an
            // earlier bind.
            holder.itemView.setVisibility(View.VISIBLE);
            ImageLoader.setImageUrl(holder.image, goods.getFirstCovertImage(ImageLoader.getDefaultImageSize()));
            holder.mTitle.setText(goods.getTitle());
            holder.nowPrice.setText(ServiceRegistry.getTextFormatter().formatPrice(goods.getNowPrice()));

            // The yuan sign and the current price are shown or hidden together, depending on
            // whether the raw price is blank.
            if (!ServiceRegistry.getTextHelper().isBlank(goods.getNowPrice(), true)) {
                holder.nowPrice.setVisibility(View.VISIBLE);
                holder.cnyText.setVisibility(View.VISIBLE);
            } else {
                holder.nowPrice.setVisibility(View.GONE);
                holder.cnyText.setVisibility(View.GONE);
            }
            holder.oriPrice.setText(ServiceRegistry.getTextFormatter().formatOriginalPrice(goods.getOriPrice()));
            // The strike-through flag is OR'd into the existing paint flags, so other flags are
            // kept and repeated binds are harmless.
            holder.oriPrice.setPaintFlags(holder.oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oriPrice.setVisibility(ServiceRegistry.getTextHelper().isBlank(goods.getOriPrice(), true) ? View.GONE : View.VISIBLE);
            // Every bind sets a new listener that replaces the old one, so a click always uses the
            // goods bound at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterBuilder.fromUrl(goods.getJumpUrl()).navigate(view.getContext());
                    ClientLog.logEvent("pageCommunityMediaView", "mediaBigPicGoodsClick", mFrom, new String[0]);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView image; //封面
        private ZZTextView mTitle; //标题
        private ZZTextView cnyText;//￥号
        private AutoResizeTextView nowPrice; //价格(当前价格)
        private AutoResizeTextView oriPrice; //原价

        public GoodsViewHolder(View item) {
            super(item);
            image = (ZZSimpleDraweeView) item.findViewById(R.id.image_goods);
            mTitle = ((ZZTextView) item.findViewById(R.id.tv_title));
            cnyText = ((ZZTextView) item.findViewById(R.id.tv_cny));
            nowPrice = ((AutoResizeTextView) item.findViewById(R.id.tv_now_price));
            oriPrice = ((AutoResizeTextView) item.findViewById(R.id.tv_old_price));
            //价格文字的最大宽度：(rv_width - 110dp) / 2
            int preW = (int) ((ServiceRegistry.getAppInfo().getDimension(R.dimen.cy_preview_goods_rv_width) - ServiceRegistry.getMathUtils().dp2px(110f)) / 2f);
            nowPrice.setMaxTextLength(preW);
            oriPrice.setMaxTextLength(preW);
        }
    }
}
