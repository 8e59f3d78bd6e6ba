/*
 * Shows a list of SaleInfoItemVo promotion options in a RecyclerView through data binding, and
 * supplies the static binding adapters that the row layouts use for text, price color and
 * selection state. A layout hands the list over through the promotionitems attribute, which stores
 * it on an already attached PromotionAdapter and refreshes it. RecyclerView then calls
 * getItemCount, onCreateViewHolder and onBindViewHolder, and each holder passes the shared
 * PromotionViewModel and its own item to the generated binding. Most methods first offer the call
 * to PatchProxy with changeQuickRedirect and return the patch's result when it reports
 * isSupported.
 */
package com.ralsavex.orderconfirm.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemPromotionPageBinding;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;

import java.util.List;

/**
 * description:选单个方案活动
 **/
@NBSInstrumented
public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionItemViewHolder> {
    //热修复跳转入口
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Current rows, held by reference as passed to setItemVos, so later changes to that list show
     * only after a notify call; null until then, which getItemCount counts as zero rows.
     */
    private List<SaleInfoItemVo> itemVos;
    /**
     * The same view model is given to every row's binding on each bind.
     */
    private PromotionViewModel viewModel;

    public PromotionAdapter(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @BindingAdapter({"bindPromotionText"})
    public static void bindPromotionText(TextView promotionNameTv, SaleInfoItemVo saleInfoItemVo) {
        // When a patch handles this call, the whole body below is skipped; otherwise execution
        // falls through to the normal logic.
        if (PatchProxy.proxy(new Object[]{promotionNameTv, saleInfoItemVo}, null, changeQuickRedirect, true, 78526,
                new Class[]{TextView.class, SaleInfoItemVo.class}, void.class).isSupported) {
            return;
        }
        // Only the leftText of the first sale detail is shown. A null item or an empty detail list
        // hides the view with GONE, so it takes no space.
        if (saleInfoItemVo != null && !UtilExport.ARRAY.isEmpty(saleInfoItemVo.getSaleDetailsList())) {
            promotionNameTv.setVisibility(View.VISIBLE);
            promotionNameTv.setText(saleInfoItemVo.getSaleDetailsList().get(0).leftText);
        } else {
            promotionNameTv.setVisibility(View.GONE);
        }
    }

    //活动价格特殊改色
    @BindingAdapter({"bindSaleName"})
    public static void bindSaleName(TextView promotionNameTv, String text) {
        if (PatchProxy.proxy(new Object[]{promotionNameTv, text}, null, changeQuickRedirect, true, 78527,
                new Class[]{TextView.class, String.class}, void.class).isSupported) {
            return;
        }
        // lastIndexOf picks the final ¥ sign, so for "Save ¥5, now ¥20" only "¥20" up to the end
        // is recolored. text must not be null.
        int pricePosi = text.lastIndexOf("\u00a5");
        if (pricePosi != -1) {
            // The span runs from the ¥ sign to the end of the text, and EXCLUSIVE_EXCLUSIVE keeps
            // it from growing over text inserted at either edge.
            SpannableString priceSpanTag = new SpannableString(text);
            //选择颜色
            priceSpanTag.setSpan(new ForegroundColorSpan(
                    ((UtilExport.APP).getColorById(R.color.ed))), pricePosi,
                    priceSpanTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionNameTv.setText(priceSpanTag);
        } else {
            // Without a ¥ sign the text is set with no span. setText replaces the whole content,
            // so a span from an earlier binding of this reused view is not carried over.
            promotionNameTv.setText(text);
        }
    }

    //选择方案活动设置选中状态
    @BindingAdapter({"selectState"})
    public static void selectState(View imageView, String currentSelectId) {
        if (PatchProxy.proxy(new Object[]{imageView, currentSelectId}, null, changeQuickRedirect, true, 78525,
                new Class[]{View.class, String.class}, void.class).isSupported) {
            return;
        }
        // Only the exact string "1" marks the view selected. Null or any other value clears it, so
        // a reused row loses an earlier selection.
        if (imageView != null) {
            imageView.setSelected("1".equals(currentSelectId));
        }
    }

    //绑定数据
    @BindingAdapter({"promotionitems"})
    public static void setPromotionItems(RecyclerView recyclerView, List<SaleInfoItemVo> items) {
        if (PatchProxy.proxy(new Object[]{recyclerView, items}, null, changeQuickRedirect, true, 78524,
                new Class[]{RecyclerView.class, List.class}, void.class).isSupported) {
            return;
        }
        // Does nothing unless a PromotionAdapter is already attached. notifyDataSetChanged then
        // rebinds every visible row, because no per-item diff is made.
        if (recyclerView.getAdapter() instanceof PromotionAdapter) {
            ((PromotionAdapter) recyclerView.getAdapter()).setItemVos(items);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78523,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return itemVos != null ? itemVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionItemViewHolder holder, int position) {
        // Tags the holder with its row for the instrumentation agent before the patch check, so
        // the tag is set even when a patch takes over.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78522,
                new Class[]{PromotionItemViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // RecyclerView only asks for positions below getItemCount, which is zero while itemVos is
        // null, so itemVos is non-null here.
        holder.bind(viewModel, itemVos.get(position));
    }

    @NonNull
    @Override
    public PromotionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 78521, new Class[]{ViewGroup.class, int.class},
                PromotionItemViewHolder.class);
        if (result.isSupported) {
            return (PromotionItemViewHolder) result.result;
        }
        return PromotionItemViewHolder.from(parent);
    }

    public void setItemVos(List<SaleInfoItemVo> itemVos) {
        this.itemVos = itemVos;
    }

    /**
     * Owns one ItemPromotionPageBinding for its row. Because the holder is reused for other
     * positions, bind must run for each position it shows.
     */
    public static class PromotionItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemPromotionPageBinding binding;

        public PromotionItemViewHolder(@NonNull ItemPromotionPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PromotionItemViewHolder from(ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78531,
                    new Class[]{ViewGroup.class}, PromotionItemViewHolder.class);
            if (result.isSupported) {
                return (PromotionItemViewHolder) result.result;
            }
            // attachToParent is false because RecyclerView adds the row view itself; parent is
            // still passed so the root's layout params are built for it.
            final ItemPromotionPageBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.ag5, parent, false);
            return new PromotionItemViewHolder(binding);
        }

        public void bind(PromotionViewModel viewModel, SaleInfoItemVo item) {
            if (PatchProxy.proxy(new Object[]{viewModel, item}, this, changeQuickRedirect, false, 78530,
                    new Class[]{PromotionViewModel.class, SaleInfoItemVo.class}, void.class).isSupported) {
                return;
            }
            binding.setViewModel(viewModel);
            binding.setPromotionItem(item);
            // Applies the new variables at once rather than on the next frame, so the row is
            // measured with its current content in this layout pass.
            binding.executePendingBindings();
        }
    }
}
