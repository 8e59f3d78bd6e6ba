/*
 * Concrete recommend-card binding. The constructor gathers the root ConstraintLayout and eight
 * tagged children into an array and passes them, cast by slot, to the base class. setVariable
 * routes variable id 20 to setItemVo, which stores the item in the base field. A single long of
 * dirty flags tracks pending work: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it to zero.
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
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomeAdapterDelegateRecommendBindingImpl extends HomeAdapterDelegateRecommendBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the child ids. Slot 0 is the root, so the eight ids occupy slots 1 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dop, 2);
        sViewsWithIds.put(R.id.fu8, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.evi, 5);
        sViewsWithIds.put(R.id.evh, 6);
        sViewsWithIds.put(R.id.et9, 7);
        sViewsWithIds.put(R.id.a83, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeAdapterDelegateRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeAdapterDelegateRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds; for example, bindings[8] is
        // the view registered as R.id.a83 and becomes countDownView.
        super(bindingComponent, root, 0
            , (CountDownWithBgView) bindings[8]
            , (DraweeTextView) bindings[4]
            , (ZZSimpleDraweeView) bindings[1]
            , (ZZListPicSimpleDraweeView) bindings[2]
            , (ZZTextView) bindings[7]
            , (ZZTextView) bindings[6]
            , (ZZTextView) bindings[5]
            , (MelteVioElementAct) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while locating views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces any earlier flags with bit 0x2 alone, so hasPendingBindings becomes
                // true.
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
        // When a PatchProxy patch handles this call, its boolean is returned and the routing below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8474, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // For id 20, a LemonFeedItemVo or null is expected, otherwise the cast throws. Any other
        // id returns false so the caller knows it was not applied.
        if (20 == variableId) {
            setItemVo((LemonFeedItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable LemonFeedItemVo ItemVo) {
        this.mItemVo = ItemVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
