/*
 * Binds the small recommendation card layout to its seven child views and holds a feed item value
 * object, but writes no view property from it. The public constructor has mapBindings fill eight
 * slots: slot 0 is the root ConstraintLayout and slots 1 to 7 are the views listed in
 * sViewsWithIds. The private constructor then casts each slot into the superclass fields. A dirty
 * flag word, guarded by synchronized(this), records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. invalidateAll and setVariable first ask the
 * Robust PatchProxy whether a patch takes over the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HomeAdapterDelegateRecommendMiniBindingImpl extends HomeAdapterDelegateRecommendMiniBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the root
        // view, which is why the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.dn3, 1);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.dop, 2);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.fu8, 3);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.age, 4);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.evh, 5);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.et8, 6);
        sViewsWithIds.put(com.dortefen.ralsavex.R.id.a83, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterDelegateRecommendMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven ids above, so the highest slot used, 7, fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateRecommendMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example bindings[7] becomes the first view argument and bindings[1] the third.
        super(bindingComponent, root, 0
            , (com.dortefen.ralsavex.view.CountDownWithBgView) bindings[7]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.home.lemon.view.JalvoNiaCardAct) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If an installed patch reports this method as supported, the patch's outcome stands and
        // the normal body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x2 is set, which replaces the all-ones start value; any non-zero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8479, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Example: setVariable(20, vo) stores vo through setItemVo and returns true, while
        // setVariable(5, vo) stores nothing and returns false.
        if (20 == variableId) {
            setItemVo((com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo ItemVo) {
        // This call only assigns the field; it sets no dirty bit and requests no rebind, so no
        // view changes here.
        this.mItemVo = ItemVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; this method writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
