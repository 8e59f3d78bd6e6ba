/*
 * Concrete binding for layout a7w: mapBindings fills a seven-slot array whose slot 6 holds a
 * ViewStub, which the constructor wraps in a ViewStubProxy linked back to this binding.
 * executeBindings clears the dirty flags and then runs the pass on the stub's binding when one
 * exists, so stub content is bound in the same pass as its host.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateComposeCardBindingImpl extends HomeAdapterDelegateComposeCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: dn3 at slot 1 becomes sdvCardBg and buq at slot 5 becomes label, since the
        // parent's parameter order differs from slot order.
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dph, 2);
        sViewsWithIds.put(R.id.dqh, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.buq, 5);
        sViewsWithIds.put(R.id.cna, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterDelegateComposeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeAdapterDelegateComposeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so the layout inflated from the stub gets its own
        // binding that this one can reach through getBinding.
        this.newVsMore.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true; 0x1 is the value this class uses.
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
        // A redirect can replace the whole pass, including the stub forwarding below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the inflated stub layout carries its own bindings
        if (newVsMore.getBinding() != null) {
            // executeBindingsOn runs the child's pending bindings now rather than waiting for its
            // own scheduled pass.
            executeBindingsOn(newVsMore.getBinding());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
