/*
 * Concrete binding for the card layout. It maps the inflated views into an eight-slot array,
 * passes them to the parent class, and keeps only a dirty flag, because no variables or observed
 * fields are bound. The constructor marks everything dirty and asks for a rebind. executeBindings
 * then just clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ViewSearchModelOverviewCardBindingImpl extends ViewSearchModelOverviewCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes; invalidateAll sets it to 1, executeBindings resets it to 0, and
     * every read and write happens under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Each layout id gets a fixed slot in the bindings array, and slot 0 is kept for the root
        // container; for example, R.id.kt goes to slot 4, which the private constructor then casts
        // to Barrier.
        sViewsWithIds.put(R.id.m4, 1);
        sViewsWithIds.put(R.id.ci7, 2);
        sViewsWithIds.put(R.id.keep_action_button, 3);
        sViewsWithIds.put(R.id.kt, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ci6, 6);
        sViewsWithIds.put(R.id.djn, 7);
    }

    public ViewSearchModelOverviewCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // 8 is the slot count: the root plus the seven ids registered above.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 8, sIncludes, sViewsWithIds));
    }

    private ViewSearchModelOverviewCardBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], 0, (Barrier) bindings[4], (ZZSimpleDraweeView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (FlexBoxLayoutMaxLines) bindings[6], (ZZSimpleDraweeView) bindings[2], (FlexBoxLayoutMaxLines) bindings[7], (TextView) bindings[5]);
        // -1 sets every bit dirty before invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1;
        // Resets the container's tag before setRootTag attaches this binding to the root views.
        this.container.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so a pass only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Skipped entirely if a patch handles the call; otherwise the layout is marked dirty and a
        // rebind is scheduled.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11568, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id while storing nothing.
        return true;
    }
}
