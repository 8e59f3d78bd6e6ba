/*
 * Concrete binding for layout a86. A static table gives each child id a slot, mapBindings fills a
 * ten-slot array from the view tree, and the private constructor casts the slots to the parent's
 * field types. The layout has no variables or expressions, so the dirty-flag cycle only records
 * that a rebind is due. invalidateAll sets a bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it, each under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl extends HomeAdapterDelegateOcdQuestionnaireNumberCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.b8e, 1);
        sViewsWithIds.put(R.id.buq, 2);
        sViewsWithIds.put(R.id.a3r, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.c5q, 5);
        sViewsWithIds.put(R.id.abb, 6);
        sViewsWithIds.put(R.id.abc, 7);
        sViewsWithIds.put(R.id.abd, 8);
        sViewsWithIds.put(R.id.ap8, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: close comes from slot 3, which is registered for
        // R.id.a3r, and icon from slot 1. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (ZZImageView) bindings[3]
            , (ExcludeFontPaddingTextView) bindings[6]
            , (ExcludeFontPaddingTextView) bindings[7]
            , (ExcludeFontPaddingTextView) bindings[8]
            , (FlexboxLayout) bindings[9]
            , (SimpleDraweeView) bindings[1]
            , (ExcludeFontPaddingTextView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (ExcludeFontPaddingTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one dirty bit so a rebind is scheduled as soon as the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a patch handles this call, the flag is not set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8461, new Class[0], void.class).isSupported) {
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
        // There are no observable fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initialisers run after super returns, and invalidateAll in
     * the constructor then lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
