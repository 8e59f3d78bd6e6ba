/*
 * Fills in ActivityShareEnvBinding by mapping the inflated views into an eight-slot array and
 * tracking whether a rebind is pending. The static sViewsWithIds table gives each id its slot, the
 * root ConstraintLayout takes slot 0, and the private constructor casts each slot to the type the
 * parent expects. One dirty-flag word, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings; hasPendingBindings reports whether it is non-zero.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ActivityShareEnvBindingImpl extends ActivityShareEnvBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are assigned here. Slot 0 is kept for the root, which is why mapBindings is
        // asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fjz, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.bm5, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.brg, 3);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.e_z, 4);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ea1, 5);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.ea0, 6);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.s5, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id appears in sViewsWithIds into its
        // slot; with sIncludes null, no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bindings[7] becomes btnSend, bindings[6] (id
        // ea0) goes to swToken and bindings[5] (id ea1) goes to swUid, so changing sViewsWithIds
        // without this list would swap views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the data binding runtime find
        // this binding from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5343,
                new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Setting only bit 0 marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins with every bit set, and stays true until
            // executeBindings clears it.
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
        synchronized(this) {
            // With no variables or expressions to apply, running the bindings only clears the
            // dirty word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
