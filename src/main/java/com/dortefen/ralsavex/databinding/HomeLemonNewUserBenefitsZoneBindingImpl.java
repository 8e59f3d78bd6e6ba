/*
 * Connects an inflated layout to its binding. The static table gives each child with an id a slot
 * in the array that mapBindings fills, and the constructor hands those slots to the superclass as
 * typed views. The dirty-flag methods only track whether a rebind is pending, because
 * executeBindings writes nothing to the views. The constructor calls invalidateAll, so a new
 * binding starts with a pending rebind that the next executeBindings clears. Methods guarded by
 * PatchProxy return early when an installed runtime patch reports that it handled the call.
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

public class HomeLemonNewUserBenefitsZoneBindingImpl extends HomeLemonNewUserBenefitsZoneBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the
     * eight ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so hasPendingBindings is true before the first bind; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ala, 2);
        sViewsWithIds.put(R.id.k3, 3);
        sViewsWithIds.put(R.id.lq, 4);
        sViewsWithIds.put(R.id.a39, 5);
        sViewsWithIds.put(R.id.aqa, 6);
        sViewsWithIds.put(R.id.aqb, 7);
        sViewsWithIds.put(R.id.aqc, 8);
    }

    public HomeLemonNewUserBenefitsZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids in sViewsWithIds, so mapBindings returns an
        // array with slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeLemonNewUserBenefitsZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in id
        // order: slot 3 (R.id.k3) goes first and slot 1 (R.id.title) goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ViewFlipper) bindings[7]
            , (android.widget.ViewFlipper) bindings[8]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If an installed patch handles this call, the flag reset and the rebind request are both
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8771, new Class[0], Void.TYPE).isSupported) {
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
        boolean variableSet = true;
            // No variable is stored; any id is accepted and reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags, under the same lock that invalidateAll uses; no view is
        // written, so a rebind changes nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
