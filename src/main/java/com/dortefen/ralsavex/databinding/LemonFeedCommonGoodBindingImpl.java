/*
 * Concrete binding for the feed goods card layout. Its constructor has mapBindings collect 30
 * views into an array, with slot 0 as the root and slots 1 through 29 as the views listed in
 * sViewsWithIds. It then casts each slot into the parent constructor in the parent's fixed
 * argument order and wraps the three ViewStubs in proxies. No view is filled from the item:
 * setItemVo only stores it, onFieldChange ignores changes, and executeBindings clears the dirty
 * flags and forwards to the bindings of whichever stubs have been inflated. invalidateAll,
 * setVariable and executeBindings each give PatchProxy the first chance to handle the call.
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
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;

public class LemonFeedCommonGoodBindingImpl extends LemonFeedCommonGoodBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. For example, the view with id R.id.a6z
     * lands in slot 1, which the private constructor casts to CardView as containerVideo. Changing
     * a slot number here without changing the matching cast there either wires the wrong view or
     * fails the cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a6z, 1);
        sViewsWithIds.put(R.id.frj, 2);
        sViewsWithIds.put(R.id.dop, 3);
        sViewsWithIds.put(R.id.fwc, 4);
        sViewsWithIds.put(R.id.doq, 5);
        sViewsWithIds.put(R.id.fsf, 6);
        sViewsWithIds.put(R.id.c7b, 7);
        sViewsWithIds.put(R.id.fsa, 8);
        sViewsWithIds.put(R.id.fu8, 9);
        sViewsWithIds.put(R.id.bv0, 10);
        sViewsWithIds.put(R.id.age, 11);
        sViewsWithIds.put(R.id.ahg, 12);
        sViewsWithIds.put(R.id.ahi, 13);
        sViewsWithIds.put(R.id.ahk, 14);
        sViewsWithIds.put(R.id.f7r, 15);
        sViewsWithIds.put(R.id.fin, 16);
        sViewsWithIds.put(R.id.a2z, 17);
        sViewsWithIds.put(R.id.keep_sdv_user_avatar, 18);
        sViewsWithIds.put(R.id.keep_iv_user_status, 19);
        sViewsWithIds.put(R.id.keep_sdv_user_verify_icon, 20);
        sViewsWithIds.put(R.id.keep_tv_user_desc, 21);
        sViewsWithIds.put(R.id.fq6, 22);
        sViewsWithIds.put(R.id.kv, 23);
        sViewsWithIds.put(R.id.keep_sdv_user_label, 24);
        sViewsWithIds.put(R.id.keep_tv_user_label, 25);
        sViewsWithIds.put(R.id.keep_space_user, 26);
        sViewsWithIds.put(R.id.fyh, 27);
        sViewsWithIds.put(R.id.cna, 28);
        sViewsWithIds.put(R.id.fy_, 29);
    }

    /**
     * Bit set of pending work, guarded by synchronized(this); any nonzero value means a rebind is
     * due. The constructor's -1 sets all bits until invalidateAll overwrites the value with 0x2.
     */
    private long mDirtyFlags;

    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LemonFeedCommonGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root plus the 29 entries in sViewsWithIds. It must exceed the
        // largest slot number used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LemonFeedCommonGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable objects are watched. The stub
        // slots 28, 29 and 27 become newVsMore, vsGuide and vsMore.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dortefen.ralsavex.view.home.DraweeTextView) bindings[11]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[12]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[13]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2) bindings[14]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[20]
            , (androidx.legacy.widget.Space) bindings[26]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[21]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[25]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[3]
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[15]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[16]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[22]
            , (com.dortefen.ralsavex.view.home.VideoTextureView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementAct) bindings[9]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27]));
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the view, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        // Links each stub proxy to this binding, so a binding created when a stub inflates belongs
        // to this one.
        this.newVsMore.setContainingBinding(this);
        this.vsGuide.setContainingBinding(this);
        this.vsMore.setContainingBinding(this);
        // Stores this binding on the root so that a later bind on the same view can find it again.
        setRootTag(root);
        // Schedules the first executeBindings run for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites rather than ORs, so the constructor's -1 is replaced; 0x2 is nonzero,
            // which is all hasPendingBindings tests.
            mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own flags; work pending inside the stub bindings is not
            // consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 10343, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only variable id 20 is accepted, and it is routed to setItemVo. Any other id returns
        // false and leaves the state unchanged.
        if (20 == variableId) {
            setItemVo((LemonFeedItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable LemonFeedItemVo ItemVo) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        mItemVo = ItemVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no watched fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // The flags are cleared before forwarding, so an invalidate that happens while the
            // stub bindings run leaves fresh nonzero flags behind.
            mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated, so uninflated stubs are skipped; the
        // same check applies to each of the three stubs.
        if (newVsMore.getBinding() != null) {
            executeBindingsOn(newVsMore.getBinding());
        }
        if (vsGuide.getBinding() != null) {
            executeBindingsOn(vsGuide.getBinding());
        }
        if (vsMore.getBinding() != null) {
            executeBindingsOn(vsMore.getBinding());
        }
    }
}
