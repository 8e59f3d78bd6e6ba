/*
 * Concrete binding for the banner layout, which declares no variables and no observed fields. The
 * public constructor lets ViewDataBinding.mapBindings collect four views (the root plus three with
 * ids) into an array. The private constructor then casts those array slots into the typed fields.
 * A dirty flag guarded by this object's lock records whether a rebind is pending, and
 * executeBindings only clears it because there is nothing to write into the views.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ComponentRedInfoBannerBindingImpl extends ComponentRedInfoBannerBinding {

    public static ChangeQuickRedirect changeQuickRedirect = null;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The flag is -1 during construction, 1 after invalidateAll and 0 once executeBindings runs.
     * hasPendingBindings reports true for any non-zero value.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a slot in the array from mapBindings, and slot 0 is the root. So dmc
        // fills sdvBg (slot 1), ayx the guideline (slot 2) and ev4 tvDesc (slot 3), matching the
        // casts in the private constructor.
        sparseIntArray.put(R.id.dmc, 1);
        sViewsWithIds.put(R.id.ayx, 2);
        sViewsWithIds.put(R.id.ev4, 3);
    }

    public ComponentRedInfoBannerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When a patch handles the call, the flag is left unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The scheduled pass ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i10, @Nullable Object obj) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }

    private ComponentRedInfoBannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (Guideline) objArr[2], (SimpleDraweeView) objArr[1], (ExcludeFontPaddingTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // The tag on the root is cleared after mapBindings has read it. setRootTag then stores
        // this binding on the view so it can be looked up from the view later.
        this.clRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
