/*
 * Lists brand names in a ListView, one text row per brand with a divider under every row except
 * the last. setData replaces the whole list and redraws. getView reuses recycled rows through a
 * tagged holder and binds the brand name and divider from getItem.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class PublishBrandSearchAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy, so outside changes show up the next time the
     * list is drawn. Null is allowed and counts as zero rows.
     */
    private List<BrandInfo> mDataList;

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return ListUtils.getItem(mDataList, position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so no per-row identity can be derived from ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    /**
     * 设置数据
     */
    public void setData(List<BrandInfo> dataList) {
        if (Wormhole.check(-1017028998)) {
            Wormhole.hook("969f329538033a053dc9078023e70ac3");
        }
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-541960830)) {
            Wormhole.hook("c502736775d3e76c8ea4a8f104fb3611");
        }
        // A fresh row is inflated and tagged with its holder once; recycled rows get their holder
        // back from the tag, which skips the findViewById lookups.
        BrandSearchViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_brand_select_item, parent, false);
            holder = new BrandSearchViewHolder();
            holder.textView = (ZZTextView) convertView.findViewById(R.id.tv_item);
            holder.divider = convertView.findViewById(R.id.view_divider);
            convertView.setTag(holder);
        } else {
            holder = (BrandSearchViewHolder) convertView.getTag();
        }
        BrandInfo data = (BrandInfo) getItem(position);
        // When getItem yields no brand, the reused row keeps whatever text and divider it showed
        // before.
        if (holder != null && data != null) {
            holder.textView.setText(data.getBrandName());
            holder.divider.setVisibility(shouldDrawBottomDivider(position) ? View.VISIBLE : View.INVISIBLE);
        }
        return convertView;
    }

    private boolean shouldDrawBottomDivider(int position) {
        if (Wormhole.check(-171960336)) {
            Wormhole.hook("fbfc308d2a551565c9c2d765617d3132");
        }
        // Only the final row hides its divider: with 5 brands, position 4 gets INVISIBLE, which
        // keeps the row height unchanged.
        return position != getCount() - 1;
    }

    private static class BrandSearchViewHolder {
        ZZTextView textView;
        View divider;
    }
}
