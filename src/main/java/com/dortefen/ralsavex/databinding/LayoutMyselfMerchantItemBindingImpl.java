/*
 * Concrete binding for the merchant item layout. It locates the four id-tagged child views plus
 * the root, casts them into the base class fields, and tracks pending rebinding with a single
 * dirty flag. Because the layout declares no variables or observed fields, executeBindings writes
 * nothing to views and only clears the flag.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutMyselfMerchantItemBindingImpl extends LayoutMyselfMerchantItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 feed the icon, the red dot and the two text views. Slot 0 is the root
        // ConstraintLayout, which gives the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.bcz, 1);
        sViewsWithIds.put(R.id.d7r, 2);
        sViewsWithIds.put(R.id.eox, 3);
        sViewsWithIds.put(R.id.f5t, 4);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyselfMerchantItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfMerchantItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 1 is the icon, slot 0
        // the container, slot 2 the red dot, slot 3 tvBadge and slot 4 the description text.
        super(bindingComponent, root, 0, (ZZSimpleDraweeView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ZZRedDotView) bindings[2]
                ,
                (ExcludeFontPaddingTextView) bindings[3]
                ,
                (ExcludeFontPaddingTextView) bindings[4]
        );
        // Here the root itself is layoutBuyItem1, so its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.layoutBuyItem1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that supports this call skips both the flag reset and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10138,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Marks the single dirty state before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no variables exist to copy into views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
