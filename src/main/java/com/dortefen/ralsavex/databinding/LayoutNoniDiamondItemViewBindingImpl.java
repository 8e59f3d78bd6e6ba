/*
 * Concrete binding for R.layout.am2 whose executeBindings only clears a dirty flag, so it maps
 * views and tracks pending state. mapBindings fills a five-slot array from the root and the id
 * table, and the private constructor passes four of those slots to the base class in its parameter
 * order. mDirtyFlags is guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

public class LayoutNoniDiamondItemViewBindingImpl extends LayoutNoniDiamondItemViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table: R.id.ba4 goes to slot 1, R.id.b1h to slot 2, R.id.ecx to slot 3 and
        // R.id.a8n to slot 4, while slot 0 is the root.
        sViewsWithIds.put(R.id.ba4, 1);
        sViewsWithIds.put(R.id.b1h, 2);
        sViewsWithIds.put(R.id.ecx, 3);
        sViewsWithIds.put(R.id.a8n, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNoniDiamondItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one slot for the root plus one for each of the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNoniDiamondItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 4
        // becomes coverLayer, slot 2 guidelineText, slot 1 img and slot 3 text.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10158, new Class[0], Void.TYPE).isSupported)) {
                synchronized(this) {
                    // A single set bit is enough, because hasPendingBindings only tests for
                    // nonzero.
                    mDirtyFlags = 0x1L;
                }
                requestRebind();
            }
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
            // Clearing under the same lock that hasPendingBindings uses keeps the two from seeing
            // a half-updated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
