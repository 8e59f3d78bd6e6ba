/*
 * Concrete data binding for the second location-selection layout. mapBindings fills a twelve-slot
 * array, with slot 0 for the root ConstraintLayout and slots 1 to 11 for the IDs in sViewsWithIds,
 * and the constructor casts each slot to the type the abstract parent expects. After tagging the
 * root, the constructor calls invalidateAll, which schedules a rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ActivitySelectLocationV2BindingImpl extends ActivitySelectLocationV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads each slot by position: for example, R.id.wb goes to slot 7
        // and becomes center, and R.id.d9h goes to slot 11 and becomes recyclerPoi. Changing a
        // slot number without changing the matching cast assigns the wrong view or fails the cast.
        sViewsWithIds.put(R.id.bxu, 1);
        sViewsWithIds.put(R.id.bbh, 2);
        sViewsWithIds.put(R.id.ezi, 3);
        sViewsWithIds.put(R.id.evo, 4);
        sViewsWithIds.put(R.id.bym, 5);
        sViewsWithIds.put(R.id.ce4, 6);
        sViewsWithIds.put(R.id.wb, 7);
        sViewsWithIds.put(R.id.bpa, 8);
        sViewsWithIds.put(R.id.a6u, 9);
        sViewsWithIds.put(R.id.cao, 10);
        sViewsWithIds.put(R.id.d9h, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLocationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 mapped IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 9
        // becomes containerLocationsInfo and slot 1 becomes layoutHeadBar; localFieldCount 0 means
        // no observables are tracked.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.ZZView) bindings[7]
            , (com.ralsavex.uilib.view.RoundConstraintLayout) bindings[9]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[2]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[10]
            , (com.dortefen.ralsavex.view.GoodsAroundMapView) bindings[6]
            , (com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView) bindings[11]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared here; setRootTag then
        // stores this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The flags start with all bits set; this replaces them with a single bit, which
                // keeps hasPendingBindings true until executeBindings resets them to 0.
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
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
