package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.dao.CateInfo;

import java.util.List;

/**
 * The grid of categories on the "what I like" page: one cell per category, selected when its id
 * is in the selected list. Tapping a cell adds its id to the list or removes it, so the list is
 * what the page saves.
 */
public class SelfLoveGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<CateInfo> cateInfos;
    private final List<String> selectedIds;

    public SelfLoveGridAdapter(Context context, List<CateInfo> cateInfos, List<String> selectedIds) {
        this.context = context;
        this.cateInfos = cateInfos;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getCount() {
        return cateInfos == null ? 0 : cateInfos.size();
    }

    @Override
    public CateInfo getItem(int position) {
        return cateInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        final CateInfo cate = getItem(position);
        cell.setText(cate == null ? "" : cate.getCateName());
        cell.setSelected(isSelected(cate));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(cate);
                v.setSelected(isSelected(cate));
            }
        });
        return cell;
    }

    private boolean isSelected(CateInfo cate) {
        return cate != null && selectedIds != null && selectedIds.contains(cate.getCateId());
    }

    private void toggle(CateInfo cate) {
        if (cate == null || selectedIds == null) {
            return;
        }
        if (!selectedIds.remove(cate.getCateId())) {
            selectedIds.add(cate.getCateId());
        }
    }
}
