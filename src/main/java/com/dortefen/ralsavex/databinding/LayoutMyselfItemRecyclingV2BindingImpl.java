/*
 * Builds the concrete binding for R.layout.alp. mapBindings walks the inflated tree once, putting
 * the root in slot 0 and each view whose id appears in sViewsWithIds in its listed slot. The
 * private constructor then passes those slots to the parent's fields. The layout has no variables
 * or observables, so the dirty flags only record that a rebind was requested, and executeBindings
 * just clears them.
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

public class LayoutMyselfItemRecyclingV2BindingImpl extends LayoutMyselfItemRecyclingV2Binding {
    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 10 after the root's slot 0, which is why 11 slots are requested
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true before invalidateAll runs; 0 means nothing is
     * left to execute.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds.put(R.id.fk0, 1);
        sViewsWithIds.put(R.id.fw5, 2);
        sViewsWithIds.put(R.id.fk1, 3);
        sViewsWithIds.put(R.id.dqu, 4);
        sViewsWithIds.put(R.id.dq3, 5);
        sViewsWithIds.put(R.id.fbp, 6);
        sViewsWithIds.put(R.id.fbg, 7);
        sViewsWithIds.put(R.id.fbu, 8);
        // Example: the view with R.id.ap2 lands in slot 9, and the constructor passes bindings[9]
        // as flPriceBottom.
        sViewsWithIds.put(R.id.ap2, 9);
        sViewsWithIds.put(R.id.ew4, 10);
    }


    public LayoutMyselfItemRecyclingV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMyselfItemRecyclingV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of id order to match the parent's parameter order; the 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.image.ZZSimpleCornerDraweeView) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[10]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[1]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view finds
        // this instance.
        setRootTag(root);
        // Queues the first binding pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that handles this call replaces it completely, leaving the flags and the rebind
        // request untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x1 is ever set here, since no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
            // Reports any variable id as accepted without storing anything, because there is
            // nothing to bind.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state read by hasPendingBindings; no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}
