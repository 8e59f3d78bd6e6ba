/*
 * Holds the bound views of the order-confirm service item layout and keeps a single dirty flag for
 * them. The public constructor collects the views through mapBindings, using sViewsWithIds to
 * place each id in a numbered slot. It hands those slots to the superclass in a fixed order, tags
 * the root, and marks itself dirty. executeBindings only clears that flag because the binding has
 * no variables or observed fields, so hasPendingBindings is true only between an invalidation and
 * the next execution.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemDialogOrderConfirmV4NewServiceBindingImpl extends ItemDialogOrderConfirmV4NewServiceBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at -1 so that every bit is set before construction finishes. invalidateAll narrows it
     * to 1 and executeBindings resets it to 0, and each access happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is kept
     * for the root, so the ids use slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a03, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.title, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.b8e, 3);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.d0g, 4);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.lp, 5);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.dy2, 6);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.d9u, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogOrderConfirmV4NewServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array: the root in slot 0 plus the seven ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogOrderConfirmV4NewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor declares them, not in slot
        // order. For example, slot 5 (R.id.lp) comes first and slot 2 (R.id.title) comes last. A
        // local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called last so that the views are assigned before a rebind is requested and the first
        // frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch proxy reports the call as handled, the method returns without touching
        // the flags and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9049, new Class[0], Void.TYPE).isSupported) {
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
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
