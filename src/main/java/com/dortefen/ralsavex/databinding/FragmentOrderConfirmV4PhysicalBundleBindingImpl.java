/*
 * Concrete binding for layout R.layout.a26 that declares no variables and no binding expressions.
 * The constructor collects the root plus six id-tagged views through mapBindings and passes them
 * to the abstract parent. A single dirty flag then tells the framework whether a rebind is
 * pending, and executeBindings does nothing except clear that flag.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class FragmentOrderConfirmV4PhysicalBundleBindingImpl extends FragmentOrderConfirmV4PhysicalBundleBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value of 0 means nothing is pending. Any non-zero value makes hasPendingBindings report
     * true until executeBindings clears it.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets the only flag bit this binding uses. requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slot 0 is taken by the root view, so the ids here start at index 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.a72, 2);
        sViewsWithIds.put(R.id.b8e, 3);
        sViewsWithIds.put(R.id.dhu, 4);
        sViewsWithIds.put(R.id.dhv, 5);
        sViewsWithIds.put(R.id.dhw, 6);
    }

    public FragmentOrderConfirmV4PhysicalBundleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots, made up of the root at index 0 and the six mapped ids at 1 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrderConfirmV4PhysicalBundleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots become fields by position. For example, the view with R.id.title lands in
        // slot 1 and is passed last, as title. Slot 2 (id a72) becomes content, and slots 4 to 6
        // become the three RecyclerViews in order.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (ExcludeFontPaddingTextView) objArr[2], (ZZImageView) objArr[3], (RecyclerView) objArr[4], (RecyclerView) objArr[5], (RecyclerView) objArr[6], (ExcludeFontPaddingTextView) objArr[1]);
        // Starts with every bit dirty until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        // Clears the binding-layout tag that mapBindings read from the root. setRootTag then
        // stores this binding on the view, so that DataBindingUtil.getBinding can find it.
        this.clBottomContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports true for any variable id.
        return true;
    }
}
