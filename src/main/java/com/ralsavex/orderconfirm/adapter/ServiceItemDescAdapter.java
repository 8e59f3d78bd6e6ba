/*
 * Lists the ServiceSubItemVo description lines of one service item inside a nested RecyclerView,
 * with each row inflated by data binding into an ItemServiceDescBinding. The "descItems" binding
 * attribute stores the list and calls notifyDataSetChanged only when the RecyclerView already
 * holds a ServiceItemDescAdapter, such as the one ServiceIntroAdapter's holder installs on its
 * first bind. The "drawSpanText" attribute sets a DraweeTextView's text to the description with a
 * bullet prefix. Most methods first ask PatchProxy.proxy and return its result when isSupported is
 * true.
 */
package com.ralsavex.orderconfirm.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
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
import com.dortefen.ralsavex.databinding.ItemServiceDescBinding;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel;

import java.util.List;

/**
 * 介绍
 */
@NBSInstrumented
public class ServiceItemDescAdapter extends RecyclerView.Adapter<ServiceItemDescAdapter.DescItemViewHolder> {

    /**
     * Static hook shared by the outer class's PatchProxy.proxy calls; the holder class has a
     * separate one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public DescItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78557, new Class[]{ViewGroup.class, Integer.TYPE}, DescItemViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (DescItemViewHolder) patchProxyResult.result;
        }
        return DescItemViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DescItemViewHolder holder, int position) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78558, new Class[]{DescItemViewHolder.class, Integer.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // No row is bound while itemVos is null, because getItemCount then reports 0.
        holder.bind(viewModel, itemVos.get(position));
    }

    @Override
    public int getItemCount() {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78559, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        // A missing list counts as empty rather than failing.
        return itemVos != null ? itemVos.size() : 0;
    }

    /**
     * Kept by reference, not copied, so later changes show only after notifyDataSetChanged.
     */
    private List<ServiceSubItemVo> itemVos;

    private ServiceIntroViewModel viewModel;

    /**
     * The view model is only passed along to each holder's bind call.
     */
    public ServiceItemDescAdapter(ServiceIntroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItemVos(List<ServiceSubItemVo> itemVos) {
        this.itemVos = itemVos;
    }

    /**
     * Bound to drawSpanText; when UtilExport.STRING.isEmpty reports desc as empty, the method
     * returns without touching the text, so the view keeps whatever it showed before.
     */
    @BindingAdapter("drawSpanText")
    public static void drawSpanText(DraweeTextView textView, String desc) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{textView, desc}, null, changeQuickRedirect, true, 78561, new Class[]{DraweeTextView.class, String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if(UtilExport.STRING.isEmpty(desc)) {
            return;
        }
        // For desc "Free returns" the text becomes "· Free returns"; the builder is turned back
        // into a plain String before it is set.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("· ");
        builder.append(desc);
        textView.setText(builder.toString());
    }

    /**
     * Bound to descItems; the list is stored only if this RecyclerView's adapter is a
     * ServiceItemDescAdapter, otherwise nothing happens.
     */
    @BindingAdapter(value = {"descItems"})
    public static void setDescItems(RecyclerView recyclerView, List<ServiceSubItemVo> itemItems) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{recyclerView, itemItems}, null, changeQuickRedirect, true, 78560, new Class[]{RecyclerView.class, List.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (recyclerView.getAdapter() instanceof ServiceItemDescAdapter) {
            ((ServiceItemDescAdapter) recyclerView.getAdapter()).setItemVos(itemItems);
            // Refreshes every row, since any part of the list may have changed.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public static class DescItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DescItemViewHolder(@NonNull ItemServiceDescBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private final ItemServiceDescBinding binding;

        public static DescItemViewHolder from(ViewGroup parent) {

            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78565, new Class[]{ViewGroup.class}, DescItemViewHolder.class);
            if (patchProxyResult.isSupported) {
                return (DescItemViewHolder) patchProxyResult.result;
            }
            // attachToRoot is false because RecyclerView adds the row view itself.
            ItemServiceDescBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.agu, parent, false);
            return new DescItemViewHolder(binding);
        }

        public void bind(ServiceIntroViewModel viewModel, ServiceSubItemVo itemVo) {

            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewModel, itemVo}, this, changeQuickRedirect, false, 78564, new Class[]{ServiceIntroViewModel.class, ServiceSubItemVo.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // Setting the item and executing pending bindings right away fills the views before
            // the row is measured, not on the next frame.
            this.binding.setDescVo(itemVo);
            this.binding.executePendingBindings();
        }
    }
}
