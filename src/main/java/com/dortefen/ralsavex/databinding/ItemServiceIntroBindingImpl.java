/*
 * Fills the service intro item from one ServiceItemVo. Its title goes to tvGroupTitle and its
 * content list goes to the RecyclerView through ServiceItemDescAdapter.setDescItems.
 * setServiceItemVo records a change as bit 0x1 and requests a rebind, while invalidateAll records
 * bit 0x2. executeBindings later clears both bits and refreshes the two views when either was set.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;
import com.ralsavex.orderconfirm.adapter.ServiceItemDescAdapter;

import java.util.ArrayList;

public class ItemServiceIntroBindingImpl extends ItemServiceIntroBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Three views are mapped: the root at index 0, the title at 1 and the list at 2.
     */
    public ItemServiceIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvServiceDesc.setTag(null);
        this.tvGroupTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first pass binds both views, even before
        // any ServiceItemVo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[2];
        args[0] = new Integer(variableId);
        args[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 9652, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only id 41 is accepted; it matches the id setServiceItemVo notifies. Any other id
        // returns false.
        if (41 == variableId) {
            setServiceItemVo((ServiceItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemVo(@Nullable ServiceItemVo ServiceItemVo) {
        if (PatchProxy.proxy(new Object[]{ServiceItemVo}, this, changeQuickRedirect, false, 9653, new Class[]{ServiceItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mServiceItemVo = ServiceItemVo;
        synchronized(this) {
            // 0x1 marks the item as changed, and it passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and clears under the setter's lock so a change made during this pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceItemVoTitle = null;
        ArrayList<ServiceSubItemVo> serviceItemVoContent = null;
        ServiceItemVo serviceItemVo = mServiceItemVo;

        // 0x3 matches either bit. With a null serviceItemVo, the title and the list both stay null
        // and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (serviceItemVo != null) {
                    // read serviceItemVo.title
                    serviceItemVoTitle = serviceItemVo.getTitle();
                    // read serviceItemVo.content
                    serviceItemVoContent = serviceItemVo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list and the title are always refreshed together; no bit selects one without the
            // other.
            ServiceItemDescAdapter.setDescItems(this.rvServiceDesc, serviceItemVoContent);
            TextViewBindingAdapter.setText(this.tvGroupTitle, serviceItemVoTitle);
        }
    }
}
