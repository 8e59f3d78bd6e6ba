/*
 * Binds layout a8r by locating five child views into slots; there are no variables or expressions.
 * invalidateAll sets one dirty bit and queues a rebind, and executeBindings only clears that bit.
 * setVariable returns true for any id without storing the value.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public class HomeFeedNewMoreOperatingBindingImpl extends HomeFeedNewMoreOperatingBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; after construction it only ever holds 1 (from invalidateAll) or 0 (after
     * executeBindings).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ZZFrameLayout mboundView0;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps ids to slots: jo to 1, a3t to 2, dgx to 3, c66 to 4 and b89 to 5.
        sparseIntArray.put(R.id.jo, 1);
        sViewsWithIds.put(R.id.a3t, 2);
        sViewsWithIds.put(R.id.dgx, 3);
        sViewsWithIds.put(R.id.c66, 4);
        sViewsWithIds.put(R.id.b89, 5);
    }

    public HomeFeedNewMoreOperatingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root in slot 0 plus the five children found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeFeedNewMoreOperatingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the back text and slot 2 the close image. Slot 5 is the find-similar icon,
        // slot 4 its container and slot 3 the list, so slot order differs from field order.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[5], (LinearLayout) objArr[4], (RecyclerView) objArr[3]);
        ZZFrameLayout zZFrameLayout = (ZZFrameLayout) objArr[0];
        this.mboundView0 = zZFrameLayout;
        // Clears the root's tag, and setRootTag then attaches this binding to the root.
        zZFrameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags completes the pass, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // A supported PatchProxy result leaves the flag unchanged and queues no rebind.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8552, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
