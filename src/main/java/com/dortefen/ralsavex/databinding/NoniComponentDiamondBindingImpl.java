/*
 * Concrete binding for the diamond component layout: the public constructor has mapBindings
 * collect four views from the inflated tree, passes them to the base class, then marks everything
 * dirty so a first binding pass is queued. The layout has no variables or observed fields, so a
 * binding pass only clears the dirty flags.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class NoniComponentDiamondBindingImpl extends NoniComponentDiamondBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, which the
        // constructor casts to ConstraintLayout as clDiamondArea.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dgw, 1);
        sViewsWithIds.put(R.id.aey, 2);
        sViewsWithIds.put(R.id.dgh, 3);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public NoniComponentDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a four-slot array whose indices follow
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoniComponentDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 becomes rvDiamond, slot 2 the indicator and slot 3
        // rvBrandWall, so editing the ids table means editing these casts too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.home.lemon.view.ScrollIndicator) bindings[2]
            , (com.ralsavex.home.view.RecyclerViewAtViewPager2) bindings[3]
            , (com.ralsavex.home.view.RecyclerViewAtViewPager2) bindings[1]
            );
        this.clDiamondArea.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the flag update and rebind request below
        // are skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10782, new Class[0], void.class);
        if(proxyResult.isSupported){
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
