/*
 * Concrete binding that locates the root and six id-tagged views in one pass over the inflated
 * tree and hands them to the parent constructor. With no variables or observed fields, its bind
 * cycle is only a dirty flag guarded by the instance monitor: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemOrderConfimV4VirtualActivityBindingImpl extends ItemOrderConfimV4VirtualActivityBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a03, 1);
        sViewsWithIds.put(R.id.e93, 2);
        sViewsWithIds.put(R.id.d0g, 3);
        sViewsWithIds.put(R.id.dy2, 4);
        // Slot 0 belongs to the root, so these six ids occupy slots 1 through 6 of the bindings
        // array.
        sViewsWithIds.put(R.id.d6, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderConfimV4VirtualActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids and must track the table's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderConfimV4VirtualActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering to the parent's parameters: slot 5 (R.id.d6) becomes activityIcon, slot 1
        // becomes clItem, slot 3 price, slot 4 selectIcon, slot 2 subTitle and slot 6 title.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
            );
        // The root is a separate ConstraintLayout from clItem, which is the nested one in slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flag with 1 and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A handled redirect leaves the flag untouched and requests no rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so any id is accepted without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate against the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
