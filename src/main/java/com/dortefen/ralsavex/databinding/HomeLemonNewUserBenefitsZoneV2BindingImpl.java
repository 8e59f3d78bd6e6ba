/*
 * Builds the binding for the layout whose views the superclass exposes. mapBindings fills an
 * eleven-slot array using the static id table, and the constructor routes each slot to the
 * matching superclass field. After construction a rebind is pending, which executeBindings only
 * clears, because no variable or observable field is bound. invalidateAll first lets an installed
 * patch handle the call.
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

public class HomeLemonNewUserBenefitsZoneV2BindingImpl extends HomeLemonNewUserBenefitsZoneV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, and the ten ids take slots 1 to 10, which the constructor reads back by
     * index.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set means a rebind is pending before any bind has run; hasPendingBindings tests for
     * nonzero.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eg6, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ala, 3);
        sViewsWithIds.put(R.id.a77, 4);
        sViewsWithIds.put(R.id.cyi, 5);
        sViewsWithIds.put(R.id.azp, 6);
        sViewsWithIds.put(R.id.cyj, 7);
        sViewsWithIds.put(R.id.cyp, 8);
        sViewsWithIds.put(R.id.cyk, 9);
        sViewsWithIds.put(R.id.v2, 10);
    }

    public HomeLemonNewUserBenefitsZoneV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeLemonNewUserBenefitsZoneV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass constructor's order. For example, slot 10 (R.id.v2) becomes
        // cards, slot 1 (R.id.eg6) becomes titleContainer, and slot 9 (R.id.cyk) becomes pkgButton
        // even though it is passed before slot 8.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[9]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8]
            , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it; setRootTag then attaches
        // this binding to root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings.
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
            // Accepts any id without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
