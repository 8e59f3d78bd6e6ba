/*
 * Implements the hollow-view binding. A static table maps four view ids to slot numbers,
 * mapBindings fills a five-slot array from the inflated root, and the private constructor hands
 * those views to the parent class. The layout binds no variables, so the dirty-flag cycle only
 * records whether a rebind is pending: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.DraroLioHollowView;

import app.resource.ids.ViewIds;

public class PricelookupLayoutDraroLioHollowBindingImpl extends PricelookupLayoutDraroLioHollowBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is asked for five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.vHollow, 1);
        sViewsWithIds.put(ViewIds.vGuideLayout, 2);
        sViewsWithIds.put(ViewIds.vLottie, 3);
        sViewsWithIds.put(ViewIds.vGuideTips, 4);
    }
    @NonNull
    private final ScrollView mboundView0;

    public PricelookupLayoutDraroLioHollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent constructor
        // needs the views it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PricelookupLayoutDraroLioHollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots by the table above: 1 is vHollow, 2 vGuideLayout, 3 vLottie and 4
        // vGuideTips, so any change to the table needs the same change here. The local field count
        // is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (DraroLioHollowView) bindings[1]
            , (LottieAnimationView) bindings[3]
            );
        // Slot 0 holds the root, which must therefore be a ScrollView. Its tag from the layout is
        // cleared before the root tag is set.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as soon as it is built, so a bind pass is requested right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49300, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        synchronized(this) {
                // 0x1 is the only flag ever set; with no variables there is nothing else to mark.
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
        // Nothing is stored, and true is returned for every variable id.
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
            // No views are updated; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, which already counts as pending. The constructor's invalidateAll
     * then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
