/*
 * Shows brands grouped under pinned section headers in a PinnedSectionListView. The flat list
 * mixes header rows (show type 1) with brand rows, and getItemViewType sorts each row into one of
 * the two kinds. getView then picks the header or the item layout to match.
 * getHeaderPositionByName lets a caller find a section's row, for example to scroll to it.
 * Dividers under item rows are hidden just before the next header, so each section ends cleanly.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.List;

public class PublishBrandSelectAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Header is 0 because isItemViewTypePinned compares against the literal 0, so these two values
     * must stay in step.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;

    private List<BrandInfoWrapper> mDataList;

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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView only hands back a recycled view of the same type as the row, so the holder cast
        // inside each builder matches the layout it was built for.
        return getItemViewType(position) == VIEW_TYPE_HEADER ? getHeaderView(position, convertView, parent) : getItemView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, or ListView recycling
        // breaks.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing entry is treated as a header, as is any wrapper whose show type is 1. Every
        // other show type is a plain brand row.
        BrandInfoWrapper data = (BrandInfoWrapper) getItem(position);
        if (data == null) {
            return VIEW_TYPE_HEADER;
        }
        return (1 == data.getShowType() ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        if (Wormhole.check(-531267231)) {
            Wormhole.hook("38ef4d2f9a19c1076236f96f8e1be7ff");
        }
        // Only header rows stick to the top while the list scrolls.
        return viewType == 0;
    }

    /**
     * 设置数据
     */
    public void setData(List<BrandInfoWrapper> dataList) {
        if (Wormhole.check(664695869)) {
            Wormhole.hook("2a08435db476e18fc8c139cfed47bc53");
        }
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    //标题的position
    public int getHeaderPositionByName(String name) {
        if (Wormhole.check(550870835)) {
            Wormhole.hook("50454ca1e6e300f9bd5bc75a7fbf18fc");
        }
        // A null or empty name gives -1, the same as "not found". A null list gives 0, the first
        // row.
        if (name == null || name.isEmpty()) {
            return -1;
        }
        if (null == mDataList) {
            return 0;
        }
        // Null entries still advance the index, so the result is a real list position: for [header
        // "A", item, item, header "B"], the name "B" gives 3.
        int index = 0;
        for (BrandInfoWrapper brandInfoWrapper : mDataList) {
            if (brandInfoWrapper == null) {
                index++;
                continue;
            }
            if (1 == brandInfoWrapper.getShowType()) {
                if (name.equals(brandInfoWrapper.getName())) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-587124884)) {
            Wormhole.hook("1dff0865a069608a6b318b7451218f58");
        }
        BrandSelectViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_brand_select_header, parent, false);
            holder = new BrandSelectViewHolder();
            // The header layout's root view is itself the text view, so the header layout must
            // have a ZZTextView as its root. The divider field stays null for header holders.
            holder.textView = (ZZTextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (BrandSelectViewHolder) convertView.getTag();
        }
        BrandInfoWrapper data = (BrandInfoWrapper) getItem(position);
        if (holder != null && data != null) {
            holder.textView.setText(data.getName());
        }
        return convertView;
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-2065062846)) {
            Wormhole.hook("b0929bb8d462eb35874a2b5fb3744071");
        }
        BrandSelectViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_brand_select_item, parent, false);
            holder = new BrandSelectViewHolder();
            holder.textView = (ZZTextView) convertView.findViewById(R.id.tv_item);
            holder.divider = convertView.findViewById(R.id.view_divider);
            convertView.setTag(holder);
        } else {
            holder = (BrandSelectViewHolder) convertView.getTag();
        }
        BrandInfoWrapper data = (BrandInfoWrapper) getItem(position);
        if (holder != null && data != null) {
            holder.textView.setText(data.getName());
            holder.divider.setVisibility(shouldDrawBottomDivider(position) ? View.VISIBLE : View.INVISIBLE);
        }
        return convertView;
    }

    private boolean shouldDrawBottomDivider(int position) {
        if (Wormhole.check(-2104127674)) {
            Wormhole.hook("55f92d657595d9cd82797f2bb29e6d7d");
        }
        // Looks one row ahead. The divider is hidden when the next row is a header, so the last
        // brand of a section shows no line above the next section's title.
        return getItemViewType(position + 1) != VIEW_TYPE_HEADER;
    }

    private static class BrandSelectViewHolder {
        ZZTextView textView;
        View divider;
    }
}
