/*
 * Binds the choose-address screen's views to a ChooseAddressViewModel. It shows either an
 * empty-state layout or the address list, fills the list through ChooseAddressAdapter.setItems,
 * and sends two clicks to the view model. Changes to the view model, its empty LiveData or its
 * items LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose inputs changed.
 * Each method that starts with a PatchProxy.proxy call returns the patch's result instead of
 * running its own body when that result isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.orderconfirm.adapter.ChooseAddressAdapter;
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;

import java.util.List;

public class FragmentOrderChooseAddressBindingImpl extends FragmentOrderChooseAddressBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {

    /**
     * Static hook read by every PatchProxy.proxy call in this class; it decides whether a method
     * runs its own body or takes the patched result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fjz, 5);
        sViewsWithIds.put(R.id.bnj, 6);
        sViewsWithIds.put(R.id.fjy, 7);
        sViewsWithIds.put(R.id.any, 8);
    }

    /**
     * Dirty bits are 0x1 for the empty LiveData, 0x2 for the items LiveData, 0x4 for the view
     * model and 0x8 for a full invalidate. The field starts as all ones, and the constructor's
     * invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.ralsavex.uilib.common.CommonStyleButton mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentOrderChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five tagged views plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOrderChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the empty and items LiveData, which
        // executeBindings registers at indices 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralsavex.uilib.common.CommonStyleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first pass, which is the only one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone passes every mask tested in
            // executeBindings (0xd, 0xe and 0x8), so no other bit adds anything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7803, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only variable id 46 is accepted. Any other id returns false, so the caller can tell that
        // this binding has no such variable.
        if (46 == variableId) {
            setViewModel((com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel ViewModel) {
        Object[] objArr = {ViewModel};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7804, new Class[]{com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both the
        // empty and the items LiveData from the new view model, or drops them if it is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = FragmentOrderChooseAddressBindingImpl.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7805, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId matches the index passed to updateLiveDataRegistration. A true result means
        // a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.dortefen.ralsavex.vo.AddressVo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1. Any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.dortefen.ralsavex.vo.AddressVo>> ViewModelItems, int fieldId) {
        // As with empty, only fieldId 0 counts; it sets bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelEmpty = null;
        ChooseAddressViewModel viewModel = mViewModel;
        LiveData<List<AddressVo>> viewModelItems = null;
        List<AddressVo> viewModelItemsValue = null;
        boolean viewModelEmptyValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel only 0x4 is set. 0x4 & 0xd is 0x4, so empty is re-read,
            // and 0x4 & 0xe is 0x4, so items is re-read too, while the 0x8 listener step is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.empty
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registering even a null LiveData moves the observer off the previous view
                // model's LiveData, so stale updates stop arriving.
                updateLiveDataRegistration(0, viewModelEmpty);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                viewModelEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);

                if (viewModelEmptyValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }

                // read empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = viewModelEmptyValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read empty ? View.GONE : View.VISIBLE
                viewModelEmptyViewGONEViewVISIBLE = viewModelEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.items
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                // Index 1 must match the case 1 branch in onFieldChange.
                updateLiveDataRegistration(1, viewModelItems);

                // read viewModel.items.getValue()
                if (viewModelItems != null) {
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {
            // Runs only when empty, the view model or a full invalidate is dirty.
            this.mboundView3.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.rvContent.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // The callback objects never change, so they are attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
        if ((0xeL & dirtyFlags) != 0) {
            // The list passed here is null when the view model, its items LiveData or that
            // LiveData's value is null.
            ChooseAddressAdapter.setItems(this.rvContent, viewModelItemsValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        boolean mViewModelNull = false;
        Object[] objArr = {new Integer(sourceId), callbackArg0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7807, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Source 1 is the listener on mboundView1 and calls closePage(true); source 2 is the one
        // on mboundView4 and calls addAddress. With no view model set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                mViewModelNull = (viewModel != null);
                if (mViewModelNull) {
                    viewModel.closePage(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                mViewModelNull = (viewModel != null);
                if (mViewModelNull) {
                    viewModel.addAddress();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
