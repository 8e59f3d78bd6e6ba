/*
 * Concrete binding for the header layout: the constructor maps the inflated views into numbered
 * slots, hands them to the parent's fields and marks the binding dirty. Nothing is bound from
 * variables or observable fields, so executeBindings only clears the dirty flags, and setVariable
 * and onFieldChange store nothing.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class SearchActivityViewHeaderBindingImpl extends SearchActivityViewHeaderBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array mapBindings returns; for example, the view
        // with ID jn goes to slot 1, which the constructor casts to ZZImageView and passes as
        // back. Slot 0 is not in this map, and the constructor takes it as titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jn, 1);
        sViewsWithIds.put(R.id.dwl, 2);
        sViewsWithIds.put(R.id.bhn, 3);
        sViewsWithIds.put(R.id.bi4, 4);
        sViewsWithIds.put(R.id.b2t, 5);
        sViewsWithIds.put(R.id.aoi, 6);
        sViewsWithIds.put(R.id.b2r, 7);
        sViewsWithIds.put(R.id.b2s, 8);
        sViewsWithIds.put(R.id.dwh, 9);
        sViewsWithIds.put(R.id.dv7, 10);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1;
    
    public SearchActivityViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the slot count: the ten mapped IDs plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchActivityViewHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZZImageView) bindings[1]
            , (FrameLayout) bindings[6]
            , (ZZTextView) bindings[7]
            , (ExcludeFontPaddingTextView) bindings[8]
            , (ZZTextView) bindings[5]
            , (ZZEditText) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ZZButton) bindings[10]
            , (ZZImageView) bindings[9]
            , (ZZTextView) bindings[2]
            , (ZZLinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings read from titleBar; setRootTag then stores this binding
        // on the root so the library can find it from the view.
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10984, new Class[0], Void.TYPE).isSupported) {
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
            // Any set bit counts as pending; the flag is read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; this class holds no variables or expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks the binding dirty.
        return false;
    }

}
