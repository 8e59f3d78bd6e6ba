/*
 * Binds one selectable promotion entry. A SaleInfoItemVo supplies its name, label, description and
 * selection state to the views, and a PromotionViewModel receives the clicked item. Setters record
 * a bit in mDirtyFlags and request a rebind, and executeBindings later swaps the flags for zero
 * under the lock and updates only the parts the bits call for. The static PromotionAdapter methods
 * decide how the selector, description and name look: selection reaches selectState as the string
 * "1" or "0", and bindPromotionText receives the whole item. Clicks on clItem come back through
 * _internalCallbackOnClick, which reads the item and view model at click time.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;

public class ItemPromotionPageBindingImpl extends ItemPromotionPageBinding implements
        OnClickListener.Listener {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener with source id 1; it is installed on clItem during a full refresh and routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;


    /**
     * Bits for pending changes: 0x1 for the item, 0x2 for the view model and 0x4 for a full
     * refresh. All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPromotionPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root layout, and indices 1 to 4 are the
        // views cast in the next call.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPromotionPageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The indices are passed out of order, so the arguments follow the superclass
        // constructor's parameters and each cast must match the view type at its index.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.clItem.setTag(null);
        this.ivPromotionSelector.setTag(null);
        this.tvPromotionDescription.setTag(null);
        this.tvPromotionLabel.setTag(null);
        this.tvPromotionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Runs after mCallback30 is assigned, so the scheduled full refresh installs a real
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9533,
                new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        synchronized (this) {
            // The 0x4 bit alone passes both checks in executeBindings, so the listener and all
            // four value views are refreshed.
            mDirtyFlags = 0X4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 9534, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 36: promotionItem, 46: viewModel
        if (36 == variableId) {
            setPromotionItem((SaleInfoItemVo) variable);
        } else if (46 == variableId) {
            setViewModel((PromotionViewModel) variable);
        } else {
            // An unknown id leaves the state unchanged and makes the method return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionItem(@Nullable SaleInfoItemVo PromotionItem) {
        if (PatchProxy.proxy(new Object[]{PromotionItem}, this, changeQuickRedirect, false, 9535,
                new Class[]{SaleInfoItemVo.class}, void.class).isSupported) {
            return;
        }
        this.mPromotionItem = PromotionItem;
        synchronized (this) {
            // ORs in the bit so a pending view model change or full refresh is kept.
            mDirtyFlags |= 0X1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PromotionViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 9536,
                new Class[]{PromotionViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No view reads the view model, so with only this bit set, executeBindings changes
            // nothing visible.
            mDirtyFlags |= 0X2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9537, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are swapped under the lock, a setter that runs during this pass
            // schedules another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        SaleInfoItemVo promotionItem = mPromotionItem;
        String saleName = null;
        String saleLabel = null;
        String selected = null;
        // The mask 0x5 enables the value reads. For example, flags 0x1 give 0x1 & 0x5 = 1 and
        // refresh the views, while flags 0x2 give 0 and skip them.
        if ((dirtyFlags & 0X5L) != 0) {
            // With a null item all three strings stay null, so selectState receives null rather
            // than "0".
            if (promotionItem != null) {
                saleName = promotionItem.getSaleName();
                saleLabel = promotionItem.getSaleLabel();
                // Encodes the selection as text for selectState; a selected item yields "1" and an
                // unselected one "0".
                selected = promotionItem.getSelected() ? "1" : "0";
            }
        }
        // Only a full refresh sets the click listener, whatever the bound values are.
        if ((dirtyFlags & 0X4L) != 0) {
            this.clItem.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0X5L) != 0) {
            com.ralsavex.orderconfirm.adapter
                    .PromotionAdapter.selectState(this.ivPromotionSelector, selected);
            com.ralsavex.orderconfirm.adapter
                    .PromotionAdapter.bindPromotionText(this.tvPromotionDescription, promotionItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionLabel, saleLabel);
            com.ralsavex.orderconfirm.adapter
                    .PromotionAdapter.bindSaleName(this.tvPromotionName, saleName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), callbackArg_0}, this, changeQuickRedirect, false,
                9538, new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // localize variables for thread safety
        SaleInfoItemVo promotionItem = mPromotionItem;
        // Both values are read when the click happens, so the click reports the item bound at that
        // moment, not the one bound when the listener was set.
        PromotionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is ignored; the item is passed on even when it is null.
        if (viewModelJavaLangObjectNull) {
            viewModel.clickPromotion(promotionItem);
        }
    }

    /* flag mapping
        flag 0 (0x1L): promotionItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
