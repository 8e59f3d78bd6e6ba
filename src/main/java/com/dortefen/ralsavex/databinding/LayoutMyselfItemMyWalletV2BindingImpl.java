/*
 * Gives the concrete binding for the wallet item. The constructor resolves the ten views of the
 * inflated tree into an array, passes nine of them to the parent's fields and keeps the root
 * itself. The layout binds no variables or observables, so a dirty flag is the only state.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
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

public class LayoutMyselfItemMyWalletV2BindingImpl extends LayoutMyselfItemMyWalletV2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put maps a view id to a slot in the bindings array. Slot 0 is the root, so these
        // ids fill slots 1 to 9 and mapBindings is given a count of 10. For example, the id put in
        // slot 1 ends up in walletItemContainer and the one in slot 6 in bottomLabel.
        sViewsWithIds.put(R.id.fz9, 1);
        sViewsWithIds.put(R.id.fw9, 2);
        sViewsWithIds.put(R.id.a36, 3);
        sViewsWithIds.put(R.id.duv, 4);
        sViewsWithIds.put(R.id.fnc, 5);
        sViewsWithIds.put(R.id.nj, 6);
        sViewsWithIds.put(R.id.bmg, 7);
        sViewsWithIds.put(R.id.bv2, 8);
        sViewsWithIds.put(R.id.buy, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L has every bit set, so the binding counts as pending from the start. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyselfItemMyWalletV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 10 entries indexed by the
        // slots above, which the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemMyWalletV2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast throws
        // ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ImageView) bindings[7],
                (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[9],
                (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8],
                (com.facebook.drawee.view.SimpleDraweeView) bindings[4],
                (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5],
                (android.view.View) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried for mapBindings. setRootTag then stores this binding on
        // the root so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All reads and writes of mDirtyFlags happen under the lock on this instance.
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flag, after
            // which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
