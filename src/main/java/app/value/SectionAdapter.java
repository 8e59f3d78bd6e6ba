/*
 * Backs a pinned-section list of ValueItem rows. When sectionMode is on, items whose showType is
 * 1, and missing items, get view type 0 and are drawn as section headers that isItemViewTypePinned
 * lets the list pin. The rest are type 1 value rows with a name and a divider. When sectionMode is
 * off, every row is a value row. Both items and sectionMode are public fields that callers set
 * directly, and getView relies on getItemViewType to pick its branch, also for the row after the
 * current one.
 */
package app.value;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.ralsavex.uilib.common.ZZTextView;

import app.category.model.ValueItem;
import app.util.DisplayUtils;
import app.util.text.StringUtils2;

import java.util.List;

public class SectionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<ValueItem> items;
    public boolean sectionMode;

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3589, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // ListUtils.getItem receives the raw list and index. In section mode, getItemViewType
        // treats a null result as a header.
        return ListUtils.getItem(this.items, i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3590, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        ValueItem item = (ValueItem) getItem(position);
        if (!this.sectionMode) {
            return 1;
        }
        if (item == null) {
            return 0;
        }
        return 1 == item.getShowType() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return this.sectionMode ? 2 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3591, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Type 0 rows use the header layout, whose root view is itself the ZZTextView, so the
        // holder stores only the root. A second PatchProxy check guards this branch on its own.
        if (getItemViewType(position) == 0) {
            // section header row
            ValueHolder holder = null;
            PatchProxyResult sectionResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3594, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (sectionResult.isSupported) {
                return (View) sectionResult.result;
            }
            ValueItem item;
            if (convertView == null) {
                convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j8, parent, false);
                holder = new ValueHolder();
                holder.nameView = (ZZTextView) convertView;
                convertView.setTag(holder);
            } else {
                holder = (ValueHolder) convertView.getTag();
            }
            item = (ValueItem) getItem(position);
            if (!(holder == null || item == null)) {
                holder.nameView.setText(item.getName());
            }
            return convertView;
        }
        // value row
        ValueHolder holder = null;
        // Value rows cache both the name view and the divider. This branch has its own PatchProxy
        // check, as the header branch does.
        PatchProxyResult valueResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3595, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (valueResult.isSupported) {
            return (View) valueResult.result;
        }
        ValueItem item;
        if (convertView == null) {
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
            holder = new ValueHolder();
            holder.nameView = convertView.findViewById(R.id.f26);
            holder.divider = convertView.findViewById(R.id.ftt);
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }
        item = (ValueItem) getItem(position);
        if (!(holder == null || item == null)) {
            holder.nameView.setText(item.getName());
            // Unless the proxy answers, the divider is set to 0 (View.VISIBLE) or 4
            // (View.INVISIBLE), and INVISIBLE keeps its space. If getItem returns null past the
            // last row, section mode reads that as type 0 and hides the last divider, while plain
            // mode returns type 1 and shows it. The margins are 15dp on the left, and 30dp on the
            // right in section mode or 15dp otherwise.
            PatchProxyResult dividerResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3596, new Class[]{Integer.TYPE}, Boolean.TYPE);
            // the divider is hidden when a section header follows
            holder.divider.setVisibility((dividerResult.isSupported ? ((Boolean) dividerResult.result).booleanValue() : getItemViewType(position + 1) != 0) ? 0 : 4);
            ((FrameLayout.LayoutParams) holder.divider.getLayoutParams()).setMargins(DisplayUtils.dpToPx(15.0F), 0, DisplayUtils.dpToPx(this.sectionMode ? 30.0F : 15.0F), 0);
        }
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows, type 0, are pinned, so with sectionMode off nothing is pinned.
        return viewType == 0;
    }

    public static class ValueHolder {
        public ZZTextView nameView;
        public View divider;

        public ValueHolder() {
        }
    }
}
