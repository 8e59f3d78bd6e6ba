/*
 * Implements the binding for R.layout.b4_. A static table maps three child view ids to slots 1 to
 * 3 of the array that mapBindings fills, with slot 0 holding the root, and the private constructor
 * casts those slots into the parent's fields. The layout declares no variables or observed fields,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings just
 * clears the flag.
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

public class SearchViewHolderTitleJumpButtonBindingImpl extends SearchViewHolderTitleJumpButtonBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundRootView;

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll runs; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 is the title text, 2 the
        // drawee view and 3 the flex layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.title, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.dcr, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a6n, 3);
    }

    public SearchViewHolderTitleJumpButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds; there are no included layouts,
        // so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchViewHolderTitleJumpButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.search.v3.ui.ExpandableFlexLayout) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
            );
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to root, so a
        // later bind on the same view can find it.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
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
        // Returns true for any variableId and stores nothing, since the layout has no variables.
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
            // With no expressions to evaluate, clearing the flags is all a binding pass does;
            // after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
