/*
 * Concrete binding that finds the root and seven id-tagged views in one pass over the inflated
 * tree and passes them to the parent constructor. Unlike the sibling bindings, it keeps no
 * separate root field, because the root is itself the clFinanceItem view. With no variables or
 * observed fields, binding work is a dirty flag under the instance monitor: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemOrderConfirmV4FinanceBindingImpl extends ItemOrderConfirmV4FinanceBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.b8e, 2);
        sViewsWithIds.put(R.id.d0g, 3);
        sViewsWithIds.put(R.id.e93, 4);
        sViewsWithIds.put(R.id.bu5, 5);
        sViewsWithIds.put(R.id.dz4, 6);
        // Slot 0 is the root, so these seven ids fill slots 1 through 7.
        sViewsWithIds.put(R.id.d9u, 7);
    }

    public ItemOrderConfirmV4FinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 counts the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOrderConfirmV4FinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clFinanceItem, and the rest are reordered, e.g. slot 7 (R.id.d9u) becomes
        // reductionTag and slot 1 becomes title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
            );
        // clFinanceItem is the root, so its inflation tag is cleared here before setRootTag links
        // the root to this binding.
        this.clFinanceItem.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the redirect handles invalidation, the flag stays as it was and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9419, new Class[0], Void.TYPE).isSupported) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because this binding keeps no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
