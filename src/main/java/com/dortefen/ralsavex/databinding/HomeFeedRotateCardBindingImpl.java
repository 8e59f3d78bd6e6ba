/*
 * Concrete binding for the rotating card layout. It gathers the layout's tagged views into an
 * array, passes the banner and indicator to the abstract parent, and tracks pending work in
 * mDirtyFlags. No view reads cardVo, so executeBindings does nothing except clear the flags that
 * invalidateAll sets.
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
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.home.bean.homefeed.HomeFeedRotateResourceVo;
import com.ralsavex.home.lemon.view.ZZAutoScrollContainerOpt;

public class HomeFeedRotateCardBindingImpl extends HomeFeedRotateCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the card
        // needs three slots and mapBindings is asked for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i6, 1);
        sViewsWithIds.put(R.id.k_, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a binding pass is pending. Each read and reset after construction happens
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public HomeFeedRotateCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeFeedRotateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. bindings[1] and bindings[2] are the slots assigned in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (ZZAutoScrollContainerOpt) bindings[1]
                , (CircleIndicatorView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root so the library can find it from the view, and invalidateAll schedules the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8560, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = new Object[]{variableId, variable};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8561,
                new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Unknown ids leave variableSet false so the caller learns the variable is not part of
        // this layout. For id 6 the value is cast, so a wrong type throws ClassCastException.
        boolean variableSet = true;
        // 6 is the binding id of the cardVo variable
        if (6 == variableId) {
            setCardVo((HomeFeedRotateResourceVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable HomeFeedRotateResourceVo CardVo) {
        // Only stores the value: no dirty flag is set and no rebind is requested.
        this.mCardVo = CardVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
