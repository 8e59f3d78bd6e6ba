package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods grid of a user's home page. Pages are appended as they load. A youpin (operation) item
 * shows only its picture; other items show picture, title and price. A tap hands the item to the
 * OnItemClickListener.
 */
public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.GoodsViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SearchGoods goods);
    }

    private final List<SearchGoods> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Adds a loaded page at the end of the grid. */
    public void appendGoods(List<SearchGoods> goods) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(goods);
        notifyItemRangeInserted(start, goods.size());
    }

    /** The items shown, in order (the list itself, not a copy). */
    public List<SearchGoods> getItems() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_goods_item, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final SearchGoods goods = mItems.get(position);
        boolean youpin = goods.getItemType() == SearchGoods.itemTypeYoupin;
        if (holder.goodsLayout != null) {
            holder.goodsLayout.setVisibility(youpin ? View.GONE : View.VISIBLE);
        }
        if (holder.ypImage != null) {
            holder.ypImage.setVisibility(youpin ? View.VISIBLE : View.GONE);
            if (youpin) {
                holder.ypImage.setImageURI(goods.getInfoImage());
            }
        }
        if (!youpin) {
            if (holder.image != null) {
                holder.image.setImageURI(goods.getInfoImage());
            }
            if (holder.title != null) {
                holder.title.setText(goods.getTitle());
            }
            if (holder.price != null) {
                holder.price.setText(goods.getPrice_f());
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(goods);
                }
            }
        });
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        final View goodsLayout;
        final SimpleDraweeView image;
        final SimpleDraweeView ypImage;
        final TextView title;
        final TextView price;

        GoodsViewHolder(View itemView) {
            super(itemView);
            goodsLayout = itemView.findViewById(R.id.ll_goods_item);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_goods_image);
            ypImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_yp_image);
            title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
