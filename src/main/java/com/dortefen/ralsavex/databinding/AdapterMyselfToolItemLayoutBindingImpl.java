/*
 * Provides the concrete binding for the tool item layout with no variables or observed fields. The
 * public constructor has ViewDataBinding.mapBindings gather the root and four children into a
 * five-slot array, and the private constructor passes those slots to the base type as its view
 * fields. A single mDirtyFlags value, guarded by this object's lock, records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class AdapterMyselfToolItemLayoutBindingImpl extends AdapterMyselfToolItemLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and read by mapBindings on every construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means bindings are pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each child ID maps to its slot in the bindings array, with slot 0 left for the root; for
        // example, R.id.d9l goes to slot 3, which the constructor passes as redDot.
        sViewsWithIds.put(R.id.dpz, 1);
        sViewsWithIds.put(R.id.f3l, 2);
        sViewsWithIds.put(R.id.d9l, 3);
        sViewsWithIds.put(R.id.elc, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers take, so a flag set on another thread is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, executing bindings only clears the
            // pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets a non-zero flag before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the zero
        // localFieldCount passed to the base type.
        return false;
    }

    public AdapterMyselfToolItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root plus the four IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterMyselfToolItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match sViewsWithIds: 3 is redDot, 1 the icon, 4 the tip and 2
        // the title.
        super(bindingComponent, root, 0, (View) bindings[3], (ZZSimpleDraweeView) bindings[1], (ZZRedDotView) bindings[4], (ZZTextView) bindings[2]);
        // Starts with every flag bit set; invalidateAll below then replaces it with 1 and requests
        // a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's existing tag, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
