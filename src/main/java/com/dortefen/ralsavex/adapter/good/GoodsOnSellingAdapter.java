package com.dortefen.ralsavex.adapter.good;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.ralsavex.base.page.listener.ItemClickCallback;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Rows of the user's goods on sale. Taps are handed to the ItemClickCallback with the click type
 * codes the list understands: 7 opens the detail (the row), 11 the operation button (left, when the
 * row has one; otherwise 1, more), 2 share (middle) and 0 edit (right). A row that announces a change
 * through its Observable redraws the list.
 */
public class GoodsOnSellingAdapter extends BaseAdapter implements Observer {

    public static final int CLICK_EDIT = 0;
    public static final int CLICK_MORE = 1;
    public static final int CLICK_SHARE = 2;
    public static final int CLICK_DETAIL = 7;
    public static final int CLICK_OPERATION = 11;

    private List<GoodsOnSellingListItemVo> mData;
    private ItemClickCallback mItemClickCallback;
    /** 0 valuable, 1 priceless; -1 until the list sets it. */
    private int mTabType = -1;

    public void setData(List<GoodsOnSellingListItemVo> data) {
        mData = data;
    }

    public void setTabType(int tabType) {
        mTabType = tabType;
    }

    public int getTabType() {
        return mTabType;
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_on_selling_adapter_view, parent, false);
            holder = new ViewHolder();
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.sd_goods_image);
            holder.title = (TextView) convertView.findViewById(R.id.tv_goods_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.leftBtn = (TextView) convertView.findViewById(R.id.btn_left);
            holder.leftBtnText = holder.leftBtn == null ? null : holder.leftBtn.getText();
            holder.middleBtn = (TextView) convertView.findViewById(R.id.btn_middle);
            holder.rightBtn = (TextView) convertView.findViewById(R.id.btn_right);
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
        boolean hasOperation = item.getOperationButtonInfo() != null;
        if (holder.leftBtn != null && hasOperation && item.getOperationButtonInfo().getDesc() != null) {
            holder.leftBtn.setText(item.getOperationButtonInfo().getDesc());
        } else if (holder.leftBtn != null) {
            holder.leftBtn.setText(holder.leftBtnText);
        }
        bindClick(convertView, CLICK_DETAIL, position);
        bindClick(holder.leftBtn, hasOperation ? CLICK_OPERATION : CLICK_MORE, position);
        bindClick(holder.middleBtn, CLICK_SHARE, position);
        bindClick(holder.rightBtn, CLICK_EDIT, position);
        return convertView;
    }

    private void bindClick(View view, final int type, final int position) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.onItemClick(v, type, position);
                }
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof GoodsOnSellingListItemVo) {
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        SimpleDraweeView image;
        TextView title;
        TextView price;
        TextView leftBtn;
        CharSequence leftBtnText;
        TextView middleBtn;
        TextView rightBtn;
    }
}
