/*
 * Concrete binding for the new-user benefits card layout. mapBindings walks the inflated tree once
 * and fills an 11-slot array whose slot 0 is the root and whose slots 1 to 10 are the id-mapped
 * children; the private constructor casts those slots into the base fields. The root is kept in
 * its own field because the base class exposes no root view. With no layout variables, the dirty
 * flag only records that a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutNewUserBenefitsCardsBindingImpl extends LayoutNewUserBenefitsCardsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below. For example, R.id.v1 goes to slot 1, which
        // becomes cardTitle, and R.id.ebw goes to slot 10, which becomes tagRight.
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.buq, 2);
        sViewsWithIds.put(R.id.bcu, 3);
        sViewsWithIds.put(R.id.ebo, 4);
        sViewsWithIds.put(R.id.ebp, 5);
        sViewsWithIds.put(R.id.ebn, 6);
        sViewsWithIds.put(R.id.bdt, 7);
        sViewsWithIds.put(R.id.ebx, 8);
        sViewsWithIds.put(R.id.eby, 9);
        sViewsWithIds.put(R.id.ebw, 10);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNewUserBenefitsCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNewUserBenefitsCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slots are taken out of sequence: title
        // 1, images 3 and 7, label 2, left tag text 6 with container 4 and icon 5, right tag text
        // 10 with container 8 and icon 9.
        super(bindingComponent, root, 0
                , (ExcludeFontPaddingTextView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ExcludeFontPaddingTextView) bindings[2]
                , (ExcludeFontPaddingTextView) bindings[6]
                , (ConstraintLayout) bindings[4]
                ,
                (SimpleDraweeView) bindings[5]
                ,
                (ExcludeFontPaddingTextView) bindings[10]
                , (ConstraintLayout) bindings[8]
                ,
                (SimpleDraweeView) bindings[9]
        );
        // Slot 0 is the root; it is kept here because no base field holds it, and its plain tag is
        // cleared before setRootTag attaches this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supporting patch replaces the whole body, so neither the flag nor the rebind request
        // is touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10142,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits state, means a rebind is still
            // due.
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
        // Nothing is bound to views, so the flag is simply reset to clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
