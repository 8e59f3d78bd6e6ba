/*
 * Concrete pendant binding that maps the layout's views into an array once and passes them to the
 * parent's final fields. setVariable stores nothing and onFieldChange reports no change, so
 * executeBindings only clears the dirty flag. mDirtyFlags, guarded by the instance lock, starts
 * set, is set again by invalidateAll before it schedules a rebind, and is cleared by
 * executeBindings.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class LayoutGoodsDetailCommercialPendantBindingImpl extends LayoutGoodsDetailCommercialPendantBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root; cwl goes to 1 and cwk to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cwl, 1);
        sViewsWithIds.put(R.id.cwk, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set, so a new binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutGoodsDetailCommercialPendantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9863,new Class[0],Void.TYPE).isSupported){return;}
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LayoutGoodsDetailCommercialPendantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cwk) becomes pendantIconClose and slot 1 (cwl) pendantImg, the reverse of their
        // order in the map.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZImageView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
