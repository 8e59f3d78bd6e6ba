/*
 * Concrete binding for the ad card layout; it resolves its views once at construction and holds no
 * variables or observable fields. The public constructor has mapBindings walk the view tree into
 * an eight-slot array, with slot 0 as the root and slots 1 to 7 as the ids listed in
 * sViewsWithIds. The private constructor then hands those slots to the parent's view fields. A
 * single dirty-flag word records whether a rebind is pending, and since nothing is bound,
 * executing bindings only clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class LayoutPangleAdCardBindingImpl extends LayoutPangleAdCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Pending-rebind state, read and written only while synchronized on this. Any nonzero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags;

    public LayoutPangleAdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables feed any view, so executing bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until executeBindings runs after
            // requestRebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. These slot numbers must match
        // the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlz, 1);
        sViewsWithIds.put(R.id.dly, 2);
        sViewsWithIds.put(R.id.blp, 3);
        sViewsWithIds.put(R.id.enj, 4);
        sViewsWithIds.put(R.id.dlx, 5);
        sViewsWithIds.put(R.id.enh, 6);
        sViewsWithIds.put(R.id.eni, 7);
    }

    private LayoutPangleAdCardBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slots are not in field order. For example, the ImageView comes from slot 3 and the
        // picture view from slot 1, matching the sViewsWithIds entries.
        super(component, view, 0, (ImageView) objects[3], (ZZSimpleCornerDraweeView) objects[5], (ZZSimpleDraweeView) objects[2], (ZZSimpleDraweeView) objects[1], (ZZTextView) objects[6], (ZZTextView) objects[7], (ZZTextView) objects[4]);
        // Starts with every bit set. Unless the patch proxy intercepts, invalidateAll then
        // replaces it with 1 and requests the first rebind.
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's own tag before setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
