/*
 * Renders selectable city names, colours the selected row and forwards row clicks to an item
 * listener by position. Gravity, padding, colours, the selected position and the listener come
 * from ItemSelectAdapter. Gravity and padding are applied only when a row is inflated. Colours,
 * text and the click listener are reset on every bind, so a recycled row does not keep an earlier
 * state.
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
import com.dortefen.ralsavex.dao.CityInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

/**
 * 选择城市列表适配器
 *
 */
public class CitySelectAdapter extends ItemSelectAdapter<CityInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CitySelectAdapter(Context context, List<CityInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{position, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1784, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        CityItemViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CityItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ml, parent, false);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.bkm);
            viewHolder.dividerView = convertView.findViewById(R.id.bkr);
            // Gravity and padding are set only here, so a later change to them reaches newly
            // inflated rows but not rows already being recycled.
            viewHolder.textView.setGravity(textGravity);
            if (null != this.paddingValues) {
                // paddingValues is read as left, top, right, bottom and must hold at least four
                // entries when it is not null.
                viewHolder.textView.setPadding(paddingValues[0], paddingValues[1], paddingValues[2], paddingValues[3]);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityItemViewHolder) convertView.getTag();
        }

        // bgColors[0] is the normal background and bgColors[1] the selected one; without
        // hasBgColors the row background is left untouched. Example: with selectedPosition 2, row
        // 2 gets the selected text colour and bgColors[1], and every other row gets the normal
        // colour and bgColors[0].
        if (position == selectedPosition) {
            viewHolder.textView.setTextColor(textSelectedColor);
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[1]);
            }
        } else {
            viewHolder.textView.setTextColor(textNormalColor);
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[0]);
            }
        }
        // A null list or a position past its end gives an empty label instead of an exception, and
        // clears any text left from a recycled row.
        if (null != items && items.size() > position) {
            viewHolder.textView.setText(items.get(position).getName());
        } else {
            viewHolder.textView.setText("");
        }
        // A new listener is attached on each bind and captures this call's position, so a recycled
        // row reports the position it now shows. The click is dropped when no itemClickListener is
        // set.
        convertView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    public class CityItemViewHolder {
        public TextView textView;
        public View dividerView;
    }
}
