/*
 * Concrete data binding for the customer service chat layout with no variables and no observed
 * fields, so it only maps views and keeps a dirty flag. The public constructor lets mapBindings
 * fill a seven-slot array from the root. The private constructor then hands slots 1 to 6 to the
 * base class as typed views. mDirtyFlags is guarded by synchronizing on this: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.cschat.CustomerServiceChatHeader;

public class ActivityCustomerServiceChatBindingImpl extends ActivityCustomerServiceChatBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // gives 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bob, 1);
        sViewsWithIds.put(R.id.zt, 2);
        sViewsWithIds.put(R.id.bmr, 3);
        sViewsWithIds.put(R.id.fjz, 4);
        sViewsWithIds.put(R.id.fuc, 5);
        sViewsWithIds.put(R.id.apy, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerServiceChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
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

    private ActivityCustomerServiceChatBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, R.id.zt was mapped to 2, so bindings[2] becomes
        // clHeader, and bindings[1] from R.id.bob becomes ivHeadBg.
        super(bindingComponent, root, 0
                , (CustomerServiceChatHeader) bindings[2]
                , (FrameLayout) bindings[6]
                , (SimpleDraweeView) bindings[3]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5137, new Class[0], Void.TYPE).isSupported) return;
        synchronized (this) {
            // Sets a single dirty bit, then asks for a rebind, which later runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base constructor was given zero local fields, so no observed
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
