package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickMenuButtonItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The item grid of an open quick-filter menu of the search result page. setItems keeps the caller's
 * list (taps change its items in place) and a copy of each item as it was, so that an unsubmitted
 * menu can be put back from the reserved copies.
 */
public class MenuItemAdapter extends BaseAdapter {
    private static final int COLOR_SELECTED = 0xFFFC6456;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final Context context;
    private List<SearchFilterQuickMenuButtonItemVo> list = new ArrayList<>();
    private final List<SearchFilterQuickMenuButtonItemVo> reservedList = new ArrayList<>();

    public MenuItemAdapter(Context context) {
        this.context = context;
    }

    /** Shows the given items (null for none) and keeps a copy of each as the reserved state. */
    public void setItems(List<SearchFilterQuickMenuButtonItemVo> items) {
        list = items == null ? new ArrayList<SearchFilterQuickMenuButtonItemVo>() : items;
        reservedList.clear();
        for (SearchFilterQuickMenuButtonItemVo item : list) {
            SearchFilterQuickMenuButtonItemVo copy = item == null ? null : item.cloneItem();
            // An item that cannot be copied is reserved as itself.
            reservedList.add(copy == null ? item : copy);
        }
        notifyDataSetChanged();
    }

    public void setList(List<SearchFilterQuickMenuButtonItemVo> items) {
        setItems(items);
    }

    /** The list shown, the caller's own instance. */
    public List<SearchFilterQuickMenuButtonItemVo> getList() {
        return list;
    }

    /** The items as they were when set, as a new list. */
    public List<SearchFilterQuickMenuButtonItemVo> getReservedList() {
        return new ArrayList<>(reservedList);
    }

    public List<SearchFilterQuickMenuButtonItemVo> getOriginalList() {
        return getReservedList();
    }

    /** Unselects every item and redraws the grid. */
    public void reset() {
        for (SearchFilterQuickMenuButtonItemVo item : list) {
            if (item != null) {
                item.setToUnselected(null);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SearchFilterQuickMenuButtonItemVo getItem(int position) {
        return position < 0 || position >= list.size() ? null : list.get(position);
    }

    public SearchFilterQuickMenuButtonItemVo getItemVo(int position) {
        return getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : createCell();
        SearchFilterQuickMenuButtonItemVo item = getItem(position);
        boolean selected = item != null && item.isSelected();
        cell.setText(item == null ? null : item.getText());
        cell.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        cell.setBackgroundResource(selected ? R.drawable.mt : R.drawable.ms);
        return cell;
    }

    private TextView createCell() {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(32)));
        return cell;
    }
}
