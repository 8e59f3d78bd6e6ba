package com.dortefen.ralsavex.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.ralsavex.base.page.listener.ItemClickListener;

import java.util.List;

/**
 * Rows of the user's goods taken off the shelves: picture, title and price, a delete button and a
 * republish button. Taps go to the ItemClickListener with the action codes the list understands:
 * 1 opens the detail (the row), 2 republishes and 3 deletes.
 */
public class GoodsOffShelvesAdapter extends BaseAdapter {

    public static final int CLICK_DETAIL = 1;
    public static final int CLICK_REPUBLISH = 2;
    public static final int CLICK_DELETE = 3;

    private final Context mContext;
    private List<GoodsOnSellingListItemVo> mData;
    private ItemClickListener mOnItemClickListener;

    public GoodsOffShelvesAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<GoodsOnSellingListItemVo> data) {
        mData = data;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Null for a position outside the list, such as a header or footer row. */
    @Override
    public Object getItem(int position) {
        return mData != null && position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            Context context = mContext != null ? mContext : parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.good_on_selling_adapter_view, parent, false);
            holder = new ViewHolder();
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.sd_goods_image);
            holder.title = (TextView) convertView.findViewById(R.id.tv_goods_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.deleteBtn = (TextView) convertView.findViewById(R.id.btn_left);
            holder.middleBtn = convertView.findViewById(R.id.btn_middle);
            holder.republishBtn = (TextView) convertView.findViewById(R.id.btn_right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsOnSellingListItemVo item = (GoodsOnSellingListItemVo) getItem(position);
        if (item == null) {
            return convertView;
        }
        if (holder.title != null) {
            holder.title.setText(item.getGoodsTitle());
        }
        if (holder.price != null) {
            holder.price.setText(item.getGoodsPrice_f());
        }
        List<String> images = item.getGoodsImageUrlList();
        if (holder.image != null) {
            holder.image.setImageURI(images == null || images.isEmpty() ? null : images.get(0));
        }
        if (holder.middleBtn != null) {
            holder.middleBtn.setVisibility(View.GONE);
        }
        bindClick(convertView, CLICK_DETAIL, position);
        bindClick(holder.republishBtn, CLICK_REPUBLISH, position);
        bindClick(holder.deleteBtn, CLICK_DELETE, position);
        return convertView;
    }

    private void bindClick(View view, final int what, final int position) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, what, position);
                }
            }
        });
    }

    static class ViewHolder {
        SimpleDraweeView image;
        TextView title;
        TextView price;
        TextView deleteBtn;
        View middleBtn;
        TextView republishBtn;
    }
}
