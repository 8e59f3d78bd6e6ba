/*
 * Builds the paired-tile binding by mapping the root and five id-tagged views into a six-slot
 * array. The constructor casts each slot, passes them to the abstract parent and then marks the
 * binding dirty. This layout has no variables and no observed fields, so the dirty flag is the
 * only state. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemChannelComponentTilePairBindingImpl extends ItemChannelComponentTilePairBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot map: fjz is slot 1 (tvTitle), f3y slot 2 (tvLabel), blz slot 3 (ivArrow), eek slot
        // 4 (tileLeft) and eel slot 5 (tileRight); slot 0 is the root, clItemPair.
        sViewsWithIds.put(R.id.fjz, 1);
        sViewsWithIds.put(R.id.f3y, 2);
        sViewsWithIds.put(R.id.blz, 3);
        sViewsWithIds.put(R.id.eek, 4);
        sViewsWithIds.put(R.id.eel, 5);
    }

    public ItemChannelComponentTilePairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids, and mapBindings fills the slots as it walks root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChannelComponentTilePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots 2 and 1 come last; swapping these
        // two ZZTextView slots would still compile but would put the title view into tvLabel.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsavex.home.mango.view.TilePairItemView) bindings[4]
            , (com.ralsavex.home.mango.view.TilePairItemView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
            );
        // clItemPair is the root itself, so its layout tag is cleared before setRootTag stores
        // this binding on it.
        this.clItemPair.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the patch hook accepts this call, neither the flag change nor the rebind request
        // happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9008, new Class[0], Void.TYPE).isSupported) {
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
        // No variables are declared, so every id is answered true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates exist, so clearing the flag completes the pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
