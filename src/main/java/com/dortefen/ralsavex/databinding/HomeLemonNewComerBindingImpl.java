/*
 * Creates the concrete binding for the newcomer layout by collecting nine views in one pass over
 * the inflated tree: the root goes in slot 0 and eight id-mapped children go in slots 1 to 8. The
 * private constructor casts each slot into the parent's fields, clears the root tag, registers the
 * binding on the root and marks it dirty. With no variables or observables, the dirty flag only
 * tracks whether executeBindings has run since the last invalidateAll.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

@SuppressWarnings("deprecation")
public class HomeLemonNewComerBindingImpl extends HomeLemonNewComerBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot indexes are tied to the constructor casts. For example, R.id.dmc in slot 1 becomes
        // sdvBg, R.id.dm2 in slot 2 becomes sdvAvatar, and R.id.b0r in slot 8 becomes
        // guidelineLeft.
        sViewsWithIds.put(R.id.dmc, 1);
        sViewsWithIds.put(R.id.dm2, 2);
        sViewsWithIds.put(R.id.fjz, 3);
        sViewsWithIds.put(R.id.bt8, 4);
        sViewsWithIds.put(R.id.et7, 5);
        sViewsWithIds.put(R.id.dgs, 6);
        sViewsWithIds.put(R.id.b1_, 7);
        sViewsWithIds.put(R.id.b0r, 8);
    }

    public HomeLemonNewComerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeLemonNewComerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so guidelineLeft takes slot 8 and
        // guidelineRight takes slot 7. Swapping two indexes of the same view type would raise no
        // error and would silently exchange the views.
        super(bindingComponent, root, 0, (com.ralsavex.uilib.view.RoundConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.ralsavex.uilib.image.ZZImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
        );
        this.clContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initial value here, and invalidateAll sets it to
        // 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
