/*
 * Gives the concrete binding for the order item. Its public constructor maps the four views of the
 * tree into an array. The private constructor passes all four to the parent, including the root at
 * slot 0 as layoutContent, so no separate root field is kept. The dirty flag follows the same
 * cycle as the other bindings: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it with nothing else to update.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutMyselfItemOtherOrderBindingImpl extends LayoutMyselfItemOtherOrderBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings gets a count of
        // 4. Slot 1 becomes tvTitle, slot 2 imgArrow and slot 3 updatedMsgFlipper.
        sViewsWithIds.put(R.id.fjz, 1);
        sViewsWithIds.put(R.id.baa, 2);
        sViewsWithIds.put(R.id.fp7, 3);
    }

    /**
     * Starts with all bits set so the binding is pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyselfItemOtherOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemOtherOrderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Unlike the other bindings, the root at bindings[0] feeds a public field, layoutContent,
        // rather than a private one. A view of another type at any slot makes its cast throw.
        super(bindingComponent, root, 0, (com.ralsavex.uilib.image.ZZImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.ralsavex.uilib.common.ZZTextView) bindings[1],
                (android.widget.ViewFlipper) bindings[3]
                );
        // Clears the root's tag through layoutContent, since that field is the root. setRootTag
        // then attaches this binding to the root view.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Guarded by the same instance lock that hasPendingBindings and executeBindings use.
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
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
