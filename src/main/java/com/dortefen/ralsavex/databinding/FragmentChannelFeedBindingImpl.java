/*
 * Concrete binding for the channel feed layout. The constructor maps the layout's views into a
 * six-slot array and hands slots 1 to 5 to the parent's fields, keeping slot 0 as the
 * ConstraintLayout root. It then marks itself dirty to schedule a rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flags.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeSearchFilterMenuContainer;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView;
import com.ralsavex.uilib.common.BaseRecyclerView;

public class FragmentChannelFeedBindingImpl extends FragmentChannelFeedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero while a rebind is pending; guarded by this binding's own lock, because invalidateAll
     * and executeBindings may run on different threads.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChannelFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slot 0 for the tagged root and
        // slots 1 to 5 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // The single dirty bit is all this binding uses, because it has no variables whose
            // changes would need bits of their own.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the framework rather than running it here; the dirty
        // flag set above is what makes hasPendingBindings report true until then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private FragmentChannelFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds; for example, R.id.amv was put at 4, so bindings[4] becomes
        // filterViewShadow, and R.id.dh4 at 3 becomes rvFeed.
        super(bindingComponent, root, 0, (View) bindings[4], (HomeSearchFilterMenuContainer) bindings[5],
                (BaseRecyclerView) bindings[3], (CoreFilterView) bindings[1], (QuickFilterView) bindings[2]);
        // Starts with all bits set, so the binding counts as pending even if the proxy
        // short-circuits the invalidateAll call below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings read, so a later scan of this view
        // does not find it again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the framework can return it for this view instead of
        // binding the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, no observable field is ever registered, so
        // no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flags, since no variables or expressions exist to push into
            // the views.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings uses this table to
        // place views; views not in it are left out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftp, 1);
        sViewsWithIds.put(R.id.fvo, 2);
        sViewsWithIds.put(R.id.dh4, 3);
        sViewsWithIds.put(R.id.amv, 4);
        sViewsWithIds.put(R.id.aot, 5);
    }
}
