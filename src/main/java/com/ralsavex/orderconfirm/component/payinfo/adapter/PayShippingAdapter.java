/*
 * Shows a list of freight entries in a RecyclerView, one data-bound row per OrderFreightVo.
 * refreshData stores the list and getItemCount reports its size. Rows are made by
 * ShippingViewHolder.from and filled by bind, which gives each row the shared
 * OrderConfirmViewModel and its own entry. refreshData does not notify the adapter, so the caller
 * must trigger a notify call afterwards for rows to change. Most methods first ask PatchProxy for
 * a replacement result, and if it is supported they return that result instead of running their
 * own body.
 */
package com.ralsavex.orderconfirm.component.payinfo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemShippingInfoBinding;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import java.util.List;

@NBSInstrumented
public class PayShippingAdapter extends RecyclerView.Adapter {
    /**
     * Static hook passed into every PatchProxy.proxy call of this class; whether the proxy reports
     * its result as supported decides if a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private OrderConfirmViewModel viewModel;

    private List<OrderFreightVo> items;

    public PayShippingAdapter(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78612, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        // Before refreshData is called, or after it is given null, the list shows zero rows, so
        // the adapter can be attached before any data arrives.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78613, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // The cast holds because onCreateViewHolder only ever creates ShippingViewHolder
            // instances.
            onBindViewHolder((ShippingViewHolder) holder, position);
        }
    }

    /**
     * This only swaps the list reference without notifying, so visible rows keep their old data
     * until notifyDataSetChanged or a similar call is made.
     */
    public void refreshData(List<OrderFreightVo> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull ShippingViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78611, new Class[]{ShippingViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // items is non-null here, because a null list reports zero rows and nothing gets
            // bound.
            holder.bind(viewModel, this.items.get(position));
        }
    }

    @NonNull
    @Override
    public ShippingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78610, new Class[]{ViewGroup.class, Integer.TYPE}, ShippingViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (ShippingViewHolder) patchProxyResult.result;
        }
        return ShippingViewHolder.from(parent);
    }

    public static class ShippingViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final ItemShippingInfoBinding binding;

        public ShippingViewHolder(@NonNull ItemShippingInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ShippingViewHolder from(ViewGroup parent) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78616, new Class[]{ViewGroup.class}, ShippingViewHolder.class);
            if (patchProxyResult.isSupported) {
                return (ShippingViewHolder) patchProxyResult.result;
            }
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemShippingInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.agy, parent, false);
            return new ShippingViewHolder(binding);
        }

        public void bind(OrderConfirmViewModel orderConfirmViewModel, OrderFreightVo orderFreightVo) {
            if (!PatchProxy.proxy(new Object[]{orderConfirmViewModel, orderFreightVo}, this, changeQuickRedirect, false, 78615, new Class[]{OrderConfirmViewModel.class, OrderFreightVo.class}, Void.TYPE).isSupported) {
                binding.setViewModel(orderConfirmViewModel);
                binding.setShippingItem(orderFreightVo);
                // Applies the two variables at once rather than on the next frame, so a recycled
                // row is measured with the new entry and not the previous one.
                binding.executePendingBindings();
            }
        }
    }
}
