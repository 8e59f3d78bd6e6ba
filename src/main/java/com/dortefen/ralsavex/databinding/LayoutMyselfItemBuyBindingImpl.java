/*
 * Implements the buy-section binding as a concrete subclass. A static table maps 23 view ids to
 * slots 1 to 23 of a 24-slot array. mapBindings fills the array from the inflated tree, with the
 * root in slot 0, and the private constructor passes the slots to the base class in its field
 * order. The layout has no variables and observes no fields. The only binding state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it, all under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutMyselfItemBuyBindingImpl extends LayoutMyselfItemBuyBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. For example, the id at slot
        // 5 becomes imgBuyItem1Icon, because the constructor passes bindings[5] first after the
        // field count. Slot 0 is absent because the root is always placed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f73, 1);
        sViewsWithIds.put(R.id.fk5, 2);
        sViewsWithIds.put(R.id.cl5, 3);
        sViewsWithIds.put(R.id.bwj, 4);
        sViewsWithIds.put(R.id.bai, 5);
        sViewsWithIds.put(R.id.d7r, 6);
        sViewsWithIds.put(R.id.eq8, 7);
        sViewsWithIds.put(R.id.bwk, 8);
        sViewsWithIds.put(R.id.baj, 9);
        sViewsWithIds.put(R.id.d7s, 10);
        sViewsWithIds.put(R.id.eq9, 11);
        sViewsWithIds.put(R.id.bwl, 12);
        sViewsWithIds.put(R.id.bak, 13);
        sViewsWithIds.put(R.id.d7t, 14);
        sViewsWithIds.put(R.id.eq_, 15);
        sViewsWithIds.put(R.id.bwm, 16);
        sViewsWithIds.put(R.id.bal, 17);
        sViewsWithIds.put(R.id.d7u, 18);
        sViewsWithIds.put(R.id.eqa, 19);
        sViewsWithIds.put(R.id.bwn, 20);
        sViewsWithIds.put(R.id.bam, 21);
        sViewsWithIds.put(R.id.d7v, 22);
        sViewsWithIds.put(R.id.eqb, 23);
    }

    public LayoutMyselfItemBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the root slot plus the 23 mapped ids. The resulting array feeds
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutMyselfItemBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which is why
        // onFieldChange never has a field to react to. The cast order must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[13]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[17]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[6]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[10]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[14]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[18]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[22]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[11]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[15]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[19]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[23]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            );
        // Clears the tag the layout put on the root before setRootTag stores this binding there,
        // so the root carries the binding rather than the layout's marker.
        this.layoutContainerBox.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind pass as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the proxy handles this call, neither the flag update nor the rebind request runs.
        if(PatchProxy.proxy(new Object[0], this,  changeQuickRedirect, false, 10070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read and clear it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set, so the scheduled pass sees
        // the dirty bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set. Once executeBindings has run, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count is 0), so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the dirty bits
            // to zero.
            mDirtyFlags = 0;
        }
    }
}
