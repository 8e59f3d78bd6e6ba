/*
 * Shows a list of brand names, one row per SearchBrandInfo, with a divider under every row except
 * the last. getView reuses recycled rows through a BrandHolder stored as the view's tag, fetches
 * the brand through getItem and sets the divider from canShowDivider, which compares the position
 * against getCount. Count and item lookups are delegated to ListUtils. Each method first lets a
 * Robust patch supply its result.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.List;

/**
 * 品牌列表adapter
 */
public class BrandAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 品牌列表
     */
    public List<SearchBrandInfo> brands;

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2815, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : ListUtils.size(brands);
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2816, new Class[]{Integer.TYPE}, Object.class);
        return proxyResult.isSupported ? proxyResult.result : ListUtils.getItem(brands, position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2817, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // A second patch check, with its own id, runs before the built-in body, and either check
        // can supply the row view.
        PatchProxyResult viewResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2819, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (viewResult.isSupported) {
            return (View) viewResult.result;
        }
        BrandHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder caches the child
        // lookups and travels with the view as its tag.
        if (convertView == null) {
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
            holder = new BrandHolder();
            holder.nameText = (ZZTextView) convertView.findViewById(R.id.f26);
            holder.divider = convertView.findViewById(R.id.ftt);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that was set when it was first inflated.
            holder = (BrandHolder) convertView.getTag();
        }

        SearchBrandInfo info = (SearchBrandInfo) getItem(position);
        // A null item leaves a recycled row showing its previous text and divider state.
        if (holder != null && info != null) {
            holder.nameText.setText(info.getBrandName());
            // INVISIBLE rather than GONE keeps the divider's space, so rows with and without a
            // visible divider take the same height.
            holder.divider.setVisibility(canShowDivider(position) ? View.VISIBLE : View.INVISIBLE);
        }

        return convertView;
    }

    private boolean canShowDivider(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2820, new Class[]{Integer.TYPE}, Boolean.TYPE);
        // With 5 brands, getCount() - 1 is 4, so rows 0 to 3 show a divider and row 4 does not.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : position != getCount() - 1;
    }

    /**
     * Holds a row's child views so that rebinding needs no further findViewById calls.
     */
    public static class BrandHolder {
        public ZZTextView nameText;
        public View divider;
    }
}
