/*
 * Concrete binding for the hot-words ranking card layout; it declares no variables or observed
 * fields, so its binding state is a single dirty flag. The constructor maps the root and two id'd
 * children into a three-slot array, passes slots 1 and 2 to the base class, and keeps slot 0 as
 * the ConstraintLayout root. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag without updating any view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ItemHotWordsRankingCardBindingImpl extends ItemHotWordsRankingCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bc6, 1);
        sViewsWithIds.put(R.id.c6u, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHotWordsRankingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotWordsRankingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (ZZSimpleDraweeView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Locked because hasPendingBindings and executeBindings also read and write the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables feed any view, so executing only resets the dirty flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
