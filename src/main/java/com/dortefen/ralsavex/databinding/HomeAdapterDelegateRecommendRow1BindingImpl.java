/*
 * Implements the row-style binding by locating sixteen child views and one ViewStub in the
 * inflated hierarchy and handing them to the superclass. The public constructor has mapBindings
 * fill eighteen slots, with slot 0 as the root ConstraintLayout. The private constructor casts
 * each slot into place, wraps slot 17 in a ViewStubProxy and links that proxy back to this
 * binding. invalidateAll sets the dirty flag word and executeBindings clears it under
 * synchronized(this). executeBindings also runs the nested stub binding once the stub has been
 * inflated.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeAdapterDelegateRecommendRow1BindingImpl extends HomeAdapterDelegateRecommendRow1Binding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to a slot from 1 to 17; slot 17 holds the ViewStub that is wrapped
        // below.
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.doo, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.yj, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.dmo, 3);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ayt, 4);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.f3y, 5);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.azm, 6);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fjz, 7);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ayv, 8);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ev2, 9);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fbw, 10);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.aza, 11);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.c92, 12);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fbg, 13);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fbl, 14);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fii, 15);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a83, 16);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.cna, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterDelegateRecommendRow1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateRecommendRow1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example bindings[2]
        // becomes clBottom, bindings[16] becomes countDownView and bindings[1] becomes
        // sdvGoodsImg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dortefen.ralsavex.view.CountDownWithBgView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[13]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[14]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[10]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[15]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // Registers this binding as the parent of the stub's future binding; this must run after
        // super has assigned newVsMore.
        this.newVsMore.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If an installed patch reports this method as supported, the rest of the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x1 is set, which replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as unhandled, so none of them marks this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The flags are cleared under the lock; no view of this layout is written here.
            mDirtyFlags = 0;
        }
        // run the bindings of the inflated stub, if any
        if (newVsMore.getBinding() != null) {
            // getBinding() stays null until the stub is inflated, so before then only the flags
            // are cleared.
            androidx.databinding.ViewDataBinding.executeBindingsOn(newVsMore.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
