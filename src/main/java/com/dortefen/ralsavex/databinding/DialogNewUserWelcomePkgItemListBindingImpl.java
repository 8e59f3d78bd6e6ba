/*
 * Builds the item-list dialog binding from an inflated R.layout.uc tree. A static table gives each
 * of eight view ids a slot, and mapBindings fills the slots in one pass. The constructor then
 * hands the slots to the parent in the parent's field order, not in slot order. After that the
 * class only tracks a dirty flag, since no variables or observed fields are bound.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class DialogNewUserWelcomePkgItemListBindingImpl extends DialogNewUserWelcomePkgItemListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the constructor reads. Slot 0 is kept for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.lt, 1);
        sViewsWithIds.put(R.id.cul, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bjz, 4);
        sViewsWithIds.put(R.id.ti, 5);
        sViewsWithIds.put(R.id.tn, 6);
        sViewsWithIds.put(R.id.nh, 7);
        sViewsWithIds.put(R.id.a3r, 8);
    }

    public DialogNewUserWelcomePkgItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The size 9 covers slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private DialogNewUserWelcomePkgItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are reordered. bgAnim takes
        // bindings[1], the view with R.id.lt, while bottomHint takes bindings[7], the view with
        // R.id.nh. A wrong index here would pair a field with the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, then the root is tied to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6884,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is kept, and every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
}
