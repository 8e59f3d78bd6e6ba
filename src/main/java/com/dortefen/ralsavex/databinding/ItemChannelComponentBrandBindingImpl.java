/*
 * Concrete binding for the brand image layout, whose root is a FrameLayout holding the
 * ZZSimpleDraweeView. The public constructor lets mapBindings collect the root and the image into
 * a two-slot array, and the private constructor hands the image to the base class and keeps the
 * frame. The layout has no variables or observed fields, so a dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ItemChannelComponentBrandBindingImpl extends ItemChannelComponentBrandBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the image view's id to slot 1 of the bindings array; slot 0 always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dnf, 1);
    }

    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Non-zero while a rebind is pending; guarded by this object's monitor because
     * hasPendingBindings, invalidateAll and executeBindings can be called from different points in
     * the binding cycle.
     */
    private long mDirtyFlags;

    public ItemChannelComponentBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests two slots, matching the root plus the one id-mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemChannelComponentBrandBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ZZSimpleDraweeView) bindings[1]
        );
        // All bits are set until invalidateAll narrows the flag to 1 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that marks the root for mapBindings, which has already read it.
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8984, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings sets the flag back to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; there are no expressions to push into the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
