/*
 * RecyclerView adapter that lists only the selected promotions. setSaleInfoVo copies the selected,
 * non-null SaleInfoItemVo entries into a new list. Each row inflates its own binding and receives
 * the shared OrderConfirmViewModel together with one entry. setSaleInfoVo does not notify the
 * RecyclerView, so the caller must call a notify method after it. Counting and item lookup both go
 * through ListUtils.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemPromotionInfoBinding;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PayPromotionAdapter extends RecyclerView.Adapter<PayPromotionAdapter.PayPromotionViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by every row so each promotion layout can reach the same view model.
     */
    private final OrderConfirmViewModel viewModel;

    /**
     * Null until setSaleInfoVo runs. After that it is a list created and owned by this adapter,
     * possibly empty.
     */
    private List<SaleInfoItemVo> mSaleInfoItemVoList;

    public PayPromotionAdapter(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78605, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Row count comes from ListUtils.size over the filtered list, not from the caller's
        // original list.
        return ListUtils.size(mSaleInfoItemVoList);
    }

    /**
     * Builds a new list on every call, so the caller's list is never stored or changed. Example:
     * [A selected, null, B unselected, C selected] yields [A, C]. A null or empty input yields an
     * empty list, which clears any earlier rows once the caller notifies.
     */
    public void setSaleInfoVo(List<SaleInfoItemVo> saleInfoVoList) {
        if (PatchProxy.proxy(new Object[]{saleInfoVoList}, this, changeQuickRedirect, false, 78602, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The new list is assigned before the empty check, so even a null input replaces the old
        // rows.
        mSaleInfoItemVoList = new ArrayList<>();
        if (saleInfoVoList == null || UtilExport.ARRAY.isEmpty(saleInfoVoList)) {
            return;
        }
        for (SaleInfoItemVo vo : saleInfoVoList) {
            // Null entries and unselected entries are both dropped, so every stored item is
            // non-null and selected.
            if (vo != null && vo.isSelected()) {
                mSaleInfoItemVoList.add(vo);
            }
        }
    }

    @Override
    public void onBindViewHolder(PayPromotionViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78604, new Class[]{PayPromotionViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Looks the row up with ListUtils.getItem on the filtered list and hands it to the holder
        // together with the shared view model.
        SaleInfoItemVo mSaleInfoItemVo = ListUtils.getItem(mSaleInfoItemVoList, position);
        holder.bind(viewModel, mSaleInfoItemVo);
    }

    @Override
    public PayPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78603, new Class[]{ViewGroup.class, Integer.TYPE}, PayPromotionViewHolder.class);
        if (proxy.isSupported) {
            return (PayPromotionViewHolder) proxy.result;
        }
        PayPromotionViewHolder viewHolder = PayPromotionViewHolder.from(parent);
        return viewHolder;
    }

    public static class PayPromotionViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final ItemPromotionInfoBinding binding;

        public PayPromotionViewHolder(@NonNull ItemPromotionInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates the promotion row layout with attachToRoot false, because RecyclerView attaches
         * item views itself.
         */
        public static PayPromotionViewHolder from(ViewGroup group) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{group}, null, changeQuickRedirect, true, 78609, new Class[]{ViewGroup.class}, PayPromotionViewHolder.class);
            if (proxy.isSupported) {
                return (PayPromotionViewHolder) proxy.result;
            }
            ItemPromotionInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.ag4, group, false);
            return new PayPromotionViewHolder(binding);
        }

        /**
         * Sets the view model and the promotion entry, then applies them immediately so a recycled
         * row shows the new item at once.
         */
        public void bind(OrderConfirmViewModel viewModel, SaleInfoItemVo item) {
            if (PatchProxy.proxy(new Object[]{viewModel, item}, this, changeQuickRedirect, false, 78608, new Class[]{OrderConfirmViewModel.class, SaleInfoItemVo.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.setViewModel(viewModel);
            binding.setPromotionVo(item);
            binding.executePendingBindings();
        }
    }
}
