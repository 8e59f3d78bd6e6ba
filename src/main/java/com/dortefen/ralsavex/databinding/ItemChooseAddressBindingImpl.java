/*
 * Binds one address row: copies name, mobile, details and check text from an AddressVo into text
 * views, shows the choose icon only for a selected address, and sends taps on the row and the edit
 * icon to the view model. Setters mark what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views tied to them.
 * Click callbacks are made once in the constructor, installed on a full refresh, and read the
 * current address and view model when tapped. The setters, invalidateAll, executeBindings and the
 * click callback first offer the call to PatchProxy and return early when it is handled.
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
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;

public class ItemChooseAddressBindingImpl extends ItemChooseAddressBinding implements OnClickListener.Listener {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class. The false argument next to
     * it marks these as instance-method calls, since each passes this as the target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra view-id
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 0x1 means the address changed, 0x2 the view model changed, and 0x4 a
     * full refresh. It starts at -1, with every bit set, until the constructor's invalidateAll
     * resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Handler for the row root, with source id 1. mCallback20 is the handler for the edit icon,
     * with source id 2.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;


    public ItemChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the inflated layout into an array with indices 0 to 6, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange always returning false. Index 0 of the array is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
            );
        // Resets each mapped view's tag to null now that the typed fields hold the views.
        this.checkAddress.setTag(null);
        this.chooseIcon.setTag(null);
        this.clAddressItemRoot.setTag(null);
        this.editIcon.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvAddressMobile.setTag(null);
        this.tvAddressName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first binding pass installs
        // them on the views.
        mCallback20 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that reports the call as handled replaces the whole method body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone passes both the 0x5 check, which
                // rebinds the texts and the icon, and the 0x4 check, which installs the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending. This includes 0x2 from setViewModel, even
            // though executeBindings updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Boxes the arguments for PatchProxy. The Class array lists the method's own parameter
        // types, int and Object.
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9017, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        boolean variableSet = true;
        // Id 1 selects the address and id 46 the view model, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (1 == variableId) {
                setAddress((com.dortefen.ralsavex.vo.AddressVo) variable);
        }
        else if (46 == variableId) {
                setViewModel((com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.dortefen.ralsavex.vo.AddressVo Address) {
        if (PatchProxy.proxy(new Object[]{Address}, this, changeQuickRedirect, false, 9018, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 reads
        // this value.
        this.mAddress = Address;
        synchronized(this) {
            // ORing keeps bits already set by other setters. For example, flags of 0x4 become 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 9019, new Class[]{ChooseAddressViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 nor the 0x4 check in executeBindings, so a new view
            // model updates no view. The click handlers read mViewModel when tapped instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean address_ifReceiveAddress = false;
        int address_ifReceiveAddressInt_chooseIconAndroidxDatabindingViewDataBindingIfElseViewGoneViewVisible = 0;
        java.lang.String address_mobile = null;
        java.lang.String address_addressDetails = null;
        java.lang.String address_name = null;
        java.lang.String address_addressCheckDesc = null;
        // Reads the field once so the whole pass uses one address, even if setAddress runs
        // meanwhile.
        com.dortefen.ralsavex.vo.AddressVo Address = mAddress;

        // The 0x5 mask covers an address change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null address, all four strings stay null and the selected flag stays
                // false. The texts are then set to null and the icon is hidden.
                if (Address != null) {
                    // read address.addressCheckDesc
                    address_addressCheckDesc = Address.getAddressCheckDesc();
                    // read address.isSelected()
                    address_ifReceiveAddress = Address.isSelected();
                    // read address.getName()
                    address_name = Address.getName();
                    // read address.getMobile()
                    address_mobile = Address.getMobile();
                    // read address.getAddressDetails()
                    address_addressDetails = Address.getAddressDetails();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(address_ifReceiveAddress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read address.isSelected() ? View.VISIBLE : View.GONE
                address_ifReceiveAddressInt_chooseIconAndroidxDatabindingViewDataBindingIfElseViewGoneViewVisible = ((address_ifReceiveAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkAddress, address_addressCheckDesc);
            // For example, isSelected() returning true gives View.VISIBLE. False, or a null
            // address, gives View.GONE, which also removes the icon from the layout.
            this.chooseIcon.setVisibility(address_ifReceiveAddressInt_chooseIconAndroidxDatabindingViewDataBindingIfElseViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, address_addressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressMobile, address_mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, address_name);
        }
        // The listeners depend on no variable, so they are set only on a full refresh. A plain
        // setAddress (0x1) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clAddressItemRoot.setOnClickListener(mCallback19);
            this.editIcon.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Boxes the source id and the clicked view for PatchProxy. The Class array records the
        // parameter types, int and View.
        Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9021, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The source ids are the ones given to the two OnClickListener instances in the
        // constructor: 1 for the row root and 2 for the edit icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // address
                com.dortefen.ralsavex.vo.AddressVo Address = mAddress;



                // Without a view model the tap is ignored. The address is passed on without a null
                // check.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A row tap hands the address held at tap time to selectItem, not the one from
                    // the last binding pass.
                    viewModel.selectItem(Address);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // address
                com.dortefen.ralsavex.vo.AddressVo Address = mAddress;
                // viewModel
                com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // An edit-icon tap hands the address held at tap time to editItem. As in case
                    // 1, a null view model drops the tap.
                    viewModel.editItem(Address);
                }
                break;
            }
        }
    }
}
