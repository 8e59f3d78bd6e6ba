/*
 * Binds a view tree whose root is a ConstraintLayout, handing six id-tagged child views to the
 * base binding class and keeping the root itself. No variables or observed fields exist here, so
 * the dirty-flag cycle only marks the binding pending in invalidateAll and clears it in
 * executeBindings without touching any view. Access to mDirtyFlags is synchronized on the instance
 * throughout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutFragmentFavoritesV2BindingImpl extends LayoutFragmentFavoritesV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so six ids need
        // the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.efr, 1);
        sViewsWithIds.put(R.id.bab, 2);
        sViewsWithIds.put(R.id.fjz, 3);
        sViewsWithIds.put(R.id.fiw, 4);
        sViewsWithIds.put(R.id.dgk, 5);
        sViewsWithIds.put(R.id.aln, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFragmentFavoritesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentFavoritesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and the casts follow the base constructor's
        // parameter order rather than slot order: slot 6 is passed first and slot 3 last.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a runtime patch registered through changeQuickRedirect handles this method, the flag
        // reset and rebind below are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9835, new Class<?>[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0 marks a rebind as pending; the constructor's call here replaces the
                // all-ones starting value with 1.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, running bindings only clears the pending flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
