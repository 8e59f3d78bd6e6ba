/*
 * Feeds a PinnedSectionListView with ValuesInfoWrapper rows that are either group headers or plain
 * entries. When hasHeaders is set, a row whose showType is 1, or whose item comes back null, is
 * drawn from the header layout and reported as pinnable. Otherwise every row uses the entry
 * layout. setHasHeaders and setData supply the state, getView then dispatches each row through
 * getItemViewType, and findPositionByName lets a caller locate a header by its name.
 */
package com.dortefen.ralsavex.adapter.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.publish.ValuesInfoWrapper;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * 可置顶分组ListView的适配器
 */
public class PinnedSectionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Rows in display order; null until setData is called, and getCount then reports 0.
     */
    private List<ValuesInfoWrapper> items;
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    /**
     * Turns header handling on; setting it does not notify the list, and it is never reset by the
     * adapter itself.
     */
    private boolean hasHeaders;

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        if (Wormhole.check(-1158247397)) {
            Wormhole.hook("8ae73ea02074c65bc42c9c5d1997a3c4", viewType);
        }
        // Only header rows (type 0) are reported as pinnable.
        return viewType == 0;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return ListUtils.getOrNull(items, position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ValuesInfoWrapper itemEntity = (ValuesInfoWrapper) getItem(position);
        if (hasHeaders) {
            // While headers are enabled, a null item counts as a header, whatever position
            // produced it; isNotFollowedByHeader relies on this when it looks one row past the
            // current one.
            if (null == itemEntity) {
                return viewTypeHeader;
            } else {
                // showType为1的条目显示为分组标题
                return 1 == itemEntity.getShowType() ? viewTypeHeader : viewTypeItem;
            }
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public int getViewTypeCount() {
        // The two layouts are recycled separately only when headers exist; ListView reads this
        // count when the adapter is attached, so hasHeaders needs to be set before then.
        return hasHeaders ? 2 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each branch reuses convertView only for its own type, because ListView hands back views
        // recycled from the same view type.
        return getItemViewType(position) == viewTypeHeader
                ? createHeaderView(position, convertView, parent)
                : createItemView(position, convertView, parent);
    }

    /**
     * 设置条目数据
     * @param items 所有条目
     */
    public void setData(List<ValuesInfoWrapper> items) {
        if (Wormhole.check(433869807)) {
            Wormhole.hook("05910c83923e15eccbc26c141eeec4a5", items);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 根据分组标题名称查找其在数据中的位置
     *
     * @param name 名称
     * @return 位置。名称为空或未找到则返回-1
     */
    public int findPositionByName(String name) {
        if (Wormhole.check(-1046681736)) {
            Wormhole.hook("7a21b1367ed04379e112820dd17f319f", name);
        }
        int position = -1;
        if (name == null || name.isEmpty()) {
            return position;
        }
        position = 0;
        // With a null list this returns -1.
        if (items == null) {
            return -1;
        }
        // position counts every entry, null ones included, so a returned value indexes the list
        // directly and can be passed to getItem or used for scrolling.
        for (ValuesInfoWrapper value : items) {
            // Comparing against viewTypeItem amounts to showType == 1, the value getItemViewType
            // treats as a header, so this matches group headers by name; with duplicate names the
            // first match wins.
            if (value != null && viewTypeItem == value.getShowType() && name.equals(value.getName())) {
                return position;
            }
            position++;
        }
        position = -1;
        return position;
    }

    private View createHeaderView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(698851306)) {
            Wormhole.hook("dfce8da32d0a1044d66345e86e309ad3", position, convertView, parent);
        }
        ItemViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The header layout's root view is cast to ZZTextView, so that layout must have a
            // ZZTextView as its root.
            convertView = inflater.inflate(R.layout.g2, parent, false);
            holder = new ItemViewHolder();
            convertView.setTag(holder);
            holder.nameView = (ZZTextView) convertView;
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }

        ValuesInfoWrapper itemData = (ValuesInfoWrapper)getItem(position);

        // When there is no item, a recycled view keeps the text it showed before.
        if (holder != null && itemData != null) {
            holder.nameView.setText(itemData.getName());
        }

        return convertView;
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-1370632503)) {
            Wormhole.hook("34cd0473a4a5d67cd80eb39266fd3d99", position, convertView, parent);
        }
        ItemViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.g3, parent, false);
            holder = new ItemViewHolder();
            convertView.setTag(holder);
            holder.nameView = convertView.findViewById(R.id.cws);
            holder.divider = convertView.findViewById(R.id.d9t);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }

        ValuesInfoWrapper itemData = (ValuesInfoWrapper)getItem(position);

        if (holder != null && itemData != null) {
            holder.nameView.setText(itemData.getName());
            // The divider is hidden under the last entry of a group, so no line appears directly
            // above the next header.
            holder.divider.setVisibility(isNotFollowedByHeader(position) ? View.VISIBLE : View.INVISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)holder.divider.getLayoutParams();
            // The left margin is always 15dp; the right margin is 30dp when headers exist and 15dp
            // otherwise.
            params.setMargins(DisplayUtils.dip2px(15), 0, hasHeaders ? DisplayUtils.dip2px(30) : DisplayUtils.dip2px(15), 0);
        }
        return convertView;
    }

    private boolean isNotFollowedByHeader(int position) {
        if (Wormhole.check(-1846396033)) {
            Wormhole.hook("a161d5d60b904ae0e96f828e8b9e86d5", position);
        }
        // For the final row, position + 1 is past the end, so the result depends on what getItem
        // returns there and on hasHeaders, through getItemViewType.
        return getItemViewType(position + 1) != viewTypeHeader;
    }

    public void setHasHeaders(boolean hasHeaders) {
        if (Wormhole.check(-1915896162)) {
            Wormhole.hook("28804eeee89368d69ec43b69500ec5eb", hasHeaders);
        }
        this.hasHeaders = hasHeaders;
    }

    /**
     * Stored as the row's tag to avoid repeated lookups; header rows fill only nameView and leave
     * divider null.
     */
    private static class ItemViewHolder {
        ZZTextView nameView;
        View divider;
    }
}
