/*
 * Shows a list of addresses in a RecyclerView through data binding. setItems pushes a new list
 * into the adapter, and ListAdapter diffs it against the current list with AddressDiffCallback.
 * Each row is inflated from item_choose_address and bound to the shared ChooseAddressViewModel and
 * its AddressVo. Each row's selected state is set on its root view from the item's isSelected
 * flag.
 */
package com.ralsavex.orderconfirm.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemChooseAddressBinding;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;

import java.util.List;

@NBSInstrumented
public class ChooseAddressAdapter extends ListAdapter<AddressVo, ChooseAddressAdapter.ChooseAddressViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passed to every row binding, so all rows share this one view model.
     */
    private final ChooseAddressViewModel viewModel;

    public ChooseAddressAdapter(ChooseAddressViewModel model, AddressDiffCallback callback) {
        super(callback);
        this.viewModel = model;
    }

    /**
     * Binding adapter for an items attribute, letting layouts hand the address list to the
     * RecyclerView.
     */
    @BindingAdapter("items")
    public static void setItems(RecyclerView view, List<AddressVo> addressVos) {
        if (PatchProxy.proxy(new Object[]{view, addressVos}, null, changeQuickRedirect, true, 78307, new Class[]{RecyclerView.class, List.class}, void.class).isSupported) {
            return;
        }
        // The list is submitted only when UtilExport.ARRAY.isEmpty rejects it and the
        // RecyclerView's adapter is this type; otherwise nothing happens, so an empty list leaves
        // the earlier rows on screen.
        if (!UtilExport.ARRAY.isEmpty(addressVos)
                && view.getAdapter() instanceof ChooseAddressAdapter) {
            ((ChooseAddressAdapter) view.getAdapter()).submitList(addressVos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAddressViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 78306, new Class[]{ChooseAddressViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // getItem reads from the list that was last submitted and diffed.
        holder.bind(viewModel, getItem(position));
    }

    @NonNull
    @Override
    public ChooseAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 78305, new Class[]{ViewGroup.class, int.class}, ChooseAddressViewHolder.class);
        if (proxy.isSupported) {
            return (ChooseAddressViewHolder) proxy.result;
        }
        // Every view type gets the same row layout.
        return ChooseAddressViewHolder.from(parent);
    }

    public static class ChooseAddressViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ItemChooseAddressBinding binding;

        public ChooseAddressViewHolder(@NonNull ItemChooseAddressBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public static ChooseAddressViewHolder from(ViewGroup parent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78315, new Class[]{ViewGroup.class}, ChooseAddressViewHolder.class);
            if (proxy.isSupported) {
                return (ChooseAddressViewHolder) proxy.result;
            }
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view itself.
            ItemChooseAddressBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_choose_address, parent, false);
            return new ChooseAddressViewHolder(binding);
        }

        public void bind(ChooseAddressViewModel viewModel, AddressVo addressVo) {
            if (PatchProxy.proxy(new Object[]{viewModel, addressVo}, this, changeQuickRedirect, false, 78314, new Class[]{ChooseAddressViewModel.class, AddressVo.class}, void.class).isSupported) {
                return;
            }
            binding.setViewModel(viewModel);
            // Selection is set on the root view directly, outside the binding, from the item's
            // isSelected flag.
            binding.clAddressItemRoot.setSelected(addressVo.isSelected());
            binding.setAddress(addressVo);
            // Runs the pending bindings now, so the row shows the new address during this bind and
            // not on a later frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Tells ListAdapter how rows match: by id for identity, and by id, selection and address text
     * for content.
     */
    public static final class AddressDiffCallback extends DiffUtil.ItemCallback<AddressVo> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean areItemsTheSame(@NonNull AddressVo oldItem, @NonNull AddressVo newItem) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 78310, new Class[]{AddressVo.class, AddressVo.class}, boolean.class);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            // Items are matched by id, so an address with the same id at position 0 before and
            // position 2 after is reported as a move, not as a removal plus an insert.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddressVo oldItem, @NonNull AddressVo newItem) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 78311, new Class[]{AddressVo.class, AddressVo.class}, boolean.class);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            // Only the id, the selected flag and the address details are compared, so a change in
            // any other field does not rebind the row; TextUtils.equals treats two null details as
            // equal.
            return oldItem.getId().equals(newItem.getId())
                    && oldItem.isSelected() == newItem.isSelected()
                    && TextUtils.equals(oldItem.getAddressDetails(), newItem.getAddressDetails());
        }
    }
}
