/*
 * Concrete form of HomeNoniNewUserLayoutBinding. It maps the view tree into eleven slots, casts
 * each slot to its view type and passes the views to the parent, keeping the root ConstraintLayout
 * in a private field. No variables are stored and nothing is written to the views. The dirty flag
 * goes from all ones to 1 on invalidateAll and to 0 on executeBindings, and hasPendingBindings
 * only tests it for nonzero.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class HomeNoniNewUserLayoutBindingImpl extends HomeNoniNewUserLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10; with the root in slot 0, that gives the 11 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m4, 1);
        sViewsWithIds.put(R.id.aym, 2);
        sViewsWithIds.put(R.id.g8, 3);
        sViewsWithIds.put(R.id.ayx, 4);
        sViewsWithIds.put(R.id.aba, 5);
        sViewsWithIds.put(R.id.a82, 6);
        sViewsWithIds.put(R.id.et8, 7);
        sViewsWithIds.put(R.id.ayw, 8);
        sViewsWithIds.put(R.id.ayu, 9);
        sViewsWithIds.put(R.id.t4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeNoniNewUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeNoniNewUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not taken in parameter order. For example, amount gets bindings[3], which
        // the map assigns to R.id.g8, and button gets bindings[10], which comes from R.id.t4.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[10]
            , (com.ralsavex.home.view.FeedCountDownView) bindings[6]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[7]
            );
        // The root is kept in this class rather than in a parent field, and its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that reports isSupported replaces the whole body, so the flags are not reset and
        // no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8836, new Class[0], Void.TYPE).isSupported) {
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
        // Reports success for any id without storing anything, since this class keeps no
        // variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
