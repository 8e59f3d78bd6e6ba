/*
 * Concrete binding for R.layout.b3y that locates six views with mapBindings and hands them to the
 * base class. It has no variables to evaluate. The dirty flag is the only state that changes after
 * construction: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, all inside synchronized blocks on this object.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class SearchViewHolderBuySuggestGroupGeneralBindingImpl extends SearchViewHolderBuySuggestGroupGeneralBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 after construction starts, 1 once invalidated, 0 after executeBindings. Nonzero means a
     * rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dqv, 1);
        sViewsWithIds.put(R.id.fjz, 2);
        sViewsWithIds.put(R.id.ahe, 3);
        sViewsWithIds.put(R.id.ev4, 4);
        sViewsWithIds.put(R.id.brt, 5);
    }

    public SearchViewHolderBuySuggestGroupGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                             @NonNull View root) {
        // Asks for 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchViewHolderBuySuggestGroupGeneralBindingImpl(DataBindingComponent bindingComponent, View root,
                                                              Object[] bindings) {
        // Slot 0 becomes container, 3 elementLabelDesc, 5 ivRight, 1 sdvModelImage, 4 tvDesc and 2
        // tvTitle. The casts fail if a view at one of these ids has another type.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MelteVioElementLabel) bindings[3],
                (AppCompatImageView) bindings[5], (ZZSimpleDraweeView) bindings[1], (AppCompatTextView) bindings[4],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // container is the root, so its layout marker tag is cleared here. setRootTag then stores
        // this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Construction ends with the binding dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // A patch that takes the call skips both the flag update and requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11186, new Class[0], Void.TYPE).isSupported) {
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, which matches the local field count of 0 passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does; no view is changed here.
            this.mDirtyFlags = 0;
        }
    }
}
