/*
 * Concrete binding for the home screen layout. It maps the inflated tree once into a
 * seventeen-slot array and casts each slot into the parent's fields. After that it tracks only a
 * dirty flag, since it declares no variables and observes no fields. Construction ends with
 * invalidateAll, which sets the flag and requests a rebind; executeBindings later clears the flag
 * and forwards the pass to the login-guide stub's binding once that stub has been inflated.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeFeedTabLayout;
import com.ralsavex.home.lemon.view.LemonHomeTopBar;
import com.ralsavex.home.mango.view.HomeNestedScrollView;
import com.ralsavex.home.mango.view.MangoHomeTopBarView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout;

public class FragmentMangoHomeLayoutBindingImpl extends FragmentMangoHomeLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means bindings are pending; -1L counts as dirty even before the constructor's
     * invalidateAll sets 1L.
     */
    private long mDirtyFlags = -1L;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds.put(R.id.a1k, 1);
        sViewsWithIds.put(R.id.a6v, 2);
        sViewsWithIds.put(R.id.a0h, 3);
        sViewsWithIds.put(R.id.dmh, 4);
        sViewsWithIds.put(R.id.e67, 5);
        sViewsWithIds.put(R.id.dgz, 6);
        sViewsWithIds.put(R.id.e24, 7);
        sViewsWithIds.put(R.id.a2g, 8);
        sViewsWithIds.put(R.id.b36, 9);
        sViewsWithIds.put(R.id.do5, 10);
        sViewsWithIds.put(R.id.dtl, 11);
        sViewsWithIds.put(R.id.fx3, 12);
        sViewsWithIds.put(R.id.c2k, 13);
        sViewsWithIds.put(R.id.ce2, 14);
        sViewsWithIds.put(R.id.c29, 15);
        sViewsWithIds.put(R.id.fye, 16);
    }

    public FragmentMangoHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 17 is the array length: slots 1 to 16 come from sViewsWithIds, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMangoHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (HomeNestedScrollView) bindings[2], (HomeFeedTabLayout) bindings[9], (ZZSimpleDraweeView) bindings[15], (LemonHomeTopBar) bindings[13], (MangoHomeTopBarView) bindings[14], (PtrLottieAnimationFrameLayout) bindings[0], (RecyclerView) bindings[6], (ZZSimpleDraweeView) bindings[4], (ZZSimpleDraweeView) bindings[10], (ZZSimpleDraweeView) bindings[11], (View) bindings[7], (Space) bindings[5], (ViewPager2) bindings[12], new ViewStubProxy((ViewStub) bindings[16]));
        // Clears the tag on the slot-0 view now that mapping has read it; setRootTag then ties
        // root to this binding.
        this.ptrFrameLayout.setTag((Object) null);
        // Links the stub proxy to this binding before the first rebind, so the binding created
        // when the stub inflates is attached to this one.
        this.vsLoginGuideBar.setContainingBinding((ViewDataBinding) this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is only requested here; the work itself happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0 in the constructor), so no change
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Cleared before the stub's binding runs; a later invalidateAll sets it again.
            this.mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated, so before that this pass does nothing
        // more.
        if (this.vsLoginGuideBar.getBinding() != null) {
            executeBindingsOn(this.vsLoginGuideBar.getBinding());
        }
    }
}
