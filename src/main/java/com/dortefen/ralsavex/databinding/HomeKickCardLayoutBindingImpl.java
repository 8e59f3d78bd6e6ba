/*
 * Binds a card layout whose root view is itself the RecyclerView, so no id map is needed and the
 * one binding slot holds the root. A card can be passed through setVariable with id 9 or through
 * setCardVo. executeBindings only clears the dirty flags. invalidateAll sets bit 0x2 and requests
 * a rebind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.kickhome.vo.card.KickCardVo;

public class HomeKickCardLayoutBindingImpl extends HomeKickCardLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long mDirtyFlags = -1L;

    public HomeKickCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // No other method here sets a dirty bit, so the flags read 0x2 until
                // executeBindings clears them.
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 4984, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Id 9 is the only accepted id. A value that is not a KickCardVo throws ClassCastException
        // at the cast, and any other id returns false.
        if (9 == variableId) {
            // the card is only type-checked, not stored
            KickCardVo cardVo = (KickCardVo) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable com.ralsavex.kickhome.vo.card.KickCardVo CardVo) {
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
