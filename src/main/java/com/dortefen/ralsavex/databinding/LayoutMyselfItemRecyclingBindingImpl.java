/*
 * Concrete binding for the alo layout. One mapBindings pass over the inflated tree fills a 30-slot
 * array: slot 0 holds the root ConstraintLayout, and slots 1 to 29 hold the views whose ids
 * sViewsWithIds lists. The constructor casts each slot into the matching parameter of the abstract
 * binding. No variables or observable fields are bound, so the only mutable state is mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears without touching a
 * view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.ralsavex.search.v3.ui.ExpandableFlexLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutMyselfItemRecyclingBindingImpl extends LayoutMyselfItemRecyclingBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means pending; if the proxy takes over invalidateAll, the value stays -1
     * and still counts as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each slot from 1 to 29 appears exactly once here and is read exactly once by the
        // constructor. A new view needs a new slot here, a larger count in mapBindings and a
        // matching argument.
        sViewsWithIds.put(R.id.egr, 1);
        sViewsWithIds.put(R.id.egt, 2);
        sViewsWithIds.put(R.id.a7d, 3);
        sViewsWithIds.put(R.id.eg6, 4);
        sViewsWithIds.put(R.id.egq, 5);
        sViewsWithIds.put(R.id.fk0, 6);
        sViewsWithIds.put(R.id.egs, 7);
        sViewsWithIds.put(R.id.ega, 8);
        sViewsWithIds.put(R.id.fk1, 9);
        sViewsWithIds.put(R.id.fw5, 10);
        sViewsWithIds.put(R.id.dqu, 11);
        sViewsWithIds.put(R.id.dq3, 12);
        sViewsWithIds.put(R.id.abn, 13);
        sViewsWithIds.put(R.id.fbg, 14);
        sViewsWithIds.put(R.id.fbu, 15);
        sViewsWithIds.put(R.id.abk, 16);
        sViewsWithIds.put(R.id.abo, 17);
        sViewsWithIds.put(R.id.abr, 18);
        sViewsWithIds.put(R.id.d0g, 19);
        sViewsWithIds.put(R.id.cz9, 20);
        sViewsWithIds.put(R.id.d0j, 21);
        sViewsWithIds.put(R.id.d0q, 22);
        sViewsWithIds.put(R.id.ew4, 23);
        sViewsWithIds.put(R.id.bx5, 24);
        sViewsWithIds.put(R.id.eta, 25);
        sViewsWithIds.put(R.id.etc, 26);
        sViewsWithIds.put(R.id.ceb, 27);
        sViewsWithIds.put(R.id.view_separator_line1, 28);
        sViewsWithIds.put(R.id.cec, 29);
    }

    public LayoutMyselfItemRecyclingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots = root slot 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemRecyclingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, R.id.egr in
        // slot 1 becomes titleStyle1Bg, R.id.a7d in slot 3 becomes contentView, and R.id.cec in
        // slot 29 becomes the ViewFlipper marqueeView. A view of an unexpected class under any id
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ExpandableFlexLayout) bindings[16], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[17], (ExcludeFontPaddingTextView) bindings[18], (ConstraintLayout) bindings[24], (LinearLayoutCompat) bindings[27], (ViewFlipper) bindings[29], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[21], (ExcludeFontPaddingTextView) bindings[22], (ZZSimpleDraweeView) bindings[12], (ZZSimpleCornerDraweeView) bindings[11], (ConstraintLayout) bindings[4], (ZZSimpleDraweeView) bindings[8], (ConstraintLayout) bindings[5], (View) bindings[1], (ConstraintLayout) bindings[7], (View) bindings[2], (CountDownWithBgView) bindings[25], (TextView) bindings[26], (ExcludeFontPaddingTextView) bindings[23], (ZZTextView) bindings[14], (ZZTextView) bindings[15], (ExcludeFontPaddingTextView) bindings[6], (ExcludeFontPaddingTextView) bindings[9], (View) bindings[10], (View) bindings[28]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is now held in mboundView0, and its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        // Proxy-first: the flags are set and a rebind requested only when the proxy does not
        // handle the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10122, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores the value and returns true for any id; the binding keeps no variable state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags that
     * hasPendingBindings checks.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
