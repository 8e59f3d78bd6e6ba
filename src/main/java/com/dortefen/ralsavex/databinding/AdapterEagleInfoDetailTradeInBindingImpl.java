/*
 * Binds a layout with a ConstraintLayout root and thirteen id-tagged child views to the fields of
 * AdapterEagleInfoDetailTradeInBinding, with no variables or expressions. The public constructor
 * has mapBindings fill a 14-slot array, and the private constructor passes those slots to the
 * superclass. Pending work is tracked only in mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class AdapterEagleInfoDetailTradeInBindingImpl extends AdapterEagleInfoDetailTradeInBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl0, 1);
        sViewsWithIds.put(R.id.fl3, 2);
        sViewsWithIds.put(R.id.bta, 3);
        sViewsWithIds.put(R.id.fuv, 4);
        sViewsWithIds.put(R.id.du9, 5);
        sViewsWithIds.put(R.id.fl2, 6);
        sViewsWithIds.put(R.id.btb, 7);
        sViewsWithIds.put(R.id.du8, 8);
        sViewsWithIds.put(R.id.fl1, 9);
        sViewsWithIds.put(R.id.fkz, 10);
        sViewsWithIds.put(R.id.fky, 11);
        sViewsWithIds.put(R.id.fkx, 12);
        sViewsWithIds.put(R.id.fkw, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterEagleInfoDetailTradeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the thirteen ids mapped above. No layouts are included,
        // so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterEagleInfoDetailTradeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[8]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[13]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[11]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[10]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has used it. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A loaded Robust patch can handle this call. When the result reports isSupported, the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // One bit is enough because the layout has no variables. The bit stays set until
                // executeBindings runs.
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
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to zero. After
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
