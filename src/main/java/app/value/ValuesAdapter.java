/*
 * Lists ValuesInfo entries as plain value rows, each with a name text and a divider. The rows use
 * the same row layout as SectionAdapter's value rows, with the holder cached in the view tag.
 * Callers set the items field directly, and it is read through getCount and getItem.
 */
package app.value;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.List;

public class ValuesAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<ValuesInfo> items;

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3582, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3583, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Index lookup goes through ListUtils.getItem. A null result leaves the row's text and
        // divider untouched in getView.
        return ListUtils.getItem(this.items, i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3584, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ValueHolder holder = null;
        // After the first PatchProxy check, a second one with the same arguments may supply the
        // whole row instead.
        PatchProxyResult valueResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3586, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (valueResult.isSupported) {
            return (View) valueResult.result;
        }
        ValuesInfo item;
        if (convertView == null) {
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
            holder = new ValueHolder();
            holder.nameView = convertView.findViewById(R.id.f26);
            holder.divider = convertView.findViewById(R.id.ftt);
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }
        item = (ValuesInfo) getItem(position);
        if (!(holder == null || item == null)) {
            holder.nameView.setText(item.getVName());
            // Without a proxy answer, every row but position getCount() - 1 gets 0 (View.VISIBLE),
            // and that last one gets 4 (View.INVISIBLE), keeping its space. With 3 items, rows 0
            // and 1 show a divider and row 2 does not. Unlike in SectionAdapter, the divider
            // margins are never changed here.
            PatchProxyResult dividerResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3587, new Class[]{Integer.TYPE}, Boolean.TYPE);
            // the divider is hidden under the last item
            holder.divider.setVisibility((dividerResult.isSupported ? ((Boolean) dividerResult.result).booleanValue() : position != getCount() + -1) ? 0 : 4);
        }
        return convertView;
    }

    public static class ValueHolder {
        public ZZTextView nameView;
        public View divider;

        public ValueHolder() {
        }
    }

}
