/*
 * Fills the promotion row declared by ItemPromotionInfoBinding. Each setter stores a variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears all
 * bits at once and pushes only what they name into the views. The SaleInfoItemVo supplies the
 * label and discount texts, while the OrderConfirmViewModel is read only when the row's root is
 * clicked, which then calls selectPromotion. The setters, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags and take the instance lock for every access to it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public class ItemPromotionInfoBindingImpl extends ItemPromotionInfoBinding implements
        OnClickListener.Listener {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click wrapper with source id 1 that routes back to _internalCallbackOnClick; it is set on
     * the root only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits for pending changes: 0x1 for the promo value, 0x2 for the view model and 0x4 for a full
     * refresh. It starts with all bits set, so nothing counts as clean before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPromotionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for 3 views: index 0 is the root layout, 1 goes to
        // saleText and 2 to saleLabel.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPromotionInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the views carried from the layout once they are mapped into fields.
        this.mboundView0.setTag(null);
        this.saleLabel.setTag(null);
        this.saleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Runs after mCallback28 is assigned, so the full refresh it schedules never installs a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                9524, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, because the 0x4 bit alone makes executeBindings redo both
            // the click listener and the texts.
            mDirtyFlags = 0X4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 for a view model change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 9525, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Stays true only for ids this layout declares, so the caller can tell when a variable was
        // ignored.
        boolean variableSet = true;
        // 37: promotionVo, 46: viewModel
        if (37 == variableId) {
            // Throws ClassCastException if the value given for id 37 is not a SaleInfoItemVo.
            setPromotionVo((SaleInfoItemVo) variable);
        } else if (46 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionVo(@Nullable SaleInfoItemVo PromotionVo) {
        if (PatchProxy.proxy(new Object[]{PromotionVo}, this, changeQuickRedirect, false, 9526,
                new Class[]{SaleInfoItemVo.class}, void.class).isSupported) {
            return;
        }
        this.mPromotionVo = PromotionVo;
        synchronized (this) {
            // ORs in the bit so earlier pending changes stay until executeBindings consumes them
            // all.
            mDirtyFlags |= 0X1L;
        }
        notifyPropertyChanged(37);
        // Several setter calls before the next frame collapse into one executeBindings pass,
        // because requestRebind only schedules it.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 9527,
                new Class[]{OrderConfirmViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings tests bit 0x2 nowhere, so a new view model changes no view; the view
            // model is read only on a click.
            mDirtyFlags |= 0X2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9528, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives while the views
            // update starts a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleInfoItemVo promotionVo = mPromotionVo;
        java.lang.String promotionVoSaleText = null;
        java.lang.String promotionVoSaleLabel = null;
        // The mask 0x5 matches a promo change or a full refresh. For example, flags 0x2 give 0x2 &
        // 0x5 = 0 and leave the texts alone, while flags 0x4 give 0x4 and rewrite them.
        if ((dirtyFlags & 0X5L) != 0) {
            // With a null promo value both strings stay null, and both TextViews are then given
            // null text.
            if (promotionVo != null) {
                // read promotionVo.saleLabel
                promotionVoSaleLabel = promotionVo.getSaleLabel();
                // read promotionVo.saleDiscount
                promotionVoSaleText = promotionVo.getSaleDiscount();
            }
        }
        // The listener never depends on the bound values, so only a full refresh installs it.
        if ((dirtyFlags & 0X4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0X5L) != 0) {
            TextViewBindingAdapter.setText(this.saleLabel, promotionVoSaleLabel);
            TextViewBindingAdapter.setText(this.saleText, promotionVoSaleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), callbackArg_0}, this, changeQuickRedirect, false,
                9529, new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // localize variables for thread safety
        OrderConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is dropped; sourceId is not examined because this
        // class creates only the callback with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectPromotion();
        }
    }

    /* flag mapping
        flag 0 (0x1L): promotionVo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
