/*
 * RecyclerView adapter for the points rows of the pay-info block. PayInfoComponent's pointItems
 * binding passes a list to refreshData, which only swaps the reference, and then calls
 * notifyDataSetChanged itself. Each row inflates its own binding in PointsViewHolder.from and
 * receives the shared OrderConfirmViewModel plus its PointInfoItemVo in bind. The static
 * selectState binding adapter maps a boolean onto a view's selected state.
 */
package com.ralsavex.orderconfirm.component.payinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemPointsInfoBinding;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import java.util.List;

@NBSInstrumented
public class PayPointsAdapter extends RecyclerView.Adapter<PayPointsAdapter.PointsViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by every row so each item layout can reach the same view model.
     */
    private final OrderConfirmViewModel viewModel;
    /**
     * Null until refreshData is first called; getItemCount treats null as zero rows.
     */
    private List<PointInfoItemVo> items;

    public PayPointsAdapter(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78596, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Null-safe count: zero rows while no list has been set, which keeps onBindViewHolder from
        // being asked for a position.
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the caller's list object itself and sends no notification. Any change to that list, or
     * any call here, must be followed by a notify call on the adapter.
     */
    public void refreshData(List<PointInfoItemVo> data) {
        items = data;
    }

    /**
     * Null views are ignored; otherwise setSelected drives the view's selected state, for example
     * for state-list drawables.
     */
    @BindingAdapter("selectState")
    public static void selectState(View view, boolean isSelect) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(isSelect ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 78597, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.setSelected(isSelect);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78595, new Class[]{PointsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // items is non-null here because getItemCount reports zero rows while it is null.
        holder.bind(viewModel, items.get(position));
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78594, new Class[]{ViewGroup.class, Integer.TYPE}, PointsViewHolder.class);
        if (proxy.isSupported) {
            return (PointsViewHolder) proxy.result;
        }
        PointsViewHolder viewHolder = PointsViewHolder.from(parent);
        return viewHolder;
    }

    public static class PointsViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final ItemPointsInfoBinding binding;

        public PointsViewHolder(@NonNull ItemPointsInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates the item layout with attachToRoot false, because RecyclerView attaches item
         * views itself.
         */
        public static PointsViewHolder from(ViewGroup group) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{group}, null, changeQuickRedirect, true, 78601, new Class[]{ViewGroup.class}, PointsViewHolder.class);
            if (proxy.isSupported) {
                return (PointsViewHolder) proxy.result;
            }
            ItemPointsInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.afy, group, false);
            return new PointsViewHolder(binding);
        }

        /**
         * Sets both variables and applies them immediately, so a recycled row does not show the
         * previous item's values for a frame.
         */
        public void bind(OrderConfirmViewModel viewModel, PointInfoItemVo item) {
            if (PatchProxy.proxy(new Object[]{viewModel, item}, this, changeQuickRedirect, false, 78600, new Class[]{OrderConfirmViewModel.class, PointInfoItemVo.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.setViewModel(viewModel);
            binding.setPointsVo(item);
            binding.executePendingBindings();
        }
    }
}
