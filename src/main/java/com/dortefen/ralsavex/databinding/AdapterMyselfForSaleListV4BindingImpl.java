/*
 * Concrete binding for R.layout.i8. The constructor collects the layout's views into a seven-slot
 * array and passes them to the abstract parent in the field order it expects. The layout declares
 * no variables and no observable fields, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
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

public class AdapterMyselfForSaleListV4BindingImpl extends AdapterMyselfForSaleListV4Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to a slot in the array that mapBindings fills; slot 0 is the root, so
        // slots 1 to 6 hold the six children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zn, 1);
        sViewsWithIds.put(R.id.exu, 2);
        sViewsWithIds.put(R.id.ext, 3);
        sViewsWithIds.put(R.id.bnz, 4);
        sViewsWithIds.put(R.id.i6, 5);
        sViewsWithIds.put(R.id.k_, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterMyselfForSaleListV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one root plus six mapped ids; sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMyselfForSaleListV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: R.id.i6 is put in slot 5 above, so
        // bindings[5] becomes ascBanner, while bindings[1] becomes clForSaleTitle.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer) bindings[5]
            , (com.dortefen.ralsavex.view.RectIndicator) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6005, new Class[0], void.class).isSupported) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the mask, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
