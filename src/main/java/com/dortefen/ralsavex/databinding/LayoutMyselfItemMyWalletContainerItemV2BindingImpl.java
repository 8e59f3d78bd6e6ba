/*
 * Binds the V2 wallet container item layout: five id-tagged views go to the fields of
 * LayoutMyselfItemMyWalletContainerItemV2Binding, and the root ConstraintLayout is kept privately
 * in mboundView0. No binding variables exist, and executeBindings writes nothing to the views; it
 * only resets mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind.
 * hasPendingBindings reads the same flag, so it returns true from construction until the first
 * executeBindings run.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutMyselfItemMyWalletContainerItemV2BindingImpl extends LayoutMyselfItemMyWalletContainerItemV2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.egi, 1);
        sViewsWithIds.put(R.id.eh0, 2);
        sViewsWithIds.put(R.id.abb, 3);
        sViewsWithIds.put(R.id.azu, 4);
        sViewsWithIds.put(R.id.abp, 5);
    }
    /**
     * Holds the root view, which has no field in the superclass, so slot 0 is kept here instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public LayoutMyselfItemMyWalletContainerItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for the root in slot 0 and the five ids mapped to slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMyselfItemMyWalletContainerItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in superclass parameter order: slot 3 becomes desc1, and slot 4, a
        // Guideline, becomes guideline1.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{},this, changeQuickRedirect,false,10102,new Class[]{},Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Synchronized like invalidateAll, so this reset cannot interleave with a concurrent write
        // to the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
