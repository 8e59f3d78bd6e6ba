/*
 * Builds the row binding for R.layout.ud. Seven view ids are mapped to slots 1 through 7, the root
 * LinearLayoutCompat fills slot 0, and the constructor passes the slots to the parent in its field
 * order. Once built, the binding holds no values and only keeps a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class DialogNewUserWelcomePkgItemListItemLayoutBindingImpl extends DialogNewUserWelcomePkgItemListItemLayoutBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a pending binding is reported from the first moment.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the parent's field order. The constructor depends on these exact
        // numbers.
        sViewsWithIds.put(R.id.c24, 1);
        sViewsWithIds.put(R.id.d0g, 2);
        sViewsWithIds.put(R.id.d0k, 3);
        sViewsWithIds.put(R.id.dcb, 4);
        sViewsWithIds.put(R.id.cla, 5);
        sViewsWithIds.put(R.id.a_l, 6);
        sViewsWithIds.put(R.id.aba, 7);
    }

    public DialogNewUserWelcomePkgItemListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The size 8 gives room for the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private DialogNewUserWelcomePkgItemListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // For example, date is first in the parent's list but reads bindings[6], the view with
        // R.id.a_l. leftContainer reads bindings[1], the view with R.id.c24. Changing a slot above
        // without changing the matching index here mismatches the views.
        super(bindingComponent, root, 0
                , (ExcludeFontPaddingTextView) bindings[6]
                , (ExcludeFontPaddingTextView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ExcludeFontPaddingTextView) bindings[5]
                , (ExcludeFontPaddingTextView) bindings[2]
                , (ExcludeFontPaddingTextView) bindings[3]
                , (ConstraintLayout) bindings[4]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6888,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written inside the same lock the readers use.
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
        boolean variableSet = true;
        // The value is dropped, and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
