/*
 * Binds an order-freight item's title and description strings into two TextViews inside a
 * ConstraintLayout row. It also holds an OrderConfirmViewModel that is stored but never read while
 * binding. Callers set variables through setVariable or the typed setters. setShippingItem and
 * invalidateAll mark bits in mDirtyFlags under the object lock and request a rebind, and
 * executeBindings later takes and clears those bits and pushes the item's strings into the views.
 * Several methods first ask the Robust PatchProxy whether a patch replaces them, and return the
 * patched result if so.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public class ItemShippingInfoBindingImpl extends ItemShippingInfoBinding  {

    /**
     * Redirect consulted by each PatchProxy.proxy call in this class; while it is null the normal
     * method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are located by id alone; every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShippingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 bound views and returns them indexed root at 0, title
        // at 1 and description at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that the references are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvShippingDesc.setTag(null);
        this.tvShippingTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the texts even if no item is ever
        // set, in which case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. That bit lies inside the
                // 0x6 mask executeBindings tests, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Arguments are boxed into an Object array for the proxy; a patched Boolean result is
        // returned directly.
        Object[] __parameterTypes = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(__parameterTypes, this, changeQuickRedirect, false, 9659, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only ids 46 and 43 are accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable is not used by this layout.
        if (46 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else if (43 == variableId) {
            setShippingItem((OrderFreightVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setShippingItem(@Nullable OrderFreightVo ShippingItem) {
        if (PatchProxy.proxy(new Object[]{ShippingItem}, this, changeQuickRedirect, false, 9660, new Class[]{OrderFreightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mShippingItem = ShippingItem;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; OR keeps any bit already pending, such as 0x4
            // from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 43, that setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFreightVo shippingItem = mShippingItem;
        java.lang.String shippingItemFreightDescribe = null;
        java.lang.String shippingItemFreightTitle = null;

        // 0x6 covers both 0x2 (item set) and 0x4 (invalidate all). After setShippingItem alone the
        // flags are 0x2, and 0x2 & 0x6 = 2, so both texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null, and the views below are given null text
                // rather than keeping the previous item's text.
                if (shippingItem != null) {
                    // read shippingItem.freightDescribe
                    shippingItemFreightDescribe = shippingItem.getFreightDescribe();
                    // read shippingItem.freightTitle
                    shippingItemFreightTitle = shippingItem.getFreightTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingDesc, shippingItemFreightDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingTitle, shippingItemFreightTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
