/*
 * Binds the count-down layout: the root view tree is scanned once at construction, four text views
 * found by id are handed to the parent binding, and the root LinearLayout is kept. Nothing is
 * bound afterwards. invalidateAll sets the dirty flag, hasPendingBindings reports it and
 * executeBindings clears it, each under a lock on this instance.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class DialogNewUserWelcomePkgCountDownV2BindingImpl extends DialogNewUserWelcomePkgCountDownV2Binding {

    /**
     * Patch hook that invalidateAll consults first. When PatchProxy reports the call supported,
     * the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a binding is pending from creation. invalidateAll narrows it
     * to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the view with R.id.cop lands in bindings[2] and becomes the second text view passed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.col, 1);
        sViewsWithIds.put(R.id.cop, 2);
        sViewsWithIds.put(R.id.cot, 3);
        sViewsWithIds.put(R.id.cow, 4);
    }

    public DialogNewUserWelcomePkgCountDownV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The count 5 is the array size: the root plus the four mapped ids. A smaller value would
        // leave no slot for index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private DialogNewUserWelcomePkgCountDownV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after the views are mapped. setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6880,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true comes back for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated. A rebind only clears the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
