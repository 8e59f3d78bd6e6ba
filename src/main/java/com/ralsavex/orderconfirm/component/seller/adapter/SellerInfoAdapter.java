/*
 * Shows the order's seller entries in a RecyclerView, one data-bound row per seller. Rows reach
 * the adapter only through the "sellerItems" binding attribute: its static binder hides the list
 * when it is empty, and otherwise gives the list to the adapter already attached and redraws every
 * row. Each row gets the shared view model and its own item. Each holder attaches a goods adapter
 * to its inner list the first time it binds.
 */
package com.ralsavex.orderconfirm.component.seller.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemSellerInfoBinding;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import java.util.List;

@NBSInstrumented
public class SellerInfoAdapter extends RecyclerView.Adapter<SellerInfoAdapter.SellerViewHolder> {
    /**
     * Shared by every row; each holder passes it to its binding and to the goods adapter it
     * creates.
     */
    private final OrderConfirmViewModel viewModel;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called while items is
        // null.
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the reference it is given; only the static binding method below assigns it.
     */
    private List<SellerInfoItem> items;

    public SellerInfoAdapter(@NonNull OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void setItems(@Nullable List<SellerInfoItem> list) {
        this.items = list;
    }

    @SuppressLint("NotifyDataSetChanged")
    @BindingAdapter("sellerItems")
    public static void setItems(
            @NonNull final RecyclerView recyclerView,
            @Nullable final List<SellerInfoItem> list
    ) {
        // A null or empty list hides the view and leaves the adapter's previous items in place.
        if (UtilExport.ARRAY.isEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // The list is stored only when a SellerInfoAdapter is already attached, so the adapter
            // must be set before this attribute binds; otherwise the view becomes visible with no
            // rows.
            if (adapter instanceof SellerInfoAdapter) {
                ((SellerInfoAdapter) adapter).setItems(list);
                // Every row is rebound because no diff is computed, which is why the lint warning
                // is suppressed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SellerViewHolder holder, int position) {
        holder.bind(viewModel, items.get(position));
    }

    @NonNull
    @Override
    public SellerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SellerViewHolder.from(parent);
    }

    public static class SellerViewHolder extends RecyclerView.ViewHolder {

        private final ItemSellerInfoBinding binding;



        public SellerViewHolder(@NonNull ItemSellerInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static SellerViewHolder from(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds row views itself.
            ItemSellerInfoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_seller_info,
                    parent,
                    false
            );
            return new SellerViewHolder(binding);
        }

        public void bind(OrderConfirmViewModel viewModel, SellerInfoItem item) {
            binding.setViewModel(viewModel);
            binding.setSellerInfoVo(item);
            // A recycled holder keeps its goods adapter, so one is created only on the first bind;
            // no goods items are set here.
            if (binding.rvGoods.getAdapter() == null) {
                GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter(viewModel);
                binding.rvGoods.setAdapter(goodsInfoAdapter);
            }
            // Applies the new variables now rather than on the next frame, so the row measures
            // with the current item.
            binding.executePendingBindings();
        }

    }
}
