/*
 * Shows a list of strings as grid rows of three text views each. The constructor pads the caller's
 * list to at least 15 entries, and getCount reports one row per three entries. getView fills row n
 * from entries 3n, 3n+1 and 3n+2, reusing recycled rows through a GridHolder kept in the view's
 * tag.
 */
package app.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;

import java.util.ArrayList;

public class TextGridAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<String> items;

    public TextGridAdapter(ArrayList<String> items) {
        this.items = items;
        // The list must be non-null and is changed in place, so the caller sees the added empty
        // strings. A list of 4 gets 11 blanks and becomes 15; one of 15 or more is left alone.
        if (items.size() < 15) {
            int size = this.items.size();
            for (int i = 0; i < 15-size; i++) {
                this.items.add("");
            }
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3264, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Integer division drops a partial row: 15 entries give 5 rows, but 16 also give 5, so the
        // 16th entry is never shown.
        return this.items != null ? this.items.size() / 3 : 0;
    }

    @Nullable
    @Override
    public Object getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3265, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return this.items != null ? this.items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3266, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        GridHolder holder;
        // A new row is inflated once and its three text views are cached in a GridHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ld, parent, false);
            holder = new GridHolder();
            holder.firstText = (TextView) convertView.findViewById(R.id.c22);
            holder.secondText = (TextView) convertView.findViewById(R.id.cgo);
            holder.thirdText = (TextView) convertView.findViewById(R.id.dc8);
            convertView.setTag(holder);
        } else{
            holder = (GridHolder) convertView.getTag();
        }
        if (this.items == null) {
            return convertView;
        }
        // Row 2, for example, reads entries 6, 7 and 8. getCount keeps 3*position+2 inside the
        // list.
        if (this.items.get(position*3) != null) {
            holder.firstText.setText(this.items.get(position*3));
        }
        if (this.items.get((position*3) + 1) != null) {
            holder.secondText.setText(this.items.get((position*3) + 1));
        }
        if (this.items.get((position*3) + 2) != null) {
            holder.thirdText.setText(this.items.get((position*3) + 2));
        }
        return convertView;
    }

    public static class GridHolder{
        public TextView firstText;
        public TextView secondText;
        public TextView thirdText;
    }
}
