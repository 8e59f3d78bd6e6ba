package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one lanrotix section. Each row shows the seller (avatar R.id.ad9, nickname R.id.ad_,
 * the whole header R.id.adc), the goods text, price and first picture, and a footer with like
 * (R.id.ado, count R.id.adk), message (R.id.adl) and more (R.id.a4z). Every click reaches the
 * LanrotixGoodsItemClickListener with the clicked view, so the listener tells the parts apart by
 * view id; a click anywhere else on the row comes with the row itself.
 */
public class LanrotixSectionGoodsAdapter extends RecyclerView.Adapter<LanrotixSectionGoodsAdapter.GoodsViewHolder> {

    public interface LanrotixGoodsItemClickListener {
        void onItemClick(View view, LanrotixGoodsItemVo goodsItemVo, int position);
    }

    private final ArrayList<LanrotixGoodsItemVo> data = new ArrayList<>();
    private LanrotixGoodsItemClickListener itemClickListener;

    public void setItemClickListener(LanrotixGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Replaces the rows; null empties the list. */
    public void setData(List<LanrotixGoodsItemVo> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Appends a page of rows; null adds nothing. */
    public void addData(List<LanrotixGoodsItemVo> items) {
        if (items != null && !items.isEmpty()) {
            int start = data.size();
            data.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    /** Puts one row first, e.g. a goods just published into the section. */
    public void insertAtTop(LanrotixGoodsItemVo item) {
        if (item != null) {
            data.add(0, item);
            notifyDataSetChanged();
        }
    }

    /** Removes the first row with this info id; an empty id or no match changes nothing. */
    public void removeByInfoId(String infoId) {
        if (TextUtils.isEmpty(infoId)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (infoId.equals(data.get(i).getInfoId())) {
                data.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /** The rows themselves, not a copy. */
    public List<LanrotixGoodsItemVo> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        LanrotixGoodsItemVo item = data.get(position);
        ImageLoadUtils.setImageUrl(holder.sellerPhoto, item.getSellerPhoto());
        holder.sellerName.setText(item.getSellerNickname());
        holder.publishTime.setText(item.getFriendTime());
        String title = item.getInfoTitle();
        if (TextUtils.isEmpty(title)) {
            title = item.getInfoDesc();
        }
        holder.description.setText(title);
        if (item.getInfoPrice() > 0) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + formatPrice(item.getInfoPrice()));
        } else {
            holder.price.setVisibility(View.GONE);
        }
        List<String> pics = item.getPicList();
        if (pics != null && !pics.isEmpty() && !TextUtils.isEmpty(pics.get(0))) {
            holder.picture.setVisibility(View.VISIBLE);
            ImageLoadUtils.setImageUrl(holder.picture, pics.get(0));
        } else {
            holder.picture.setVisibility(View.GONE);
        }
        holder.zanCount.setText(String.valueOf(item.getFavoriteNum()));
        holder.zanLayout.setSelected(item.getIsFavorite());
        holder.zanCount.setSelected(item.getIsFavorite());
        holder.message.setText(String.valueOf(item.getMessageNum()));
    }

    /** Whole prices without decimals, others with as many as they have. */
    private static String formatPrice(double price) {
        if (price == Math.floor(price)) {
            return String.valueOf((long) price);
        }
        return String.valueOf(price);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final SimpleDraweeView sellerPhoto;
        final TextView sellerName;
        final TextView publishTime;
        final TextView description;
        final TextView price;
        final SimpleDraweeView picture;
        final LinearLayout zanLayout;
        final TextView zanCount;
        final TextView message;
        final TextView more;

        GoodsViewHolder(Context context) {
            super(new LinearLayout(context));
            int padding = DensityUtils.dip2px(15.0F);
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout header = new LinearLayout(context);
            header.setId(R.id.adc);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            sellerPhoto = new SimpleDraweeView(context);
            sellerPhoto.setId(R.id.ad9);
            int photoSize = DensityUtils.dip2px(36.0F);
            header.addView(sellerPhoto, new LinearLayout.LayoutParams(photoSize, photoSize));
            LinearLayout nameBlock = new LinearLayout(context);
            nameBlock.setOrientation(LinearLayout.VERTICAL);
            sellerName = new TextView(context);
            sellerName.setId(R.id.ad_);
            sellerName.setSingleLine(true);
            nameBlock.addView(sellerName);
            publishTime = new TextView(context);
            nameBlock.addView(publishTime);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.leftMargin = DensityUtils.dip2px(8.0F);
            header.addView(nameBlock, nameParams);
            root.addView(header);

            description = new TextView(context);
            description.setMaxLines(3);
            description.setEllipsize(TextUtils.TruncateAt.END);
            root.addView(description, withTopMargin(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            price = new TextView(context);
            root.addView(price, withTopMargin(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            picture = new SimpleDraweeView(context);
            int pictureSize = DensityUtils.dip2px(110.0F);
            root.addView(picture, withTopMargin(pictureSize, pictureSize));

            LinearLayout footer = new LinearLayout(context);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setGravity(Gravity.CENTER_VERTICAL);
            zanLayout = new LinearLayout(context);
            zanLayout.setId(R.id.ado);
            zanCount = new TextView(context);
            zanCount.setId(R.id.adk);
            zanLayout.addView(zanCount);
            footer.addView(zanLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            message = new TextView(context);
            message.setId(R.id.adl);
            footer.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            more = new TextView(context);
            more.setId(R.id.a4z);
            more.setText("···");
            more.setGravity(Gravity.END);
            footer.addView(more, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(footer, withTopMargin(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            for (View v : new View[]{itemView, header, sellerPhoto, sellerName, zanLayout, zanCount, message, more}) {
                v.setOnClickListener(this);
            }
        }

        private LinearLayout.LayoutParams withTopMargin(int width, int height) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.topMargin = DensityUtils.dip2px(8.0F);
            return params;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION && position < data.size()) {
                itemClickListener.onItemClick(v, data.get(position), position);
            }
        }
    }
}
