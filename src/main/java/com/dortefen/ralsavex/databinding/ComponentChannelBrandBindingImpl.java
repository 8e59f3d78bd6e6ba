/*
 * Concrete binding for R.layout.o8: finds the root ConstraintLayout and one id-tagged list view,
 * then fills the parent's field with it. No variables or observed fields exist, so mDirtyFlags
 * moves only between -1 at creation, 1 after invalidateAll and 0 after executeBindings.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

public class ComponentChannelBrandBindingImpl extends ComponentChannelBrandBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.dgl takes slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.dgl, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 leaves every bit set, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ComponentChannelBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 2 sizes the bindings array: the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so this only clears the dirty state.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // A patched call returns early, leaving the flag unchanged and requesting no rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ComponentChannelBrandBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 1 is cast to RecyclerViewAtViewPager2; the cast fails if the view with R.id.dgl has
        // another type.
        super(bindingComponent, root, 0
                , (RecyclerViewAtViewPager2) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
