/*
 * Binds a data-binding layout of eighteen views that has no variables or expressions. The static
 * table sends seventeen view ids to slots 1 to 17 of the array that mapBindings fills, with slot 0
 * holding the root. The constructor passes those slots to the superclass in a fixed order. A
 * dirty-flag word guarded by the instance lock tracks pending work: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ActivityProfileCompleteBindingImpl extends ActivityProfileCompleteBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.pc goes to slot
        // 5, which the constructor passes on as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esh, 1);
        sViewsWithIds.put(R.id.esg, 2);
        sViewsWithIds.put(R.id.bdd, 3);
        sViewsWithIds.put(R.id.ajy, 4);
        sViewsWithIds.put(R.id.pc, 5);
        sViewsWithIds.put(R.id.fw5, 6);
        sViewsWithIds.put(R.id.a1b, 7);
        sViewsWithIds.put(R.id.bde, 8);
        sViewsWithIds.put(R.id.fc7, 9);
        sViewsWithIds.put(R.id.bdg, 10);
        sViewsWithIds.put(R.id.a1c, 11);
        sViewsWithIds.put(R.id.bdf, 12);
        sViewsWithIds.put(R.id.fc8, 13);
        sViewsWithIds.put(R.id.bdh, 14);
        sViewsWithIds.put(R.id.pd, 15);
        sViewsWithIds.put(R.id.ey3, 16);
        sViewsWithIds.put(R.id.bbb, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the seventeen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which reacts to
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ralsavex.uilib.common.ZZEditText) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located the root by its tag; setting the tag to null removes it from the
        // view once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5257, new Class[0], Void.TYPE).isSupported) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does, as there are no expressions to evaluate.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
