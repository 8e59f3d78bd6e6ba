package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The value grid of a search filter parameter (ConditionExtView): one cell per value, drawn as
 * picked while its pending choice (cacheState) is on. Taps are handled by the grid's listener;
 * confirming copies cacheState into state.
 */
public class FilterValuesAdapter extends BaseAdapter {
    private static final int COLOR_SELECTED = 0xFFFC6456;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final Context context;
    private List<SearchValuesInfo> list;
    private String paramId;

    /**
     * False after {@link #resetValues(boolean)} with false: the panel was cleared but the values'
     * committed state is still to be cleared (ConditionExtView does that and sets it back to true).
     */
    public boolean isReset = true;

    public FilterValuesAdapter(Context context, List<SearchValuesInfo> list) {
        this.context = context;
        this.list = list;
    }

    public List<SearchValuesInfo> getList() {
        return list;
    }

    public void setList(List<SearchValuesInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    /**
     * With onlyPicked, the values whose pending choice is on, in list order; otherwise every value.
     * Always a new list, never null.
     */
    public List<SearchValuesInfo> getValues(boolean onlyPicked) {
        List<SearchValuesInfo> values = new ArrayList<>();
        if (list == null) {
            return values;
        }
        for (SearchValuesInfo value : list) {
            if (value != null && (!onlyPicked || value.cacheState)) {
                values.add(value);
            }
        }
        return values;
    }

    /** Clears every pending choice, records isReset and redraws the grid. */
    public void resetValues(boolean reset) {
        for (SearchValuesInfo value : getValues(false)) {
            value.cacheState = false;
        }
        isReset = reset;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null || position < 0 || position >= list.size() ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : createCell();
        SearchValuesInfo value = (SearchValuesInfo) getItem(position);
        boolean picked = value != null && value.cacheState;
        cell.setText(value == null ? null : value.getVName());
        cell.setTextColor(picked ? COLOR_SELECTED : COLOR_NORMAL);
        cell.setBackgroundResource(picked ? R.drawable.mt : R.drawable.ms);
        return cell;
    }

    private TextView createCell() {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(32)));
        return cell;
    }
}
