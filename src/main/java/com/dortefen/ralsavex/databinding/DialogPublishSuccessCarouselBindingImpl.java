/*
 * Concrete binding for the carousel layout. Its constructor lets mapBindings collect the layout's
 * views into an array and hands three of them to the abstract parent. No variable is bound:
 * setVariable returns true for any id, onFieldChange reports no change, and executeBindings only
 * clears mDirtyFlags. invalidateAll marks the binding dirty and requests a rebind, and
 * hasPendingBindings reports true until executeBindings has run.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IndicatorLayout;
import com.ralsavex.uilib.image.ZZImageView;

public class DialogPublishSuccessCarouselBindingImpl extends DialogPublishSuccessCarouselBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, where nonzero means a rebind is pending; every read and write happens under the
     * instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the boundViews array; slot 0 is left for the root
        // layout, which the constructor reads from there.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.dhh, 1);
        sViewsWithIds.put(R.id.bf5, 2);
        sViewsWithIds.put(R.id.bmr, 3);
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is all a
        // rebind does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts as pending and turns false only when the flags read zero while the lock is held.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets a single dirty bit, replacing whatever flags were there, and requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogPublishSuccessCarouselBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 4 is the length of the boundViews array: the root in slot 0 plus the three ids
        // mapped in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogPublishSuccessCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 2 goes to the indicator, 3 to the close image and 1 to the RecyclerView, following
        // the parent constructor's parameter order; 0 local fields are observed.
        super(dataBindingComponent, view, 0, (IndicatorLayout) boundViews[2], (ZZImageView) boundViews[3], (RecyclerView) boundViews[1]);
        // All bits are set before invalidateAll runs, so the binding starts dirty even if a patch
        // takes over invalidateAll.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
