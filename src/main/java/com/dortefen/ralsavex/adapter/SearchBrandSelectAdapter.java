/*
 * Backs a brand picker ListView that keeps section header rows pinned while scrolling. The visible
 * rows come from displayBrands: an item with showType 1 is a header and anything else is a brand
 * row. allBrands is used only to color a brand row by whether a brand with the same ID is in it.
 * getView asks getItemViewType and hands off to getHeaderView or getContentView; each inflates its
 * own layout once and reuses it through a BrandRowHolder tag. Both lists are public fields filled
 * by the caller, and the list shows no rows until displayBrands is assigned.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.adapter.BrandSelectClickListener;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class SearchBrandSelectAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Header holders set only nameView, which is the inflated root itself. divider stays null for
     * them and is touched only in getContentView.
     */
    public static class BrandRowHolder {
        public ZZTextView nameView;
        public View divider;
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(String text, int index);
    }

    /**
     * Rows in display order, headers included. Null means zero rows.
     */
    public List<BrandInfoWrapper> displayBrands;
    /**
     * Starts empty. It is read only by indexOfBrand when getContentView colors a row.
     */
    public List<BrandInfoWrapper> allBrands;

    public SearchBrandSelectAdapter() {
        allBrands = new ArrayList<>();
    }

    /**
     * Returns the index of the first entry in list whose brand ID equals that of searchBrandItem,
     * or -1. Entries without brand info are skipped, and a search item without an ID returns -1 at
     * once. For example, searching for ID "7" in [A with "3", null, B with "7"] skips the null and
     * returns 2.
     */
    public int indexOfBrand(List<BrandInfoWrapper> list, BrandInfoWrapper searchBrandItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, searchBrandItem}, this, changeQuickRedirect, false, 2697, new Class[]{List.class, BrandInfoWrapper.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int index = -1;
        if (searchBrandItem == null || searchBrandItem.getSearchBrandInfo() == null || searchBrandItem.getSearchBrandInfo().getBrandId() == null) {
            return index;
        }
        for (int i = 0; i < ListUtils.size(list); i++) {
            BrandInfoWrapper item = ListUtils.getItem(list, i);
            if (item == null || item.getSearchBrandInfo() == null) {
                continue;
            }
            if (searchBrandItem.getSearchBrandInfo().getBrandId().equals(item.getSearchBrandInfo().getBrandId())) {
                return i;
            }
        }
        return index;
    }


    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2686, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        return displayBrands == null ? 0 : displayBrands.size();
    }

    @Override
    public Object getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 2687, new Class[]{Integer.TYPE}, Object.class);
        if(result.isSupported) {
            return result.result;
        }
        return ListUtils.getItem(displayBrands, i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Two types, header 0 and brand row 1, so ListView keeps a separate pool of recycled views for
     * each.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * showType 1 gives header type 0 and anything else gives 1. A null item is also treated as a
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2688, new Class[]{Integer.TYPE}, Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        BrandInfoWrapper item = (BrandInfoWrapper) getItem(position);
        if (item == null) {
            return 0;
        }
        if (1 == item.getShowType()) {
            return 0;
        }
        return 1;
    }

    /**
     * Only headers, type 0, stay pinned at the top.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 2689, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        // ListView recycles views per type, so convertView comes from the same branch that built
        // it. That is why the tag cast in each helper finds a BrandRowHolder.
        int type = getItemViewType(position);
        if (type == 0) {
            return getHeaderView(position, convertView, parent);
        }
        return getContentView(position, convertView, parent);
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 2692, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        BrandRowHolder holder = null;
        View view = null;
        if (null == convertView) {
            view = StringUtils2.inflateViewWithAttach(parent, R.layout.j8, parent, false);
            holder = new BrandRowHolder();
            // The header layout's root is the text view itself, so no child lookup is needed.
            holder.nameView = (ZZTextView) view;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BrandRowHolder) view.getTag();
        }

        BrandInfoWrapper item = (BrandInfoWrapper) getItem(position);
        if (holder != null && item != null) {
            holder.nameView.setText(item.getSearchName());
        }
        return view;
    }

    private View getContentView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 2693, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        BrandRowHolder holder = null;
        View view = null;
        if (null == convertView) {
            view = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
            holder = new BrandRowHolder();
            holder.nameView = (ZZTextView) view.findViewById(R.id.f26);
            // The listener is attached once per inflated row. The current item is set as
            // nameView's tag on every bind below.
            holder.nameView.setOnClickListener(new BrandSelectClickListener(SearchBrandSelectAdapter.this));
            holder.divider = view.findViewById(R.id.ftt);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BrandRowHolder) view.getTag();
        }
        BrandInfoWrapper item = (BrandInfoWrapper) getItem(position);
        if (holder != null && item != null) {
            holder.nameView.setText(item.getSearchName());
            holder.nameView.setTag(item);
            // Rows whose brand ID is found in allBrands get the first color and all others the
            // second. While allBrands is empty, every row gets the second.
            holder.nameView.setTextColor(AppHelper.getColor2(indexOfBrand(allBrands, item) != -1 ? R.color.ai6 : R.color.ah9));

            // The divider is shown only when the next row is not a section header
            PatchProxyResult dividerResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2694, new Class[]{Integer.TYPE}, Boolean.TYPE);
            // For the last row, position+1 has no item. If that lookup comes back null,
            // getItemViewType reports 0 and the divider is hidden. INVISIBLE rather than GONE
            // keeps the row height unchanged.
            boolean showDivider = dividerResult.isSupported ? (Boolean) dividerResult.result : getItemViewType(position + 1) != 0;
            holder.divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }

}
