/*
 * Fills the twelve view fields of LayoutMyselfItemBuyV2Binding from one mapBindings pass over the
 * R.layout.ald tree and keeps a single dirty state. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching any view.
 * hasPendingBindings reads it under the same lock.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class LayoutMyselfItemBuyV2BindingImpl extends LayoutMyselfItemBuyV2Binding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 11 come from these ids; for example, R.id.azu goes to slot 1 and is cast to
        // the Guideline guideline1.
        sViewsWithIds.put(R.id.azu, 1);
        sViewsWithIds.put(R.id.fw9, 2);
        sViewsWithIds.put(R.id.f74, 3);
        sViewsWithIds.put(R.id.fk6, 4);
        sViewsWithIds.put(R.id.fwm, 5);
        sViewsWithIds.put(R.id.cl6, 6);
        sViewsWithIds.put(R.id.f75, 7);
        sViewsWithIds.put(R.id.fk7, 8);
        sViewsWithIds.put(R.id.cl7, 9);
        sViewsWithIds.put(R.id.c71, 10);
        // R.id.k4 maps to the highest slot, 11, which the super call passes first as bannerBottom.
        sViewsWithIds.put(R.id.k4, 11);
    }

    public LayoutMyselfItemBuyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 1 to 11 from sViewsWithIds plus slot 0 for the root, so a
        // new id entry needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemBuyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; pairing a
        // cast with the wrong slot throws ClassCastException at construction when the view types
        // differ.
        super(bindingComponent, root, 0
            , (com.dortefen.ralsavex.fragment.myself.v4.banner.Banner) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.layoutContainerBox.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings run is what clears the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10078, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false here, since the local field count passed up is 0 and no fields are
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is overwritten with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
