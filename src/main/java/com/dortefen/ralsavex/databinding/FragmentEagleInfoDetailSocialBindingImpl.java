/*
 * Concrete data binding for R.layout.yl. It maps the inflated tree into a six-slot array, with the
 * root at index 0 and five id-tagged views at indices 1 to 5, and passes those slots to the parent
 * constructor. No bound expressions are evaluated, so the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

public class FragmentEagleInfoDetailSocialBindingImpl extends FragmentEagleInfoDetailSocialBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor must read the same
     * indices; for example, R.id.qw goes to slot 5, which becomes btnJoin.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fig, 1);
        sViewsWithIds.put(R.id.dec, 2);
        sViewsWithIds.put(R.id.fjz, 3);
        sViewsWithIds.put(R.id.fjg, 4);
        sViewsWithIds.put(R.id.qw, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is read and cleared under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * With no expressions to evaluate, a rebind only clears the flag that hasPendingBindings
     * reports.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supported patch replaces the whole method, leaving the flag unset and no rebind
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, since localFieldCount is 0, so no change can trigger a
     * rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports any variable id as accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public FragmentEagleInfoDetailSocialBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // The count 6 sizes the array: slot 0 for the root plus the five entries in sViewsWithIds.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEagleInfoDetailSocialBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (NineAvatar) bindings[2], (ZZTextView) bindings[1],
                (TextView) bindings[4], (ZZTextView) bindings[3]);
        // -1 marks everything dirty until invalidateAll below sets it to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so ViewDataBinding can find it from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }
}
