package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand panel of the search condition bar (ConditionExtView): letter header rows, pinned while
 * scrolling, and brand rows that a tap selects or deselects (several may be picked). The data list
 * is the caller's own instance, refilled in place; call notifyDataSetChanged after changing it.
 * Header rows show their brand name (the letter); without one, the first letter of the pinyin.
 */
public class BrandAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int COLOR_SELECTED = 0xfffc6456;
    private static final int COLOR_NORMAL = 0xff333333;
    private static final int COLOR_HEADER = 0xff999999;
    private static final int COLOR_HEADER_BG = 0xfff5f5f5;

    private List<BrandInfoWrapper> mData;
    /** Picked brand rows in the order they were picked. */
    private final List<BrandInfoWrapper> mSelected = new ArrayList<>();
    /** Brands to show as picked whenever data is set, matched by brand id. */
    private List<BrandInfoWrapper> mPreset;

    public void setData(List<BrandInfoWrapper> data) {
        mData = data;
        mSelected.clear();
        applyPreset();
        notifyDataSetChanged();
    }

    /**
     * The brands to show as picked: rows of the current and later data with the same brand id are
     * selected. Null picks none.
     */
    public void setSelectedBrands(List<BrandInfoWrapper> selected) {
        mPreset = selected;
        mSelected.clear();
        applyPreset();
        notifyDataSetChanged();
    }

    private void applyPreset() {
        if (mPreset == null || mData == null) {
            return;
        }
        for (BrandInfoWrapper row : mData) {
            String id = brandId(row);
            if (id == null || isHeader(row)) {
                continue;
            }
            for (BrandInfoWrapper picked : mPreset) {
                if (id.equals(brandId(picked)) && !mSelected.contains(row)) {
                    mSelected.add(row);
                }
            }
        }
    }

    private static String brandId(BrandInfoWrapper wrapper) {
        return wrapper == null || wrapper.getSearchBrandInfo() == null ? null : wrapper.getSearchBrandInfo().getBrandId();
    }

    /**
     * The adapter's own list of picked rows, in pick order; changes to it show on the next redraw.
     */
    public List<BrandInfoWrapper> getSelectedBrands() {
        return mSelected;
    }

    /**
     * Drops every pick and redraws the rows.
     */
    public void clearSelection() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    /**
     * The picked brand rows, in pick order, as a new list.
     */
    public List<BrandInfoWrapper> getSelectedList() {
        return new ArrayList<>(mSelected);
    }

    /**
     * The position of the header row of the given letter (case ignored), or -1 when the letter is
     * empty or has no header.
     */
    public int getPositionForLetter(String letter) {
        if (TextUtils.isEmpty(letter) || mData == null) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            BrandInfoWrapper wrapper = mData.get(i);
            if (isHeader(wrapper) && letter.equalsIgnoreCase(getHeaderText(wrapper))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null || position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader((BrandInfoWrapper) getItem(position)) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_HEADER;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BrandInfoWrapper wrapper = (BrandInfoWrapper) getItem(position);
        boolean header = isHeader(wrapper);
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createRow(parent, header);
        if (header) {
            textView.setText(getHeaderText(wrapper));
            textView.setOnClickListener(null);
            textView.setClickable(false);
        } else {
            textView.setText(wrapper == null ? null : wrapper.getSearchName());
            textView.setTextColor(mSelected.contains(wrapper) ? COLOR_SELECTED : COLOR_NORMAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wrapper == null) {
                        return;
                    }
                    if (!mSelected.remove(wrapper)) {
                        mSelected.add(wrapper);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        return textView;
    }

    private TextView createRow(ViewGroup parent, boolean header) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setPadding(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), 0);
        if (header) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(COLOR_HEADER);
            textView.setBackgroundColor(COLOR_HEADER_BG);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(25)));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setBackgroundColor(Color.WHITE);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(44)));
        }
        return textView;
    }

    private static boolean isHeader(BrandInfoWrapper wrapper) {
        return wrapper != null && wrapper.getShowType() == BrandInfoWrapper.SHOW_TYPE_HEADER;
    }

    private static String getHeaderText(BrandInfoWrapper wrapper) {
        String name = wrapper.getSearchName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String pinyin = wrapper.getSearchPinyin();
        return TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();
    }
}
