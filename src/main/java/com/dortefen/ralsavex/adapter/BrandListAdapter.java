package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BrandAdapter} whose selection can also be set from outside: the brand lists of the search
 * filters (ConditionExtView, BrandSelectListView) restore the brands picked before. The selection
 * is kept here, in pick order; rows are built by BrandAdapter and colored and toggled from it.
 */
public class BrandListAdapter extends BrandAdapter {
    private static final int COLOR_SELECTED = 0xfffc6456;
    private static final int COLOR_NORMAL = 0xff333333;

    private final List<BrandInfoWrapper> selected = new ArrayList<>();

    @Override
    public void setData(List<BrandInfoWrapper> data) {
        selected.clear();
        super.setData(data);
    }

    @Override
    public void clearSelection() {
        selected.clear();
        super.clearSelection();
    }

    /** Replaces the selection with the given brands (none for null) and redraws the rows. */
    public void setSelectedBrands(List<BrandInfoWrapper> brands) {
        selected.clear();
        if (brands != null) {
            for (BrandInfoWrapper brand : brands) {
                if (brand != null && !selected.contains(brand)) {
                    selected.add(brand);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The picked brands, in pick order, as a new list. */
    public List<BrandInfoWrapper> getSelectedBrands() {
        return new ArrayList<>(selected);
    }

    @Override
    public List<BrandInfoWrapper> getSelectedList() {
        return getSelectedBrands();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (!isItemViewTypePinned(getItemViewType(position)) && view instanceof TextView) {
            final BrandInfoWrapper wrapper = (BrandInfoWrapper) getItem(position);
            ((TextView) view).setTextColor(selected.contains(wrapper) ? COLOR_SELECTED : COLOR_NORMAL);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wrapper == null) {
                        return;
                    }
                    if (!selected.remove(wrapper)) {
                        selected.add(wrapper);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }
}
