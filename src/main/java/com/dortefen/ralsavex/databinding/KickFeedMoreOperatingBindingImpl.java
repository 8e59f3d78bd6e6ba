/*
 * Locates the layout's views in a 4-slot array, passes slots 1 to 3 to
 * KickFeedMoreOperatingBinding and keeps slot 0 as the ZZFrameLayout root. No data is bound.
 * executeBindings only clears dirtyFlags, and setVariable returns true for any id without storing
 * the value. invalidateAll, called at the end of construction, is the only method here that
 * consults PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

/**
 * KickFeedMoreOperatingBinding Implement
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBinding
 */
public class KickFeedMoreOperatingBindingImpl extends KickFeedMoreOperatingBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** View Temple IDs**/
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The slot values 1 to 3 plus root slot 0 give the 4 slots passed to mapBindings.
        viewIdMap.put(R.id.cpv, 1);
        viewIdMap.put(R.id.dvz, 2);
        viewIdMap.put(R.id.dub, 3);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, both under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public KickFeedMoreOperatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, viewIdMap));
    }
    private KickFeedMoreOperatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortefen.ralsavex.view.home.RippleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        // Slot 0 must be a ZZFrameLayout; a root of any other type throws ClassCastException here.
        this.rootFrame = (com.ralsavex.uilib.common.ZZFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @NonNull
    public final ZZFrameLayout rootFrame;



    @SuppressWarnings("RestrictTo")
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5206, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // The value only has to be nonzero, so hasPendingBindings reports a pending pass until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
