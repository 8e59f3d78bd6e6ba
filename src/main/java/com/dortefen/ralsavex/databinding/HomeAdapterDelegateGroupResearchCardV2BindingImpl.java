/*
 * Concrete binding for R.layout.a83 with no variables, observed fields or view stubs, so it only
 * finds its views once and tracks a dirty flag. The public constructor has mapBindings fill a
 * 10-slot array using sViewsWithIds, and the private constructor casts those slots into the
 * parent's fields. mDirtyFlags is shared by invalidateAll, executeBindings and hasPendingBindings
 * under synchronized(this). Of the three, only invalidateAll consults PatchProxy.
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

public class HomeAdapterDelegateGroupResearchCardV2BindingImpl extends HomeAdapterDelegateGroupResearchCardV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.b8e is put at 9, so icon receives
        // bindings[9]. Slot 0 holds the root and is never listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dmd, 2);
        sViewsWithIds.put(R.id.dph, 3);
        sViewsWithIds.put(R.id.fjz, 4);
        sViewsWithIds.put(R.id.ev2, 5);
        sViewsWithIds.put(R.id.dq4, 6);
        sViewsWithIds.put(R.id.f3y, 7);
        sViewsWithIds.put(R.id.fii, 8);
        sViewsWithIds.put(R.id.b8e, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeAdapterDelegateGroupResearchCardV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateGroupResearchCardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: icon takes slot 9 and
        // tvTitle slot 4.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8449, new Class[0], Void.TYPE).isSupported) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag: with no expressions and no stub there is no view update to
        // perform, so a rebind just clears pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
