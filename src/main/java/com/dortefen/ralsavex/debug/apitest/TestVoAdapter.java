/*
 * Lists an array of TestParamVo as numbered rows, each with a checkbox. Checking a row clears the
 * flag on every entry, refreshes the list, sets the flag on the chosen entry and then calls
 * TestVoCheckedListener, so exactly one entry is checked afterwards. Unchecking only clears that
 * entry and does not call the listener. The flags live in the TestParamVo objects, not the views,
 * so binding copies them back into each recycled checkbox. Generic RecyclerView callbacks delegate
 * to the typed methods after a patch-proxy check, except getItemCount, which has none.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class TestVoAdapter extends RecyclerView.Adapter {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The array is held by reference; the checkbox listener changes its entries' checked flags
     * directly.
     */
    private TestParamVo[] mList;
    private Context context;
    /**
     * Must be non-null by the time a row is checked, since it is called directly.
     */
    private TestVoCheckedListener mListener;

    public TestVoAdapter(Context context, TestParamVo[] list, TestVoCheckedListener listener) {
        this.context = context;
        this.mList = list;
        this.mListener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 11751, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.ahc, parent, false);
        return new ViewHolder(itemView);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11752, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final TestParamVo testParamVo = mList[position];
        // Rows are numbered from 1: position 0 shows 1, and position 4 shows 5.
        holder.name.setText(String.valueOf(position + 1));
        // The old listener is detached before restoring state; otherwise setChecked on a recycled
        // holder would fire the listener from its previous bind and change that earlier entry's
        // flag.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(testParamVo.isChecked());
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11755, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                AutoTrackClick.INSTANCE.autoTrackOnCheckedChanged(buttonView, isChecked);
                // Every flag in the array is cleared before this entry is marked; for example,
                // with entry 2 checked, checking entry 0 clears entry 2 and then sets entry 0.
                if (isChecked) {
                    for (int i = 0; i < mList.length; i++) {
                        TestParamVo paramVo = mList[i];
                        if (paramVo.isChecked()) {
                            paramVo.setChecked(false);
                        }
                    }
                    // The refresh makes visible rows rebind and show the cleared flags; binding
                    // detaches listeners first, so it does not re-enter this handler.
                    notifyDataSetChanged();
                }
                // This runs after the clearing loop, since setting it earlier would let the loop
                // reset it; an uncheck also lands here and leaves no entry checked.
                testParamVo.setChecked(isChecked);
                if (isChecked) {
                    // The listener hears only of a new check, never an uncheck, and can find the
                    // chosen entry by its checked flag.
                    mListener.onTestChecked();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return mList == null ? 0 : mList.length;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11753, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because the unpatched onCreateViewHolder builds only this adapter's
        // ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11754, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(viewGroup, i);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public CheckBox check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.xc);
            check = (CheckBox) itemView.findViewById(R.id.xb);
        }
    }

    /**
     * Called after a user check leaves exactly one entry checked.
     */
    public interface TestVoCheckedListener {
        void onTestChecked();
    }
}
