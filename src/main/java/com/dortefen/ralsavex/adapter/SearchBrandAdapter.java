package com.dortefen.ralsavex.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The brands matching the typed keyword in the brand subscription search: one row per brand name.
 * The list is the adapter's own; getDataList gives it to be cleared in place.
 */
public class SearchBrandAdapter extends BaseAdapter {
    private static final int COLOR_TEXT = 0xFF333333;

    private final List<SearchBrandInfo> dataList = new ArrayList<>();

    /** Replaces the rows with data (none for null). */
    public void setData(List<SearchBrandInfo> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<SearchBrandInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < 0 || position >= dataList.size() ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : createRow(parent);
        SearchBrandInfo brand = (SearchBrandInfo) getItem(position);
        row.setText(brand == null ? null : brand.getBrandName());
        return row;
    }

    private TextView createRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setSingleLine(true);
        row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        row.setTextColor(COLOR_TEXT);
        row.setPadding(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), 0);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(44)));
        return row;
    }
}
