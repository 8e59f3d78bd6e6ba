/*
 * Concrete binding for the bottom bar layout: its constructor gathers all twenty views in one
 * mapBindings pass, passes them to BottomBarLemonBinding and marks itself dirty so executeBindings
 * runs later. The layout has no variables and no observed fields, so executeBindings only clears
 * the dirty flag and, once the publish-tab stub has been inflated, runs that nested binding.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class BottomBarLemonBindingImpl extends BottomBarLemonBinding {



    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1, 2, 3 and 5 are absent and are
        // filled from layout tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ds9, 4);
        sViewsWithIds.put(R.id.dp6, 6);
        sViewsWithIds.put(R.id.bxk, 7);
        sViewsWithIds.put(R.id.dql, 8);
        sViewsWithIds.put(R.id.ce6, 9);
        sViewsWithIds.put(R.id.ce9, 10);
        sViewsWithIds.put(R.id.ce7, 11);
        sViewsWithIds.put(R.id.b93, 12);
        sViewsWithIds.put(R.id.dr1, 13);
        sViewsWithIds.put(R.id.wi, 14);
        sViewsWithIds.put(R.id.cgg, 15);
        sViewsWithIds.put(R.id.cgi, 16);
        sViewsWithIds.put(R.id.dqs, 17);
        sViewsWithIds.put(R.id.cgh, 18);
        sViewsWithIds.put(R.id.cgx, 19);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;


    public BottomBarLemonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 20 is the slot count, one more than the highest slot, 19, used in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private BottomBarLemonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must agree with sViewsWithIds or the tag order: slot 4 is the ViewStub,
        // wrapped here in a new ViewStubProxy, and slot 0 is viewBg; a mismatch gives a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, roots[0], 0
                , (android.view.View) bindings[14]
                , (com.ralsavex.maintab.view.IconSwitchView) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.ralsavex.uilib.common.ZZView) bindings[9]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
                , (com.ralsavex.uilib.common.ZZRedDotView) bindings[10]
                , (com.ralsavex.uilib.common.ZZRedDotView) bindings[15]
                , (com.ralsavex.uilib.common.ZZRedDotView) bindings[18]
                , (com.ralsavex.uilib.common.ZZRedDotView) bindings[16]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
                , (com.dortefen.ralsavex.view.MainTabItemView) bindings[6]
                , (com.dortefen.ralsavex.view.MainTabItemView) bindings[8]
                , (com.dortefen.ralsavex.view.MainTabItemView) bindings[17]
                , (com.dortefen.ralsavex.view.MainTabItemView) bindings[13]
                , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
                , (com.dortefen.ralsavex.view.MainTabItemView) bindings[2]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.ralsavex.maintab.view.MainNavigationBarBgView) bindings[0]
                , (android.view.View) bindings[5]
        );
        // Clears the layout tags that mapBindings used to find the tagged views in slots 0, 1, 2,
        // 3 and 5.
        this.llTabContainer.setTag(null);
        this.sdvPublishBtnGif.setTag(null);
        this.sdvPublishTab.setTag(null);
        // Links the stub proxy to this binding so a binding inflated from the stub can be reached
        // from executeBindings.
        this.sdvPublishTabLottieStub.setContainingBinding(this);
        this.viewBg.setTag(null);
        this.viewTouchInside.setTag(null);
        // Stores this binding on the root views, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6408, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 1 is the only dirty bit this class uses; requestRebind schedules executeBindings for
        // later instead of running it now.
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6409, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The flag is cleared under the lock before the work, so an invalidateAll that lands
        // during execution marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated and its layout has a binding, so nothing
        // runs before then.
        if (sdvPublishTabLottieStub.getBinding() != null) {
            executeBindingsOn(sdvPublishTabLottieStub.getBinding());
        }
    }
}
