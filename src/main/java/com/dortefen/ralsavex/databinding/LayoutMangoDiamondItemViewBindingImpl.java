/*
 * Concrete binding for the diamond item layout. mapBindings walks the root once and fills a
 * five-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 4 come from the id table in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. No variables
 * or observable fields are bound, so the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class LayoutMangoDiamondItemViewBindingImpl extends LayoutMangoDiamondItemViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to array slots: ba4 to 1 (img), b1h to 2 (guidelineText), ecx to 3 (text) and
     * a8n to 4 (coverLayer), matching the constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ba4, 1);
        sViewsWithIds.put(R.id.b1h, 2);
        sViewsWithIds.put(R.id.ecx, 3);
        sViewsWithIds.put(R.id.a8n, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;
    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs; all access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutMangoDiamondItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMangoDiamondItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0, (ZZSimpleDraweeView) bindings[4], (Guideline) bindings[2],
                (ZZSimpleDraweeView) bindings[1], (TextView) bindings[3]);

        boundView = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapBindings has read it, then calling setRootTag, leaves
        // the root pointing back at this binding.
        boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10018, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
