/*
 * Concrete binding for R.layout.g4. The constructor maps the inflated tree into an eleven-slot
 * array, passes the root and ten id-tagged children to the superclass, tags the root and marks the
 * binding dirty. Nothing is bound from variables or observables, so the dirty flags that
 * invalidateAll sets and executeBindings clears only drive hasPendingBindings.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class AdapterEagleInfoDetailTopBindingImpl extends AdapterEagleInfoDetailTopBinding  {

    
   public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten child ids take slots 1 to 10 and the root takes slot 0, which gives the 11 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aw6, 1);
        sViewsWithIds.put(R.id.aw5, 2);
        sViewsWithIds.put(R.id.cy4, 3);
        sViewsWithIds.put(R.id.cy6, 4);
        sViewsWithIds.put(R.id.cy5, 5);
        sViewsWithIds.put(R.id.cy0, 6);
        sViewsWithIds.put(R.id.cy2, 7);
        sViewsWithIds.put(R.id.cy3, 8);
        sViewsWithIds.put(R.id.cy1, 9);
        sViewsWithIds.put(R.id.dpm, 10);
    }

    public AdapterEagleInfoDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterEagleInfoDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as goodsDetailTopFlRoot, and the other casts follow the
        // superclass parameter order, so the slots appear out of sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            );
        // With no separate root field, the tag is cleared through goodsDetailTopFlRoot before
        // setRootTag records this binding on the same view.
        this.goodsDetailTopFlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy reports isSupported, the flags are left unchanged and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A nonzero value makes hasPendingBindings return true until executeBindings sets
                // it back to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // There are no variable fields, so every id is accepted and reported as set.
          boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
