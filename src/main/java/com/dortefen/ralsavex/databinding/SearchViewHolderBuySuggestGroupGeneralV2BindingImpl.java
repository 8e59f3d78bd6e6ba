/*
 * Concrete binding for R.layout.b3z that maps five child views plus the root and passes the
 * children to the base class. The root ConstraintLayout is kept privately. The class binds no
 * data: mDirtyFlags, guarded by this object's lock, records only whether a rebind is pending,
 * between invalidateAll setting it and executeBindings clearing it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class SearchViewHolderBuySuggestGroupGeneralV2BindingImpl extends SearchViewHolderBuySuggestGroupGeneralV2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 by the constructor, 1 by invalidateAll and 0 by executeBindings.
     * hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.c2s, 1);
        sViewsWithIds.put(R.id.bp3, 2);
        sViewsWithIds.put(R.id.esy, 3);
        sViewsWithIds.put(R.id.ev4, 4);
        sViewsWithIds.put(R.id.brt, 5);
    }

    public SearchViewHolderBuySuggestGroupGeneralV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                               @NonNull View root) {
        // Six slots are requested: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchViewHolderBuySuggestGroupGeneralV2BindingImpl(DataBindingComponent bindingComponent, View root,
                                                                Object[] bindings) {
        // Slot 2 becomes ivLeft, 5 ivRight, 1 line, 3 tvContext and 4 tvDesc.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (ImageView) bindings[5],
                (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // When a patch handles the call, the method returns at once and no rebind is queued.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11190, new Class[0], Void.TYPE).isSupported) {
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; the base class was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
