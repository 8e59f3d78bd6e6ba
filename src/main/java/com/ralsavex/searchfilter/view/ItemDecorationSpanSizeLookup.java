/*
 * Tells the right-hand two-column grid of the filter menu how many columns each position spans:
 * positions whose adapter view type is 1 take the whole row, and all others take one column.
 */
package com.ralsavex.searchfilter.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 类型为1的item占满两列
 */
public class ItemDecorationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is read through this panel on every call, and while it is null every position
     * spans one column.
     */
    public final SearchCoreFilterItemViewModelMenuV2 menuView;

    public ItemDecorationSpanSizeLookup(SearchCoreFilterItemViewModelMenuV2 menuView) {
        this.menuView = menuView;
    }

    @Override
    public int getSpanSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 60909, new Class[]{int.class}, int.class);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        if (menuView.rightAdapter != null) {
            int viewType = menuView.rightAdapter.getItemViewType(position);
            if (viewType == 1) {
                return 2;
            }
        }
        return 1;
    }
}
