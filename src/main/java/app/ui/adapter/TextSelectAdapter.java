/*
 * Lists plain strings as selectable rows, built from the same row layout as CateSelectAdapter and
 * styled from ItemSelectAdapter's colour, padding and gravity fields. The highlight follows the
 * base selectedPosition, which setSelection, setData and setDataAndPosition all update through
 * updateSelection. Taps go to the inherited listener with the row's position, and changing the
 * selection is left to the listener.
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
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

public class TextSelectAdapter extends ItemSelectAdapter<String> {


    public TextSelectAdapter(Context context, List<String> texts) {
        super(context, texts);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1793, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        TextHolder holder = null;
        if (convertView == null) {
            holder = new TextHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ml, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.bkm);
            holder.divider = convertView.findViewById(R.id.bkr);
            // Gravity and padding are applied once per inflated row, so rows already built keep
            // their old values.
            holder.textView.setGravity(textGravity);

            if (paddingValues != null) {
                holder.textView.setPadding(paddingValues[0], paddingValues[1], paddingValues[2], paddingValues[3]);
            }

            // The divider is shown on every row and is not toggled afterwards.
            holder.divider.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
        }
        // Comparing against the base selectedPosition means setSelection, setData and
        // setDataAndPosition all move the highlight here.
        if (position == selectedPosition) {
            holder.textView.setTextColor(textSelectedColor);
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[1]);
            }
        } else {
            // Normal colours are set explicitly because a recycled row may come from the selected
            // position.
            holder.textView.setTextColor(textNormalColor);
            if (hasBgColors) {
                convertView.setBackgroundColor(bgColors[0]);
            }
        }

        // There are no guards here, so items must be non-null and contain position.
        holder.textView.setText(items.get(position));
        // The listener is replaced on each bind so that a recycled row reports the position it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1794, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation enter and exit calls bracket the listener call.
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


    public class TextHolder {
        public TextView textView;
        public View divider;
    }


}
