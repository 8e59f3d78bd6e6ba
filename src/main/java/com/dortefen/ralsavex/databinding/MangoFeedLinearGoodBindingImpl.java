/*
 * Concrete binding for R.layout.arx. A static table gives each child id a slot, mapBindings fills
 * a 16-slot array from the inflated root, and the private constructor passes fifteen slots to the
 * superclass fields while slot 0 stays the root ConstraintLayout. The layout has no variables or
 * observable fields, so rebinding only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Every read and write of
 * the flag locks on the instance.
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

/**
 * 线型商品卡片
 *
 */
public class MangoFeedLinearGoodBindingImpl extends MangoFeedLinearGoodBinding  {

    /**
     * Robust hook read by invalidateAll. While it stays null, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Ids map to slots 1 through 15. No id is given slot 0, so mapBindings fills it with the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dop, 1);
        sViewsWithIds.put(R.id.fw0, 2);
        sViewsWithIds.put(R.id.fu8, 3);
        sViewsWithIds.put(R.id.bv0, 4);
        sViewsWithIds.put(R.id.c3q, 5);
        sViewsWithIds.put(R.id.a1w, 6);
        sViewsWithIds.put(R.id.age, 7);
        sViewsWithIds.put(R.id.ahf, 8);
        sViewsWithIds.put(R.id.ahh, 9);
        sViewsWithIds.put(R.id.ahg, 10);
        sViewsWithIds.put(R.id.a1q, 11);
        sViewsWithIds.put(R.id.ahk, 12);
        sViewsWithIds.put(R.id.fq6, 13);
        sViewsWithIds.put(R.id.ahi, 14);
        sViewsWithIds.put(R.id.ahd, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MangoFeedLinearGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen id slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MangoFeedLinearGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ. For example, slot 11 goes to clSearchResultItemBottom
        // and slot 6 to clSearchResultItemRight, so both tables must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dortefen.ralsavex.view.home.DraweeTextView) bindings[7]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementStore) bindings[15]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[8]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[10]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[9]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[14]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2) bindings[12]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[4]
            , (com.ralsavex.home.view.GoodsLiveLabel) bindings[5]
            , (com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView) bindings[1]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[13]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementActV2) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag means the view no longer carries a marker used during mapping,
        // before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10449, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites the field's all-ones initial value with 1. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flag is 1, so this returns true; after
            // executeBindings it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. The value is not stored, and true is still returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so no change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
