/*
 * Builds the merchant binding from a five-slot array that mapBindings fills using four view ids
 * plus the root in slot 0. The root doubles as layoutContainerMerchantBox. The constructor clears
 * the root's tag, links the binding to the root and marks everything dirty. Because the layout has
 * no variables, a rebind only resets the flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutMyselfItemMerchantBindingImpl extends LayoutMyselfItemMerchantBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f7d, 1);
        sViewsWithIds.put(R.id.bpf, 2);
        sViewsWithIds.put(R.id.fwl, 3);
        sViewsWithIds.put(R.id.c7i, 4);
    }

    public LayoutMyselfItemMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example slot 2 is ivMerchant and slot 1 is
        // tvMyselfMerchantTitle.
        super(bindingComponent, root, 0, (ZZImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (ExcludeFontPaddingTextView) bindings[1], (View) bindings[3]);
        // Temporary nonzero value; invalidateAll then sets it to 1.
        this.mDirtyFlags = -1L;
        this.layoutContainerMerchantBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When changeQuickRedirect reports the call as handled, the flag update and requestRebind
        // are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Value 1 marks the whole layout dirty until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since no variables are declared.
        Boolean ret = true;
        return ret;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
