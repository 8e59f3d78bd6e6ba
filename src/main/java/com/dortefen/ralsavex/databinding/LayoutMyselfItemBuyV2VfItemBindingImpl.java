/*
 * Builds a view binding for a layout that declares no data variables. The static table gives four
 * view ids slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The private constructor passes those slots to the superclass as typed views.
 * The dirty flag starts set, so invalidateAll queues a rebind through requestRebind, and in that
 * pass executeBindings only clears the flag because nothing is bound.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutMyselfItemBuyV2VfItemBindingImpl extends LayoutMyselfItemBuyV2VfItemBinding {

    /**
     * Static hook handed to each PatchProxy.proxy call in this class, together with a distinct int
     * for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a binding pass is pending; hasPendingBindings reads it under the same lock
     * that invalidateAll and executeBindings use to write it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array; a view
        // left out of this table gets no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dp_, 1);
        sViewsWithIds.put(R.id.fjz, 2);
        sViewsWithIds.put(R.id.f6x, 3);
        sViewsWithIds.put(R.id.baa, 4);
    }

    public LayoutMyselfItemBuyV2VfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root plus the four ids in sViewsWithIds, so adding an id
        // here means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemBuyV2VfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 4 is
        // the ImageView passed first. The 0 is the count of observed local fields, which matches
        // onFieldChange watching none.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[1], (ExcludeFontPaddingTextView) bindings[3], (ExcludeFontPaddingTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When changeQuickRedirect reports the call as handled, the body is skipped and the flag
        // keeps its earlier value.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Value 1 marks the whole layout dirty, so hasPendingBindings returns true until
            // executeBindings clears it.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        Boolean ret = true;
        return ret;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
