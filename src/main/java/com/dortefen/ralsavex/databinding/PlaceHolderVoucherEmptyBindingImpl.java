/*
 * Implements the voucher-empty placeholder binding for a layout that declares no variables or
 * expressions. A static table maps each child view ID to a slot in a thirteen-entry array.
 * mapBindings fills that array from the root view, and the constructor passes the slots to the
 * parent's fields. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class PlaceHolderVoucherEmptyBindingImpl extends PlaceHolderVoucherEmptyBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the array that mapBindings returns. Slot 0 has
        // no entry, and the constructor takes that slot as placeholderLayout, the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.azx, 1);
        sViewsWithIds.put(R.id.cyv, 2);
        sViewsWithIds.put(R.id.cct, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.e9p, 5);
        sViewsWithIds.put(R.id.c_f, 6);
        sViewsWithIds.put(R.id.fxx, 7);
        sViewsWithIds.put(R.id.fpk, 8);
        sViewsWithIds.put(R.id.b8e, 9);
        sViewsWithIds.put(R.id.bxi, 10);
        sViewsWithIds.put(R.id.boj, 11);
        sViewsWithIds.put(R.id.eoi, 12);
    }

    public PlaceHolderVoucherEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the twelve mapped slots, 1 to 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private PlaceHolderVoucherEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The slot order differs from the field order. For example, icon comes from slot 9 and
        // ivIcon from slot 11, each matching the index in the ID table.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.ralsavex.uilib.image.ZZImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );

        this.placeholderLayout.setTag(null);

        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10832, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is read in hasPendingBindings and cleared in executeBindings, so every access
        // holds the same lock.
        synchronized (this) {
                    // Only bit 0 is used, since the layout has no variables needing their own
                    // bits.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as accepted without storing anything, because this layout has
        // nothing to bind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
