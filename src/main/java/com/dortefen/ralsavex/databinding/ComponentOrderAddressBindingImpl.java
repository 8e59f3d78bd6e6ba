/*
 * Implements the order address binding. It locates the views of R.layout.oo, keeps pending work in
 * a bit mask, and on executeBindings copies the current AddressVo's name, detail and mobile into
 * text views while switching between the clAddressInfo block and the ivIcon/tvAddAddress pair.
 * Setters set a dirty bit, notify the property id and request a rebind. executeBindings snapshots
 * and clears the mask under the lock, then touches only the views whose bits are set. A click on
 * clAddress goes through one shared OnClickListener back into this object, which hands the current
 * address to the view model's chooseAddress.
 */
package com.dortefen.ralsavex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ComponentOrderAddressBindingImpl extends ComponentOrderAddressBinding implements OnClickListener.Listener {
    /**
     * Hides the parent's static field of the same name, so every PatchProxy.proxy call in this
     * class reads this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 8 to 21 for mapBindings. Slots 0 to 7 hold the views that the
     * constructor clears tags on, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the view model, bit 2 the address and bit 4 a full refresh; reads and writes are
     * guarded by synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in executeBindings only when bit 4 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback27;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.a2w, 8);
        sViewsWithIds.put(R.id.fl9, 9);
        sViewsWithIds.put(R.id.fl_, 10);
        sViewsWithIds.put(R.id.fla, 11);
        sViewsWithIds.put(R.id.a2l, 12);
        sViewsWithIds.put(R.id.fjz, 13);
        sViewsWithIds.put(R.id.fiw, 14);
        sViewsWithIds.put(R.id.bon, 15);
        sViewsWithIds.put(R.id.blz, 16);
        sViewsWithIds.put(R.id.f4, 17);
        sViewsWithIds.put(R.id.fz_, 18);
        sViewsWithIds.put(R.id.fza, 19);
        sViewsWithIds.put(R.id.a60, 20);
        sViewsWithIds.put(R.id.a61, 21);
    }

    public ComponentOrderAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 22 views, matching the highest slot 21 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ComponentOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which is why onFieldChange has no observable fields
        // to react to.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], (ExcludeFontPaddingTextView) bindings[20], (ZZImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[15], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ZZSimpleDraweeView) bindings[18], (ExcludeFontPaddingTextView) bindings[19]);
        this.mDirtyFlags = -1L;
        // Clears the tags of the views found by tag (slots 0 to 7) once mapBindings has located
        // them.
        this.clAddress.setTag(null);
        this.clAddressInfo.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddressContent.setTag(null);
        this.tvAddressMobile.setTag(null);
        this.tvAddressName.setTag(null);
        setRootTag(root);
        this.mCallback27 = new OnClickListener(this, 1);
        // Overwrites the -1 set above with 4, so the first executeBindings sets both the click
        // listener and the address views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When the proxy handles the call, the mask is left unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets rather than ORs the mask: 4 covers both the listener bit and the 6 mask used
            // for the address views, so bits 1 and 2 add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings resets the mask to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 6568, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Id 31 is routed to setOrderViewModel and id 1 to setAddress; any other id returns false
        // and is ignored. A value of the wrong type makes the cast throw.
        if (31 == variableId) {
            setOrderViewModel((OrderConfirmViewModel) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setAddress((AddressVo) variable);
        }
        return true;
    }

    @Override // com.dortefen.ralsavex.databinding.ComponentOrderAddressBinding
    public void setOrderViewModel(@Nullable OrderConfirmViewModel OrderViewModel) {
        if (PatchProxy.proxy(new Object[]{OrderViewModel}, this, changeQuickRedirect, false, 6569, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOrderViewModel = OrderViewModel;
        synchronized (this) {
            // Bit 1 lies outside both masks (6 and 4) that executeBindings checks, so setting only
            // the view model changes no views; the new value matters only at click time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override // com.dortefen.ralsavex.databinding.ComponentOrderAddressBinding
    public void setAddress(@Nullable AddressVo Address) {
        if (PatchProxy.proxy(new Object[]{Address}, this, changeQuickRedirect, false, 6570, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mAddress = Address;
        synchronized (this) {
            // Bit 2 matches the 6 mask, so the next executeBindings rewrites the three texts and
            // visibilities; because 2 & 4 is 0, the click listener is not set again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isAddressEmpty;
        int addressInfoVisible;
        int addressPlusVisibility;
        int addressInfoVisibility;
        String addressContent;
        String tvAddressMobVal;
        String addressName;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mask is copied and cleared under the lock, so a setter running during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressVo address = this.mAddress;
        boolean addressLocIsNull = false;
        String tvAddressMobVal2 = null;
        String addressName2 = null;
        String addressContent2 = null;
        long tvAddressMobVal3 = dirtyFlags & 6;
        if (tvAddressMobVal3 != 0) {
            // A null address leaves the three text values null, which clears the text views.
            if (address == null) {
                addressLocIsNull = true;
            }
            if (tvAddressMobVal3 != 0) {
                if (addressLocIsNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (address != null) {
                addressName2 = address.getName();
                addressContent2 = address.getDetail();
                tvAddressMobVal2 = address.getMobile();
            }
        }
        boolean addrLocNullOrAddrIdNull = false;
        // Bit 8 is set only when the address is non-null, so getId is never called on null here.
        if ((dirtyFlags & 8) != 0) {
            String addressId = null;
            if (address != null) {
                addressId = address.getId();
            }
            // TextUtils.isEmpty treats both a null id and "" as empty.
            addrLocNullOrAddrIdNull = TextUtils.isEmpty(addressId);
        }
        if ((6 & dirtyFlags) != 0) {
            // Example: an address whose id is "" gives isAddressEmpty true, so clAddressInfo gets
            // 8 (View.GONE) and ivIcon and tvAddAddress get 0 (View.VISIBLE). Its name, detail and
            // mobile are still written into the hidden text views.
            isAddressEmpty = addressLocIsNull ? true : addrLocNullOrAddrIdNull;
            if ((6 & dirtyFlags) != 0) {
                if (isAddressEmpty) {
                    dirtyFlags |= 64;
                    addressInfoVisible = 256;
                } else {
                    dirtyFlags |= 32;
                    addressInfoVisible = 128;
                }
                dirtyFlags |= addressInfoVisible;
            }
            addressName = addressName2;
            addressContent = addressContent2;
            tvAddressMobVal = tvAddressMobVal2;
            addressPlusVisibility = isAddressEmpty ? 0 : 8;
            addressInfoVisibility = isAddressEmpty ? 8 : 0;
        } else {
            addressName = addressName2;
            addressContent = addressContent2;
            tvAddressMobVal = tvAddressMobVal2;
            // These zeros are never applied, because the view updates below run under the same 6
            // mask that selected this branch.
            addressInfoVisibility = 0;
            addressPlusVisibility = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs on the initial or full refresh (bit 4) only; the same listener instance stays
            // attached after that.
            this.clAddress.setOnClickListener(this.mCallback27);
        }
        if ((dirtyFlags & 6) != 0) {
            this.clAddressInfo.setVisibility(addressInfoVisibility);
            this.ivIcon.setVisibility(addressPlusVisibility);
            this.tvAddAddress.setVisibility(addressPlusVisibility);
            TextViewBindingAdapter.setText(this.tvAddressContent, addressContent);
            TextViewBindingAdapter.setText(this.tvAddressMobile, tvAddressMobVal);
            TextViewBindingAdapter.setText(this.tvAddressName, addressName);
        }
    }

    @Override // com.dortefen.ralsavex.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 6572, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads both fields at click time, so the latest values set before the click are used; a
        // null address is passed on as null.
        AddressVo addressVo = this.mAddress;
        OrderConfirmViewModel orderConfirmViewModel = this.mOrderViewModel;
        // With no view model set, the click does nothing.
        if (orderConfirmViewModel != null) {
            orderConfirmViewModel.chooseAddress(addressVo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
