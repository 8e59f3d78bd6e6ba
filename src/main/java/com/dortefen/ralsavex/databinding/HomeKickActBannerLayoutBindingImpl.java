/*
 * Binds the activity banner layout. Its root FrameLayout is found by its binding tag, while the
 * scroll container and the indicator are found by id. The banner list can be set through
 * setBannerList or through setVariable with id 1. Both paths only store the reference, and
 * executeBindings clears the dirty flags without writing to any view. invalidateAll sets bit 0x2
 * and requests a rebind.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

import java.util.List;

public class HomeKickActBannerLayoutBindingImpl extends HomeKickActBannerLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.ge, 1);
        sViewsWithIds.put(R.id.i2, 2);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameLayout;

    public HomeKickActBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root at 0 and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped once and passed on to the superclass
    private HomeKickActBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZZAutoScrollContainer) bindings[1]
            , (CircleIndicatorView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag was needed only so mapBindings could locate the root. Clearing it leaves the
        // view's tag free.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // No other method in this class sets a dirty bit, so the flags read exactly 0x2
                // until executeBindings clears them.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // If the proxy call is handled, its result is returned instead of running the id check
        // below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 4971, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only variable id 1 is accepted. For any other id the method returns false, so the caller
        // can tell the variable does not belong to this layout. The cast is unchecked, so a wrong
        // element type shows up only when the list is read.
        if (1 == variableId) {
            this.bannerList = (List<KickActBannerVo>) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerList(@Nullable java.util.List<KickActBannerVo> BannerList) {
        this.bannerList = BannerList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
