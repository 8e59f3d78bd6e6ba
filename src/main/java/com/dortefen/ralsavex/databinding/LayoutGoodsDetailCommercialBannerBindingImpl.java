/*
 * Concrete banner binding that maps the layout's views into an array once and passes them to the
 * parent's final fields. Nothing is stored by setVariable and onFieldChange reports no change, so
 * executeBindings only clears the dirty flag. mDirtyFlags, read and written under the instance
 * lock, records whether a rebind is pending. It starts set, invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class LayoutGoodsDetailCommercialBannerBindingImpl extends LayoutGoodsDetailCommercialBannerBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root: k6
        // to 1, k8 to 2, kc to 3, k5 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k6, 1);
        sViewsWithIds.put(R.id.k8, 2);
        sViewsWithIds.put(R.id.kc, 3);
        sViewsWithIds.put(R.id.k5, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at start, so a new binding reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutGoodsDetailCommercialBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at index 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Read under the same lock that executeBindings and invalidateAll use when writing the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9859,new Class[0],Void.TYPE).isSupported){return;}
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

    private LayoutGoodsDetailCommercialBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 4 (k5) becomes bannerBtn, 1 (k6) bannerIconClose, 2 (k8)
        // bannerImg and 3 (kc) bannerTextContent; the local field count is 0 because no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.CommonStyleButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
