/*
 * Concrete binding for R.layout.b3x that finds its views once, hands them to the base class and
 * then holds no data. The public constructor runs mapBindings over the root using an id table. The
 * private constructor casts the array slots into the base class fields. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class SearchViewHolderBuyFenroTecEntranceBindingImpl extends SearchViewHolderBuyFenroTecEntranceBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 in the constructor, 1 by invalidateAll and 0 by executeBindings. Any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.b9_, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.blz, 3);
        sViewsWithIds.put(R.id.e93, 4);
    }

    public SearchViewHolderBuyFenroTecEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // Five slots come back: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchViewHolderBuyFenroTecEntranceBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        // Slots follow sViewsWithIds, not the superclass parameter order: slot 1 goes to iconZai,
        // 3 to ivArrow, 4 to subTitle and 2 to title.
        super(bindingComponent, root, 0, (ZZSimpleDraweeView) bindings[1], (ImageView) bindings[3],
                (ExcludeFontPaddingTextView) bindings[4], (ExcludeFontPaddingTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that inflation left there. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty with a rebind already scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // If a patch takes the call, the method returns before the flag changes, and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set but stores nothing; no field here holds variable
        // values.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the method writes to no view.
            this.mDirtyFlags = 0;
        }
    }
}
