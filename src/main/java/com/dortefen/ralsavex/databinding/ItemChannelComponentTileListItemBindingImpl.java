/*
 * Turns a ConstraintLayout row with four id-tagged children into typed fields, and this layout has
 * no data variables to push. The public constructor walks the view tree into a five-slot array
 * with mapBindings, and the private constructor casts those slots and hands them to the parent.
 * The only state is a dirty-flag long, read and written under the instance lock. invalidateAll
 * sets the flag and asks for a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemChannelComponentTileListItemBindingImpl extends ItemChannelComponentTileListItemBinding {
    /**
     * Hook that PatchProxy consults in invalidateAll; when a patch installed here accepts the
     * call, invalidateAll returns without touching the flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names the array slot its view lands in: drp is slot 1, fjz slot 2, fbg slot 3
        // and f45 slot 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.drp, 1);
        sViewsWithIds.put(R.id.fjz, 2);
        sViewsWithIds.put(R.id.fbg, 3);
        sViewsWithIds.put(R.id.f45, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChannelComponentTileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids above, so it must grow with sViewsWithIds or
        // mapBindings has no slot for a new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChannelComponentTileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots go to the parent in the order 1, 4, 3, 2 rather than by
        // index, so a cast that does not match the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings runs, so it is cleared, and
        // setRootTag then stores this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it lowers the flag to
        // 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is answered true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole rebind;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
