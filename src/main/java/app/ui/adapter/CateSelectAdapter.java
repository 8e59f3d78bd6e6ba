/*
 * Displays selectable category names, highlighting one row by colour and forwarding taps to the
 * listener inherited from ItemSelectAdapter. The highlight is kept in selectedPosition2, which
 * only the overridden setSelection sets. It therefore follows setSelection calls, not the
 * updateSelection calls made by setData and setDataAndPosition. Rows use the base class's styling
 * fields: gravity, padding, and a pair of background colours.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

public class CateSelectAdapter extends ItemSelectAdapter<CateInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    public int selectedPosition2 = -1;

    public CateSelectAdapter(Context context, List<CateInfo> t) {
        super(context, null);
    }

    @Override
    public void setSelection(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1796, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        selectedPosition2 = position;
        // Redraws all rows, so the previously highlighted row reverts and the new one takes the
        // selected colour.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1795, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        CateHolder holder = null;


        if (convertView == null) {
            holder = new CateHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ml, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.bkm);
            holder.divider = convertView.findViewById(R.id.bkr);
            // Gravity and padding are applied only when a row is inflated. Later changes to
            // textGravity or setPadding affect only rows inflated afterwards.
            holder.textView.setGravity(textGravity);

            if (paddingValues != null) {
                holder.textView.setPadding(paddingValues[0], paddingValues[1], paddingValues[2], paddingValues[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (CateHolder) convertView.getTag();
        }


        if (position == selectedPosition2) {
            holder.textView.setTextColor(textSelectedColor);

            // bgColors[0] is the normal background and bgColors[1] the selected one.
            // setBackgroundColors enables them only for a two-element array.
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[1]);
            }

        } else {
            // The normal colour is set explicitly because a recycled row may have been the
            // selected one.
            holder.textView.setTextColor(textNormalColor);
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[0]);
            }
        }

        // Skips the text when the list is null or empty, the position is out of range or the entry
        // is null. In those cases the row keeps its previous text.
        if (items != null && items.size() > 0 && position < items.size() && items.get(position) != null) {
            holder.textView.setText(items.get(position).getCateName());
        }
        // A new listener is set on every bind, so a tap reports the position the row shows now,
        // not the one it showed before recycling.
        convertView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1797, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (itemClickListener != null) {
                    // Only the position is passed on. The adapter does not change the selection
                    // itself on a tap.
                    itemClickListener.onItemClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return convertView;
    }

    public class CateHolder {
        public TextView textView;
        public View divider;
    }
}
