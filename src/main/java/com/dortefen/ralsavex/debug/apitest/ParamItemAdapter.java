/*
 * Shows editable name/value rows for a list of ParamVo and writes edits back to them.
 * createItemViewHolder inflates a row holding a label, an EditText and a modify view. Binding
 * fills the label and text from the ParamVo at that position and wires modify to copy the EditText
 * text into that same ParamVo. Typed text is stored only on that click, so the ParamVo objects,
 * shared by reference with the caller's list, hold the only saved values. The generic RecyclerView
 * callbacks delegate to the typed methods after a patch-proxy check.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

@NBSInstrumented
public class ParamItemAdapter extends RecyclerView.Adapter {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<ParamVo> mList;
    private Context context;

    public ParamItemAdapter(Context context, List<ParamVo> list) {
        this.mList = list;
        this.context = context;
    }

    /**
     * The generic onBindViewHolder reaches this overload after casting the holder.
     */
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11745, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must lie within mList; getItemCount keeps RecyclerView within that range.
        final ParamVo paramVo = mList.get(position);
        holder.name.setText(paramVo.getName());
        // A null value is shown as empty text, so a recycled EditText does not keep the previous
        // row's text.
        if (paramVo.getValue() != null) {
            holder.value.setText(paramVo.getValue());
        } else {
            holder.value.setText("");
        }
        // A new listener replaces the old one on each bind and captures this bind's paramVo, so a
        // recycled holder writes to its current entry and not to the one it showed before.
        holder.modify.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11749, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation enter and exit calls bracket the handler's work, including
                // the tracking call.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Text is copied only on click; text typed but not saved is overwritten from the
                // ParamVo when the row is rebound, for example after it scrolls off screen and
                // back.
                paramVo.setValue(holder.value.getText().toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * position here receives the view type from onCreateViewHolder and plays no part in choosing
     * the layout.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 11744, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.afr, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11746, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11747, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because the unpatched onCreateViewHolder builds only this adapter's
        // ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11748, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(viewGroup, i);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public EditText value;
        public View modify;

        /**
         * The three views are found once per holder and reused on every bind; the casts require
         * the row layout to hold a TextView and an EditText under those ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.cvc);
            value = (EditText) itemView.findViewById(R.id.cvf);
            modify = itemView.findViewById(R.id.cie);
        }
    }
}
