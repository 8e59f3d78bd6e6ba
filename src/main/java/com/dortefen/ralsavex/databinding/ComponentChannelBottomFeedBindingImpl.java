/*
 * Concrete binding for R.layout.o7 that finds the root ConstraintLayout and three id-tagged
 * children and hands the children to the parent's fields. It binds no variables and watches no
 * fields, so mDirtyFlags is its only state: it starts at -1, invalidateAll sets it to 1, and
 * executeBindings clears it to 0.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeFeedTabLayout;
import com.ralsavex.home.view.ViewPager2NestedContainer;

public class ComponentChannelBottomFeedBindingImpl extends ComponentChannelBottomFeedBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to a slot in the bindings array; slot 0 holds the root, so the ids
        // fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alz, 1);
        sViewsWithIds.put(R.id.cmf, 2);
        sViewsWithIds.put(R.id.am1, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 means every bit is dirty, so hasPendingBindings is true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ComponentChannelBottomFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 4 sizes the bindings array: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into the views, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // If a patch handles the call, both the flag update and requestRebind are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ComponentChannelBottomFeedBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slots are not in parameter order: slot 1 (R.id.alz) becomes feedTab, slot 3 (R.id.am1)
        // feedViewpager and slot 2 (R.id.cmf) nestedHost, so any change to the id table must be
        // matched here.
        super(bindingComponent, root, 0
                , (HomeFeedTabLayout) bindings[1]
                , (ViewPager2) bindings[3]
                , (ViewPager2NestedContainer) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
