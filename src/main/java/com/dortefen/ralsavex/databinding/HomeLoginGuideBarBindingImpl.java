/*
 * Concrete binding for the login guide bar layout: the constructor gathers the root LinearLayout
 * and four tagged children into an array, passes the children to the parent class, and marks
 * everything dirty. Nothing here reads a variable or observes a field, so executeBindings only
 * clears mDirtyFlags and the change callbacks ignore their input.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomeLoginGuideBarBindingImpl extends HomeLoginGuideBarBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits: -1 while constructing, 1 after invalidateAll, 0 once executeBindings
     * runs; hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.dqg, 1);
        sViewsWithIds.put(R.id.bmr, 2);
        sViewsWithIds.put(R.id.f57, 3);
        sViewsWithIds.put(R.id.f56, 4);
    }

    public HomeLoginGuideBarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 is the array size: the root plus the four ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value, as no binding here reads one.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the same lock that executeBindings uses to clear the flags.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HomeLoginGuideBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array slots follow sViewsWithIds: 2 is ivClose, 1 the drawee, 4 the button and 3 the
        // description text, so changing a slot number in the static block requires changing the
        // index here.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[2], (ZZSimpleDraweeView) bindings[1], (CommonStyleButton) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag, after which setRootTag stores this binding on the view so it can
        // later be looked up from that view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
