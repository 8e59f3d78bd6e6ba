/*
 * Concrete binding for the aln layout: it finds the root ConstraintLayout and the two id-mapped
 * views in one pass and hands them to the abstract binding. No variables or observable fields are
 * bound, so the only state is mDirtyFlags. The constructor marks that state dirty through
 * invalidateAll, and executeBindings clears it without touching any view, so hasPendingBindings
 * reports true from construction until the first executeBindings.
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

public class LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl extends LayoutMyselfItemOtherOrderMsgFlipperV2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means pending; if the proxy takes over invalidateAll, the value stays -1
     * and still reads as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Numbers are slots in the array mapBindings returns; slot 0 is the root, so R.id.f03 in
        // slot 1 becomes tvHint and R.id.d7q in slot 2 becomes rdHint.
        sViewsWithIds.put(R.id.f03, 1);
        sViewsWithIds.put(R.id.d7q, 2);
    }

    public LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] fills rdHint and bindings[1] fills
        // tvHint.
        super(bindingComponent, root, 0, (ZZRedDotView) bindings[2], (ZZTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10118, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
