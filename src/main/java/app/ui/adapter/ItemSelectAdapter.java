/*
 * Provides the shared state for single-selection list adapters: the item list, normal and selected
 * text colours, an optional pair of background colours, row padding, text gravity and a click
 * listener. Subclasses implement getView and read these fields when they build rows. The data
 * setters replace the list, move or clear the selection through updateSelection, then notify
 * observers so rows redraw with the new highlight. Each patched method lets a Robust patch supply
 * its result first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ConditionItemClickListener;

import app.util.AppHelper;

import java.util.List;

public abstract class ItemSelectAdapter<T> extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<T> items;
    public final Context context;
    public int textSelectedColor = AppHelper.getColor2(R.color.ai6);
    public int textNormalColor = AppHelper.getColor2(R.color.ah9);
    /**
     * -1 marks no selection. lastPosition holds the selection from before the latest change.
     */
    public int selectedPosition = -1;
    public int lastPosition = -1;

    public boolean hasBgColors = false;
    /**
     * Index 0 is the normal background and index 1 the selected one.
     */
    public int bgColors[];
    /**
     * The order is left, top, right, bottom, matching View.setPadding.
     */
    public int paddingValues[];
    public int textGravity = Gravity.CENTER_VERTICAL;

    public ConditionItemClickListener itemClickListener;

    public ItemSelectAdapter(Context context, List<T> t) {
        this.context = context;
        this.items = t;
    }

    public void setBackgroundColors(int colors[]) {
        // Arrays of any other length are ignored and leave earlier colours in place.
        if (colors.length == 2) {
            hasBgColors = true;
            bgColors = colors;
        }

    }

    /**
     * This only stores the values. The subclasses here read them when inflating a row, so rows
     * that already exist keep their old padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingValues = new int[4];
        paddingValues[0] = left;
        paddingValues[1] = top;
        paddingValues[2] = right;
        paddingValues[3] = bottom;
    }

    public void setData(List<T> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 1790, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items = items;
        // Passing -1 clears both the selected and the last position, rather than carrying
        // positions over to the new list.
        updateSelection(-1);
        notifyDataSetChanged();
    }

    public void setDataAndPosition(List<T> items, int position) {
        if (PatchProxy.proxy(new Object[]{items, new Integer(position)}, this, changeQuickRedirect, false, 1791, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.items = items;
        updateSelection(position);
        notifyDataSetChanged();
    }

    /**
     * For example, selecting 2 and then 5 leaves selectedPosition at 5 and lastPosition at 2.
     * Passing -1 sets both to -1 instead of recording the previous selection.
     */
    public final void updateSelection(int position) {

        if (-1 == position) {
            selectedPosition = -1;
            lastPosition = -1;
            return;
        }

        lastPosition = selectedPosition;
        selectedPosition = position;
    }

    public void setSelection(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1786, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        updateSelection(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1787, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1788, new Class[]{Integer.TYPE}, Object.class);
        // The lookup is delegated to ListUtils with the current list and position.
        return proxyResult.isSupported ? proxyResult.result : ListUtils.getItem(items, position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids change when the list changes.
        return position;
    }
}
