/*
 * Implements the coupon item binding for a layout with no variables or observable fields. The
 * constructor maps the inflated hierarchy into an eight-slot array, hands seven slots to the
 * parent's view fields and keeps slot 0 as the root. invalidateAll then marks the binding dirty
 * and requests a rebind. executeBindings only clears mDirtyFlags, so a rebind changes no views.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class DialogC2bNewMediaCouponItemBindingImpl extends DialogC2bNewMediaCouponItemBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each child ID its slot in the bindings array; slot 0 is the root, so 7 IDs plus
        // the root fill the 8 slots requested in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c24, 1);
        sViewsWithIds.put(R.id.d0g, 2);
        sViewsWithIds.put(R.id.d0k, 3);
        sViewsWithIds.put(R.id.dcb, 4);
        sViewsWithIds.put(R.id.cla, 5);
        sViewsWithIds.put(R.id.a_l, 6);
        sViewsWithIds.put(R.id.aba, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogC2bNewMediaCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogC2bNewMediaCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: for example, slot 6
        // becomes date and slot 1 becomes leftContainer, matching the IDs registered above. The
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6652, new Class[0], Void.TYPE).isSupported) {
                    return;
        }
        // mDirtyFlags is read and written only under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value.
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
        // No observable fields are registered, so no field change ever calls for a rebind.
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
