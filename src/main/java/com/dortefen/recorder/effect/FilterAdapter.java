package com.dortefen.recorder.effect;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.FilterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's filter list: one item per registered filter (FilterManager.filter_tools, filled by
 * FilterLoader), an icon above the filter's label. Each item view carries its BaseFilterDes as
 * its tag; the selected item shows the selection mark (FilterLoader.selectedId) behind its icon.
 */
public class FilterAdapter extends BaseAdapter {
    private final Context context;
    private final List<BaseFilterDes> filters = new ArrayList<>();
    private int selectedPosition = 0;

    public FilterAdapter(Context context) {
        this.context = context;
        if (FilterManager.filter_tools != null) {
            filters.addAll(FilterManager.filter_tools);
        }
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public BaseFilterDes getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return filters.get(position).getId();
    }

    /** Marks {@code position} as the selected item; {@code view} is that item's view. */
    public void updateSelection(View view, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout item;
        ImageView icon;
        TextView label;
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == 2) {
            item = (LinearLayout) convertView;
            icon = (ImageView) item.getChildAt(0);
            label = (TextView) item.getChildAt(1);
        } else {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            icon = new ImageView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                    context.getResources().getDisplayMetrics());
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            label = new TextView(context);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            item.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        BaseFilterDes filter = filters.get(position);
        item.setTag(filter);
        if (filter.iconId != 0) {
            icon.setImageResource(filter.iconId);
        } else {
            icon.setImageDrawable(null);
        }
        boolean selected = position == selectedPosition;
        if (selected && FilterLoader.selectedId != 0) {
            icon.setBackgroundResource(FilterLoader.selectedId);
        } else {
            icon.setBackground(null);
        }
        label.setText(filter.label);
        if (FilterLoader.nameColor != 0) {
            label.setTextColor(FilterLoader.nameColor);
        }
        item.setSelected(selected);
        return item;
    }
}
