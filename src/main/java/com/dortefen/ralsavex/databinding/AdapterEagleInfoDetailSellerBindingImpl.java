/*
 * Concrete seller-info binding. mapBindings walks the inflated view tree and fills a 17-slot
 * array: the root goes in slot 0, and each view whose ID appears in sViewsWithIds goes in its
 * mapped slot. The private constructor hands those slots to the abstract parent as its view
 * fields. The layout has no variables or observed fields, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

/**
 * 卖家信息视图 binding 实现
 *
 */
public class AdapterEagleInfoDetailSellerBindingImpl extends AdapterEagleInfoDetailSellerBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings receives null and resolves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slot indexes 1 to 16; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 视图 ID 与 bindings 下标的对应关系
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c0p, 1);
        sViewsWithIds.put(R.id.bgb, 2);
        sViewsWithIds.put(R.id.exp, 3);
        sViewsWithIds.put(R.id.bgn, 4);
        sViewsWithIds.put(R.id.bti, 5);
        sViewsWithIds.put(R.id.fm9, 6);
        sViewsWithIds.put(R.id.bgl, 7);
        sViewsWithIds.put(R.id.bge, 8);
        sViewsWithIds.put(R.id.bgd, 9);
        sViewsWithIds.put(R.id.bgm, 10);
        sViewsWithIds.put(R.id.c_4, 11);
        sViewsWithIds.put(R.id.zi, 12);
        sViewsWithIds.put(R.id.ew7, 13);
        sViewsWithIds.put(R.id.djy, 14);
        sViewsWithIds.put(R.id.ewc, 15);
        sViewsWithIds.put(R.id.ewa, 16);
    }

    // 脏数据
    private long mDirtyFlags = -1;

    /**
     * 17 is the slot count: the root plus the 16 mapped IDs.
     */
    public AdapterEagleInfoDetailSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5687, new Class[]{}, void.class).isSupported) {
            return;
        }

        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so the 64-bit value is never read halfway through a write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private AdapterEagleInfoDetailSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot table. For example, slot 12 (the ID zi) becomes clEvaluate,
        // and slot 0 (the root) becomes layoutRootSellerInfo.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout) bindings[2]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (com.google.android.flexbox.FlexboxLayout) bindings[10]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
                , (com.ralsavex.uilib.image.ZZImageView) bindings[5]
                , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[11]
                , (com.dortefen.ralsavex.view.StarBarView) bindings[14]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[13]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[16]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[15]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[6]);
        // Clears the tag that mapBindings read from the root view; setRootTag then stores this
        // binding on the root.
        this.layoutRootSellerInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; every id, known or not, yields true.
        boolean variableSet = true;

        // no variable
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }

    // 脏数据
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts as -1 and invalidateAll sets it to 1, so this is true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 执行binding
    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only clears the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
