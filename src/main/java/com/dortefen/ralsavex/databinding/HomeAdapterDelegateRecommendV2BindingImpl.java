/*
 * Binds a ConstraintLayout-rooted item whose twelve child views with ids are located once in the
 * constructor and handed to the superclass, along with a view stub wrapped in a ViewStubProxy. The
 * layout declares no variables and no observable fields, so the only binding work is running the
 * pending bindings of whatever the stub has inflated. mDirtyFlags is the shared state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateRecommendV2BindingImpl extends HomeAdapterDelegateRecommendV2Binding  {

    /**
     * PatchProxy checks this at the start of the patched methods; when it reports a call as
     * supported, that method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept
        // for the root, so there are 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dmd, 2);
        sViewsWithIds.put(R.id.doo, 3);
        sViewsWithIds.put(R.id.fjz, 4);
        sViewsWithIds.put(R.id.ev2, 5);
        sViewsWithIds.put(R.id.ev3, 6);
        sViewsWithIds.put(R.id.dq4, 7);
        sViewsWithIds.put(R.id.f3y, 8);
        sViewsWithIds.put(R.id.fii, 9);
        sViewsWithIds.put(R.id.a83, 10);
        sViewsWithIds.put(R.id.b8e, 11);
        sViewsWithIds.put(R.id.cna, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    private long mDirtyFlags = -1L;

    public HomeAdapterDelegateRecommendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree once and returns 13 views, indexed by the slots
        // set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateRecommendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: slot 10
        // comes first, and slot 12, a ViewStub, is wrapped in a ViewStubProxy before it is passed.
        super(bindingComponent, root, 0
            , (com.dortefen.ralsavex.view.CountDownWithBgView) bindings[10]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[12])
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below then attaches this binding to the
        // root.
        this.boundView0.setTag(null);
        // Links the stub's inflated layout to this binding, so executeBindings can reach it later
        // through getBinding.
        this.newVsMore.setContainingBinding(this);
        setRootTag(root);
        // Replaces the starting flag value of -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the stub's own binding is not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The flags are cleared under the lock before the binding work starts, so an
            // invalidateAll that arrives during the work sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated; only after that are its pending
        // bindings run from here.
        if ((newVsMore.getBinding()) != null) {
            executeBindingsOn(newVsMore.getBinding());
        }
    }
}
