/*
 * Adapts a list of APITestVo entries to RecyclerView rows. RecyclerView calls onCreateViewHolder,
 * which delegates to createItemViewHolder to inflate a row and wrap it in the inner ViewHolder.
 * The generic onBindViewHolder tags the row for the instrumentation agent and forwards to the
 * typed overload. Each framework callback first offers the call to the patch proxy and returns the
 * patch's result when it is supported.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import java.util.List;

@NBSInstrumented
public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up
     * only after a notify call.
     */
    private List<APITestVo> mList;
    private Activity mActivity;

    public ItemAdapter(Activity activity, List<APITestVo> list) {
        this.mList = list;
        mActivity = activity;
    }

    /**
     * The int received is the view type passed on by onCreateViewHolder, not an adapter position;
     * it does not affect which layout is inflated.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 11740, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.abb, parent, false);
        return new ViewHolder(itemView);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11741, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11742, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation tag is applied on every bind, since a recycled holder moves to a new
        // position.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because the unpatched onCreateViewHolder builds only this adapter's
        // ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11743, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(viewGroup, i);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Button itemName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup result is cast to Button; any other view type under that id in the row
            // layout would throw ClassCastException here.
            itemName = (Button) itemView.findViewById(R.id.bk2);
        }
    }
}
